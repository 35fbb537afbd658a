/*
 * Declares the abstract binding for the fragment_site_list_menu layout. It holds the bindable view
 * model reference and offers static factories that either inflate that layout or attach to an
 * existing view. The view model setter is left abstract, so the concrete subclass decides how a
 * new model marks bindings dirty. The getter just returns the stored field.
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
import com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel;

public abstract class FragmentSiteListMenuBinding extends ViewDataBinding {
  /**
   * Click handlers in the subclass read this when a click arrives, so it can be null until
   * setViewModel runs.
   */
  @Bindable
  protected SiteListMenuViewModel mViewModel;

  protected FragmentSiteListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SiteListMenuViewModel viewModel);

  @Nullable
  public SiteListMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // passes the layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListMenuBinding>inflateInternal(inflater, R.layout.fragment_site_list_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentSiteListMenuBinding>inflateInternal(inflater, R.layout.fragment_site_list_menu, null, false, component);
  }

  public static FragmentSiteListMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteListMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_site_list_menu, the layout id
    // handed to bind for mapping.
    return (FragmentSiteListMenuBinding)bind(component, view, R.layout.fragment_site_list_menu);
  }
}
