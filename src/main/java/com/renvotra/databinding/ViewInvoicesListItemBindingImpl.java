/*
 * Concrete binding for the invoice list row: it fills the name, number and date text views from an
 * InvoiceDelegate and sends clicks on the outer layout to the delegate's onClick. setDelegate and
 * delegate property notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, calls only the getters whose masks match and
 * sets those texts. The click listener is one object made in the constructor and attached on full
 * refresh, and it looks up the delegate only when a click happens.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.insitegoldv2.R;

public class ViewInvoicesListItemBindingImpl extends ViewInvoicesListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Divider and icon have ids but no bound expression; they take slots 4 and 5 of the
        // six-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(butterknife.R.id.icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInvoicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewInvoicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor: 4 divider, 5 icon, 3 date, 1 name, 2
        // number; the outer layout in slot 0 stays private to this class.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.invoiceDate.setTag(null);
        this.invoiceName.setTag(null);
        this.invoiceNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings and is the only bit that installs
                // the click listener.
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
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InvoiceDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InvoiceDelegate Delegate) {
        // Observing the delegate in slot 0 routes its notifications to onChangeDelegate; bit 0x1
        // then reloads all three texts.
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
        // Field id 0 (all properties) sets the delegate bit; 222, 223 and 220 set the name (0x2),
        // number (0x4) and date (0x8) bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a number change gives dirtyFlags 0x4; 0x4 & 0x15 is nonzero, so getInvoiceNumber is
     * read and invoiceNumber set, while 0x4 & 0x19 and 0x4 & 0x13 are zero, leaving date and name
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateInvoiceDate = null;
        java.lang.String delegateInvoiceName = null;
        java.lang.String delegateInvoiceNumber = null;
        com.renvotra.databinding.delegates.InvoiceDelegate Delegate = mDelegate;

        // 0x1f covers all five bits, so this passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        // A null delegate leaves the local null, so the text is set to null.
                        if (Delegate != null) {
                            // read delegate.invoiceDate
                            delegateInvoiceDate = Delegate.getInvoiceDate();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (Delegate != null) {
                            // read delegate.invoiceName
                            delegateInvoiceName = Delegate.getInvoiceName();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (Delegate != null) {
                            // read delegate.invoiceNumber
                            delegateInvoiceNumber = Delegate.getInvoiceNumber();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDate, delegateInvoiceDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceName, delegateInvoiceName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumber, delegateInvoiceNumber);
        }
        // Only a full invalidation sets the listener; since the click handler reads mDelegate on
        // each click, it needs no resetting when the delegate changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.databinding.delegates.InvoiceDelegate Delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // sourceId is not checked because mCallback14 is the only click callback; the delegate is
        // read at click time and a click with no delegate does nothing.
        delegateJavaLangObjectNull = (Delegate) != (null);
        if (delegateJavaLangObjectNull) {


            Delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.invoiceName
        flag 2 (0x4L): delegate.invoiceNumber
        flag 3 (0x8L): delegate.invoiceDate
        flag 4 (0x10L): null
    flag mapping end*/
    // callback functions
    private final OnClickListener mCallback14;
}
