/*
 * Binds the site plans layout to a SitePlanDelegate and a SitePlansViewModel. Each setter or
 * delegate property change ORs a bit into mDirtyFlags and schedules a pass. executeBindings then
 * takes and clears those bits under a lock, reads only the delegate properties whose bits are set,
 * and writes texts and visibilities to the views that depend on them. Bit 0x800 marks a full
 * invalidation: it is part of every mask and also drives the one-time static texts and the click
 * listener. A click on the next button comes back through _internalCallbackOnClick and reaches the
 * view model's onNextClick.
 */
package com.renvotra.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SitePlanDelegate;
import com.renvotra.gold.ui.screens.subscribe.plan.PlanType;

/**
 * An implementation of {@link FragmentSitePlansBinding}
 */
public class FragmentSitePlansBindingImpl extends FragmentSitePlansBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout contributes no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 14 to 24; these views are found by id, while slots 0 to
        // 13 are found through the tags the layout puts on views with binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_container, 14);
        sViewsWithIds.put(R.id.mid_screen, 15);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_name, 16);
        sViewsWithIds.put(R.id.year_container, 17);
        sViewsWithIds.put(R.id.dash_guide, 18);
        sViewsWithIds.put(R.id.check_box_guide, 19);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 20);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.total_container, 22);
        sViewsWithIds.put(R.id.end_dash_guide, 23);
        sViewsWithIds.put(R.id.mid_dash_guide, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views bound by expressions but given no id, so they are kept privately here instead of in
     * the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback222;

    public FragmentSitePlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-slot array, one slot for each
        // index from 0 to 24 used by the tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSitePlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the base constructor's parameter order, for
        // example slot 9 becomes centerTotalPrice and slot 2 becomes upgradeDoorbell; the count 1
        // reserves one observable slot, used for the delegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the tag mapBindings used to find each bound view, so those tags no longer sit on
        // the views.
        this.centerTotalPrice.setTag(null);
        this.endTotalPrice.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nextBtn.setTag(null);
        this.startTotalPrice.setTag(null);
        this.swanPlanOne.setTag(null);
        this.swanPlanTwo.setTag(null);
        this.swanSinglePlan.setTag(null);
        this.taxDescription.setTag(null);
        this.total.setTag(null);
        this.upgradeDoorbell.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find the
        // same instance.
        setRootTag(root);
        // listeners
        mCallback222 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is in every mask tested in executeBindings, so
                // this one bit makes every block rerun.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 99 and 660 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SitePlanDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SitePlanDelegate Delegate) {
        // Observes the delegate in local slot 0, so its property changes arrive in onFieldChange;
        // registering a new value replaces the previous one, and null stops observation.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row collapse into one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel ViewModel) {
        // The view model is not registered for observation, so its own property changes trigger no
        // rebind; it is read when the next button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SitePlanDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SitePlanDelegate Delegate, int fieldId) {
        // Field id 0 means the whole delegate changed; bit 0x1 is in every delegate mask, so every
        // property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 617) {
            // delegate.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 422) {
            // delegate.planType
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // delegate.description
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 419) {
            // delegate.planTimeOne
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 299) {
            // delegate.isSinglePlan
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 421) {
            // delegate.planTimeTwo
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 420) {
            // delegate.planTimeSingle
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // delegate.displayTotalPrice
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 435) {
            // delegate.priceLocation
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Returning false for an unknown property id means no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mDelegate once, so the whole pass works with a single delegate even if setDelegate
        // runs at the same time.
        SitePlanDelegate delegate = mDelegate;
        java.lang.String delegateDescription = null;
        java.lang.String delegatePlanTimeOne = null;
        java.lang.String delegatePlanTimeTwo = null;
        java.lang.String delegatePlanTimeSingle = null;
        java.lang.String delegateDisplayTotalPrice = null;
        Spannable delegateTitle = null;
        int swanServiceVisibility = 0;
        int doorbellPremiumVisibility = 0;
        int singlePlanVisibility = 0;
        int planTimesVisibility = 0;
        int endTotalPriceVisibility = 0;
        int startTotalPriceVisibility = 0;
        int centerTotalPriceVisibility = 0;
        // 0xffd covers every bit from 0x1 to 0x800 except the view-model bit 0x2; a pass started
        // only by setViewModel reads nothing.
        if ((dirtyFlags & 0xffdL) != 0) {
            // 0x809 is full invalidation 0x800, plan type 0x8 and whole delegate 0x1; for example
            // a planType change sets only 0x8, and 0x8 & 0x809 is nonzero.
            if ((dirtyFlags & 0x809L) != 0) {
                PlanType delegatePlanType = null;
                if (delegate != null) {
                    // read delegate.planType
                    delegatePlanType = delegate.getPlanType();
                }
                // A null delegate leaves the plan type null, so both comparisons are false and
                // both plan-specific groups are set to GONE.
                boolean swanServiceSelected = delegatePlanType == PlanType.SWAN_SERVICE;
                boolean doorbellPremiumSelected = delegatePlanType == PlanType.DOORBELL_PREMIUM;
                dirtyFlags |= swanServiceSelected ? 0x2000L : 0x1000L;
                dirtyFlags |= doorbellPremiumSelected ? 0x8000L : 0x4000L;
                swanServiceVisibility = swanServiceSelected ? View.VISIBLE : View.GONE;
                doorbellPremiumVisibility = doorbellPremiumSelected ? View.VISIBLE : View.GONE;
            }
            // With a null delegate the title stays null, and setText with null clears both title
            // views.
            if ((dirtyFlags & 0x805L) != 0 && delegate != null) {
                // read delegate.title
                delegateTitle = delegate.getTitle();
            }
            if ((dirtyFlags & 0x881L) != 0 && delegate != null) {
                // read delegate.planTimeTwo
                delegatePlanTimeTwo = delegate.getPlanTimeTwo();
            }
            if ((dirtyFlags & 0x811L) != 0 && delegate != null) {
                // read delegate.description
                delegateDescription = delegate.getDescription();
            }
            if ((dirtyFlags & 0x901L) != 0 && delegate != null) {
                // read delegate.planTimeSingle
                delegatePlanTimeSingle = delegate.getPlanTimeSingle();
            }
            if ((dirtyFlags & 0x841L) != 0) {
                boolean singlePlanSelected = false;
                if (delegate != null) {
                    // read delegate.isSinglePlan
                    singlePlanSelected = delegate.getIsSinglePlan();
                }
                // For example isSinglePlan true shows swanSinglePlan and hides both plan-time
                // texts; false, or a null delegate, does the reverse.
                if (singlePlanSelected) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
                singlePlanVisibility = singlePlanSelected ? View.VISIBLE : View.GONE;
                planTimesVisibility = singlePlanSelected ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa01L) != 0 && delegate != null) {
                // read delegate.displayTotalPrice
                delegateDisplayTotalPrice = delegate.getDisplayTotalPrice();
            }
            // Each of the three price views is shown only when the location equals its own value;
            // a null delegate or null location hides all three.
            if ((dirtyFlags & 0xc01L) != 0) {
                SitePlanDelegate.TotalPriceLocation delegatePriceLocation = null;
                if (delegate != null) {
                    // read delegate.priceLocation
                    delegatePriceLocation = delegate.getPriceLocation();
                }
                boolean endLocation = delegatePriceLocation == SitePlanDelegate.TotalPriceLocation.END;
                boolean startLocation = delegatePriceLocation == SitePlanDelegate.TotalPriceLocation.START;
                boolean centerLocation = delegatePriceLocation == SitePlanDelegate.TotalPriceLocation.CENTER;
                dirtyFlags |= endLocation ? 0x2000000L : 0x1000000L;
                dirtyFlags |= startLocation ? 0x80000L : 0x40000L;
                dirtyFlags |= centerLocation ? 0x800000L : 0x400000L;
                endTotalPriceVisibility = endLocation ? View.VISIBLE : View.GONE;
                startTotalPriceVisibility = startLocation ? View.VISIBLE : View.GONE;
                centerTotalPriceVisibility = centerLocation ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x821L) != 0 && delegate != null) {
                // read delegate.planTimeOne
                delegatePlanTimeOne = delegate.getPlanTimeOne();
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Visibility decides which of the three price views appears; all three are given the
            // same text below.
            this.centerTotalPrice.setVisibility(centerTotalPriceVisibility);
            this.endTotalPrice.setVisibility(endTotalPriceVisibility);
            this.startTotalPrice.setVisibility(startTotalPriceVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The same display price string goes into every price view, so switching location
            // needs no new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerTotalPrice, delegateDisplayTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTotalPrice, delegateDisplayTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTotalPrice, delegateDisplayTotalPrice);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Both title views share one text; which of them shows depends on the plan-type
            // visibility written next.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeDoorbell, delegateTitle);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // SWAN_SERVICE shows mboundView1; DOORBELL_PREMIUM shows upgradeDoorbell and the
            // description view mboundView3.
            this.mboundView1.setVisibility(swanServiceVisibility);
            this.mboundView3.setVisibility(doorbellPremiumVisibility);
            this.upgradeDoorbell.setVisibility(doorbellPremiumVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on full invalidation, so these translated labels and the click listener
            // are set once and are not refreshed by delegate changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.renvotra.gold.Managers.TranslationManager.getString(R.string.Next));
            this.nextBtn.setOnClickListener(mCallback222);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxDescription, com.renvotra.gold.Managers.TranslationManager.getString(R.string.excludes_tax));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, com.renvotra.gold.Managers.TranslationManager.getString(R.string.total));
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Mask 0x811 adds the description bit 0x10 to the full and whole-delegate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateDescription);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swanPlanOne, delegatePlanTimeOne);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Both plan-time texts share one visibility, and it is always the opposite of the
            // single-plan text's.
            this.swanPlanOne.setVisibility(planTimesVisibility);
            this.swanPlanTwo.setVisibility(planTimesVisibility);
            this.swanSinglePlan.setVisibility(singlePlanVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swanPlanTwo, delegatePlanTimeTwo);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Mask 0x901 adds the planTimeSingle bit 0x100 to the full and whole-delegate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swanSinglePlan, delegatePlanTimeSingle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel viewModel = mViewModel;

        // The view model is copied to a local before the check, so it cannot turn null between the
        // check and the call; sourceId is not consulted because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // If no view model has been set, the click does nothing.
            viewModel.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
