/*
 * Keeps the installer app bar's visibility in step with a ToolBarDelegate's isVisible value.
 * setDelegate registers the delegate in observed slot 0, stores it and marks it dirty. Later
 * property changes on it come back through onFieldChange to onChangeDelegate, which sets its own
 * dirty bit. On the rebind that the parent schedules, executeBindings takes and clears the flags
 * under the lock, reads isVisible, and shows or hides the app bar. Every change to mDirtyFlags
 * happens under this object's lock.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ActivityCreateSwanSiteBindingImpl extends ActivityCreateSwanSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views fill slots 1 and 2, and slot 0 is the root ConstraintLayout,
        // which gives the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.installer_appbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateSwanSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSwanSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the delegate, watched in observed slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, kept separate from the delegate bits 0x1 and
                // 0x2, and it still falls inside the 0x7 mask that executeBindings checks.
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
        // Id 99 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        boolean variableSet = true;
        // 99: delegate variable id
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ToolBarDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ToolBarDelegate Delegate) {
        // Registering before storing moves the listener from the old delegate to the new one, so
        // changes on a replaced delegate no longer reach onFieldChange.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.ToolBarDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ToolBarDelegate Delegate, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 312: isVisible property id
        else if (fieldId == 312) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.ToolBarDelegate delegate = mDelegate;
        boolean delegateIsVisibleGetValue = false;
        int delegateIsVisibleViewVISIBLEViewGONE = 0;

        // Any of the three bits forces a fresh read; for example, with a null delegate isVisible
        // stays false, so the app bar is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (delegate != null) {
                // read delegate.isVisible
                delegateIsVisibleGetValue = delegate.getIsVisible();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (delegateIsVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read delegate.isVisible ? View.VISIBLE : View.GONE
                delegateIsVisibleViewVISIBLEViewGONE = ((delegateIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.installerAppbar.setVisibility(delegateIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
