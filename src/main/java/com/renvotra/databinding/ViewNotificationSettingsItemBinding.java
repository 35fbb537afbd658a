/*
 * Gives typed access to one notification settings row: public fields for the restricted label and
 * the switch, plus a delegate slot of type NotificationSettingsItemDelegate. A concrete subclass
 * implements setDelegate. Every inflate overload resolves to inflateInternal with
 * R.layout.view_notification_settings_item, and bind wraps an existing row view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate;

/**
 * Base binding for the view_notification_settings_item layout, one notification switch row bound
 * to its delegate.
 */
public abstract class ViewNotificationSettingsItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; callers can reach the label directly.
   */
  @NonNull
  public final TextView restricted;

  /**
   * Set once by the constructor; listeners on the switch are attached through this field.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Remains null until setDelegate stores a value; getDelegate reads it as is.
   */
  @Bindable
  protected NotificationSettingsItemDelegate mDelegate;

  /**
   * Both views arrive already cast from the subclass's mapping, in the order restricted, then
   * switchBtn.
   */
  protected ViewNotificationSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView restricted,
      SwitchCompat switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restricted = restricted;
    this.switchBtn = switchBtn;
  }

  /**
   * Implementations must write mDelegate for getDelegate to see the new value; null is allowed.
   */
  public abstract void setDelegate(@Nullable NotificationSettingsItemDelegate delegate);

  @Nullable
  public NotificationSettingsItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, which suits rows that a list
   * container adds later.
   */
  @NonNull
  @Deprecated
  public static ViewNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationSettingsItemBinding>inflateInternal(inflater, R.layout.view_notification_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row is returned detached.
   */
  @NonNull
  @Deprecated
  public static ViewNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationSettingsItemBinding>inflateInternal(inflater, R.layout.view_notification_settings_item, null, false, component);
  }

  public static ViewNotificationSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from view_notification_settings_item.
    return (ViewNotificationSettingsItemBinding)bind(component, view, R.layout.view_notification_settings_item);
  }
}
