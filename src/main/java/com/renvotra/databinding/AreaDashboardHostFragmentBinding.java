/*
 * Declares the typed view handles and the view-model slot for a host layout with a pager, a tab
 * layout and a top container. It also provides static factories that either inflate that layout or
 * attach to an existing view. A concrete subclass supplies setViewModel and the binding work. The
 * constructor is protected, so instances come from inflate or bind.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel;

public abstract class AreaDashboardHostFragmentBinding extends ViewDataBinding {

    public final ViewPager2 areaTabbedHost;
    public final TabLayout tabLayout;
    public final ConstraintLayout topContainer;

    @Bindable
    protected AreaDashboardHostViewModel mViewModel;

    protected AreaDashboardHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 areaTabbedHost, TabLayout tabLayout, ConstraintLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaTabbedHost = areaTabbedHost;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(@Nullable AreaDashboardHostViewModel viewModel);

    @Nullable
    public AreaDashboardHostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AreaDashboardHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreaDashboardHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the host layout and returns the binding created for it.
        // attachToRoot works as in LayoutInflater.inflate.
        return ViewDataBinding.<AreaDashboardHostFragmentBinding>inflateInternal(inflater, R.layout.area_dashboard_host_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AreaDashboardHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreaDashboardHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller adds the returned root view itself.
        return ViewDataBinding.<AreaDashboardHostFragmentBinding>inflateInternal(inflater, R.layout.area_dashboard_host_fragment, null, false, component);
    }

    public static AreaDashboardHostFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AreaDashboardHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for the view, and the
        // result is cast to this type.
        return (AreaDashboardHostFragmentBinding)bind(component, view, R.layout.area_dashboard_host_fragment);
    }
}
