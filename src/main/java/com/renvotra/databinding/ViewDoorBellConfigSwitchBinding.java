/*
 * Declares the abstract binding for the doorbell-configuration switch layout. It exposes the
 * switch and its name text view, and holds three bindable fields: a title, a delegate and a click
 * listener. The static inflate and bind factories resolve to R.layout.view_door_bell_config_switch
 * and return the concrete binding built by the data-binding runtime. The subclass implements the
 * three setters and decides which views each field drives.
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
import com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate;

public abstract class ViewDoorBellConfigSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView switchName;

  /**
   * Set only through the subclass's setTitle and read back by getTitle. It may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Set only through setDelegate, which also makes the subclass observe the delegate for property
   * changes.
   */
  @Bindable
  protected DoorBellConfigurationSwitchDelegate mDelegate;

  /**
   * Set only through setOnClick. It may be null, and null means no listener is wanted.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewDoorBellConfigSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchBtn, TextView switchName) {
    // _localFieldCount is the number of observable objects the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.switchName = switchName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationSwitchDelegate delegate);

  @Nullable
  public DoorBellConfigurationSwitchDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewDoorBellConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the switch layout under the given parent, following LayoutInflater's attachToRoot
    // rules, and returns its binding.
    return ViewDataBinding.<ViewDoorBellConfigSwitchBinding>inflateInternal(inflater, R.layout.view_door_bell_config_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view and supply
    // layout params.
    return ViewDataBinding.<ViewDoorBellConfigSwitchBinding>inflateInternal(inflater, R.layout.view_door_bell_config_switch, null, false, component);
  }

  public static ViewDoorBellConfigSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of the switch layout.
    return (ViewDoorBellConfigSwitchBinding)bind(component, view, R.layout.view_door_bell_config_switch);
  }
}
