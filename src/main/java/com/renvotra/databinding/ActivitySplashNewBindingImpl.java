/*
 * Binds the splash layout, which has no bound expressions. The constructor maps the root and the
 * progress bar into a two-slot array and invalidates once. executeBindings then only clears the
 * dirty flags, so hasPendingBindings goes back to false without any view being touched.
 * setViewModel stores the view model without scheduling a rebind.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ActivitySplashNewBindingImpl extends ActivitySplashNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by id into slot 1; slot 0 is the constraint layout root.
        sViewsWithIds.put(R.id.splash_progressbar, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // General Purpose Variables
    private long mDirtyFlags = -1;

    public ActivitySplashNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root view, now that it sits in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; its only effect is to keep hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 660 is accepted; any other id reports false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.splash.SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.splash.SplashViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since no view
        // here reads it.
        this.mViewModel = ViewModel;
    }

    @CallSuper
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view in this layout has a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
