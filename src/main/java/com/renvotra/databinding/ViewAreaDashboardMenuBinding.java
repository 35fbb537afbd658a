/*
 * Gives typed access to the menu image of R.layout.view_area_dashboard_menu and holds a
 * DoorBellConfigurationDelegate variable. The abstract setDelegate is where a subclass stores it,
 * and getDelegate returns the stored value. The inflate and bind factories use DataBindingUtil's
 * default component when none is given and call inflateInternal or bind with this layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewAreaDashboardMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuImg;

  /**
   * Null until setDelegate stores a delegate.
   */
  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ViewAreaDashboardMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView menuImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImg = menuImg;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewAreaDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAreaDashboardMenuBinding)inflateInternal(inflater, R.layout.view_area_dashboard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAreaDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAreaDashboardMenuBinding)inflateInternal(inflater, R.layout.view_area_dashboard_menu, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component.
   */
  public static ViewAreaDashboardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAreaDashboardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAreaDashboardMenuBinding)bind(component, view, R.layout.view_area_dashboard_menu);
  }
}
