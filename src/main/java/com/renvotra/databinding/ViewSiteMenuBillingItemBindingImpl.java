/*
 * Keeps one billing menu row in step with a click listener and a BillingBadgeDelegate. Setters and
 * delegate change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads the delegate and writes text and visibility onto the views. Bit 0x2 drives the
 * root's click handler, 0x4 the expiry text, 0x8 premiumBadge and 0x10 insuranceDoorbell, while
 * 0x1 (the delegate itself) drives all three delegate-based parts. Bit 0x20, set by invalidateAll,
 * lies inside every mask, so a full pass also writes the four translated labels, which no other
 * path refreshes.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewSiteMenuBillingItemBindingImpl extends ViewSiteMenuBillingItemBinding {

    /**
     * A null value means there are no included layouts, so mapBindings only walks this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and placed in fixed slots of the
        // bindings array: item_img goes in slot 8, swan_badge in slot 9 and arrow_img in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 8);
        sViewsWithIds.put(R.id.swan_badge, 9);
        sViewsWithIds.put(R.id.arrow_img, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each view field is assigned in the constructor from the slot that mapBindings gave it, so
     * every index used there must match that view's position in the array.
     */
    @NonNull
    private final android.widget.TextView expireText;
    @NonNull
    private final android.widget.TextView serviceLabel;
    @NonNull
    private final android.widget.TextView premiumLabel;
    @NonNull
    private final android.widget.FrameLayout insuranceDoorbell;
    @NonNull
    private final android.widget.TextView insuranceLabel;
    // cached click listener wrapper
    private com.renvotra.databinding.ViewSiteMenuBillingItemBindingImpl.OnClickListenerImpl onClickListener;

    public ViewSiteMenuBillingItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array (indices 0 to 10), which the private
        // constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSiteMenuBillingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setDelegate uses as local
        // id 0; the superclass receives slots 10, 8, 4, 1 and 9 in that order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.premiumBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireText = (android.widget.TextView) bindings[2];
        this.expireText.setTag(null);
        this.insuranceDoorbell = (android.widget.FrameLayout) bindings[6];
        this.insuranceDoorbell.setTag(null);
        this.insuranceLabel = (android.widget.TextView) bindings[7];
        this.insuranceLabel.setTag(null);
        this.premiumLabel = (android.widget.TextView) bindings[5];
        this.premiumLabel.setTag(null);
        this.serviceLabel = (android.widget.TextView) bindings[3];
        this.serviceLabel.setTag(null);
        this.siteName.setTag(null);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x20 and requests
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set here, but every mask tested in executeBindings contains it, so
                // the next pass rereads the listener and delegate and rewrites every view,
                // including the labels.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a delegate change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false, so the caller can tell the variable does
        // not belong here; a value of the wrong type for 386 or 99 fails at the cast.
        boolean variableSet = true;
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingBadgeDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is stored but not observed; only bit 0x2 is set, so the next pass rewraps
        // it without reading the delegate.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingBadgeDelegate Delegate) {
        // Registers this binding on the delegate as local field 0, so later property changes from
        // the delegate arrive in onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 lies in the expiry, premium and insurance masks, so a new delegate refreshes
            // all three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the delegate, is observed; any other id returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingBadgeDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingBadgeDelegate Delegate, int fieldId) {
        // Field id 0 reports the whole delegate as changed and marks it the same way setDelegate
        // does; ids 152, 197 and 192 each mark one narrower bit (0x4, 0x8, 0x10). Example: 197
        // sets 0x8, which meets 0x3d and 0x29 but not 0x25 or 0x31, so only premiumBadge's
        // visibility is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxExpireTextLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtAndroidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtInt0 = false;
        boolean haveInsuranceDoorbell = false;
        // The listener and delegate are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String expireText = null;
        com.renvotra.databinding.ViewSiteMenuBillingItemBindingImpl.OnClickListenerImpl javaLangObjectNullOnClickOnClickListenerNewOnClickListenerImplValue = null;
        com.renvotra.databinding.delegates.BillingBadgeDelegate delegate = mDelegate;
        int androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthInt0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHaveInsuranceDoorbellViewVISIBLEViewGONE = 0;
        boolean havePremiumDoorbell = false;
        int androidxDatabindingViewDataBindingSafeUnboxHavePremiumDoorbellViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x23L) != 0) {

                // read onClick
                if ((dirtyFlags & 0x22L) != 0) {
                    // read onClick == null ? null : new OnClickListenerImpl().setValue(onClick)
                    if (onClick == null) {
                        // A null listener yields a null value, so the root loses its click handler
                        // rather than receiving a wrapper with nothing to call.
                        javaLangObjectNullOnClickOnClickListenerNewOnClickListenerImplValue = null;
                    } else {
                        // A single wrapper is created on first use and reused after that; setValue
                        // swaps its target and returns the wrapper itself, because onClick is
                        // non-null at this point.
                        if (onClickListener == null) {
                            onClickListener = new com.renvotra.databinding.ViewSiteMenuBillingItemBindingImpl.OnClickListenerImpl();
                        }
                        javaLangObjectNullOnClickOnClickListenerNewOnClickListenerImplValue = onClickListener.setValue(onClick);
                    }
                }
        }
        // 0x3d is the union of the three delegate masks below, so this block is skipped when only
        // the listener changed.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {

                        // read delegate.getExpireText()
                        expireText = (delegate != null) ? delegate.getExpireText() : null;
                        // read delegate.getExpireText().length()
                        androidxDatabindingViewDataBindingSafeUnboxExpireTextLength = (expireText) != null ? expireText.length() : 0;


                        // read delegate.getExpireText().length() > 0
                        androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtAndroidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtInt0 = ((androidxDatabindingViewDataBindingSafeUnboxExpireTextLength) > (0));
                    if((dirtyFlags & 0x25L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtAndroidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read delegate.getExpireText().length() > 0 ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtAndroidxDatabindingViewDataBindingSafeUnboxExpireTextLengthLenghtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A missing delegate counts as false, so insuranceDoorbell stays GONE until a
                // delegate reports true.
                if ((dirtyFlags & 0x31L) != 0) {


                        // read delegate.getHaveInsuranceDoorbell()
                        haveInsuranceDoorbell = false;
                        if (delegate != null) {
                            haveInsuranceDoorbell = delegate.getHaveInsuranceDoorbell();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(haveInsuranceDoorbell) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read delegate.getHaveInsuranceDoorbell() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHaveInsuranceDoorbellViewVISIBLEViewGONE = ((haveInsuranceDoorbell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The premium flag follows the same rule and controls premiumBadge.
                if ((dirtyFlags & 0x29L) != 0) {


                        // read delegate.getHavePremiumDoorbell()
                        havePremiumDoorbell = false;
                        if (delegate != null) {
                            havePremiumDoorbell = delegate.getHavePremiumDoorbell();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(havePremiumDoorbell) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read delegate.getHavePremiumDoorbell() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHavePremiumDoorbellViewVISIBLEViewGONE = ((havePremiumDoorbell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write below is guarded by the same mask that filled its local, so a view is never
        // reset to a default local value that this pass did not compute.
        if ((dirtyFlags & 0x22L) != 0) {

                this.rootLayout.setOnClickListener(javaLangObjectNullOnClickOnClickListenerNewOnClickListenerImplValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, expireText);
                this.expireText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpireTextLengthInt0ViewVISIBLEViewGONE);
        }
        // The labels depend on no variable and are re-read from TranslationManager only when bit
        // 0x20 is set, which in this class only invalidateAll does.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceLabel, com.renvotra.gold.Managers.TranslationManager.getString(R.string.insurance));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premiumLabel, com.renvotra.gold.Managers.TranslationManager.getString(R.string.premium));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceLabel, com.renvotra.gold.Managers.TranslationManager.getString(R.string.swan_service));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, com.renvotra.gold.Managers.TranslationManager.getString(R.string.billing));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.insuranceDoorbell.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHaveInsuranceDoorbellViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.premiumBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHavePremiumDoorbellViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the target listener; onClick forwards to it without a null check, and the
         * binding hands this wrapper to a view only right after storing a non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as the
            // listener to set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): onClick
        flag 2 (0x4L): delegate.expireText
        flag 3 (0x8L): delegate.havePremiumDoorbell
        flag 4 (0x10L): delegate.haveInsuranceDoorbell
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): delegate.getHavePremiumDoorbell() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): delegate.getHavePremiumDoorbell() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): delegate.getHaveInsuranceDoorbell() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): delegate.getHaveInsuranceDoorbell() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): delegate.getExpireText().length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): delegate.getExpireText().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
