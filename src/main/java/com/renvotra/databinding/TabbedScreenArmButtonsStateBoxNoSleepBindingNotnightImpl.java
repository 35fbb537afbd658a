/*
 * Binds a ConstraintLayout root that holds five copies of one included arming-button layout to a
 * single AreaArmingSceneDelegate. It hands each included binding the per-button delegate that the
 * scene delegate exposes. Setting the scene delegate, or a change notice from it or from a
 * per-button delegate, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the getters whose bits are set,
 * re-registers listeners on the returned objects and pushes them into the matching included
 * binding. Invalidation, pending checks, lifecycle owners and binding execution are also passed on
 * to the five included bindings.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingButtonDelegate;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public class TabbedScreenArmButtonsStateBoxNoSleepBindingNotnightImpl extends TabbedScreenArmButtonsStateBoxNoSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: slot 0 for the root plus one slot for each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, at index 0, holds five includes of the same button layout, which mapBindings
        // places at slots 1 to 5 in this order.
        sIncludes.setIncludes(0,
            new String[] {"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                R.layout.view_area_arming_button});
        // No plain views need an id lookup, because every bound view here is either the root or an
        // include.
        sViewsWithIds = null;
    }

    /**
     * Bit n stands for local field id n (0 to 10), and 0x800 means a full refresh. The value
     * starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateBoxNoSleepBindingNotnightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 6-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateBoxNoSleepBindingNotnightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local field ids that onFieldChange handles. Slot 0 is cast to the
        // root layout and slots 1 to 5 to included button bindings.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
            );
        // setContainedBinding links each included binding to this one, so a rebind request from a
        // child is routed through this binding.
        setContainedBinding(this.armArm);
        // Clears the tag that mapBindings relied on to find the root.
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind, which fills in every button delegate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just 0x800. Every mask in executeBindings
                // includes that bit, so the next pass re-reads all five button delegates.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated as well, because this binding's pass only sets their delegates,
        // and their own views need a full rebind.
        armArm.invalidateAll();
        armSleep.invalidateAll();
        armStay.invalidateAll();
        armDisarm.invalidateAll();
        armCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if any included binding
            // does, and stops at the first hit.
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
        // 99 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not taken.
        if (99 == variableId) {
            // A value of any other type fails here with a ClassCastException.
            setDelegate((AreaArmingSceneDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable AreaArmingSceneDelegate Delegate) {
        // Moves the listener for local field 9 to the new scene delegate, or drops it when the
        // value is null, before the field is replaced.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x200 is the scene-delegate bit and is part of all five button masks, so the next
            // pass refreshes every button delegate.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 99 has changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that all five included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local field id it arrived under. Ids 0, 2, 4, 8, 9 and 10
        // carry delegates, and ids 1, 3, 5, 6 and 7 carry included bindings. The result is true
        // only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateCloseBtnDelegate((AreaArmingButtonDelegate) object, fieldId);
            case 1 :
                return onChangeArmDisarm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 2 :
                return onChangeDelegateArmBtnDelegate((AreaArmingButtonDelegate) object, fieldId);
            case 3 :
                return onChangeArmArm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 4 :
                return onChangeDelegateSleepBtnDelegate((AreaArmingButtonDelegate) object, fieldId);
            case 5 :
                return onChangeArmStay((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 6 :
                return onChangeArmSleep((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 7 :
                return onChangeArmCancel((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 8 :
                return onChangeDelegateDisarmBtnDelegate((AreaArmingButtonDelegate) object, fieldId);
            case 9 :
                return onChangeDelegate((AreaArmingSceneDelegate) object, fieldId);
            case 10 :
                return onChangeDelegateStayBtnDelegate((AreaArmingButtonDelegate) object, fieldId);
        }
        // Unknown ids are ignored and report no change.
        return false;
    }
    private boolean onChangeDelegateCloseBtnDelegate(AreaArmingButtonDelegate DelegateCloseBtnDelegate, int fieldId) {
        // Only a whole-object notice (field id 0) marks the close button dirty. Notices about a
        // single property of that delegate return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmDisarm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmDisarm, int fieldId) {
        // Bit 0x2 is not in any mask in executeBindings. The included binding's own work runs
        // through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateArmBtnDelegate(AreaArmingButtonDelegate DelegateArmBtnDelegate, int fieldId) {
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
    private boolean onChangeDelegateSleepBtnDelegate(AreaArmingButtonDelegate DelegateSleepBtnDelegate, int fieldId) {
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
    private boolean onChangeDelegateDisarmBtnDelegate(AreaArmingButtonDelegate DelegateDisarmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(AreaArmingSceneDelegate Delegate, int fieldId) {
        // Uses the same bit as setDelegate, so a whole-object notice from the scene delegate
        // refreshes all five button delegates, just as replacing it would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateStayBtnDelegate(AreaArmingButtonDelegate DelegateStayBtnDelegate, int fieldId) {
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
        // Takes and clears the pending bits in one locked step. A change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateStayBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateCloseBtnDelegate = null;
        // The field is read once into a local, so all five getters below use the same scene
        // delegate.
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;

        // 0xf15 is the union of the five button masks. The included-binding bits (0x2, 0x8, 0x20,
        // 0x40, 0x80) are not in it, so a change to those alone skips every getter read.
        if ((dirtyFlags & 0xf15L) != 0) {


            // Each mask combines full refresh (0x800), scene delegate (0x200) and one button bit.
            // For example, a notice from the sleep button delegate sets only 0x10, so only the
            // 0xa10 branch runs and only armSleep gets a new delegate.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (delegate != null) {
                        // read delegate.closeBtnDelegate
                        delegateCloseBtnDelegate = delegate.getCloseBtnDelegate();
                    }


                    // Re-registers local field 0 on the newly read object, which moves the
                    // listener off the previous one. With a null scene delegate it registers null
                    // and stops listening.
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
        // Uses the same masks as the reads above, so a delegate is pushed only when it was just
        // read. Otherwise its local would still be null.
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
        // Runs each included binding's pending work now, within this pass.
        executeBindingsOn(armArm);
        executeBindingsOn(armSleep);
        executeBindingsOn(armStay);
        executeBindingsOn(armDisarm);
        executeBindingsOn(armCancel);
    }
}
