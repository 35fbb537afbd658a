/*
 * Binds the month layout. Only the RecyclerView is taken from the view tree, and the MonthView
 * delegate is simply stored. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings
 * clears the flags without writing to any view, so a pass only ends the pending state.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.daterangepicker.BR;
import com.renvotra.daterangepicker.R;

public class PdxDrpViewMonthBindingImpl extends PdxDrpViewMonthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dayListView is looked up by id and placed at index 1 of the bindings array. The root
        // takes index 0, which is why mapBindings is told to expect 2 views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dayListView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PdxDrpViewMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PdxDrpViewMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, the one onFieldChange checks as 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.delegate == variableId) {
            setDelegate((com.renvotra.daterangepicker.ui.month.MonthView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.daterangepicker.ui.month.MonthView Delegate) {
        // Only stores the reference. It does not register for changes, set a dirty bit or request
        // a rebind, so nothing is rebound when the delegate changes.
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.daterangepicker.ui.month.MonthView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.daterangepicker.ui.month.MonthView Delegate, int fieldId) {
        // Sets bit 0x1 when the object in slot 0 reports a change to all its properties, and
        // ignores every other property id.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
