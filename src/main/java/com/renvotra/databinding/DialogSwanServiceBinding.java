/*
 * Exposes the close button and message text of dialog_swan_service, plus static entry points to
 * build the binding. Each inflate and bind overload hands R.layout.dialog_swan_service to
 * ViewDataBinding, which picks the concrete binding for that layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the dialog_swan_service layout: a notice and its close button.
 */
public abstract class DialogSwanServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView message;

  /**
   * The order here (slot count, button, message) is the order subclasses must pass their found
   * views in.
   */
  protected DialogSwanServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.message = message;
  }

  @NonNull
  public static DialogSwanServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwanServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; a non-null root still
    // supplies layout params.
    return ViewDataBinding.<DialogSwanServiceBinding>inflateInternal(inflater, R.layout.dialog_swan_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwanServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwanServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned detached for the caller to place.
    return ViewDataBinding.<DialogSwanServiceBinding>inflateInternal(inflater, R.layout.dialog_swan_service, null, false, component);
  }

  public static DialogSwanServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwanServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated dialog_swan_service; any other view gives a
    // different or failed lookup.
    return (DialogSwanServiceBinding)bind(component, view, R.layout.dialog_swan_service);
  }
}
