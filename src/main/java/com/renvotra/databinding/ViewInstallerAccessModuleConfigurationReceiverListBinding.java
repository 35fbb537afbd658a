/*
 * Declares the binding for the receiver-list layout, which holds a bindable list delegate that a
 * concrete subclass stores through setDelegate. Every inflate and bind factory ends in
 * inflateInternal or bind with the same layout resource, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate;

public abstract class ViewInstallerAccessModuleConfigurationReceiverListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setDelegate and returned as-is by getDelegate.
     */
    @Bindable
    protected InstallerAccessModuleConfigurationReceiverListDelegate mDelegate;

    protected ViewInstallerAccessModuleConfigurationReceiverListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setDelegate(@Nullable InstallerAccessModuleConfigurationReceiverListDelegate Delegate);

    @Nullable
    public InstallerAccessModuleConfigurationReceiverListDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout's registered binding class being this type.
        return (ViewInstallerAccessModuleConfigurationReceiverListBinding)inflateInternal(inflater, R.layout.view_installer_access_module_configuration_receiver_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ViewInstallerAccessModuleConfigurationReceiverListBinding)inflateInternal(inflater, R.layout.view_installer_access_module_configuration_receiver_list, null, false, bindingComponent);
    }
    @NonNull
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view, which should be the root of this layout for the cast to hold.
        return (ViewInstallerAccessModuleConfigurationReceiverListBinding)bind(bindingComponent, view, R.layout.view_installer_access_module_configuration_receiver_list);
    }
}
