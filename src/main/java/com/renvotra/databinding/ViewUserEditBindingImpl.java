/*
 * Maps the row's root, two TextViews, an ImageView and a divider view, and pushes the four values
 * onto them. Each setter sets its own dirty bit: title 0x1, value 0x2, showDivider 0x4 and onClick
 * 0x8. invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock. It
 * updates each view only when that view's own bit or 0x10 is present, so a single setter call
 * changes a single view.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view_user_edit layout, one editable row of a panel user: its title and value, the
 * divider under it, and the click that opens the editor.
 */
public class ViewUserEditBindingImpl extends ViewUserEditBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    // values
    // listeners

    public ViewUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0, the title text at 1, the value text at 2, the
        // image at 3 and the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        // Each mapped view has its tag cleared before setRootTag records this binding on the root.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit shared by all four masks, 0x11, 0x12, 0x14 and 0x18, so a
                // full invalidate refreshes every bound view.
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
        boolean variableSet = true;
        // The ids are compared in turn. An id that matches none of them returns false and changes
        // nothing.
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (649 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (491 == variableId) {
            // Unboxing cast: a null value throws a NullPointerException, and a non-Boolean throws
            // a ClassCastException.
            setShowDivider((boolean) variable);
        }
        else if (386 == variableId) {
            // A non-null value that is not an OnClickListener fails this cast.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets bit 0x1, which only the title check (mask 0x11) tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }

    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Sets bit 0x2, which only the value check (mask 0x12) tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }

    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Sets bit 0x4, which only the divider check (mask 0x14) tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets bit 0x8, which only the click check (mask 0x18) tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(386);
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
            // The flags are zeroed in the same locked step as the copy, so a setter that runs
            // during the pass leaves fresh bits and a new rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        boolean showDivider = mShowDivider;
        // Each field is read once before the checks, so a pass uses one value of each even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: setTitle alone leaves the flags at 0x1. Since 0x1 & 0x11 is nonzero, the title
        // is set. Since 0x1 & 0x12, 0x1 & 0x14 and 0x1 & 0x18 are all zero, the value, divider and
        // click stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String value0 = null;
            if ((title) != (null)) {
                value0 = title;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String value1 = null;
            // A null value stays null and reaches the TextView as null text.
            if ((value) != (null)) {
                value1 = value;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean value2 = false;
            value2 = showDivider;
            // false, the primitive default, gives GONE, so the divider stays hidden until
            // showDivider is set to true.
            this.mboundView4.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.view.View.OnClickListener value3 = null;
            if ((onClick) != (null)) {
                value3 = onClick;
            }
            // The listener goes on the root, so a tap anywhere on the row triggers it; a null
            // value clears any listener set earlier.
            this.mboundView0.setOnClickListener(value3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
