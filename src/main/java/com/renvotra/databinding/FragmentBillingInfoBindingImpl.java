/*
 * Binds a billing-information form to two inputs: a BillingInfoDelegate that holds the form's
 * field text and error flags, and a BillingInformationViewModel that supplies the country list and
 * receives user actions. Setters and observed property changes set bits in mDirtyFlags.
 * executeBindings takes those bits and clears them under a lock, reads only the delegate getters
 * whose inputs may have changed, and writes text, error, checked and visibility state into the
 * views. Events flow the other way: click listeners and after-text-changed watchers call back into
 * this object with a numeric id, and it routes each id to a handler that forwards the event to the
 * current view model, if one is set. Only the full-rebind bit, set by invalidateAll, installs the
 * watchers, click listeners and translated labels.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implements both callback Listener interfaces so that each OnClickListener or AfterTextChanged
 * object built in the constructor can call back into this instance with its own id. The ids are
 * resolved in _internalCallbackOnClick and _internalCallbackAfterTextChanged.
 */
public class FragmentBillingInfoBindingImpl extends FragmentBillingInfoBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 26 to 32 in the bindings
        // array. The private constructor reads exactly those slots for the checkbox container,
        // divider, input container, country RecyclerView, city container and the two spacer views,
        // so a slot number here and its index there must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box_container, 26);
        sViewsWithIds.put(R.id.top_divider, 27);
        sViewsWithIds.put(R.id.input_container, 28);
        sViewsWithIds.put(R.id.country_list, 29);
        sViewsWithIds.put(R.id.city_container, 30);
        sViewsWithIds.put(R.id.white_space, 31);
        sViewsWithIds.put(R.id.end_space, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private final android.view.View.OnClickListener individualClickListener;
    private final android.view.View.OnClickListener companyClickListener;
    private final android.view.View.OnClickListener continueClickListener;
    /**
     * Each watcher and click listener is tied to one callback id: 1, 2 and 12 for clicks, 3 to 11
     * for text fields. The ids are assigned in the constructor.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged address2Watcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged cityWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged companyWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged countryNameWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged firstNameWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged address1Watcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged lastNameWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged vatWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged zipWatcher;
    // views
    private final androidx.appcompat.widget.AppCompatCheckBox individualOption;
    /**
     * Views that are not fields of the base class, taken from slots 2, 25, 4 and 7. The two option
     * boxes get their checked state and labels from here, continueText gets a label, and
     * countryListContainer gets its visibility.
     */
    private final android.widget.TextView continueText;
    private final androidx.appcompat.widget.AppCompatCheckBox companyOption;
    private final androidx.cardview.widget.CardView countryListContainer;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to the full-rebind bit. Every read and write is done inside
     * synchronized(this), because setters and change callbacks may run on threads other than the
     * one that binds.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 33-slot array (indexes 0 to 32).
        // Tagged views go at their layout indexes, and the sViewsWithIds entries go at 26 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBillingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the delegate and slot 1 holds
        // the view model's country-list LiveData, matching the two cases in onFieldChange. The
        // casts after it must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.view.View) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find that view.
        this.address1Il.setTag(null);
        this.address1Name.setTag(null);
        this.address2Il.setTag(null);
        this.address2Name.setTag(null);
        this.cityIl.setTag(null);
        this.cityName.setTag(null);
        this.companyCheckbox.setTag(null);
        this.companyName.setTag(null);
        this.companyNameIl.setTag(null);
        this.continueBtn.setTag(null);
        this.countryIl.setTag(null);
        this.countryName.setTag(null);
        this.firstName.setTag(null);
        this.firstNameIl.setTag(null);
        this.individualCheckbox.setTag(null);
        this.lastName.setTag(null);
        this.lastNameIl.setTag(null);
        // Slot 0 is the layout root, held here as the root ScrollView.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.individualOption = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.individualOption.setTag(null);
        this.continueText = (android.widget.TextView) bindings[25];
        this.continueText.setTag(null);
        this.companyOption = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.companyOption.setTag(null);
        this.countryListContainer = (androidx.cardview.widget.CardView) bindings[7];
        this.countryListContainer.setTag(null);
        this.vatIl.setTag(null);
        this.vatName.setTag(null);
        this.zipCode.setTag(null);
        this.zipIl.setTag(null);
        // Links this binding to its root view so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        individualClickListener = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The second argument is the id that the _internalCallback switches dispatch on. For
        // example, id 9 here reaches handleAddressTwoChanged through case 9, so changing an id
        // means changing its case as well.
        address2Watcher = new com.renvotra.generated.callback.AfterTextChanged(this, 9);
        companyWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 5);
        companyClickListener = new com.renvotra.generated.callback.OnClickListener(this, 2);
        cityWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 10);
        firstNameWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 6);
        zipWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 11);
        lastNameWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 7);
        countryNameWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 3);
        continueClickListener = new com.renvotra.generated.callback.OnClickListener(this, 12);
        address1Watcher = new com.renvotra.generated.callback.AfterTextChanged(this, 8);
        vatWatcher = new com.renvotra.generated.callback.AfterTextChanged(this, 4);
        // Called last, after every listener field is assigned. The first executeBindings pass
        // installs these listeners on the views, and before this point they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost by this,
                // because every mask in executeBindings includes 0x400000, so a full rebind
                // rewrites every view.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial -1 and bits set by setters or observed
            // changes that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 and 660 are the same ids passed to notifyPropertyChanged in the two setters. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingInfoDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingInfoDelegate Delegate) {
        // Registers this binding as an observer of the delegate in slot 0, replacing any earlier
        // delegate. Later property changes on the delegate then arrive in onFieldChange case 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0 is included in every delegate-dependent mask in executeBindings, so a new
            // delegate causes every field, error, checkbox and visibility to be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel ViewModel) {
        // The view model itself is not observed. Bit 2 only triggers the 0x400006 block, which
        // fetches and observes the view model's country-list LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true means a bit was set and a rebind should follow; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingInfoDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelCountryListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Country>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingInfoDelegate Delegate, int fieldId) {
        // fieldId 0 is the catch-all id meaning any property may have changed. It sets the same
        // bit as installing a new delegate, so everything delegate-based is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
            // isCompanySelected
            synchronized(this) {
                    // Each property id sets one bit. For example, 240 sets 0x8, and together with
                    // the delegate bit and the full bit this forms mask 0x400009, which drives
                    // both option boxes and the company-name field's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 490) {
            // showCountryError
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // countryName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 539) {
            // showVatNumError
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 540) {
            // showVatNumber
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 652) {
            // vatNum
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 486) {
            // showCompanyNameError
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // companyName
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 499) {
            // showFirstNameError
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 505) {
            // showLastNameError
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 475) {
            // showAddressOneError
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // addressOne
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // addressTwo
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 485) {
            // showCityError
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 541) {
            // showZipCodeError
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 676) {
            // zipCode
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Property ids that nothing in this layout reads return false, so they schedule no rebind.
        return false;
    }
    private boolean onChangeViewModelCountryListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Country>> ViewModelCountryListLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Bit 1 reaches only the 0x400006 block,
        // so only the country list's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while binding is in
        // progress sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateShouldShowLastNameError = false;
        java.lang.String delegateAddressTwo = null;
        boolean delegateShouldShowVatNumError = false;
        java.lang.String delegateVatNum = null;
        boolean delegateShowVatNumber = false;
        boolean delegateShouldShowCityError = false;
        boolean delegateShouldShowCountryError = false;
        boolean delegateShouldShowCompanyNameError = false;
        java.lang.String delegateCompanyName = null;
        boolean delegateShouldShowAddressOneError = false;
        boolean delegateIsCompanySelected = false;
        boolean delegateIsIndividualSelected = false;
        int companyNameIlVisibility = 0;
        boolean delegateShouldShowFirstNameError = false;
        java.lang.String delegateFirstName = null;
        java.lang.String delegateLastName = null;
        java.lang.String delegateZipCode = null;
        java.lang.String delegateCity = null;
        boolean delegateShouldShowZipCodeError = false;
        java.lang.String delegateAddressOne = null;
        com.renvotra.databinding.delegates.BillingInfoDelegate Delegate = mDelegate;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Country>> viewModelCountryListLiveData = null;
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        java.lang.String delegateCountryName = null;
        int vatIlVisibility = 0;
        java.util.List<com.renvotra.gold.Models.Country> viewModelCountryListLiveDataGetValue = null;
        int countryListVisibility = 0;
        boolean viewModelCountryListLiveDataGetValueSizeGtZero = false;

        // 0x7ffff9 covers bits 0 and 3 to 22, which is every input except the two view-model bits
        // 1 and 2. Here it guards only the last-name error read.
        if ((dirtyFlags & 0x7ffff9L) != 0) {


            // Mask 0x402001 is the delegate bit, the showLastNameError bit and the full-rebind
            // bit.
            if ((dirtyFlags & 0x402001L) != 0) {

                    // With no delegate the local keeps its default, so a null delegate clears the
                    // error display, and the string reads below stay null.
                    if (Delegate != null) {
                        delegateShouldShowLastNameError = Delegate.getShowLastNameError();
                    }
            }
        }
        // If isCompanySelected is true, company-name field becomes VISIBLE, individualOption is
        // unchecked and companyOption is checked. If it is false, the field becomes GONE and only
        // individualOption is checked.
        if ((dirtyFlags & 0x400009L) != 0) {

                if (Delegate != null) {
                    delegateIsCompanySelected = Delegate.getIsCompanySelected();
                }
            if((dirtyFlags & 0x400009L) != 0) {
                if(delegateIsCompanySelected) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // the individual option is checked whenever the company option is not
                delegateIsIndividualSelected = !delegateIsCompanySelected;
                companyNameIlVisibility = delegateIsCompanySelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x408001L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowAddressOneError = Delegate.getShowAddressOneError();
                }
        }
        // Each remaining read pairs one delegate property bit with the delegate and full bits. For
        // example, 0x400021 is bit 5 (countryName) plus 0x1 plus 0x400000.
        if ((dirtyFlags & 0x400021L) != 0) {

                if (Delegate != null) {
                    delegateCountryName = Delegate.getCountryName();
                }
        }
        if ((dirtyFlags & 0x440001L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowCityError = Delegate.getShowCityError();
                }
        }
        if ((dirtyFlags & 0x400101L) != 0) {

                if (Delegate != null) {
                    delegateVatNum = Delegate.getVatNum();
                }
        }
        if ((dirtyFlags & 0x400201L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowCompanyNameError = Delegate.getShowCompanyNameError();
                }
        }
        if ((dirtyFlags & 0x400401L) != 0) {

                if (Delegate != null) {
                    delegateCompanyName = Delegate.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x400041L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowVatNumError = Delegate.getShowVatNumError();
                }
        }
        // 0x500001 uses bit 20 (showZipCodeError), while 0x600001 below uses bit 21 (zipCode). The
        // zip error and the zip text are updated independently.
        if ((dirtyFlags & 0x500001L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowZipCodeError = Delegate.getShowZipCodeError();
                }
        }
        if ((dirtyFlags & 0x420001L) != 0) {

                if (Delegate != null) {
                    delegateAddressTwo = Delegate.getAddressTwo();
                }
        }
        if ((dirtyFlags & 0x400801L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowFirstNameError = Delegate.getShowFirstNameError();
                }
        }
        if ((dirtyFlags & 0x401001L) != 0) {

                if (Delegate != null) {
                    delegateFirstName = Delegate.getFirstName();
                }
        }
        if ((dirtyFlags & 0x404001L) != 0) {

                if (Delegate != null) {
                    delegateLastName = Delegate.getLastName();
                }
        }
        if ((dirtyFlags & 0x400011L) != 0) {

                if (Delegate != null) {
                    delegateShouldShowCountryError = Delegate.getShowCountryError();
                }
        }
        // showVatNumber only controls whether the VAT field is shown. Whether the VAT field shows
        // its error is a separate flag, read under mask 0x400041.
        if ((dirtyFlags & 0x400081L) != 0) {

                if (Delegate != null) {
                    delegateShowVatNumber = Delegate.getShowVatNumber();
                }
            if((dirtyFlags & 0x400081L) != 0) {
                if(delegateShowVatNumber) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // For example, showVatNumber false gives View.GONE, so vatIl takes no layout
                // space; true gives View.VISIBLE.
                vatIlVisibility = delegateShowVatNumber ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480001L) != 0) {

                if (Delegate != null) {
                    delegateCity = Delegate.getCity();
                }
        }
        if ((dirtyFlags & 0x600001L) != 0) {

                if (Delegate != null) {
                    delegateZipCode = Delegate.getZipCode();
                }
        }
        if ((dirtyFlags & 0x410001L) != 0) {

                if (Delegate != null) {
                    delegateAddressOne = Delegate.getAddressOne();
                }
        }

        // Mask 0x400006 covers a new view model, a change in its LiveData, or a full rebind. The
        // LiveData is fetched again each time, so after setViewModel the slot-1 observer follows
        // the new view model's list.
        if ((dirtyFlags & 0x400006L) != 0) {


                if (viewModel != null) {
                    viewModelCountryListLiveData = viewModel.getCountryListLiveData();
                }
                // With no view model, null is registered in slot 1 and the list value below stays
                // null.
                updateLiveDataRegistration(1, viewModelCountryListLiveData);


                if (viewModelCountryListLiveData != null) {
                    viewModelCountryListLiveDataGetValue = viewModelCountryListLiveData.getValue();
                }


                // viewModel.countryListLiveData.getValue().size() > 0
                viewModelCountryListLiveDataGetValueSizeGtZero = (viewModelCountryListLiveDataGetValue != null ? viewModelCountryListLiveDataGetValue.size() : 0) > 0;
            if((dirtyFlags & 0x400006L) != 0) {
                if(viewModelCountryListLiveDataGetValueSizeGtZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                countryListVisibility = viewModelCountryListLiveDataGetValueSizeGtZero ? View.VISIBLE : View.GONE;
        }

        // Second phase: each view is written under the same mask that guarded its read above, so a
        // view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x408001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.address1Il, delegateShouldShowAddressOneError);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.address1Name, delegateAddressOne);
        }
        // Runs only on a full rebind. It installs the text watchers and click listeners and sets
        // the translated labels. A new delegate or view model does not re-run this block; the
        // handlers still reach the current view model because they read mViewModel when each event
        // fires.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address1Name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)address1Watcher, (androidx.databinding.InverseBindingListener)null);
            // The second address line has no error property on the delegate, so its error is
            // switched off here and never turned on by this binding.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.address2Il, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address2Name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)address2Watcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)cityWatcher, (androidx.databinding.InverseBindingListener)null);
            // Click listeners go on the FrameLayout wrappers (companyCheckbox, individualCheckbox)
            // and the continue FrameLayout, not on the option boxes themselves.
            this.companyCheckbox.setOnClickListener(companyClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)companyWatcher, (androidx.databinding.InverseBindingListener)null);
            this.continueBtn.setOnClickListener(continueClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)countryNameWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)firstNameWatcher, (androidx.databinding.InverseBindingListener)null);
            this.individualCheckbox.setOnClickListener(individualClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)lastNameWatcher, (androidx.databinding.InverseBindingListener)null);
            // Labels are looked up through TranslationManager by resource id at bind time, so a
            // later change in the returned text appears only after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.individualOption, com.renvotra.gold.Managers.TranslationManager.getString(R.string.individual));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.button_continue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyOption, com.renvotra.gold.Managers.TranslationManager.getString(R.string.company));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vatName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vatWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)zipWatcher, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.address2Name, delegateAddressTwo);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.cityIl, delegateShouldShowCityError);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.cityName, delegateCity);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.companyName, delegateCompanyName);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.companyNameIl, delegateShouldShowCompanyNameError);
        }
        // Both option boxes are driven from one boolean, so after each pass exactly one of them is
        // checked. This binding never sets their checked state from anything else.
        if ((dirtyFlags & 0x400009L) != 0) {
            this.companyNameIl.setVisibility(companyNameIlVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.individualOption, delegateIsIndividualSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.companyOption, delegateIsCompanySelected);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.countryIl, delegateShouldShowCountryError);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.countryName, delegateCountryName);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.firstName, delegateFirstName);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.firstNameIl, delegateShouldShowFirstNameError);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.lastName, delegateLastName);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.lastNameIl, delegateShouldShowLastNameError);
        }
        // Hides the card around the country RecyclerView whenever the view model has no countries.
        if ((dirtyFlags & 0x400006L) != 0) {
            this.countryListContainer.setVisibility(countryListVisibility);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.vatIl, delegateShouldShowVatNumError);
        }
        // Visibility and error state of vatIl are written under different masks, so hiding the
        // field leaves its error flag as last bound.
        if ((dirtyFlags & 0x400081L) != 0) {
            this.vatIl.setVisibility(vatIlVisibility);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.vatName, delegateVatNum);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setTextInput(this.zipCode, delegateZipCode);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.zipIl, delegateShouldShowZipCodeError);
        }
    }
    // Listener Stub Implementations
    private  void handleIndividualClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. With no view model, the click is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onIndividualClick();
        }
    }
    /**
     * Forwards clicks on the company wrapper. The company option box changes only when the
     * delegate's isCompanySelected changes and bit 3 triggers a rebind.
     */
    private  void handleCompanyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCompanyClick();
        }
    }
    /**
     * Reached through callback id 12 from the continue button's wrapper, installed in the
     * full-rebind block.
     */
    private  void handleContinueClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }
    /**
     * Text handlers run after every edit and pass the field's whole current content as a String,
     * not just the change.
     */
    private  void handleAddressTwoChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // String.valueOf turns the Editable into a String snapshot, so the view model does not
            // hold the live, still-changing buffer.
            viewModel.onAddressTwoChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleCompanyNameChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 5, from the company-name field.
            viewModel.onCompanyChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleCityChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 10, from the city field.
            viewModel.onCityNameChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleZipCodeChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 11, from the zip-code field.
            viewModel.onZipCodeChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleFirstNameChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 6, from the first-name field.
            viewModel.onFirstNameChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleVatChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 4, from the VAT field, whose visibility depends on showVatNumber.
            viewModel.onVatChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleCountryNameChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 3, from the country field, which sits above the country list.
            viewModel.onCountryNameChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleLastNameChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 7, from the last-name field.
            viewModel.onLastNameChange(String.valueOf(callbackArg_0));
        }
    }
    private  void handleAddressOneChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Callback id 8, from the first address line.
            viewModel.onAddressOneChange(String.valueOf(callbackArg_0));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View arg0) {
        // Ids 1, 2 and 12 are the click listeners built in the constructor. Any other id falls
        // through with no effect.
        switch(callbackId) {
            case 1: {
                handleIndividualClick(callbackId, arg0);
                break;
            }
            case 2: {
                handleCompanyClick(callbackId, arg0);
                break;
            }
            case 12: {
                handleContinueClick(callbackId, arg0);
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int callbackId, android.text.Editable arg0) {
        // Ids 3 to 11 match the nine text watchers. An unmatched id does nothing, so a new watcher
        // needs both its constructor id and a case here.
        switch(callbackId) {
            case 3: {
                handleCountryNameChanged(callbackId, arg0);
                break;
            }
            case 4: {
                handleVatChanged(callbackId, arg0);
                break;
            }
            case 5: {
                handleCompanyNameChanged(callbackId, arg0);
                break;
            }
            case 6: {
                handleFirstNameChanged(callbackId, arg0);
                break;
            }
            case 7: {
                handleLastNameChanged(callbackId, arg0);
                break;
            }
            case 8: {
                handleAddressOneChanged(callbackId, arg0);
                break;
            }
            case 9: {
                handleAddressTwoChanged(callbackId, arg0);
                break;
            }
            case 10: {
                handleCityChanged(callbackId, arg0);
                break;
            }
            case 11: {
                handleZipCodeChanged(callbackId, arg0);
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): viewModel.countryListLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): delegate.isCompanySelected
        flag 4 (0x10L): delegate.showCountryError
        flag 5 (0x20L): delegate.countryName
        flag 6 (0x40L): delegate.showVatNumError
        flag 7 (0x80L): delegate.showVatNumber
        flag 8 (0x100L): delegate.vatNum
        flag 9 (0x200L): delegate.showCompanyNameError
        flag 10 (0x400L): delegate.companyName
        flag 11 (0x800L): delegate.showFirstNameError
        flag 12 (0x1000L): delegate.firstName
        flag 13 (0x2000L): delegate.showLastNameError
        flag 14 (0x4000L): delegate.lastName
        flag 15 (0x8000L): delegate.showAddressOneError
        flag 16 (0x10000L): delegate.addressOne
        flag 17 (0x20000L): delegate.addressTwo
        flag 18 (0x40000L): delegate.showCityError
        flag 19 (0x80000L): delegate.city
        flag 20 (0x100000L): delegate.showZipCodeError
        flag 21 (0x200000L): delegate.zipCode
        flag 22 (0x400000L): full rebind
        flag 23 (0x800000L): country list is empty
        flag 24 (0x1000000L): country list is not empty
        flag 25 (0x2000000L): delegate.showVatNumber is false
        flag 26 (0x4000000L): delegate.showVatNumber is true
        flag 27 (0x8000000L): delegate.isCompanySelected is false
        flag 28 (0x10000000L): delegate.isCompanySelected is true
    flag mapping end*/
}
