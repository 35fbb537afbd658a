/*
 * Fills one user row from SelectUserItemDelegate and forwards row taps to it. setDelegate sets bit
 * 0x2, a property change of the observed delegate sets 0x1, and invalidateAll sets 0x4, and each
 * of them schedules a rebind. executeBindings clears the bits under the lock and rereads index,
 * name and selection whenever any bit is set. The click listener is attached only on a 0x4 pass
 * and resolves the delegate at tap time.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one row of the view_select_user_item layout to SelectUserItemDelegate: index, name and
 * check box; a tap on the row toggles the selection.
 */
public class ViewSelectUserItemBindingImpl extends ViewSelectUserItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // index_bg has an id but no expression; mapBindings puts it in slot 4.
        sViewsWithIds.put(com.renvotra.R.id.index_bg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners

    public ViewSelectUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the index text, 2 the name text, 3 the check box and
        // 4 the index background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSelectUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the delegate in local field slot 0; the check box and the
        // background image go to the base class fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every value binding and the listener attachment.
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
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SelectUserItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SelectUserItemDelegate Delegate) {
        // Moves the property-change subscription to the new delegate, or drops it for null, so
        // that its changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id as setVariable to tell binding observers that the delegate
        // changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property of the delegate changing marks all three values dirty; fieldId is not
            // checked.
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
            // The flags are copied and zeroed under the lock, so updates that land mid-pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all views in this pass come from one delegate.
        com.renvotra.databinding.delegates.SelectUserItemDelegate delegate = mDelegate;
        // With no delegate, both texts get null and the box is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value0 = null;
            if ((delegate) != (null)) {
                value0 = delegate.getUserIndex();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value1 = null;
            if ((delegate) != (null)) {
                value1 = delegate.getUserName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value2 = false;
            if ((delegate) != (null)) {
                value2 = delegate.getIsSelected();
            }
            // The box is driven only from getIsSelected, so it changes on screen when the delegate
            // reports a change or a new delegate is set.
            this.checkBox.setChecked(value2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is set only on full invalidation, because the callback reads mDelegate at click
            // time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on the same delegate; a tap with
                // no delegate is ignored.
                com.renvotra.databinding.delegates.SelectUserItemDelegate delegate = mDelegate;
                if ((delegate) != (null)) {
                    delegate.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
