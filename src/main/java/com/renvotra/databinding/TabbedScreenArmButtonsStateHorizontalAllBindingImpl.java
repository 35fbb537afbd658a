/*
 * Implements the arming-button binding with a long of dirty bits and recomputes only what those
 * bits mark. A bit is set, and a rebind requested, when the scene delegate is set or when it or
 * one of the five button delegates it exposes reports a change. executeBindings then snapshots and
 * clears the bits, re-reads the affected button delegates from the scene delegate, re-registers
 * listeners on them and hands each to its included button binding. The five child bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingButtonDelegate;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public class TabbedScreenArmButtonsStateHorizontalAllBindingImpl extends TabbedScreenArmButtonsStateHorizontalAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Describes slot 0 as containing five includes of the arming-button layout at binding
        // slots 1 to 5, which mapBindings uses to create the child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_area_arming_button", "view_area_arming_button",
                        "view_area_arming_button", "view_area_arming_button",
                        "view_area_arming_button"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                        R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                        R.layout.view_area_arming_button});
        // Null because no views are looked up by id beyond the root and the includes.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x400 match the local field ids 0 to 10 used by updateRegistration and
     * onFieldChange (bit = 1 << id), and 0x800 marks a full invalidation. The field starts at -1,
     * all bits set, until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateHorizontalAllBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with the six-slot include table and returns the views and child
        // bindings by slot, which the private constructor unpacks.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabbedScreenArmButtonsStateHorizontalAllBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 root layout, 1 disarm, 2 stay, 3 sleep, 4 arm and 5 cancel.
        // The parent constructor takes them in a different order, so each cast must keep its slot.
        // The 11 is the number of observable local fields.
        super(bindingComponent, root, 11,
                (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5],
                (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1],
                (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3],
                (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]);
        // Marks each included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.armArm);
        // Clears the tag that mapBindings read to find the root layout.
        this.armButtonsRoot
                .setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        setRootTag(root);
        // Runs last, so the first pass binds everything once all the fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so the next pass re-reads all five
            // button delegates; plain assignment also drops any narrower bits.
            mDirtyFlags = 0x800L;
        }
        // Children are invalidated as well, because this binding's flags do not cover their own
        // layouts.
        armDisarm.invalidateAll();
        armStay.invalidateAll();
        armSleep.invalidateAll();
        armArm.invalidateAll();
        armCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock, and the children afterwards outside it,
            // stopping at the first one with pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 99 is the id of the "delegate" variable
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDelegate(@Nullable AreaArmingSceneDelegate Delegate) {
        // Observes the new scene delegate as local field 9 and drops the previous one, so later
        // changes it reports come back through onFieldChange and set 0x200 again.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own observers that the delegate property changed, then schedules
        // executeBindings to push the new button delegates.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so all five buttons observe under it.
        super.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 2, 4, 8 and 10 are the button
        // delegates, 9 is the scene delegate, and 1, 3, 5, 6 and 7 are the included bindings. The
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDelegateCloseBtnDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object,
                        fieldId);
            case 1:
                return onChangeArmDisarm(
                        (com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 2:
                return onChangeDelegateArmBtnDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object,
                        fieldId);
            case 3:
                return onChangeArmArm(
                        (com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 4:
                return onChangeDelegateSleepBtnDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object,
                        fieldId);
            case 5:
                return onChangeArmStay(
                        (com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 6:
                return onChangeArmSleep(
                        (com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 7:
                return onChangeArmCancel(
                        (com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 8:
                return onChangeDelegateDisarmBtnDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object,
                        fieldId);
            case 9:
                return onChangeDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object,
                        fieldId);
            case 10:
                return onChangeDelegateStayBtnDelegate(
                        (com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object,
                        fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    private boolean onChangeDelegateCloseBtnDelegate(AreaArmingButtonDelegate Delegate,
                                                     int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks the bit. A change to a single
        // property returns false and schedules no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the included disarm binding, with bit 0x2.
     */
    private boolean onChangeArmDisarm(ViewAreaArmingButtonBinding ArmDisarm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateArmBtnDelegate(AreaArmingButtonDelegate Delegate,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmArm(ViewAreaArmingButtonBinding ArmArm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateSleepBtnDelegate(AreaArmingButtonDelegate Delegate,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmStay(ViewAreaArmingButtonBinding ArmStay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmSleep(ViewAreaArmingButtonBinding ArmSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmCancel(ViewAreaArmingButtonBinding ArmCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateDisarmBtnDelegate(AreaArmingButtonDelegate Delegate,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same 0x200 bit as setDelegate, so a whole-object change on the scene delegate
     * re-reads all five button delegates.
     */
    private boolean onChangeDelegate(AreaArmingSceneDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateStayBtnDelegate(AreaArmingButtonDelegate Delegate,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter below works on the same scene delegate even if setDelegate
        // runs meanwhile.
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate =
                mDelegate;
        // Each button delegate stays null unless its mask matches and the scene delegate is
        // non-null.
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateCloseBtnDelegate =
                null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateArmBtnDelegate =
                null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateSleepBtnDelegate =
                null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDisarmBtnDelegate =
                null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateStayBtnDelegate =
                null;

        // 0xf15 is the union of the five masks below, each being that button delegate's own bit
        // plus 0x200 (scene delegate) and 0x800 (invalidate all). Example: if only the stay button
        // delegate reports a change, the flags are 0x400. Only 0xe00 matches, so only the stay
        // delegate is re-read, re-registered and reassigned.
        if ((dirtyFlags & 0xf15L) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                if (delegate != null) {
                    // read delegate.closeBtnDelegate
                    delegateCloseBtnDelegate = delegate.getCloseBtnDelegate();
                }
                // Re-registers slot 0 on the newly read object, so a null scene delegate or a null
                // getter result clears the listener.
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
        // Uses the same masks as the reads above, so a child receives a delegate only in a pass
        // that read it. A null here comes from a null scene delegate or getter.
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
        // Runs each child's pending bindings now, whatever the flags held, so the buttons reflect
        // their new delegates in the same pass.
        executeBindingsOn(armDisarm);
        executeBindingsOn(armStay);
        executeBindingsOn(armSleep);
        executeBindingsOn(armArm);
        executeBindingsOn(armCancel);
    }
}
