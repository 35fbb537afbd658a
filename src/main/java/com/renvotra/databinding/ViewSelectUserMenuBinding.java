/*
 * Gives typed access to the select users menu layout, exposing the apply button as the public
 * saveBtn field, with no bound variables. Every inflate overload ends in inflateInternal with
 * R.layout.view_select_user_menu. bind wraps an existing view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_select_user_menu layout: the apply button of the menu.
 */
public abstract class ViewSelectUserMenuBinding extends ViewDataBinding {
  /**
   * No value is bound into it; the constructor takes it from slot 1, and callers use it directly.
   */
  @NonNull
  public final TextView saveBtn;

  protected ViewSelectUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ViewSelectUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectUserMenuBinding>inflateInternal(inflater, R.layout.view_select_user_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the menu view is inflated detached.
    return ViewDataBinding.<ViewSelectUserMenuBinding>inflateInternal(inflater, R.layout.view_select_user_menu, null, false, component);
  }

  public static ViewSelectUserMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_select_user_menu, as the cast assumes.
    return (ViewSelectUserMenuBinding)bind(component, view, R.layout.view_select_user_menu);
  }
}
