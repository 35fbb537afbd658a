/*
 * Pushes the icon and label of a module row into its image view and text view. Each setter stores
 * its value, sets its own bit in a dirty mask and schedules a rebind. invalidateAll sets a third
 * bit that stands for everything. executeBindings takes the mask and clears it under the lock,
 * then updates only the views whose own bit, or the full-refresh bit, is set. Nothing is observed,
 * so only the setters and invalidateAll start a pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one row of the view_create_site_module_list_item layout: the module's icon and label.
 */
public class ViewCreateSiteModuleListItemBindingImpl extends ViewCreateSiteModuleListItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners

    public ViewCreateSiteModuleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, found by binding tag alone: the root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCreateSiteModuleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. The masks 0x5 and 0x6 in executeBindings both include
                // it, so both views are set.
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
        // Ids 208 and 329 are the ones the setters report to notifyPropertyChanged. A variable of
        // the wrong type makes the cast throw ClassCastException.
        if (208 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (329 == variableId) {
            setLabel((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 belongs to the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.CharSequence Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x2 belongs to the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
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
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.CharSequence label = mLabel;
        // Example: setLabel alone leaves 0x2. 0x2 & 0x5 is 0, so the image is not touched, while
        // 0x2 & 0x6 is 2, so the text is set. A null icon clears the image.
        if ((dirtyFlags & 0x5L) != 0) {
            android.graphics.drawable.Drawable value0 = null;
            if ((icon) != (null)) {
                value0 = icon;
            }
            this.mboundView1.setImageDrawable(value0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.CharSequence value1 = null;
            if ((label) != (null)) {
                value1 = label;
            }
            // A null label empties the text, and the adapter skips the call when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
