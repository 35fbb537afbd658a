/*
 * Keeps the pull-to-refresh spinner in step with a Boolean LiveData taken from the view model. The
 * dirty-flag word has three bits: 0x1 when the observed LiveData emits, 0x2 when setViewModel
 * runs, and 0x4 from invalidateAll. Each path requests a rebind. executeBindings then fetches the
 * view model's refreshing LiveData again, registers it as local field 0 and passes its unboxed
 * value to setRefreshing. A missing view model, LiveData or value all turn the spinner off.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_wifi_selection layout to WifiSelectionViewModel: the pull-to-refresh
 * spinner follows its refreshing state.
 */
public class FragmentWifiSelectionBindingImpl extends FragmentWifiSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an id entry. The SwipeRefreshLayout is the root and fills slot 0.
        sViewsWithIds.put(com.renvotra.R.id.main_list, 1);
    }
    // views
    // variables
    // values
    // listeners

    public FragmentWifiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches the refreshing LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root view here is the SwipeRefreshLayout itself, so its tag is cleared before
        // setRootTag records this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending LiveData or view-model bit. It still falls
                // inside the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Only id 660 is accepted. Other ids return false, and a wrong type makes the cast throw.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. That forces the LiveData to be fetched and
            // registered again, so the old view model's LiveData stops driving the spinner.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear id 660 before the rebind is requested.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the refreshing LiveData. When it emits, bit 0x1 is set, and returning true
        // tells the base class to request a rebind. Other field ids return false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshingLiveData = null;
        // 0x7 covers all three bits, so a LiveData change, a new view model or invalidateAll all
        // lead here. For example, flags 0x2 after setViewModel give 0x2 & 0x7 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.isRefreshingLiveData
                viewModelIsRefreshingLiveData = ((viewModel) != (null)) ? viewModel.isRefreshingLiveData() : null;
                // Replaces what local field 0 observes with this LiveData, which may be null when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelIsRefreshingLiveData);
        }
        // Same mask as above, so the view is written whenever the LiveData was read again.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value0 = false;
            if ((viewModelIsRefreshingLiveData) != (null)) {
                // The unbox helper maps a null Boolean to false. A LiveData with no value yet
                // therefore leaves the spinner off.
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingLiveData.getValue());
            }
            // Runs even when the view model is null, and then clears the spinner with false.
            this.swipeRefreshLayout.setRefreshing(value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
