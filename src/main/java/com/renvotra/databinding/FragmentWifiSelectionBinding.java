/*
 * Declares the fragment_wifi_selection binding: handles for the list and the pull-to-refresh
 * container, plus a view-model slot with an abstract setter and a plain getter. Each factory
 * without a component argument uses DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload passes R.layout.fragment_wifi_selection to ViewDataBinding's
 * internal inflate or bind. A subclass finds the views and binds the container's refreshing state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.R;
import com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel;

/**
 * Base binding for the fragment_wifi_selection layout: the list of Wi-Fi networks under a
 * pull-to-refresh.
 */
public abstract class FragmentWifiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainList;

  /**
   * FragmentWifiSelectionBindingImpl takes this view from slot 0, the root of the tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel writes it. getViewModel returns it unchanged.
   */
  @Bindable
  protected WifiSelectionViewModel mViewModel;

  /**
   * Both views arrive already found in the inflated tree and are kept final. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentWifiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable WifiSelectionViewModel viewModel);

  @Nullable
  public WifiSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the tree, and the result is typed to this class.
    return ViewDataBinding.<FragmentWifiSelectionBinding>inflateInternal(inflater, R.layout.fragment_wifi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<FragmentWifiSelectionBinding>inflateInternal(inflater, R.layout.fragment_wifi_selection, null, false, component);
  }

  public static FragmentWifiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_wifi_selection tree.
    return (FragmentWifiSelectionBinding)bind(component, view, R.layout.fragment_wifi_selection);
  }
}
