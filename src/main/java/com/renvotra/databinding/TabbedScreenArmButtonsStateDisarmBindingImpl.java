/*
 * Binds the disarm-state button row to an AreaArmingSceneDelegate so that the arm, sleep and stay
 * buttons are hidden while the delegate reports inAlarm and shown otherwise. The cancel and disarm
 * buttons are found but never changed. setDelegate, or a change notice from the delegate, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads
 * getInAlarm once and applies one visibility to the three buttons.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public class TabbedScreenArmButtonsStateDisarmBindingImpl extends TabbedScreenArmButtonsStateDisarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arm_cancel and arm_disarm carry no bound expressions, so they are found by id and placed
        // at slots 4 and 5 of the 6-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arm_cancel, 4);
        sViewsWithIds.put(R.id.arm_disarm, 5);
    }

    /**
     * 0x1 means the delegate was replaced or sent a whole-object notice, 0x2 means a notice for
     * field id 214, and 0x4 means a full refresh. The value starts at -1 until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateDisarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateDisarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which holds the delegate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the lookup tags on the bound views so that none of them keeps one.
        this.armArm.setTag(null);
        this.armButtonsRoot.setTag(null);
        this.armSleep.setTag(null);
        this.armStay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (99 == variableId) {
            setDelegate((AreaArmingSceneDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable AreaArmingSceneDelegate Delegate) {
        // Moves the listener for local field 0 to the new delegate, so its later notices arrive in
        // onFieldChange.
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
                return onChangeDelegate((AreaArmingSceneDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(AreaArmingSceneDelegate Delegate, int fieldId) {
        // Both kinds of notice mark the binding dirty and return true. Any other field id returns
        // false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateInAlarm = false;
        int delegateInAlarmViewGONEViewVISIBLE = 0;
        com.renvotra.databinding.delegates.AreaArmingSceneDelegate delegate = mDelegate;

        // 0x7 covers all three bits, so any pending change re-reads inAlarm.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no delegate, inAlarm keeps its default of false, so the buttons are shown.
                if (delegate != null) {
                    // read delegate.inAlarm
                    delegateInAlarm = delegate.getInAlarm();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(delegateInAlarm) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read delegate.inAlarm ? View.GONE : View.VISIBLE
                delegateInAlarmViewGONEViewVISIBLE = ((delegateInAlarm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, inAlarm true gives View.GONE, while false or a missing delegate gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // The same value goes to all three buttons, so they always share one visibility.
            this.armArm.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
            this.armSleep.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
            this.armStay.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
        }
    }
}
