/*
 * Binds the appbar_logo layout: a long-click listener on the title container, and a
 * ConnectionBarDelegate that supplies the site name text, its visibility, and the visibility of an
 * included connection-type layout. The included binding is tracked in local field slot 0 and the
 * delegate in slot 1, so delegate property changes arrive in onChangeDelegate as separate dirty
 * bits. executeBindings takes and clears those bits, reads only the delegate properties whose bits
 * are set, pushes results into the views, and finally runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the included binding so both stay
 * in step.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ConnectionBarDelegate;

public class AppbarLogoBindingImpl extends AppbarLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots; the LinearLayoutCompat at index 2 includes view_connection_type, whose binding
        // fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_connection_type"},
            new int[] {4},
            new int[] {R.layout.view_connection_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainToolbar, 5);
        sViewsWithIds.put(R.id.mainLogo, 6);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.crown_img, 8);
        sViewsWithIds.put(R.id.iconImg, 9);
        sViewsWithIds.put(R.id.iconParadoxLog, 10);
        sViewsWithIds.put(R.id.top_bar_divider, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnLongClickListenerImpl mOnLongClickOnLongClickAndroidViewViewOnLongClickListener;

    public AppbarLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppbarLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the included connection binding, slot 1 for the delegate.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.renvotra.databinding.ViewConnectionTypeBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.appbarLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.connectionView);
        this.mainTitleContainer.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all views are reapplied on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well, so its own views are refreshed when this binding runs
        // it.
        connectionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent.
        if (connectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 391 and 99 are the ids setOnLongClick and setDelegate notify with; other ids return
        // false.
        if (391 == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((ConnectionBarDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            // 0x4 falls only in the 0x44 mask, so a new listener rebinds the long-click handler
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable ConnectionBarDelegate Delegate) {
        // updateRegistration on slot 1 moves the observer from the previous delegate to this one,
        // or drops it on null, so later property changes reach onChangeDelegate.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        connectionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionView((com.renvotra.databinding.ViewConnectionTypeBinding) object, fieldId);
            case 1 :
                return onChangeDelegate((ConnectionBarDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionView(com.renvotra.databinding.ViewConnectionTypeBinding ConnectionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(ConnectionBarDelegate Delegate, int fieldId) {
        // fieldId 0 marks the whole delegate dirty; 257, 524 and 554 set 0x8, 0x10 and 0x20, which
        // in executeBindings re-read isInTabScreen, showSiteName and siteName respectively.
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 524) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 554) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        android.view.View.OnLongClickListener oOnLongClick = mOnLongClick;
        com.renvotra.databinding.delegates.ConnectionBarDelegate delegate = mDelegate;
        java.lang.String delegateSiteName = null;
        OnLongClickListenerImpl oOnLongClickListener = null;
        boolean delegateIsInTabScreen = false;
        boolean delegateShowSiteName = false;
        int delegateShowSiteNameViewVISIBLEViewGONE = 0;
        boolean connectionViewVisible = false;
        int connectionViewRootViewISVISIBLEViewGONE = 0;

        // With a null listener the wrapper is skipped and oOnLongClickListener stays null, so the
        // container's listener is cleared below.
        if ((dirtyFlags & 0x44L) != 0 && oOnLongClick != null) {
            // reuse a single wrapper around the bound listener
            if (mOnLongClickOnLongClickAndroidViewViewOnLongClickListener == null) {
                // One wrapper is created lazily and reused on later passes; only its target is
                // swapped.
                mOnLongClickOnLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
            }
            oOnLongClickListener = mOnLongClickOnLongClickAndroidViewViewOnLongClickListener.setValue(oOnLongClick);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // 0x5a covers the delegate, isInTabScreen, showSiteName and full refresh; a null
            // delegate reads as false.
            if ((dirtyFlags & 0x5aL) != 0) {
                if (delegate != null) {
                    // read delegate.isInTabScreen
                    delegateIsInTabScreen = delegate.getIsInTabScreen();
                }
                if(delegateIsInTabScreen) {
                        // 0x100 records the tab-screen branch; the block below reads showSiteName
                        // only when it is set.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x62 covers the delegate, siteName and full refresh; a null delegate leaves the text
            // null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (delegate != null) {
                    // read delegate.siteName
                    delegateSiteName = delegate.getSiteName();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (delegate != null) {
                    // read delegate.showSiteName
                    delegateShowSiteName = delegate.getShowSiteName();
                }
                if(delegateShowSiteName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read delegate.showSiteName ? View.VISIBLE : View.GONE
                delegateShowSiteNameViewVISIBLEViewGONE = ((delegateShowSiteName) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // showSiteName is read again here because the block above runs only under 0x52, and
        // isInTabScreen (0x8) can change without it.
        if ((dirtyFlags & 0x100L) != 0) {
            if (delegate != null) {
                // read delegate.showSiteName
                delegateShowSiteName = delegate.getShowSiteName();
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(delegateShowSiteName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read !delegate.showSiteName
            connectionViewVisible = !delegateShowSiteName;
        }
        // The connection bar shows only in a tab screen with the site name hidden. Example:
        // isInTabScreen true and showSiteName false gives VISIBLE; showSiteName true,
        // isInTabScreen false or no delegate gives GONE.
        if ((dirtyFlags & 0x5aL) != 0) {
            // read delegate.isInTabScreen ? !delegate.showSiteName : false
            if (!delegateIsInTabScreen) {
                connectionViewVisible = false;
            }
            if(connectionViewVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            connectionViewRootViewISVISIBLEViewGONE = ((connectionViewVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            this.connectionView.getRoot().setVisibility(connectionViewRootViewISVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Handing the delegate down lets the included layout bind from the same source.
            this.connectionView.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mainTitleContainer.setOnLongClickListener(oOnLongClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The site name TextView shows only while showSiteName is true.
            this.mboundView3.setVisibility(delegateShowSiteNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateSiteName);
        }
        // Runs last, so the child sees the delegate set above within this same pass.
        executeBindingsOn(connectionView);
    }
    /**
     * Wraps the bound listener so one instance can stay installed while its target changes;
     * setValue returns null for a null target so no wrapper gets attached.
     */
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private android.view.View.OnLongClickListener value;
        public OnLongClickListenerImpl setValue(android.view.View.OnLongClickListener value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // executeBindings only calls setValue with a non-null listener, so the forward has a
            // target on that path.
            return this.value.onLongClick(view); 

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionView
        flag 1 (0x2L): delegate
        flag 2 (0x4L): onLongClick
        flag 3 (0x8L): delegate.isInTabScreen
        flag 4 (0x10L): delegate.showSiteName
        flag 5 (0x20L): delegate.siteName
        flag 6 (0x40L): null
        flag 7 (0x80L): delegate.isInTabScreen ? !delegate.showSiteName : false
        flag 8 (0x100L): delegate.isInTabScreen ? !delegate.showSiteName : false
        flag 9 (0x200L): delegate.isInTabScreen ? !delegate.showSiteName : false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): delegate.isInTabScreen ? !delegate.showSiteName : false ? View.VISIBLE : View.GONE
        flag 11 (0x800L): delegate.showSiteName ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): delegate.showSiteName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
