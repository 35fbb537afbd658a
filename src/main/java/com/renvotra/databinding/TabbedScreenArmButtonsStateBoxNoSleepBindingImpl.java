/*
 * Connects each of the five included arming-button bindings to the matching button delegate read
 * from the scene delegate. A 12-bit dirty mask records what has changed. setDelegate,
 * invalidateAll and change callbacks from the observed delegates set bits in it. executeBindings
 * takes a snapshot of the mask and clears it, then re-reads only the button delegates whose own
 * bit or the scene or invalidate-all bit is set. It re-registers observers on those delegates,
 * passes them to the children and then runs each child's pending bindings. The lifecycle owner,
 * invalidation and pending-binding checks are passed on to all five children.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabbedScreenArmButtonsStateBoxNoSleepBindingImpl extends TabbedScreenArmButtonsStateBoxNoSleepBinding {

    /**
     * Six binding slots in total. Slot 0 is the root view, and it holds five includes of
     * view_area_arming_button, placed in slots 1 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button, com.renvotra.R.layout.view_area_arming_button,
                com.renvotra.R.layout.view_area_arming_button});
        // No plain views with ids need binding here; only the root view and the included bindings
        // do.
        sViewsWithIds = null;
    }

    public TabbedScreenArmButtonsStateBoxNoSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array: the root
        // ConstraintLayout at index 0 and the five child bindings at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateBoxNoSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are the observer slots 0 to 10 used by updateRegistration and
        // onFieldChange. Array indexes follow the include order, so arm is 1, sleep is 2, stay is
        // 3, disarm is 4 and cancel is 5.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
            );
        // Makes this binding the container of each child, so a rebind that a child requests is
        // routed through this binding's rebind pass.
        setContainedBinding(this.armArm);
        // Clears the tag that mapBindings used to find the root view; setRootTag below then stores
        // this binding on the root so bind can find it again.
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        setRootTag(root);
        // Replaces the all-ones starting mask with only the invalidate-all bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11. Every mask tested in executeBindings includes it, so the next
                // pass re-reads and passes on all five button delegates.
                mDirtyFlags = 0x800L;
        }
        armArm.invalidateAll();
        armSleep.invalidateAll();
        armStay.invalidateAll();
        armDisarm.invalidateAll();
        armCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then asks each child in turn; the result is
        // true as soon as any of them has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (armArm.hasPendingBindings()) {
            return true;
        }
        if (armSleep.hasPendingBindings()) {
            return true;
        }
        if (armStay.hasPendingBindings()) {
            return true;
        }
        if (armDisarm.hasPendingBindings()) {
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
        // 99 is the only variable id this layout accepts. For any other id nothing is stored and
        // false is returned, so the caller knows the variable was not handled here.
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
        // Moves observer slot 9 from the old scene delegate to the new one, so later change
        // notifications arrive in onFieldChange with localFieldId 9.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x200 appears in all five sub-masks, so setting a new scene delegate refreshes
            // every button delegate on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Lets listeners on this binding's own observable property 99 learn that the delegate has
        // changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children need the same owner, or LiveData in their own expressions would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. The return value reports
        // whether a dirty bit was set, which decides whether a rebind is requested.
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
     * Each of these handlers sets its bit only when fieldId is 0. Notifications for specific
     * property ids return false and leave the mask unchanged.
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
     * The child-binding bits 0x2, 0x8, 0x20, 0x40 and 0x80 are not tested by any mask in
     * executeBindings; the children's own changes are handled by the executeBindingsOn calls at
     * the end of the pass.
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
        // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, so a null scene delegate gives every child a null button
        // delegate and unregisters every observer slot.
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateStayBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate = mDelegate;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateCloseBtnDelegate = null;

        // 0xf15 is the union of the five read masks below (0x800, 0x400, 0x200, 0x100, 0x10, 0x4
        // and 0x1), so the getters are skipped entirely when none of those bits is set.
        if ((dirtyFlags & 0xf15L) != 0) {


            // 0xa01 combines invalidate-all (0x800), the scene delegate (0x200) and the
            // close-button delegate (0x1). The other four masks follow the same pattern with their
            // own button bit.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (Delegate != null) {
                        // read Delegate.closeBtnDelegate
                        DelegateCloseBtnDelegate = Delegate.getCloseBtnDelegate();
                    }
                    // Passing null here removes the observer from slot 0. Passing a new object
                    // moves the observer to it, so later notifications from that object set bit
                    // 0x1.
                    updateRegistration(0, DelegateCloseBtnDelegate);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (Delegate != null) {
                        // read Delegate.armBtnDelegate
                        DelegateArmBtnDelegate = Delegate.getArmBtnDelegate();
                    }
                    updateRegistration(2, DelegateArmBtnDelegate);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (Delegate != null) {
                        // read Delegate.sleepBtnDelegate
                        DelegateSleepBtnDelegate = Delegate.getSleepBtnDelegate();
                    }
                    updateRegistration(4, DelegateSleepBtnDelegate);
            }
            // 0xb00 is 0x800, 0x200 and the disarm bit 0x100.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (Delegate != null) {
                        // read Delegate.disarmBtnDelegate
                        DelegateDisarmBtnDelegate = Delegate.getDisarmBtnDelegate();
                    }
                    updateRegistration(8, DelegateDisarmBtnDelegate);
            }
            // 0xe00 is 0x800, 0x400 from stayBtnDelegate and 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (Delegate != null) {
                        // read Delegate.stayBtnDelegate
                        DelegateStayBtnDelegate = Delegate.getStayBtnDelegate();
                    }
                    updateRegistration(10, DelegateStayBtnDelegate);
            }
        }
        // Children are updated only under the same masks that re-read their delegates. For
        // example, if only stayBtnDelegate notifies, the mask is 0x400 and only armStay receives a
        // new delegate.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.armArm.setDelegate(DelegateArmBtnDelegate);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.armCancel.setDelegate(DelegateCloseBtnDelegate);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.armDisarm.setDelegate(DelegateDisarmBtnDelegate);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.armSleep.setDelegate(DelegateSleepBtnDelegate);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.armStay.setDelegate(DelegateStayBtnDelegate);
        }
        // Runs each child's own pending bindings at once, in the same order used by invalidateAll,
        // so the children are up to date when this pass returns.
        executeBindingsOn(armArm);
        executeBindingsOn(armSleep);
        executeBindingsOn(armStay);
        executeBindingsOn(armDisarm);
        executeBindingsOn(armCancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Delegate.closeBtnDelegate
        flag 1 (0x2L): armDisarm
        flag 2 (0x4L): Delegate.armBtnDelegate
        flag 3 (0x8L): armArm
        flag 4 (0x10L): Delegate.sleepBtnDelegate
        flag 5 (0x20L): armStay
        flag 6 (0x40L): armSleep
        flag 7 (0x80L): armCancel
        flag 8 (0x100L): Delegate.disarmBtnDelegate
        flag 9 (0x200L): Delegate
        flag 10 (0x400L): Delegate.stayBtnDelegate
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
