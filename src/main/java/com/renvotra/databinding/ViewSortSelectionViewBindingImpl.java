/*
 * Fills the title of the sort selection layout with the sort_by text returned by
 * TranslationManager. The layout has no variables and no observed fields, so the only dirty bit is
 * the one that invalidateAll sets. The text is read during the binding pass that follows, and a
 * later change in the returned string appears only after another invalidateAll.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSortSelectionViewBindingImpl extends ViewSortSelectionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found only by id fill slots 2 to 4. Slot 0 is the root and slot 1 is sortTitle.
        sViewsWithIds.put(R.id.top_guide, 2);
        sViewsWithIds.put(R.id.title_divider, 3);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.sort_recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSortSelectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSortSelectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit that any method here sets, so each invalidate reads and writes
            // the title again.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing was registered as a local field, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so an invalidate that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String sortTitleAndroidStringSortBy = null;

        // TranslationManager is asked for the string only when bit 0x1 is set, that is, once for
        // each invalidate.
        if ((dirtyFlags & 0x1L) != 0) {


                // read the translated sort_by string
                sortTitleAndroidStringSortBy = com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.sort_by);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortTitle, sortTitleAndroidStringSortBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
