/*
 * Declares the base binding for a header in the module configuration layout, carrying a single
 * bindable title string and no view fields. The implementation's setTitle stores the value into
 * mTitle and schedules a rebind, and getTitle reads it back. The static factories inflate or bind
 * the view_installer_access_module_configuration_header layout, using the default component from
 * DataBindingUtil unless one is given.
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

/**
 * Base binding for the view_installer_access_module_configuration_header layout, a section
 * title of the module configuration.
 */
public abstract class ViewInstallerAccessModuleConfigurationHeaderBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setTitle. It stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are passed up, because the implementation keeps the header's views as private fields.
   */
  protected ViewInstallerAccessModuleConfigurationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the title and requests a rebind. The text reaches the view on the
   * next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, including null.
    return mTitle;
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held globally by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationHeaderBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerAccessModuleConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAccessModuleConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header is returned detached.
    return ViewDataBinding.<ViewInstallerAccessModuleConfigurationHeaderBinding>inflateInternal(inflater, R.layout.view_installer_access_module_configuration_header, null, false, component);
  }

  public static ViewInstallerAccessModuleConfigurationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerAccessModuleConfigurationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this header layout, because the result is cast to this binding
    // type.
    return (ViewInstallerAccessModuleConfigurationHeaderBinding)bind(component, view, R.layout.view_installer_access_module_configuration_header);
  }
}
