/*
 * Declares the binding for the empty site-list placeholder, which exposes no view fields and one
 * onClick listener property. The inflate overloads create
 * R.layout.view_site_list_empty_placeholder through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view of that layout. Forms without a component pass
 * DataBindingUtil's default component. setOnClick is left abstract for the concrete binding.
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

public abstract class ViewSiteListEmptyPlaceholderBinding extends ViewDataBinding {
  /**
   * Returned by getOnClick and written by the subclass's setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewSiteListEmptyPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ViewSiteListEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListEmptyPlaceholderBinding>inflateInternal(inflater, R.layout.view_site_list_empty_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteListEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the placeholder is created detached.
    return ViewDataBinding.<ViewSiteListEmptyPlaceholderBinding>inflateInternal(inflater, R.layout.view_site_list_empty_placeholder, null, false, component);
  }

  public static ViewSiteListEmptyPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteListEmptyPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from this same layout.
    return (ViewSiteListEmptyPlaceholderBinding)bind(component, view, R.layout.view_site_list_empty_placeholder);
  }
}
