/*
 * Binds an InstallerDetailsListItemDelegate to a row with a label text, a value text and a click
 * action on the whole row. The delegate is registered as observed local field 0, so its property
 * changes arrive in onChangeDelegate and set separate dirty bits. Bit 0x1 stands for the whole
 * delegate, 0x2 and 0x4 for single properties, and 0x8 for invalidateAll. executeBindings then
 * re-reads only the getters whose masks match, and a row click goes through the callback object to
 * the delegate's onClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class ViewInstallerDetailsListItemBindingImpl extends ViewInstallerDetailsListItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider has an id entry, at slot 3; slots 0 to 2 hold the root and the two text
        // views.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the root only on the
     * invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewInstallerDetailsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInstallerDetailsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setDelegate registers the delegate in.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call, so the first bind, which carries 0x8, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both text masks, 0xb and 0xd, as well as the listener test, so one
                // pass refreshes everything.
                mDirtyFlags = 0x8L;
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
            setDelegate((com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate Delegate) {
        // Moves the observation from the previous delegate to the new one; with null, nothing
        // stays observed.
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
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate Delegate, int fieldId) {
        // fieldId 0 means the whole delegate changed. It maps to bit 0x1, which both text masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            // Bit 0x2 is only in mask 0xb, so this change re-reads the label alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 599) {
            // Bit 0x4 is only in mask 0xd. Example: this change leaves dirtyFlags at 0x4, and 0x4
            // & 0xd is 4, so textValue is read again, while 0x4 & 0xb is 0, so the label is
            // skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate delegate = mDelegate;
        java.lang.String delegateTextValue = null;
        java.lang.String delegateLabel = null;

        // 0xf is the union of all four bits, so the delegate is consulted whenever anything is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // With a null delegate both strings stay null, and whichever texts are due for a
                // refresh are cleared.
                if (delegate != null) {
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read delegate.textValue
                        delegateTextValue = delegate.getTextValue();
                    }
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read delegate.label
                        delegateLabel = delegate.getLabel();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on the invalidate pass only. The same callback can stay on the view because
            // it reads mDelegate at click time.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate delegate = mDelegate;



        // A row click with no delegate set does nothing. sourceId is not checked, since this
        // binding creates only one callback.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {





            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
