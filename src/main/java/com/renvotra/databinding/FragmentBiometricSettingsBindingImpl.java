/*
 * Concrete binding for the biometric settings screen that wires a scroll root, two linear
 * sections, a caption text view and four included settings-item bindings, then pushes values from
 * the view model and delegate into them. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The lock-time LiveData drives the second section's
 * visibility, and each of the delegate's four item delegates is handed to one included item.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel;

public class FragmentBiometricSettingsBindingImpl extends FragmentBiometricSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 to 3 are the root, the two LinearLayoutCompat sections and the
        // caption; slot 1 includes one settings item at slot 4, and slot 2 includes three at slots
        // 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_biometric_settings_item"},
            new int[] {4},
            new int[] {R.layout.view_biometric_settings_item});
        sIncludes.setIncludes(2, 
            new String[] {"view_biometric_settings_item", "view_biometric_settings_item", "view_biometric_settings_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_biometric_settings_item,
                R.layout.view_biometric_settings_item,
                R.layout.view_biometric_settings_item});
        // No views are looked up by id, so every slot comes from the layout's bound views or the
        // includes declared above.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Item included in the first section; executeBindings gives it the biometric-login item
     * delegate.
     */
    @Nullable
    private final com.renvotra.databinding.ViewBiometricSettingsItemBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * This and the next two fields are the items in the second section, which receive the
     * option-lock one, two and three delegates in that order.
     */
    @Nullable
    private final com.renvotra.databinding.ViewBiometricSettingsItemBinding mboundView21;
    @Nullable
    private final com.renvotra.databinding.ViewBiometricSettingsItemBinding mboundView22;
    @Nullable
    private final com.renvotra.databinding.ViewBiometricSettingsItemBinding mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBiometricSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-element array using sIncludes,
        // which the private constructor then unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBiometricSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, are the observable sources tracked through
        // updateRegistration and updateLiveDataRegistration, and onFieldChange maps each id back
        // to a dirty bit.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared once the view has been captured in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewBiometricSettingsItemBinding) bindings[4];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renvotra.databinding.ViewBiometricSettingsItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renvotra.databinding.ViewBiometricSettingsItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.renvotra.databinding.ViewBiometricSettingsItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so a later bind or lookup on that view returns
        // this same instance.
        setRootTag(root);
        // Requests the first rebind with everything dirty, so the views get values even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Setting only bit 0x80 is enough, because every mask in executeBindings includes 0x80, so
     * every branch runs, including the one-time caption text. The included items keep their own
     * flags and must be invalidated separately.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included item still has unapplied changes; the lock covers only
     * this object's flags, since each item checks its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660: viewModel, 99: delegate
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BiometricSettingsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel ViewModel) {
        // The view model itself is not observed; only its lock-time LiveData is, and that is
        // registered during executeBindings. Bit 0x40 makes the next pass re-read that LiveData
        // from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BiometricSettingsDelegate Delegate) {
        // Field 5 observes the delegate so that its property changes reach onChangeDelegate;
        // passing null drops the previous registration.
        updateRegistration(5, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x20 is part of all four item masks in executeBindings, so a new delegate
            // refreshes every item delegate.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * The owner is passed down to each included item so that they follow the same lifecycle. The
     * LiveData registered by this binding is only observed once an owner is set.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLockTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDelegateOptionLockThreeDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateBiometricLoginDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateOptionLockTwoDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) object, fieldId);
            case 4 :
                return onChangeDelegateOptionLockOneDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) object, fieldId);
            case 5 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BiometricSettingsDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLockTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLockTimeLiveData, int fieldId) {
        // Any change to the LiveData arrives with fieldId 0 and sets bit 0x1, which makes
        // executeBindings recompute the section visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOptionLockThreeDelegate(com.renvotra.databinding.delegates.BiometricItemSettingsDelegate DelegateOptionLockThreeDelegate, int fieldId) {
        // Only fieldId 0, a change to the whole object, dirties bit 0x2; notifications for single
        // properties of this item delegate are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateBiometricLoginDelegate(com.renvotra.databinding.delegates.BiometricItemSettingsDelegate DelegateBiometricLoginDelegate, int fieldId) {
        // Same rule for the login item delegate, which sets bit 0x4 so that only its item is
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOptionLockTwoDelegate(com.renvotra.databinding.delegates.BiometricItemSettingsDelegate DelegateOptionLockTwoDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOptionLockOneDelegate(com.renvotra.databinding.delegates.BiometricItemSettingsDelegate DelegateOptionLockOneDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BiometricSettingsDelegate Delegate, int fieldId) {
        // 0: all, 44: biometricLoginDelegate, 395: optionLockOneDelegate,
        // 397: optionLockTwoDelegate, 396: optionLockThreeDelegate
        if (fieldId == 0) {
            // A whole-object change sets 0x20, which re-reads all four item delegates.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // A change to one item-delegate property of the delegate sets the same bit as that
            // item's own field, so only that item is re-read and rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 395) {
            // Example: id 395 sets 0x10, and 0x10 AND 0xb0 is non-zero while AND 0xa2, 0xa4 and
            // 0xa8 are zero, so only the option-lock-one item is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLockTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLockTimeLiveData = null;
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate delegateOptionLockThreeDelegate = null;
        // Variables are read once into locals, so the whole pass uses one view model and one
        // delegate even if a setter runs meanwhile.
        BiometricSettingsViewModel viewModel = mViewModel;
        int viewModelShowLockTimeBooleanViewVISIBLEViewGONE = 0;
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate delegateBiometricLoginDelegate = null;
        com.renvotra.databinding.delegates.BiometricSettingsDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate delegateOptionLockTwoDelegate = null;
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate delegateOptionLockOneDelegate = null;
        boolean viewModelShowLockTimeGetValueBoxLong = false;



        // 0xc1 is 0x80 | 0x40 | 0x1, so a full invalidation, a new view model or a LiveData change
        // all recompute the lock-time visibility.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLockTimeLiveData
                    viewModelShowLockTimeLiveData = viewModel.getShowLockTimeLiveData();
                }
                // Called even when the LiveData is null, so field 0 follows the current view model
                // and stops observing the old view model's LiveData.
                updateLiveDataRegistration(0, viewModelShowLockTimeLiveData);


                // A null view model or LiveData leaves the value null, which safeUnbox turns into
                // false, so the second section becomes GONE.
                if (viewModelShowLockTimeLiveData != null) {
                    // read viewModel.showLockTimeLiveData.getValue()
                    viewModelShowLockTimeGetValue = viewModelShowLockTimeLiveData.getValue();
                }


                // read safeUnbox(viewModel.showLockTimeLiveData.getValue())
                viewModelShowLockTimeGetValueBoxLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLockTimeGetValue);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelShowLockTimeGetValueBoxLong) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(viewModel.showLockTimeLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLockTimeBooleanViewVISIBLEViewGONE = (viewModelShowLockTimeGetValueBoxLong) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xbe covers full invalidation, a new delegate and the four item bits; each inner check
        // then re-reads only the items whose mask matches.
        if ((dirtyFlags & 0xbeL) != 0) {


            // 0xa2 is 0x80 | 0x20 | 0x2: the option-lock-three item is re-read on full
            // invalidation, on a new delegate, or on its own change.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (delegate != null) {
                        // read delegate.getOptionLockThreeDelegate()
                        delegateOptionLockThreeDelegate = delegate.getOptionLockThreeDelegate();
                    }
                // Re-registering field 1 on the freshly read item delegate moves observation to
                // it, and a null value stops observing the previous one.
                updateRegistration(1, delegateOptionLockThreeDelegate);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (delegate != null) {
                        // read delegate.getBiometricLoginDelegate()
                        delegateBiometricLoginDelegate = delegate.getBiometricLoginDelegate();
                    }
                updateRegistration(2, delegateBiometricLoginDelegate);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (delegate != null) {
                        // read delegate.getOptionLockTwoDelegate()
                        delegateOptionLockTwoDelegate = delegate.getOptionLockTwoDelegate();
                    }
                updateRegistration(3, delegateOptionLockTwoDelegate);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (delegate != null) {
                        // read delegate.getOptionLockOneDelegate()
                        delegateOptionLockOneDelegate = delegate.getOptionLockOneDelegate();
                    }
                updateRegistration(4, delegateOptionLockOneDelegate);
            }
        }
        // Views are updated only after every value has been read. Each item gets its delegate
        // under the same mask that read it, so an item whose bits are clear keeps its current
        // delegate.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView11.setDelegate(delegateBiometricLoginDelegate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows or hides the whole second section, which holds the three option-lock items.
            this.mboundView2.setVisibility(viewModelShowLockTimeBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView21.setDelegate(delegateOptionLockOneDelegate);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView22.setDelegate(delegateOptionLockTwoDelegate);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView23.setDelegate(delegateOptionLockThreeDelegate);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The caption is set only on full invalidation (0x80), so its string is fetched once
            // per invalidateAll rather than on every variable change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.automatically_lock));
        }
        // Included items apply their own pending changes last, after receiving their new delegates
        // above, so they bind against the latest delegates in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLockTimeLiveData
        flag 1 (0x2L): delegate.optionLockThreeDelegate
        flag 2 (0x4L): delegate.biometricLoginDelegate
        flag 3 (0x8L): delegate.optionLockTwoDelegate
        flag 4 (0x10L): delegate.optionLockOneDelegate
        flag 5 (0x20L): delegate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.showLockTimeLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.showLockTimeLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
