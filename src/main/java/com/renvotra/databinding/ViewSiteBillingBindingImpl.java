/*
 * Binds a SiteBillingItemDelegate to a billing row: the label, value, optional second line, paid
 * badge, upgrade button, icon, and the root's enabled state and click. setDelegate registers the
 * delegate as local field 0, so its property changes reach onChangeDelegate, which maps each
 * property id to one dirty bit. invalidateAll sets 0x2000, which also covers the static texts and
 * the click listener. executeBindings snapshots and clears the bits, reads only the delegate
 * properties whose bit, 0x1 or 0x2000 is set, and then writes only the matching views. Clicks on
 * the root go through mCallback146 to the delegate's onClick.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.SiteBillingItemDelegate;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewSiteBillingBindingImpl extends ViewSiteBillingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so every bound view is found by its layout
        // tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ImageView mboundView6;
    /**
     * Built with this binding as its listener and source id 1. _internalCallbackOnClick receives
     * its clicks.
     */
    private final View.OnClickListener mCallback146;

    public ViewSiteBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 lable, 2 value, 3 paid, 4 doneBtn, 5 icon, 6 image, 7
        // secondLineValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSiteBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the delegate, which is observed at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.doneBtn.setTag(null);
        this.icon.setTag(null);
        this.lable.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView in slot 6 shows the delegate's drawable. Only this class holds it.
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.paid.setTag(null);
        this.secondLineValue.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings
        // attaches it to the root.
        mCallback146 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the top flag bit. Every write mask below includes it, so a full
                // invalidation rewrites every view as well as the static texts.
                mDirtyFlags = 0x2000L;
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
        // 99 is the delegate variable id. Any other id returns false, so the caller knows it was
        // not handled.
        if (99 == variableId) {
            setDelegate((SiteBillingItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable SiteBillingItemDelegate Delegate) {
        // Moves observation from the previous delegate to the new one at local index 0, which is
        // the index onFieldChange dispatches on.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 means the delegate was replaced. It is part of every property mask, so every
            // delegate read runs again.
            mDirtyFlags |= 0x1L;
        }
        // 99: id of the "delegate" variable
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((SiteBillingItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(SiteBillingItemDelegate Delegate, int fieldId) {
        // _all means any property may have changed. Setting 0x1 rereads them all.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 249) { // isEnable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 323) { // itemName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 324) { // itemNameTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 327) { // itemValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 328) { // itemValueTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 278) { // isPaid
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) { // canUpgrade
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 190) { // haveIcon
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 208) { // icon
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 325) { // itemSecondValue
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 326) { // itemSecondValueTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 198) { // haveSecondValue
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so changes that arrive during binding
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one delegate for the whole pass even if setDelegate runs meanwhile.
        SiteBillingItemDelegate delegate = mDelegate;
        String delegateItemSecondValue = null;
        boolean delegateIsPaid = false;
        boolean delegateShowSecondValue = false;
        boolean delegateShowIcon = false;
        int delegateShowSecondValueVISIBLEViewGONE = 0;
        int delegateShowIconVISIBLEViewGONE = 0;
        int delegateDoneVISIBLEViewGONE = 0;
        boolean delegateIsEnable = false;
        Drawable delegateIcon = null;
        int delegateIsPaidVISIBLEViewGONE = 0;
        String delegateItemValue = null;
        int delegateItemValueTextColor = 0;
        int delegateItemNameTextColor = 0;
        boolean delegateDone = false;
        int delegateSecondValueTextColor = 0;
        String delegateItemName = null;

        // 0x3fff covers bits 0x1 through 0x2000, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The mask is 0x2000 (full invalidation), 0x40 (isPaid) and 0x1 (delegate). With a
            // null delegate the badge falls back to GONE.
            if ((dirtyFlags & 0x2041L) != 0) {
                    if (delegate != null) {
                        // read delegate.isPaid
                        delegateIsPaid = delegate.getIsPaid();
                    }
                if((dirtyFlags & 0x2041L) != 0) {
                    if(delegateIsPaid) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read delegate.isPaid ? View.VISIBLE : View.GONE
                    delegateIsPaidVISIBLEViewGONE = ((delegateIsPaid) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null delegate the second line text stays null.
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemSecondValue
                        delegateItemSecondValue = delegate.getItemSecondValue();
                    }
            }
            // canUpgrade is stored as delegateDone and decides whether doneBtn is VISIBLE or GONE.
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (delegate != null) {
                        // read delegate.canUpgrade
                        delegateDone = delegate.getCanUpgrade();
                    }
                if((dirtyFlags & 0x2081L) != 0) {
                    if(delegateDone) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read delegate.canUpgrade ? View.VISIBLE : View.GONE
                    delegateDoneVISIBLEViewGONE = ((delegateDone) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null delegate the image gets a null drawable.
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (delegate != null) {
                        // read delegate.icon
                        delegateIcon = delegate.getIcon();
                    }
            }
            // 0x3001 is the haveSecondValue bit 0x1000 plus 0x2000 and 0x1.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (delegate != null) {
                        // read delegate.haveSecondValue
                        delegateShowSecondValue = delegate.getHaveSecondValue();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(delegateShowSecondValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read delegate.haveSecondValue ? View.VISIBLE : View.GONE
                    delegateShowSecondValueVISIBLEViewGONE = ((delegateShowSecondValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemSecondValueTextColor
                        delegateSecondValueTextColor = delegate.getItemSecondValueTextColor();
                    }
            }
            // isEnable uses bit 0x2, so the mask is 0x2003. With a null delegate the root is
            // disabled.
            if ((dirtyFlags & 0x2003L) != 0) {
                    if (delegate != null) {
                        // read delegate.isEnable
                        delegateIsEnable = delegate.getIsEnable();
                    }
            }
            // haveIcon uses bit 0x100, so the mask is 0x2101, and it sets the icon container's
            // visibility.
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (delegate != null) {
                        // read delegate.haveIcon
                        delegateShowIcon = delegate.getHaveIcon();
                    }
                if((dirtyFlags & 0x2101L) != 0) {
                    if(delegateShowIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read delegate.haveIcon ? View.VISIBLE : View.GONE
                    delegateShowIconVISIBLEViewGONE = ((delegateShowIcon) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemValue
                        delegateItemValue = delegate.getItemValue();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemName
                        delegateItemName = delegate.getItemName();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemValueTextColor
                        delegateItemValueTextColor = delegate.getItemValueTextColor();
                    }
            }
            // With a null delegate both text colors stay 0.
            if ((dirtyFlags & 0x2009L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemNameTextColor
                        delegateItemNameTextColor = delegate.getItemNameTextColor();
                    }
            }
        }
        // Only a full invalidation reaches this block. These texts and the listener do not depend
        // on the delegate.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setText(this.doneBtn, TranslationManager.getString(R.string.upgrade));
            // The listener is attached even when the delegate is null. A click then does nothing.
            this.mboundView0.setOnClickListener(mCallback146);
            TextViewBindingAdapter.setText(this.paid, TranslationManager.getString(R.string.paid));
        }
        // The write phase uses the same masks as the read phase, so each value written here was
        // just read.
        if ((dirtyFlags & 0x2081L) != 0) {

            this.doneBtn.setVisibility(delegateDoneVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.icon.setVisibility(delegateShowIconVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            TextViewBindingAdapter.setText(this.lable, delegateItemName);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.lable.setTextColor(delegateItemNameTextColor);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The root's enabled state follows the delegate's isEnable.
            this.mboundView0.setEnabled(delegateIsEnable);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // Setting the drawable is left to the app's binding adapter.
            BindingAdaptersKt.setImageDrawable(this.mboundView6, delegateIcon);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.paid.setVisibility(delegateIsPaidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.secondLineValue, delegateItemSecondValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.secondLineValue.setTextColor(delegateSecondValueTextColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.secondLineValue.setVisibility(delegateShowSecondValueVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            TextViewBindingAdapter.setText(this.value, delegateItemValue);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.value.setTextColor(delegateItemValueTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The delegate is read at click time, so a later setDelegate takes effect without
        // attaching the listener again.
        SiteBillingItemDelegate delegate = mDelegate;
        boolean delegateJavaLangObjectNull = false;



        // A null delegate makes the click a no-op.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.onClick();
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll lowers the value to 0x2000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
