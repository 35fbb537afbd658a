/*
 * Declares the binding type for the view_app_languge_menu layout, which exposes only the save
 * button and declares no bindable variables. Static factories inflate or bind that layout.
 * Overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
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

public abstract class ViewAppLangugeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  /**
   * The button is the slot that the concrete constructor takes from the array filled by
   * mapBindings.
   */
  protected ViewAppLangugeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ViewAppLangugeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppLangugeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new views.
    return ViewDataBinding.<ViewAppLangugeMenuBinding>inflateInternal(inflater, R.layout.view_app_languge_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppLangugeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppLangugeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ViewAppLangugeMenuBinding>inflateInternal(inflater, R.layout.view_app_languge_menu, null, false, component);
  }

  @NonNull
  public static ViewAppLangugeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppLangugeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewAppLangugeMenuBinding)bind(component, view, R.layout.view_app_languge_menu);
  }
}
