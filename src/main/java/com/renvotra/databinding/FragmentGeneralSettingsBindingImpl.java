/*
 * Binds a general-settings screen: a scroll view holding a linear container with seven included
 * item layouts, each driven by one item delegate taken from the view model's settings delegate.
 * The constructor maps the inflated views, wires the seven child bindings and marks everything
 * dirty. Setting the view model, or any change on an observed delegate, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits, re-reads only the delegates whose
 * bits are set, re-registers listeners on them, and pushes them and two visibility values into the
 * child bindings before running the children. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGeneralSettingsBindingImpl extends FragmentGeneralSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. The seven includes sit inside the view at slot 1
        // and fill slots 2 to 8, and each is inflated from the same item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"view_general_settings_item", "view_general_settings_item", "view_general_settings_item", "view_general_settings_item", "view_general_settings_item", "view_general_settings_item", "view_general_settings_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item, com.renvotra.R.layout.view_general_settings_item});
        // No view needs an id-only lookup, so mapBindings is given null here.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView15;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView16;
    @NonNull
    private final com.renvotra.databinding.ViewGeneralSettingsItemBinding mboundView17;

    /**
     * mapBindings walks the inflated tree and returns an array of nine objects: views at slots 0
     * and 1, and the included bindings at slots 2 to 8. The private constructor casts them by
     * position.
     */
    public FragmentGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this plain view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[2];
        // Links each included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.renvotra.databinding.ViewGeneralSettingsItemBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass, so every delegate is read and every child receives its delegate.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings contains, so the next pass
     * refreshes all seven items. The children are invalidated too, and requestRebind schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the seven children does. The
     * own check runs under the lock; the child checks do not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 660 is accepted. Any other id returns false, so the caller knows the variable does
     * not belong to this layout. For id 660, a non-null object that is not a
     * GeneralSettingsViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the binding id of the viewModel variable
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x100, which every read mask includes, so the next pass
     * re-reads the settings delegate and all seven items. The model itself is not registered for
     * changes; only its delegate is, in slot 3.
     */
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding as well, so the children observe with the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Slot 3 holds the
     * settings delegate, and each other slot holds one item delegate. Returns true only when a
     * known field changed and a bit was set; unknown slots and fields return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelegateNotificationBackground((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelDelegateImportSitesDelegate((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 2 :
                return onChangeViewModelDelegateExportSitesDelegate((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelDelegate((com.renvotra.databinding.delegates.GeneralSettingsDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelDelegateAppLanguages((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelDelegateGeneralSounds((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 6 :
                return onChangeViewModelDelegateBiometricLogin((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
            case 7 :
                return onChangeViewModelDelegatePanelLanguages((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) sets bit 0x1, which gates both the notificationBackground
     * read and its child's setDelegate.
     */
    private boolean onChangeViewModelDelegateNotificationBackground(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateNotificationBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateImportSitesDelegate(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateImportSitesDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateExportSitesDelegate(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateExportSitesDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x8, which every mask contains, so a whole change of the settings delegate
     * refreshes all items. Each other field id sets one item's bit. For example, field 382 sets
     * 0x1, the same bit as a change inside notificationBackground, so only that item is re-read
     * and rebound.
     */
    private boolean onChangeViewModelDelegate(com.renvotra.databinding.delegates.GeneralSettingsDelegate ViewModelDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateAppLanguages(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateAppLanguages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 312 sets 0x200, which is in mask 0xb28 but not in 0x928. The next pass therefore
     * recomputes this item's visibility without calling setDelegate on its child again.
     */
    private boolean onChangeViewModelDelegateGeneralSounds(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateGeneralSounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateBiometricLogin(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegateBiometricLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like generalSounds: field 312 sets 0x400, which is in 0xd88 (visibility) but not in
     * 0x988 (setDelegate).
     */
    private boolean onChangeViewModelDelegatePanelLanguages(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate ViewModelDelegatePanelLanguages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every delegate local null, so each child is given a null delegate
        // and both visibilities fall to GONE.
        com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel viewModel = mViewModel;
        boolean viewModelVisibleInt = false;
        boolean viewModelDelegatePanelLanguagesVisible = false;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateImportSitesDelegate = null;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegatePanelLanguages = null;
        int viewModelVisibleInt2VISIBLEGONE = 0;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateGeneralSounds = null;
        int viewModelVisibleInt1VISIBLEGONE = 0;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateExportSitesDelegate = null;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateNotificationBackground = null;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateBiometricLogin = null;
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate viewModelDelegateAppLanguages = null;
        com.renvotra.databinding.delegates.GeneralSettingsDelegate viewModelDelegate = null;

        // 0xfff covers every bit this class sets. With any of them set, the settings delegate is
        // read and registered again at slot 3, so changes on the current delegate reach
        // onFieldChange.
        if ((dirtyFlags & 0xfffL) != 0) {


            if (viewModel != null) {
                // read viewModel.delegate
                viewModelDelegate = viewModel.getDelegate();
            }
            updateRegistration(3, viewModelDelegate);


            // Each block reads one item delegate only when its mask meets the flags. Example:
            // 0x909 is 0x800 (invalidateAll), 0x100 (setViewModel), 0x8 (settings delegate) and
            // 0x1 (this item), so only those four causes re-read notificationBackground.
            if ((dirtyFlags & 0x909L) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.notificationBackground
                        viewModelDelegateNotificationBackground = viewModelDelegate.getNotificationBackground();
                    }
                    updateRegistration(0, viewModelDelegateNotificationBackground);
            }
            if ((dirtyFlags & 0x90aL) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.importSitesDelegate
                        viewModelDelegateImportSitesDelegate = viewModelDelegate.getImportSitesDelegate();
                    }
                    updateRegistration(1, viewModelDelegateImportSitesDelegate);
            }
            if ((dirtyFlags & 0x90cL) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.exportSitesDelegate
                        viewModelDelegateExportSitesDelegate = viewModelDelegate.getExportSitesDelegate();
                    }
                    updateRegistration(2, viewModelDelegateExportSitesDelegate);
            }
            if ((dirtyFlags & 0x918L) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.appLanguages
                        viewModelDelegateAppLanguages = viewModelDelegate.getAppLanguages();
                    }
                    updateRegistration(4, viewModelDelegateAppLanguages);
            }
            if ((dirtyFlags & 0xb28L) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.generalSounds
                        viewModelDelegateGeneralSounds = viewModelDelegate.getGeneralSounds();
                    }
                    updateRegistration(5, viewModelDelegateGeneralSounds);


                    // A null generalSounds item leaves this false, so its row is hidden with GONE.
                    if (viewModelDelegateGeneralSounds != null) {
                        // read viewModel.delegate.generalSounds.visible
                        viewModelVisibleInt = viewModelDelegateGeneralSounds.getIsVisible();
                    }
                if((dirtyFlags & 0xb28L) != 0) {
                    if(viewModelVisibleInt) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.delegate.generalSounds.visible ? View.VISIBLE : View.GONE
                    viewModelVisibleInt1VISIBLEGONE = ((viewModelVisibleInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x948L) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.biometricLogin
                        viewModelDelegateBiometricLogin = viewModelDelegate.getBiometricLogin();
                    }
                    updateRegistration(6, viewModelDelegateBiometricLogin);
            }
            if ((dirtyFlags & 0xd88L) != 0) {

                    if (viewModelDelegate != null) {
                        // read viewModel.delegate.panelLanguages
                        viewModelDelegatePanelLanguages = viewModelDelegate.getPanelLanguages();
                    }
                    updateRegistration(7, viewModelDelegatePanelLanguages);


                    if (viewModelDelegatePanelLanguages != null) {
                        // read viewModel.delegate.panelLanguages.visible
                        viewModelDelegatePanelLanguagesVisible = viewModelDelegatePanelLanguages.getIsVisible();
                    }
                if((dirtyFlags & 0xd88L) != 0) {
                    if(viewModelDelegatePanelLanguagesVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.delegate.panelLanguages.visible ? View.VISIBLE : View.GONE
                    viewModelVisibleInt2VISIBLEGONE = ((viewModelDelegatePanelLanguagesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write stage uses the same masks as the reads, or subsets of them. A child is
        // therefore touched only when its delegate local was just refreshed, never with the unread
        // null default.
        if ((dirtyFlags & 0x918L) != 0) {

            this.mboundView11.setDelegate(viewModelDelegateAppLanguages);
        }
        if ((dirtyFlags & 0xd88L) != 0) {

            // Example: with only bit 0x400 set (field 312 on panelLanguages), the pass re-reads
            // panelLanguages and its visibility and sets this root's visibility. Mask 0x988
            // misses, so setDelegate is skipped.
            this.mboundView12.getRoot().setVisibility(viewModelVisibleInt2VISIBLEGONE);
        }
        if ((dirtyFlags & 0x988L) != 0) {

            this.mboundView12.setDelegate(viewModelDelegatePanelLanguages);
        }
        if ((dirtyFlags & 0xb28L) != 0) {

            this.mboundView13.getRoot().setVisibility(viewModelVisibleInt1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x928L) != 0) {

            this.mboundView13.setDelegate(viewModelDelegateGeneralSounds);
        }
        if ((dirtyFlags & 0x948L) != 0) {

            this.mboundView14.setDelegate(viewModelDelegateBiometricLogin);
        }
        if ((dirtyFlags & 0x909L) != 0) {

            this.mboundView15.setDelegate(viewModelDelegateNotificationBackground);
        }
        if ((dirtyFlags & 0x90cL) != 0) {

            this.mboundView16.setDelegate(viewModelDelegateExportSitesDelegate);
        }
        if ((dirtyFlags & 0x90aL) != 0) {

            this.mboundView17.setDelegate(viewModelDelegateImportSitesDelegate);
        }
        // The children run their own pending bindings in the same pass, after receiving their new
        // delegates.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
