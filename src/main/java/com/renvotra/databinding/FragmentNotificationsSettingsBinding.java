/*
 * Declares the binding base for the fragment_notifications_settings layout, which exposes no view
 * references and only a bindable NotificationSettingsViewModel. A subclass supplies setViewModel
 * and stores into mViewModel, which getViewModel returns and which is null until set. The inflate
 * overloads build the view from R.layout.fragment_notifications_settings, optionally under a
 * parent, and the bind overloads wrap a view already inflated from it; both use DataBindingUtil's
 * default component unless one is passed.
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
import com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel;

public abstract class FragmentNotificationsSettingsBinding extends ViewDataBinding {
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * No views are passed in because the layout exposes none to code; only the observed field count
   * is forwarded.
   */
  protected FragmentNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifications_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached view without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifications_settings, null, false, component);
  }

  public static FragmentNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the layout id identifies which binding to create
   * before the cast.
   */
  @Deprecated
  public static FragmentNotificationsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationsSettingsBinding)bind(component, view, R.layout.fragment_notifications_settings);
  }
}
