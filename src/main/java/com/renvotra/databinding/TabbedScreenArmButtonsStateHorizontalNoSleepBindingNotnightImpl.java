/*
 * Feeds one observed scene delegate to five included arming-button child bindings: the close, arm,
 * sleep, disarm and stay button delegates are read from it during executeBindings and set on the
 * matching child. Setters and change callbacks mark work in one long of dirty bits under the
 * instance lock, and executeBindings takes and clears those bits in one step before reading them.
 * Replacing the scene delegate (0x200) or invalidating all (0x800) refreshes every child; a change
 * in a single button delegate refreshes that child alone. Invalidation, the lifecycle owner and
 * pending-binding checks reach every child as well.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TabbedScreenArmButtonsStateHorizontalNoSleepBindingNotnightImpl extends TabbedScreenArmButtonsStateHorizontalNoSleepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills six slots: 0 for the root layout and 1 to 5 for five includes of the
        // arming-button layout, each becoming a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button});
        // No id table is given, so only the root and the five include slots are filled.
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones, which invalidateAll in the constructor then replaces with 0x800.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateHorizontalNoSleepBindingNotnightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateHorizontalNoSleepBindingNotnightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 matches local observable ids 0 to 10 handled by onFieldChange; slot 0 supplies
        // the root and slots 1 to 5 the five children, ordered as the parent constructor takes
        // them.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
            );
        // Being a contained binding sends each child's rebind requests up to this binding.
        setContainedBinding(this.armArm);
        // The root layout's tag from inflation is cleared.
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        setRootTag(root);
        // Comes after the children are attached so the first pass covers them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x800 lies inside each of the five masks in executeBindings,
                // so every button delegate is read again.
                mDirtyFlags = 0x800L;
        }
        armDisarm.invalidateAll();
        armStay.invalidateAll();
        armSleep.invalidateAll();
        armArm.invalidateAll();
        armCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are zero; the children are queried in order
        // until one reports pending work.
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
        // Accepts just id 99, which setDelegate also passes to notifyPropertyChanged; for other
        // ids it returns false. A non-null value of the wrong type throws ClassCastException at
        // the cast.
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
        // Observes the new scene delegate as local id 9 in place of the old one, so its field
        // changes come back through onChangeDelegate.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Because 0x200 is in all five masks, the next pass re-reads every button delegate
            // from the new scene delegate, giving each child null when the scene delegate is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Set here first, then on each of the five children.
        super.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id n sets bit 1 << n: ids 0, 2, 4, 8 and 10 are the close, arm, sleep, disarm and stay
        // button delegates, 9 the scene delegate, and 1, 3, 5, 6 and 7 the five child bindings;
        // unknown ids return false.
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
    private boolean onChangeDelegateCloseBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateCloseBtnDelegate, int fieldId) {
        // Only field id 0 counts as a change here and in the handlers below; other field ids
        // return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    /**
     * Bits from child bindings (0x2, 0x8, 0x20, 0x40, 0x80) appear in no mask in executeBindings;
     * they keep the binding pending until a pass runs the children through executeBindingsOn.
     */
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means bits set during binding wait
        // for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateCloseBtnDelegate = null;
        // A single read of mDelegate serves the whole pass; the button locals remain null unless
        // their branch fetches them.
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateStayBtnDelegate = null;

        // 0xf15 = 0x800 | 0x400 | 0x200 | 0x100 | 0x10 | 0x4 | 0x1, the union of the five masks
        // below, so child-only changes skip every read.
        if ((dirtyFlags & 0xf15L) != 0) {


            // Example: a change to the close-button delegate sets 0x1; only 0xa01 (0x800, 0x200,
            // 0x1) matches, so only the close delegate is re-read and passed on.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (delegate != null) {
                        // read delegate.closeBtnDelegate
                        delegateCloseBtnDelegate = delegate.getCloseBtnDelegate();
                    }
                // Re-registration under id 0 watches whatever was just read, or nothing when it is
                // null.
                updateRegistration(0, delegateCloseBtnDelegate);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (delegate != null) {
                        // read delegate.armBtnDelegate
                        delegateArmBtnDelegate = delegate.getArmBtnDelegate();
                    }
                updateRegistration(2, delegateArmBtnDelegate);
            }
            // 0xa10 is 0x800, 0x200 or the sleep bit 0x10.
            if ((dirtyFlags & 0xa10L) != 0) {
                    if (delegate != null) {
                        // read delegate.sleepBtnDelegate
                        delegateSleepBtnDelegate = delegate.getSleepBtnDelegate();
                    }
                updateRegistration(4, delegateSleepBtnDelegate);
            }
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
        // Each setDelegate is guarded by the mask that fetched its value, so a child whose mask is
        // clear keeps its delegate and never sees an unfetched null.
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
        // Pending work of every child is executed here, inside this same pass.
        executeBindingsOn(armDisarm);
        executeBindingsOn(armStay);
        executeBindingsOn(armSleep);
        executeBindingsOn(armArm);
        executeBindingsOn(armCancel);
    }
}
