/*
 * Gives typed access to the installer access module's network settings layout: a public check box
 * field and a delegate slot that a concrete subclass fills through setDelegate. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate;

/**
 * Base binding for the view_installer_access_module_configuration_network layout: the module's
 * network settings, bound to their delegate.
 */
public abstract class ViewInstallerAccessModuleConfigurationNetworkBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass maps out of the layout; callers
   * reach the check box directly through this field.
   */
  @NonNull
  public final CheckBox disablePollingBtn;

  /**
   * Holds the delegate last passed to setDelegate and stays null until one is set, which is why
   * getDelegate may return null.
   */
  @Bindable
  protected InstallerAccessModuleConfigurationNetworkDelegate mDelegate;

  /**
   * The local field count is passed straight to ViewDataBinding; it is the number of objects the
   * subclass will observe.
   */
  protected ViewInstallerAccessModuleConfigurationNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox disablePollingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disablePollingBtn = disablePollingBtn;
  }

  /**
   * Left to subclasses, which must store the value in mDelegate for getDelegate to return it; null
   * is accepted.
   */
  public abstract void setDelegate(@Nullable InstallerAccessModuleConfigurationNetworkDelegate delegate);

  @Nullable
  public InstallerAccessModuleConfigurationNetworkDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ViewInstallerAccessModuleConfigurationNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationNetworkBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_network, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree gets no parent layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationNetworkBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_network, null, false, component);
  }

  public static ViewInstallerAccessModuleConfigurationNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from
   * view_installer_access_module_configuration_network, the layout id passed here.
   */
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInstallerAccessModuleConfigurationNetworkBinding)bind(component, view, R.layout.view_installer_access_module_configuration_network);
  }
}
