/*
 * Abstract binding for view_pin_code_item, exposing a FrameLayout container and an
 * AppCompatEditText pinInput, plus one PinCodeDelegate variable held in mDelegate. The subclass
 * implements setDelegate, which stores the delegate and schedules a rebind. getDelegate returns
 * whatever was last set, or null before any call. All inflate and bind overloads resolve to the
 * view_pin_code_item layout. The short forms supply DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PinCodeDelegate;

public abstract class ViewPinCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText pinInput;

  /**
   * Written by ViewPinCodeItemBindingImpl.setDelegate and read there by executeBindings and by the
   * text-change listener that pushes edits back.
   */
  @Bindable
  protected PinCodeDelegate mDelegate;

  protected ViewPinCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatEditText pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pinInput = pinInput;
  }

  /**
   * ViewPinCodeItemBindingImpl registers the delegate for property callbacks in local slot 0,
   * stores it and schedules a rebind. Null is accepted and makes every view fall back to its
   * default.
   */
  public abstract void setDelegate(@Nullable PinCodeDelegate delegate);

  @Nullable
  public PinCodeDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewPinCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPinCodeItemBinding>inflateInternal(inflater, R.layout.view_pin_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPinCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_ attributes are not applied until the caller
    // attaches getRoot() somewhere.
    return ViewDataBinding.<ViewPinCodeItemBinding>inflateInternal(inflater, R.layout.view_pin_code_item, null, false, component);
  }

  public static ViewPinCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_pin_code_item.
    return (ViewPinCodeItemBinding)bind(component, view, R.layout.view_pin_code_item);
  }
}
