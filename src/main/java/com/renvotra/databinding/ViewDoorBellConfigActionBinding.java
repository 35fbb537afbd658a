/*
 * Declares the binding for the view_door_bell_config_action layout, which carries two bindable
 * values: a click listener and a title string. ViewDoorBellConfigActionBindingImpl implements the
 * setters, which store each value in the protected field that the getters read back. The static
 * factories inflate the layout or bind an existing view through ViewDataBinding, and the short
 * overloads supply DataBindingUtil's default component.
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

public abstract class ViewDoorBellConfigActionBinding extends ViewDataBinding {
  /**
   * Null means no listener; getOnClick returns whatever was last set, including null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Shown in the title text view on the next binding pass after setTitle.
   */
  @Bindable
  protected String mTitle;

  protected ViewDoorBellConfigActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, marks its dirty bit and schedules a rebind, so the view changes on
   * a later pass and not during the call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewDoorBellConfigActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDoorBellConfigActionBinding>inflateInternal(inflater, R.layout.view_door_bell_config_action, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewDoorBellConfigActionBinding>inflateInternal(inflater, R.layout.view_door_bell_config_action, null, false, component);
  }

  public static ViewDoorBellConfigActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewDoorBellConfigActionBinding)bind(component, view, R.layout.view_door_bell_config_action);
  }
}
