/*
 * Holds the four views of the view_sort_selection_view layout (a RecyclerView, a TextView, a
 * LinearLayout and a Guideline) and offers static factories that inflate that layout or attach a
 * binding to an existing view. No bindable variables are declared, so callers work only with the
 * view fields. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that does the work.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

public abstract class ViewSortSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortRecyclerview;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final LinearLayout titleDivider;

  @NonNull
  public final Guideline topGuide;

  /**
   * The views arrive already located and are stored once in final fields. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ViewSortSelectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sortRecyclerview, TextView sortTitle,
      LinearLayout titleDivider, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortRecyclerview = sortRecyclerview;
    this.sortTitle = sortTitle;
    this.titleDivider = titleDivider;
    this.topGuide = topGuide;
  }

  @NonNull
  public static ViewSortSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSortSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_sort_selection_view and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ViewSortSelectionViewBinding>inflateInternal(inflater, R.layout.view_sort_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSortSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSortSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached.
    return ViewDataBinding.<ViewSortSelectionViewBinding>inflateInternal(inflater, R.layout.view_sort_selection_view, null, false, component);
  }

  public static ViewSortSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSortSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under R.layout.view_sort_selection_view and casts the result to
    // this type.
    return (ViewSortSelectionViewBinding)bind(component, view, R.layout.view_sort_selection_view);
  }
}
