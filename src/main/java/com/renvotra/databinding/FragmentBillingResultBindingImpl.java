/*
 * Concrete binding for the billing result screen: it maps a scroll view, a constraint layout and
 * two included child bindings (success and failed), and drives them from a BillingResultViewModel.
 * Setting the view model, or a change in its delegate or its success LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the parts whose bits are set,
 * shows one of the two child roots according to the success flag, passes the delegate to both
 * children and then runs the children's own pending bindings. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to both children.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillingResultBindingImpl extends FragmentBillingResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root scroll view, 1 the constraint layout, and 2 and 3 the
        // success and failed layouts included inside index 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_billing_result_success", "view_billing_result_failed"},
            new int[] {2, 3},
            new int[] {com.renvotra.R.layout.view_billing_result_success,
                com.renvotra.R.layout.view_billing_result_failed});
        // No view is looked up by id alone, so only tagged views and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewBillingResultSuccessBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewBillingResultFailedBinding mboundView12;

    public FragmentBillingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the layout tags and sIncludes, and the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBillingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the view model's delegate and slot 1 for its
        // success LiveData.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewBillingResultSuccessBinding) bindings[2];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewBillingResultFailedBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both visibilities and both
        // delegates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask tested in executeBindings (0xf, 0xd, 0xe)
                // includes it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too because their bindings run through executeBindingsOn at the
        // end of executeBindings.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660: viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout; returning false reports that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel ViewModel) {
        // Bit 0x4 falls in both the delegate mask 0xd and the LiveData mask 0xe, so the next pass
        // re-reads both from the new view model, or clears both when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe their own LiveData with the same owner as this
        // binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelegate((com.renvotra.databinding.delegates.BillingResultDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelIsSuccessLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelegate(com.renvotra.databinding.delegates.BillingResultDelegate ViewModelDelegate, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the delegate branch (mask 0xd), so visibility is not
                    // recomputed; any field id other than 0 returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccessLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccessLiveData, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the LiveData branch (mask 0xe), so a new Boolean value
                    // updates visibility without touching the delegates.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel viewModel = mViewModel;
        boolean viewModelIsSuccessLiveDataValue = false;
        java.lang.Boolean viewModelIsSuccessLiveDataGetValue = null;
        com.renvotra.databinding.delegates.BillingResultDelegate viewModelDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSuccessLiveData = null;
        int viewModelIsSuccessLiveDataBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsSuccessLiveDataBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.delegate
                            viewModelDelegate = viewModel.getDelegate();
                        }
                        // Re-registering slot 0 stops observing a previous delegate and starts
                        // observing the current one; with a null view model it registers null and
                        // observation is dropped.
                        updateRegistration(0, viewModelDelegate);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSuccessLiveData
                            viewModelIsSuccessLiveData = viewModel.isSuccessLiveData();
                        }
                        // Registering the current LiveData in slot 1 replaces any earlier one;
                        // registering null stops observation.
                        updateLiveDataRegistration(1, viewModelIsSuccessLiveData);


                        if (viewModelIsSuccessLiveData != null) {
                            // read viewModel.isSuccessLiveData.getValue()
                            viewModelIsSuccessLiveDataGetValue = viewModelIsSuccessLiveData.getValue();
                        }

                        // read safeUnbox(viewModel.isSuccessLiveData.getValue())
                        viewModelIsSuccessLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessLiveDataGetValue);

                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelIsSuccessLiveDataValue) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                    // read safeUnbox(viewModel.isSuccessLiveData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsSuccessLiveDataBooleanViewGONEViewVISIBLE = ((viewModelIsSuccessLiveDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isSuccessLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSuccessLiveDataBooleanViewVISIBLEViewGONE = ((viewModelIsSuccessLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a LiveData holding true makes success VISIBLE and failed GONE. False, a
            // null value, a null LiveData or a null view model all unbox to false and leave only
            // the failed layout visible.
            this.mboundView11.getRoot().setVisibility(viewModelIsSuccessLiveDataBooleanViewVISIBLEViewGONE);
            this.mboundView12.getRoot().setVisibility(viewModelIsSuccessLiveDataBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both children get the same delegate, which is null when the view model or its
            // delegate is absent.
            this.mboundView11.setDelegate(viewModelDelegate);
            this.mboundView12.setDelegate(viewModelDelegate);
        }
        // Runs the children's pending bindings in this same pass, so their content matches the
        // visibility just applied.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
