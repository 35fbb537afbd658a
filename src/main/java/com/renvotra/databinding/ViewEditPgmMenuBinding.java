/*
 * Entry points for binding the view_edit_pgm_menu layout, exposing its saveBtn text view. Every
 * inflate overload ends in inflateInternal and every bind overload in the base bind, using this
 * one layout id and casting the result to this type.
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

public abstract class ViewEditPgmMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  /**
   * saveBtn is supplied by the concrete binding, which finds it when the layout is mapped.
   */
  protected ViewEditPgmMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ViewEditPgmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditPgmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditPgmMenuBinding>inflateInternal(inflater, R.layout.view_edit_pgm_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditPgmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditPgmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view is created detached, with null as root and attachToRoot
    // false.
    return ViewDataBinding.<ViewEditPgmMenuBinding>inflateInternal(inflater, R.layout.view_edit_pgm_menu, null, false, component);
  }

  public static ViewEditPgmMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPgmMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry the view_edit_pgm_menu layout.
    return (ViewEditPgmMenuBinding)bind(component, view, R.layout.view_edit_pgm_menu);
  }
}
