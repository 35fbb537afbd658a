/*
 * Toggles the empty-invoices text (slot 1) from the view model's show-empty-message LiveData; the
 * RecyclerView in slot 2 goes to the base and is not bound here. Dirty bit 0x1 marks a LiveData
 * change reported through onFieldChange, 0x2 a new model from setViewModel, and 0x4 a full
 * invalidation. When any of them is set, executeBindings reads the LiveData from the current
 * model, registers it as local field 0, and sets the text visible or gone.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the fragment_invoices layout; the fragment fills the list from InvoicesViewModel, and the
 * empty list notice shows while the view model reports no invoices.
 */
public class FragmentInvoicesBindingImpl extends FragmentInvoicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view in slot 1 has no id entry but is mapped all the same.
        sViewsWithIds.put(com.renvotra.R.id.invoices_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners

    public FragmentInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0, which holds the show-empty-message LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is inside the 0x7 mask, so the next pass reads everything
                // again even though the all-ones start value is replaced.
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
        // Only id 660 is handled; other ids return false and change nothing.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.invoices.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.invoices.InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any LiveData change still pending alongside the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.invoices.InvoicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyMsgLiveData = null;
        // Example: a LiveData change alone gives dirtyFlags 0x1, and 0x1 & 0x7 is non-zero, so the
        // LiveData is fetched and re-registered before its value is read.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.getShowEmptyMsgLiveData
                viewModelShowEmptyMsgLiveData = ((viewModel) != (null)) ? viewModel.getShowEmptyMsgLiveData() : null;
                updateLiveDataRegistration(0, viewModelShowEmptyMsgLiveData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value0 = false;
            if ((viewModelShowEmptyMsgLiveData) != (null)) {
                // safeUnbox maps a null Boolean to false; with a null model or LiveData, value0
                // also stays false.
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyMsgLiveData.getValue());
            }
            // GONE, not INVISIBLE, so the hidden notice takes no space.
            this.mboundView1.setVisibility(value0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
