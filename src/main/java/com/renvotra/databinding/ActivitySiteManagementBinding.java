/*
 * Declares the typed view fields and view model slot for the site-management layout, plus static
 * factories that inflate or bind it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with R.layout.activity_site_management. A subclass
 * fills the fields through the protected constructor and implements setViewModel, which stores
 * into mViewModel for getViewModel to return.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.renvotra.R;

public abstract class ActivitySiteManagementBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout; that layout's views are reached through this object
     * rather than as direct fields here.
     */
    @NonNull
    public final AppbarLogoBinding appbarContainer;
    @NonNull
    public final AppbarLogoDarkBinding appbarContainerDark;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout lostConnectionView;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final CardView topBar;

    /**
     * Holds the view model set by the subclass's setViewModel. It is null until one is set, so
     * getViewModel may return null.
     */
    @Bindable
    protected com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ActivitySiteManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.renvotra.databinding.AppbarLogoBinding appbarContainer
            , com.renvotra.databinding.AppbarLogoDarkBinding appbarContainerDark
            , androidx.drawerlayout.widget.DrawerLayout drawerLayout
            , android.widget.FrameLayout lostConnectionView
            , androidx.fragment.app.FragmentContainerView navHostFragment
            , androidx.cardview.widget.CardView topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarContainer = appbarContainer;
        this.appbarContainerDark = appbarContainerDark;
        this.drawerLayout = drawerLayout;
        this.lostConnectionView = lostConnectionView;
        this.navHostFragment = navHostFragment;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel viewModel);

    @Nullable
    public com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySiteManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySiteManagementBinding>inflateInternal(inflater, R.layout.activity_site_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view is inflated standalone
        // without parent layout parameters.
        return ViewDataBinding.<ActivitySiteManagementBinding>inflateInternal(inflater, R.layout.activity_site_management, null, false, component);
    }

    public static ActivitySiteManagementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySiteManagementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_site_management, since the base
        // bind call works from that layout id.
        return (ActivitySiteManagementBinding) bind(component, view, R.layout.activity_site_management);
    }

}
