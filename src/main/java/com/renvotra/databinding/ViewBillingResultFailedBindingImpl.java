/*
 * Concrete binding for the failed-payment result screen. It maps the layout's views, observes the
 * delegate for property changes, and turns each change into a dirty bit that a later
 * executeBindings pass reads. That pass pulls the reject message, error code text and support text
 * from the delegate, and it writes each into its view only when that value's bit, the delegate bit
 * or the full-refresh bit is set. Fixed captions and both click listeners are set only on a full
 * refresh. Clicks reach _internalCallbackOnClick with a source id and are forwarded to the
 * delegate when one is set.
 */
package com.renvotra.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewBillingResultFailedBindingImpl extends ViewBillingResultFailedBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression are found by id and placed at indexes 9 and 10, after the
        // tagged views at 0 through 8.
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.card_img, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;

    public ViewBillingResultFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: indexes 0 to 8 hold the tagged views, and 9 and 10
        // hold the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewBillingResultFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setDelegate fills with the
        // delegate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.descriptionText.setTag(null);
        this.errorCodeText.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.needHelpText.setTag(null);
        this.paymentText.setTag(null);
        this.tryAgainBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback238 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass reads all delegate values and also sets the captions and listeners.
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
        // Only id 99 is accepted, and setDelegate reports that same id in its change notice; any
        // other id returns false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingResultDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingResultDelegate Delegate) {
        // Registering the delegate in slot 0 makes its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new delegate causes all three texts to be
            // read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingResultDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingResultDelegate Delegate, int fieldId) {
        // Each recognised field id sets one bit and returns true: 0 sets the delegate bit, and the
        // others set the bit of a single value as listed in the flag mapping. For example, 145
        // sets 0x4, and on the next pass only the 0x15 mask matches, so only the error code text
        // is refreshed. Unknown ids leave the bits untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 450) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 583) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String delegateErrorCodeText = null;
        SpannableString delegateSupportText = null;
        java.lang.String delegateRejectMsg = null;
        com.renvotra.databinding.delegates.BillingResultDelegate delegate = mDelegate;

        // 0x1f is the union of all five bits; when none is set, no delegate value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null delegate the local stays null and the matching view below is still
                // written with null.
                if (delegate != null) {
                    // read delegate.supportText
                    delegateSupportText = delegate.getSupportText();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (delegate != null) {
                    // read delegate.errorCodeText
                    delegateErrorCodeText = delegate.getErrorCodeText();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (delegate != null) {
                    // read delegate.rejectMsg
                    delegateRejectMsg = delegate.getRejectMsg();
                }
            }
        }
        // Worked case: after a rejectMsg change dirtyFlags is 0x2. 0x2 & 0x13 is nonzero, so the
        // description is updated, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so the other two texts
        // are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, delegateRejectMsg);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.errorCodeText, delegateErrorCodeText);
        }
        // Captions come from TranslationManager and the listeners are attached only on a full
        // refresh; ordinary delegate changes do not redo them.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, TranslationManager.getString(R.string.see_reasons_below));
            TextViewBindingAdapter.setText(this.mboundView6, TranslationManager.getString(R.string.try_again_btn));
            this.mboundView8.setOnClickListener(mCallback239);
            TextViewBindingAdapter.setText(this.needHelpText, TranslationManager.getString(R.string.need_help));
            TextViewBindingAdapter.setText(this.paymentText, TranslationManager.getString(R.string.payment_rejected));
            this.tryAgainBtn.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, delegateSupportText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // mDelegate is read once into a local, so the null check and the call use the same
                // reference even if setDelegate runs in between.
                com.renvotra.databinding.delegates.BillingResultDelegate delegate = mDelegate;

                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onSupportClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                com.renvotra.databinding.delegates.BillingResultDelegate delegate = mDelegate;

                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onTryAgainClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.rejectMsg
        flag 2 (0x4L): delegate.errorCodeText
        flag 3 (0x8L): delegate.supportText
        flag 4 (0x10L): null
    flag mapping end*/
}
