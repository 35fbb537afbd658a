/*
 * Switches between a progress bar and a message. showLoader true shows the ProgressBar and hides
 * the TextView, and false does the reverse, so after each visibility update exactly one of the two
 * is shown. The TextView's text comes from text. setShowLoader sets dirty bit 0x1, setText sets
 * 0x2 and invalidateAll sets 0x4. executeBindings updates visibility when 0x1 or 0x4 is set (mask
 * 0x5) and the text when 0x2 or 0x4 is set (mask 0x6). Changing only the text therefore leaves
 * visibility alone.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view_user_block_by_master layout: a loader while the block state is unknown, then the
 * message that the master user blocked this feature.
 */
public class ViewUserBlockByMasterBindingImpl extends ViewUserBlockByMasterBinding {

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
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners

    public ViewUserBlockByMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the ProgressBar at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserBlockByMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each mapped view has its tag cleared before setRootTag records this binding on the root.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidate refreshes
                // visibility and text together.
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
        if (506 == variableId) {
            // Unboxing cast: a null value throws a NullPointerException, and a non-Boolean throws
            // a ClassCastException.
            setShowLoader((boolean) variable);
        }
        else if (596 == variableId) {
            // The other recognised id; any id other than these two returns false.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLoader(boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // Sets bit 0x1 only; setText's bit 0x2 keeps whatever state it had.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Sets bit 0x2 only, so the visibility checks skip unless 0x1 or 0x4 is also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(596);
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
            // The flags are zeroed in the same locked step, so a setter that runs during the pass
            // leaves fresh bits and schedules another rebind.
            mDirtyFlags = 0;
        }
        boolean showLoader = mShowLoader;
        java.lang.String text = mText;
        // Example: after setShowLoader(true) alone, the flags are 0x1. Since 0x1 & 0x5 is nonzero,
        // both visibilities update; since 0x1 & 0x6 is zero, the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean value0 = false;
            value0 = showLoader;
            this.mboundView1.setVisibility(value0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            boolean value1 = false;
            value1 = showLoader;
            // The same flag is mapped the other way round here: true gives GONE, so the message
            // hides while the loader shows.
            this.mboundView2.setVisibility(value1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String value2 = null;
            // A null text stays null and is passed as null text to the TextView.
            if ((text) != (null)) {
                value2 = text;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
