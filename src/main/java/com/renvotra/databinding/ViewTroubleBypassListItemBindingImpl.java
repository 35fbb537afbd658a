/*
 * Copies a Trouble item's label and icon resource id into a list row. setItem stores the item,
 * sets dirty bit 0x1, notifies property id 317 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and, if either bit is set, reads
 * the item and applies both values. No listener is registered on the item, so edits to a Trouble
 * already set show up only after setItem or invalidateAll is called again.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.modelv2.Trouble;

import me.samlss.lighter.R;

public class ViewTroubleBypassListItemBindingImpl extends ViewTroubleBypassListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 and 4 are found by id. Slots 1 and 2, the icon and the label, are located
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.renvotra.R.id.labelViewContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewTroubleBypassListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the icon at 1, the label at 2, the container at 3 and the
        // label container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTroubleBypassListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: container is slot 3, label is 2,
        // label container is 4, and icon is 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask, so a full invalidation reapplies the label and
                // icon even when the item has not changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 317, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 317 is the generated binding id of the "item" variable
        if (317 == variableId) {
            setItem((Trouble) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Trouble Item) {
        // The item is only stored, with no listener registered on it; this is why onFieldChange
        // never has a change to handle.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 317 changed, then schedules the
        // rebind.
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable slot count is 0, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets under the lock, so a setItem during this pass sets the bit
        // again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.renvotra.gold.modelv2.Trouble item = mItem;
        int itemIconResId = 0;

        // 0x3 covers both a new item (0x1) and a full invalidation (0x2); the reads and the writes
        // use the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the locals stay null and 0, so the label text becomes null and
                // the icon setter receives resource id 0.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemLabel);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.typeIconView, itemIconResId);
        }
    }
}
