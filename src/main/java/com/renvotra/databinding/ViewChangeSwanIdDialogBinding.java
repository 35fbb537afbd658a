/*
 * Gives typed access to the view_change_swan_id_dialog layout, which exposes no view fields or
 * variables through this binding. The inflate and bind overloads all resolve to the base
 * ViewDataBinding helpers with R.layout.view_change_swan_id_dialog, and those without a component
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
 * Base binding for the view_change_swan_id_dialog layout.
 */
public abstract class ViewChangeSwanIdDialogBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass gives 0.
   */
  protected ViewChangeSwanIdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChangeSwanIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeSwanIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChangeSwanIdDialogBinding>inflateInternal(inflater, R.layout.view_change_swan_id_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChangeSwanIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeSwanIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the dialog view comes back detached.
    return ViewDataBinding.<ViewChangeSwanIdDialogBinding>inflateInternal(inflater, R.layout.view_change_swan_id_dialog, null, false, component);
  }

  public static ViewChangeSwanIdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChangeSwanIdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewChangeSwanIdDialogBinding)bind(component, view, R.layout.view_change_swan_id_dialog);
  }
}
