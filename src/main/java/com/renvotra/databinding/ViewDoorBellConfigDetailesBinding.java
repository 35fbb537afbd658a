/*
 * Declares the binding for the view_door_bell_config_detailes layout. It exposes the model,
 * serial-number and site-name text views plus a divider, and holds two bindable values: a click
 * listener and a DoorBellConfigurationDelegate that supplies the texts. The setters are left to
 * the subclass, which also controls how the delegate's values reach the views. The static
 * factories inflate the layout or bind an existing view through ViewDataBinding, and the short
 * overloads use DataBindingUtil's default component.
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
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewDoorBellConfigDetailesBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorbellModel;

  /**
   * Located by id and held as a plain View; the Impl binds no value to it.
   */
  @NonNull
  public final View modelDivider;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView siteName;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The Impl observes this delegate, so a property change it reports updates the text views
   * without the setter being called again.
   */
  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  protected ViewDoorBellConfigDetailesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doorbellModel, View modelDivider, TextView serialNumber,
      TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorbellModel = doorbellModel;
    this.modelDivider = modelDivider;
    this.serialNumber = serialNumber;
    this.siteName = siteName;
  }

  /**
   * The Impl wraps the listener in a reusable stub and sets that stub on the root container.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorBellConfigDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDoorBellConfigDetailesBinding>inflateInternal(inflater, R.layout.view_door_bell_config_detailes, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoorBellConfigDetailesBinding>inflateInternal(inflater, R.layout.view_door_bell_config_detailes, null, false, component);
  }

  public static ViewDoorBellConfigDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigDetailesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewDoorBellConfigDetailesBinding)bind(component, view, R.layout.view_door_bell_config_detailes);
  }
}
