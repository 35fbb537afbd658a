/*
 * Shows the text of the view model's current sort item in sortText and keeps it current by
 * observing the sort LiveData. The search view, tabs and pager are found and handed to the base
 * but not bound here. setViewModel sets dirty bit 0x2, a change in the observed LiveData sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings then re-reads the LiveData
 * from the current model, registers it as local field 0, and writes the text.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_installer_site_list_tabs layout to InstallerSiteListTabsViewModel: the sort
 * button shows the current sort.
 */
public class FragmentInstallerSiteListTabsBindingImpl extends FragmentInstallerSiteListTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sortText, in slot 1, has no id entry. The listed views fill slots 2 to 4, and slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(com.renvotra.R.id.search_view, 2);
        sViewsWithIds.put(com.renvotra.R.id.tabs, 3);
        sViewsWithIds.put(com.renvotra.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentInstallerSiteListTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerSiteListTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchView is slot 2 and sortText is slot 1; they are passed in the base constructor's
        // order rather than slot order. The one local field holds the sort LiveData.
        super(bindingComponent, root, 1
            , (com.renvotra.gold.uiUtils.customViews.search.SearchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 660 is handled; other ids return false and leave the binding as it was.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the sort LiveData. Its change sets 0x1, which falls inside the 0x7 mask, so
        // the next pass rewrites the text.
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
        com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.ui.installer.siteList.model.SortItemModel> viewModelSortItemModelLiveData = null;
        // Example: invalidateAll leaves dirtyFlags at 0x4, and 0x4 & 0x7 is 0x4, so the LiveData
        // is read again. With a null model it is null, and null is registered at index 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.getSortItemModelLiveData
                viewModelSortItemModelLiveData = ((viewModel) != (null)) ? viewModel.getSortItemModelLiveData() : null;
                updateLiveDataRegistration(0, viewModelSortItemModelLiveData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value0 = null;
            if ((viewModelSortItemModelLiveData) != (null)) {
                // A null LiveData or a null value both give a null string instead of an exception.
                value0 = viewModelSortItemModelLiveData.getValue() != null ? viewModelSortItemModelLiveData.getValue().getText() : null;
            }
            // The adapter receives the string as it is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
