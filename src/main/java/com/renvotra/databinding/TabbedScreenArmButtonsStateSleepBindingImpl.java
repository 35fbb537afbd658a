/*
 * Hides the arm, sleep and stay buttons of the sleep-state layout while the delegate reports an
 * alarm, and shows them otherwise. setDelegate and the delegate's change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * getInAlarm once and applies one visibility to the three buttons. The disarm and cancel buttons
 * are only looked up by id and never changed here.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class TabbedScreenArmButtonsStateSleepBindingImpl extends TabbedScreenArmButtonsStateSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id: arm_disarm goes to binding slot 4 and
        // arm_cancel to slot 5, and the other slots are filled from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arm_disarm, 4);
        sViewsWithIds.put(R.id.arm_cancel, 5);
    }

    public TabbedScreenArmButtonsStateSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 stay, 2 arm, 3 sleep, 4 disarm, 5 cancel. The 1 reserves
        // one observable slot for the delegate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags the four mapped views carried. The root is then tagged with this binding
        // so a later bind call on it can find it.
        this.armArm.setTag(null);
        this.armButtonsRoot.setTag(null);
        this.armSleep.setTag(null);
        this.armStay.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the buttons reflect the delegate, or its absence, before
        // anything else is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with the full-rebind
                // bit, which executeBindings accepts through its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is handled; any other id returns false and changes nothing. A
        // non-null value of the wrong type for id 99 throws ClassCastException at the cast.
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
        // Slot 0 sends the delegate's change callbacks to onFieldChange, replacing any earlier
        // registration in that slot.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingSceneDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingSceneDelegate Delegate, int fieldId) {
        // Id 0 marks the whole delegate as changed and id 214 a single property. Both return true
        // so the base class queues a rebind, and any other id returns false and queues none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 214) {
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inAlarmViewGONEViewVISIBLE = 0;
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;
        boolean inAlarm = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null delegate leaves inAlarm false, so the buttons stay visible.
                if (delegate != null) {
                    // read delegate.inAlarm
                    inAlarm = delegate.getInAlarm();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(inAlarm) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // For example, getInAlarm() returning true gives View.GONE, and false gives
                // View.VISIBLE.
                inAlarmViewGONEViewVISIBLE = ((inAlarm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.armArm.setVisibility(inAlarmViewGONEViewVISIBLE);
            this.armSleep.setVisibility(inAlarmViewGONEViewVISIBLE);
            this.armStay.setVisibility(inAlarmViewGONEViewVISIBLE);
        }
    }
    // 0x1L: delegate changed, 0x2L: delegate's inAlarm changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
