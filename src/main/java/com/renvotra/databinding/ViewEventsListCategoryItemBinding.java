/*
 * Declares the binding type for an events-list category row, holding the bindable label string.
 * Its static entry points inflate view_events_list_category_item or attach to an existing view
 * built from it. Each overload without a component forwards to a deprecated one, passing
 * DataBindingUtil's default component, and the base class builds the concrete binding and returns
 * it typed as this class.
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

public abstract class ViewEventsListCategoryItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mLabel;

  protected ViewEventsListCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getLabel() {
    return mLabel;
  }

  /**
   * The implementation stores the string, marks it dirty and schedules a rebind, so the text view
   * changes on the next binding pass rather than at once.
   */
  public abstract void setLabel(String label);

  @NonNull
  public static ViewEventsListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventsListCategoryItemBinding>inflateInternal(inflater, R.layout.view_events_list_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventsListCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view stays detached, and LayoutInflater
    // creates no layout parameters for its root, so the caller must add it to a parent itself.
    return ViewDataBinding.<ViewEventsListCategoryItemBinding>inflateInternal(inflater, R.layout.view_events_list_category_item, null, false, component);
  }

  public static ViewEventsListCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventsListCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewEventsListCategoryItemBinding)bind(component, view, R.layout.view_events_list_category_item);
  }
}
