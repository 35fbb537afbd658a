/*
 * Abstract binding for the fragment_site_events_tab layout. It holds references to the layout's
 * views, including two nested bindings, plus a bindable SiteEventsTabViewModel whose setter a
 * subclass must supply. The static inflate and bind factories all pass this layout's resource id
 * to ViewDataBinding, optionally with a binding component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel;

public abstract class FragmentSiteEventsTabBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filterPickerContainer;
    @NonNull
    public final RecyclerView filtersContainer;
    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final RadioGroup mainTabContainer;
    /**
     * premiumView and progressBar are child bindings for included layouts rather than plain views,
     * so their own views are reached through them.
     */
    @NonNull
    public final ViewDoorbellPremiumPromotionBinding premiumView;
    @NonNull
    public final DialogLoadingScreenBinding progressBar;
    @NonNull
    public final ConstraintLayout recordingsStorageInfo;
    @NonNull
    public final ImageView rsiCloseBtn;
    @NonNull
    public final ImageView rsiInfoIcon;

    /**
     * Holds whatever setViewModel last stored. getViewModel returns it unchanged, which is null
     * until a model is set.
     */
    @Bindable
    protected SiteEventsTabViewModel mViewModel;

    protected FragmentSiteEventsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout filterPickerContainer, RecyclerView filtersContainer, RecyclerView mainList,
            RadioGroup mainTabContainer, ViewDoorbellPremiumPromotionBinding premiumView,
            DialogLoadingScreenBinding progressBar, ConstraintLayout recordingsStorageInfo, ImageView rsiCloseBtn,
            ImageView rsiInfoIcon) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterPickerContainer = filterPickerContainer;
        this.filtersContainer = filtersContainer;
        this.mainList = mainList;
        this.mainTabContainer = mainTabContainer;
        this.premiumView = premiumView;
        this.progressBar = progressBar;
        this.recordingsStorageInfo = recordingsStorageInfo;
        this.rsiCloseBtn = rsiCloseBtn;
        this.rsiInfoIcon = rsiInfoIcon;
    }

    /**
     * A concrete subclass stores the model and arranges for the views to be refreshed. Passing
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable SiteEventsTabViewModel viewModel);

    @Nullable
    public SiteEventsTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSiteEventsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which the deprecated overload below takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEventsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id, attaches it to root only when
        // attachToRoot is true, and returns the binding that matches this layout.
        return ViewDataBinding.<FragmentSiteEventsTabBinding>inflateInternal(inflater, R.layout.fragment_site_events_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteEventsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEventsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteEventsTabBinding>inflateInternal(inflater, R.layout.fragment_site_events_tab, null, false, component);
    }

    @NonNull
    public static FragmentSiteEventsTabBinding bind(@NonNull View view) {
        // Creates a binding for a view that already exists. The view should be the root of this
        // same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEventsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding type.
        return (FragmentSiteEventsTabBinding)bind(component, view, R.layout.fragment_site_events_tab);
    }
}
