/*
 * Base type for the installer management layout binding: it holds the nav host fragment container
 * view and an InstallerManagementViewModel variable, and offers static inflate and bind entry
 * points. Every inflate overload ends in inflateInternal with
 * R.layout.activity_installer_management, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ActivityInstallerManagementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    /**
     * Bindable marks mViewModel as a layout variable; the subclass decides whether setting it
     * affects any view.
     */
    @Bindable
    protected com.renvotra.gold.ui.installer.main.InstallerManagementViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arrives
     * already resolved from the inflated layout.
     */
    protected ActivityInstallerManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.installer.main.InstallerManagementViewModel viewModel);

    public com.renvotra.gold.ui.installer.main.InstallerManagementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component held by DataBindingUtil. Root, when given, supplies layout
     * parameters and becomes the parent only if attachToRoot is true.
     */
    @NonNull
    public static ActivityInstallerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInstallerManagementBinding>inflateInternal(inflater, R.layout.activity_installer_management, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityInstallerManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInstallerManagementBinding>inflateInternal(inflater, R.layout.activity_installer_management, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one; the cast
     * assumes that layout.
     */
    public static ActivityInstallerManagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstallerManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInstallerManagementBinding)bind(component, view, R.layout.activity_installer_management);
    }
}
