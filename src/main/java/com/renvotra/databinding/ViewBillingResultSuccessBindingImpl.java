/*
 * Binds the billing-success screen layout to a BillingResultDelegate. The delegate is registered
 * as an observed field, and each of its property changes sets a bit in mDirtyFlags.
 * executeBindings later takes those bits once and refreshes only the affected text views. The
 * fixed texts and the two click listeners are applied only when the 0x20 full-refresh bit from
 * invalidateAll is set. Clicks on the back button and on the invoice container both arrive at
 * _internalCallbackOnClick, which routes them by source id to the delegate's handlers. Every read
 * and write of mDirtyFlags is synchronized on this binding, so setters, change callbacks and the
 * rebind can interleave without losing bits.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewBillingResultSuccessBindingImpl extends ViewBillingResultSuccessBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views the layout refers to only by id, each mapped to its fixed slot in the bindings array
     * (11 to 14); the constructor hands these slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.card_img, 12);
        sViewsWithIds.put(R.id.pdf_img, 13);
        sViewsWithIds.put(R.id.invoice_path_img, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Bound views the superclass exposes no field for: backToSiteListText gets a fixed text and
     * mboundView6 shows the delegate's invoice number.
     */
    @NonNull
    private final android.widget.TextView backToSiteListText;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Built once in the constructor; the source id each one carries is what
     * _internalCallbackOnClick switches on: 2 for the back button, 1 for the invoice container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewBillingResultSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, and the private constructor reads each view back by
        // its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewBillingResultSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the delegate, registered
        // as field 0 in setDelegate; the view arguments must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // The tags the layout gave these views for lookup are no longer needed once the array is
        // built, so they are cleared.
        this.backBtn.setTag(null);
        this.getInvoicesText.setTag(null);
        this.invoiceContainer.setTag(null);
        this.invoiceName.setTag(null);
        this.invoiceText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.backToSiteListText = (android.widget.TextView) bindings[10];
        this.backToSiteListText.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nextText.setTag(null);
        this.paymentText.setTag(null);
        this.thanksText.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so texts and listeners appear even
        // if no delegate is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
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
        // Only id 99 is known; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingResultDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingResultDelegate Delegate) {
        // Observes the new delegate as local field 0 in place of the previous one, so its later
        // property changes come back through onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the same delegate again still sets bit 0x1, which every refresh mask contains,
        // so all four delegate texts are re-read.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingResultDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingResultDelegate Delegate, int fieldId) {
        // fieldId 0 reports a change to the whole delegate, so it sets 0x1 and every delegate text
        // is re-read. Each other known id sets one bit that reaches one view: 222 sets 0x8, which
        // only the 0x29 mask contains, so only invoiceName is refreshed. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 581) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 603) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateSuccessTitle = null;
        java.lang.String delegateThanksString = null;
        java.lang.String delegateInvoiceNumber = null;
        java.lang.String delegateInvoiceName = null;
        com.renvotra.databinding.delegates.BillingResultDelegate Delegate = mDelegate;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each getter runs when its own bit, the delegate bit 0x1 or the full-refresh bit 0x20
            // is set; 0x25 is 0x20|0x4|0x1.
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null delegate the local stays null and the matching text view is later
                // set to null.
                if (Delegate != null) {
                    // read delegate.thanksString
                    delegateThanksString = Delegate.getThanksString();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Delegate != null) {
                    // read delegate.invoiceName
                    delegateInvoiceName = Delegate.getInvoiceName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (Delegate != null) {
                    // read delegate.invoiceNumber
                    delegateInvoiceNumber = Delegate.getInvoiceNumber();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (Delegate != null) {
                    // read delegate.successTitle
                    delegateSuccessTitle = Delegate.getSuccessTitle();
                }
            }
        }
        // Fixed texts and click listeners are set only on a full refresh, never after a single
        // property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getInvoicesText, TranslationManager.getString(R.string.get_invoices_from));
            this.invoiceContainer.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceText, TranslationManager.getString(R.string.send_payment_invoice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backToSiteListText, TranslationManager.getString(R.string.back_to_site_list));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextText, TranslationManager.getString(R.string.what_to_do_next));
        }
        // Each text is written under the same mask that read it, so a view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceName, delegateInvoiceName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, delegateInvoiceNumber);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, delegateSuccessTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanksText, delegateThanksString);
        }
    }
    /**
     * mDelegate is copied once so the null check and the call use the same reference even if
     * setDelegate runs meanwhile. With a null delegate either click does nothing, and ids other
     * than 1 and 2 are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.BillingResultDelegate delegate = mDelegate;
        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);

        switch(sourceId) {
            case 2: {
                if (delegateJavaLangObjectNull) {
                    delegate.onGoToSiteListClickListener();
                }
                break;
            }
            case 1: {
                if (delegateJavaLangObjectNull) {
                    delegate.onPDFClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.successTitle
        flag 2 (0x4L): delegate.thanksString
        flag 3 (0x8L): delegate.invoiceName
        flag 4 (0x10L): delegate.invoiceNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
