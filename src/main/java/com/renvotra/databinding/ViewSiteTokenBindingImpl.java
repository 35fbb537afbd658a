/*
 * Binds a SiteInfoItemDelegate's label and item value into two text views and observes the
 * delegate, so a change to one property re-sets only its own text. setDelegate registers the
 * delegate as observable local field 0; onFieldChange routes its notifications to
 * onChangeDelegate, which maps them to dirty bits 0x1 (whole delegate), 0x2 and 0x4.
 * executeBindings snapshots and clears those bits, reads from the delegate only the values whose
 * bits are set and writes them to the matching view. tokenContainer carries no binding expression
 * and is found by its id.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteTokenBindingImpl extends ViewSiteTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tokenContainer is mapped by its id to slot 3 of the four-slot bindings array; slots 0 to
        // 2 hold the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tokenContainer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewSiteTokenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSiteTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, reserved for the delegate.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both write masks 0xb and 0xd include it, so it
                // alone refreshes both texts.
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
            setDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate) {
        // Moves observation in slot 0 onto the new delegate so its later property notifications
        // reach onFieldChange.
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
                // Slot 0 is the only registered field, so every other localFieldId falls through
                // to false.
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        // fieldId 0 means the whole object changed and shares bit 0x1 with a new delegate; 329
        // sets 0x2, which only mask 0xb (label) contains, and 327 sets 0x4, which only mask 0xd
        // (itemValue) contains; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegate = mDelegate;
        java.lang.String delegateLabel = null;
        java.lang.String delegateItemValue = null;

        // Example: an itemValue change sets 0x4; 0x4 & 0xb is 0, so the label is neither read nor
        // written, while 0x4 & 0xd is nonzero, so only itemValue is re-read and set. A null
        // delegate leaves both strings null, which writes null to both texts.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (delegate != null) {
                    // read delegate.label
                    delegateLabel = delegate.getLabel();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (delegate != null) {
                    // read delegate.itemValue
                    delegateItemValue = delegate.getItemValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
