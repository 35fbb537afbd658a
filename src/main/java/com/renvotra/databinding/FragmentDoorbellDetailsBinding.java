/*
 * Abstract binding for the doorbell details layout, exposing the bindings of its included rows
 * together with bindable view model and delegate fields. Every exposed view field here is an
 * included layout's binding: eight share the info-row type, one is an edit row and one a
 * list-selection row. The constructor only stores these, the setters are left to the concrete
 * subclass, and static inflate and bind factories build or attach a binding for
 * fragment_doorbell_details.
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
import com.renvotra.databinding.delegates.DoorBellDetailsDelegate;
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsViewModel;

public abstract class FragmentDoorbellDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewDoorBellListSelectionBinding areaView;

  /**
   * deviceDop, deviceFw, deviceHw, deviceIp, deviceMac, deviceType, panelSnView and snView all use
   * this info-row binding, so one row layout is included eight times.
   */
  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceDop;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceFw;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceHw;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceIp;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceMac;

  /**
   * Unlike the fields around it, this one uses ViewDoorBellEditBinding.
   */
  @NonNull
  public final ViewDoorBellEditBinding deviceName;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding deviceType;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding panelSnView;

  @NonNull
  public final ViewDoorBellDetailsInfoBinding snView;

  @Bindable
  protected DoorBellDetailsViewModel mViewModel;

  @Bindable
  protected DoorBellDetailsDelegate mDelegate;

  /**
   * Parameters follow the field declaration order and are stored unchanged after the superclass
   * call.
   */
  protected FragmentDoorbellDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDoorBellListSelectionBinding areaView,
      ViewDoorBellDetailsInfoBinding deviceDop, ViewDoorBellDetailsInfoBinding deviceFw,
      ViewDoorBellDetailsInfoBinding deviceHw, ViewDoorBellDetailsInfoBinding deviceIp,
      ViewDoorBellDetailsInfoBinding deviceMac, ViewDoorBellEditBinding deviceName,
      ViewDoorBellDetailsInfoBinding deviceType, ViewDoorBellDetailsInfoBinding panelSnView,
      ViewDoorBellDetailsInfoBinding snView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.deviceDop = deviceDop;
    this.deviceFw = deviceFw;
    this.deviceHw = deviceHw;
    this.deviceIp = deviceIp;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.panelSnView = panelSnView;
    this.snView = snView;
  }

  public abstract void setViewModel(@Nullable DoorBellDetailsViewModel viewModel);

  @Nullable
  public DoorBellDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable DoorBellDetailsDelegate delegate);

  @Nullable
  public DoorBellDetailsDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentDoorbellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorbellDetailsBinding>inflateInternal(inflater, R.layout.fragment_doorbell_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentDoorbellDetailsBinding>inflateInternal(inflater, R.layout.fragment_doorbell_details, null, false, component);
  }

  public static FragmentDoorbellDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_doorbell_details layout.
    return (FragmentDoorbellDetailsBinding)bind(component, view, R.layout.fragment_doorbell_details);
  }
}
