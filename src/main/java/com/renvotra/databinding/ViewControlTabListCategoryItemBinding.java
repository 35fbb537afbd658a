/*
 * Declares the binding for one category row of the control tab list. It holds a label string and a
 * nullable showShimmer flag, and offers inflate and bind helpers for
 * view_control_tab_list_category_item. It exposes no view fields: the subclass keeps the text view
 * and the included shimmer binding private and toggles them from these two variables. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * Object-typed ones.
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

public abstract class ViewControlTabListCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  /**
   * Boxed, so it can be null; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mShowShimmer;

  protected ViewControlTabListCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the text view changes
   * only when that pass runs.
   */
  public abstract void setLabel(String label);

  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowShimmer(Boolean showShimmer);

  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  /**
   * With attachToRoot false, the parent supplies layout parameters but the row is not added to it;
   * the caller must add it.
   */
  @NonNull
  public static ViewControlTabListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListCategoryItemBinding>inflateInternal(inflater, R.layout.view_control_tab_list_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ViewControlTabListCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListCategoryItemBinding>inflateInternal(inflater, R.layout.view_control_tab_list_category_item, null, false, component);
  }

  /**
   * Wraps an already inflated category row rather than inflating a new one.
   */
  public static ViewControlTabListCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewControlTabListCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewControlTabListCategoryItemBinding)bind(component, view, R.layout.view_control_tab_list_category_item);
  }
}
