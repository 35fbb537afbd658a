/*
 * Connects the fragment_time_zone view tree to its binding. A static id table assigns the search
 * view and the list to slots 1 and 2 of the bindings array, and slot 0 holds the root
 * LinearLayout. A single dirty-flag word records pending work: invalidateAll sets 0x2 and
 * setViewModel ORs in 0x1, and both then request a rebind. executeBindings reads and clears that
 * word under the object's lock. It reads the view model but writes no view property from it.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the fragment_time_zone layout; the fragment fills the list and handles the search.
 */
public class FragmentTimeZoneBindingImpl extends FragmentTimeZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id into fixed slots: search view to 1, list to 2. The root is slot 0
        // and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.search_view, 1);
        sViewsWithIds.put(com.renvotra.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renvotra.gold.uiUtils.customViews.search.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any view-model bit still pending is replaced by the
                // single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit from invalidateAll or setViewModel has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 660 is accepted. Any other id returns false so the caller knows the variable
        // does not belong here. A value of the wrong type makes the cast throw ClassCastException.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps other pending work. For example, after invalidateAll left 0x2, this
            // makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 660 are notified before the rebind is scheduled.
        notifyPropertyChanged(660);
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
            // Reading and resetting happen together under the lock. A setter that runs at the same
            // time either lands its bit before this pass or leaves it for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
