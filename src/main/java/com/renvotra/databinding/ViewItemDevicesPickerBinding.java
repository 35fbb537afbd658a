/*
 * Defines the binding class for the `view_item_devices_picker` row. It holds the row's checkbox,
 * root `ConstraintLayout`, divider, icon and name views as public final fields, and declares no
 * bindable variables here. All static `inflate` and `bind` overloads pass
 * `R.layout.view_item_devices_picker` to `ViewDataBinding`. When no component is supplied, they
 * use `DataBindingUtil.getDefaultComponent()`.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewItemDevicesPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout devicesItemView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Receives the views a subclass has located in the inflated layout. Each parameter has a
   * distinct view type, so they are passed by position and assigned one to one.
   */
  protected ViewItemDevicesPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ConstraintLayout devicesItemView,
      LinearLayout divider, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.devicesItemView = devicesItemView;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Inflates a row with the default component. `root` supplies layout params, and `attachToRoot`
   * decides whether the view is added to it.
   */
  @NonNull
  public static ViewItemDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ViewItemDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDevicesPickerBinding>inflateInternal(inflater, R.layout.view_item_devices_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ViewItemDevicesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; same as the one-argument form, but with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ViewItemDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDevicesPickerBinding>inflateInternal(inflater, R.layout.view_item_devices_picker, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ViewItemDevicesPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes `bind` returns this binding type for this layout.
   */
  @Deprecated
  @NonNull
  public static ViewItemDevicesPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDevicesPickerBinding)bind(component, view, R.layout.view_item_devices_picker);
  }
}
