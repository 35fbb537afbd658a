/*
 * Holds the typed handle for the DNS configuration layout: one delegate, read through getDelegate
 * and stored through an abstract setDelegate that a subclass implements. The static inflate and
 * bind overloads fill in the default binding component where it is missing. They forward to the
 * longer overloads, which give the fixed layout resource id to ViewDataBinding to build or look up
 * the concrete binding.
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
import com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate;

public abstract class ViewInstallerAccessModuleConfigurationDnsBinding extends ViewDataBinding {
  @Bindable
  protected InstallerAccessModuleConfigurationDnsDelegate mDelegate;

  protected ViewInstallerAccessModuleConfigurationDnsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the subclass must also register for the delegate's changes and schedule a
   * rebind.
   */
  public abstract void setDelegate(@Nullable InstallerAccessModuleConfigurationDnsDelegate Delegate);

  @Nullable
  public InstallerAccessModuleConfigurationDnsDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationDnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationDnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always inflates the DNS layout resource, and the component is handed on to the created
    // binding.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationDnsBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_dns, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationDnsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationDnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached, and the caller must attach the returned root.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationDnsBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_dns, null, false, component);
  }

  public static ViewInstallerAccessModuleConfigurationDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerAccessModuleConfigurationDnsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the DNS layout, because the cast depends on the binding found for
    // that layout id.
    return (ViewInstallerAccessModuleConfigurationDnsBinding)bind(component, view, R.layout.view_installer_access_module_configuration_dns);
  }
}
