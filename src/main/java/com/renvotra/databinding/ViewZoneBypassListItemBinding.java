/*
 * Declares the binding for one Zone Bypass list row: it exposes the row's switch and holds the
 * ZoneBypassListItemDelegate the layout is bound to. Every inflate and bind overload ends at the
 * same row layout resource, and the subclass's setDelegate drives what the row shows.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate;

/**
 * View (list cell) for the Zone Bypass list.
 */
public abstract class ViewZoneBypassListItemBinding extends ViewDataBinding {
  /**
   * Switch mapped from the bound layout; final, so it stays the same view for the life of the
   * binding.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @Bindable
  protected ZoneBypassListItemDelegate mDelegate;

  protected ViewZoneBypassListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
  }

  /**
   * Implementations store the delegate and schedule a rebind; null is accepted.
   */
  public abstract void setDelegate(@Nullable ZoneBypassListItemDelegate delegate);

  @Nullable
  public ZoneBypassListItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row is not added to root.
   */
  @NonNull
  public static ViewZoneBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZoneBypassListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.view_zone_bypass_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewZoneBypassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZoneBypassListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.view_zone_bypass_list_item, null, false, component);
  }

  @NonNull
  public static ViewZoneBypassListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this row layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ViewZoneBypassListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewZoneBypassListItemBinding)bind(component, view, com.renvotra.R.layout.view_zone_bypass_list_item);
  }
}
