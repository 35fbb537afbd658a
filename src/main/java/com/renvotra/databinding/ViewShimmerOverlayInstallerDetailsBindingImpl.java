/*
 * Shows or hides the root shimmer view according to isShimmering. setIsShimmering stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. If either bit is set, it makes the
 * root VISIBLE for true and GONE for false or null. The root is the only view this binding
 * changes.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view_shimmer_overlay_installer_details layout: the placeholder over the installer
 * details shows while they load.
 */
public class ViewShimmerOverlayInstallerDetailsBindingImpl extends ViewShimmerOverlayInstallerDetailsBinding {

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
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;
    // variables
    // values
    // listeners

    public ViewShimmerOverlayInstallerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot, the root itself, which the private constructor reads
        // as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewShimmerOverlayInstallerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the view's tag once it has been mapped, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which marks a full rebind even when no
                // setter has run. 0x2 falls inside the 0x3 mask that executeBindings tests.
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
        // 297 is the id this binding routes to setIsShimmering. Any other id leaves the flag
        // untouched and returns false, so the caller learns that the value was not applied.
        if (297 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while adding the 0x1 change bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass sets fresh bits and schedules its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShimmering = mIsShimmering;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean value0 = false;
            // Null counts as false. With mIsShimmering still null, value0 stays false and the root
            // goes GONE.
            if ((isShimmering) != (null)) {
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(isShimmering);
            }
            this.mboundView0.setVisibility(value0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
