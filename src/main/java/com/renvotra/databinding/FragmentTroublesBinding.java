/*
 * Declares the fragment_troubles binding: one list handle and two independent variable slots, a
 * screen view model and an activity-level view model. Each has an abstract setter and a plain
 * getter. Every factory without a component argument uses DataBindingUtil's default component and
 * delegates to the deprecated overload. That overload passes R.layout.fragment_troubles to
 * ViewDataBinding's internal inflate or bind.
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
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel;
import com.renvotra.gold.ui.screens.troubles.TroublesViewModel;

/**
 * Base binding for the fragment_troubles layout: the list of the site's troubles.
 */
public abstract class FragmentTroublesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainList;

  /**
   * Null until setViewModel writes it. It is read back unchanged by getViewModel.
   */
  @Bindable
  protected TroublesViewModel mViewModel;

  /**
   * Set apart from mViewModel and may be null while mViewModel is not, or the reverse.
   */
  @Bindable
  protected SiteManagementActivityViewModel mActivityViewModel;

  /**
   * The list arrives already found in the inflated tree and is kept final. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentTroublesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
  }

  public abstract void setViewModel(@Nullable TroublesViewModel viewModel);

  @Nullable
  public TroublesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, marks its own dirty bit and schedules a rebind.
   */
  public abstract void setActivityViewModel(@Nullable SiteManagementActivityViewModel activityViewModel);

  @Nullable
  public SiteManagementActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the tree, and the result is typed to this class.
    return ViewDataBinding.<FragmentTroublesBinding>inflateInternal(inflater, R.layout.fragment_troubles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTroublesBinding>inflateInternal(inflater, R.layout.fragment_troubles, null, false, component);
  }

  public static FragmentTroublesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroublesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_troubles tree.
    return (FragmentTroublesBinding)bind(component, view, R.layout.fragment_troubles);
  }
}
