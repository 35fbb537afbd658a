/*
 * Holds the typed handle for the account-list layout: one delegate, read through getDelegate and
 * stored through an abstract setDelegate that a subclass implements. The static inflate and bind
 * overloads either create the layout or attach to a view already inflated from it. The short
 * overloads fill in the default binding component and forward to the longer ones, which pass the
 * fixed layout resource id to the ViewDataBinding helpers.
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
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate;

public abstract class ViewInstallerAccessModuleConfigurationAccountListBinding extends ViewDataBinding {
  @Bindable
  protected InstallerAccessModuleConfigurationAccountListDelegate mDelegate;

  protected ViewInstallerAccessModuleConfigurationAccountListBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the delegate must also register for its change events and schedule a
   * rebind, which the subclass handles.
   */
  public abstract void setDelegate(
      @Nullable InstallerAccessModuleConfigurationAccountListDelegate delegate);

  @Nullable
  public InstallerAccessModuleConfigurationAccountListDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationAccountListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always inflates the account-list layout resource; the component argument is passed through
    // to the created binding.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationAccountListBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationAccountListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached, and the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationAccountListBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_account_list, null, false, component);
  }

  public static ViewInstallerAccessModuleConfigurationAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, since the cast relies on the binding
    // found for that layout id.
    return (ViewInstallerAccessModuleConfigurationAccountListBinding)bind(component, view, R.layout.view_installer_access_module_configuration_account_list);
  }
}
