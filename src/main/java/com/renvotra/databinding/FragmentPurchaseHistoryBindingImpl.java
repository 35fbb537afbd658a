/*
 * Binds the purchase-history layout to a PurchaseHistoryViewModel. It shows either the list or an
 * empty-state text, depending on whether the view model's history LiveData holds an empty list,
 * and sets that text from TranslationManager. State moves through mDirtyFlags: setViewModel sets
 * 0x2, a change in the observed LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock, then applies only the view updates they call for.
 * The constructor maps every view before calling invalidateAll, so the first pass has views to
 * write to.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentPurchaseHistoryBindingImpl extends FragmentPurchaseHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // search_view is found by its id and stored at index 3, so the array size of 4 given to
        // mapBindings covers indexes 0 to 3.
        sViewsWithIds.put(R.id.search_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 4-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings uses for the
        // history LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.renvotra.gold.uiUtils.customViews.search.SearchView) bindings[3]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Everything is marked dirty here, so the first pass sets visibility and the empty-state
        // text even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned, not ORed, and it lies inside the 0x7 mask, so a full
                // invalidation recomputes visibility as well as the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model, which makes the next pass re-read and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; changes from any
                // other slot are ignored and return false.
                return onChangeViewModelHistoryListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PurchaseHistoryDelegate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PurchaseHistoryDelegate>> ViewModelHistoryListLiveData, int fieldId) {
        // Only fieldId 0 marks the list as changed, setting bit 0x1 so visibility is recomputed;
        // other ids return false.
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
        com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel viewModel = mViewModel;
        java.lang.String viewModelHistoryListGetValueTranslationManagerGet = null;
        int viewModelHistoryListViewModelHistoryListSizeI = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PurchaseHistoryDelegate>> viewModelHistoryListLiveData = null;
        java.util.List<com.renvotra.databinding.delegates.PurchaseHistoryDelegate> viewModelHistoryListLiveDataGetValue = null;
        int viewModelHistoryListViewModelHistoryListSizeI_0 = 0;
        boolean viewModelHistoryListViewModelHistoryListSizeBoolean = false;

        // The 0x7 mask joins a LiveData change (0x1), a view model swap (0x2) and a full
        // invalidation (0x4); any one of them recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyListLiveData
                    viewModelHistoryListLiveData = viewModel.getHistoryListLiveData();
                }
                // Registering slot 0 on every pass moves the observer to the current view model's
                // LiveData, or drops it when either of them is null.
                updateLiveDataRegistration(0, viewModelHistoryListLiveData);


                if (viewModelHistoryListLiveData != null) {
                    // read viewModel.historyListLiveData.getValue()
                    viewModelHistoryListLiveDataGetValue = viewModelHistoryListLiveData.getValue();
                }

                // A null view model, LiveData or value leaves the flag false, so the list shows
                // and the text hides, just as for a non-empty list.
                if (viewModelHistoryListLiveDataGetValue != null) {
                    // read viewModel.historyListLiveData.getValue().isEmpty()
                    viewModelHistoryListViewModelHistoryListSizeBoolean = viewModelHistoryListLiveDataGetValue.isEmpty();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHistoryListViewModelHistoryListSizeBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.historyListLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelHistoryListViewModelHistoryListSizeI = viewModelHistoryListViewModelHistoryListSizeBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.historyListLiveData.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelHistoryListViewModelHistoryListSizeI_0 = viewModelHistoryListViewModelHistoryListSizeBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The text is read only on a full invalidation (0x4), not when the list changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // read TranslationManager.getString(R.string.no_purchase_history_found)
            viewModelHistoryListGetValueTranslationManagerGet = com.renvotra.gold.Managers.TranslationManager.getString(R.string.no_purchase_history_found);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an empty list gives isEmpty true, so the list is GONE and the text VISIBLE;
            // a list of 3 gives the list VISIBLE and the text GONE.
            this.list.setVisibility(viewModelHistoryListViewModelHistoryListSizeI);
            this.mboundView2.setVisibility(viewModelHistoryListViewModelHistoryListSizeI_0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHistoryListGetValueTranslationManagerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
