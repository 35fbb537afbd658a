/*
 * Declares the binding for the door bell config wifi row. It exposes the label TextView and the
 * offline FrameLayout as public fields and holds two bindable variables: a click listener and a
 * DoorBellConfigurationWifiDelegate. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which name layout
 * view_door_bell_config_wifi. The subclass implements both setters and applies their values to the
 * views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ViewDoorBellConfigWifiBinding extends ViewDataBinding {
  // Both public views are final and are assigned once, from the arguments the subclass constructor
  // pulls out of the mapped view array.
  @NonNull
  public final TextView lable;

  @NonNull
  public final FrameLayout offlineView;

  // The row's click listener. The subclass wraps it in a reusable listener before attaching it to
  // the root view.
  @Bindable
  protected View.OnClickListener mOnClick;

  // Supplies the offline flag, the text and the text colour. The subclass registers it as an
  // observable so that its property changes trigger a rebind.
  @Bindable
  protected DoorBellConfigurationWifiDelegate mDelegate;

  // _localFieldCount sizes ViewDataBinding's table of observed objects; the concrete subclass
  // passes 1 for the delegate.
  protected ViewDoorBellConfigWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lable, FrameLayout offlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lable = lable;
    this.offlineView = offlineView;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationWifiDelegate Delegate);

  @Nullable
  public DoorBellConfigurationWifiDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorBellConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, as with LayoutInflater.
    return ViewDataBinding.<ViewDoorBellConfigWifiBinding>inflateInternal(inflater, R.layout.view_door_bell_config_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewDoorBellConfigWifiBinding>inflateInternal(inflater, R.layout.view_door_bell_config_wifi, null, false, component);
  }

  public static ViewDoorBellConfigWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from view_door_bell_config_wifi.
    return (ViewDoorBellConfigWifiBinding)bind(component, view, R.layout.view_door_bell_config_wifi);
  }
}
