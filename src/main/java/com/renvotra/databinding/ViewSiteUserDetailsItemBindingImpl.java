/*
 * Binds a UserDetailsDelegate to a small row. The delegate's name goes into siteName, its isMaster
 * flag shows or hides crownImg, and its showShimmer flag switches between the shimmer container
 * (mboundView3) and siteName. Calling setDelegate, or a property notification from the delegate,
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The constructor ends
 * with invalidateAll so that the first pass writes every view.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteUserDetailsItemBindingImpl extends ViewSiteUserDetailsItemBinding {

    /**
     * There are no included layouts, so mapBindings collects views only by their tags and by the
     * ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found only by id go into array slots 4 and 5. Slots 0 to 3 come from tagged views,
        // and the constructor casts each view by these same slot numbers.
        sViewsWithIds.put(R.id.user_img, 4);
        sViewsWithIds.put(R.id.area_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView3;

    public ViewSiteUserDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSiteUserDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the delegate, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.crownImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.siteName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies outside the four change bits, and every mask in executeBindings (0x13,
            // 0x15, 0x19) includes it, so an invalidate refreshes all views.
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
        // Only variable id 99 is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.UserDetailsDelegate Delegate) {
        // Moves the change listener for local field 0 to the new delegate, so that its property
        // changes arrive in onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so replacing the delegate rewrites the name, the
            // crown visibility and the shimmer visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the delegate registered in setDelegate, and no other local
                // field exists.
                return onChangeDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.UserDetailsDelegate Delegate, int fieldId) {
        // fieldId 0 reports that every property changed, so it sets the same bit as replacing the
        // delegate. Each named property below has its own bit: isMaster 0x2, name 0x4, showShimmer
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.isMaster
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // delegate.name
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.showShimmer
        else if (fieldId == 523) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delegateShowShimmerSiteNameAndroidVisibilityInverseViewGONE = 0;
        int delegateShowShimmerMBoundView3AndroidVisibilityInverseViewGONE = 0;
        int delegateIsMasterCrownImgAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String delegateName = null;
        boolean delegateIsMaster = false;
        com.renvotra.databinding.delegates.UserDetailsDelegate delegate = mDelegate;
        boolean delegateShowShimmer = false;

        // 0x1f covers all five bits; when none is set, no getter on the delegate is called.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                    // With a null delegate the defaults remain (showShimmer false, name null,
                    // isMaster false). The shimmer container ends up GONE, siteName VISIBLE with
                    // null text, and crownImg GONE.
                    if (delegate != null) {
                        // read delegate.showShimmer
                        delegateShowShimmer = delegate.getShowShimmer();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(delegateShowShimmer) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read delegate.showShimmer ? View.GONE : View.VISIBLE
                    delegateShowShimmerSiteNameAndroidVisibilityInverseViewGONE = ((delegateShowShimmer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.showShimmer ? View.VISIBLE : View.GONE
                    delegateShowShimmerMBoundView3AndroidVisibilityInverseViewGONE = ((delegateShowShimmer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Example: a name change alone sets 0x4. 0x4 & 0x15 is non-zero, while 0x4 & 0x13
                // and 0x4 & 0x19 are zero, so only the text of siteName is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (delegate != null) {
                        // read delegate.name
                        delegateName = delegate.getName();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (delegate != null) {
                        // read delegate.isMaster
                        delegateIsMaster = delegate.getIsMaster();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(delegateIsMaster) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read delegate.isMaster ? View.VISIBLE : View.GONE
                    delegateIsMasterCrownImgAndroidVisibilityViewGONEViewVISIBLE = ((delegateIsMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.crownImg.setVisibility(delegateIsMasterCrownImgAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // showShimmer true makes the shimmer container VISIBLE and siteName GONE, and false
            // does the reverse, so exactly one of the two is shown.
            this.mboundView3.setVisibility(delegateShowShimmerMBoundView3AndroidVisibilityInverseViewGONE);
            this.siteName.setVisibility(delegateShowShimmerSiteNameAndroidVisibilityInverseViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, delegateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
