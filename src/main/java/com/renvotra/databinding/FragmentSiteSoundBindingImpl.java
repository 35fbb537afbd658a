/*
 * Binds the site sound screen's layout to a SiteSoundViewModel. Five included sound rows each
 * receive one item delegate from the view model's delegate. A recycler list and its heading are
 * shown or hidden by whether the doorbell list is empty, and two clickable rows forward to the
 * view model's reset and apply-to-all-sites actions. Every observed change or setter call sets a
 * bit in mDirtyFlags; requestRebind then leads to executeBindings, which takes and clears those
 * bits under the lock and refreshes only the views whose masks intersect them. Observed objects
 * are re-registered under local field ids 0 to 6 on each rebind, so their later changes come back
 * through onFieldChange.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that both OnClickListener instances call back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentSiteSoundBindingImpl extends FragmentSiteSoundBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots. The view in slot 1, the LinearLayoutCompat container,
        // holds five includes of view_row_sound, and mapBindings places their bindings in slots 9
        // to 13 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_row_sound", "view_row_sound", "view_row_sound", "view_row_sound", "view_row_sound"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {com.renvotra.R.layout.view_row_sound, com.renvotra.R.layout.view_row_sound,
                com.renvotra.R.layout.view_row_sound, com.renvotra.R.layout.view_row_sound,
                com.renvotra.R.layout.view_row_sound});
        // No views are looked up by id alone; every view this class touches is reached through its
        // binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The five row bindings come from slots 9 to 13. Each receives one SiteSoundItemDelegate and
     * is invalidated, checked for pending work, given the lifecycle owner and executed together
     * with this binding.
     */
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView11;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView12;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView13;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView14;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView15;
    // listeners
    private final android.view.View.OnClickListener mCallback192;
    /**
     * mCallback191 is built with source id 1 and installed on mboundView5, which leads to
     * onApplyAllSitesClick. mCallback192 is built with source id 2 and installed on mboundView7,
     * which leads to onResetClick.
     */
    private final android.view.View.OnClickListener mCallback191;

    public FragmentSiteSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 14 slots from the inflated view tree, including the five included row
        // bindings, before the private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSiteSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, are reserved for the observed delegates and the doorbell
        // LiveData. Slot 4 (a RecyclerView) and slot 0 (a NestedScrollView) are handed to the base
        // constructor.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clearing each bound view's tag drops the binding marker that mapBindings used to find
        // that view.
        this.doorbellList.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[9];
        // Registers the included row binding with this binding as its container, and repeats the
        // same step for each of the five rows.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback192 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback191 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The two listeners are created just before this call, so they already exist when the
        // first executeBindings installs them on the clickable rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial flags with the full-refresh
                // bit 0x100. Every refresh mask in executeBindings includes that bit, so all views
                // are updated on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The row bindings keep their own dirty state, so they are invalidated separately. Their
        // rebinds then run through executeBindingsOn at the end of executeBindings.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the five row
        // bindings still has pending bindings. It returns at the first true it finds.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 660 is accepted; any other id returns false, meaning the variable does not
        // belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        // viewModel variable id
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel ViewModel) {
        // Bit 0x80 is in both masks that read from the view model, 0x1bf and 0x1c0. A new view
        // model therefore re-reads both the delegate chain and the doorbell LiveData on the next
        // bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the bindable viewModel property that it changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each row binding as well, so their LiveData observations follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by the local field id it was registered
        // under in executeBindings: 0 systemMsg, 1 arm, 2 delegate, 3 muteAll, 4 alarm, 5 disarm,
        // 6 doorbell LiveData. A true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelegateSystemMsgDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelDelegateArmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 2 :
                return onChangeViewModelDelegate((com.renvotra.databinding.delegates.SiteSoundDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelDelegateMuteAllDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelDelegateAlarmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelDelegateDisarmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 6 :
                return onChangeViewModelDoorbellDelegateListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellSoundDelegate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelegateSystemMsgDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate ViewModelDelegateSystemMsgDelegate, int fieldId) {
        // Only fieldId 0 is handled here. Any other property id of this item delegate returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateArmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate ViewModelDelegateArmDelegate, int fieldId) {
        // Same rule as the systemMsg handler: a whole-object change of the arm delegate sets 0x2,
        // which only the arm row's mask 0x186 uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegate(com.renvotra.databinding.delegates.SiteSoundDelegate ViewModelDelegate, int fieldId) {
        // A whole-object change sets 0x4, which is in all five row masks, so every item delegate
        // is re-read. A change to one named property sets the same bit that delegate's own handler
        // uses, so only that row is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // muteAllDelegate
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // alarmDelegate
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // armDelegate
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // disarmDelegate
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // systemMsgDelegate
        else if (fieldId == 590) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateMuteAllDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate ViewModelDelegateMuteAllDelegate, int fieldId) {
        // A whole-object change of the muteAll delegate sets 0x8, matched only by mask 0x18c for
        // mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateAlarmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate ViewModelDelegateAlarmDelegate, int fieldId) {
        // A whole-object change of the alarm delegate sets 0x10, matched only by mask 0x194 for
        // mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateDisarmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate ViewModelDelegateDisarmDelegate, int fieldId) {
        // A whole-object change of the disarm delegate sets 0x20, matched only by mask 0x1a4 for
        // mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellDelegateListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellSoundDelegate>> ViewModelDoorbellDelegateListLiveData, int fieldId) {
        // 0x40 is included only in 0x1c0 and the outer 0x1ff. A new doorbell list value therefore
        // re-evaluates just the list and heading visibility, not the sound rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change arriving during this
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null link anywhere in the chain leaves the delegates
        // null and the doorbell count at 0.
        int viewModelDoorbellDelegateListLiveuiDoorbellTvVisibility = 0;
        java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellSoundDelegate> value = null;
        com.renvotra.databinding.delegates.SiteSoundDelegate viewModelDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate viewModelDelegateArmDelegate = null;
        int viewModelDoorbellDelegateListLiveDatavalueSize = 0;
        com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate viewModelDelegateDisarmDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate viewModelDelegateSystemMsgDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate viewModelDelegateMuteAllDelegate = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellSoundDelegate>> viewModelDoorbellDelegateListLiveData = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate viewModelDelegateAlarmDelegate = null;

        // 0x1ff covers flags 0 to 8, so any real change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1bf covers every flag except the doorbell LiveData bit 0x40. Re-reading
            // viewModel.getDelegate() keeps observation on the current delegate object.
            if ((dirtyFlags & 0x1bfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delegate
                        viewModelDelegate = viewModel.getDelegate();
                    }
                    // Swaps the object observed under local field 2, dropping the listener on the
                    // previous one. A null delegate just stops observing.
                    updateRegistration(2, viewModelDelegate);


                    // Example: a muteAll-only change sets 0x8, which matches 0x18c but not 0x185,
                    // 0x186, 0x194 or 0x1a4. Only muteAllDelegate is then read and re-registered,
                    // under field 3.
                    if ((dirtyFlags & 0x185L) != 0) {

                            if (viewModelDelegate != null) {
                                // read viewModel.delegate.systemMsgDelegate
                                viewModelDelegateSystemMsgDelegate = viewModelDelegate.getSystemMsgDelegate();
                            }
                        updateRegistration(0, viewModelDelegateSystemMsgDelegate);
                    }
                    if ((dirtyFlags & 0x186L) != 0) {

                            if (viewModelDelegate != null) {
                                // read viewModel.delegate.armDelegate
                                viewModelDelegateArmDelegate = viewModelDelegate.getArmDelegate();
                            }
                        updateRegistration(1, viewModelDelegateArmDelegate);
                    }
                    if ((dirtyFlags & 0x18cL) != 0) {

                            if (viewModelDelegate != null) {
                                // read viewModel.delegate.muteAllDelegate
                                viewModelDelegateMuteAllDelegate = viewModelDelegate.getMuteAllDelegate();
                            }
                        updateRegistration(3, viewModelDelegateMuteAllDelegate);
                    }
                    if ((dirtyFlags & 0x194L) != 0) {

                            if (viewModelDelegate != null) {
                                // read viewModel.delegate.alarmDelegate
                                viewModelDelegateAlarmDelegate = viewModelDelegate.getAlarmDelegate();
                            }
                        updateRegistration(4, viewModelDelegateAlarmDelegate);
                    }
                    if ((dirtyFlags & 0x1a4L) != 0) {

                            if (viewModelDelegate != null) {
                                // read viewModel.delegate.disarmDelegate
                                viewModelDelegateDisarmDelegate = viewModelDelegate.getDisarmDelegate();
                            }
                        updateRegistration(5, viewModelDelegateDisarmDelegate);
                    }
            }
            // Runs for the doorbell LiveData bit, a new view model, or a full refresh (0x40, 0x80,
            // 0x100).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doorbellDelegateListLiveData
                        viewModelDoorbellDelegateListLiveData = viewModel.getDoorbellDelegateListLiveData();
                    }
                    // Observes the LiveData with the binding's lifecycle owner. Its value changes
                    // reach onFieldChange as local field 6.
                    updateLiveDataRegistration(6, viewModelDoorbellDelegateListLiveData);


                    if (viewModelDoorbellDelegateListLiveData != null) {
                        // read viewModel.doorbellDelegateListLiveData.getValue()
                        value = viewModelDoorbellDelegateListLiveData.getValue();
                    }


                    // A null LiveData or a null value leaves the size at 0, which is treated like
                    // an empty list.
                    if (value != null) {
                        // read viewModel.doorbellDelegateListLiveData.getValue().size()
                        viewModelDoorbellDelegateListLiveDatavalueSize = value.size();
                    }


                    // read viewModel.doorbellDelegateListLiveData.getValue().size() == 0
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if((viewModelDoorbellDelegateListLiveDatavalueSize) == (0)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read viewModel.doorbellDelegateListLiveData.getValue().size() == 0 ? View.GONE : View.VISIBLE
                viewModelDoorbellDelegateListLiveuiDoorbellTvVisibility = ((viewModelDoorbellDelegateListLiveDatavalueSize) == (0) ?
                    android.view.View.GONE: android.view.View.VISIBLE);
            }
        }

        // Example: a list of 3 doorbells gives VISIBLE for both the recycler and the mboundView3
        // heading. An empty or missing list gives GONE for both, removing them from layout.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.doorbellList.setVisibility(viewModelDoorbellDelegateListLiveuiDoorbellTvVisibility);
            this.mboundView3.setVisibility(viewModelDoorbellDelegateListLiveuiDoorbellTvVisibility);
        }
        // Each row gets its delegate only when its own mask matches: mboundView11 muteAll,
        // mboundView12 alarm, mboundView13 arm, mboundView14 disarm, mboundView15 systemMsg.
        if ((dirtyFlags & 0x18cL) != 0) {

            this.mboundView11.setDelegate(viewModelDelegateMuteAllDelegate);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            this.mboundView12.setDelegate(viewModelDelegateAlarmDelegate);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            this.mboundView13.setDelegate(viewModelDelegateArmDelegate);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            this.mboundView14.setDelegate(viewModelDelegateDisarmDelegate);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            this.mboundView15.setDelegate(viewModelDelegateSystemMsgDelegate);
        }
        // Texts come from TranslationManager.getString by resource id. They and the click
        // listeners are applied only on full invalidation, not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.security_tab));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.doorbells));
            this.mboundView5.setOnClickListener(mCallback191);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.apply_sound_all_sites));
            this.mboundView7.setOnClickListener(mCallback192);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.reset_to_default));
        }
        // Row bindings run after their delegates are set in this pass, so each row rebinds with
        // the delegate just assigned.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action: 2 calls onResetClick, 1 calls onApplyAllSitesClick. With no
        // view model set, a click does nothing.
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 2: {
                viewModelNotNull = mViewModel != null;
                if ((viewModelNotNull) != (false)) {

                    mViewModel.onResetClick();
                }
                break;
            }
            case 1: {
                viewModelNotNull = mViewModel != null;
                if ((viewModelNotNull) != (false)) {

                    mViewModel.onApplyAllSitesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.delegate.systemMsgDelegate
        flag 1 (0x2L): viewModel.delegate.armDelegate
        flag 2 (0x4L): viewModel.delegate
        flag 3 (0x8L): viewModel.delegate.muteAllDelegate
        flag 4 (0x10L): viewModel.delegate.alarmDelegate
        flag 5 (0x20L): viewModel.delegate.disarmDelegate
        flag 6 (0x40L): viewModel.doorbellDelegateListLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.doorbellDelegateListLiveData.getValue().size() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.doorbellDelegateListLiveData.getValue().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
