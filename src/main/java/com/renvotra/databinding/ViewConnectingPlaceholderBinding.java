/*
 * Gives typed access to the view_connecting_placeholder layout, which exposes no view fields or
 * variables through this binding. The inflate and bind overloads all resolve to the base
 * ViewDataBinding helpers with R.layout.view_connecting_placeholder, and those without a component
 * argument use DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_connecting_placeholder layout.
 */
public abstract class ViewConnectingPlaceholderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass gives 0.
   */
  protected ViewConnectingPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewConnectingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConnectingPlaceholderBinding>inflateInternal(inflater, R.layout.view_connecting_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the placeholder comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewConnectingPlaceholderBinding>inflateInternal(inflater, R.layout.view_connecting_placeholder, null, false, component);
  }

  public static ViewConnectingPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectingPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewConnectingPlaceholderBinding)bind(component, view, R.layout.view_connecting_placeholder);
  }
}
