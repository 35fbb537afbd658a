/*
 * Gives typed access to the view_connection_type layout and its ConnectionBarDelegate variable,
 * and exposes no view fields. The inflate and bind overloads all resolve to the base
 * ViewDataBinding helpers with R.layout.view_connection_type, and those without a component use
 * DataBindingUtil's default. The delegate is read back through getDelegate but written only
 * through the abstract setDelegate, so storing it and rebinding the layout are left to the
 * concrete subclass.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ConnectionBarDelegate;

/**
 * Base binding for the view_connection_type layout: how the app reaches the site.
 */
public abstract class ViewConnectionTypeBinding extends ViewDataBinding {
  /**
   * Null until setDelegate is called.
   */
  @Bindable
  protected ConnectionBarDelegate mDelegate;

  protected ViewConnectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable ConnectionBarDelegate delegate);

  @Nullable
  public ConnectionBarDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewConnectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConnectionTypeBinding>inflateInternal(inflater, R.layout.view_connection_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ViewConnectionTypeBinding>inflateInternal(inflater, R.layout.view_connection_type, null, false, component);
  }

  public static ViewConnectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_connection_type instead of inflating a new one.
    return (ViewConnectionTypeBinding)bind(component, view, R.layout.view_connection_type);
  }
}
