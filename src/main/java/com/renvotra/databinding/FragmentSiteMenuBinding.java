/*
 * Declares the binding type for the site menu layout: it holds the binding of an included
 * site-details layout and four bindable variables, which are a view model and three delegates.
 * Each setter is abstract, so a subclass decides how a new value reaches the views, and each
 * getter returns whatever that setter stored in the protected field. The static inflate and bind
 * methods are the ways to get an instance, either by inflating R.layout.fragment_site_menu or by
 * attaching to a view already inflated from it.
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
import com.renvotra.databinding.delegates.BillingBadgeDelegate;
import com.renvotra.databinding.delegates.InstallerDetailsDelegate;
import com.renvotra.databinding.delegates.UserDetailsDelegate;
import com.renvotra.gold.ui.screens.menu.SiteMenuViewModel;

public abstract class FragmentSiteMenuBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, handed in by the subclass constructor; final, so it stays the
   * same object for the life of this binding.
   */
  @NonNull
  public final ViewSiteDetailsItemBinding siteDetailsView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that setter has
   * run.
   */
  @Bindable
  protected SiteMenuViewModel mViewModel;

  @Bindable
  protected InstallerDetailsDelegate mDelegate;

  @Bindable
  protected UserDetailsDelegate mUserDelegate;

  @Bindable
  protected BillingBadgeDelegate mBillingDelegate;

  protected FragmentSiteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSiteDetailsItemBinding siteDetailsView) {
    // The local field count tells ViewDataBinding how many observable slots the subclass may
    // register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.siteDetailsView = siteDetailsView;
  }

  public abstract void setViewModel(@Nullable SiteMenuViewModel viewModel);

  @Nullable
  public SiteMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable InstallerDetailsDelegate delegate);

  @Nullable
  public InstallerDetailsDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setUserDelegate(@Nullable UserDetailsDelegate userDelegate);

  @Nullable
  public UserDetailsDelegate getUserDelegate() {
    return mUserDelegate;
  }

  public abstract void setBillingDelegate(@Nullable BillingBadgeDelegate billingDelegate);

  @Nullable
  public BillingBadgeDelegate getBillingDelegate() {
    return mBillingDelegate;
  }

  @NonNull
  public static FragmentSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteMenuBinding>inflateInternal(inflater, R.layout.fragment_site_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteMenuBinding>inflateInternal(inflater, R.layout.fragment_site_menu, null, false, component);
  }

  public static FragmentSiteMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_site_menu, resolved with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (FragmentSiteMenuBinding)bind(component, view, R.layout.fragment_site_menu);
  }
}
