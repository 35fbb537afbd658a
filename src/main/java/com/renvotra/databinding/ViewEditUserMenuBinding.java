/*
 * Entry points for binding the view_edit_user_menu layout, exposing its saveBtn text view. The
 * inflate overloads end in inflateInternal and the bind overloads in the base bind, each with this
 * layout id. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ViewEditUserMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  /**
   * saveBtn is passed in by the concrete binding once the layout's views have been mapped.
   */
  protected ViewEditUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ViewEditUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditUserMenuBinding>inflateInternal(inflater, R.layout.view_edit_user_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without attaching it to any parent.
    return ViewDataBinding.<ViewEditUserMenuBinding>inflateInternal(inflater, R.layout.view_edit_user_menu, null, false, component);
  }

  public static ViewEditUserMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from view_edit_user_menu.
    return (ViewEditUserMenuBinding)bind(component, view, R.layout.view_edit_user_menu);
  }
}
