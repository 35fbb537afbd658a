/*
 * Declares the binding for the door bell connectivity layout. It exposes five TextViews as public
 * fields, for battery percent, battery, plug, tamper and wifi status, and holds one bindable
 * DoorBellConnectivityDelegate. A subclass passes the views to the constructor and implements
 * setDelegate. Callers get an instance through the static inflate overloads, which build the view
 * from view_door_bell_connectivity, or through bind for a view already inflated from that layout.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ViewDoorBellConnectivityBinding extends ViewDataBinding {
  // All five views are final and are assigned once in the constructor, in the order of its
  // parameters.
  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final TextView plugStatus;

  @NonNull
  public final TextView tamperStatus;

  @NonNull
  public final TextView wifiStatus;

  // The last delegate given to setDelegate. getDelegate returns it, and it is null until one is
  // set.
  @Bindable
  protected DoorBellConnectivityDelegate mDelegate;

  protected ViewDoorBellConnectivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryPercent, TextView batteryStatus, TextView plugStatus,
      TextView tamperStatus, TextView wifiStatus) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryPercent = batteryPercent;
    this.batteryStatus = batteryStatus;
    this.plugStatus = plugStatus;
    this.tamperStatus = tamperStatus;
    this.wifiStatus = wifiStatus;
  }

  public abstract void setDelegate(@Nullable DoorBellConnectivityDelegate Delegate);

  @Nullable
  public DoorBellConnectivityDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorBellConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, as with LayoutInflater.
    return ViewDataBinding.<ViewDoorBellConnectivityBinding>inflateInternal(inflater, R.layout.view_door_bell_connectivity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ViewDoorBellConnectivityBinding>inflateInternal(inflater, R.layout.view_door_bell_connectivity, null, false, component);
  }

  public static ViewDoorBellConnectivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConnectivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout; the cast only holds for a view inflated from
    // view_door_bell_connectivity.
    return (ViewDoorBellConnectivityBinding)bind(component, view, R.layout.view_door_bell_connectivity);
  }
}
