/*
 * Binds the site list screen. The RecyclerView and an included empty-state placeholder get
 * opposite visibilities depending on whether the view model's site list LiveData holds any items,
 * and the add button forwards clicks to the view model. setViewModel and LiveData updates only set
 * dirty bits and request a rebind. executeBindings clears the bits, re-reads the LiveData,
 * observes it in slot 0 and applies the visibilities, while the click listener is attached only on
 * the invalidate-all pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.generated.callback.OnClickListener;

public class FragmentSiteListBindingImpl extends FragmentSiteListBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root layout, which hosts the view_site_list_empty_placeholder
        // include stored in slot 3. No view is mapped by id alone, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_site_list_empty_placeholder"},
            new int[] {3},
            new int[] {com.renvotra.R.layout.view_site_list_empty_placeholder});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.renvotra.databinding.ViewSiteListEmptyPlaceholderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback98;

    public FragmentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the site list LiveData. Slot 2 is the add button and slot
        // 1 the list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.addBtn.setTag(null);
        this.mainList.setTag(null);
        this.mboundView0 = (com.renvotra.databinding.ViewSiteListEmptyPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set; it also passes every 0x7 test, so the
                // pass both attaches the click listener and computes the visibilities.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the only variable id this layout accepts; any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteList.SiteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteList.SiteListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 test, so a new view model makes the next pass read its
            // LiveData and move the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSiteListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.neware.model.SitesFromDbModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSiteListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.neware.model.SitesFromDbModel>> ViewModelSiteListLiveData, int fieldId) {
        // Changes reported by the observed LiveData arrive with field id 0 and mark bit 0x1.
        // LiveData updates reach this method only once setLifecycleOwner has supplied an owner.
        if (fieldId == 0) {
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
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.neware.model.SitesFromDbModel>> viewModelSiteListLiveData = null;
        com.renvotra.gold.ui.screens.siteList.SiteListViewModel viewModel = mViewModel;
        boolean iloSiteSizeGt0 = false;
        int iloSiteSize = 0;
        java.util.ArrayList<com.renvotra.neware.model.SitesFromDbModel> viewModelSiteListLiveDataGetValue = null;
        java.util.ArrayList<com.renvotra.neware.model.SitesFromDbModel> siteList = null;

        // Any of the three bits triggers a full recompute. A null view model, LiveData or value
        // leaves the size at 0, which counts as empty. For example, three sites give
        // iloSiteSizeGt0 true, so mainList is VISIBLE and the placeholder GONE; an empty or
        // missing list gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.siteListLiveData
                    viewModelSiteListLiveData = viewModel.getSiteListLiveData();
                }
                // Called even with null, so the observer moves to the current LiveData or stops
                // observing the previous one.
                updateLiveDataRegistration(0, viewModelSiteListLiveData);


                if (viewModelSiteListLiveData != null) {
                    // read viewModel.siteListLiveData.getValue()
                    viewModelSiteListLiveDataGetValue = viewModelSiteListLiveData.getValue();
                }
                siteList = viewModelSiteListLiveDataGetValue;

                if (siteList != null) {
                    // read viewModel.siteListLiveData.getValue().size()
                    iloSiteSize = siteList.size();
                }


                // read viewModel.siteListLiveData.getValue().size() > 0
                iloSiteSizeGt0 = (iloSiteSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(iloSiteSizeGt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The add button listener needs no variable, so it is attached only on an invalidate-all
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addBtn.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainList.setVisibility(((iloSiteSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView0.getRoot().setVisibility(((iloSiteSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // The placeholder include runs its own pending bindings after its root visibility has been
        // set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.siteList.SiteListViewModel viewModel = mViewModel;
        // viewModel.onAddSiteClick()
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback98 is the only listener. mViewModel was copied
        // to a local before this null check, so a concurrent change cannot null it between check
        // and call, and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddSiteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.siteListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.siteListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.siteListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): viewModel.siteListLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): viewModel.siteListLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
    //end
}
