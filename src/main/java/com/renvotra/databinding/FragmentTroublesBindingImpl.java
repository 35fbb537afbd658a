/*
 * Connects the fragment_troubles tree to its binding. The id table puts the list in slot 1, and
 * the root ConstraintLayout is slot 0. Two setters each store their variable, OR a distinct dirty
 * bit (0x1 for the view model, 0x2 for the activity view model), notify observers and request a
 * rebind. invalidateAll sets 0x4. setVariable routes by id to one of the setters, and
 * executeBindings consumes the flags under the lock without writing any view property.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the fragment_troubles layout; the fragment fills the list from the activity's
 * trouble list.
 */
public class FragmentTroublesBindingImpl extends FragmentTroublesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry. With the root in slot 0, the bindings array needs 2
        // slots.
        sViewsWithIds.put(com.renvotra.R.id.main_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentTroublesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTroublesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two setter bits. Assigning it drops any setter bits still
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts: from invalidateAll or from either setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 goes to the screen view model and 5 to the activity view model. Every other id
        // returns false. A value of the wrong type makes the cast throw.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.troubles.TroublesViewModel) variable);
        }
        else if (5 == variableId) {
            setActivityViewModel((com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.troubles.TroublesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 belongs to the screen view model. With both setters called from clear flags,
            // the word becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear id 660 before the rebind is requested.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    public void setActivityViewModel(@Nullable com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to the activity view model, so the two changes stay distinguishable
            // in the flag word.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear id 5 before the rebind is requested.
        notifyPropertyChanged(5);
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
            // Taken and zeroed together under the lock, so a setter racing this pass leaves its
            // bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.troubles.TroublesViewModel viewModel = mViewModel;
        com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel activityViewModel = mActivityViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
