/*
 * Binds the installer access module configuration screen: a root ConstraintLayout, a scrolling
 * mainList, and a LinearLayout holding ten included bindings, in which five headers alternate with
 * network, receiver list, email, account list and DNS sections. A new view model, or a change from
 * any registered LiveData or delegate, sets a bit in mDirtyFlags, and the rebind that follows runs
 * executeBindings. executeBindings takes and clears those bits, re-reads only the view model
 * properties whose masks match, moves its observers onto the objects it just read and hands the
 * values to the included bindings. invalidateAll, setLifecycleOwner and hasPendingBindings each
 * reach all ten included bindings.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.Managers.TranslationManager;

public class FragmentInstallerAccessModuleConfigurationBindingImpl extends FragmentInstallerAccessModuleConfigurationBinding {

    /**
     * Thirteen binding slots. The ten layouts included under slot 1, the LinearLayout, fill slots
     * 2 to 11 in the order listed. So the header layout lands in slots 2, 4, 6, 8 and 10, with a
     * section layout after each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the mainList view slot 12, which the private constructor passes up as the mainList
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_installer_access_module_configuration_header", "view_installer_access_module_configuration_network", "view_installer_access_module_configuration_header", "view_installer_access_module_configuration_receiver_list", "view_installer_access_module_configuration_header", "view_installer_access_module_configuration_email", "view_installer_access_module_configuration_header", "view_installer_access_module_configuration_account_list", "view_installer_access_module_configuration_header", "view_installer_access_module_configuration_dns"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_header, com.renvotra.R.layout.view_installer_access_module_configuration_network, com.renvotra.R.layout.view_installer_access_module_configuration_header, com.renvotra.R.layout.view_installer_access_module_configuration_receiver_list, com.renvotra.R.layout.view_installer_access_module_configuration_header, com.renvotra.R.layout.view_installer_access_module_configuration_email, com.renvotra.R.layout.view_installer_access_module_configuration_header, com.renvotra.R.layout.view_installer_access_module_configuration_account_list, com.renvotra.R.layout.view_installer_access_module_configuration_header, com.renvotra.R.layout.view_installer_access_module_configuration_dns});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Root view from slot 0; mboundView1 above is the LinearLayout from slot 1 that hosts the
     * includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header in slot 2. It is titled from TranslationManager only on a full invalidation, and the
     * headers in slots 4, 6 and 10 below work the same way.
     */
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding mboundView11;
    /**
     * Network section in slot 3; its delegate is the current value of the view model's
     * networkDelegateLiveData.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationNetworkBinding mboundView12;
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding mboundView13;
    /**
     * Receiver list section in slot 5, fed from the value of receiversDelegateLiveData.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverListBinding mboundView14;
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding mboundView15;
    /**
     * Email section in slot 7, fed from the value of emailDelegateLiveData.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationEmailBinding mboundView16;
    /**
     * Header in slot 8. Unlike the other headers, its title comes from accountsHeaderLiveData and
     * so follows that LiveData.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding mboundView17;
    /**
     * Account list section in slot 9, fed from the value of accountsDelegateLiveData.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountListBinding mboundView18;
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding mboundView19;
    /**
     * DNS section in slot 11; its delegate is read straight from the view model, with no LiveData
     * in between.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsBinding mboundView110;

    /**
     * mapBindings walks the inflated tree and fills a 13-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array slot by slot.
     */
    public FragmentInstallerAccessModuleConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerAccessModuleConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable fields, ids 0 to 9, match the cases in onFieldChange and the
        // registration calls in executeBindings; slot 12 becomes mainList.
        super(bindingComponent, root, 10
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag cleared once the view has been taken from the slot array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding) bindings[2];
        // Marks this binding as the container of the included one; each include below is wired the
        // same way.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsBinding) bindings[11];
        setContainedBinding(this.mboundView110);
        this.mboundView12 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationNetworkBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverListBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationEmailBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountListBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first full bind, so the translated header titles are applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x800. Every mask
                // tested in executeBindings contains 0x800, so each branch there still runs.
                mDirtyFlags = 0x800L;
        }
        // Included bindings are invalidated as well, so they redo their own bindings on the next
        // pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        // Requested only after all flags are set, so the pass sees the full invalidation.
        requestRebind();
    }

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
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the only variable id accepted; it is the same id setViewModel announces. For that
        // id, an object of any other type fails in the cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of each of the six property masks, so the next pass re-reads every
            // view model property; for example, 0x400 & 0xc01 = 0x400 reaches the accounts header.
            // 0x800 is not set, so the translated header titles stay as they were.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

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
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N goes to a helper that sets bit 1 << N; for example, id 9, registered
        // for accountsDelegateLiveData, sets 0x200. Ids outside 0 to 9 return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountsHeaderLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate>) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiversDelegateLiveDataGetValue((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelDnsConfigurationDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelAccountsDelegateLiveDataGetValue((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate) object, fieldId);
            case 6 :
                return onChangeViewModelEmailDelegateLiveDataGetValue((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate) object, fieldId);
            case 7 :
                return onChangeViewModelNetworkDelegateLiveDataGetValue((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate) object, fieldId);
            case 8 :
                return onChangeViewModelReceiversDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate>) object, fieldId);
            case 9 :
                return onChangeViewModelAccountsDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each helper below, it sets its bit and returns true only for field id 0. Any other
     * field id is ignored and reported as false, so no rebind follows from it.
     */
    private boolean onChangeViewModelAccountsHeaderLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountsHeaderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate> ViewModelEmailDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate> ViewModelNetworkDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the receiver list delegate object itself reports a change, as distinct from its
     * LiveData; bit 0x8 feeds the 0xd08 mask.
     */
    private boolean onChangeViewModelReceiversDelegateLiveDataGetValue(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate ViewModelReceiversDelegateLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The DNS delegate is registered directly, so its own change sets 0x10, which the 0xc10 mask
     * picks up.
     */
    private boolean onChangeViewModelDnsConfigurationDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate ViewModelDnsConfigurationDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountsDelegateLiveDataGetValue(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate ViewModelAccountsDelegateLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDelegateLiveDataGetValue(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate ViewModelEmailDelegateLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkDelegateLiveDataGetValue(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate ViewModelNetworkDelegateLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the receivers LiveData sets 0x100, also inside 0xd08, so the holder and the
     * held delegate lead to the same re-read.
     */
    private boolean onChangeViewModelReceiversDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate> ViewModelReceiversDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountsDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate> ViewModelAccountsDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountsHeaderLiveDataLiveDataGetValue = null;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate viewModelReceiversDelegateLiveDataGetValue = null;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate viewModelEmailDelegateLiveDataGetValue = null;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate viewModelNetworkDelegateLiveDataGetValue = null;
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate viewModelDnsConfigurationDelegate = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate> viewModelEmailDelegateLiveData = null;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate viewModelAccountsDelegateLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountsHeaderLiveData = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate> viewModelAccountsDelegateLiveData = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate> viewModelNetworkDelegateLiveData = null;
        // With a null model every read below stays null, each registration is cleared and each
        // section gets a null delegate.
        com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate> viewModelReceiversDelegateLiveData = null;

        // 0xfff covers all twelve bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1: a full invalidation, a new model, or a change to
            // accountsHeaderLiveData.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read ViewModel.accountsHeaderLiveData
                    viewModelAccountsHeaderLiveData = null;
                if (viewModel != null) {
                    viewModelAccountsHeaderLiveData = viewModel.getAccountsHeaderLiveData();
                }
                // Moves local field 0 onto the LiveData just read; passing null removes the old
                // observer.
                updateLiveDataRegistration(0, viewModelAccountsHeaderLiveData);

                if (viewModelAccountsHeaderLiveData != null) {
                    // read ViewModel.accountsHeaderLiveData.getValue()
                    viewModelAccountsHeaderLiveDataLiveDataGetValue = viewModelAccountsHeaderLiveData.getValue();
                }
            }
            // 0xc42 also includes 0x40, so a change inside the current email delegate repeats this
            // read too.
            if ((dirtyFlags & 0xc42L) != 0) {
                    // read ViewModel.emailDelegateLiveData
                    viewModelEmailDelegateLiveData = null;
                if (viewModel != null) {
                    viewModelEmailDelegateLiveData = viewModel.getEmailDelegateLiveData();
                }
                updateLiveDataRegistration(1, viewModelEmailDelegateLiveData);

                if (viewModelEmailDelegateLiveData != null) {
                    // read ViewModel.emailDelegateLiveData.getValue()
                    viewModelEmailDelegateLiveDataGetValue = viewModelEmailDelegateLiveData.getValue();
                }
                // Watches the delegate value itself as local field 6, so its own notifications
                // reach onFieldChange.
                updateRegistration(6, viewModelEmailDelegateLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc84L) != 0) {
                    // read ViewModel.networkDelegateLiveData
                    viewModelNetworkDelegateLiveData = null;
                if (viewModel != null) {
                    viewModelNetworkDelegateLiveData = viewModel.getNetworkDelegateLiveData();
                }
                updateLiveDataRegistration(2, viewModelNetworkDelegateLiveData);

                if (viewModelNetworkDelegateLiveData != null) {
                    // read ViewModel.networkDelegateLiveData.getValue()
                    viewModelNetworkDelegateLiveDataGetValue = viewModelNetworkDelegateLiveData.getValue();
                }
                updateRegistration(7, viewModelNetworkDelegateLiveDataGetValue);
            }
            // 0xc10 adds just 0x10: the DNS delegate is a plain property, so one registration
            // covers it.
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read ViewModel.dnsConfigurationDelegate
                    viewModelDnsConfigurationDelegate = null;
                if (viewModel != null) {
                    viewModelDnsConfigurationDelegate = viewModel.getDnsConfigurationDelegate();
                }
                updateRegistration(4, viewModelDnsConfigurationDelegate);
            }
            // 0xd08 = 0x800 | 0x400 | 0x100 | 0x8: the receivers LiveData changing, or the
            // delegate it holds reporting a change.
            if ((dirtyFlags & 0xd08L) != 0) {
                    // read ViewModel.receiversDelegateLiveData
                    viewModelReceiversDelegateLiveData = null;
                if (viewModel != null) {
                    viewModelReceiversDelegateLiveData = viewModel.getReceiversDelegateLiveData();
                }
                updateLiveDataRegistration(8, viewModelReceiversDelegateLiveData);

                if (viewModelReceiversDelegateLiveData != null) {
                    // read ViewModel.receiversDelegateLiveData.getValue()
                    viewModelReceiversDelegateLiveDataGetValue = viewModelReceiversDelegateLiveData.getValue();
                }
                updateRegistration(3, viewModelReceiversDelegateLiveDataGetValue);
            }
            // 0xe20 = 0x800 | 0x400 | 0x200 | 0x20, the same pattern for the account list LiveData
            // and its delegate.
            if ((dirtyFlags & 0xe20L) != 0) {
                    // read ViewModel.accountsDelegateLiveData
                    viewModelAccountsDelegateLiveData = null;
                if (viewModel != null) {
                    viewModelAccountsDelegateLiveData = viewModel.getAccountsDelegateLiveData();
                }
                updateLiveDataRegistration(9, viewModelAccountsDelegateLiveData);

                if (viewModelAccountsDelegateLiveData != null) {
                    // read ViewModel.accountsDelegateLiveData.getValue()
                    viewModelAccountsDelegateLiveDataGetValue = viewModelAccountsDelegateLiveData.getValue();
                }
                updateRegistration(5, viewModelAccountsDelegateLiveDataGetValue);
            }
        }
        // Only a full invalidation sets these four titles; setViewModel and LiveData changes leave
        // them untouched.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView11.setTitle(TranslationManager.getString(com.renvotra.R.string.module_configuration));
            this.mboundView13.setTitle(TranslationManager.getString(com.renvotra.R.string.receivers));
            this.mboundView15.setTitle(TranslationManager.getString(com.renvotra.R.string.email_configuration));
            this.mboundView19.setTitle(TranslationManager.getString(com.renvotra.R.string.dns_url_configuration));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView110.setDelegate(viewModelDnsConfigurationDelegate);
        }
        if ((dirtyFlags & 0xc84L) != 0) {

            this.mboundView12.setDelegate(viewModelNetworkDelegateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd08L) != 0) {

            this.mboundView14.setDelegate(viewModelReceiversDelegateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc42L) != 0) {

            this.mboundView16.setDelegate(viewModelEmailDelegateLiveDataGetValue);
        }
        // Null when the model, its LiveData or the LiveData's value is null.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView17.setTitle(viewModelAccountsHeaderLiveDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe20L) != 0) {

            this.mboundView18.setDelegate(viewModelAccountsDelegateLiveDataGetValue);
        }
        // Included bindings run after their delegates and titles are set, so they bind the new
        // values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountsHeaderLiveData
        flag 1 (0x2L): viewModel.emailDelegateLiveData
        flag 2 (0x4L): viewModel.networkDelegateLiveData
        flag 3 (0x8L): viewModel.receiversDelegateLiveData.getValue()
        flag 4 (0x10L): viewModel.dnsConfigurationDelegate
        flag 5 (0x20L): viewModel.accountsDelegateLiveData.getValue()
        flag 6 (0x40L): viewModel.emailDelegateLiveData.getValue()
        flag 7 (0x80L): viewModel.networkDelegateLiveData.getValue()
        flag 8 (0x100L): viewModel.receiversDelegateLiveData
        flag 9 (0x200L): viewModel.accountsDelegateLiveData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
