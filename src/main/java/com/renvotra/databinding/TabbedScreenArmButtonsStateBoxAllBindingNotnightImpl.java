/*
 * Connects one scene delegate object to a section built from five included arming-button layouts.
 * The scene delegate provides one button delegate per button. Each binding pass fetches those
 * delegates, gives them to the matching child bindings and registers them as observed objects.
 * Change tracking lives in a single flag word that is locked on this binding. Setters, change
 * handlers and invalidateAll write bits into it, executeBindings drains it, and hasPendingBindings
 * checks it before asking the children.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;

/**
 * Holds five child bindings registered through setContainedBinding. Invalidation, the lifecycle
 * owner and execution are explicitly relayed from this binding to each child.
 */
public class TabbedScreenArmButtonsStateBoxAllBindingNotnightImpl extends TabbedScreenArmButtonsStateBoxAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of six covers the root at index 0 plus the five included button layouts
        // at indices 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Every include belongs to the root view at index 0 and uses the same layout resource.
        // Binding indices 1 to 5 must agree with the array positions the private constructor
        // casts.
        sIncludes.setIncludes(0,
            new String[] {"view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button", "view_area_arming_button"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.view_area_arming_button, R.layout.view_area_arming_button,
                R.layout.view_area_arming_button, R.layout.view_area_arming_button, R.layout.view_area_arming_button});
        // With no id-only views to find, mapBindings gets no id table.
        sViewsWithIds = null;
    }

    public TabbedScreenArmButtonsStateBoxAllBindingNotnightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-element array from mapBindings holds the root view and the five included
        // bindings, and it is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateBoxAllBindingNotnightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local ids available for observing objects, one per case 0 to 10 in
        // onFieldChange. Entry 0 is cast to the ConstraintLayout and entries 1 to 5 to child
        // bindings, so these positions must follow the include indices above.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[5]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[3]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[1]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[2]
            );
        // A contained child forwards its rebind requests to this binding, so its updates are
        // driven from here.
        setContainedBinding(this.armArm);
        // Removes the tag that mapBindings relied on to discover this view.
        this.armButtonsRoot.setTag(null);
        setContainedBinding(this.armCancel);
        setContainedBinding(this.armDisarm);
        setContainedBinding(this.armSleep);
        setContainedBinding(this.armStay);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass fetches every button delegate.
        invalidateAll();
    }

    /**
     * Overwrites the flag word with 0x800 instead of OR-ing into it. That bit is included in each
     * mask executeBindings checks, so every button delegate is fetched again. Each child is
     * invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        armSleep.invalidateAll();
        armStay.invalidateAll();
        armDisarm.invalidateAll();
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
        if (armSleep.hasPendingBindings()) {
            return true;
        }
        if (armStay.hasPendingBindings()) {
            return true;
        }
        if (armDisarm.hasPendingBindings()) {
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
        // Accepts only variable id 99, which matches the id setDelegate notifies; other ids return
        // false with no effect. A non-matching type throws ClassCastException at the cast, while
        // null is allowed and clears the scene delegate.
        boolean variableSet = true;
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
        // Local id 9 now watches the new scene delegate instead of the old one, so whole-object
        // changes on it arrive at onChangeDelegate; passing null stops the watching.
        updateRegistration(9, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Because 0x200 appears in all five masks of executeBindings, replacing the scene
            // delegate refreshes every button.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their lifecycle-aware observation follows this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        armSleep.setLifecycleOwner(lifecycleOwner);
        armStay.setLifecycleOwner(lifecycleOwner);
        armDisarm.setLifecycleOwner(lifecycleOwner);
        armArm.setLifecycleOwner(lifecycleOwner);
        armCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Reacts only to fieldId 0, meaning the whole object changed. Any single-property id returns
     * false without touching the flags.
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
     * No mask in executeBindings includes 0x2. The bit just keeps work pending until the child is
     * run by executeBindingsOn.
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
    /**
     * Mask 0xa04 is the only one that picks up 0x4, so the arm button alone is refreshed.
     */
    private boolean onChangeDelegateArmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateArmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other child-binding bits, 0x8 triggers no delegate fetch.
     */
    private boolean onChangeArmArm(com.renvotra.databinding.ViewAreaArmingButtonBinding ArmArm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is caught only by 0xa10, the sleep button's mask.
     */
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
    /**
     * 0x100 is caught only by 0xb00, which belongs to the disarm button.
     */
    private boolean onChangeDelegateDisarmBtnDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDisarmBtnDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, the same bit setDelegate uses, so all five button delegates are refreshed.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only mask 0xe00 contains 0x400, so only the stay button is fetched and rebound.
     */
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
        synchronized(this) {
            // Reading and zeroing the flag word together under the lock lets changes made during
            // binding set new bits and schedule another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean a missing scene delegate yields null for every button, which clears
        // each child's delegate and its registration.
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateCloseBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateArmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateSleepBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDisarmBtnDelegate = null;
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateStayBtnDelegate = null;

        // The guard mask 0xf15 equals the OR of the five masks below. If only child-binding bits
        // are set, no delegate is fetched.
        if ((dirtyFlags & 0xf15L) != 0) {


            // 0xa01 is the close-button bit 0x1 plus 0x200 and 0x800. For example, after
            // invalidateAll the flags are 0x800, and 0x800 & 0xa01 is nonzero, so this fetch runs
            // just as every other one does.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (delegate != null) {
                        // read delegate.closeBtnDelegate
                        delegateCloseBtnDelegate = delegate.getCloseBtnDelegate();
                    }
                    // Moves observation at id 0 onto the fetched object, or drops it when the
                    // value is null.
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
            // 0xb00 pairs the disarm bit 0x100 with the scene-delegate and invalidateAll bits.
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
        // Updates happen only after every fetch, and each update reuses the mask of its fetch, so
        // a child never receives a stale null.
        if ((dirtyFlags & 0xa04L) != 0) {

            // The arm button takes the value from getArmBtnDelegate. Below, armCancel takes the
            // value from getCloseBtnDelegate.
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
        // Executing each child now pushes its new delegate into its views in this same pass.
        executeBindingsOn(armSleep);
        executeBindingsOn(armStay);
        executeBindingsOn(armDisarm);
        executeBindingsOn(armArm);
        executeBindingsOn(armCancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.closeBtnDelegate
        flag 1 (0x2L): armDisarm
        flag 2 (0x4L): delegate.armBtnDelegate
        flag 3 (0x8L): armArm
        flag 4 (0x10L): delegate.sleepBtnDelegate
        flag 5 (0x20L): armStay
        flag 6 (0x40L): armSleep
        flag 7 (0x80L): armCancel
        flag 8 (0x100L): delegate.disarmBtnDelegate
        flag 9 (0x200L): delegate
        flag 10 (0x400L): delegate.stayBtnDelegate
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
