/*
 * Declares typed references to the views of the site security tab layout, plus static helpers that
 * inflate or bind that layout. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.fragment_site_security_tab. ViewDataBinding builds the concrete subclass and hands the
 * views it located to the constructor. The view references are final and set once. mViewModel
 * changes only through the subclass's setViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel;
import com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView;

@SuppressWarnings("unchecked")
public abstract class FragmentSiteSecurityTabBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout areaContainer;

  @NonNull
  public final RecyclerView areasList;

  @NonNull
  public final TextView emptyList;

  /**
   * Binding of the included header layout rather than a plain view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final SecurityTabHeaderBinding header;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout securityContainer;

  @NonNull
  public final FrameLayout shortcut;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView zonesList;

  /**
   * Last view model given to setViewModel; it is null until one is set, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected SiteSecurityTabViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout and stores each once.
   */
  protected FragmentSiteSecurityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout areaContainer, RecyclerView areasList, TextView emptyList,
      SecurityTabHeaderBinding header, LockableNestedScrollView scrollView,
      ConstraintLayout securityContainer, FrameLayout shortcut, SwipeRefreshLayout swipeRefresh,
      RecyclerView zonesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaContainer = areaContainer;
    this.areasList = areasList;
    this.emptyList = emptyList;
    this.header = header;
    this.scrollView = scrollView;
    this.securityContainer = securityContainer;
    this.shortcut = shortcut;
    this.swipeRefresh = swipeRefresh;
    this.zonesList = zonesList;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SiteSecurityTabViewModel viewModel);

  @Nullable
  public SiteSecurityTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteSecurityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSecurityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentSiteSecurityTabBinding>inflateInternal(inflater, R.layout.fragment_site_security_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSecurityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSecurityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSiteSecurityTabBinding>inflateInternal(inflater, R.layout.fragment_site_security_tab, null, false, component);
  }

  @NonNull
  public static FragmentSiteSecurityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSecurityTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was inflated from fragment_site_security_tab; the cast assumes that
    // layout.
    return (FragmentSiteSecurityTabBinding)bind(component, view, R.layout.fragment_site_security_tab);
  }
}
