/*
 * Defines the data-binding class for the `view_item_assign_output` row. It exposes the row's six
 * views as public final fields. It holds two bindable variables, a delegate and an installer flag,
 * whose setters a subclass implements. All static `inflate` and `bind` overloads pass
 * `R.layout.view_item_assign_output` to `ViewDataBinding.inflateInternal` or `bind`. When no
 * component is given, they use `DataBindingUtil.getDefaultComponent()`.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate;

public abstract class ViewItemAssignOutputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final ConstraintLayout devicesItemView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The subclass setter writes this field and also marks the row dirty; `getDelegate` returns it
   * unchanged.
   */
  @Bindable
  protected AssignOutputItemDelegate mDelegate;

  /**
   * May be null; the subclass setter treats null as false when it chooses which checkbox to show.
   */
  @Bindable
  protected Boolean mIsInstaller;

  /**
   * Stores the views the subclass has already located in the inflated layout. `_localFieldCount`
   * is the number of observable slots the base class tracks for this binding.
   */
  protected ViewItemAssignOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox1, AppCompatCheckBox checkbox2, ConstraintLayout devicesItemView,
      LinearLayout divider, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.devicesItemView = devicesItemView;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setDelegate(@Nullable AssignOutputItemDelegate delegate);

  @Nullable
  public AssignOutputItemDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setIsInstaller(@Nullable Boolean isInstaller);

  @Nullable
  public Boolean getIsInstaller() {
    return mIsInstaller;
  }

  /**
   * Inflates a new row with the default component. `root` supplies layout params, and
   * `attachToRoot` decides whether the new view is added to it.
   */
  @NonNull
  public static ViewItemAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets the caller supply a binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ViewItemAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAssignOutputBinding>inflateInternal(inflater, R.layout.view_item_assign_output, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ViewItemAssignOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAssignOutputBinding>inflateInternal(inflater, R.layout.view_item_assign_output, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewItemAssignOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAssignOutputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAssignOutputBinding)bind(component, view, R.layout.view_item_assign_output);
  }
}
