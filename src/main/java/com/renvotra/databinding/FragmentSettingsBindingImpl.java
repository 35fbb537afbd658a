/*
 * Binds fragment_settings to SettingsViewModel. Five included menu item bindings, titled from the
 * panel_users, menu_panel_language, menu_sounds, push_notifications and shortcuts strings, get a
 * title, divider, icon flag and click listener once. Their visibility and loader flags then follow
 * four Boolean LiveData values of the view model. Observers and setViewModel set bits in
 * mDirtyFlags, and requestRebind later runs executeBindings. That method snapshots and clears the
 * bits, re-reads only the values whose bits are set, pushes the results into the included bindings
 * and then runs their bindings. Clicks reach _internalCallbackOnClick with a source id from 1 to 5
 * and go to the matching view model method.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the NestedScrollView root, 1 is the LinearLayoutCompat holding
        // the includes, and 2 to 6 are the five view_site_menu_item includes in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.renvotra.R.layout.view_site_menu_item,
                com.renvotra.R.layout.view_site_menu_item,
                com.renvotra.R.layout.view_site_menu_item,
                com.renvotra.R.layout.view_site_menu_item,
                com.renvotra.R.layout.view_site_menu_item});
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 enable-panel-user LiveData changed, 0x2 shortcut-enable, 0x4
     * recording-block, 0x8 master-user, 0x10 a view model was set, 0x20 full invalidation. Bits
     * 0x40 to 0x800 are added only to the local copy in executeBindings to record which branch a
     * condition took.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView15;
    // listeners
    private final android.view.View.OnClickListener mCallback166;
    /**
     * Each listener carries the source id it gets in the constructor, from mCallback163 with 1 to
     * mCallback167 with 5; _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback163;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the seven-slot array described by
        // sIncludes, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one per observed LiveData; they match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            );
        // All bits are set so nothing counts as clean yet; invalidateAll at the end of the
        // constructor replaces this with 0x20.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[2];
        // Registers each include as contained in this binding; executeBindings later runs them
        // itself through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // listeners
        mCallback166 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback164 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback165 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets the one-time item setup and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings
            // (0x31, 0x32, 0x34, 0x3c and 0x3f), so this single bit forces every value to be
            // recomputed and every setter to run.
            mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the include
        // bindings at its end.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this variable id, the same one setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.settings.SettingsViewModel ViewModel) {
        // Bit 0x10 lies in all four LiveData masks, so the next pass fetches all four LiveData
        // objects again from the new view model and re-registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateLiveDataRegistration gave the LiveData; an id outside
        // 0 to 3 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnablePanelUserLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShortcutEnableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMasterUserLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnablePanelUserLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnablePanelUserLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0, which sets bit 0x1, and returning true asks for
        // a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShortcutEnableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShortcutEnableLiveData, int fieldId) {
        // Same rule for field 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingBlockLiveData, int fieldId) {
        // Same rule for field 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMasterUserLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMasterUserLiveData, int fieldId) {
        // Same rule for field 3, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a bit set by an observer after this
        // point stays in mDirtyFlags for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnablePanelUserLiveDataGetValue = null;
        boolean viewModelShortcutEnablePanelLiveData = false;
        boolean viewModelIsMasterUserLiveDataGetValueInt8 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue = false;
        int viewModelIsMasterUserLiveDataGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsRecordingBlockLiveDataGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMasterUserLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnablePanelUserLiveData = null;
        com.renvotra.gold.ui.screens.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShortcutEnableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordingBlockLiveData = null;
        java.lang.Boolean viewModelIsRecordingBlockLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMasterUserLiveData = null;
        java.lang.Boolean viewModelIsMasterUserLiveDataGetValue = null;

        // 0x3f covers the four LiveData bits plus 0x10 and 0x20; if none of them is set, none of
        // the values below are recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Item 1's loader: a missing view model, a null LiveData or a null value all unbox to
            // false, so the loader shows until the value is true. Example: value null gives !false
            // = true, and the loader shows.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnablePanelUserLiveData()
                        viewModelEnablePanelUserLiveData = viewModel.getEnablePanelUserLiveData();
                    }
                    // Registration for field 0 is renewed each time this block runs, so it follows
                    // the LiveData object just read.
                    updateLiveDataRegistration(0, viewModelEnablePanelUserLiveData);


                    if (viewModelEnablePanelUserLiveData != null) {
                        // read viewModel.getEnablePanelUserLiveData().getValue()
                        viewModelEnablePanelUserLiveDataGetValue = viewModelEnablePanelUserLiveData.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnablePanelUserLiveData().getValue())
                    viewModelShortcutEnablePanelLiveData = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePanelUserLiveDataGetValue);
            }
            // Item 5's loader follows the same rule on the shortcut-enable value: it shows unless
            // that value is true.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShortcutEnableLiveData()
                        viewModelIsShortcutEnableLiveData = viewModel.isShortcutEnableLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelIsShortcutEnableLiveData);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShortcutEnableLiveData().getValue())
                    viewModelIsMasterUserLiveDataGetValueInt8 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShortcutEnableLiveData != null ? viewModelIsShortcutEnableLiveData.getValue() : null);
            }
            // Item 2's visibility: GONE only when the recording-block value is true; a null or
            // false value leaves it VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecordingBlockLiveData()
                        viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelIsRecordingBlockLiveData);


                    if (viewModelIsRecordingBlockLiveData != null) {
                        // read viewModel.isRecordingBlockLiveData().getValue()
                        viewModelIsRecordingBlockLiveDataGetValue = viewModelIsRecordingBlockLiveData.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecordingBlockLiveData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingBlockLiveDataGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecordingBlockLiveData().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsRecordingBlockLiveDataGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // This block also runs on bit 0x4, because item 1's visibility combines master-user
            // with recording-block. A true master-user value adds 0x200, which triggers the
            // recording-block read below.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMasterUserLiveData()
                        viewModelIsMasterUserLiveData = viewModel.isMasterUserLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelIsMasterUserLiveData);


                    if (viewModelIsMasterUserLiveData != null) {
                        // read viewModel.isMasterUserLiveData().getValue()
                        viewModelIsMasterUserLiveDataGetValue = viewModelIsMasterUserLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMasterUserLiveData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMasterUserLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMasterUserLiveDataGetValue);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMasterUserLiveDataGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Reached when master-user is true. Recording-block is read again so the combined value is
        // correct even when only the master-user bit was dirty. Example: only 0x8 is dirty and
        // master-user is true, so 0x200 is set and recording-block is re-read here.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecordingBlockLiveData()
                    viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
                }
                updateLiveDataRegistration(2, viewModelIsRecordingBlockLiveData);


                if (viewModelIsRecordingBlockLiveData != null) {
                    // read viewModel.isRecordingBlockLiveData().getValue()
                    viewModelIsRecordingBlockLiveDataGetValue = viewModelIsRecordingBlockLiveData.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecordingBlockLiveData().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingBlockLiveDataGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // A false master-user value forces the combined result to false. Example: master-user true
        // and recording-block false gives !false = true, so VISIBLE; master-user false gives GONE
        // whatever recording-block holds.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read safeUnbox(viewModel.isMasterUserLiveData().getValue()) ? !safeUnbox(viewModel.isRecordingBlockLiveData().getValue()) : false
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsMasterUserLiveDataGetValue) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue = false;
                }
            if((dirtyFlags & 0x3cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // visible only for a master user while recording isn't blocked
                viewModelIsMasterUserLiveDataGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingBlockLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Item 1 (panel users) visibility.
            this.mboundView11.getRoot().setVisibility(viewModelIsMasterUserLiveDataGetValueViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, so titles are read from TranslationManager then and
        // not when the view model changes; every item except the last shows a divider.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClick(mCallback163);
            this.mboundView11.setShowDivider(true);
            this.mboundView11.setShowIcon(false);
            this.mboundView11.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.panel_users));
            this.mboundView12.setOnClick(mCallback164);
            this.mboundView12.setShowDivider(true);
            this.mboundView12.setShowIcon(false);
            this.mboundView12.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.menu_panel_language));
            this.mboundView13.setOnClick(mCallback165);
            this.mboundView13.setShowDivider(true);
            this.mboundView13.setShowIcon(false);
            this.mboundView13.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.menu_sounds));
            this.mboundView14.setOnClick(mCallback166);
            this.mboundView14.setShowDivider(true);
            this.mboundView14.setShowIcon(false);
            this.mboundView14.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.push_notifications));
            this.mboundView15.setOnClick(mCallback167);
            this.mboundView15.setShowDivider(false);
            this.mboundView15.setShowIcon(false);
            this.mboundView15.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.shortcuts));
        }
        // Item 1's loader is pushed when its LiveData, the view model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView11.setShowLoader(viewModelShortcutEnablePanelLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView12.getRoot().setVisibility(viewModelIsRecordingBlockLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView15.setShowLoader(viewModelIsMasterUserLiveDataGetValueInt8);
        }
        // The setters above only mark the includes dirty; running their bindings here applies the
        // changes in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvotra.gold.ui.screens.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            // Source ids follow the constructor: 1 panel users, 2 panel language, 3 sounds, 4 push
            // notifications, 5 shortcut; any other id does nothing.
            switch (sourceId) {
                case 1:
                    viewModel.onPanelUsersClick();
                    break;
                case 2:
                    viewModel.onPanelLanguageClick();
                    break;
                case 3:
                    viewModel.onSoundsClick();
                    break;
                case 4:
                    viewModel.onPushNotificationsClick();
                    break;
                case 5:
                    viewModel.onShortcutClick();
                    break;
            }
        }
    }
}
