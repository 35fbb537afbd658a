/*
 * Declares the binding for the shimmer placeholder layout included in a category row. It has no
 * variables and no public view fields, so it only inflates or wraps
 * view_control_tab_list_category_item_shimmer and gives the parent row a root view to show or
 * hide. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated Object-typed ones.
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

public abstract class ViewControlTabListCategoryItemShimmerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since nothing here is observed.
   */
  protected ViewControlTabListCategoryItemShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ViewControlTabListCategoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListCategoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListCategoryItemShimmerBinding>inflateInternal(inflater, R.layout.view_control_tab_list_category_item_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ViewControlTabListCategoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListCategoryItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListCategoryItemShimmerBinding>inflateInternal(inflater, R.layout.view_control_tab_list_category_item_shimmer, null, false, component);
  }

  /**
   * Wraps a view already inflated from the shimmer layout.
   */
  public static ViewControlTabListCategoryItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewControlTabListCategoryItemShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewControlTabListCategoryItemShimmerBinding)bind(component, view, R.layout.view_control_tab_list_category_item_shimmer);
  }
}
