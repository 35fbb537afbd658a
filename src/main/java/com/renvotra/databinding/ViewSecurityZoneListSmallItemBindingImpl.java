/*
 * Binds the small zone list item to a ZoneListItem and hosts an included shimmer binding that is
 * shown in place of the background while item.getShimmer() is true. Each observed cause has its
 * own dirty bit: 0x1 for a replaced item or field 0, 0x2 for field 52, 0x4 for field 472, 0x8 for
 * field 216 and 0x10 for invalidateAll. executeBindings updates only the view groups whose mask
 * contains a set bit, so a single field notification does not reload the drawables. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewSecurityZoneListSmallItemBindingImpl extends ViewSecurityZoneListSmallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table has the same size as the bindings array. It places the shimmer
        // layout, included under the root at index 0, into slot 4 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_security_zone_list_small_item_shimmer"},
            new int[] { 4 },
            new int[] { R.layout.view_security_zone_list_small_item_shimmer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.renvotra.databinding.ViewSecurityZoneListSmallItemShimmerBinding mboundView0;

    public ViewSecurityZoneListSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the container root at 0, background at 1, label at 2, indicator at 3 and
        // the included shimmer binding at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSecurityZoneListSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only one observable slot is declared, and slot 0 is the item that setItem registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.container.setTag("overview");
        this.indicatorView.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (com.renvotra.databinding.ViewSecurityZoneListSmallItemShimmerBinding) bindings[4];
        // Registers the child as contained, so its rebind requests are routed through this binding
        // and are not scheduled on their own.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x13, 0x15 and 0x19), so a
                // full invalidation refreshes all four view groups.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so its views refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, because this binding's executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 317 is accepted and passed to setItem; any other id returns false.
        if (317 == variableId) {
            setItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item) {
        // Moves the slot-0 listener from the old item to the new one, so notifications from a
        // replaced item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding, so both observe against one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Each field id maps to one bit, and each bit reaches only its own group: 0x2 from field
        // 52 drives alpha (mask 0x13), 0x4 from field 472 drives shimmer visibility (0x15), and
        // 0x8 from field 216 drives the label (0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The snapshot and the reset happen together under the lock, so bits set by a change
            // during the bind stay for the next pass.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem item = mItem;
        java.lang.String itemIndex = null;
        boolean itemBypassed = false;
        android.graphics.drawable.Drawable itemBackgroundDrawable = null;
        android.graphics.drawable.Drawable itemBypassImageDrawable = null;
        int itemIsBypassVisibleViewVisibility = 0;
        int itemShimmerViewVisibility = 0;
        int itemShimmerBackgroundVisibility = 0;
        float itemBypassedAlpha = (float) 0;

        // 0x1f is the union of all five cause bits, so this skips every read when nothing changed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Drawables are resolved only when the item is replaced or everything is invalidated,
            // and never for single-field notifications.
            if ((dirtyFlags & 0x11L) != 0) {
                int itemBypassImage = 0;
                boolean itemIsBypassVisible = false;
                // read SecurityZoneListAdapter.getBackground(item)
                int itemBackground = com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.SecurityZoneListAdapter.getBackground(item);
                if (item != null) {
                    // read item.bypassImage
                    itemBypassImage = item.getBypassImage();
                    // read item.isBypassVisible
                    itemIsBypassVisible = item.getIsBypassVisible();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemIsBypassVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Both resource ids are resolved against the root view's context at bind time.
                itemBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBackground);
                itemBypassImageDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBypassImage);
                // GONE instead of INVISIBLE removes the indicator from the layout when the bypass
                // is not visible.
                itemIsBypassVisibleViewVisibility = ((itemIsBypassVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                boolean itemShimmer = false;
                if (item != null) {
                    // read item.shimmer
                    itemShimmer = item.getShimmer();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (itemShimmer) {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                }
                // The two visibilities are opposites, so exactly one shows. With shimmer true, the
                // shimmer root is VISIBLE and the background is GONE; with shimmer false, the
                // reverse.
                itemShimmerViewVisibility = ((itemShimmer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemShimmerBackgroundVisibility = ((itemShimmer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.index
                            itemIndex = item.getIndex();
                        }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.bypassed
                    itemBypassed = item.getBypassed();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (itemBypassed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: a bypassed item gives alpha 0.6, dimming the background, and any other
                // case, including a null item, gives 1.
                itemBypassedAlpha = ((itemBypassed) ? (0.6f) : (1f));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, itemBackgroundDrawable);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.indicatorView, itemBypassImageDrawable);
            this.indicatorView.setVisibility(itemIsBypassVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemIndex);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setAlpha needs API level 11, so the call is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.background.setAlpha(itemBypassedAlpha);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.background.setVisibility(itemShimmerBackgroundVisibility);
            // The shimmer visibility is set on the included binding's root view, not on a view
            // this binding owns directly.
            this.mboundView0.getRoot().setVisibility(itemShimmerViewVisibility);
        }
        // Runs the included binding's pending work after this binding's views are set, so both
        // update in one pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
