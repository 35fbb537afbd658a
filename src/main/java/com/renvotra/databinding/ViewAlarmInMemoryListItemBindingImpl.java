/*
 * Fills an alarm list item from four plain values: icon, title, description and date. Each setter
 * stores its value, sets its own dirty bit, reports the change under its variable id, and requests
 * a rebind. executeBindings then writes only the views whose bits are set. Nothing is observed, so
 * the views change only through these setters or invalidateAll.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;

public class ViewAlarmInMemoryListItemBindingImpl extends ViewAlarmInMemoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewAlarmInMemoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the icon, title, description and date views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAlarmInMemoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because all four values are plain objects with no change
        // callbacks.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every view mask includes it, so the first pass
                // writes all four views, even those still null.
                mDirtyFlags = 0x10L;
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
        // Variable ids 91, 617, 208 and 100 map to date, title, icon and description, the same ids
        // their setters report. Any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (91 == variableId) {
            setDate((String) variable);
        }
        else if (617 == variableId) {
            setTitle((String) variable);
        }
        else if (208 == variableId) {
            setIcon((Integer) variable);
        }
        else if (100 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bits: 0x1 date, 0x2 title, 0x4 icon, 0x8 description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setter calls made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = mDate;
        String title = mTitle;
        Integer icon = mIcon;
        String description = mDescription;
        int iconRes = 0;

        // 0x14 means an icon change or a full refresh. A null icon unboxes to 0 before it is
        // passed to the image adapter.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(icon)
                iconRes = ViewDataBinding.safeUnbox(icon);
        }
        // Example: calling setTitle and then setIcon before the pass leaves 0x6. Only the title
        // and icon views are written, and the date and description keep their current text.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, date);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdaptersKt.setImageResource(this.iconView, iconRes);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // bits of bindings waiting to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
