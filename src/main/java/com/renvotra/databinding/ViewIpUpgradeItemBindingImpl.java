/*
 * Keeps a list row's texts, visibilities, text colour, icon rotation and progress bar in step with
 * an observable delegate object, and routes the row's two clicks back to that delegate.
 * setDelegate registers the delegate for change events, and each property change it reports sets
 * one bit in mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the
 * changed properties and updates only the views that depend on them. Bit 0x2000 marks a full
 * refresh and bit 0x1 marks a new delegate; either one forces every property to be read again.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewIpUpgradeItemBindingImpl extends ViewIpUpgradeItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry ids but no bound expressions. mapBindings puts them in slots 13
        // to 16 of the bindings array, after slots 0 to 12, which hold views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoContainer, 13);
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.labelContainer, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Header area. Clicking it calls onOpenClick, and it is hidden while progress is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Rotated 90 degrees when the delegate is open and -90 degrees when it is closed.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shown only while progress is shown, which is always the opposite visibility of mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the progress text and is hidden whenever the delegate reports a failure.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Listener with source id 2, attached to updateBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ViewIpUpgradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 0 to 12 for views with bound expressions and 13 to 16 for the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewIpUpgradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, is reserved for the delegate. Slots 10 and 11 supply
        // updateBtn and updateInfo, which carry both an id and bound expressions.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping used to locate this view. The same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.updateBtn.setTag(null);
        this.updateInfo.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback96 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first binding pass fills every view even if no delegate
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone matches every mask in
                // executeBindings. For example, isFailed's mask 0x2081 already matches 0x2000, so
                // keeping other bits would change nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags. Any set bit counts as
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the delegate's, telling the caller this layout has
        // no such variable. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.IpUpgradeListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.IpUpgradeListItemDelegate Delegate) {
        // Moves the observer from the old delegate to the new one, so the new object's property
        // changes reach onFieldChange with local field id 0. Passing null just drops the observer.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new delegate makes executeBindings read
            // all of its properties again.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its delegate variable changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false, which tells the base class no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.IpUpgradeListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.IpUpgradeListItemDelegate Delegate, int fieldId) {
        // Field id 0 is the library's signal that every property of the object changed, so it maps
        // to bit 0x1 and all properties are re-read. Each branch below maps one property to its
        // own bit, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lable
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showProgress
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // serialNumber
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // version
        else if (fieldId == 655) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isOpen
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // updateState
        else if (fieldId == 634) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isFailed
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // progressText
        else if (fieldId == 438) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // progress
        else if (fieldId == 437) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // updateBtnText
        else if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showUpdateBtn
        else if (fieldId == 537) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // description
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids this row does not use leave the flags unchanged and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateVersion = null;
        boolean delegateIsFailed = false;
        boolean delegateShowUpdateBtn = false;
        java.lang.String delegateUpdateBtnText = null;
        java.lang.String delegateProgressText = null;
        boolean delegateShowProgress = false;
        int delegateShowProgressViewGONEViewVISIBLE = 0;
        java.lang.String delegateDescription = null;
        boolean delegateIsOpen = false;
        int delegateIsOpenTrue90False90 = 0;
        int delegateIsFailedViewGONEViewVISIBLE = 0;
        int delegateIsFailedDelegateErrorTextColorDelegateNormalTextColor = 0;
        int delegateIsOpenViewVISIBLEViewGONE = 0;
        java.lang.String delegateUpdateState = null;
        // Read once into a local, so the whole pass works from the same delegate even if
        // setDelegate runs meanwhile.
        com.renvotra.databinding.delegates.IpUpgradeListItemDelegate delegate = mDelegate;
        java.lang.String delegateLable = null;
        java.lang.String delegateSerialNumber = null;
        int delegateShowProgressViewVISIBLEViewGONE = 0;
        int delegateShowUpdateBtnViewVISIBLEViewGONE = 0;
        int progress = 0;

        // 0x3fff covers bits 0 through 13, which are all the flags the setters and callbacks set.
        // If none of them is dirty, no property is read.
        if (((dirtyFlags & 0x3fffL) != 0)) {


            // Each block tests its own property bit together with 0x2000 and 0x1; here 0x2081 is
            // 0x2000 | 0x80 | 0x1. A null delegate yields false, null or 0 for every property.
            // When isFailed is true, the progress text is hidden and the state text uses
            // push_alarm_color; otherwise the text is shown and uses site_list_item_areas_text.
            if (((dirtyFlags & 0x2081L) != 0)) {

                    // read delegate.isFailed
                    delegateIsFailed = delegate != null ? delegate.getIsFailed() : false;
                if((dirtyFlags & 0x2081L) != 0) {
                    if(delegateIsFailed) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read delegate.isFailed ? View.GONE : View.VISIBLE
                    delegateIsFailedViewGONEViewVISIBLE = ((delegateIsFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.isFailed ? @color/push_alarm_color : @color/site_list_item_areas_text
                    delegateIsFailedDelegateErrorTextColorDelegateNormalTextColor = ((delegateIsFailed) ? (getColorFromResource(mboundView7, R.color.push_alarm_color)) : (getColorFromResource(mboundView7, R.color.site_list_item_areas_text)));
            }
            if (((dirtyFlags & 0x2101L) != 0)) {

                    // read delegate.progressText
                    delegateProgressText = delegate != null ? delegate.getProgressText() : null;
            }
            // Trace for a progress change: it sets 0x200, the mask 0x2201 matches, getProgress is
            // read, and below only mboundView9 is updated.
            if (((dirtyFlags & 0x2201L) != 0)) {

                    // read delegate.progress
                    progress = delegate != null ? delegate.getProgress() : 0;



            }
            // Mask 0x2003 pairs the lable bit 0x2 with the full-refresh and new-delegate bits.
            if (((dirtyFlags & 0x2003L) != 0)) {

                    // read delegate.lable
                    delegateLable = delegate != null ? delegate.getLable() : null;
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                    // read delegate.version
                    delegateVersion = delegate != null ? delegate.getVersion() : null;
            }
            // showProgress drives two opposite visibilities. True hides mboundView2 and shows
            // mboundView6, and false does the reverse.
            if (((dirtyFlags & 0x2005L) != 0)) {

                    // read delegate.showProgress
                    delegateShowProgress = delegate != null ? delegate.getShowProgress() : false;
                if((dirtyFlags & 0x2005L) != 0) {
                    if(delegateShowProgress) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read delegate.showProgress ? View.VISIBLE : View.GONE
                    delegateShowProgressViewVISIBLEViewGONE = ((delegateShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read delegate.showProgress ? View.GONE : View.VISIBLE
                    delegateShowProgressViewGONEViewVISIBLE = ((delegateShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x2041L) != 0)) {

                    // read delegate.updateState
                    delegateUpdateState = delegate != null ? delegate.getUpdateState() : null;
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                    // read delegate.serialNumber
                    delegateSerialNumber = delegate != null ? delegate.getSerialNumber() : null;
            }
            // Description owns bit 0x1000, so its mask is 0x3001 = 0x2000 | 0x1000 | 0x1.
            if (((dirtyFlags & 0x3001L) != 0)) {

                    // read delegate.description
                    delegateDescription = delegate != null ? delegate.getDescription() : null;
            }
            // isOpen supplies a rotation of 90 or -90 for mboundView5, and updateInfo is shown
            // only when it is open.
            if (((dirtyFlags & 0x2021L) != 0)) {

                    // read delegate.isOpen
                    delegateIsOpen = delegate != null ? delegate.getIsOpen() : false;
                if((dirtyFlags & 0x2021L) != 0) {
                    if(delegateIsOpen) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read delegate.isOpen ? 90 : -90
                    delegateIsOpenTrue90False90 = ((delegateIsOpen) ? (90) : (-90));
                    // read delegate.isOpen ? View.VISIBLE : View.GONE
                    delegateIsOpenViewVISIBLEViewGONE = ((delegateIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x2401L) != 0)) {

                    // read delegate.updateBtnText
                    delegateUpdateBtnText = delegate != null ? delegate.getUpdateBtnText() : null;
            }
            // The button is VISIBLE only when showUpdateBtn is true. Otherwise it is GONE and
            // takes no space.
            if (((dirtyFlags & 0x2801L) != 0)) {

                    // read delegate.showUpdateBtn
                    delegateShowUpdateBtn = delegate != null ? delegate.getShowUpdateBtn() : false;
                if((dirtyFlags & 0x2801L) != 0) {
                    if(delegateShowUpdateBtn) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read delegate.showUpdateBtn ? View.VISIBLE : View.GONE
                    delegateShowUpdateBtnViewVISIBLEViewGONE = ((delegateShowUpdateBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The write phase reuses each property's mask, so a view is touched only when the value it
        // depends on was just read above.
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateLable);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, delegateDescription);
        }
        // Only a full refresh attaches the click listeners. They look up the delegate at click
        // time, so a later delegate change needs no reattaching.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView2.setOnClickListener(mCallback96);
            this.updateBtn.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.mboundView2.setVisibility(delegateShowProgressViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(delegateShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateSerialNumber);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, delegateVersion);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // setRotation exists from API 11 on, so older builds skip the rotation but still
            // update updateInfo.
            if (getBuildSdkInt() >= 11) {
                this.mboundView5.setRotation(delegateIsOpenTrue90False90);
            }
            this.updateInfo.setVisibility(delegateIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, delegateUpdateState);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // Both the text colour and the progress text's visibility depend only on isFailed, so
            // one mask covers both views.
            this.mboundView7.setTextColor(delegateIsFailedDelegateErrorTextColorDelegateNormalTextColor);
            this.mboundView8.setVisibility(delegateIsFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, delegateProgressText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.mboundView9.setProgress(progress);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBtn, delegateUpdateBtnText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.updateBtn.setVisibility(delegateShowUpdateBtnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The delegate is read at click time, so a click always goes to whichever delegate is
        // current.
        com.renvotra.databinding.delegates.IpUpgradeListItemDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is mCallback96 on mboundView2. With no delegate set, the click does
            // nothing.
            case 1: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    // Delegate.onOpenClick()
                    delegate.onOpenClick();
                }
                break;
            }
            // Source 2 is mCallback97 on updateBtn, and it is also ignored while no delegate is
            // set.
            case 2: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    // Delegate.onUpdateClick()
                    delegate.onUpdateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
