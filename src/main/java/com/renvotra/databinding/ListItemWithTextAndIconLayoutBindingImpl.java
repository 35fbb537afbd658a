/*
 * Keeps the icon and main text of an installer list row in step with its InstallerListItem. Three
 * views plus the root are mapped into four slots: the root, icon and text are found as bound
 * views, and the arrow is found by its id. setItem sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the flags under the lock and, for either bit, reads the text
 * and the icon from the item and writes them. The arrow is left as the layout defines it.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the list_item_with_text_and_icon_layout layout, an installer list row, to its item's
 * icon and main text.
 */
public class ListItemWithTextAndIconLayoutBindingImpl extends ListItemWithTextAndIconLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is looked up by id, into slot 3; slots 1 and 2 hold the icon and the
        // text, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.arrow_type1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public ListItemWithTextAndIconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemWithTextAndIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the arrow is slot 3, the icon slot 1
        // and the text slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags of the root, icon and text; the arrow was found by its id and is
        // left as it is.
        this.mboundView0.setTag(null);
        this.iconType1.setTag(null);
        this.listItemMainTextType1.setTag(null);
        setRootTag(root);
        // listeners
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
        // 317 is the id setItem reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (317 == variableId) {
            setItem((com.renvotra.gold.InstallerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvotra.gold.InstallerListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.InstallerListItem item = mItem;
        // Either dirty bit refreshes the text; with no item, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String value0 = null;
            if ((item) != (null)) {
                value0 = item.getMainText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemMainTextType1, value0);
        }
        // Uses the same mask as the text, so the icon and text are refreshed together; a null item
        // clears the icon with a null drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            android.graphics.drawable.Drawable value1 = null;
            if ((item) != (null)) {
                value1 = item.getIcon();
            }
            this.iconType1.setImageDrawable(value1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
