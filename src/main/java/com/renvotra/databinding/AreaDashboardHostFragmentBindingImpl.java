/*
 * Binds the area dashboard host layout to its view model and shows or hides the top container from
 * a LiveData boolean. The constructor maps the layout's views into a four-slot array, passes the
 * pager, tab layout and container to the superclass, then marks everything dirty. Setting the view
 * model, or a change in the observed LiveData, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers the LiveData
 * observer and applies VISIBLE or GONE. The bits are shared between the thread that sets them and
 * the thread that runs the bindings, hence the synchronized blocks.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class AreaDashboardHostFragmentBindingImpl extends AreaDashboardHostFragmentBinding {

    /**
     * No included layouts need mapping, so the include table is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and tab layout are found by view id; slots 0 and 1, the root and the top
        // container, are not in this table, and the constructor clears their tags once they are
        // held in fields.
        sViewsWithIds.put(R.id.area_tabbed_host, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AreaDashboardHostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: root, top container, pager and tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AreaDashboardHostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; slot 0 is the showIndicatorLiveData observer registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topContainer.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // The first pass must run even with no view model set, so the container starts out GONE
        // rather than left as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; it lies inside the 0x7 mask tested in
                // executeBindings, so it forces the full recompute.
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
        // 660: viewModel
        if (660 == variableId) {
            // Id 660 is the viewModel variable; any other id returns false so the caller knows
            // this layout has no such variable.
            setViewModel((com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel ViewModel) {
        // The view model itself is not observed; only its LiveData is registered, and that happens
        // during the binding pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the LiveData registered in executeBindings, which
                // is why the cast holds.
                return onChangeViewModelShowIndicatorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowIndicatorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIndicatorLiveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Field id 0 means the value changed; bit 0x1 makes the next pass recompute
            // visibility. Any other id returns false and requests no rebind.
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
            // Copying and zeroing inside one lock means a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIndicatorLiveData = null;
        java.lang.Boolean viewModelShowIndicatorLiveDataGetValue = false;
        int viewModelShowIndicatorLiveDataViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorLiveDataGetValue = false;

        // Mask 0x7 joins the LiveData bit, the view-model bit and the invalidate bit; all three
        // lead to the same recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showIndicatorLiveData
                    viewModelShowIndicatorLiveData = viewModel.getShowIndicatorLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is
                // none, so a swapped view model stops feeding stale values.
                updateLiveDataRegistration(0, viewModelShowIndicatorLiveData);


                // With no view model, or no value, the Boolean stays null or false; safeUnbox
                // turns null into false, so for example a missing view model gives GONE.
                if (viewModelShowIndicatorLiveData != null) {
                    // read viewModel.showIndicatorLiveData.getValue()
                    viewModelShowIndicatorLiveDataGetValue = viewModelShowIndicatorLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIndicatorLiveDataGetValue);
            // Bits 0x10 (true) and 0x8 (false) record in the local copy which branch the condition
            // took.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue())) ? View.VISIBLE : View.GONE
                viewModelShowIndicatorLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every dirty pass, even when the boolean did not change.
            this.topContainer.setVisibility(viewModelShowIndicatorLiveDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showIndicatorLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue())
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue())
    flag mapping end*/
}
