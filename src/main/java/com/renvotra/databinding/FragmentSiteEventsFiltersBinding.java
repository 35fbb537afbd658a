/*
 * Holds typed references to the views of the events-filter layout (sort radio buttons,
 * sort-direction toggle, search field and buttons, two containers) and the bindable view model.
 * The static inflate and bind methods build it for R.layout.fragment_site_events_filters. The
 * forms without a component pass the default component from DataBindingUtil, and the forms that
 * take one are deprecated. A concrete subclass supplies setViewModel, which must store into
 * mViewModel for getViewModel to return it.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel;

public abstract class FragmentSiteEventsFiltersBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton areaSortBtn;
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final RadioButton dateSortBtn;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final EditText searchText;
    @NonNull
    public final ConstraintLayout sortContainer;
    @NonNull
    public final ToggleButton sortDirectionBtn;
    @NonNull
    public final RadioButton typeSortBtn;
    @Bindable
    protected SiteEventsFiltersViewModel mViewModel;

    /**
     * Receives the views already located in the inflated layout; the local field count goes on to
     * ViewDataBinding unchanged.
     */
    protected FragmentSiteEventsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RadioButton areaSortBtn, TextView cancelSearch, RadioButton dateSortBtn, ImageView searchBtn, ConstraintLayout searchContainer, EditText searchText, ConstraintLayout sortContainer, ToggleButton sortDirectionBtn, RadioButton typeSortBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSortBtn = areaSortBtn;
        this.cancelSearch = cancelSearch;
        this.dateSortBtn = dateSortBtn;
        this.searchBtn = searchBtn;
        this.searchContainer = searchContainer;
        this.searchText = searchText;
        this.sortContainer = sortContainer;
        this.sortDirectionBtn = sortDirectionBtn;
        this.typeSortBtn = typeSortBtn;
    }

    public static FragmentSiteEventsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteEventsFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is tied to this one layout id; with attachToRoot false the root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentSiteEventsFiltersBinding>inflateInternal(inflater, R.layout.fragment_site_events_filters, root, attachToRoot, component);
    }

    public static FragmentSiteEventsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteEventsFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to any view group.
        return ViewDataBinding.<FragmentSiteEventsFiltersBinding>inflateInternal(inflater, R.layout.fragment_site_events_filters, null, false, component);
    }

    public static FragmentSiteEventsFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteEventsFiltersBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // The view must be the root of this same layout, or the cast to this binding type fails.
        return (FragmentSiteEventsFiltersBinding) bind(component, view, R.layout.fragment_site_events_filters);
    }

    public abstract void setViewModel(@Nullable SiteEventsFiltersViewModel viewModel);

    @Nullable
    public SiteEventsFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
