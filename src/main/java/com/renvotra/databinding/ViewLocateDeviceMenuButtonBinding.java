/*
 * Abstract binding for the layout view_locate_device_menu_button, holding a LocateDevicesViewModel
 * and a nullable Boolean installer flag as bindable fields. Callers get an instance from the
 * static inflate or bind factories, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Values then go in through the abstract setters that a
 * concrete subclass implements.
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
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel;

public abstract class ViewLocateDeviceMenuButtonBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel; getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected LocateDevicesViewModel mViewModel;

  /**
   * Boxed, so it can be null; getIsInstaller returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsInstaller;

  protected ViewLocateDeviceMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LocateDevicesViewModel viewModel);

  public LocateDevicesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsInstaller(@Nullable Boolean isInstaller);

  public Boolean getIsInstaller() {
    return mIsInstaller;
  }

  /**
   * Uses DataBindingUtil's default component; the inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewLocateDeviceMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocateDeviceMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocateDeviceMenuButtonBinding>inflateInternal(inflater, R.layout.view_locate_device_menu_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewLocateDeviceMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocateDeviceMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLocateDeviceMenuButtonBinding>inflateInternal(inflater, R.layout.view_locate_device_menu_button, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component overload assumes that view came from
   * view_locate_device_menu_button.
   */
  public static ViewLocateDeviceMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocateDeviceMenuButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLocateDeviceMenuButtonBinding)bind(component, view, R.layout.view_locate_device_menu_button);
  }
}
