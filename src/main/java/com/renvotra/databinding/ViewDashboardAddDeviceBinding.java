/*
 * Exposes the add button, close button and title of the add-device prompt as public fields for
 * callers to use directly, since the layout binds no variables. The subclass fills these fields
 * from the views that mapBindings finds by id. The inflate overloads inflate
 * view_dashboard_add_device and return its binding, and those without a component pass
 * DataBindingUtil's default. bind wraps a view that was already inflated from that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_dashboard_add_device layout: the invitation to add devices to an
 * area.
 */
public abstract class ViewDashboardAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is add button, close button, title. This differs from the slot numbers the
   * subclass reads them from, which are 2, 3 and 1.
   */
  protected ViewDashboardAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedBtn,
      ImageView closeBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedBtn = addedBtn;
    this.closeBtn = closeBtn;
    this.title = title;
  }

  @NonNull
  public static ViewDashboardAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the prompt
    // is also added to it.
    return ViewDataBinding.<ViewDashboardAddDeviceBinding>inflateInternal(inflater, R.layout.view_dashboard_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the prompt's root that need a parent are ignored.
    return ViewDataBinding.<ViewDashboardAddDeviceBinding>inflateInternal(inflater, R.layout.view_dashboard_add_device, null, false, component);
  }

  public static ViewDashboardAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the view_dashboard_add_device layout, whose id selects this binding.
    return (ViewDashboardAddDeviceBinding)bind(component, view, R.layout.view_dashboard_add_device);
  }
}
