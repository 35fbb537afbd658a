/*
 * Abstract binding for view_locate_devices_list_item that exposes the checkbox ImageView and the
 * divider View as public fields. It holds a LocateDeviceListItemDelegate as its single bindable
 * variable. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass supplies setDelegate and passes
 * the two views to this constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate;

public abstract class ViewLocateDevicesListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's binding slots and never reassigned.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View divider;

  /**
   * Null until setDelegate is called; getDelegate returns whatever was last set.
   */
  @Bindable
  protected LocateDeviceListItemDelegate mDelegate;

  protected ViewLocateDevicesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkbox, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divider = divider;
  }

  public abstract void setDelegate(@Nullable LocateDeviceListItemDelegate delegate);

  public LocateDeviceListItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ViewLocateDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocateDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocateDevicesListItemBinding>inflateInternal(inflater, R.layout.view_locate_devices_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLocateDevicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ViewLocateDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLocateDevicesListItemBinding>inflateInternal(inflater, R.layout.view_locate_devices_list_item, null, false, component);
  }

  public static ViewLocateDevicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's binding was created for view_locate_devices_list_item.
   */
  @Deprecated
  public static ViewLocateDevicesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLocateDevicesListItemBinding)bind(component, view, R.layout.view_locate_devices_list_item);
  }
}
