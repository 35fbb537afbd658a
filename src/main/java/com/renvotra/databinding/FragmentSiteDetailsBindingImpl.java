/*
 * Binds the site-details fragment layout to a SiteDetailsViewModel and a SiteInfoDelegate. It
 * pushes their values into six included sub-bindings and several direct views, and routes five
 * click listeners back to view-model methods. Setters and change callbacks mark bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the sources whose bits are set, re-registers observers on them and writes the
 * results to views. Observed sources occupy seven numbered slots shared by updateRegistration,
 * updateLiveDataRegistration and onFieldChange, and the 0x200 bit set by invalidateAll forces
 * every branch plus the one-time setup.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets each OnClickListener built with an id from 1 to 5
 * report back through _internalCallbackOnClick.
 */
public class FragmentSiteDetailsBindingImpl extends FragmentSiteDetailsBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all. Slot 1, the LinearLayoutCompat, holds six included layouts
        // whose bindings land in slots 6 to 11, in the order the layout names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_token", "view_site_detail_item", "view_site_detail_item", "view_site_info", "view_site_detail_email", "view_site_info"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.renvotra.R.layout.view_site_token, com.renvotra.R.layout.view_site_detail_item, com.renvotra.R.layout.view_site_detail_item, com.renvotra.R.layout.view_site_info, com.renvotra.R.layout.view_site_detail_email, com.renvotra.R.layout.view_site_info});
        // These views are looked up by id rather than by tag. Slots 12 to 14 are handed to the
        // superclass as the two RecyclerViews and the share ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.image_list, 12);
        sViewsWithIds.put(com.renvotra.R.id.module_list, 13);
        sViewsWithIds.put(com.renvotra.R.id.share_img, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewSiteTokenBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewSiteDetailItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewSiteDetailItemBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.ViewSiteDetailEmailBinding mboundView15;
    @NonNull
    private final com.renvotra.databinding.ViewSiteInfoBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Listener ids differ from the field-name numbers: 104 has id 1, 105 id 2, 106 id 3, 107 id 4
     * and 108 id 5.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;

    public FragmentSiteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSiteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed-source slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The layout tag was only needed to locate this view during mapBindings, so it is cleared
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewSiteTokenBinding) bindings[6];
        // Links the included binding to this one, so a rebind requested by the included binding is
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewSiteDetailItemBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewSiteDetailItemBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewSiteInfoBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewSiteDetailEmailBinding) bindings[10];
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
        // Stores this binding on the root view, so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. From here until it runs, mDirtyFlags holds 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 is part of every branch mask in
                // executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, because its own bindings run later through
        // executeBindingsOn.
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
            // Checks this binding's bits first, then each included binding in turn, and stops at
            // the first one with work pending.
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
        // Dispatches by variable id. Any other id sets nothing and returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel) variable);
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
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel ViewModel) {
        // The view model itself is not observed. Only its two LiveData are registered, in slots 2
        // and 4, when executeBindings next runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in masks 0x294, 0x284 and 0x290, so both LiveData are fetched again from
            // the new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteInfoDelegate Delegate) {
        // Puts the delegate in slot 5 so its property changes reach onChangeDelegate. Registering
        // replaces whatever object held that slot before.
        updateRegistration(5, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x20 is in every delegate mask (0x221, 0x322, 0x228, 0x260), so all four
            // sub-delegates are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its observers follow the same lifecycle as
        // this binding's.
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
        // localFieldId is the slot number that was passed when the source was registered.
        // Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateMasterEmailDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateSwanIdDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 2 :
                return onChangeViewModelSiteNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDelegatePanelDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelIsMasterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteInfoDelegate) object, fieldId);
            case 6 :
                return onChangeDelegateSiteTokenDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateMasterEmailDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        // fieldId 0 stands for a change to the whole object. Any other property id is ignored for
        // this slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSwanIdDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 327) {
            // Property id 327 sets only 0x100, which appears only in mask 0x322. So the value
            // shown by mboundView13 is re-read without resetting mboundView14's delegate, whose
            // mask 0x222 lacks 0x100.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSiteNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegatePanelDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMasterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMasterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteInfoDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            // A whole-delegate change sets 0x20, which re-reads all four sub-delegates.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 560) {
            // A change to a single delegate property marks only the matching sub-delegate bit (560
            // to 0x40, 588 to 0x2, 349 to 0x1, 401 to 0x8). Only that sub-delegate is then fetched
            // and re-registered.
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
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSiteTokenDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 lies only in mask 0x260, which re-reads the token delegate and sets it
                    // on mboundView11.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving during the rest of this
        // method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSiteNameLiveData = null;
        java.lang.Boolean isMasterLiveDataGetValue = null;
        // The fields are copied into locals once, so a setter called mid-pass cannot mix old and
        // new inputs within this pass.
        com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateMasterEmailDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMasterLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMasterLiveDataGetValue = false;
        java.lang.String delegateSwanIdDelegateItemValue = null;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateSwanIdDelegate = null;
        com.renvotra.databinding.delegates.SiteInfoDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegatePanelDelegate = null;
        int isMasterLiveDataViewGONEViewVISIBLE = 0;
        int isMasterLiveDataViewVISIBLEViewGONE = 0;
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegateSiteTokenDelegate = null;

        // The outer mask 0x294 gates both LiveData reads. Each inner mask adds only its own
        // LiveData bit to 0x200 and 0x80.
        if ((dirtyFlags & 0x294L) != 0) {
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteNameLiveData
                    viewModelSiteNameLiveData = viewModel.getSiteNameLiveData();
                }
                // Called even when the LiveData is null, which removes any observer left in slot 2
                // on a previous view model's LiveData.
                updateLiveDataRegistration(2, viewModelSiteNameLiveData);
                if (viewModelSiteNameLiveData != null) {
                    // read siteNameLiveData.getValue()
                    siteNameLiveDataGetValue = viewModelSiteNameLiveData.getValue();
                }
            }
            // A null view model, null LiveData or null value all unbox to false, giving 8
            // (View.GONE) for mboundView13 and 0 (View.VISIBLE) for mboundView14. A true value
            // gives the reverse.
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMasterLiveData
                    viewModelIsMasterLiveData = viewModel.isMasterLiveData();
                }
                // Same pattern as slot 2: registering null here unhooks the previous isMaster
                // LiveData.
                updateLiveDataRegistration(4, viewModelIsMasterLiveData);
                if (viewModelIsMasterLiveData != null) {
                    // read isMasterLiveData.getValue()
                    isMasterLiveDataGetValue = viewModelIsMasterLiveData.getValue();
                }

                // read safeUnbox(isMasterLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsMasterLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isMasterLiveDataGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsMasterLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read safeUnbox(isMasterLiveData.getValue()) ? View.GONE : View.VISIBLE
                isMasterLiveDataViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxIsMasterLiveDataGetValue) ? (8) : (0);
                // read safeUnbox(isMasterLiveData.getValue()) ? View.VISIBLE : View.GONE
                isMasterLiveDataViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsMasterLiveDataGetValue) ? (0) : (8);
            }
        }
        // 0x36b is the union of the four delegate masks. Each inner block fetches one sub-delegate
        // from the current delegate and re-registers it, so a null delegate leaves null in both
        // the local and the slot.
        if ((dirtyFlags & 0x36bL) != 0) {


                if ((dirtyFlags & 0x221L) != 0) {
                        if (delegate != null) {
                            // read delegate.MasterEmailDelegate
                            delegateMasterEmailDelegate = delegate.getMasterEmailDelegate();
                        }


                        // Registering null when the delegate is null removes the observer left on
                        // an old sub-delegate in slot 0.
                        updateRegistration(0, delegateMasterEmailDelegate);
                }
                if ((dirtyFlags & 0x322L) != 0) {
                        if (delegate != null) {
                            // read delegate.SwanIdDelegate
                            delegateSwanIdDelegate = delegate.getSwanIdDelegate();
                        }


                        updateRegistration(1, delegateSwanIdDelegate);


                        // The item value is read here rather than in the write step, so a null
                        // swan id delegate yields a null value for mboundView13.
                        if (delegateSwanIdDelegate != null) {
                            // read delegate.SwanIdDelegate.ItemValue
                            delegateSwanIdDelegateItemValue = delegateSwanIdDelegate.getItemValue();
                        }
                }
                if ((dirtyFlags & 0x228L) != 0) {
                        if (delegate != null) {
                            // read delegate.PanelDelegate
                            delegatePanelDelegate = delegate.getPanelDelegate();
                        }


                        updateRegistration(3, delegatePanelDelegate);
                }
                if ((dirtyFlags & 0x260L) != 0) {
                        if (delegate != null) {
                            // read delegate.SiteTokenDelegate
                            delegateSiteTokenDelegate = delegate.getSiteTokenDelegate();
                        }


                        updateRegistration(6, delegateSiteTokenDelegate);
                }
        }

        // Write step. Each block uses the same mask, or a subset of it, as the read that filled
        // its local, so no view receives a default that was never computed.
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView11.setDelegate(delegateSiteTokenDelegate);
        }
        // One-time setup on a full bind. Listeners, icons, colours and TranslationManager strings
        // depend on no observed source, so they are refreshed only when invalidateAll sets 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView11.getRoot().setOnClickListener(mCallback104);
            this.mboundView12.setOnClick(mCallback105);
            this.mboundView12.setClickable(true);
            this.mboundView12.setEndIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.renvotra.R.drawable.ic_edit_text));
            this.mboundView12.setShowDivider(true);
            this.mboundView12.setShowEndIcon(true);
            this.mboundView12.setShowStartIcon(false);
            this.mboundView12.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_label));
            this.mboundView12.setValueTextColor(getColorFromResource(getRoot(), com.renvotra.R.color.cherry_blue));
            this.mboundView13.setOnClick(mCallback106);
            this.mboundView13.setClickable(true);
            this.mboundView13.setEndIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.renvotra.R.drawable.ic_edit_text));
            this.mboundView13.setShowDivider(true);
            this.mboundView13.setShowEndIcon(true);
            this.mboundView13.setShowStartIcon(false);
            this.mboundView13.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_name));
            this.mboundView13.setValueTextColor(getColorFromResource(getRoot(), com.renvotra.R.color.cherry_blue));
            this.mboundView15.setOnClick(mCallback107);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.panel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.modules));
            this.mboundView4.setOnClickListener(mCallback108);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.share_site_details));
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // For example, a new site name in the LiveData sets 0x4, enters masks 0x294 and 0x284,
            // and ends here with only this value rewritten.
            this.mboundView12.setValue(siteNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView13.getRoot().setVisibility(isMasterLiveDataViewVISIBLEViewGONE);
            this.mboundView14.getRoot().setVisibility(isMasterLiveDataViewGONEViewVISIBLE);
            // Receives the boxed Boolean, which may be null, while the two visibility values above
            // use the unboxed result.
            this.mboundView15.setCanEdit(isMasterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x322L) != 0) {

            this.mboundView13.setValue(delegateSwanIdDelegateItemValue);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Mask 0x222 lacks 0x100, so an item-value change alone skips this call.
            this.mboundView14.setDelegate(delegateSwanIdDelegate);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView15.setDelegate(delegateMasterEmailDelegate);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            this.mboundView16.setDelegate(delegatePanelDelegate);
        }
        // The included bindings run after this binding has pushed new delegates and values into
        // them, so they bind current inputs in the same pass.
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
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so the click uses one consistent reference.
        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the id given to each listener in the constructor: 1 for mboundView11's
            // root, 2 for mboundView12, 3 for mboundView13, 4 for mboundView15 and 5 for
            // mboundView4.
            switch(sourceId) {
                case 4: {
                    viewModel.onEditMasterEmailId();
                    break;
                }
                case 3: {
                    viewModel.onEditSwanId();
                    break;
                }
                case 2: {
                    viewModel.onEditSiteNameClick();
                    break;
                }
                case 5: {
                    viewModel.onShareClick();
                    break;
                }
                case 1: {
                    viewModel.onSiteTokenClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: delegate.MasterEmailDelegate
        0x2L: delegate.SwanIdDelegate
        0x4L: viewModel.siteNameLiveData
        0x8L: delegate.PanelDelegate
        0x10L: viewModel.isMasterLiveData
        0x20L: delegate
        0x40L: delegate.SiteTokenDelegate
        0x80L: viewModel
        0x100L: delegate.SwanIdDelegate.ItemValue
        0x200L: all (initial binding)
        0x400L - 0x2000L: branches of safeUnbox(viewModel.isMasterLiveData.getValue())
    flag mapping end*/
}
