/*
 * Declares the binding for one DNS row layout. It exposes the checkbox view and holds the bindable
 * row delegate, while a subclass supplies setDelegate and applies the values. The static inflate
 * and bind methods all end in inflateInternal or the base bind with the row layout id, using the
 * default binding component unless one is passed in.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate;

public abstract class ViewInstallerAccessModuleConfigurationDnsRowBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CheckedTextView checkbox;

    /**
     * Read by getDelegate and by the subclass's executeBindings. The shown subclass writes it only
     * inside setDelegate, which also schedules the rebind.
     */
    @Bindable
    protected InstallerAccessModuleConfigurationDnsRowDelegate mDelegate;

    /**
     * _localFieldCount tells the base how many observable objects the subclass may register; the
     * row subclass passes 1.
     */
    protected ViewInstallerAccessModuleConfigurationDnsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setDelegate(@androidx.annotation.Nullable InstallerAccessModuleConfigurationDnsRowDelegate delegate);

    @androidx.annotation.Nullable
    public InstallerAccessModuleConfigurationDnsRowDelegate getDelegate() {
        return mDelegate;
    }

    @androidx.annotation.NonNull
    public static ViewInstallerAccessModuleConfigurationDnsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationDnsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_installer_access_module_configuration_dns_row, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewInstallerAccessModuleConfigurationDnsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationDnsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return inflateInternal(inflater, R.layout.view_installer_access_module_configuration_dns_row, null, false, component);
    }

    public static ViewInstallerAccessModuleConfigurationDnsRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInstallerAccessModuleConfigurationDnsRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from the row layout, since the base bind looks
        // the binding up by the layout id passed here.
        return (ViewInstallerAccessModuleConfigurationDnsRowBinding) bind(component, view, R.layout.view_installer_access_module_configuration_dns_row);
    }
}
