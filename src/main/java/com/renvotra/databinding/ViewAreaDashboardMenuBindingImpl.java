/*
 * Binds the dashboard menu layout: a root constraint layout plus an image view found by its id,
 * with a slot for a DoorBellConfigurationDelegate. Construction maps the views. Then invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings later only clears the dirty
 * flags, because no view property here is driven by data. After construction, every read and write
 * of the dirty flags happens inside synchronized(this), so setters on other threads and the bind
 * pass take turns on them.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewAreaDashboardMenuBindingImpl extends ViewAreaDashboardMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is the view with id menu_img and the root takes index 0,
        // which is why mapBindings is given an array size of 2.
        sViewsWithIds.put(R.id.menu_img, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAreaDashboardMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAreaDashboardMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots; slot 0 is the one onFieldChange
        // routes to onChangeDelegate.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and bit 0x1 comes from delegate field changes;
                // any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 99 is the delegate; every other id leaves the binding untouched and returns
        // false.
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the delegate here, so the pass only resets the flags, and
            // hasPendingBindings reports false until the next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
