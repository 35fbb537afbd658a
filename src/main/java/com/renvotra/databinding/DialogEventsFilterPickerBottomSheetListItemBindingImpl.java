/*
 * Binds a DataItem to a list row. The row's text comes from getLabel, and getIsSelected chooses
 * the row's background tint and text colour. setItem and observed item changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, rereads only the affected
 * values and writes them to the views. The item is observed in slot 0, so its change notifications
 * reach onChangeItem.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem;

public class DialogEventsFilterPickerBottomSheetListItemBindingImpl extends DialogEventsFilterPickerBottomSheetListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of the three bound views needs an id lookup, so mapBindings gets null tables.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public DialogEventsFilterPickerBottomSheetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEventsFilterPickerBottomSheetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the item in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks tested in executeBindings (0xb and 0xd), so a full rebind refreshes
     * both the colours and the label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 317 is the binding id of item
        if (317 == variableId) {
            setItem((DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer from the old item to the new one. Bit 0x1 is in both 0xb and 0xd, so a
     * new item, including null, rereads both the label and the selection.
     */
    @Override
    public void setItem(@Nullable DataItem Item) {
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
                return onChangeItem((DataItem) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole item changed and sets 0x1, which reaches both blocks. 292 sets
     * 0x2, which only the selection mask 0xb holds. 329 sets 0x4, which only the label mask 0xd
     * holds. Any other id returns false and brings no rebind.
     */
    private boolean onChangeItem(DataItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 field 292, 0x4 field 329, 0x8 full rebind.
     * For example, a change reported with field 292 leaves the flags at 0x2. 0x2 & 0xb is nonzero
     * and 0x2 & 0xd is zero, so the colours are recomputed and the label is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that lands during the pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        boolean itemIsSelected = false;
        int mboundView2AndroidColorDarkBlueMboundView2AndroidColorBtnTextColor = 0;
        int mboundView1AndroidColorChernyBlueMboundView1AndroidColorDoorbellCardBackgr6 = 0;
        com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves the label null, which clears the row's text.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
            }
            // Selected rows get a cherry_blue background tint and btn_text_color text. Other rows,
            // including those with a null item, get doorbell_card_background and dark_blue. The
            // colours are read from each view's own resources.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.getIsSelected();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (item.isSelected) ? (@color/cherry_blue) : (@color/doorbell_card_background)
                    mboundView1AndroidColorChernyBlueMboundView1AndroidColorDoorbellCardBackgr6 = ((itemIsSelected) ? (getColorFromResource(mboundView1, R.color.cherry_blue)) : (getColorFromResource(mboundView1, R.color.doorbell_card_background)));


                    // read (item.isSelected) ? (@color/btn_text_color) : (@color/dark_blue)
                    mboundView2AndroidColorDarkBlueMboundView2AndroidColorBtnTextColor = ((itemIsSelected) ? (getColorFromResource(mboundView2, R.color.btn_text_color)) : (getColorFromResource(mboundView2, R.color.dark_blue)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // setBackgroundTintList exists only from API 21. Older devices keep the layout's
            // background, but the text colour below still changes.
            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1AndroidColorChernyBlueMboundView1AndroidColorDoorbellCardBackgr6));
            }
            this.mboundView2.setTextColor(mboundView2AndroidColorDarkBlueMboundView2AndroidColorBtnTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
    }
}
