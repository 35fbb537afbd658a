/*
 * Binds a site-details screen: it fills six included item layouts from a SiteInfoDelegate, sets
 * three translated labels, and routes two clicks to a SiteInfoViewModel. Setters and observed
 * delegate changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the child delegates whose bits are set, hands
 * each to its included binding and then runs those included bindings. The delegate and its six
 * child delegates are observed through registration slots 0 to 6; the view model is not observed
 * and is only read when a click arrives.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class FragmentSiteInfoBindingImpl extends FragmentSiteInfoBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout map for mapBindings with 14 slots: slot 1, the LinearLayoutCompat, hosts six
        // includes stored in slots 6 to 11. The first is a view_site_token layout and the other
        // five are view_site_info layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_token", "view_site_info", "view_site_info", "view_site_info", "view_site_info", "view_site_info"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.renvotra.R.layout.view_site_token, com.renvotra.R.layout.view_site_info, com.renvotra.R.layout.view_site_info, com.renvotra.R.layout.view_site_info, com.renvotra.R.layout.view_site_info, com.renvotra.R.layout.view_site_info});
        // Views reached by id alone: the module list lands in slot 12 and the share image in slot
        // 13, which are the two slots the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.module_list, 12);
        sViewsWithIds.put(com.renvotra.R.id.share_img, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 6, the site token include: it receives getSiteTokenDelegate() and carries the click
     * listener with source id 1 on its root view.
     */
    @NonNull
    private final com.renvotra.databinding.ViewSiteTokenBinding mboundView11;
    /**
     * Slots 7 to 11 are the five view_site_info includes. executeBindings gives them, in this
     * field order, the swanId, masterEmail, daysToExpire, renewal and panel item delegates.
     */
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView15;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4, the share row, which gets the click listener with source id 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback261;
    /**
     * Built once in the constructor with source ids 1 (mCallback261) and 2 (this one); both route
     * into _internalCallbackOnClick on this object.
     */
    private final android.view.View.OnClickListener mCallback262;

    /**
     * mapBindings walks the inflated root and fills a 14-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its known view or binding
     * type.
     */
    public FragmentSiteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSiteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, 0 to 6, that updateRegistration uses
        // below. Slots 12 and 13 become the superclass's module list and share image fields.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewSiteTokenBinding) bindings[6];
        // setContainedBinding links each include to this binding, so a rebind the include requests
        // is forwarded here instead of running on its own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[10];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[11];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new OnClickListener(this, 1);
        mCallback262 = new OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first pass attaches both click listeners and sets
        // the labels as well as reading every delegate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
        // executeBindings (0x17f, 0x121 to 0x160, 0x100) contains it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, because their own views are filled by their own
        // executeBindings, which this binding runs through executeBindingsOn at the end of its
        // pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the six includes still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 selects the view model and 99 the delegate. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SiteInfoDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel ViewModel) {
        // Only bit 0x80 is set, and 0x80 & 0x17f is 0, so a pass caused only by a new view model
        // changes no views. The new object is used from the next click on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteInfoDelegate Delegate) {
        // Registers the delegate in slot 5 before storing it, so its property changes arrive in
        // onFieldChange case 5. Passing null drops the observation of the previous delegate.
        updateRegistration(5, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x20 is part of every per-item mask from 0x121 to 0x160, so a new delegate makes
            // the next pass re-read all six child delegates.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 5 is the delegate itself and the
        // others are its child delegates. Returning true lets the base class schedule a rebind,
        // while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateMasterEmailDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateSwanIdDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateRenewalDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateDaysToExpireDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 4 :
                return onChangeDelegatePanelDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 5 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteInfoDelegate) object, fieldId);
            case 6 :
                return onChangeDelegateSiteTokenDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * A child item delegate counts only when it reports field id 0, which marks its own bit (0x1
     * here); any other field id returns false.
     */
    private boolean onChangeDelegateMasterEmailDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegateMasterEmailDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSwanIdDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegateSwanIdDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateRenewalDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegateRenewalDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDaysToExpireDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegateDaysToExpireDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegatePanelDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegatePanelDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole delegate (0x20), so all six children are re-read. Each other id
     * marks only the bit of one child: for example, 588 sets 0x2, which passes only the 0x122 test
     * and so re-reads and rebinds just the swanIdDelegate include.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteInfoDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The site token item uses bit 0x40, separate from the delegate's 0x20, so its change passes
     * only the 0x160 test and rebinds just the site token include.
     */
    private boolean onChangeDelegateSiteTokenDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate DelegateSiteTokenDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateMasterEmailDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateSwanIdDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegatePanelDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateSiteTokenDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateRenewalDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateDaysToExpireDelegate = null;
        // The delegate is read once into a local, so every child delegate below comes from the
        // same object even if setDelegate runs meanwhile.
        com.renvotra.databinding.delegates.SiteInfoDelegate delegate = mDelegate;

        // 0x17f covers every bit except the view model bit 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each child mask is its own bit plus 0x20 (delegate) and 0x100 (invalidate all); for
            // example, 0x121 = 0x1 | 0x20 | 0x100. With a null delegate the child stays null, and
            // updateRegistration with null stops observing whatever that slot held.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (delegate != null) {
                        // read Delegate.masterEmailDelegate
                        delegateMasterEmailDelegate = delegate.getMasterEmailDelegate();
                    }
                    // Registering on every read moves the observer from an old child object to the
                    // current one.
                    updateRegistration(0, delegateMasterEmailDelegate);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (delegate != null) {
                        // read Delegate.swanIdDelegate
                        delegateSwanIdDelegate = delegate.getSwanIdDelegate();
                    }
                    updateRegistration(1, delegateSwanIdDelegate);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (delegate != null) {
                        // read Delegate.renewalDelegate
                        delegateRenewalDelegate = delegate.getRenewalDelegate();
                    }
                    updateRegistration(2, delegateRenewalDelegate);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (delegate != null) {
                        // read Delegate.daysToExpireDelegate
                        delegateDaysToExpireDelegate = delegate.getDaysToExpireDelegate();
                    }
                    updateRegistration(3, delegateDaysToExpireDelegate);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (delegate != null) {
                        // read Delegate.panelDelegate
                        delegatePanelDelegate = delegate.getPanelDelegate();
                    }
                    updateRegistration(4, delegatePanelDelegate);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (delegate != null) {
                        // read Delegate.siteTokenDelegate
                        delegateSiteTokenDelegate = delegate.getSiteTokenDelegate();
                    }
                    updateRegistration(6, delegateSiteTokenDelegate);
            }
        }
        // Each include is tested with the same mask as its registration above, so it gets a
        // delegate exactly when that delegate was re-read; for example, 0x160 for the site token
        // include.
        if ((dirtyFlags & 0x160L) != 0) {

                this.mboundView11.setDelegate(delegateSiteTokenDelegate);
        }
        // The labels and click listeners depend on no variable, so they are applied only on an
        // invalidate-all pass. The label strings come from TranslationManager at that moment and
        // stay fixed until invalidateAll runs again.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView11.getRoot().setOnClickListener(mCallback261);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(R.string.panel));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.modules));
                this.mboundView4.setOnClickListener(mCallback262);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(R.string.share_site_details));
        }
        if ((dirtyFlags & 0x122L) != 0) {

                this.mboundView12.setDelegate(delegateSwanIdDelegate);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                this.mboundView13.setDelegate(delegateMasterEmailDelegate);
        }
        if ((dirtyFlags & 0x128L) != 0) {

                this.mboundView14.setDelegate(delegateDaysToExpireDelegate);
        }
        if ((dirtyFlags & 0x124L) != 0) {

                this.mboundView15.setDelegate(delegateRenewalDelegate);
        }
        if ((dirtyFlags & 0x130L) != 0) {

                this.mboundView16.setDelegate(delegatePanelDelegate);
        }
        // The includes run their own pending bindings last, so they pick up the delegates set
        // earlier in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor: 1 for the
        // site token include root and 2 for the share row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel viewModel = mViewModel;
                // viewModel.onSiteTokenClick()
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied to a local, so a setViewModel(null) between this check and
                // the call cannot cause a NullPointerException. With no view model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSiteTokenClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel viewModel = mViewModel;
                // viewModel.onShareClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.masterEmailDelegate
        flag 1 (0x2L): delegate.swanIdDelegate
        flag 2 (0x4L): delegate.renewalDelegate
        flag 3 (0x8L): delegate.daysToExpireDelegate
        flag 4 (0x10L): delegate.panelDelegate
        flag 5 (0x20L): delegate
        flag 6 (0x40L): delegate.siteTokenDelegate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    //end
}
