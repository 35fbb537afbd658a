/*
 * Binds an installer screen layout whose app bar visibility follows a ToolBarDelegate. setDelegate
 * registers the delegate as observed slot 0 and marks it dirty. Property changes the delegate
 * reports reach onFieldChange, which sets more dirty bits, and executeBindings then reads
 * getIsVisible and shows or hides the app bar. The only state these paths share is the mDirtyFlags
 * bit set, which is guarded by the instance lock.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ActivityInstallerDoorbellBindingImpl extends ActivityInstallerDoorbellBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array: slot 1 is the app bar and slot 2 the nav
        // host fragment, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.installer_appbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallerDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInstallerDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the one updateRegistration(0, ...) uses for the delegate.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with only the 0x4 bit, so the first pass runs
        // every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and falls inside the 0x7 mask that
                // executeBindings checks.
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

    /**
     * Only variable id 99 is accepted and routed to setDelegate; any other id returns false so the
     * caller can tell the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ToolBarDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ToolBarDelegate Delegate) {
        // Registering slot 0 drops the listener on any previous delegate and listens on the new
        // one, so only the current delegate's changes set dirty bits.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own delegate property changed.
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
    /**
     * Field id 0 means the whole delegate changed and sets bit 0x1, and field 312 sets bit 0x2,
     * which the flag table labels delegate.isVisible. Any other field is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ToolBarDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateIsVisible = false;
        com.renvotra.databinding.delegates.ToolBarDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null delegate leaves isVisible false, so the app bar is hidden.
                if (delegate != null) {
                    // read delegate.isVisible
                    delegateIsVisible = delegate.getIsVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(delegateIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        }

            // Example: a delegate whose getIsVisible returns true gives View.VISIBLE, while false
            // or no delegate gives View.GONE, which also removes the bar from layout.
            int ifR0delegateIsVisibleVisibleGoneHiddenN0delegateIsVisibleVisibleGoneHidden0;
            if(delegateIsVisible) {
                ifR0delegateIsVisibleVisibleGoneHiddenN0delegateIsVisibleVisibleGoneHidden0 = View.VISIBLE;
            }
            else {
                ifR0delegateIsVisibleVisibleGoneHiddenN0delegateIsVisibleVisibleGoneHidden0 = View.GONE;
            }

            // Visibility is written only when one of the three tracked bits was dirty.
            if ((dirtyFlags & 0x7L) != 0) {
                this.installerAppbar.setVisibility(ifR0delegateIsVisibleVisibleGoneHiddenN0delegateIsVisibleVisibleGoneHidden0);
            }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
