/*
 * Declares the binding type for the fragment_installer_access_module_configuration layout, holding
 * the scrolling mainList view and the view model that a subclass binds. Callers get an instance
 * from the inflate or bind factories. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those either inflate the layout through inflateInternal
 * or look up a binding for a view that is already inflated.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel;

public abstract class FragmentInstallerAccessModuleConfigurationBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected InstallerAccessModuleConfigurationViewModel mViewModel;

  /**
   * Scrolling container for the configuration sections, taken from the inflated layout.
   */
  public final NestedScrollView mainList;

  protected FragmentInstallerAccessModuleConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
  }

  public abstract void setViewModel(@Nullable InstallerAccessModuleConfigurationViewModel viewModel);

  @Nullable
  public InstallerAccessModuleConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerAccessModuleConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerAccessModuleConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInstallerAccessModuleConfigurationBinding>inflateInternal(inflater, R.layout.fragment_installer_access_module_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerAccessModuleConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerAccessModuleConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout's root parameters get no parent to
    // resolve against.
    return ViewDataBinding.<FragmentInstallerAccessModuleConfigurationBinding>inflateInternal(inflater, R.layout.fragment_installer_access_module_configuration, null, false, component);
  }

  public static FragmentInstallerAccessModuleConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerAccessModuleConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the view under this layout id and casts the result to this type.
    return (FragmentInstallerAccessModuleConfigurationBinding)bind(component, view, R.layout.fragment_installer_access_module_configuration);
  }
}
