/*
 * Keeps a language row's checkbox in step with a boolean selection flag. setIsSelected stores the
 * flag, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the bits
 * and writes the stored flag into langCheckbox. Nothing is observed for changes, so the flag moves
 * only through setIsSelected or setVariable.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewItemAppLanguageBindingImpl extends ViewItemAppLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lang_name has an id but no bound expression, so it takes slot 2, after the container in
        // slot 0 and the checkbox in slot 1.
        sViewsWithIds.put(R.id.lang_name, 2);
    }

    public ViewItemAppLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemAppLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the only variable is a plain boolean.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.langCheckbox.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the checkbox even if setIsSelected
        // is never called, which leaves it unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. The Boolean is unboxed on its way into setIsSelected, so
        // null throws NullPointerException and a non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        // isSelected
        if (292 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the isSelected variable changed.
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setIsSelected call arriving during the
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;

        // Mask 0x3 matches either the isSelected bit or the full-refresh bit. For example,
        // setIsSelected(true) sets 0x1, the test passes and the checkbox is checked. The adapter
        // skips the write when the box already has that state.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.langCheckbox, isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
