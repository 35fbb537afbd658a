/*
 * Exposes the views of the tabbed host screen layout and the view model bound to it. The views are
 * a bottom navigation bar, a fragment container with an image view, and a ViewPager2 for the tabs.
 * Static factories inflate the layout or wrap an existing view, defaulting to the app-wide binding
 * component. A concrete subclass implements setViewModel, and the view references are final, while
 * mViewModel stays null until a model is set.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel;

public abstract class TabbedScreenHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FragmentContainerView panic;

  @NonNull
  public final AppCompatImageView panicHolder;

  @NonNull
  public final ViewPager2 tabbedHost;

  /**
   * Bindable so that changes to it can be announced to observers; getViewModel returns it, or null
   * before any model is set.
   */
  @Bindable
  protected TabbedScreenHostViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its observable
   * slots.
   */
  protected TabbedScreenHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView navigation, FragmentContainerView panic,
      AppCompatImageView panicHolder, ViewPager2 tabbedHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.panic = panic;
    this.panicHolder = panicHolder;
    this.tabbedHost = tabbedHost;
  }

  /**
   * Left to the concrete binding, so callers can work with this abstract type alone.
   */
  public abstract void setViewModel(@Nullable TabbedScreenHostViewModel viewModel);

  @Nullable
  public TabbedScreenHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabbedScreenHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // layout is added to it.
    return ViewDataBinding.<TabbedScreenHostFragmentBinding>inflateInternal(inflater, R.layout.tabbed_screen_host_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is added.
    return ViewDataBinding.<TabbedScreenHostFragmentBinding>inflateInternal(inflater, R.layout.tabbed_screen_host_fragment, null, false, component);
  }

  public static TabbedScreenHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TabbedScreenHostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from tabbed_screen_host_fragment.
    return (TabbedScreenHostFragmentBinding)bind(component, view, R.layout.tabbed_screen_host_fragment);
  }
}
