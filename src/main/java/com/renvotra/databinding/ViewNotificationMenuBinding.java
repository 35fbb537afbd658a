/*
 * Gives typed access to the notification menu layout, with one public TextView for the save button
 * and no bound variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_notification_menu. bind wraps a view that is already inflated. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_notification_menu layout: the save button of the menu.
 */
public abstract class ViewNotificationMenuBinding extends ViewDataBinding {
  /**
   * No value is bound into it; the constructor sets it from slot 1, and callers reach it only
   * through this field.
   */
  @NonNull
  public final TextView saveBtn;

  protected ViewNotificationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationMenuBinding>inflateInternal(inflater, R.layout.view_notification_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ViewNotificationMenuBinding>inflateInternal(inflater, R.layout.view_notification_menu, null, false, component);
  }

  public static ViewNotificationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_notification_menu, the layout id passed here.
    return (ViewNotificationMenuBinding)bind(component, view, R.layout.view_notification_menu);
  }
}
