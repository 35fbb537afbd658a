/*
 * Gives typed, non-null handles to the views of the site control tab layout and a bindable view
 * model slot. Static factories either inflate R.layout.fragment_site_control_tab or attach to a
 * view that is already inflated. Each factory without a component argument passes the default
 * binding component to its deprecated twin, which leaves the work to ViewDataBinding. A concrete
 * subclass supplies setViewModel and the logic that pushes view model values into these views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel;
import com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView;

/**
 * Subclasses pass in every view already located and cast, so each public field is set once and is
 * never null afterwards.
 */
public abstract class FragmentSiteControlTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arrowImg;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final ConstraintLayout inactiveContainer;

  @NonNull
  public final RecyclerView inactiveList;

  @NonNull
  public final TextView inactiveText;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ConstraintLayout pgmContainer;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds whatever the subclass's setViewModel last stored, so getViewModel returns null until a
   * view model is set.
   */
  @Bindable
  protected SiteControlTabViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable sources the subclass tracks;
   * the views arrive in the same order as the fields they fill.
   */
  protected FragmentSiteControlTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arrowImg, ImageView dotImg, ConstraintLayout inactiveContainer,
      RecyclerView inactiveList, TextView inactiveText, RecyclerView mainList,
      FrameLayout overlay, ConstraintLayout pgmContainer, LockableNestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.dotImg = dotImg;
    this.inactiveContainer = inactiveContainer;
    this.inactiveList = inactiveList;
    this.inactiveText = inactiveText;
    this.mainList = mainList;
    this.overlay = overlay;
    this.pgmContainer = pgmContainer;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations must store the argument in mViewModel and schedule a rebind, or the views
   * never show the new model's data.
   */
  public abstract void setViewModel(@Nullable SiteControlTabViewModel viewModel);

  @Nullable
  public SiteControlTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSiteControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the concrete binding class is chosen
    // from that layout.
    return ViewDataBinding.<FragmentSiteControlTabBinding>inflateInternal(inflater, R.layout.fragment_site_control_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteControlTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteControlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view carries no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSiteControlTabBinding>inflateInternal(inflater, R.layout.fragment_site_control_tab, null, false, component);
  }

  @NonNull
  public static FragmentSiteControlTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteControlTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_site_control_tab, so the base bind returns
    // this binding type.
    return (FragmentSiteControlTabBinding)bind(component, view, R.layout.fragment_site_control_tab);
  }
}
