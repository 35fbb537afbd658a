/*
 * Pushes five row values into their views, tracking each one with its own bit of a dirty mask so
 * that a pass updates only what changed. The bits are label 0x1, multiple 0x2, icon 0x4, index 0x8
 * and divider 0x10, with 0x20 for invalidateAll. Each check in executeBindings pairs one value's
 * bit with 0x20. A setter stores its value, sets its bit, notifies the property id and schedules a
 * rebind, and executeBindings takes and clears the mask under the lock. Nothing is observed, so
 * only the setters and invalidateAll start a pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one row of the view_dialog_assign_output_list_item layout: icon, index and label; a check
 * box when several outputs may be chosen, a radio button otherwise; the divider under all but
 * the last row.
 */
public class ViewDialogAssignOutputListItemBindingImpl extends ViewDialogAssignOutputListItemBinding {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    // variables
    // values
    // listeners

    public ViewDialogAssignOutputListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, all found by binding tag: root 0, icon container 1, icon 2, index 3, label
        // 4, check box 5, radio button 6 and divider 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDialogAssignOutputListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The three public views come from slots 5, 1 and 6, in the
        // order the base constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The public views' tags are cleared too, because they were also found by tag.
        this.iconContainer.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.checkBtn.setTag(null);
        this.radioBtn.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 makes every check in executeBindings pass, since each mask includes it.
                mDirtyFlags = 0x20L;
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
        // The ids match those the setters notify. The boolean variables are unboxed by the cast,
        // so a null or non-Boolean value for 372 or 111 throws instead of returning false.
        if (329 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (372 == variableId) {
            setMultiple((boolean) variable);
        }
        else if (208 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (216 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setDivider((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public void setMultiple(boolean Multiple) {
        this.mMultiple = Multiple;
        synchronized(this) {
            // Changing multiple alone leaves 0x2, which passes only the 0x22 checks, so only the
            // two selection buttons change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    public void setDivider(boolean Divider) {
        this.mDivider = Divider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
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
        // Values are read once into locals, so one pass shows a single set of them. A setter that
        // runs afterwards sets a new bit for a later pass.
        java.lang.String label = mLabel;
        boolean multiple = mMultiple;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String index = mIndex;
        boolean divider = mDivider;
        // Example: setIcon and then setIndex before a pass leave 0x4 | 0x8 = 0xC. 0xC & 0x24 and
        // 0xC & 0x28 are non-zero, while 0xC & 0x21, 0x22 and 0x30 are all 0, so only the icon and
        // index views change.
        if ((dirtyFlags & 0x24L) != 0) {
            android.graphics.drawable.Drawable value0 = null;
            if ((icon) != (null)) {
                value0 = icon;
            }
            this.mboundView2.setImageDrawable(value0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String value1 = null;
            if ((index) != (null)) {
                value1 = index;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String value2 = null;
            if ((label) != (null)) {
                value2 = label;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            boolean value3 = false;
            value3 = multiple;
            // The check box shows when multiple is true and the radio button when it is false, so
            // exactly one of them is visible after any pass that touches them.
            this.checkBtn.setVisibility(value3 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            boolean value4 = false;
            value4 = multiple;
            this.radioBtn.setVisibility(value4 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean value5 = false;
            value5 = divider;
            // The divider view is GONE unless divider is true, so it takes no space in the row.
            this.mboundView7.setVisibility(value5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
