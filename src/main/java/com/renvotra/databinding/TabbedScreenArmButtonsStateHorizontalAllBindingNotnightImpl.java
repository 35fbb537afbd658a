/*
 * Binds a horizontal row of five included arming-button layouts to one scene delegate, giving each
 * child binding its own button delegate read from that scene delegate. Changes come in three ways:
 * onFieldChange sets one bit of mDirtyFlags for each observed object, setDelegate sets the scene
 * bit, and invalidateAll marks everything. executeBindings later consumes those bits, re-reads
 * only the affected button delegates, observes them again and pushes them into the matching child.
 * The five child bindings act as part of this one: invalidation, the lifecycle owner and
 * pending-work checks all fan out to them, and their own bindings run at the end of each pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class TabbedScreenArmButtonsStateHorizontalAllBindingNotnightImpl extends TabbedScreenArmButtonsStateHorizontalAllBinding {

    /**
     * Slot plan for mapBindings: 6 view slots, where slot 0 is the root and slots 1 to 5 are the
     * included button bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit under the view in slot 0, and the i-th layout name and id go to
        // slot 1 to 5 in order; the casts in the private constructor read those same slots.
        sIncludes.setIncludes(0,
                new String[]{"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                        R.layout.view_area_arming_button, R.layout.view_area_arming_button, R.layout.view_area_arming_button});
        // Apart from the root and the includes, no views are looked up by id.
        sViewsWithIds = null;
    }

    /**
     * One bit per source of change, guarded by synchronized(this): 0x1 close, 0x4 arm, 0x10 sleep,
     * 0x100 disarm and 0x400 stay button delegates; 0x200 the scene delegate; 0x2, 0x8, 0x20, 0x40
     * and 0x80 the child bindings; 0x800 a full invalidation. Bit 1<<n belongs to local field id
     * n. The start value of -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TabbedScreenArmButtonsStateHorizontalAllBindingNotnightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated hierarchy: slot 0 holds the root
        // ConstraintLayout and slots 1 to 5 hold the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabbedScreenArmButtonsStateHorizontalAllBindingNotnightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids, 0 to 10, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11
                , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
                , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
                , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
                , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
        );
        // Registers each included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.armArm);
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        // Links this binding to the root view before the first invalidation.
        setRootTag(root);
        // Marks everything dirty, so the first pass reads every button delegate, even while the
        // scene delegate is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone matches every mask in executeBindings, so
            // earlier bits add nothing.
            mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass redo all of their bindings.
        armDisarm.invalidateAll();
        armStay.invalidateAll();
        armSleep.invalidateAll();
        armArm.invalidateAll();
        armCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; then an included binding with
        // queued work also counts as pending.
        synchronized (this) {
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
        boolean variableSet = true;
        // Only variable id 99 is accepted, and its value must be an AreaArmingSceneDelegate or the
        // cast throws ClassCastException. Any other id returns false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate) {
        // Observes the new scene delegate as local field 9, replacing whatever was registered at
        // that id, so its later change notices reach onChangeDelegate.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized (this) {
            // Every mask in executeBindings includes bit 0x200, so a new scene delegate makes the
            // pass re-read all five button delegates.
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id 99 that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 4, 8, 10 and 9 are the ones this class passes to updateRegistration; ids 1, 3,
        // 5, 6 and 7 go to the child bindings. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDelegateCloseBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 1:
                return onChangeArmDisarm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 2:
                return onChangeDelegateArmBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 3:
                return onChangeArmArm((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 4:
                return onChangeDelegateSleepBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 5:
                return onChangeArmStay((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 6:
                return onChangeArmSleep((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 7:
                return onChangeArmCancel((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 8:
                return onChangeDelegateDisarmBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 9:
                return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object, fieldId);
            case 10:
                return onChangeDelegateStayBtnDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId of 0 marks the close button delegate dirty (0x1); a notice for any other
     * property id returns false and causes no rebind. The other onChange methods work the same way
     * with their own bit.
     */
    private boolean onChangeDelegateCloseBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateCloseBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so a change in this child only records pending
     * work; executeBindingsOn(armDisarm) at the end of the pass does the refresh.
     */
    private boolean onChangeArmDisarm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmDisarm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateArmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateArmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmArm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmArm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateSleepBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateSleepBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmStay(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmStay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmSleep(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArmCancel(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateDisarmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDisarmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same bit that setDelegate sets, so a change notice from the scene delegate re-reads all
     * five button delegates.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 matches only the 0xe00 mask, so only armStay gets a fresh delegate.
     */
    private boolean onChangeDelegateStayBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateStayBtnDelegate, int fieldId) {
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
        // Reads and clears the flags in one locked step; a change that lands during this pass sets
        // fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate = mDelegate;
        // These locals start null, so when the scene delegate is null each affected child is given
        // a null button delegate.
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateCloseBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateStayBtnDelegate = null;

        // 0xf15 is the union of the five masks below. If only child-binding bits (0x2, 0x8, 0x20,
        // 0x40, 0x80) are set, no delegate is read or pushed and only the executeBindingsOn calls
        // run.
        if ((dirtyFlags & 0xf15L) != 0) {


            // 0xa01 is full invalidation 0x800, scene delegate 0x200 or close delegate 0x1.
            // Example: a notice from the close delegate alone gives flags 0x1, so only this block
            // and the armCancel push run.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (Delegate != null) {
                    // read Delegate.closeBtnDelegate
                    DelegateCloseBtnDelegate = Delegate.getCloseBtnDelegate();
                }
                // Moves observation at id 0 to the object just read, so later notices come from
                // the current close delegate.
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
            // 0xb00 is 0x800 | 0x200 | 0x100 for the disarm delegate; the next mask, 0xe00, is
            // 0x800 | 0x400 | 0x200 for the stay delegate.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (Delegate != null) {
                    // read Delegate.disarmBtnDelegate
                    DelegateDisarmBtnDelegate = Delegate.getDisarmBtnDelegate();
                }
                updateRegistration(8, DelegateDisarmBtnDelegate);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (Delegate != null) {
                    // read Delegate.stayBtnDelegate
                    DelegateStayBtnDelegate = Delegate.getStayBtnDelegate();
                }
                updateRegistration(10, DelegateStayBtnDelegate);
            }
        }
        // The pushes use the same masks as the reads, so a child only receives a value read in
        // this pass. Note that the close delegate goes to armCancel.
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
        // Runs each child's pending bindings now, after its new delegate is set, so its views
        // update in this same pass.
        executeBindingsOn(armDisarm);
        executeBindingsOn(armStay);
        executeBindingsOn(armSleep);
        executeBindingsOn(armArm);
        executeBindingsOn(armCancel);
    }
}
