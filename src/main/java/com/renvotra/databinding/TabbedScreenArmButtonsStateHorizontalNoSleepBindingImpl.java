/*
 * Connects five included arming-button bindings to one observed scene delegate: on each binding
 * pass the close, arm, sleep, disarm and stay button delegates are read from it and handed to the
 * matching child. A single long of dirty bits, guarded by the instance lock and shared by the
 * setters, the change callbacks and executeBindings, records what must be rebound. Bits 0x200 (new
 * scene delegate) and 0x800 (invalidate all) refresh all five children, while a change to one
 * button delegate refreshes only its own child. Lifecycle owner, invalidation and pending checks
 * are passed down to every child.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TabbedScreenArmButtonsStateHorizontalNoSleepBindingImpl extends TabbedScreenArmButtonsStateHorizontalNoSleepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root layout and slots 1 to 5 each include the same
        // arming-button layout, so mapBindings puts child bindings, not plain views, in those
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button});
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateHorizontalNoSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateHorizontalNoSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local ids, 0 to 10, that onFieldChange dispatches on; the
        // root comes from slot 0 and the five children from slots 1 to 5.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
            );
        // Attaching each child as a contained binding routes its rebind requests to this binding.
        setContainedBinding(this.armArm);
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        setRootTag(root);
        // Called last, once every child is attached, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x800 is in every mask tested by executeBindings, so the
                // next pass re-reads all five button delegates.
                mDirtyFlags = 0x800L;
        }
        armDisarm.invalidateAll();
        armStay.invalidateAll();
        armSleep.invalidateAll();
        armArm.invalidateAll();
        armCancel.invalidateAll();
        // Asks for one pass of executeBindings, which also runs the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first; children are asked in turn only when nothing is pending
        // here, and the first one with work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (armDisarm.hasPendingBindings()) {
            return true;
        }
        if (armStay.hasPendingBindings()) {
            return true;
        }
        if (armSleep.hasPendingBindings()) {
            return true;
        }
        if (armArm.hasPendingBindings()) {
            return true;
        }
        if (armCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 99, the one setDelegate reports through notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate) {
        // Registers the scene delegate as observed object 9, dropping observation of the previous
        // one, so its later changes reach onChangeDelegate.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x200 matches every mask in executeBindings, so all five button delegates are
            // re-read; a null delegate leaves each child with a null button delegate.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as 1 << id: 0 close, 2 arm, 4 sleep, 8 disarm and 10 stay
        // button delegates, 9 the scene delegate, and 1, 3, 5, 6 and 7 the child bindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateCloseBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 1 :
                return onChangeArmDisarm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 2 :
                return onChangeDelegateArmBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 3 :
                return onChangeArmArm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 4 :
                return onChangeDelegateSleepBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 5 :
                return onChangeArmStay((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 6 :
                return onChangeArmSleep((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 7 :
                return onChangeArmCancel((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 8 :
                return onChangeDelegateDisarmBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 9 :
                return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object, fieldId);
            case 10 :
                return onChangeDelegateStayBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, setting its bit and returning true; any other field id
     * returns false and sets nothing.
     */
    private boolean onChangeDelegateCloseBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateCloseBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding bits such as 0x2 are tested by no mask in executeBindings; they keep
     * hasPendingBindings true until the next pass, which runs every child through
     * executeBindingsOn.
     */
    private boolean onChangeArmDisarm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmDisarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateArmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateArmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmArm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmArm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSleepBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateSleepBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmStay(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmStay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmSleep(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmCancel(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDisarmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDisarmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateStayBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateStayBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change that arrives while views are
        // being bound sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateCloseBtnDelegate = null;
        // Button locals stay null unless their branch re-reads them, and each is pushed to a child
        // only under that same mask, so a child whose mask is clear never receives one of these
        // unread nulls.
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateStayBtnDelegate = null;

        // 0xf15 is the union of the five masks below, so all reads are skipped when only
        // child-binding bits are set.
        if ((dirtyFlags & 0xf15L) != 0) {


            // 0xa01 is 0x800, 0x200 or the close-button bit 0x1. Example: with only 0x400 set,
            // this and the next three tests fail and only the stay branch runs, since 0xe00
            // contains 0x400.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (delegate != null) {
                        // read delegate.closeBtnDelegate
                        delegateCloseBtnDelegate = delegate.getCloseBtnDelegate();
                    }
                // Re-registering under id 0 watches the delegate just read, or stops watching when
                // it is null.
                updateRegistration(0, delegateCloseBtnDelegate);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (delegate != null) {
                        // read delegate.armBtnDelegate
                        delegateArmBtnDelegate = delegate.getArmBtnDelegate();
                    }
                updateRegistration(2, delegateArmBtnDelegate);
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    if (delegate != null) {
                        // read delegate.sleepBtnDelegate
                        delegateSleepBtnDelegate = delegate.getSleepBtnDelegate();
                    }
                updateRegistration(4, delegateSleepBtnDelegate);
            }
            // 0xb00 is 0x800, 0x200 or the disarm bit 0x100; 0xe00 below likewise pairs the stay
            // bit 0x400 with 0x800 and 0x200.
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (delegate != null) {
                        // read delegate.disarmBtnDelegate
                        delegateDisarmBtnDelegate = delegate.getDisarmBtnDelegate();
                    }
                updateRegistration(8, delegateDisarmBtnDelegate);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (delegate != null) {
                        // read delegate.stayBtnDelegate
                        delegateStayBtnDelegate = delegate.getStayBtnDelegate();
                    }
                updateRegistration(10, delegateStayBtnDelegate);
            }
        }
        // Children whose mask is clear are not touched and keep the delegate they already hold.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.armArm.setDelegate(delegateArmBtnDelegate);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.armCancel.setDelegate(delegateCloseBtnDelegate);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.armDisarm.setDelegate(delegateDisarmBtnDelegate);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.armSleep.setDelegate(delegateSleepBtnDelegate);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.armStay.setDelegate(delegateStayBtnDelegate);
        }
        // Each child runs its own pending bindings now, within this pass.
        executeBindingsOn(armDisarm);
        executeBindingsOn(armStay);
        executeBindingsOn(armSleep);
        executeBindingsOn(armArm);
        executeBindingsOn(armCancel);
    }
}
