/*
 * Binds the site menu screen: it takes a user delegate, a billing delegate, an installer-details
 * delegate and a SiteMenuViewModel, watches them and the view model's LiveData values, and pushes
 * the results into twelve included child bindings and a few plain views. Setters and change
 * handlers only set bits in a shared dirty mask and request a rebind. executeBindings later takes
 * a copy of that mask, clears it, recomputes only the values whose bits are set, writes them to
 * views and then flushes every child binding. Menu visibility rules are chains of boolean
 * conditions evaluated lazily, with high bits recording which branch each condition took. Each
 * numbered click listener enters _internalCallbackOnClick, which calls the matching view model
 * method when a view model is set.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingBadgeDelegate;
import com.renvotra.databinding.delegates.InstallerDetailsDelegate;
import com.renvotra.databinding.delegates.UserDetailsDelegate;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;
import com.renvotra.gold.ui.screens.menu.SiteMenuViewModel;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentSiteMenuBindingImpl extends FragmentSiteMenuBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts over 22 binding slots. The container at slot 1 holds eleven
     * includes that fill slots 10 to 20, and the container at slot 2 holds one include at slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 here must equal the slot count passed to mapBindings in the public constructor;
        // otherwise include slots 10 to 21 would not fit in the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays are read position by position, so the nth name, slot and layout
        // resource describe one include. For example, the second entry puts view_site_details_item
        // at slot 11, which the constructor passes to the base class as siteDetailsView. The seven
        // view_site_menu_item entries at slots 14 to 20 become the settings, doorbell, recordings,
        // updates, module updates, feedback and logout rows, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_site_user_details_item", "view_site_details_item", "view_site_menu_billing_item", "view_doorbell_premium_promotion", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item", "view_site_menu_item"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {com.renvotra.R.layout.view_site_user_details_item, com.renvotra.R.layout.view_site_details_item, com.renvotra.R.layout.view_site_menu_billing_item, com.renvotra.R.layout.view_doorbell_premium_promotion, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item, com.renvotra.R.layout.view_site_menu_item});
        // The one include inside the slot 2 container lands at slot 21 and becomes
        // installerDetailsItem.
        sIncludes.setIncludes(2, 
            new String[] {"view_security_installer_details"},
            new int[] {21},
            new int[] {com.renvotra.R.layout.view_security_installer_details});
        // Null means no view is mapped by id alone, so every slot comes from the tagged views and
        // the includes described above.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final NestedScrollView scrollView;
    /**
     * Each view and child binding field below is assigned once in the constructor from the mapped
     * slot array. Plain views are written directly in executeBindings, while child bindings
     * receive values through their own setters and are flushed at the end of each pass.
     */
    private final LinearLayoutCompat userSection;
    /**
     * This child receives the same UserDetailsDelegate as siteDetailsView, and both are updated
     * under mask 0x100001.
     */
    private final ViewSiteUserDetailsItemBinding userDetailsItem;
    /**
     * Declared early but taken from slot 20, the last of the seven menu-row includes.
     */
    private final ViewSiteMenuItemBinding logoutItem;
    private final ViewSiteMenuBillingItemBinding billingItem;
    /**
     * Its visibility comes from the longest condition chain in executeBindings. The static setup
     * turns off closing and routes its discover button to click id 3.
     */
    private final ViewDoorbellPremiumPromotionBinding doorbellPromotion;
    private final ViewSiteMenuItemBinding settingsItem;
    private final ViewSiteMenuItemBinding doorbellItem;
    private final ViewSiteMenuItemBinding recordingsItem;
    private final ViewSiteMenuItemBinding updatesItem;
    /**
     * Unlike the other rows, this one gets a fixed counter of "1" and a red badge during static
     * setup; its visibility needs showModuleUpdates, isMaster and no recording block.
     */
    private final ViewSiteMenuItemBinding moduleUpdatesItem;
    private final ViewSiteMenuItemBinding feedbackItem;
    /**
     * Shares one visibility value with installerDetailsSection: VISIBLE when the installer
     * delegate reports an image or a name, and GONE otherwise.
     */
    private final FrameLayout installerImageContainer;
    private final ViewSecurityInstallerDetailsBinding installerDetailsItem;
    private final LinearLayoutCompat installerDetailsSection;
    /**
     * This frame and the central station and service frames get alpha and enabled state from one
     * installer-delegate flag each.
     */
    private final FrameLayout installerEmailFrame;
    private final TextView installerEmailText;
    private final FrameLayout centralStationFrame;
    private final TextView centralStationText;
    private final FrameLayout serviceFrame;
    private final TextView serviceText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Each listener in this group is created in the constructor with a source id that
     * _internalCallbackOnClick switches on. A field's numeric suffix is unrelated to that id; for
     * example, mCallback130 carries id 1 and is attached to siteDetailsView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array, using sIncludes to place each
     * included layout's binding at its slot.
     */
    public FragmentSiteMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up is the number of observable slots (local field ids 0 to 12) that
     * onFieldChange dispatches on. Slot 11 of the mapped array goes to the base class as
     * siteDetailsView, so this class uses that field without declaring it.
     */
    private FragmentSiteMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.renvotra.databinding.ViewSiteDetailsItemBinding) bindings[11]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag the layout carried; mapBindings has already used it to find this
        // view.
        this.scrollView.setTag(null);
        this.userSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.userSection.setTag(null);
        this.userDetailsItem = (com.renvotra.databinding.ViewSiteUserDetailsItemBinding) bindings[10];
        // Links the child to this binding so that a rebind the child requests is scheduled through
        // this parent; the same call follows every child binding below.
        setContainedBinding(this.userDetailsItem);
        this.logoutItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[20];
        setContainedBinding(this.logoutItem);
        this.billingItem = (com.renvotra.databinding.ViewSiteMenuBillingItemBinding) bindings[12];
        setContainedBinding(this.billingItem);
        this.doorbellPromotion = (com.renvotra.databinding.ViewDoorbellPremiumPromotionBinding) bindings[13];
        setContainedBinding(this.doorbellPromotion);
        this.settingsItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[14];
        setContainedBinding(this.settingsItem);
        this.doorbellItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[15];
        setContainedBinding(this.doorbellItem);
        this.recordingsItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[16];
        setContainedBinding(this.recordingsItem);
        this.updatesItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[17];
        setContainedBinding(this.updatesItem);
        this.moduleUpdatesItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[18];
        setContainedBinding(this.moduleUpdatesItem);
        this.feedbackItem = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[19];
        setContainedBinding(this.feedbackItem);
        this.installerImageContainer = (android.widget.FrameLayout) bindings[2];
        this.installerImageContainer.setTag(null);
        this.installerDetailsItem = (com.renvotra.databinding.ViewSecurityInstallerDetailsBinding) bindings[21];
        setContainedBinding(this.installerDetailsItem);
        this.installerDetailsSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.installerDetailsSection.setTag(null);
        this.installerEmailFrame = (android.widget.FrameLayout) bindings[4];
        this.installerEmailFrame.setTag(null);
        this.installerEmailText = (android.widget.TextView) bindings[5];
        this.installerEmailText.setTag(null);
        this.centralStationFrame = (android.widget.FrameLayout) bindings[6];
        this.centralStationFrame.setTag(null);
        this.centralStationText = (android.widget.TextView) bindings[7];
        this.centralStationText.setTag(null);
        this.serviceFrame = (android.widget.FrameLayout) bindings[8];
        this.serviceFrame.setTag(null);
        this.serviceText = (android.widget.TextView) bindings[9];
        this.serviceText.setTag(null);
        // siteDetailsView is linked here rather than among the other children because its field
        // lives in the base class.
        setContainedBinding(this.siteDetailsView);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 13);
        // Source ids map to actions in _internalCallbackOnClick: 1 site details, 2 billing, 3
        // premium discover, 4 settings, 5 doorbell, 6 recordings, 7 updates, 8 module upgrade, 9
        // feedback, 10 logout, 11 installer email, 12 central station, 13 installer service phone.
        mCallback130 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback124 = new OnClickListener(this, 8);
        mCallback123 = new OnClickListener(this, 11);
        mCallback128 = new OnClickListener(this, 12);
        mCallback127 = new OnClickListener(this, 6);
        mCallback122 = new OnClickListener(this, 5);
        mCallback132 = new OnClickListener(this, 9);
        mCallback126 = new OnClickListener(this, 7);
        mCallback131 = new OnClickListener(this, 10);
        mCallback121 = new OnClickListener(this, 3);
        mCallback133 = new OnClickListener(this, 4);
        // Runs after every listener exists, because the static setup that the first pass performs
        // under bit 0x100000 attaches these listeners to the rows and frames.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x100000 instead of OR-ing into it. Every top-level read mask
     * and every view-writing mask in executeBindings contains that bit, so on its own it forces a
     * full recompute. It is also the only bit that triggers the static row setup; the remaining
     * masks are branch bits set during the pass itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each child is also fully invalidated, so the executeBindingsOn calls at the end of the
        // next pass redo its own views as well.
        userDetailsItem.invalidateAll();
        siteDetailsView.invalidateAll();
        billingItem.invalidateAll();
        doorbellPromotion.invalidateAll();
        settingsItem.invalidateAll();
        doorbellItem.invalidateAll();
        recordingsItem.invalidateAll();
        updatesItem.invalidateAll();
        moduleUpdatesItem.invalidateAll();
        feedbackItem.invalidateAll();
        logoutItem.invalidateAll();
        installerDetailsItem.invalidateAll();
        // Schedules the pass instead of running it; executeBindings runs later and reads whatever
        // variables are set by then.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the twelve children reports
     * pending work. The own mask is read under the lock, and the children are asked outside it in
     * declaration order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDetailsItem.hasPendingBindings()) {
            return true;
        }
        if (siteDetailsView.hasPendingBindings()) {
            return true;
        }
        if (billingItem.hasPendingBindings()) {
            return true;
        }
        if (doorbellPromotion.hasPendingBindings()) {
            return true;
        }
        if (settingsItem.hasPendingBindings()) {
            return true;
        }
        if (doorbellItem.hasPendingBindings()) {
            return true;
        }
        if (recordingsItem.hasPendingBindings()) {
            return true;
        }
        if (updatesItem.hasPendingBindings()) {
            return true;
        }
        if (moduleUpdatesItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (logoutItem.hasPendingBindings()) {
            return true;
        }
        if (installerDetailsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id matches the one its setter passes to
     * notifyPropertyChanged. Any other id returns false, telling the caller that this layout has
     * no such variable. Null passes through every cast, but an object of the wrong type fails its
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (642 == variableId) {
            setUserDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) variable);
        }
        else if (42 == variableId) {
            setBillingDelegate((com.renvotra.databinding.delegates.BillingBadgeDelegate) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerDetailsDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.menu.SiteMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the delegate as observable slot 0, so its change events reach
     * onChangeUserDelegate, then marks bit 0x1. That bit appears only in mask 0x100001, so a new
     * user delegate updates only userDetailsItem and siteDetailsView.
     */
    @Override
    public void setUserDelegate(@Nullable com.renvotra.databinding.delegates.UserDetailsDelegate UserDelegate) {
        updateRegistration(0, UserDelegate);
        this.mUserDelegate = UserDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }
    /**
     * Registers the delegate at slot 4 and marks bit 0x10, which appears in mask 0x100010
     * (billingItem.setDelegate) and mask 0x106614. The second mask reruns the premium-doorbell
     * chain behind the promotion's visibility.
     */
    @Override
    public void setBillingDelegate(@Nullable com.renvotra.databinding.delegates.BillingBadgeDelegate BillingDelegate) {
        updateRegistration(4, BillingDelegate);
        this.mBillingDelegate = BillingDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Registers the delegate at slot 7 and marks bit 0x80, which every installer mask contains
     * (0x1f8080, 0x120080, 0x118080, 0x140080, 0x180080, 0x100080). A new delegate therefore
     * redoes the email, central station and service frames, the installer visibility and
     * installerDetailsItem's delegate.
     */
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerDetailsDelegate Delegate) {
        updateRegistration(7, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered; only its siteImageDelegate and LiveData values are,
     * inside executeBindings. Bit 0x2000 is in every mask that reads the view model, so replacing
     * it reloads and re-registers each of those values.
     */
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.menu.SiteMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed only while a lifecycle
     * owner is set. The owner is therefore also handed to each child, whose own LiveData bindings
     * need it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userDetailsItem.setLifecycleOwner(lifecycleOwner);
        siteDetailsView.setLifecycleOwner(lifecycleOwner);
        billingItem.setLifecycleOwner(lifecycleOwner);
        doorbellPromotion.setLifecycleOwner(lifecycleOwner);
        settingsItem.setLifecycleOwner(lifecycleOwner);
        doorbellItem.setLifecycleOwner(lifecycleOwner);
        recordingsItem.setLifecycleOwner(lifecycleOwner);
        updatesItem.setLifecycleOwner(lifecycleOwner);
        moduleUpdatesItem.setLifecycleOwner(lifecycleOwner);
        feedbackItem.setLifecycleOwner(lifecycleOwner);
        logoutItem.setLifecycleOwner(lifecycleOwner);
        installerDetailsItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number passed to updateRegistration or updateLiveDataRegistration;
     * each handler marks bit 1 << slot (slot 6 sets 0x40, slot 12 sets 0x1000). Returning true
     * tells the base class to schedule a rebind. Any slot outside 0 to 12 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDelegate((com.renvotra.databinding.delegates.UserDetailsDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelIsMasterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSiteDetailsView((com.renvotra.databinding.ViewSiteDetailsItemBinding) object, fieldId);
            case 4 :
                return onChangeBillingDelegate((com.renvotra.databinding.delegates.BillingBadgeDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
            case 6 :
                return onChangeViewModelUpdateCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerDetailsDelegate) object, fieldId);
            case 8 :
                return onChangeViewModelSiteNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVerifiedUserMasterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHaveDoorbells((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowModuleUpdates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSiteTokenLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 signals that the whole object changed. Every other property id from the user
     * delegate is ignored, because this screen reads nothing individual from it.
     */
    private boolean onChangeUserDelegate(com.renvotra.databinding.delegates.UserDetailsDelegate UserDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData value changes arrive with fieldId 0. This handler and the others for the view
     * model's LiveData slots (1, 2, 6 and 8 to 12) only mark their bit and leave all computing to
     * executeBindings.
     */
    private boolean onChangeViewModelIsMasterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMasterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingBlockLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteDetailsView(com.renvotra.databinding.ViewSiteDetailsItemBinding SiteDetailsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x10, which also re-sets billingItem's delegate. Property 197
     * marks 0x4000, which appears only in mask 0x106614, so it reruns the premium-doorbell and
     * promotion chain without touching billingItem.
     */
    private boolean onChangeBillingDelegate(com.renvotra.databinding.delegates.BillingBadgeDelegate BillingDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The site image delegate is an observable registered at slot 5. Its whole-object change marks
     * 0x20, whose mask 0x102020 hands it to siteDetailsView again.
     */
    private boolean onChangeViewModelSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate ViewModelSiteImageDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateCounter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each installer property gets its own bit, so only the affected view is recomputed.
     * Properties 191 and 193 mark 0x8000 and 0x10000 (image and name visibility, mask 0x118080).
     * Property 188 marks 0x20000 (email frame, mask 0x120080), 184 marks 0x40000 (central station,
     * 0x140080), and 199 marks 0x80000 (service, 0x180080). For example, a 188 change matches only
     * 0x1f8080 and 0x120080, so only the email frame's alpha and enabled state are redone.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerDetailsDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSiteNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifiedUserMasterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerifiedUserMasterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveDoorbells(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveDoorbells, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowModuleUpdates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowModuleUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteTokenLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSiteTokenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, so a change arriving during the pass sets
     * fresh bits for another pass instead of being lost. Each value is then recomputed only if its
     * mask meets the dirty copy. As conditions resolve, high branch bits are OR-ed into the local
     * copy to select which second operand must be read. Views are then written, and finally every
     * child binding is flushed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are read once into locals, so a setter running on another thread
        // cannot change them partway through the pass.
        UserDetailsDelegate UserDelegate = mUserDelegate;
        BillingBadgeDelegate BillingDelegate = mBillingDelegate;
        InstallerDetailsDelegate Delegate = mDelegate;
        SiteMenuViewModel ViewModel = mViewModel;
        // These defaults are what the views receive when a source is missing: false flags, 0.0
        // alpha, null strings and visibility 0 (View.VISIBLE) until a branch below assigns GONE.
        boolean billingDelegateHavePremiumDoorbell = false;
        boolean noPremiumDoorbell = false;
        boolean haveEmail = false;
        float emailAlpha = 0f;
        boolean haveImage = false;
        boolean haveCentralStation = false;
        float centralStationAlpha = 0f;
        boolean haveService = false;
        float serviceAlpha = 0f;
        SiteImageDelegate ViewModelSiteImageDelegate = null;
        MutableLiveData<String> ViewModelUpdateCounter = null;
        String ViewModelUpdateCounterGetValue = null;
        MutableLiveData<String> ViewModelSiteNameLiveData = null;
        String ViewModelSiteNameLiveDataGetValue = null;
        MutableLiveData<Boolean> ViewModelVerifiedUserMasterLiveData = null;
        Boolean ViewModelVerifiedUserMasterLiveDataGetValue = null;
        boolean isVerifiedUserMaster = false;
        MutableLiveData<Boolean> ViewModelHaveDoorbells = null;
        Boolean ViewModelHaveDoorbellsGetValue = null;
        boolean haveDoorbells = false;
        MutableLiveData<Boolean> ViewModelShowModuleUpdates = null;
        Boolean ViewModelShowModuleUpdatesGetValue = null;
        boolean showModuleUpdates = false;
        MutableLiveData<String> ViewModelSiteTokenLiveData = null;
        String ViewModelSiteTokenLiveDataGetValue = null;
        boolean haveName = false;
        MutableLiveData<Boolean> ViewModelIsMasterLiveData = null;
        Boolean ViewModelIsMasterLiveDataGetValue = null;
        boolean isMaster = false;
        boolean haveImageOrName = false;
        int installerDetailsVisibility = 0;
        boolean showModuleUpdatesAndIsMaster = false;
        boolean noPremiumDoorbellAndVerifiedUserMaster = false;
        MutableLiveData<Boolean> ViewModelIsRecordingBlockLiveData = null;
        Boolean ViewModelIsRecordingBlockLiveDataGetValue = null;
        boolean notRecordingBlock = false;
        boolean promotionWithoutRecordingBlock = false;
        boolean billingVisible = false;
        int billingVisibility = 0;
        boolean moduleUpdatesVisible = false;
        int moduleUpdatesVisibility = 0;
        boolean promotionVisible = false;
        int promotionVisibility = 0;
        boolean haveDoorbellsAndIsMaster = false;
        boolean doorbellVisible = false;
        int doorbellVisibility = 0;
        boolean updatesVisible = false;
        int updatesVisibility = 0;

        // Mask 0x106614 covers every input of the promotion's visibility: billing delegate 0x10
        // and its property bit 0x4000, recording block 0x4, verified user master 0x200, doorbells
        // 0x400, the view model 0x2000 and the full-rebind bit. A null billing delegate leaves the
        // premium flag false, so noPremiumDoorbell becomes true.
        if ((dirtyFlags & 0x106614L) != 0) {
                if (BillingDelegate != null) {
                    // read BillingDelegate.getHavePremiumDoorbell()
                    billingDelegateHavePremiumDoorbell = BillingDelegate.getHavePremiumDoorbell();
                }
                noPremiumDoorbell = !billingDelegateHavePremiumDoorbell;
            // A true result sets 0x1000000000000, which later makes the block at the
            // verified-user-master read run so the AND chain can continue.
            if((dirtyFlags & 0x106614L) != 0) {
                if(noPremiumDoorbell) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // 0x1f8080 joins the installer delegate bit 0x80, its five property bits 0x8000 to 0x80000
        // and the full-rebind bit, so any installer change enters this group.
        if ((dirtyFlags & 0x1f8080L) != 0) {

                // A null delegate leaves haveEmail false, so the email frame gets alpha 0.2 and is
                // disabled.
                if ((dirtyFlags & 0x120080L) != 0) {
                        if (Delegate != null) {
                            // read Delegate.getHaveEmail()
                            haveEmail = Delegate.getHaveEmail();
                        }
                    if((dirtyFlags & 0x120080L) != 0) {
                        if(haveEmail) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read Delegate.getHaveEmail() ? 1.0f : 0.2f
                        emailAlpha = ((haveEmail) ? (1.0f) : (0.2f));
                }
                // A false result sets 0x800000, the only case in which the delegate's name flag is
                // read further down.
                if ((dirtyFlags & 0x118080L) != 0) {
                        if (Delegate != null) {
                            // read Delegate.getHaveImage()
                            haveImage = Delegate.getHaveImage();
                        }
                    if((dirtyFlags & 0x118080L) != 0) {
                        if(haveImage) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // The same pattern as the email flag: a missing delegate or a false flag gives
                // alpha 0.2 and a disabled frame.
                if ((dirtyFlags & 0x140080L) != 0) {
                        if (Delegate != null) {
                            // read Delegate.getHaveCentralStation()
                            haveCentralStation = Delegate.getHaveCentralStation();
                        }
                    if((dirtyFlags & 0x140080L) != 0) {
                        if(haveCentralStation) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                        // read Delegate.getHaveCentralStation() ? 1.0f : 0.2f
                        centralStationAlpha = ((haveCentralStation) ? (1.0f) : (0.2f));
                }
                // The service flag feeds both the service frame's alpha (1.0 or 0.2) and its
                // enabled state.
                if ((dirtyFlags & 0x180080L) != 0) {
                        if (Delegate != null) {
                            // read Delegate.getHaveService()
                            haveService = Delegate.getHaveService();
                        }
                    if((dirtyFlags & 0x180080L) != 0) {
                        if(haveService) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                        // read Delegate.getHaveService() ? 1.0f : 0.2f
                        serviceAlpha = ((haveService) ? (1.0f) : (0.2f));
                }
        }
        // 0x103f66 joins the view model bit 0x2000 with LiveData slot bits 0x2, 0x4, 0x20, 0x40
        // and 0x100 to 0x1000, so any view model change enters this group.
        if ((dirtyFlags & 0x103f66L) != 0) {

                if ((dirtyFlags & 0x102020L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.siteImageDelegate
                            ViewModelSiteImageDelegate = ViewModel.getSiteImageDelegate();
                        }
                        // Registering at slot 5 makes a later change notification from this
                        // delegate reach onChangeViewModelSiteImageDelegate.
                        updateRegistration(5, ViewModelSiteImageDelegate);
                }
                if ((dirtyFlags & 0x102040L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.updateCounter
                            ViewModelUpdateCounter = ViewModel.getUpdateCounter();
                        }
                        // Registering before reading means that a later setValue on this LiveData
                        // marks slot 6 through onChangeViewModelUpdateCounter; with no view model,
                        // null is registered and the counter becomes null.
                        updateLiveDataRegistration(6, ViewModelUpdateCounter);

                        if (ViewModelUpdateCounter != null) {
                            // read ViewModel.updateCounter.getValue()
                            ViewModelUpdateCounterGetValue = ViewModelUpdateCounter.getValue();
                        }
                }
                if ((dirtyFlags & 0x102100L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.siteNameLiveData
                            ViewModelSiteNameLiveData = ViewModel.getSiteNameLiveData();
                        }
                        updateLiveDataRegistration(8, ViewModelSiteNameLiveData);

                        if (ViewModelSiteNameLiveData != null) {
                            // read ViewModel.siteNameLiveData.getValue()
                            ViewModelSiteNameLiveDataGetValue = ViewModelSiteNameLiveData.getValue();
                        }
                }
                // The mask includes the recording-block bit 0x4 because billing visibility needs
                // both values. safeUnbox turns a null LiveData value into false.
                if ((dirtyFlags & 0x102204L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.verifiedUserMasterLiveData
                            ViewModelVerifiedUserMasterLiveData = ViewModel.getVerifiedUserMasterLiveData();
                        }
                        updateLiveDataRegistration(9, ViewModelVerifiedUserMasterLiveData);

                        if (ViewModelVerifiedUserMasterLiveData != null) {
                            // read ViewModel.verifiedUserMasterLiveData.getValue()
                            ViewModelVerifiedUserMasterLiveDataGetValue = ViewModelVerifiedUserMasterLiveData.getValue();
                        }
                        isVerifiedUserMaster = ViewDataBinding.safeUnbox(ViewModelVerifiedUserMasterLiveDataGetValue);
                    // True sets 0x40000000000000, one of the three bits that later cause the
                    // recording-block LiveData to be read for the billing row.
                    if((dirtyFlags & 0x102204L) != 0) {
                        if(isVerifiedUserMaster) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                // The doorbell flag serves two chains, so it sets two branch pairs. Bits 0x400000
                // and 0x200000 serve the updates row (mask 0x102406, which also needs isMaster),
                // and bits 0x4000000000000 and 0x2000000000000 serve the doorbell row (mask
                // 0x102404).
                if ((dirtyFlags & 0x102406L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.haveDoorbells
                            ViewModelHaveDoorbells = ViewModel.getHaveDoorbells();
                        }
                        updateLiveDataRegistration(10, ViewModelHaveDoorbells);

                        if (ViewModelHaveDoorbells != null) {
                            // read ViewModel.haveDoorbells.getValue()
                            ViewModelHaveDoorbellsGetValue = ViewModelHaveDoorbells.getValue();
                        }
                        haveDoorbells = ViewDataBinding.safeUnbox(ViewModelHaveDoorbellsGetValue);
                    if((dirtyFlags & 0x102406L) != 0) {
                        if(haveDoorbells) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x102404L) != 0) {
                        if(haveDoorbells) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
                // True sets 0x100000000, which makes the isMaster LiveData be read below; false
                // makes the module-updates row GONE without reading isMaster at all.
                if ((dirtyFlags & 0x102806L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.showModuleUpdates
                            ViewModelShowModuleUpdates = ViewModel.getShowModuleUpdates();
                        }
                        updateLiveDataRegistration(11, ViewModelShowModuleUpdates);

                        if (ViewModelShowModuleUpdates != null) {
                            // read ViewModel.showModuleUpdates.getValue()
                            ViewModelShowModuleUpdatesGetValue = ViewModelShowModuleUpdates.getValue();
                        }
                        showModuleUpdates = ViewDataBinding.safeUnbox(ViewModelShowModuleUpdatesGetValue);
                    if((dirtyFlags & 0x102806L) != 0) {
                        if(showModuleUpdates) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // The site token string goes unchanged to siteDetailsView and may be null.
                if ((dirtyFlags & 0x103000L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.siteTokenLiveData
                            ViewModelSiteTokenLiveData = ViewModel.getSiteTokenLiveData();
                        }
                        updateLiveDataRegistration(12, ViewModelSiteTokenLiveData);

                        if (ViewModelSiteTokenLiveData != null) {
                            // read ViewModel.siteTokenLiveData.getValue()
                            ViewModelSiteTokenLiveDataGetValue = ViewModelSiteTokenLiveData.getValue();
                        }
                }
        }
        // the name is only read when there is no image
        if ((dirtyFlags & 0x800000L) != 0) {
            if (Delegate != null) {
                // read Delegate.getHaveName()
                haveName = Delegate.getHaveName();
            }
        }
        // Reads only the second operands that earlier true branches need: isMaster when
        // showModuleUpdates was true (0x100000000), and verified user master when
        // noPremiumDoorbell was true (0x1000000000000).
        if ((dirtyFlags & 0x1000100000000L) != 0) {

            if ((dirtyFlags & 0x100000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isMasterLiveData()
                    ViewModelIsMasterLiveData = ViewModel.isMasterLiveData();
                }
                updateLiveDataRegistration(1, ViewModelIsMasterLiveData);

                if (ViewModelIsMasterLiveData != null) {
                    // read ViewModel.isMasterLiveData().getValue()
                    ViewModelIsMasterLiveDataGetValue = ViewModelIsMasterLiveData.getValue();
                }
                isMaster = ViewDataBinding.safeUnbox(ViewModelIsMasterLiveDataGetValue);
            }
            // The verified-user-master value may be read here a second time in one pass, because
            // the promotion chain requests it through its own branch bit.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.verifiedUserMasterLiveData
                    ViewModelVerifiedUserMasterLiveData = ViewModel.getVerifiedUserMasterLiveData();
                }
                updateLiveDataRegistration(9, ViewModelVerifiedUserMasterLiveData);

                if (ViewModelVerifiedUserMasterLiveData != null) {
                    // read ViewModel.verifiedUserMasterLiveData.getValue()
                    ViewModelVerifiedUserMasterLiveDataGetValue = ViewModelVerifiedUserMasterLiveData.getValue();
                }
                isVerifiedUserMaster = ViewDataBinding.safeUnbox(ViewModelVerifiedUserMasterLiveDataGetValue);
                if((dirtyFlags & 0x102204L) != 0) {
                    if(isVerifiedUserMaster) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
        }
        // With haveImage false and haveName true, the result is VISIBLE; with both false, or a
        // null delegate, both installer views become GONE.
        if ((dirtyFlags & 0x118080L) != 0) {
                // read Delegate.getHaveImage() ? true : Delegate.getHaveName()
                haveImageOrName = ((haveImage) ? (true) : (haveName));
            if((dirtyFlags & 0x118080L) != 0) {
                if(haveImageOrName) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                installerDetailsVisibility = ((haveImageOrName) ? (View.VISIBLE) : (View.GONE));
        }
        // The AND is written as a ternary, so false for showModuleUpdates gives false without
        // isMaster having been read.
        if ((dirtyFlags & 0x102806L) != 0) {
                showModuleUpdatesAndIsMaster = ((showModuleUpdates) ? (isMaster) : (false));
            if((dirtyFlags & 0x102806L) != 0) {
                if(showModuleUpdatesAndIsMaster) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
        }
        // True here sets 0x1000000000, which asks for the recording-block value for the promotion
        // chain.
        if ((dirtyFlags & 0x106614L) != 0) {
                noPremiumDoorbellAndVerifiedUserMaster = ((noPremiumDoorbell) ? (isVerifiedUserMaster) : (false));
            if((dirtyFlags & 0x106614L) != 0) {
                if(noPremiumDoorbellAndVerifiedUserMaster) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // 0x440001000000000 joins three true-branch bits: 0x400000000000000 (module updates and
        // master), 0x40000000000000 (verified user master, for billing) and 0x1000000000 (no
        // premium and verified). The recording-block LiveData is read at most once here for all
        // three. A null LiveData or value gives notRecordingBlock true.
        if ((dirtyFlags & 0x440001000000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isRecordingBlockLiveData()
                    ViewModelIsRecordingBlockLiveData = ViewModel.isRecordingBlockLiveData();
                }
                updateLiveDataRegistration(2, ViewModelIsRecordingBlockLiveData);

                if (ViewModelIsRecordingBlockLiveData != null) {
                    // read ViewModel.isRecordingBlockLiveData().getValue()
                    ViewModelIsRecordingBlockLiveDataGetValue = ViewModelIsRecordingBlockLiveData.getValue();
                }
                // read !ViewModel.isRecordingBlockLiveData().getValue()
                notRecordingBlock = !ViewDataBinding.safeUnbox(ViewModelIsRecordingBlockLiveDataGetValue);
        }
        // True sets 0x400000000, which is the only condition under which the doorbell flag is read
        // again for the promotion.
        if ((dirtyFlags & 0x106614L) != 0) {
                promotionWithoutRecordingBlock = ((noPremiumDoorbellAndVerifiedUserMaster) ? (notRecordingBlock) : (false));
            if((dirtyFlags & 0x106614L) != 0) {
                if(promotionWithoutRecordingBlock) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Billing row example: verified true with recording block false gives VISIBLE; verified
        // false gives GONE without reading the recording block.
        if ((dirtyFlags & 0x102204L) != 0) {
                billingVisible = ((isVerifiedUserMaster) ? (notRecordingBlock) : (false));
            if((dirtyFlags & 0x102204L) != 0) {
                if(billingVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                billingVisibility = ((billingVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The module-updates row is visible only when showModuleUpdates, isMaster and
        // notRecordingBlock are all true.
        if ((dirtyFlags & 0x102806L) != 0) {
                moduleUpdatesVisible = ((showModuleUpdatesAndIsMaster) ? (notRecordingBlock) : (false));
            if((dirtyFlags & 0x102806L) != 0) {
                if(moduleUpdatesVisible) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                moduleUpdatesVisibility = ((moduleUpdatesVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Here the doorbell flag is read for the promotion's last operand; it may already have
        // been read in the view model group.
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.haveDoorbells
                    ViewModelHaveDoorbells = ViewModel.getHaveDoorbells();
                }
                updateLiveDataRegistration(10, ViewModelHaveDoorbells);

                if (ViewModelHaveDoorbells != null) {
                    // read ViewModel.haveDoorbells.getValue()
                    ViewModelHaveDoorbellsGetValue = ViewModelHaveDoorbells.getValue();
                }
                haveDoorbells = ViewDataBinding.safeUnbox(ViewModelHaveDoorbellsGetValue);
            if((dirtyFlags & 0x102406L) != 0) {
                if(haveDoorbells) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x102404L) != 0) {
                if(haveDoorbells) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Full trace: a null billing delegate gives noPremiumDoorbell true; verified user master
        // true; the recording-block value null, so notRecordingBlock true; doorbells true. The
        // promotion is then VISIBLE, and a false at any step makes it GONE.
        if ((dirtyFlags & 0x106614L) != 0) {
                promotionVisible = ((promotionWithoutRecordingBlock) ? (haveDoorbells) : (false));
            if((dirtyFlags & 0x106614L) != 0) {
                if(promotionVisible) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                promotionVisibility = ((promotionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached when the doorbell flag was true for the updates chain (0x400000), so isMaster is
        // needed as its second operand.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isMasterLiveData()
                    ViewModelIsMasterLiveData = ViewModel.isMasterLiveData();
                }
                updateLiveDataRegistration(1, ViewModelIsMasterLiveData);

                if (ViewModelIsMasterLiveData != null) {
                    // read ViewModel.isMasterLiveData().getValue()
                    ViewModelIsMasterLiveDataGetValue = ViewModelIsMasterLiveData.getValue();
                }
                isMaster = ViewDataBinding.safeUnbox(ViewModelIsMasterLiveDataGetValue);
        }
        // Reached when the doorbell flag was true for the doorbell-row chain (0x4000000000000), so
        // the recording-block value is needed.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isRecordingBlockLiveData()
                    ViewModelIsRecordingBlockLiveData = ViewModel.isRecordingBlockLiveData();
                }
                updateLiveDataRegistration(2, ViewModelIsRecordingBlockLiveData);

                if (ViewModelIsRecordingBlockLiveData != null) {
                    // read ViewModel.isRecordingBlockLiveData().getValue()
                    ViewModelIsRecordingBlockLiveDataGetValue = ViewModelIsRecordingBlockLiveData.getValue();
                }
                notRecordingBlock = !ViewDataBinding.safeUnbox(ViewModelIsRecordingBlockLiveDataGetValue);
        }
        // True sets 0x10000000, which asks for the recording-block value for the updates row.
        if ((dirtyFlags & 0x102406L) != 0) {
                haveDoorbellsAndIsMaster = ((haveDoorbells) ? (isMaster) : (false));
            if((dirtyFlags & 0x102406L) != 0) {
                if(haveDoorbellsAndIsMaster) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The doorbell row shows when there are doorbells and no recording block, regardless of
        // isMaster.
        if ((dirtyFlags & 0x102404L) != 0) {
                doorbellVisible = ((haveDoorbells) ? (notRecordingBlock) : (false));
            if((dirtyFlags & 0x102404L) != 0) {
                if(doorbellVisible) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                doorbellVisibility = ((doorbellVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The recording block is read once more here for the updates chain; the value is the same
        // LiveData that was read above.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isRecordingBlockLiveData()
                    ViewModelIsRecordingBlockLiveData = ViewModel.isRecordingBlockLiveData();
                }
                updateLiveDataRegistration(2, ViewModelIsRecordingBlockLiveData);

                if (ViewModelIsRecordingBlockLiveData != null) {
                    // read ViewModel.isRecordingBlockLiveData().getValue()
                    ViewModelIsRecordingBlockLiveDataGetValue = ViewModelIsRecordingBlockLiveData.getValue();
                }
                notRecordingBlock = !ViewDataBinding.safeUnbox(ViewModelIsRecordingBlockLiveDataGetValue);
        }
        // The updates row needs doorbells, isMaster and no recording block; for example, a
        // non-master user with doorbells sees the doorbell row but not the updates row.
        if ((dirtyFlags & 0x102406L) != 0) {
                updatesVisible = ((haveDoorbellsAndIsMaster) ? (notRecordingBlock) : (false));
            if((dirtyFlags & 0x102406L) != 0) {
                if(updatesVisible) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                updatesVisibility = ((updatesVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100001L) != 0) {
            // Both children share one user delegate, so replacing it updates the user row and the
            // site header together.
            this.userDetailsItem.setDelegate(UserDelegate);
            this.siteDetailsView.setDelegate(UserDelegate);
        }
        // Runs only under the full-rebind bit, so after construction and after each invalidateAll.
        // Icons are loaded with the root's context, and titles come from TranslationManager only
        // here, so new title strings appear only after an invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.logoutItem.setOnClick(mCallback131);
            this.logoutItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_logout));
            // Logout and feedback are the two rows with no divider.
            this.logoutItem.setShowDivider(false);
            this.logoutItem.setShowIcon(true);
            this.logoutItem.setTitle(TranslationManager.getString(R.string.installer_access_menu_log_out));
            this.billingItem.setOnClick(mCallback129);
            this.doorbellPromotion.setCanClose(false);
            this.doorbellPromotion.setOnDiscoverClick(mCallback121);
            this.settingsItem.setOnClick(mCallback133);
            this.settingsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_dashboard_icon));
            this.settingsItem.setShowDivider(true);
            this.settingsItem.setShowIcon(true);
            this.settingsItem.setTitle(TranslationManager.getString(R.string.menu_settings));
            this.doorbellItem.setOnClick(mCallback122);
            this.doorbellItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_doorbell));
            this.doorbellItem.setShowDivider(true);
            this.doorbellItem.setShowIcon(true);
            this.doorbellItem.setTitle(TranslationManager.getString(R.string.doorbell));
            this.recordingsItem.setOnClick(mCallback127);
            this.recordingsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_recordings));
            this.recordingsItem.setShowDivider(true);
            this.recordingsItem.setShowIcon(true);
            this.recordingsItem.setTitle(TranslationManager.getString(R.string.recordings));
            this.updatesItem.setOnClick(mCallback126);
            this.updatesItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_update));
            this.updatesItem.setShowDivider(true);
            this.updatesItem.setShowIcon(true);
            this.updatesItem.setTitle(TranslationManager.getString(R.string.doorbell_updates));
            this.moduleUpdatesItem.setOnClick(mCallback124);
            // The counter is a fixed "1" set once, whereas updatesItem's counter follows the view
            // model's updateCounter LiveData.
            this.moduleUpdatesItem.setCounter(String.valueOf(1));
            this.moduleUpdatesItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_update));
            this.moduleUpdatesItem.setShowDivider(true);
            this.moduleUpdatesItem.setShowIcon(true);
            this.moduleUpdatesItem.setShowRedBadge(true);
            this.moduleUpdatesItem.setTitle(TranslationManager.getString(R.string.module_updates));
            this.feedbackItem.setOnClick(mCallback132);
            this.feedbackItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_feedback));
            this.feedbackItem.setShowDivider(false);
            this.feedbackItem.setShowIcon(true);
            this.feedbackItem.setTitle(TranslationManager.getString(R.string.give_feedback));
            // Passes the color resource id itself to setTint, not a resolved color value.
            this.installerDetailsItem.setTint(R.color.white);
            this.installerEmailFrame.setOnClickListener(mCallback123);
            TextViewBindingAdapter.setText(this.installerEmailText, TranslationManager.getString(R.string.email_no_space));
            this.centralStationFrame.setOnClickListener(mCallback128);
            TextViewBindingAdapter.setText(this.centralStationText, TranslationManager.getString(R.string.central_n_station));
            this.serviceFrame.setOnClickListener(mCallback125);
            TextViewBindingAdapter.setText(this.serviceText, TranslationManager.getString(R.string.service));
            this.siteDetailsView.setOnClick(mCallback130);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            this.billingItem.setDelegate(BillingDelegate);
        }
        if ((dirtyFlags & 0x102204L) != 0) {
            // Visibility goes on the included row's root view, which hides the whole row including
            // its divider.
            this.billingItem.getRoot().setVisibility(billingVisibility);
        }
        if ((dirtyFlags & 0x106614L) != 0) {
            this.doorbellPromotion.getRoot().setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x102404L) != 0) {
            this.doorbellItem.getRoot().setVisibility(doorbellVisibility);
        }
        if ((dirtyFlags & 0x102406L) != 0) {
            this.updatesItem.getRoot().setVisibility(updatesVisibility);
        }
        if ((dirtyFlags & 0x102040L) != 0) {
            // The counter string comes straight from the LiveData and is null when either the view
            // model or the LiveData is missing.
            this.updatesItem.setCounter(ViewModelUpdateCounterGetValue);
        }
        if ((dirtyFlags & 0x102806L) != 0) {
            this.moduleUpdatesItem.getRoot().setVisibility(moduleUpdatesVisibility);
        }
        if ((dirtyFlags & 0x118080L) != 0) {
            // Both containers take the same value, so the image area and the details list appear
            // and disappear together.
            this.installerImageContainer.setVisibility(installerDetailsVisibility);
            this.installerDetailsSection.setVisibility(installerDetailsVisibility);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            this.installerDetailsItem.setDelegate(Delegate);
        }
        // setAlpha is applied only when the build SDK level is 11 or higher, while setEnabled
        // always runs, so a disabled frame does not fire its click listener.
        if ((dirtyFlags & 0x120080L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.installerEmailFrame.setAlpha(emailAlpha);
            }
            this.installerEmailFrame.setEnabled(haveEmail);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.centralStationFrame.setAlpha(centralStationAlpha);
            }
            // A central station frame without a number is dimmed to 0.2 and disabled, so click id
            // 12 cannot reach the view model.
            this.centralStationFrame.setEnabled(haveCentralStation);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.serviceFrame.setAlpha(serviceAlpha);
            }
            // The same dimming applies to the service frame and its click id 13.
            this.serviceFrame.setEnabled(haveService);
        }
        if ((dirtyFlags & 0x102020L) != 0) {
            // Mask 0x102020 fires on a view model change or a siteImageDelegate change and hands
            // the delegate object itself to the child.
            this.siteDetailsView.setSiteImageDelegate(ViewModelSiteImageDelegate);
        }
        if ((dirtyFlags & 0x102100L) != 0) {
            this.siteDetailsView.setSiteName(ViewModelSiteNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x103000L) != 0) {
            this.siteDetailsView.setSiteToken(ViewModelSiteTokenLiveDataGetValue);
        }
        // Children are flushed only after this pass has set their values, so each child renders
        // the new delegates, visibility and counters within the same pass.
        executeBindingsOn(userDetailsItem);
        executeBindingsOn(siteDetailsView);
        executeBindingsOn(billingItem);
        executeBindingsOn(doorbellPromotion);
        executeBindingsOn(settingsItem);
        executeBindingsOn(doorbellItem);
        executeBindingsOn(recordingsItem);
        executeBindingsOn(updatesItem);
        executeBindingsOn(moduleUpdatesItem);
        executeBindingsOn(feedbackItem);
        executeBindingsOn(logoutItem);
        executeBindingsOn(installerDetailsItem);
    }

    /**
     * Reads mViewModel into a local once so the null check and the call see the same object. With
     * no view model set, every click is ignored, and an id outside 1 to 13 matches no case and
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.menu.SiteMenuViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 13 comes from serviceFrame, which is disabled whenever the installer delegate
            // reports no service.
            case 13: {
                // viewModel.onInstallerServicePhoneClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInstallerServicePhoneClick();
                }
                break;
            }
            // Id 1 comes from the listener handed to siteDetailsView during static setup.
            case 1: {
                // viewModel.onSiteDetailsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSiteDetailsClick();
                }
                break;
            }
            // Id 2 comes from the billing row, which is visible only for a verified user master
            // with no recording block.
            case 2: {
                // viewModel.onBillingClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBillingClick();
                }
                break;
            }
            // Id 8 comes from the module updates row.
            case 8: {
                // viewModel.onModuleUpgradeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModuleUpgradeClick();
                }
                break;
            }
            // Id 11 comes from installerEmailFrame, which is clickable only when the delegate
            // reports an email.
            case 11: {
                // viewModel.onInstallerEmailClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInstallerEmailClick();
                }
                break;
            }
            // Id 12 comes from centralStationFrame.
            case 12: {
                // viewModel.onInstallerCentralStationClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInstallerCentralStationClick();
                }
                break;
            }
            // Id 6 comes from the recordings row, which has no visibility binding and so stays in
            // its layout's state.
            case 6: {
                // viewModel.onRecordingsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecordingsClick();
                }
                break;
            }
            // Id 5 comes from the doorbell row.
            case 5: {
                // viewModel.onDoorbellClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoorbellClick();
                }
                break;
            }
            // Id 9 comes from the feedback row.
            case 9: {
                // viewModel.onFeedbackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackClick();
                }
                break;
            }
            // Id 7 comes from the updates row, whose counter follows updateCounter.
            case 7: {
                // viewModel.onUpdatesClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdatesClick();
                }
                break;
            }
            // Id 10 comes from the logout row, the last included row.
            case 10: {
                // viewModel.onLogoutClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            // Id 3 comes from the promotion's discover button, set through setOnDiscoverClick
            // rather than setOnClick.
            case 3: {
                // viewModel.onPremiumDiscoverClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPremiumDiscoverClick();
                }
                break;
            }
            // Id 4 comes from the settings row.
            case 4: {
                // viewModel.onSettingsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettingsClick();
                }
                break;
            }
        }
    }
}
