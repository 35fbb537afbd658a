/*
 * Binds a card to a DoorBellFreeRecordDelegate: the card holds a title, a progress bar between
 * start and end labels with their colour resources, and an alert image shown by a finish-trial
 * flag, and a click on the root calls the delegate's onClick. setDelegate and onChangeDelegate
 * record changes as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, rereads only the matching properties and writes only the matching views. Bit 0x400 is the
 * full refresh set by invalidateAll; every mask includes it, and it is the only bit that installs
 * the root click listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewDoorbellCofigFreeRecBindingImpl extends ViewDoorbellCofigFreeRecBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only indicatorContainer is registered by id, at slot 6; no delegate value is bound to it
        // and the constructor does not clear its tag.
        sViewsWithIds.put(R.id.indicator_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewDoorbellCofigFreeRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 the root, 1 alertImg, 2 title, 3 progressBar, 4
        // startPosition, 5 endPosition and 6 indicatorContainer, matching the casts and the base
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellCofigFreeRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the delegate, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.alertImg.setTag(null);
        this.endPosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.startPosition.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full refresh because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is taken and sent to setDelegate; any other id returns false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate Delegate) {
        // Observation moves to the new delegate as local field 0; bit 0x1 is in every mask, so all
        // delegate values are reread, with 0, false or null standing in when the delegate is null.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to one bit and returns true so a rebind follows; unknown ids
     * return false. Id 0 sets 0x1 and rereads everything. Traced through executeBindings, 0x2
     * (156) reruns the alert visibility, 0x4 (617) the title text, 0x8 (618) the title colour,
     * 0x10 (352) the bar maximum, 0x20 (87) the bar progress, 0x40 (357) the start text, 0x80
     * (354) the start colour, 0x100 (353) the end text and 0x200 (350) the end colour.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 617) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 618) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during the update set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate Delegate = mDelegate;
        java.lang.String titleFString = null;
        int DelegateMaxColor = 0;
        int androidxCoreContentContextColorEndPosition = 0;
        int delegateFinishTrialViewVISIBLEViewGONE = 0;
        int DelegateTitleColor = 0;
        int androidxCoreContentContextColorTitle = 0;
        java.lang.String stringXmlStringMaxValueText = null;
        int maxValueFInt = 0;
        int DelegateMinColor = 0;
        int androidxCoreContentContextColorStartPosition = 0;
        java.lang.String stringXmlStringMinValueText = null;
        int CurrentValueFInt = 0;
        boolean delegateIsFinishTrial = false;

        // 0x7ff covers bits 0x1 through 0x400, every bit mDirtyFlags can hold.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests its own property bit together with 0x1 and 0x400; for example 0x601
            // is maxColor's 0x200 plus those two.
            if ((dirtyFlags & 0x601L) != 0) {


                // The colour getters yield colour resource ids, which ContextCompat resolves
                // against the root's context before they reach setTextColor.
                if (Delegate != null) {
                    // read delegate.maxColor
                    DelegateMaxColor = Delegate.getMaxColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getMaxColor())
                    androidxCoreContentContextColorEndPosition = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateMaxColor);
            }
            if ((dirtyFlags & 0x441L) != 0) {


                if (Delegate != null) {
                    // read delegate.minValueText
                    stringXmlStringMinValueText = Delegate.getMinValueText();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {


                if (Delegate != null) {
                    // read delegate.titleColor
                    DelegateTitleColor = Delegate.getTitleColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getTitleColor())
                    androidxCoreContentContextColorTitle = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateTitleColor);
            }
            if ((dirtyFlags & 0x405L) != 0) {


                if (Delegate != null) {
                    // read delegate.title
                    titleFString = Delegate.getTitle();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {


                if (Delegate != null) {
                    // read delegate.minColor
                    DelegateMinColor = Delegate.getMinColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getMinColor())
                    androidxCoreContentContextColorStartPosition = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateMinColor);
            }
            if ((dirtyFlags & 0x421L) != 0) {


                if (Delegate != null) {
                    // read delegate.currentValue
                    CurrentValueFInt = Delegate.getCurrentValue();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {


                if (Delegate != null) {
                    // read delegate.maxValueText
                    stringXmlStringMaxValueText = Delegate.getMaxValueText();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {


                if (Delegate != null) {
                    // read delegate.finishTrial
                    delegateIsFinishTrial = Delegate.isFinishTrial();
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(delegateIsFinishTrial) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {


                if (Delegate != null) {
                    // read delegate.maxValue
                    maxValueFInt = Delegate.getMaxValue();
                }
            }
        }
        // Example: finishTrial true shows alertImg with View.VISIBLE, and false removes it from
        // the layout with View.GONE; a null delegate counts as false.
        if ((dirtyFlags & 0x403L) != 0) {

                    // read (delegate.finishTrial) ? (View.VISIBLE) : (View.GONE)
                    delegateFinishTrialViewVISIBLEViewGONE = ((delegateIsFinishTrial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x403L) != 0) {

            this.alertImg.setVisibility(delegateFinishTrialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPosition, stringXmlStringMaxValueText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.endPosition.setTextColor(androidxCoreContentContextColorEndPosition);
        }
        // The root click listener is installed only on a full refresh, so a later setDelegate
        // keeps the same listener, which reads mDelegate at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        // setMax runs before setProgress when both are dirty, because ProgressBar clamps progress
        // to the current maximum: raising the maximum from 10 to 30 with progress 25 would
        // otherwise leave the progress at 10.
        if ((dirtyFlags & 0x411L) != 0) {

            this.progressBar.setMax(maxValueFInt);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.progressBar.setProgress(CurrentValueFInt);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPosition, stringXmlStringMinValueText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.startPosition.setTextColor(androidxCoreContentContextColorStartPosition);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleFString);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.title.setTextColor(androidxCoreContentContextColorTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate Delegate = mDelegate;



        // mDelegate was copied to a local before this check, so a concurrent setDelegate cannot
        // make it null between the check and the call; with no delegate the click does nothing.
        delegateJavaLangObjectNull = (Delegate) != (null);
        if (delegateJavaLangObjectNull) {



            Delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
