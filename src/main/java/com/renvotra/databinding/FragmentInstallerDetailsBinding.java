/*
 * Declares the binding type for the fragment_installer_details layout, which exposes no view
 * fields and holds an InstallerDetailsViewModel for a subclass to bind. Factories without a
 * component pass DataBindingUtil's default component on to their deprecated overloads. Those
 * overloads inflate the layout through inflateInternal or look up a binding for a view that is
 * already inflated.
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
import com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel;

public abstract class FragmentInstallerDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected InstallerDetailsViewModel mViewModel;

  /**
   * Passes up only the local observable field count, since this layout names no views to hold.
   */
  protected FragmentInstallerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InstallerDetailsViewModel viewModel);

  @Nullable
  public InstallerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentInstallerDetailsBinding>inflateInternal(inflater, R.layout.fragment_installer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentInstallerDetailsBinding>inflateInternal(inflater, R.layout.fragment_installer_details, null, false, component);
  }

  public static FragmentInstallerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the view under the fragment_installer_details layout id and casts it
    // to this type.
    return (FragmentInstallerDetailsBinding)bind(component, view, R.layout.fragment_installer_details);
  }
}
