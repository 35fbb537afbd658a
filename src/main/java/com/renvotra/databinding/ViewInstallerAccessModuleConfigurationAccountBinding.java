/*
 * Binds one layout's switch and button to a view-binding object and holds the delegate that the
 * layout's binding expressions read. An instance comes from inflate, which builds a new view
 * hierarchy from the layout, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component. After obtaining
 * an instance, callers hand it a delegate through setDelegate, which a concrete subclass
 * implements.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate;

public abstract class ViewInstallerAccessModuleConfigurationAccountBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final Button testBtn;

  /**
   * Marked bindable so a change to the delegate can be signalled to the layout's expressions; it
   * stays null until a delegate is stored.
   */
  @Bindable
  protected InstallerAccessModuleConfigurationAccountDelegate mDelegate;

  /**
   * Both views are looked up from the inflated root by the caller and stored once, so they stay
   * fixed for the binding's lifetime.
   */
  protected ViewInstallerAccessModuleConfigurationAccountBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SwitchCompat switchBtn, Button testBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.testBtn = testBtn;
  }

  public abstract void setDelegate(
      @Nullable InstallerAccessModuleConfigurationAccountDelegate delegate);

  @Nullable
  public InstallerAccessModuleConfigurationAccountDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationAccountBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the hierarchy is built detached from any parent.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationAccountBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_account, null, false, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base-class bind returns the general ViewDataBinding type.
    return (ViewInstallerAccessModuleConfigurationAccountBinding)bind(component, view, R.layout.view_installer_access_module_configuration_account);
  }
}
