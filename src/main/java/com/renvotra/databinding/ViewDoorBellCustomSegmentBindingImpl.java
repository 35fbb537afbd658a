/*
 * Binds the custom-segment layout to a DoorBellConfigurationCustomSegmentDelegate and a title
 * string. The delegate's min, max and current value drive the SeekBar, the ScaleView and the two
 * tick labels, hasScale shows or hides the ScaleView, and the title fills the title label.
 * setTitle, setDelegate, invalidateAll and delegate property notifications set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears the mask and updates only the views
 * whose bits are set. The current value is two-way: moving the SeekBar makes
 * seekbarProgressListener write the progress back through the delegate's setCurrentValue.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvotra.R;

public class ViewDoorBellCustomSegmentBindingImpl extends ViewDoorBellCustomSegmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.renvotra.gold.customs.ScaleView scaleView;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100, the
     * full-refresh bit, and every mask in executeBindings includes that bit.
     */
    private long mDirtyFlags = -1L;

    public ViewDoorBellCustomSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views in the tree: the root at index 0, then the title, the ScaleView, the SeekBar
        // and the start and end labels at the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellCustomSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the delegate, registered as field 0; the title is a plain
        // String and is not observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.endTickText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.scaleView = (com.renvotra.gold.customs.ScaleView) bindings[2];
        this.scaleView.setTag(null);
        this.seekbar.setTag(null);
        this.startTickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Variable 617 is the title and 99 the delegate, matching the ids the two setters report
        // through notifyPropertyChanged; any other id returns false.
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Marks only bit 0x2, which executeBindings handles without reading the delegate.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate) {
        // Moves the property-change subscription to the new delegate under local field 0, so its
        // notifications come back through onFieldChange; with null, nothing stays subscribed.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each delegate property id to one dirty bit and returns true so a rebind is requested;
     * fieldId 0 (the whole delegate) sets 0x1 like setDelegate. For example, fieldId 87 sets 0x20,
     * and among the per-property masks 0x20 appears only in 0x121, so only the current value is
     * re-read and pushed to the ScaleView and SeekBar. Unrecognised ids return false and change
     * nothing.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 356) {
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
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass set new
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int delegateMaxValue = 0;
        int delegateMinValue = 0;
        com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate = mDelegate;
        int delegateVISIBLEGONE = 0;
        java.lang.String delegateMinValueString = null;
        java.lang.String delegateMaxValueString = null;
        boolean delegateHasScale = false;
        int delegateCurrentValue = 0;
        int delegateScaleProgressColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateScaleProgressColorInt0 = 0;
        boolean delegateIsInstaller = false;
        int delegateScaleProgressColor = 0;

        // 0x1fd is every bit from 0 to 8 except the title bit 0x2, so a title-only change skips
        // all delegate reads and reaches only the title update below.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x105L) != 0) {
                if (Delegate != null) {
                    // read delegate.hasScale
                    delegateHasScale = Delegate.getHasScale();
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if(delegateHasScale) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // hasScale false gives 8 (View.GONE) and true gives 0 (View.VISIBLE); with a null
            // delegate hasScale stays false, so the ScaleView is hidden.
            if(!delegateHasScale) {
                delegateVISIBLEGONE = 8;
            }
            else {
                delegateVISIBLEGONE = 0;
            }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (Delegate != null) {
                    // read delegate.currentValue
                    delegateCurrentValue = Delegate.getCurrentValue();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (Delegate != null) {
                    // read delegate.scaleProgressColor
                    delegateScaleProgressColor = Delegate.getScaleProgressColor();
                }
                // The delegate returns a colour resource id, which is resolved here against the
                // root view's context into the colour int that the ScaleView setter takes.
                delegateScaleProgressColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateScaleProgressColorInt0 = ContextCompat.getColor(getRoot().getContext(), delegateScaleProgressColor);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (Delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = Delegate.getIsInstaller();
                }
            }
            // The minimum is also turned into text for the start label, so with a null delegate
            // the label shows "0"; the maximum below feeds the end label the same way.
            if ((dirtyFlags & 0x111L) != 0) {
                if (Delegate != null) {
                    // read delegate.minValue
                    delegateMinValue = Delegate.getMinValue();
                }
                // read String.valueOf(delegate.minValue)
                delegateMinValueString = java.lang.String.valueOf(delegateMinValue);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (Delegate != null) {
                    // read delegate.maxValue
                    delegateMaxValue = Delegate.getMaxValue();
                }
                // read String.valueOf(delegate.maxValue)
                delegateMaxValueString = java.lang.String.valueOf(delegateMaxValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {
            // Max is applied before min and progress so that the SeekBar, which keeps progress
            // within its range, already has the new upper bound. For example, raising max from 50
            // to 100 while the current value becomes 80 in the same pass leaves the progress at 80
            // rather than 50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTickText, delegateMaxValueString);
            com.renvotra.gold.customs.ScaleView.setScaleViewMax(this.scaleView, delegateMaxValue);
            this.seekbar.setMax(delegateMaxValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.scaleView.setVisibility(delegateVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full refresh: the light grey scale background and the SeekBar
            // listener are installed once. Only the last argument, the inverse listener for
            // progress, is set; the start-tracking, stop-tracking and progress-changed callbacks
            // are null.
            com.renvotra.gold.customs.ScaleView.setScaleViewScaleBackground(this.scaleView, getColorFromResource(this.scaleView, R.color.light_gray));
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, null, null, null, seekbarProgressListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.renvotra.gold.customs.ScaleView.setScaleViewMin(this.scaleView, delegateMinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTickText, delegateMinValueString);
            // SeekBar.setMin exists only from API 26. On older devices the SeekBar minimum stays 0
            // while the start label and ScaleView still show the delegate's minimum; with min 10
            // the SeekBar range there is 0 to max.
            if (getBuildSdkInt() >= 26) {
                this.seekbar.setMin(delegateMinValue);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The same current value feeds both the ScaleView and the SeekBar, so the two
            // indicators stay in step.
            com.renvotra.gold.customs.ScaleView.setScaleViewProgress(this.scaleView, delegateCurrentValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, delegateCurrentValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            com.renvotra.gold.customs.ScaleView.setScaleViewScaleProgressColor(this.scaleView, delegateScaleProgressColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateScaleProgressColorInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // In this layout isInstaller is applied only to the SeekBar.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.seekbar, delegateIsInstaller);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener seekbarProgressListener = new androidx.databinding.InverseBindingListener() {
        // Called when the SeekBar progress changes, and writes that progress back to the delegate.
        // If the delegate then reports a currentValue change, the next pass applies the same value
        // to the ScaleView and SeekBar.
        @Override
        public void onChange() {
            // Inverse of delegate.currentValue
            //         is delegate.setCurrentValue((int) progress)
            int progress = seekbar.getProgress();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            // The delegate is read into a local before the null check, so a concurrent
            // setDelegate(null) cannot clear it between the check and the call. With no delegate,
            // the user's change is dropped.
            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {


                Delegate.setCurrentValue(((int) progress));
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): title
        flag 2 (0x4L): delegate.hasScale
        flag 3 (0x8L): delegate.maxValue
        flag 4 (0x10L): delegate.minValue
        flag 5 (0x20L): delegate.currentValue
        flag 6 (0x40L): delegate.scaleProgressColor
        flag 7 (0x80L): delegate.isInstaller
        flag 8 (0x100L): null
        flag 9 (0x200L): delegate.hasScale is false
        flag 10 (0x400L): delegate.hasScale is true
    flag mapping end*/
}
