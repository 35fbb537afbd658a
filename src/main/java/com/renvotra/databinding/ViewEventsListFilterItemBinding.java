/*
 * Declares the binding type for one filter chip in the events list, exposing the FilterItem shown.
 * Its static helpers inflate view_events_list_filter_item or bind a view already built from it.
 * The overloads without a component supply DataBindingUtil's default component, and the base class
 * creates the concrete binding and returns it cast to this type.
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
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.FilterItem;

public abstract class ViewEventsListFilterItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FilterItem mItem;

  protected ViewEventsListFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FilterItem getItem() {
    return mItem;
  }

  /**
   * The implementation also registers the item as observed field 0, so later property changes on
   * the same FilterItem refresh the chip without another call here.
   */
  public abstract void setItem(FilterItem item);

  @NonNull
  public static ViewEventsListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventsListFilterItemBinding>inflateInternal(inflater, R.layout.view_events_list_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventsListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventsListFilterItemBinding>inflateInternal(inflater, R.layout.view_events_list_filter_item, null, false, component);
  }

  public static ViewEventsListFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventsListFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this class.
    return (ViewEventsListFilterItemBinding)bind(component, view, R.layout.view_events_list_filter_item);
  }
}
