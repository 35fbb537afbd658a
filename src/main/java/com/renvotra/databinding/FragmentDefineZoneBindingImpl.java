/*
 * Binds the define-zone layout to a DefineZoneViewModel and keeps its views in step with two
 * LiveData values. The public constructor lets mapBindings gather the layout's views into a
 * nine-slot array, hands them to the superclass and then calls invalidateAll. setViewModel and the
 * LiveData callbacks routed through onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose bits were set, then runs the included loading-screen binding in the same
 * pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentDefineZoneBindingImpl extends FragmentDefineZoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots matches the array size given to mapBindings; the include declared on the root
        // (slot 0) puts the dialog_loading_screen binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading_screen"},
            new int[] {4},
            new int[] {R.layout.dialog_loading_screen});
        // Views that need only a reference are found by ID and stored at slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoom_container, 5);
        sViewsWithIds.put(R.id.zoom_view, 6);
        sViewsWithIds.put(R.id.define_zone, 7);
        sViewsWithIds.put(R.id.back_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDefineZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDefineZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0 and 1 watch the thumbnail and loading LiveData, slot 2 the
        // included loading binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.renvotra.gold.uiUtils.customViews.defineZone.ZoneView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared from the
        // root and from the three views that receive bound values.
        this.mboundView0.setTag(null);
        this.resetBtn.setTag(null);
        this.saveBtn.setTag(null);
        this.video.setTag(null);
        setContainedBinding(this.zoneLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1b, 0x19, 0x1a and 0x10), so
                // this one bit refreshes the button texts, the thumbnail and the loading
                // visibility.
                mDirtyFlags = 0x10L;
        }
        zoneLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too, since executeBindings also
        // runs the include's bindings.
        if (zoneLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id that setViewModel reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so the next pass reads both LiveData from
            // the new view model and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData under the same lifecycle.
        zoneLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 1 are the LiveData passed to
        // updateLiveDataRegistration, 2 is the include; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumbnailLiveData((androidx.lifecycle.MutableLiveData<byte[]>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDefineZoneLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeZoneLoading((com.renvotra.databinding.DialogLoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailLiveData(androidx.lifecycle.MutableLiveData<byte[]> ViewModelThumbnailLiveData, int fieldId) {
        // LiveData reports its changes with fieldId 0; returning true makes the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDefineZoneLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDefineZoneLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoneLoading(com.renvotra.databinding.DialogLoadingScreenBinding ZoneLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change arriving while the pass runs sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel viewModel = mViewModel;
        int viewModelShowDefineZoneLoadingLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<byte[]> viewModelThumbnailLiveData = null;
        byte[] viewModelThumbnailLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDefineZoneLoadingLiveData = null;
        boolean viewModelShowDefineZoneLoadingLiveDataValue = false;

        // 0x1b covers the thumbnail (0x1), loading (0x2), view model (0x8) and full-refresh (0x10)
        // bits; the inner masks narrow it to what each LiveData affects.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thumbnailLiveData
                    viewModelThumbnailLiveData = viewModel.getThumbnailLiveData();
                }
                // Called even with null, which drops the observer left from an earlier view model.
                updateLiveDataRegistration(0, viewModelThumbnailLiveData);


                if (viewModelThumbnailLiveData != null) {
                    // read viewModel.thumbnailLiveData.getValue()
                    viewModelThumbnailLiveDataValue = viewModelThumbnailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDefineZoneLoadingLiveData
                    viewModelShowDefineZoneLoadingLiveData = viewModel.getShowDefineZoneLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelShowDefineZoneLoadingLiveData);


                // read viewModel.showDefineZoneLoadingLiveData.getValue()
                viewModelShowDefineZoneLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDefineZoneLoadingLiveData != null ? viewModelShowDefineZoneLoadingLiveData.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowDefineZoneLoadingLiveDataValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showDefineZoneLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelShowDefineZoneLoadingLiveDataViewVISIBLEViewGONE = ((viewModelShowDefineZoneLoadingLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation (or the all-ones start value) sets 0x10, so the translated
        // labels are not reset on LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.default_lower_case));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.layout_save));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bytes are null when there is no view model or no value yet.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setThumbnailRect(this.video, viewModelThumbnailLiveDataValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.zoneLoading.getRoot().setVisibility(viewModelShowDefineZoneLoadingLiveDataViewVISIBLEViewGONE);
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        executeBindingsOn(zoneLoading);
    }
    /**
     * The initializer runs after the superclass constructor and before the constructor body, whose
     * invalidateAll call narrows this all-ones value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thumbnailLiveData
        flag 1 (0x2L): viewModel.showDefineZoneLoadingLiveData
        flag 2 (0x4L): zoneLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showDefineZoneLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showDefineZoneLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
