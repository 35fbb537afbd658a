/*
 * Binds a lost-connection layout to a ConnectionErrorDelegate. The root's visibility follows the
 * delegate's hideError, a text view shows its errorText, and a retry button's visibility follows
 * showRetryBtn while its clicks go to onRetryClick. setDelegate registers the delegate as observed
 * field 0 and marks it dirty, and each property change reported through onFieldChange sets one bit
 * in mDirtyFlags. executeBindings later takes and clears those bits and updates only the views
 * whose masks they touch. Bit 0x10 stands for a full refresh and is part of every mask, so the
 * first pass after construction sets every view even with no delegate.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentLostConnectionBindingImpl extends FragmentLostConnectionBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; R.id.img is stored at index 3 of the bindings
     * array, which the private constructor hands to the superclass as an ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    // General variables
    private long mDirtyFlags = -1L;

    // Constructors
    public FragmentLostConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root layout, 1 the error text, 2 a TextView and 3 the image, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLostConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0 used for the
        // delegate.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags the layout used to locate these views, once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.retryBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x10, so
                // this one bit already forces all views to be rewritten.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ConnectionErrorDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ConnectionErrorDelegate Delegate) {
        // Registers the delegate as observable local field 0 so that its property changes reach
        // onFieldChange; this happens before the field is assigned.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in all three masks used by executeBindings, so a new delegate rereads
            // every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; any other local id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.ConnectionErrorDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ConnectionErrorDelegate Delegate, int fieldId) {
        // A change to all properties is treated like a new delegate, while a specific property id
        // sets just its own bit. For example, 204 sets 0x2, which only the 0x13 mask for the
        // root's visibility contains.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views are being updated
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delegateShowRetryBtnRetryBtnVISIBLERetryBtnGONE = 0;
        boolean delegateShowRetryBtn = false;
        int delegateHideErrorMboundView0GONEMboundView0VISIBLE = 0;
        java.lang.String delegateErrorText = null;
        com.renvotra.databinding.delegates.ConnectionErrorDelegate delegate = mDelegate;
        boolean delegateHideError = false;

        // 0x1f is the union of the three masks below: 0x19 = 0x10|0x8|0x1 for showRetryBtn, 0x15 =
        // 0x10|0x4|0x1 for errorText, and 0x13 = 0x10|0x2|0x1 for hideError.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no delegate, showRetryBtn stays false and the retry button is hidden
                    // with GONE.
                    if (delegate != null) {
                        // read Delegate.showRetryBtn
                        delegateShowRetryBtn = delegate.getShowRetryBtn();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(delegateShowRetryBtn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Delegate.showRetryBtn ? View.VISIBLE : View.GONE
                    delegateShowRetryBtnRetryBtnVISIBLERetryBtnGONE = ((delegateShowRetryBtn) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // With no delegate, the error text is set to null.
                    if (delegate != null) {
                        // read Delegate.errorText
                        delegateErrorText = delegate.getErrorText();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // With no delegate, hideError stays false and the root stays VISIBLE.
                    if (delegate != null) {
                        // read Delegate.hideError
                        delegateHideError = delegate.getHideError();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(delegateHideError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Delegate.hideError ? View.GONE : View.VISIBLE
                    delegateHideErrorMboundView0GONEMboundView0VISIBLE = ((delegateHideError) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Example: a change reported for property 204 leaves dirtyFlags at 0x2, so only this block
        // runs and the text and retry button are not touched.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setVisibility(delegateHideErrorMboundView0GONEMboundView0VISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateErrorText);
        }
        // The listener and the translated button label are set only on a full refresh, so a later
        // change in the translated string is not shown until invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.retryBtn.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.retry));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.retryBtn.setVisibility(delegateShowRetryBtnRetryBtnVISIBLERetryBtnGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Delegate != null
        boolean delegateJavaLangObjectNull = false;
        // Delegate
        com.renvotra.databinding.delegates.ConnectionErrorDelegate delegate = mDelegate;



        // A click while no delegate is set does nothing; sourceId is not checked because this
        // class creates only one callback.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.onRetryClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Delegate
        flag 1 (0x2L): Delegate.hideError
        flag 2 (0x4L): Delegate.errorText
        flag 3 (0x8L): Delegate.showRetryBtn
        flag 4 (0x10L): null
        flag 5 (0x20L): Delegate.showRetryBtn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Delegate.showRetryBtn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Delegate.hideError ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Delegate.hideError ? View.GONE : View.VISIBLE
    flag mapping end*/
}
