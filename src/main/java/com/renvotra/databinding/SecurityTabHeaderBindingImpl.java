/*
 * Concrete binding for the security tab header. It observes a SiteSecurityTabViewModel and that
 * model's moduleAreaListLiveData, and wires four clickable views to model methods. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means the model changed, 0x2 means the area list LiveData
 * changed, and 0x4 means a full invalidation. requestRebind then schedules executeBindings, which
 * takes and clears those bits under the object lock before touching any view. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 4 and go to the current model only if one is
 * set.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class SecurityTabHeaderBindingImpl extends SecurityTabHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to binding slots 11 to 14, which mapBindings fills by id lookup. Slots 0
     * to 10 come from tagged views in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animation, 11);
        sViewsWithIds.put(R.id.header_background, 12);
        sViewsWithIds.put(R.id.areas_tab_line, 13);
        sViewsWithIds.put(R.id.zones_tab_line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Each click callback carries a source id that _internalCallbackOnClick switches on:
     * mCallback216 is id 1, mCallback217 is 2, mCallback218 is 3 and mCallback219 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array has 15 slots: 0 to 10 for tagged views, with the root ConstraintLayout in slot 0,
     * and 11 to 14 for the views listed in sViewsWithIds.
     */
    public SecurityTabHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SecurityTabHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Slot 0 is the model and slot 1 is its area list
        // LiveData, matching the indexes used in setViewModel, executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.CheckedTextView) bindings[5]
            );
        // Clears the tag each mapped view carried, freeing it for other uses. The id-only views in
        // slots 11 to 14 keep their tags.
        this.areasTabText.setTag(null);
        this.armAllButton.setTag(null);
        this.barrierEnd.setTag(null);
        this.barrierMiddle.setTag(null);
        this.barrierStart.setTag(null);
        this.bgClickArea.setTag(null);
        this.headerClickAreas.setTag(null);
        this.headerClickZones.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllText.setTag(null);
        this.zonesTabText.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback217 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback219 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback216 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback218 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. Bit 0x4
                // alone still matches the 0x7 mask in executeBindings, so a full pass recomputes
                // visibility as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 660 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, telling the caller the variable was not used.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel viewModel) {
        // Moves slot 0 observation from the previous model to the new one. A null model clears the
        // registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps other pending bits. Bit 0x1 falls inside the 0x7 mask, so the next pass
            // rereads the area list and recomputes visibility.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 660, the same id that setVariable routes to this method.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observed object changes. localFieldId is the slot used at
        // registration, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelModuleAreaListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field id returns false, so that change
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleAreaListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>> ViewModelModuleAreaListLiveData, int fieldId) {
        // The LiveData registration reports a new value with field id 0. Setting bit 0x2 then
        // leads to a pass that rereads the list size.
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
        // Takes a snapshot and clears the flags under the lock. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel viewModel = mViewModel;
        java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper> viewModelModuleAreaList = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>> viewModelModuleAreaListLiveData = null;
        int viewModelModuleAreaListSize = 0;
        int viewModelModuleAreaListSizeViewModelH = 0;
        boolean viewModelModuleAreaListSize2 = false;

        // Any of the three bits triggers this branch: a model change, a new list value or a full
        // invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moduleAreaListLiveData
                    viewModelModuleAreaListLiveData = viewModel.getModuleAreaListLiveData();
                }
                // Registers slot 1 again on every pass, so after a model change observation
                // follows the new model's LiveData. With a null model, null is passed and
                // observation stops.
                updateLiveDataRegistration(1, viewModelModuleAreaListLiveData);


                if (viewModelModuleAreaListLiveData != null) {
                    // read viewModel.moduleAreaListLiveData.getValue()
                    viewModelModuleAreaList = viewModelModuleAreaListLiveData.getValue();
                }


                // A null LiveData, null value or null list leaves the size at 0. For example, 3
                // areas gives 3 > 1 and VISIBLE, while 1 area, an empty list or no list gives
                // GONE.
                if (viewModelModuleAreaList != null) {
                    // read viewModel.moduleAreaListLiveData.getValue().size()
                    viewModelModuleAreaListSize = viewModelModuleAreaList.size();
                }
                // read viewModel.moduleAreaListLiveData.getValue().size() > 1
                viewModelModuleAreaListSize2 = (viewModelModuleAreaListSize) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelModuleAreaListSize2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.moduleAreaListLiveData.getValue().size() > 1 ? View.VISIBLE : View.GONE
                viewModelModuleAreaListSizeViewModelH = ((viewModelModuleAreaListSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll. The texts from TranslationManager and the four listeners
        // are set here, so a later setViewModel alone does not refresh them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.areasTabText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.areas));
            this.armAllButton.setOnClickListener(mCallback219);
            this.bgClickArea.setOnClickListener(mCallback216);
            this.headerClickAreas.setOnClickListener(mCallback217);
            this.headerClickZones.setOnClickListener(mCallback218);
            TextViewBindingAdapter.setText(this.selectAllText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.all));
            TextViewBindingAdapter.setText(this.zonesTabText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.zones));
        }
        // The arm-all button, both barriers and the middle guideline all share the one visibility
        // computed from the list size.
        if ((dirtyFlags & 0x7L) != 0) {

            this.armAllButton.setVisibility(viewModelModuleAreaListSizeViewModelH);
            this.barrierEnd.setVisibility(viewModelModuleAreaListSizeViewModelH);
            this.barrierMiddle.setVisibility(viewModelModuleAreaListSizeViewModelH);
            this.barrierStart.setVisibility(viewModelModuleAreaListSizeViewModelH);
        }
    }
    /**
     * Single entry point for all four click callbacks. sourceId selects the model method, and the
     * click is ignored when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 comes from bgClickArea, 2 from headerClickAreas, 3 from headerClickZones and 4 from
        // armAllButton, as wired in executeBindings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHeaderBgClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.areasSelected();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.zonesSelected();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleShowAll();
                }
                break;
            }
        }
    }
}
