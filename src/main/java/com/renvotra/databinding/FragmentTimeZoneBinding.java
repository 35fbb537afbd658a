/*
 * Declares the fragment_time_zone binding's two view handles and its view-model slot, and the
 * static factories that inflate or attach to that layout. Every factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. That overload hands R.layout.fragment_time_zone to ViewDataBinding's internal
 * inflate or bind. A subclass such as FragmentTimeZoneBindingImpl passes the found views to the
 * constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel;
import com.renvotra.gold.uiUtils.customViews.search.SearchView;

/**
 * Base binding for the fragment_time_zone layout: a search field over the list of time zones.
 */
public abstract class FragmentTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until a subclass's setViewModel writes it. getViewModel returns it unchanged, so it
   * reflects the last value set, including null.
   */
  @Bindable
  protected TimeZoneViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views arrive already found in the
   * inflated tree and are kept in final fields, so they stay fixed for this binding's lifetime.
   */
  protected FragmentTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  /**
   * The only way the view model changes from outside. The implementation stores the value and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TimeZoneViewModel viewModel);

  @Nullable
  public TimeZoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the new view is left unattached.
   */
  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, and the result is typed to this binding class.
    return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree that gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_time_zone, null, false, component);
  }

  public static FragmentTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_time_zone.
    return (FragmentTimeZoneBinding)bind(component, view, R.layout.fragment_time_zone);
  }
}
