/*
 * Abstract binding for view_main_tab_item that exposes a focus View and a CheckedTextView label as
 * public fields and holds a MainTabItemDelegate as its bindable variable. Instances come from the
 * static inflate and bind overloads, which all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass implements setDelegate.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate;

public abstract class ViewMainTabItemBinding extends ViewDataBinding {
  /**
   * Both views are handed in by the subclass constructor and stay fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final CheckedTextView labelView;

  /**
   * Null until setDelegate runs; getDelegate returns the last value set.
   */
  @Bindable
  protected MainTabItemDelegate mDelegate;

  protected ViewMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View focusView, CheckedTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.labelView = labelView;
  }

  public abstract void setDelegate(@Nullable MainTabItemDelegate delegate);

  public MainTabItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ViewMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainTabItemBinding>inflateInternal(inflater, R.layout.view_main_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static ViewMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainTabItemBinding>inflateInternal(inflater, R.layout.view_main_tab_item, null, false, component);
  }

  public static ViewMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must have been inflated from view_main_tab_item.
   */
  @Deprecated
  public static ViewMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainTabItemBinding)bind(component, view, R.layout.view_main_tab_item);
  }
}
