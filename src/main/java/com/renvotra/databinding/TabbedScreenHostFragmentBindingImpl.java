/*
 * Binds a tabbed host layout to a TabbedScreenHostViewModel and drives the visibility of three
 * views from one Boolean LiveData. Setting the view model, or a change in that LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, re-registers the LiveData observer, and applies VISIBLE or GONE to all three views
 * together. The constructor resolves the views once from a six-slot array that mapBindings fills.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel;

public class TabbedScreenHostFragmentBindingImpl extends TabbedScreenHostFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry only an id and no binding expression. Each value is a slot in the
        // bindings array, so tabbed_host lands in slot 4 and panic_holder in slot 5. The private
        // constructor passes those two slots as the ViewPager2 and the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabbed_host, 4);
        sViewsWithIds.put(R.id.panic_holder, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public TabbedScreenHostFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, the bound views at 1 to 3, and the two id-only views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenHostFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, which updateLiveDataRegistration(0,
        // ...) uses for the visibility LiveData.
        super(bindingComponent, root, 1
            , (BottomNavigationView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tags on bound views removes the markers that mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.navigation.setTag(null);
        this.panic.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings evaluates visibility even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-refresh bit, and the 0x7 mask in
                // executeBindings treats it the same as a view-model or LiveData change.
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
        // Only variable id 660 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (660 == variableId) {
            setViewModel((TabbedScreenHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TabbedScreenHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model, so the next pass looks up the LiveData again
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the visibility LiveData registered in executeBindings. Returning
                // true tells the base class that the binding needs a rebind.
                return onChangeViewModelTabHostVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabHostVisibleLiveData(MutableLiveData<Boolean> ViewModelTabHostVisibleLiveData, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the LiveData's value changed. Because the 0x7 mask covers
                    // every bit, the next pass also re-reads the LiveData object from the view
                    // model.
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
            // Copying and zeroing the bits under the lock means a change arriving while views are
            // being updated sets fresh bits. A later pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabbedScreenHostViewModel viewModel = mViewModel;
        Boolean viewModelTabHostVisibleLiveDataGetValue = null;
        int viewModelTabHostVisibleLiveDataGetValueViewGONEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelTabHostVisibleLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.getTabHostVisibleLiveData() : null
                    viewModelTabHostVisibleLiveData = ((viewModel != null) ? viewModel.getTabHostVisibleLiveData() : null);

                    // Re-pointing slot 0 at the current LiveData drops the observer on any
                    // LiveData from a previous view model. LiveData updates reach onFieldChange
                    // only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelTabHostVisibleLiveData);

                    // read viewModel.tabHostVisibleLiveData.getValue()
                    viewModelTabHostVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelTabHostVisibleLiveData != null ? viewModelTabHostVisibleLiveData.getValue() : null);

                    // read viewModel.tabHostVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelTabHostVisibleLiveDataGetValueViewGONEViewVISIBLE = ((viewModelTabHostVisibleLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One computed value drives all three views, so they always show or hide together.
            this.mboundView1.setVisibility(viewModelTabHostVisibleLiveDataGetValueViewGONEViewVISIBLE);
            this.navigation.setVisibility(viewModelTabHostVisibleLiveDataGetValueViewGONEViewVISIBLE);
            this.panic.setVisibility(viewModelTabHostVisibleLiveDataGetValueViewGONEViewVISIBLE);
        }
    }
    // bits of bindings waiting to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
