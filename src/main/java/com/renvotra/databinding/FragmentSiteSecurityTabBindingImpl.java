/*
 * Binds the site security tab layout to a SiteSecurityTabViewModel. It observes the view model and
 * several of its LiveData values, turning their current values into visibility, top padding and
 * the state of included layouts. Each observed source has a local field id from 0 to 8. When a
 * source reports a change, onFieldChange sets its bit in mDirtyFlags and the framework schedules
 * executeBindings. That method takes and clears the flags under the lock, recomputes only
 * expressions whose inputs are dirty, applies them to views, and then runs the two included
 * bindings, the header and the installer details. Clicks on the installer details travel through
 * mCallback234 to _internalCallbackOnClick, which forwards them to the view model.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel;

public class FragmentSiteSecurityTabBindingImpl extends FragmentSiteSecurityTabBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout positions to included layouts out of 12 slots in all. The container at index 1
     * holds security_tab_header, bound at slot 9. The container at index 5 holds
     * view_security_installer_details, bound at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 10 and 11 so mapBindings
     * can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"security_tab_header"}, new int[]{9}, new int[]{R.layout.security_tab_header});
        sIncludes.setIncludes(5, new String[]{"view_security_installer_details"}, new int[]{8}, new int[]{R.layout.view_security_installer_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.area_container, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Container of the installer details include; only its visibility is bound, from
     * haveInstallerDetails.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Binding of the included installer details layout; it receives the delegate, click listener
     * and tint, and its pending bindings are run at the end of executeBindings.
     */
    @NonNull
    private final com.renvotra.databinding.ViewSecurityInstallerDetailsBinding mboundView51;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback234;
    // bits 0-8 mark changed observed fields, bit 9 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 12-slot array, indexed as set up in
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentSiteSecurityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSiteSecurityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observed local fields, ids 0 to 8, matching the cases
        // in onFieldChange; slot 0, the SwipeRefreshLayout, is the layout root.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.renvotra.databinding.SecurityTabHeaderBinding) bindings[9]
            , (com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags placed in the layout to locate bound views are cleared once the views are mapped.
        this.areasList.setTag(null);
        this.emptyList.setTag(null);
        // Links the header binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.renvotra.databinding.ViewSecurityInstallerDetailsBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.securityContainer.setTag(null);
        this.shortcut.setTag(null);
        this.swipeRefresh.setTag(null);
        this.zonesList.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback234 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind; the click listener must already exist, because the
        // full-rebind pass hands mCallback234 to the installer details.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 9 alone. Bit 9 is in every mask that
                // executeBindings tests, so the next pass recomputes everything, including the
                // one-time text, listener and tint.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView51.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock; any non-zero bit, including those set
            // by onFieldChange, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, because executeBindings runs
        // them too.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the id of the viewModel variable
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel ViewModel) {
        // Observes the view model itself as local field 8, replacing the observation of any model
        // set before.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every recompute mask, so a new model causes all its LiveData to be read
            // again and their observers re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners registered on this binding under the viewModel variable id.
        notifyPropertyChanged(660);
        // Requests executeBindings instead of running it now, so several changes made before the
        // pass runs are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // case casts the source back to its type and returns whether it marked anything dirty,
        // which tells the framework whether to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallerDelegateLiveDataGetValue((com.renvotra.databinding.delegates.InstallerDetailsDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelModuleAreaListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>>) object, fieldId);
            case 2 :
                return onChangeHeader((com.renvotra.databinding.SecurityTabHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInstallerDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerDetailsDelegate>) object, fieldId);
            case 4 :
                return onChangeViewModelModuleZoneListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelTabChangedLive((androidx.lifecycle.LiveData<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHideShortcutLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHaveInstallerDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelInstallerDelegateLiveDataGetValue(com.renvotra.databinding.delegates.InstallerDetailsDelegate ViewModelInstallerDelegateLiveDataGetValue, int fieldId) {
        // Field id 0 means the whole object changed, which is how LiveData changes arrive; a
        // change reported for a single property of the delegate marks nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleAreaListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>> ViewModelModuleAreaListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is the area list, which sets the shortcut's top padding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.renvotra.databinding.SecurityTabHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is in none of executeBindings' recompute masks, so a header change
                    // only makes the pass run, which then executes the header binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallerDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerDetailsDelegate> ViewModelInstallerDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is the delegate LiveData; its value is then re-registered as field 0.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleZoneListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem>> ViewModelModuleZoneListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 is the zone list, which drives emptyList and zonesList.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabChangedLive(androidx.lifecycle.LiveData<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState> ViewModelTabChangedLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 is the tab state, which drives areasList, the zone views and the
                    // shortcut frame.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHideShortcutLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHideShortcutLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 is the hide-shortcut flag, which is read only while the area tab is
                    // selected.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveInstallerDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveInstallerDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 controls whether the installer details container is shown.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // setViewModel sets the same bit, so a whole-model change and a replaced model
                    // take the same path.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets new bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper> viewModelModuleAreaListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem>> viewModelModuleZoneListLiveData = null;
        androidx.lifecycle.LiveData<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState> viewModelTabChangedLive = null;
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState viewModelTabChangedLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerDetailsDelegate> viewModelInstallerDelegateLiveData = null;
        java.lang.Boolean viewModelHaveInstallerDetailsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHaveInstallerDetailsGetValue = false;
        int viewModelHaveInstallerDetailsGetValueViewVISIBLEViewGONE = 0;
        com.renvotra.databinding.delegates.InstallerDetailsDelegate viewModelInstallerDelegateLiveDataGetValue = null;
        float shortcutGetResourcesGetDimensionViewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall = 0;
        int viewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall = 0;
        int viewModelTabChangedLiveGetValueAREA_SELECTEDViewVISIBLEViewGONE = 0;
        int viewModelModuleAreaListLiveDataGetValueSize = 0;
        boolean viewModelTabChangedLiveGetValueAREA_SELECTED = false;
        boolean viewModelTabChangedLiveGetValueAREA_SELECTED1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHaveInstallerDetails = null;
        // The model is read into a local once, so the whole pass works with a single instance.
        SiteSecurityTabViewModel viewModel = mViewModel;
        boolean viewModelModuleAreaListLiveDataGetValueSize1 = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.modelv2.AreaWrapper>> viewModelModuleAreaListLiveData = null;
        java.lang.Boolean viewModelIsHideShortcutLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideShortcutLiveData = null;
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem> viewModelModuleZoneListLiveDataGetValue = null;
        int viewModelModuleZoneListLiveDataGetValueSize = 0;
        boolean viewModelModuleZoneListLiveDataGetValueSizeInt0 = false;
        boolean viewModelModuleZoneListLiveDataGetValueSizeInt01 = false;
        boolean viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1 = false;
        boolean viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1 = false;
        int viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE = 0;
        int viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE = 0;
        boolean viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue = false;
        int viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValueViewVISIBLEViewGONE = 0;

        // 0x3fb covers bits 0 to 9 except bit 2, so this block is skipped when only the header
        // reported a change.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // 0x302 is bits 1, 8 and 9: the area list changed, the model changed, or a full rebind
            // was requested.
            if ((dirtyFlags & 0x302L) != 0) {

                    // With a null model every LiveData stays null, sizes stay 0 and each condition
                    // takes its false branch.
                    if (viewModel != null) {
                        // read viewModel.moduleAreaListLiveData
                        viewModelModuleAreaListLiveData = viewModel.getModuleAreaListLiveData();
                    }
                    // Moves the slot 1 observer to the current LiveData, or removes it when null,
                    // so a replaced model no longer feeds the old list.
                    updateLiveDataRegistration(1, viewModelModuleAreaListLiveData);


                    if (viewModelModuleAreaListLiveData != null) {
                        // read viewModel.moduleAreaListLiveData.getValue()
                        viewModelModuleAreaListLiveDataGetValue = viewModelModuleAreaListLiveData.getValue();
                    }


                    // A null list counts as size 0. With 2 areas, size > 1 is true and the big
                    // margin is used; with 1 or 0 areas, the small one is used.
                    if (viewModelModuleAreaListLiveDataGetValue != null) {
                        // read viewModel.moduleAreaListLiveData.getValue().size()
                        viewModelModuleAreaListLiveDataGetValueSize = viewModelModuleAreaListLiveDataGetValue.size();
                    }
                    // read viewModel.moduleAreaListLiveData.getValue().size() > 1
                    viewModelModuleAreaListLiveDataGetValueSize1 = (viewModelModuleAreaListLiveDataGetValueSize) > (1);
                // Bits above 9 are set only on this local copy and record which branch each
                // condition took, for use later in the same pass.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelModuleAreaListLiveDataGetValueSize1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.moduleAreaListLiveData.getValue().size() > 1 ? @dimen/shortcut_security_margin_big : @dimen/shortcut_security_margin_small
                    viewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall = ((viewModelModuleAreaListLiveDataGetValueSize1) ? (R.dimen.shortcut_security_margin_big) : (R.dimen.shortcut_security_margin_small));

                    // read shortcut.getResources().getDimension(viewModel.moduleAreaListLiveData.getValue().size() > 1 ? @dimen/shortcut_security_margin_big : @dimen/shortcut_security_margin_small)
                    shortcutGetResourcesGetDimensionViewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall = shortcut.getResources().getDimension(viewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall);
            }
            // 0x309 is bits 0, 3, 8 and 9: the delegate object, its LiveData, the model, or a full
            // rebind.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installerDelegateLiveData
                        viewModelInstallerDelegateLiveData = viewModel.getInstallerDelegateLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelInstallerDelegateLiveData);


                    if (viewModelInstallerDelegateLiveData != null) {
                        // read viewModel.installerDelegateLiveData.getValue()
                        viewModelInstallerDelegateLiveDataGetValue = viewModelInstallerDelegateLiveData.getValue();
                    }
                // Observes the delegate object itself as field 0, so a change to it marks bit 0
                // and pushes it to the included binding again.
                updateRegistration(0, viewModelInstallerDelegateLiveDataGetValue);
            }
            // 0x330 is bits 4, 5, 8 and 9; bit 5 is included because the zone visibilities also
            // depend on the tab state.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleZoneListLiveData
                        viewModelModuleZoneListLiveData = viewModel.getModuleZoneListLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelModuleZoneListLiveData);


                    if (viewModelModuleZoneListLiveData != null) {
                        // read viewModel.moduleZoneListLiveData.getValue()
                        viewModelModuleZoneListLiveDataGetValue = viewModelModuleZoneListLiveData.getValue();
                    }


                    // A size is never negative, so exactly one of size > 0 and size == 0 holds.
                    // One of bits 13 and 25 is therefore always set below, and the block testing
                    // 0x2002000 always runs after this one.
                    if (viewModelModuleZoneListLiveDataGetValue != null) {
                        // read viewModel.moduleZoneListLiveData.getValue().size()
                        viewModelModuleZoneListLiveDataGetValueSize = viewModelModuleZoneListLiveDataGetValue.size();
                    }
                    // read viewModel.moduleZoneListLiveData.getValue().size() > 0
                    viewModelModuleZoneListLiveDataGetValueSizeInt0 = (viewModelModuleZoneListLiveDataGetValueSize) > (0);
                    // read viewModel.moduleZoneListLiveData.getValue().size() == 0
                    viewModelModuleZoneListLiveDataGetValueSizeInt01 = (viewModelModuleZoneListLiveDataGetValueSize) == (0);
                if((dirtyFlags & 0x330L) != 0) {
                    if(viewModelModuleZoneListLiveDataGetValueSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x330L) != 0) {
                    if(viewModelModuleZoneListLiveDataGetValueSizeInt01) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0x360 is bits 5, 6, 8 and 9; the hide-shortcut bit is here because the shortcut
            // frame's visibility combines both values.
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabChangedLive
                        viewModelTabChangedLive = viewModel.getTabChangedLive();
                    }
                    updateLiveDataRegistration(5, viewModelTabChangedLive);


                    if (viewModelTabChangedLive != null) {
                        // read viewModel.tabChangedLive.getValue()
                        viewModelTabChangedLiveGetValue = viewModelTabChangedLive.getValue();
                    }


                    // read viewModel.tabChangedLive.getValue() == CustomTabState.AREA_SELECTED
                    viewModelTabChangedLiveGetValueAREA_SELECTED = (viewModelTabChangedLiveGetValue) == (com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState.AREA_SELECTED);
                // Bit 17 marks that the area tab is selected; only then is the hide-shortcut flag
                // read further down.
                if((dirtyFlags & 0x360L) != 0) {
                    if(viewModelTabChangedLiveGetValueAREA_SELECTED) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelTabChangedLiveGetValueAREA_SELECTED) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0x320 leaves out bit 6, because areasList depends on the tab state alone.
                // AREA_SELECTED gives VISIBLE; any other state, or null, gives GONE.
                if((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.tabChangedLive.getValue() == CustomTabState.AREA_SELECTED ? View.VISIBLE : View.GONE
                    viewModelTabChangedLiveGetValueAREA_SELECTEDViewVISIBLEViewGONE = ((viewModelTabChangedLiveGetValueAREA_SELECTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x380 is bits 7, 8 and 9.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveInstallerDetails
                        viewModelHaveInstallerDetails = viewModel.getHaveInstallerDetails();
                    }
                    updateLiveDataRegistration(7, viewModelHaveInstallerDetails);


                    if (viewModelHaveInstallerDetails != null) {
                        // read viewModel.haveInstallerDetails.getValue()
                        viewModelHaveInstallerDetailsGetValue = viewModelHaveInstallerDetails.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.haveInstallerDetails.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHaveInstallerDetailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveInstallerDetailsGetValue);
                // The Boolean was unboxed with null read as false, so a missing value hides the
                // installer details container.
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHaveInstallerDetailsGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.haveInstallerDetails.getValue() ? View.VISIBLE : View.GONE
                    viewModelHaveInstallerDetailsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHaveInstallerDetailsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The tab state is read again here because a zone-list change alone, bit 4, skips the
        // earlier block that reads it, yet the zone visibilities still need it.
        if ((dirtyFlags & 0x2002000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabChangedLive
                    viewModelTabChangedLive = viewModel.getTabChangedLive();
                }
                updateLiveDataRegistration(5, viewModelTabChangedLive);


                if (viewModelTabChangedLive != null) {
                    // read viewModel.tabChangedLive.getValue()
                    viewModelTabChangedLiveGetValue = viewModelTabChangedLive.getValue();
                }


                // read viewModel.tabChangedLive.getValue() != CustomTabState.AREA_SELECTED
                viewModelTabChangedLiveGetValueAREA_SELECTED1 = (viewModelTabChangedLiveGetValue) != (com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler.CustomTabState.AREA_SELECTED);
        }
        // Bit 17 is set only when the tab is AREA_SELECTED, so the hide-shortcut value is read
        // only then; otherwise the negated flag stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHideShortcutLiveData
                    viewModelIsHideShortcutLiveData = viewModel.isHideShortcutLiveData();
                }
                // The negation below means a null or false hide flag shows the shortcut.
                updateLiveDataRegistration(6, viewModelIsHideShortcutLiveData);


                if (viewModelIsHideShortcutLiveData != null) {
                    // read viewModel.isHideShortcutLiveData.getValue()
                    viewModelIsHideShortcutLiveDataGetValue = viewModelIsHideShortcutLiveData.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHideShortcutLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHideShortcutLiveDataGetValue);
        }
        // Combines the zone count with the tab state. With 3 zones on a tab other than
        // AREA_SELECTED, zonesList is VISIBLE and emptyList is GONE; with 0 zones emptyList is
        // VISIBLE instead; on AREA_SELECTED both are GONE.
        if ((dirtyFlags & 0x330L) != 0) {

                // read viewModel.moduleZoneListLiveData.getValue().size() > 0 && viewModel.tabChangedLive.getValue() != CustomTabState.AREA_SELECTED
                viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1 = ((viewModelModuleZoneListLiveDataGetValueSizeInt0) ? (viewModelTabChangedLiveGetValueAREA_SELECTED1) : (false));
                // read viewModel.moduleZoneListLiveData.getValue().size() == 0 && viewModel.tabChangedLive.getValue() != CustomTabState.AREA_SELECTED
                viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1 = ((viewModelModuleZoneListLiveDataGetValueSizeInt01) ? (viewModelTabChangedLiveGetValueAREA_SELECTED1) : (false));
            if((dirtyFlags & 0x330L) != 0) {
                if(viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x330L) != 0) {
                if(viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read viewModel.moduleZoneListLiveData.getValue().size() > 0 && viewModel.tabChangedLive.getValue() != CustomTabState.AREA_SELECTED ? View.VISIBLE : View.GONE
                viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE = ((viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.moduleZoneListLiveData.getValue().size() == 0 && viewModel.tabChangedLive.getValue() != CustomTabState.AREA_SELECTED ? View.VISIBLE : View.GONE
                viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE = ((viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // AREA_SELECTED with the hide flag false or null shows the shortcut frame; a true flag, or
        // any other tab, hides it.
        if ((dirtyFlags & 0x360L) != 0) {

                // read viewModel.tabChangedLive.getValue() == CustomTabState.AREA_SELECTED && !viewModel.isHideShortcutLiveData.getValue()
                viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue = ((viewModelTabChangedLiveGetValueAREA_SELECTED) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue) : (false));
            if((dirtyFlags & 0x360L) != 0) {
                if(viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewModel.tabChangedLive.getValue() == CustomTabState.AREA_SELECTED && !viewModel.isHideShortcutLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValueViewVISIBLEViewGONE = ((viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // Applied only when the tab state or the model changed, or on a full rebind.
            this.areasList.setVisibility(viewModelTabChangedLiveGetValueAREA_SELECTEDViewVISIBLEViewGONE);
        }
        // These values depend on no observed source, so they are applied only on a full rebind,
        // bit 9.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyList, com.renvotra.gold.Managers.TranslationManager.getString(R.string.no_programed_zones));
            this.mboundView51.setOnClick(mCallback234);
            this.mboundView51.setTint(R.color.background);
        }
        // Both zone views share the 0x330 mask, so their visibilities always update together.
        if ((dirtyFlags & 0x330L) != 0) {

            this.emptyList.setVisibility(viewModelModuleZoneListLiveDataGetValueSizeInt01ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE);
            this.zonesList.setVisibility(viewModelModuleZoneListLiveDataGetValueSizeInt0ViewModelTabChangedLiveGetValueAREA_SELECTED1ViewVISIBLEViewGONE);
        }
        // The header gets the same model, re-passed only on bits 8 and 9.
        if ((dirtyFlags & 0x300L) != 0) {

            this.header.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            this.mboundView3.setVisibility(viewModelTabChangedLiveGetValueAREA_SELECTEDAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsHideShortcutLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView5.setVisibility(viewModelHaveInstallerDetailsGetValueViewVISIBLEViewGONE);
        }
        // Passes the current delegate, which may be null, to the included details binding.
        if ((dirtyFlags & 0x309L) != 0) {

            this.mboundView51.setDelegate(viewModelInstallerDelegateLiveDataGetValue);
        }
        // getDimension returned a size in pixels, so the top padding follows the screen density.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.shortcut, shortcutGetResourcesGetDimensionViewModelModuleAreaListLiveDataGetValueSizeInt1ShortcutSecurityMarginBigShortcutSecurityMarginSmall);
        }
        // Included bindings run last so they see the delegate, listener, tint and model set
        // earlier in this same pass.
        executeBindingsOn(mboundView51);
        executeBindingsOn(header);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, is created here; a click while
        // no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onInstallerDetailsClick();
        }
    }
}
