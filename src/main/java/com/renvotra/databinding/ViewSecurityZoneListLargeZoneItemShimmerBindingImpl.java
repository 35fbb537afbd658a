/*
 * Binds the large shimmer layout to a ZoneListItem and shows item.getLabel() in the layout's
 * TextView. Dirty bits record why a rebind is due: 0x1 when the item is replaced or notifies field
 * 0, 0x2 when it notifies field 329, and 0x4 after invalidateAll. executeBindings takes and clears
 * the bits under the lock, then rewrites the text if any of the three is set. setItem registers
 * the item in observable slot 0, so its change notifications come back through onFieldChange.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.samlss.lighter.R;

public class ViewSecurityZoneListLargeZoneItemShimmerBindingImpl extends ViewSecurityZoneListLargeZoneItemShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with container at 2 and background at 3;
        // slot 0 is the ShimmerFrameLayout root and slot 1 is the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.renvotra.R.id.background, 3);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewSecurityZoneListLargeZoneItemShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each view this binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSecurityZoneListLargeZoneItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 holds the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view, so it no longer carries
        // layout markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the all-views bit is left; 0x4 falls inside
                // executeBindings' 0x7 mask, so the next pass rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 317 reaches setItem. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (317 == variableId) {
            setItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item) {
        // updateRegistration stops listening to the previous item before it listens to the new
        // one, so a reused row no longer reacts to its old item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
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
        // Returning true makes the base class schedule a rebind. Field ids other than 0 and 329
        // return false and cause no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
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
            // Clearing the bits under the lock before reading the item means a change that arrives
            // during the bind sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem item = mItem;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, itemLabel stays null and the text is still set from null
                // rather than skipped.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a notification for field 329 leaves dirtyFlags at 0x2, which passes the 0x7
            // mask, so the text is rewritten from item.getLabel().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
