/*
 * Binds the small shimmer placeholder layout, whose root is a ShimmerFrameLayout holding the
 * container and background ConstraintLayouts. It accepts a ZoneListItem through setVariable or
 * setItem but has no view expressions to evaluate. executeBindings only clears the dirty bits,
 * which invalidateAll sets to 0x2 and an item notification for field 0 sets to 0x1.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.samlss.lighter.R;

public class ViewSecurityZoneListSmallItemShimmerBindingImpl extends ViewSecurityZoneListSmallItemShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, and these ids place container at slot 1 and background at slot 2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.renvotra.R.id.background, 2);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public ViewSecurityZoneListSmallItemShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are enough, one for the root and one for each id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSecurityZoneListSmallItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 and asks for a rebind, and that pass then clears
                // them.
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
        // Id 317 is the only variable handled; other ids return false so the caller knows they
        // were not applied.
        if (317 == variableId) {
            setItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item) {
        // Only stores the reference that getItem returns; it does not register for item
        // notifications or request a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item, int fieldId) {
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
            // With no views to update, clearing the bits is all a bind does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
