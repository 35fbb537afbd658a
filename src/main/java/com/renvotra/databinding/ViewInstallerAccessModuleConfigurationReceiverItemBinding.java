/*
 * Declares the abstract binding for a receiver item layout. It holds the switchBtn view and the
 * current InstallerAccessModuleConfigurationReceiverItemDelegate, while a subclass supplies
 * setDelegate. Each static inflate and bind method resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.view_installer_access_module_configuration_receiver_item and casts the result
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate;

public abstract class ViewInstallerAccessModuleConfigurationReceiverItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchBtn;
    @Bindable
    protected InstallerAccessModuleConfigurationReceiverItemDelegate mDelegate;
    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass will
     * register.
     */
    protected ViewInstallerAccessModuleConfigurationReceiverItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchCompat switchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtn = switchBtn;
    }
    public abstract void setDelegate(@Nullable InstallerAccessModuleConfigurationReceiverItemDelegate delegate);
    @Nullable
    public InstallerAccessModuleConfigurationReceiverItemDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ViewInstallerAccessModuleConfigurationReceiverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_installer_access_module_configuration_receiver_item, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ViewInstallerAccessModuleConfigurationReceiverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_installer_access_module_configuration_receiver_item, null, false, bindingComponent));
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewInstallerAccessModuleConfigurationReceiverItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewInstallerAccessModuleConfigurationReceiverItemBinding)bind(bindingComponent, view, R.layout.view_installer_access_module_configuration_receiver_item);
    }
}
