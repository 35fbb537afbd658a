/*
 * Shows or hides the arm, sleep and stay buttons of the disarm-state row according to the bound
 * AreaArmingSceneDelegate's inAlarm value. They are gone while the value is true and visible
 * otherwise. The cancel and disarm buttons are found but never updated. Replacing the delegate or
 * receiving its change notices sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then clears those bits, reads getInAlarm once and applies the result to all three buttons.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public class TabbedScreenArmButtonsStateDisarmBindingNotnightImpl extends TabbedScreenArmButtonsStateDisarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel and disarm views have no bound expressions, so they are found by id and
        // placed at slots 4 and 5. The tagged views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arm_cancel, 4);
        sViewsWithIds.put(R.id.arm_disarm, 5);
    }

    /**
     * 0x1 means a new delegate or a whole-object notice, 0x2 means a notice for field id 214, and
     * 0x4 means a full refresh. The value is -1 until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public TabbedScreenArmButtonsStateDisarmBindingNotnightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedScreenArmButtonsStateDisarmBindingNotnightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked: id 0, the delegate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the lookup tags left on the bound views and the root.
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
        // Re-registers local field 0 on the new delegate, or drops the listener when the value is
        // null, so that later notices reach onFieldChange.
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
        // Either accepted field id dirties the binding and returns true. Other ids return false
        // and trigger no rebind.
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

        // Any of the three pending bits leads to a fresh read of inAlarm.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null delegate leaves inAlarm false, which keeps the buttons visible.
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
        // For example, a delegate in alarm yields View.GONE for arm, sleep and stay. Once it
        // leaves alarm, the next pass sets them back to View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.armArm.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
            this.armSleep.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
            this.armStay.setVisibility(delegateInAlarmViewGONEViewVISIBLE);
        }
    }
}
