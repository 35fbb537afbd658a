/*
 * Binds a billing screen layout to one observable SiteBillingDelegate, turning its flags into
 * visibility of badges, the doorbell container and two included rows, and handing item delegates
 * to seven included view_site_billing bindings. Changes arrive through setDelegate or observer
 * callbacks into onFieldChange, which OR bits into mDirtyFlags under the instance lock.
 * executeBindings then snapshots and clears those bits and recomputes only the expressions whose
 * mask overlaps them. Bit 0x8000 means everything: invalidateAll sets it and every mask in
 * executeBindings contains it. After updating its own views, executeBindings flushes each included
 * binding in turn.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteBillingDelegate;
import com.renvotra.databinding.delegates.SiteBillingItemDelegate;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.billing.BillingViewModel;

/**
 * Concrete binding for the billing fragment layout; the parent FragmentBindingBinding-style
 * superclass holds the public view fields and the mViewModel and mDelegate references that this
 * class fills in.
 */
@SuppressWarnings("unchecked")
public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots; slots 11 to 17 hold included bindings rather than plain
        // views, so they are cast to ViewSiteBillingBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Four copies of view_site_billing sit inside the view at slot 1 and occupy slots 11, 12,
        // 16 and 17, so the slot order does not follow the XML order of the two groups.
        sIncludes.setIncludes(1, 
            new String[] {"view_site_billing", "view_site_billing", "view_site_billing", "view_site_billing"},
            new int[] {11, 12, 16, 17},
            new int[] {R.layout.view_site_billing, R.layout.view_site_billing,
                R.layout.view_site_billing, R.layout.view_site_billing});
        // Three more copies sit inside the view at slot 5 and occupy slots 13, 14 and 15.
        sIncludes.setIncludes(5, 
            new String[] {"view_site_billing", "view_site_billing", "view_site_billing"},
            new int[] {13, 14, 15},
            new int[] {R.layout.view_site_billing, R.layout.view_site_billing,
                R.layout.view_site_billing});
        // Null means no view is looked up by id alone; every bound view is found through its tag
        // or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ViewSiteBillingBinding mboundView11;
    @NonNull
    private final ViewSiteBillingBinding mboundView12;
    @NonNull
    private final ViewSiteBillingBinding mboundView13;
    @NonNull
    private final ViewSiteBillingBinding mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ViewSiteBillingBinding mboundView5;
    @NonNull
    private final ViewSiteBillingBinding mboundView51;
    @NonNull
    private final ViewSiteBillingBinding mboundView52;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final FrameLayout mboundView9;

    /**
     * mapBindings walks the inflated tree from root and returns an array indexed by slot, which
     * the private constructor unpacks.
     */
    public FragmentBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflation; after it returns every included binding is attached and a full
     * rebind has been requested.
     */
    private FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots used with updateRegistration, 0 to 7, each
        // routed through onFieldChange; slots 5, 7 and 3 are passed up to become the parent's
        // named view fields.
        super(bindingComponent, root, 8
            , (LinearLayoutCompat) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            );
        // Each plain view has its lookup tag cleared once mapBindings has found it, so the tag no
        // longer carries binding data.
        this.doorbellContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Attaching each included binding to this one lets it be flushed and share the lifecycle
        // owner with this binding.
        this.mboundView11 = (ViewSiteBillingBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewSiteBillingBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        // mboundView13 and mboundView14 take slots 16 and 17 of the first include group, not slots
        // 13 and 14; mboundView5, mboundView51 and mboundView52 take slots 13 to 15.
        this.mboundView13 = (ViewSiteBillingBinding) bindings[16];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ViewSiteBillingBinding) bindings[17];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ViewSiteBillingBinding) bindings[13];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (ViewSiteBillingBinding) bindings[14];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ViewSiteBillingBinding) bindings[15];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.premiumBadge.setTag(null);
        this.swanBadge.setTag(null);
        // Marks the root so looking up the binding for this root view returns this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces that with 0x8000, so the
        // first executeBindings runs every expression once and also loads the translated labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending bits, which loses nothing because 0x8000
        // alone satisfies every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated too, so its own views redraw on the next pass even
        // if its delegate reference did not change.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        // Only schedules a pass; no views change until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the seven included
        // bindings does, checking them in order and stopping at the first one.
        synchronized(this) {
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares, 660 and 99; any other id leaves
        // state untouched and returns false.
        boolean variableSet = true;
        // 660: viewModel, 99: delegate
        if (660 == variableId) {
            setViewModel((BillingViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((SiteBillingDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind, so this call by
     * itself changes no views.
     */
    @Override
    public void setViewModel(@Nullable BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDelegate(@Nullable SiteBillingDelegate Delegate) {
        // Registers the new delegate as observable slot 5 and unregisters the old one, so its
        // property changes reach onFieldChange case 5; passing null just drops the listener.
        updateRegistration(5, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x20 is in every delegate-derived mask, so a new delegate re-reads all flags and
            // all seven item delegates on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the delegate variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to each included binding so any LiveData they bind follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration; slots 0 to 4, 6 and 7 hold
     * item delegates and slot 5 holds the delegate itself. Returning true means a bit was set, and
     * a rebind will follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateRemainingDaysDelegate((SiteBillingItemDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateRenewSubscriptionDelegate((SiteBillingItemDelegate) object, fieldId);
            case 2 :
                return onChangeDelegatePremiumDelegate((SiteBillingItemDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateDoorbellDevicesDelegate((SiteBillingItemDelegate) object, fieldId);
            case 4 :
                return onChangeDelegateInvoicesDelegate((SiteBillingItemDelegate) object, fieldId);
            case 5 :
                return onChangeDelegate((SiteBillingDelegate) object, fieldId);
            case 6 :
                return onChangeDelegateRenewalDateDelegate((SiteBillingItemDelegate) object, fieldId);
            case 7 :
                return onChangeDelegateInsuranceDelegate((SiteBillingItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change signal of an observable; any narrower property change
     * on the item is ignored here and left to the included binding that also observes it.
     */
    private boolean onChangeDelegateRemainingDaysDelegate(SiteBillingItemDelegate DelegateRemainingDaysDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateRenewSubscriptionDelegate(SiteBillingItemDelegate DelegateRenewSubscriptionDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegatePremiumDelegate(SiteBillingItemDelegate DelegatePremiumDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDoorbellDevicesDelegate(SiteBillingItemDelegate DelegateDoorbellDevicesDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateInvoicesDelegate(SiteBillingItemDelegate DelegateInvoicesDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each delegate property to the bit that drives its expression. A property holding an
     * item delegate shares its bit with that item's own slot, for example remainingDaysDelegate
     * and slot 0 both set 0x1, so replacing the item and changing it inside both redo the same
     * setDelegate call.
     */
    private boolean onChangeDelegate(SiteBillingDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            // A whole-object change sets 0x20, which refreshes everything derived from the
            // delegate, as setDelegate does.
            return true;
        }
        else if (fieldId == 196) {
            // havePaidSwanService
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 453) {
            // renewalDateDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 451) {
            // remainingDaysDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 492) {
            // showDoorbell
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // havePaidPremiumDoorbell
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // havePaidInsuranceDoorbell
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // doorbellDevicesDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 432) {
            // premiumDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // insuranceDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 503) {
            // showInvoices
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 224) {
            // invoicesDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 520) {
            // showRenewSubscription
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 452) {
            // renewSubscriptionDelegate
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any property id not listed, such as one the layout never reads, causes no rebind.
        return false;
    }
    private boolean onChangeDelegateRenewalDateDelegate(SiteBillingItemDelegate DelegateRenewalDateDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateInsuranceDelegate(SiteBillingItemDelegate DelegateInsuranceDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the thread that executes pending bindings; every view write here is guarded by the
     * mask of bits its value depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null delegate is allowed; every flag then reads false, giving GONE, and every item
        // delegate reads null.
        SiteBillingDelegate delegate = mDelegate;
        SiteBillingItemDelegate delegateRemainingDaysDelegate = null;
        SiteBillingItemDelegate delegateRenewSubscriptionDelegate = null;
        SiteBillingItemDelegate delegatePremiumDelegate = null;
        SiteBillingItemDelegate delegateDoorbellDevicesDelegate = null;
        SiteBillingItemDelegate delegateInvoicesDelegate = null;
        SiteBillingItemDelegate delegateRenewalDateDelegate = null;
        SiteBillingItemDelegate delegateInsuranceDelegate = null;
        int delegateHavePaidInsuranceDoorbellVisibility = 0;
        int delegateShowRenewSubscriptionVisibility = 0;
        int delegateShowInvoicesVisibility = 0;
        int delegateHavePaidPremiumDoorbellVisibility = 0;
        int delegateHavePaidSwanServiceVisibility = 0;
        int delegateShowDoorbellVisibility = 0;

        // This outer test skips all delegate reads when only 0x100 is dirty, the one bit it leaves
        // out.
        if ((dirtyFlags & 0xfeffL) != 0) {
                // 0x9020 is 0x8000 full refresh, 0x1000 havePaidInsuranceDoorbell changed, or 0x20
                // delegate replaced; for example a change to that property alone gives 0x1000,
                // which overlaps, so only this flag and the views that use it are recomputed.
                if ((dirtyFlags & 0x9020L) != 0) {
                        boolean delegateHavePaidInsuranceDoorbell = (delegate != null) ? delegate.getHavePaidInsuranceDoorbell() : false;
                    if((dirtyFlags & 0x9020L) != 0) {
                        if(delegateHavePaidInsuranceDoorbell) {
                                // These extra bits record which branch of the visibility choice
                                // was taken; the view writes below test only the lower mask bits.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // GONE rather than INVISIBLE, so a hidden badge takes no space in the
                        // layout.
                        delegateHavePaidInsuranceDoorbellVisibility = ((delegateHavePaidInsuranceDoorbell) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                        // Re-reading the item delegate and re-registering it on slot 0 moves the
                        // observer to the new object whenever the reference changes; a null
                        // delegate unregisters the slot.
                        delegateRemainingDaysDelegate = (delegate != null) ? delegate.getRemainingDaysDelegate() : null;
                        updateRegistration(0, delegateRemainingDaysDelegate);
                }
                if ((dirtyFlags & 0x8022L) != 0) {
                        delegateRenewSubscriptionDelegate = (delegate != null) ? delegate.getRenewSubscriptionDelegate() : null;
                        updateRegistration(1, delegateRenewSubscriptionDelegate);
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        boolean delegateShowRenewSubscription = (delegate != null) ? delegate.getShowRenewSubscription() : false;
                    if((dirtyFlags & 0xc020L) != 0) {
                        if(delegateShowRenewSubscription) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        delegateShowRenewSubscriptionVisibility = ((delegateShowRenewSubscription) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xa020L) != 0) {
                        boolean delegateShowInvoices = (delegate != null) ? delegate.getShowInvoices() : false;
                    if((dirtyFlags & 0xa020L) != 0) {
                        if(delegateShowInvoices) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        delegateShowInvoicesVisibility = ((delegateShowInvoices) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x8024L) != 0) {
                        delegatePremiumDelegate = (delegate != null) ? delegate.getPremiumDelegate() : null;
                        updateRegistration(2, delegatePremiumDelegate);
                }
                if ((dirtyFlags & 0x8820L) != 0) {
                        boolean delegateHavePaidPremiumDoorbell = (delegate != null) ? delegate.getHavePaidPremiumDoorbell() : false;
                    if((dirtyFlags & 0x8820L) != 0) {
                        if(delegateHavePaidPremiumDoorbell) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        delegateHavePaidPremiumDoorbellVisibility = ((delegateHavePaidPremiumDoorbell) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x8028L) != 0) {
                        delegateDoorbellDevicesDelegate = (delegate != null) ? delegate.getDoorbellDevicesDelegate() : null;
                        updateRegistration(3, delegateDoorbellDevicesDelegate);
                }
                if ((dirtyFlags & 0x8030L) != 0) {
                        delegateInvoicesDelegate = (delegate != null) ? delegate.getInvoicesDelegate() : null;
                        updateRegistration(4, delegateInvoicesDelegate);
                }
                if ((dirtyFlags & 0x8220L) != 0) {
                        boolean delegateHavePaidSwanService = (delegate != null) ? delegate.getHavePaidSwanService() : false;
                    if((dirtyFlags & 0x8220L) != 0) {
                        if(delegateHavePaidSwanService) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        delegateHavePaidSwanServiceVisibility = ((delegateHavePaidSwanService) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x8420L) != 0) {
                        boolean delegateShowDoorbell = (delegate != null) ? delegate.getShowDoorbell() : false;
                    if((dirtyFlags & 0x8420L) != 0) {
                        if(delegateShowDoorbell) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        delegateShowDoorbellVisibility = ((delegateShowDoorbell) ? (View.VISIBLE) : (View.GONE));
                }
                // The renewal date item uses slot 6 and bit 0x40 instead of following the order of
                // the other items, so its mask is 0x8060.
                if ((dirtyFlags & 0x8060L) != 0) {
                        delegateRenewalDateDelegate = (delegate != null) ? delegate.getRenewalDateDelegate() : null;
                        updateRegistration(6, delegateRenewalDateDelegate);
                }
                if ((dirtyFlags & 0x80a0L) != 0) {
                        delegateInsuranceDelegate = (delegate != null) ? delegate.getInsuranceDelegate() : null;
                        updateRegistration(7, delegateInsuranceDelegate);
                }
        }
        // Each view write reuses the exact mask that guarded its value above, so a value is
        // written only in the pass where it was recomputed; otherwise it would hold its default of
        // 0, which is VISIBLE.
        if ((dirtyFlags & 0x8420L) != 0) {
            this.doorbellContainer.setVisibility(delegateShowDoorbellVisibility);
        }
        // Labels come from TranslationManager only on a full refresh, so a language change appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, TranslationManager.getString(R.string.insurance));
            TextViewBindingAdapter.setText(this.mboundView2, TranslationManager.getString(R.string.swan_service));
            TextViewBindingAdapter.setText(this.mboundView4, TranslationManager.getString(R.string.swan_service));
            TextViewBindingAdapter.setText(this.mboundView6, TranslationManager.getString(R.string.doorbell));
            TextViewBindingAdapter.setText(this.mboundView8, TranslationManager.getString(R.string.premium));
        }
        if ((dirtyFlags & 0x8060L) != 0) {
            // mboundView11 and mboundView12, the first two rows in the slot 1 group, show the
            // renewal date and the remaining days.
            this.mboundView11.setDelegate(delegateRenewalDateDelegate);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.mboundView12.setDelegate(delegateRemainingDaysDelegate);
        }
        // The invoices row hides its whole included root, not just its contents, when showInvoices
        // is false.
        if ((dirtyFlags & 0xa020L) != 0) {
            this.mboundView13.getRoot().setVisibility(delegateShowInvoicesVisibility);
        }
        if ((dirtyFlags & 0x8030L) != 0) {
            this.mboundView13.setDelegate(delegateInvoicesDelegate);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView14.getRoot().setVisibility(delegateShowRenewSubscriptionVisibility);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            this.mboundView14.setDelegate(delegateRenewSubscriptionDelegate);
        }
        // The three rows in the slot 5 group get the doorbell devices, premium and insurance item
        // delegates in that slot order.
        if ((dirtyFlags & 0x8028L) != 0) {
            this.mboundView5.setDelegate(delegateDoorbellDevicesDelegate);
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            this.mboundView51.setDelegate(delegatePremiumDelegate);
        }
        if ((dirtyFlags & 0x80a0L) != 0) {
            this.mboundView52.setDelegate(delegateInsuranceDelegate);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            // mboundView9 follows havePaidInsuranceDoorbell, while premiumBadge and swanBadge
            // follow the premium and swan flags below.
            this.mboundView9.setVisibility(delegateHavePaidInsuranceDoorbellVisibility);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            this.premiumBadge.setVisibility(delegateHavePaidPremiumDoorbellVisibility);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            this.swanBadge.setVisibility(delegateHavePaidSwanServiceVisibility);
        }
        // Included bindings are flushed last, so the delegates and visibility set above in this
        // pass are applied to their views right away rather than waiting for their own scheduled
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
