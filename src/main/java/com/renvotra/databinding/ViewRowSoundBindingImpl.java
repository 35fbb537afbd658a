/*
 * Keeps the view_row_sound views in step with a SiteSoundItemDelegate. setDelegate registers the
 * delegate as the observed value in slot 0, and onChangeDelegate turns each property change it
 * reports into one bit of mDirtyFlags; a new delegate or invalidateAll sets bits that reach every
 * view. A rebind then runs executeBindings, which takes and clears the flags, calls only the
 * delegate getters whose masks are dirty, and writes text, checked state, colour and visibility
 * into the views. Clicks on the root layout pass through mCallback180 to _internalCallbackOnClick,
 * which hands them to the delegate.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteSoundItemDelegate;
import com.renvotra.generated.callback.OnClickListener;

public class ViewRowSoundBindingImpl extends ViewRowSoundBinding implements OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no views found by id alone;
     * mapBindings receives them as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The view at index 6 of the mapped array; its visibility follows the delegate's hasDivider
     * value.
     */
    @NonNull
    private final View mboundView6;
    /**
     * Built once in the constructor with source id 1, so each click on the root arrives at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback180;

    public ViewRowSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into an array indexed 0 to 6, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRowSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the delegate in slot 0 is watched.
        // Array positions decide which view fills which field: text is 1, subText 2, arrowImg 3,
        // switchBtn 4 and mute 5.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[1]
            );
        // Each tag is cleared once its view is mapped; setRootTag then links the root view to this
        // binding.
        this.arrowImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mute.setTag(null);
        this.subText.setTag(null);
        this.switchBtn.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        // Runs last, after every field and the listener exist, so the first scheduled pass can use
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so the next pass rewrites
                // every view. It is also the only bit that installs the root click listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a delegate change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id this layout does not declare leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        if (386 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((SiteSoundItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Override
    public void setDelegate(@Nullable SiteSoundItemDelegate Delegate) {
        // Moves the change observer to this delegate in slot 0, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is in every delegate mask, so a new delegate refreshes every view that reads
            // from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the delegate changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered value; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((SiteSoundItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(SiteSoundItemDelegate Delegate, int fieldId) {
        // A fieldId of 0 is treated like a new delegate and sets 0x1, which dirties every
        // delegate-driven view. Each other listed id sets a single bit, and an unlisted id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            // Example: id 329 sets 0x4, and only mask 0x805 contains 0x4, so the next pass
            // refreshes just the label text.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isCheckableViewVISIBLEViewGONE = 0;
        int hasDividerViewVISIBLEViewGONE = 0;
        boolean delegateGetCheckValue = false;
        java.lang.String delegateLabel = null;
        int isInstallerArrowImgColor = 0;
        java.lang.String delegateDescription = null;
        int booleanDescriptionLengthInt0ViewVISIBLEViewGONE = 0;
        boolean isSelectable = false;
        boolean isMute = false;
        java.lang.String delegateTextValue = null;
        // Read once into a local so every getter in this pass uses the same delegate.
        SiteSoundItemDelegate delegate = mDelegate;
        int isMuteIsSelectableViewVISIBLEViewGONE = 0;
        boolean notIsMute = false;
        int isSelectableNotIsMuteViewVISIBLEViewGONE = 0;

        // 0xffd covers every input bit except 0x2; when none of them is set there is nothing to
        // read from the delegate.
        if ((dirtyFlags & 0xffdL) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {
                    boolean isCheckable = false;

                    // With a null delegate every getter is skipped and the defaults stand as
                    // false, null or 0. The switch, divider, description, arrow and mute then all
                    // end up GONE.
                    if (delegate != null) {
                        // read delegate.getIsCheckable()
                        isCheckable = delegate.getIsCheckable();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(isCheckable) {
                            // These high bits only record which branch was taken. Of all of them,
                            // only 0x2000, set when isSelectable is true, is tested again below.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read isCheckable ? View.VISIBLE : View.GONE
                    isCheckableViewVISIBLEViewGONE = ((isCheckable) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    boolean hasDivider = false;

                    if (delegate != null) {
                        // read delegate.getHasDivider()
                        hasDivider = delegate.getHasDivider();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(hasDivider) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read hasDivider ? View.VISIBLE : View.GONE
                    hasDividerViewVISIBLEViewGONE = ((hasDivider) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (delegate != null) {
                        // read delegate.getCheckValue()
                        delegateGetCheckValue = delegate.getCheckValue();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (delegate != null) {
                        // read delegate.getLabel()
                        delegateLabel = delegate.getLabel();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    boolean isInstaller = false;

                    if (delegate != null) {
                        // read delegate.getIsInstaller()
                        isInstaller = delegate.getIsInstaller();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(isInstaller) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read isInstaller ? @color/add_panel_text_color : @color/cherry_blue
                    isInstallerArrowImgColor = getColorFromResource(arrowImg, ((isInstaller) ? (R.color.add_panel_text_color) : (R.color.cherry_blue)));
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (delegate != null) {
                        // read delegate.getDescription()
                        delegateDescription = delegate.getDescription();
                    }


                    // read delegate.getDescription().length() > 0
                    boolean booleanDescriptionLengthInt0 = ((delegateDescription) != null ? ((delegateDescription).length()) : 0) > 0;
                if((dirtyFlags & 0x809L) != 0) {
                    if(booleanDescriptionLengthInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read delegate.getDescription().length() > 0 ? View.VISIBLE : View.GONE
                    booleanDescriptionLengthInt0ViewVISIBLEViewGONE = ((booleanDescriptionLengthInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8c1L) != 0) {

                    // Both flags are read together because the arrow and mute visibilities each
                    // depend on the pair.
                    if (delegate != null) {
                        // read delegate.getIsSelectable()
                        isSelectable = delegate.getIsSelectable();
                        // read delegate.getIsMute()
                        isMute = delegate.getIsMute();
                    }
                if((dirtyFlags & 0x8c1L) != 0) {
                    if(isSelectable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x8c1L) != 0) {
                    if(isMute) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (delegate != null) {
                        // read delegate.getTextValue()
                        delegateTextValue = delegate.getTextValue();
                    }
            }
        }

        if ((dirtyFlags & 0x8c1L) != 0) {

                // read isMute ? isSelectable : false
                boolean isMuteIsSelectable = ((isMute) ? (isSelectable) : (false));
            if((dirtyFlags & 0x8c1L) != 0) {
                if(isMuteIsSelectable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read isMute ? (isSelectable ? View.VISIBLE : View.GONE) : View.GONE
                isMuteIsSelectableViewVISIBLEViewGONE = ((isMuteIsSelectable) ? (View.VISIBLE) : (View.GONE));
        }
        // !isMute is computed only when isSelectable was true, through the 0x2000 marker.
        // Otherwise notIsMute stays false, and the next expression then yields false anyway.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !isMute
                notIsMute = !isMute;
        }
        if ((dirtyFlags & 0x8c1L) != 0) {

                // read isSelectable ? !isMute : false
                boolean isSelectableNotIsMute = ((isSelectable) ? (notIsMute) : (false));
            if((dirtyFlags & 0x8c1L) != 0) {
                if(isSelectableNotIsMute) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isSelectable && !isMute ? View.VISIBLE : View.GONE
                isSelectableNotIsMuteViewVISIBLEViewGONE = ((isSelectableNotIsMute) ? (View.VISIBLE) : (View.GONE));
        }
        // From here each view is written only when a bit it depends on is dirty, using the values
        // computed above.
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.arrowImg, delegateTextValue);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.arrowImg.setTextColor(isInstallerArrowImgColor);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {

            this.arrowImg.setVisibility(isSelectableNotIsMuteViewVISIBLEViewGONE);
            this.mute.setVisibility(isMuteIsSelectableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Set only on a full invalidate, as in the constructor. The listener object never
            // changes, so later passes need not set it again.
            this.mboundView0.setOnClickListener(mCallback180);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView6.setVisibility(hasDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Text and visibility are written together under mask 0x809, so the shown or hidden
            // state always matches the text just set.
            TextViewBindingAdapter.setText(this.subText, delegateDescription);
            this.subText.setVisibility(booleanDescriptionLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateGetCheckValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.switchBtn.setVisibility(isCheckableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.text, delegateLabel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SiteSoundItemDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // A null delegate makes the click do nothing. sourceId is not checked because mCallback180
        // is the only callback and always passes 1.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {



            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1: delegate
        0x4: delegate label
        0x8: delegate description
        0x10: delegate text value
        0x20: delegate installer state
        0x40, 0x80: delegate selectable / mute state
        0x100: delegate check value
        0x200: delegate checkable state
        0x400: delegate divider state
        0x800: invalidate all
        higher bits: branch markers set while binding
    flag mapping end*/
}
