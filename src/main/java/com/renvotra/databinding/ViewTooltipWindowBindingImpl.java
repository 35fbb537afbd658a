/*
 * Concrete tooltip binding that only locates views, since the layout has no variables or
 * expressions. The public constructor asks mapBindings for eight slots using the id table. The
 * private constructor casts slots 1 to 7 to the parent's fields and keeps slot 0, the root,
 * privately. invalidateAll schedules one rebind whose executeBindings only clears the dirty flag.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewTooltipWindowBindingImpl extends ViewTooltipWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide the casts in the private constructor, so a new id needs a
        // new slot and a larger count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorView, 1);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.contentContainer, 2);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.actionBtn, 4);
        sViewsWithIds.put(R.id.bubbleContainer, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.messageView, 7);
    }
    /**
     * The root layout in slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll writes 0x1. Any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ViewTooltipWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTooltipWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 is the action
        // button and slot 1 is the indicator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Reports every id as accepted without storing anything, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (count 0), so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data; clearing the flag is what marks the pending rebind as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
