/*
 * Concrete binding for the invoice category row: it shows the delegate's year in the single
 * TextView and keeps it current. setDelegate and delegate property notifications only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and, if
 * any is set, reads getYear and writes the text.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInvoicesCategoryItemBindingImpl extends ViewInvoicesCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout is exposed by id alone, so mapBindings fills only the tagged
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewInvoicesCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInvoicesCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the delegate.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for no particular property; the 0x7 mask in executeBindings
                // includes it, so a full invalidation refreshes the year.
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
        // Variable id 99 is the only one accepted; others return false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InvoiceDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InvoiceDelegate Delegate) {
        // Observes the new delegate in slot 0 so its notifications reach onChangeDelegate instead
        // of the old delegate's.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InvoiceDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InvoiceDelegate Delegate, int fieldId) {
        // Field id 0 (all properties) sets the delegate bit 0x1 and field 675 sets the year bit
        // 0x2; both fall under mask 0x7, so either reloads the year.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 675) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateYear = null;
        com.renvotra.databinding.delegates.InvoiceDelegate Delegate = mDelegate;

        // Any of the three bits means the year is read; with a null delegate the text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Delegate != null) {
                    // read delegate.year
                    delegateYear = Delegate.getYear();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.year
        flag 2 (0x4L): null
    flag mapping end*/
}
