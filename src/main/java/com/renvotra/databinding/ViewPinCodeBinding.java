/*
 * Abstract binding for the view_pin_code layout, with its GridLayout exposed as the public
 * container field. Every inflate and bind overload ends in ViewDataBinding with the view_pin_code
 * layout id. The short forms pass DataBindingUtil's default component to the deprecated forms that
 * take one explicitly.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout container;

  protected ViewPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass supplies this grid from slot 1 of its bindings array.
    this.container = container;
  }

  /**
   * Passing attachToRoot true adds the new view under root. With false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ViewPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPinCodeBinding>inflateInternal(inflater, R.layout.view_pin_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ViewPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPinCodeBinding>inflateInternal(inflater, R.layout.view_pin_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_pin_code, and the cast assumes it came from that
   * layout.
   */
  public static ViewPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPinCodeBinding)bind(component, view, R.layout.view_pin_code);
  }
}
