/*
 * Gives callers the toast's container and message text view as public fields, which the subclass
 * fills from the views that mapBindings finds. Message and look are therefore set on these views
 * directly rather than through bindable variables. The inflate overloads inflate the toast layout
 * and bind it, and those without a component pass DataBindingUtil's default. bind wraps a view
 * that was already inflated from that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_custom_toast layout: a message box.
 */
public abstract class ViewCustomToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView toastMsg;

  /**
   * The subclass passes container and toastMsg in this order, from slots 1 and 2 of its binding
   * array.
   */
  protected ViewCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView toastMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toastMsg = toastMsg;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the toast
    // view is also added to it.
    return ViewDataBinding.<ViewCustomToastBinding>inflateInternal(inflater, R.layout.view_custom_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the toast's root that need a parent are ignored.
    return ViewDataBinding.<ViewCustomToastBinding>inflateInternal(inflater, R.layout.view_custom_toast, null, false, component);
  }

  public static ViewCustomToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the view_custom_toast layout, whose id selects this binding.
    return (ViewCustomToastBinding)bind(component, view, R.layout.view_custom_toast);
  }
}
