/*
 * Binds a SiteTabMenuDelegate's update counter to the single updateBadge text view: the counter
 * becomes its text and a show flag sets its visibility. setDelegate and the delegate's change
 * callbacks only set bits in mDirtyFlags (0x1 delegate, 0x2 counter, 0x4 show flag, 0x8 full
 * invalidation) and request a rebind; executeBindings then reads the delegate and writes the view.
 * Mask 0xb drives the text and 0xd the visibility, so a counter change never touches visibility,
 * and the reverse also holds.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSiteMenuBindingImpl extends ViewSiteMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, mapBindings collects only the root and updateBadge.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewSiteMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are 0 for the root ConstraintLayout and 1 for updateBadge, which is handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSiteMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept for the observed delegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xd, so the first pass and any later full pass set both
                // the text and the visibility.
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
        // Only id 99 is accepted; any other id returns false and changes nothing.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SiteTabMenuDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteTabMenuDelegate Delegate) {
        // Registers on the delegate as local field 0, so its property changes come back through
        // onFieldChange.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteTabMenuDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteTabMenuDelegate Delegate, int fieldId) {
        // Id 0 means the whole delegate changed and sets 0x1, which refreshes text and visibility;
        // 635 sets 0x2 (text only) and 538 sets 0x4 (visibility only). Example: 538 gives 0x4,
        // which meets 0xd but not 0xb, so only setVisibility runs. Other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 635) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 538) {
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
        // Flags are copied and cleared under the lock, so changes made during the pass leave bits
        // for a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDelegateGetUpdatesCounterViewGONE = 0;
        java.lang.String stringValueOfDelegateUpdatesCounterBuffer = null;
        com.renvotra.databinding.delegates.SiteTabMenuDelegate delegate = mDelegate;
        int androidxDatabindingViewDataBindingSafeUnboxDelegateUpdatesCounter = 0;
        boolean delegateShowUpdatesCounter = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        // read delegate.getUpdatesCounter()
                        androidxDatabindingViewDataBindingSafeUnboxDelegateUpdatesCounter = (delegate) != null ? delegate.getUpdatesCounter() : 0;

                        // read String.valueOf(delegate.getUpdatesCounter())
                        stringValueOfDelegateUpdatesCounterBuffer = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDelegateUpdatesCounter);
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        // read delegate.getShowUpdatesCounter()
                        delegateShowUpdatesCounter = false;
                        // A missing delegate counts as false, which hides the badge with GONE.
                        if (delegate != null) {
                            delegateShowUpdatesCounter = delegate.getShowUpdatesCounter();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(delegateShowUpdatesCounter) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read delegate.getShowUpdatesCounter() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxDelegateGetUpdatesCounterViewGONE = ((delegateShowUpdatesCounter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // These writes are guarded by the same masks as the reads above, so the default locals are
        // never pushed onto the view.
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBadge, stringValueOfDelegateUpdatesCounterBuffer);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.updateBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDelegateGetUpdatesCounterViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.updatesCounter
        flag 2 (0x4L): delegate.showUpdatesCounter
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): delegate.showUpdatesCounter ? View.VISIBLE: View.GONE
        flag 5 (0x20L): delegate.showUpdatesCounter ? View.VISIBLE: View.GONE
    flag mapping end*/
}
