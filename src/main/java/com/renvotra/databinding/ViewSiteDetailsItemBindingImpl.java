/*
 * Binds a site details row. It pushes a site name, a site token, a click listener and two
 * delegates into a ConstraintLayout row, three text views and an included site image binding. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes all collected bits in one batch and updates only the views whose masks match. Delegates
 * registered through updateRegistration report their changes to onFieldChange, which sets further
 * bits the same way. The included itemImg binding gets the image delegate, the lifecycle owner and
 * invalidation from this row, and its own pending work runs at the end of each pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;

public class ViewSiteDetailsItemBindingImpl extends ViewSiteDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout, view_site_image, is placed under slot 0 and stored in slot 4 of the
        // 6-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_site_image"},
            new int[] {4},
            new int[] {R.layout.view_site_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // arrow_img has no binding expression, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.arrow_img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills the 6 slots before the private constructor casts them to
     * their view types.
     */
    public ViewSiteDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSiteDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the arrow image, slot 4 the included site image binding and slot 1 the
        // siteName text view. The 3 is the number of observed slots, one for each localFieldId
        // case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.renvotra.databinding.ViewSiteImageBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Marks itemImg as contained in this binding, so its rebind requests are routed through
        // this row.
        setContainedBinding(this.itemImg);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.siteName.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass
                // refreshes every view. itemImg is invalidated as well because its views are
                // refreshed by its own pass.
                mDirtyFlags = 0x100L;
        }
        itemImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included image binding also counts as pending for this row.
        if (itemImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (547 == variableId) {
            setSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) variable);
        }
        else if (554 == variableId) {
            setSiteName((java.lang.String) variable);
        }
        else if (559 == variableId) {
            setSiteToken((java.lang.String) variable);
        }
        else if (545 == variableId) {
            setSiteId((java.lang.Long) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteImageDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate) {
        // Moves observation slot 0 to this delegate, so its property changes reach
        // onChangeSiteImageDelegate.
        updateRegistration(0, SiteImageDelegate);
        this.mSiteImageDelegate = SiteImageDelegate;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x101, which hands the delegate on to itemImg.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }
    @Override
    public void setSiteName(@Nullable java.lang.String SiteName) {
        this.mSiteName = SiteName;
        synchronized(this) {
            // Example: only 0x8 set matches mask 0x108 and no other, so only the two name text
            // views get the new text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }
    @Override
    public void setSiteToken(@Nullable java.lang.String SiteToken) {
        this.mSiteToken = SiteToken;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x110, which updates mboundView3 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setSiteId(@Nullable java.lang.Long SiteId) {
        this.mSiteId = SiteId;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x40 matches mask 0x140, which reattaches the root's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.UserDetailsDelegate Delegate) {
        // Slot 2 observes the user details delegate; its changes arrive in onChangeDelegate.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x184, so the row visibility is recomputed from getIsMaster.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        itemImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the delegates registered by the setters, and slot 1 is the included
        // itemImg binding. Returning true asks for a rebind; false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
            case 1 :
                return onChangeItemImg((com.renvotra.databinding.ViewSiteImageBinding) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate, int fieldId) {
        // Field id 0 signals a change of the whole object, so the delegate is treated as new.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImg(com.renvotra.databinding.ViewSiteImageBinding ItemImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.UserDetailsDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called while views are being
        // updated marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate siteImageDelegate = mSiteImageDelegate;
        java.lang.String siteName = mSiteName;
        java.lang.String siteToken = mSiteToken;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean delegateIsMaster = false;
        com.renvotra.databinding.delegates.UserDetailsDelegate delegate = mDelegate;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        int delegateIsMasterViewVISIBLEViewGONE = 0;
        int delegateIsMasterViewGONEViewVISIBLE = 0;

        // Runs for a new listener or a full pass. When onClick is null the wrapper stays null, and
        // the root's listener is cleared below.
        if ((dirtyFlags & 0x140L) != 0 && onClick != null) {
            // read onClick::setValue(variable)
            if (this.mOnClickOnClickAndroidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                this.mOnClickOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            else {
                androidViewViewOnClickListener = this.mOnClickOnClickAndroidViewViewOnClickListener;
            }
            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(onClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {


                // A null delegate leaves delegateIsMaster false, so the non-master arrangement is
                // shown.
                if (delegate != null) {
                    // read delegate.isMaster
                    delegateIsMaster = delegate.getIsMaster();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(delegateIsMaster) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

            // Example: isMaster true makes mboundView2 VISIBLE and both mboundView3 and siteName
            // GONE; false reverses all three.
            delegateIsMasterViewVISIBLEViewGONE = ((delegateIsMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            delegateIsMasterViewGONEViewVISIBLE = ((delegateIsMaster) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            // The included binding observes the image delegate itself; this only passes the
            // reference on.
            this.itemImg.setDelegate(siteImageDelegate);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The same name goes to two text views, and the visibility step below decides which of
            // them is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, siteName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setVisibility(delegateIsMasterViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(delegateIsMasterViewGONEViewVISIBLE);
            this.siteName.setVisibility(delegateIsMasterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteToken);
        }
        // Runs the included binding's pending work after this row's views are set.
        executeBindingsOn(itemImg);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target that each click on the root is forwarded to; it is replaced through setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets the caller clear the view's listener instead of
         * installing a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
