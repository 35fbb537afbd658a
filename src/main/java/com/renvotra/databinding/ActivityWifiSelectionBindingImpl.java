/*
 * Drives a wifi selection screen from a WifiSelectionViewModel, keeping its progress bar visible
 * only while the view model's network list is missing or empty. Setting the view model, a value
 * change in its wifi list LiveData, and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers the
 * LiveData observer for the current view model, reads the list size and sets the bar's visibility.
 * The swipe refresh layout and the list are only handed to the base class; nothing here binds
 * values to them.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel;
import com.renvotra.insitegoldv2.R;

public class ActivityWifiSelectionBindingImpl extends ActivityWifiSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id entry are listed; the root and the progress bar take slots 0 and 1
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.mainList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityWifiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots because the highest index used above is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings fills with the wifi list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so the next pass
                // recomputes the list size and sets the visibility.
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
        // 660 is the same id setViewModel notifies with; any other id returns false so the caller
        // knows this layout has no such variable.
        if (660 == variableId) {
            setViewModel((WifiSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WifiSelectionViewModel ViewModel) {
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
                // Slot 0 holds whatever LiveData executeBindings last registered.
                return onChangeViewModelWifiListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Network>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Network>> ViewModelWifiListLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0; returning true asks for a rebind.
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
        // Copy and clear under the lock, so changes arriving during this pass set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renvotra.gold.Models.Network> viewModelWifiListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.Models.Network>> viewModelWifiListLiveData = null;
        com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel viewModel = mViewModel;
        int viewModelWifiListLiveDataGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        int viewModelWifiListLiveDataGetValueSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiListLiveData
                    viewModelWifiListLiveData = viewModel.getWifiListLiveData();
                }
                // Registering on every pass, even with null, moves the observer from an old view
                // model's LiveData to the new one, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelWifiListLiveData);


                if (viewModelWifiListLiveData != null) {
                    // read viewModel.wifiListLiveData.getValue()
                    viewModelWifiListLiveDataGetValue = viewModelWifiListLiveData.getValue();
                }


                // A null view model, LiveData or list value all leave the size at 0, which counts
                // as empty.
                if (viewModelWifiListLiveDataGetValue != null) {
                    // read viewModel.wifiListLiveData.getValue().size()
                    viewModelWifiListLiveDataGetValueSize = viewModelWifiListLiveDataGetValue.size();
                }


                // read viewModel.wifiListLiveData.getValue().size() == 0
                boolean viewModelWifiListLiveDataGetValueSizeInt0 = (viewModelWifiListLiveDataGetValueSize) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWifiListLiveDataGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.wifiListLiveData.getValue().size() == 0 ? View.VISIBLE : View.GONE
                viewModelWifiListLiveDataGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelWifiListLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelWifiListLiveDataGetValueSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.wifiListLiveData.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.wifiListLiveData.getValue().size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
