/*
 * Concrete binding for the billing summary screen: it fills the summary text views from a
 * BillingSummaryDelegate and routes the continue button's click to
 * BillingSummaryViewModel.onContinueClick. Only the delegate is observed. Each of its bound
 * properties has its own dirty bit, so a property change reaches onChangeDelegate, sets one bit
 * and requests a rebind, and executeBindings then re-reads and re-applies just that property.
 * Replacing the delegate sets a bit present in every per-property mask and refreshes all
 * delegate-driven views. The full-rebind bit from invalidateAll does the same and also installs
 * the click listener and the two translated labels.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentBillingSummaryBindingImpl extends FragmentBillingSummaryBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 13 to 18 have ids but no bound expressions; indices 0 to 12 are tagged
        // views, giving the 19 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_container, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.total_container, 16);
        sViewsWithIds.put(R.id.list_divider, 17);
        sViewsWithIds.put(R.id.total_space, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback77;

    public FragmentBillingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots from the layout tags and sViewsWithIds, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBillingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, for the delegate; the view model is not observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clears the layout tag mapBindings used to find the button; the other tagged views are
        // cleared the same way below.
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-rebind bit; it is in every mask in executeBindings, including
                // the block that sets the click listener and static labels.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660: viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel) variable);
        }
        // 99: delegate
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingSummaryDelegate) variable);
        }
        else {
            // Unknown variable ids set nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new view model refreshes no view; it is
            // read only when the continue button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingSummaryDelegate Delegate) {
        // Registering slot 0 before storing moves the property-change subscription from the old
        // delegate to the new one; a null delegate just drops it.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask, so a new delegate refreshes every bound text
            // and visibility. With a null delegate the texts become null and the company,
            // second-address and VAT views become GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the delegate, is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingSummaryDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingSummaryDelegate Delegate, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is treated like a replaced delegate and refreshes all
                    // delegate-driven views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // siteName
        else if (fieldId == 554) {
            // Example: a siteName change sets 0x4. Apart from the outer 0x7ffd check, only mask
            // 0x4005 matches it, so only mboundView1's text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // haveCompanyName
        else if (fieldId == 185) {
            // Visibility flags have their own bits: haveCompanyName (0x10) toggles only
            // mboundView2's visibility, separately from its text bit 0x8.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // email
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // name
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // addressOne
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // addressTwo
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // haveAddressTwo
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // countryDetails
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // vatNumber
        else if (fieldId == 653) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // haveVat
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // totalPrice
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids not bound in this layout return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel viewModel = mViewModel;
        java.lang.String delegateEmail = null;
        boolean delegateHaveCompanyName = false;
        java.lang.String delegateAddressTwo = null;
        java.lang.String delegateSiteName = null;
        java.lang.String delegateName = null;
        boolean delegateHaveVat = false;
        java.lang.String delegateCountryDetails = null;
        java.lang.String delegateCompanyName = null;
        java.lang.String delegateVatNumber = null;
        int delegateHaveAddressTwoViewVISIBLEViewGONE = 0;
        // A local copy, so every read in this pass uses the same delegate even if setDelegate runs
        // meanwhile.
        com.renvotra.databinding.delegates.BillingSummaryDelegate delegate = mDelegate;
        int delegateHaveCompanyNameViewVISIBLEViewGONE = 0;
        java.lang.String delegateTotalPrice = null;
        java.lang.String delegateAddressOne = null;
        int delegateHaveVatViewVISIBLEViewGONE = 0;
        boolean delegateHaveAddressTwo = false;

        // 0x7ffd covers the delegate bit, all property bits and the full-rebind bit, but not the
        // view-model bit 0x2, so setting only the view model reads nothing from the delegate.
        if ((dirtyFlags & 0x7ffdL) != 0) {


                // Each mask combines the full-rebind bit, the delegate bit and one property bit;
                // for example, 0x4021 fires for a full rebind, a new delegate or an email change.
                if ((dirtyFlags & 0x4021L) != 0) {

                        if (delegate != null) {
                            // read delegate.email
                            delegateEmail = delegate.getEmail();
                        }
                }
                if ((dirtyFlags & 0x4401L) != 0) {

                        if (delegate != null) {
                            // read delegate.countryDetails
                            delegateCountryDetails = delegate.getCountryDetails();
                        }
                }
                // With a null delegate haveCompanyName stays false, so the company name view is
                // hidden.
                if ((dirtyFlags & 0x4011L) != 0) {

                        if (delegate != null) {
                            // read delegate.haveCompanyName
                            delegateHaveCompanyName = delegate.getHaveCompanyName();
                        }
                        if ((dirtyFlags & 0x4011L) != 0) {
                            if (delegateHaveCompanyName) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read delegate.haveCompanyName ? View.VISIBLE : View.GONE
                        delegateHaveCompanyNameViewVISIBLEViewGONE = ((delegateHaveCompanyName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4101L) != 0) {

                        if (delegate != null) {
                            // read delegate.addressTwo
                            delegateAddressTwo = delegate.getAddressTwo();
                        }
                }
                if ((dirtyFlags & 0x4005L) != 0) {

                        if (delegate != null) {
                            // read delegate.siteName
                            delegateSiteName = delegate.getSiteName();
                        }
                }
                if ((dirtyFlags & 0x4041L) != 0) {

                        if (delegate != null) {
                            // read delegate.name
                            delegateName = delegate.getName();
                        }
                }
                if ((dirtyFlags & 0x4009L) != 0) {

                        if (delegate != null) {
                            // read delegate.companyName
                            delegateCompanyName = delegate.getCompanyName();
                        }
                }
                if ((dirtyFlags & 0x4801L) != 0) {

                        if (delegate != null) {
                            // read delegate.vatNumber
                            delegateVatNumber = delegate.getVatNumber();
                        }
                }
                // haveVat controls the visibility of mboundView8, the same view that shows the VAT
                // number text.
                if ((dirtyFlags & 0x5001L) != 0) {

                        if (delegate != null) {
                            // read delegate.haveVat
                            delegateHaveVat = delegate.getHaveVat();
                        }
                        if ((dirtyFlags & 0x5001L) != 0) {
                            if (delegateHaveVat) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read delegate.haveVat ? View.VISIBLE : View.GONE
                        delegateHaveVatViewVISIBLEViewGONE = ((delegateHaveVat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // haveAddressTwo controls whether mboundView6, which holds the second address
                // line, is shown.
                if ((dirtyFlags & 0x4201L) != 0) {

                        if (delegate != null) {
                            // read delegate.haveAddressTwo
                            delegateHaveAddressTwo = delegate.getHaveAddressTwo();
                        }
                        if ((dirtyFlags & 0x4201L) != 0) {
                            if (delegateHaveAddressTwo) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read delegate.haveAddressTwo ? View.VISIBLE : View.GONE
                        delegateHaveAddressTwoViewVISIBLEViewGONE = ((delegateHaveAddressTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x4081L) != 0) {

                        if (delegate != null) {
                            // read delegate.addressOne
                            delegateAddressOne = delegate.getAddressOne();
                        }
                }
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (delegate != null) {
                            // read delegate.totalPrice
                            delegateTotalPrice = delegate.getTotalPrice();
                        }
                }
        }
        // Runs only on a full rebind. The listener and the translated labels do not depend on the
        // delegate, so they are set once per invalidateAll rather than on each property change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.continueBtn.setOnClickListener(mCallback77);
            // Label text is fetched from TranslationManager when this block runs, so a later
            // language change shows only after another full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.renvotra.gold.Managers.TranslationManager.getString(R.string.proceed_to_pay));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.renvotra.gold.Managers.TranslationManager.getString(R.string.payment_total));
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateSiteName);
        }
        // totalPrice uses mask 0x6001 (0x4000, 0x2000 and 0x1), so a price change rewrites only
        // mboundView10.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, delegateTotalPrice);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateCompanyName);
        }
        // Text and visibility for the same view are applied under separate masks, so a change in
        // one does not rewrite the other.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.mboundView2.setVisibility(delegateHaveCompanyNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateEmail);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, delegateName);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, delegateAddressOne);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, delegateAddressTwo);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.mboundView6.setVisibility(delegateHaveAddressTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, delegateCountryDetails);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, delegateVatNumber);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.mboundView8.setVisibility(delegateHaveVatViewVISIBLEViewGONE);
        }
    }
    /**
     * Called through mCallback77 when continueBtn is clicked; sourceId and the view argument are
     * not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
