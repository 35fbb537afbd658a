/*
 * Turns the four menu row variables into view updates. Each setter stores its value, sets one
 * dirty bit, notifies property listeners and requests a rebind; executeBindings later snapshots
 * and clears the bits and updates only the views whose inputs changed. Dirty flags are read and
 * written under the object's lock, while the values themselves are read outside it. Clicks go
 * through a single reused forwarding listener rather than the caller's listener directly.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteListMenuItemBindingImpl extends ViewSiteListMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @Nullable
    private OnClickListenerImpl mOnClickListenerImpl;

    // dirty flag
    private  long mDirtyFlags = -1;
    /**
     * @param bindingComponent The binding component used to construct this binding.
     * @param root The root view of the bound layout.
     */
    public ViewSiteListMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an array of 5 slots, which the private constructor then casts
        // into fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSiteListMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's tag once its reference is taken; setRootTag then links the
        // root view to this binding.
        this.iconImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x10 is part of every mask executeBindings tests (0x11, 0x12, 0x14, 0x18), so
            // setting it alone still refreshes all four views.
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
        // Routes a variable by numeric id to the matching setter; each id is the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false without casting, while a
        // value of the wrong type throws ClassCastException.
        if (208 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (491 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bits set by several setters accumulate until executeBindings runs, and notifying and
            // requesting the rebind happen outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called while binding
            // runs sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        int showDividerViewVISIBLEViewGONE = 0;
        java.lang.Boolean showDividerJavaLangBooleanFalse = false;

        // Example: setShowDivider(null) sets 0x2, and 0x2 & 0x12 is nonzero; null unboxes to
        // false, so the divider becomes GONE, while Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read showDivider
            showDividerJavaLangBooleanFalse = showDivider;
            // read ViewDataBinding.safeUnbox(showDivider)
            boolean showDividerViewDataBindingSafeUnboxShowDivider = ViewDataBinding.safeUnbox(showDividerJavaLangBooleanFalse);
            if((dirtyFlags & 0x12L) != 0) {
                if(showDividerViewDataBindingSafeUnboxShowDivider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE
            showDividerViewVISIBLEViewGONE = ((showDividerViewDataBindingSafeUnboxShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        OnClickListenerImpl onClickListenerImpl = null;

        // When onClick is null the wrapper is skipped and null reaches setOnClickListener below,
        // clearing the row's listener; otherwise the same wrapper instance is updated with the new
        // listener.
        if ((dirtyFlags & 0x18L) != 0 && onClick != null) {
            // one reusable wrapper forwards clicks to the current onClick
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            onClickListenerImpl = mOnClickListenerImpl.setValue(onClick);
        }
        // Each view is updated only when its own bit or the full-refresh bit is set; for example,
        // setTitle alone yields 0x4, so only the 0x14 check passes and just the text changes.
        if ((dirtyFlags & 0x11L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.iconImg, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.dividerView.setVisibility(showDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    /**
     * Holds the current listener and passes each click to it; setValue returns null for a null
     * listener so the wrapper is never installed with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): title
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
        flag 5 (0x20L): showDivider ? View.VISIBLE : View.GONE, false
        flag 6 (0x40L): showDivider ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
