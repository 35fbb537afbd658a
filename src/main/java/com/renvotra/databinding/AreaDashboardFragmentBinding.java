/*
 * Gives typed access to the views of the area_dashboard_fragment layout and holds two bindable
 * variables: an AreaDashboardViewModel and a SecurityTabAreaListItemDelegate. Three of its fields
 * are nested bindings for included layouts. Callers get an instance from the static inflate or
 * bind factories and then pass in the view model and delegate through the abstract setters. The
 * getters return whatever has been stored in the protected fields. Each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate;
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel;

/**
 * Abstract so that only the data binding library creates instances; setting variables is left to
 * the concrete subclass.
 */
public abstract class AreaDashboardFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a View because the id belongs to an included layout, so
   * that layout's views are reached through this object.
   */
  @NonNull
  public final ViewDashboardAddDeviceBinding addDevicesView;

  @NonNull
  public final TabbedScreenArmButtonsStateDisarmBinding armButtons;

  @NonNull
  public final FrameLayout blurView;

  @NonNull
  public final RecyclerView doorbellList;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final RecyclerView pgmList;

  @NonNull
  public final LinearLayoutCompat scrollView;

  @NonNull
  public final ViewAreaArmingButtonBinding selectedArmState;

  @NonNull
  public final View space;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Guideline topGuide;

  @Bindable
  protected AreaDashboardViewModel mViewModel;

  /**
   * Holds the delegate as a bindable variable of the layout, set through setDelegate.
   */
  @Bindable
  protected SecurityTabAreaListItemDelegate mDelegate;

  /**
   * The view parameters come in alphabetical order of their ids and are passed by position, so
   * callers must keep this order or a view lands in the wrong field.
   */
  protected AreaDashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDashboardAddDeviceBinding addDevicesView,
      TabbedScreenArmButtonsStateDisarmBinding armButtons, FrameLayout blurView,
      RecyclerView doorbellList, RecyclerView eventList, RecyclerView pgmList,
      LinearLayoutCompat scrollView, ViewAreaArmingButtonBinding selectedArmState, View space,
      SwipeRefreshLayout swipeRefresh, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevicesView = addDevicesView;
    this.armButtons = armButtons;
    this.blurView = blurView;
    this.doorbellList = doorbellList;
    this.eventList = eventList;
    this.pgmList = pgmList;
    this.scrollView = scrollView;
    this.selectedArmState = selectedArmState;
    this.space = space;
    this.swipeRefresh = swipeRefresh;
    this.topGuide = topGuide;
  }

  /**
   * Null is accepted, which clears the view model the layout binds against.
   */
  public abstract void setViewModel(@Nullable AreaDashboardViewModel viewModel);

  @Nullable
  public AreaDashboardViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Null is accepted, which clears the delegate the layout uses.
   */
  public abstract void setDelegate(@Nullable SecurityTabAreaListItemDelegate delegate);

  @Nullable
  public SecurityTabAreaListItemDelegate getDelegate() {
    // Returns null until a delegate has been set.
    return mDelegate;
  }

  @NonNull
  public static AreaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.area_dashboard_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AreaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates area_dashboard_fragment and returns the binding on its root, typed by the explicit
    // type argument.
    return ViewDataBinding.<AreaDashboardFragmentBinding>inflateInternal(inflater, R.layout.area_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AreaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.area_dashboard_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AreaDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root view is not attached to any parent.
    return ViewDataBinding.<AreaDashboardFragmentBinding>inflateInternal(inflater, R.layout.area_dashboard_fragment, null, false, component);
  }

  public static AreaDashboardFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated area_dashboard_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AreaDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is an AreaDashboardFragmentBinding.
    return (AreaDashboardFragmentBinding)bind(component, view, R.layout.area_dashboard_fragment);
  }
}
