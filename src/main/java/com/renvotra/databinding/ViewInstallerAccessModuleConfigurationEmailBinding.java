/*
 * Declares the binding for the email configuration layout, which exposes no views and holds only a
 * bindable InstallerAccessModuleConfigurationEmailDelegate for a subclass to apply. Its static
 * inflate and bind methods mirror those of the DNS row binding. Each passes the email layout id
 * and falls back to the default binding component when none is given.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate;

public abstract class ViewInstallerAccessModuleConfigurationEmailBinding extends ViewDataBinding {
    /**
     * Written through the subclass's setDelegate. getDelegate returns it as stored, which is null
     * until a delegate is set.
     */
    @Bindable
    protected InstallerAccessModuleConfigurationEmailDelegate mDelegate;

    protected ViewInstallerAccessModuleConfigurationEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDelegate(@androidx.annotation.Nullable InstallerAccessModuleConfigurationEmailDelegate delegate);

    @androidx.annotation.Nullable
    public InstallerAccessModuleConfigurationEmailDelegate getDelegate() {
        return mDelegate;
    }

    @androidx.annotation.NonNull
    public static ViewInstallerAccessModuleConfigurationEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, and root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_installer_access_module_configuration_email, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewInstallerAccessModuleConfigurationEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return inflateInternal(inflater, R.layout.view_installer_access_module_configuration_email, null, false, component);
    }

    public static ViewInstallerAccessModuleConfigurationEmailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInstallerAccessModuleConfigurationEmailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not an email
        // configuration binding.
        return (ViewInstallerAccessModuleConfigurationEmailBinding) bind(component, view, R.layout.view_installer_access_module_configuration_email);
    }
}
