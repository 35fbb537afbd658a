/*
 * Shows or hides the troubles menu item and its badge from SiteTabMenuDelegate. setDelegate marks
 * bit 0x2, a property change of the observed delegate marks 0x1, and invalidateAll marks 0x4; each
 * one requests a rebind. executeBindings consumes the bits under the lock and, when any of them is
 * set, reads the counter and both visibility flags again. The binding has no click handling, and
 * the image in slot 1 has no bound value.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view_menu_option_troubles layout, the troubles item of the site tabs' menu, to
 * SiteTabMenuDelegate: the count of troubles on its badge.
 */
public class ViewMenuOptionTroublesBindingImpl extends ViewMenuOptionTroublesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners

    public ViewMenuOptionTroublesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMenuOptionTroublesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the delegate in local field slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the markers that mapBindings used to find these views.
        this.troublesBadge.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough on its own to rerun all three bindings below.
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
            setDelegate((com.renvotra.databinding.delegates.SiteTabMenuDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteTabMenuDelegate Delegate) {
        // Moves the change subscription to the new delegate, or drops it for null, so that its
        // property changes arrive at onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property change of the delegate reruns all three bindings; fieldId is
                // ignored.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.SiteTabMenuDelegate delegate = mDelegate;
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value0 = null;
            if ((delegate) != (null)) {
                // If getUpdatesCounter returns 3, the badge text becomes "3"; with no delegate the
                // text is null.
                value0 = java.lang.String.valueOf(delegate.getUpdatesCounter());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.troublesBadge, value0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value1 = false;
            if ((delegate) != (null)) {
                value1 = delegate.getShowTroublesCounter();
            }
            // Badge visibility is bound apart from its text, so a counter can be set while the
            // badge stays GONE.
            this.troublesBadge.setVisibility(value1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value2 = false;
            if ((delegate) != (null)) {
                value2 = delegate.getShowTroublesMenu();
            }
            // If getShowTroublesMenu is false or there is no delegate, the whole item collapses to
            // GONE.
            this.mboundView0.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
