/*
 * Exposes the installer site list's search view, sort text, tabs and pager as public fields and
 * keeps the InstallerSiteListTabsViewModel that the layout binds against. The @Bindable model
 * field is written only by the subclass's setViewModel and read back unchanged by getViewModel.
 * Every inflate and bind overload resolves to R.layout.fragment_installer_site_list_tabs,
 * supplying DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renvotra.R;
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel;
import com.renvotra.gold.uiUtils.customViews.search.SearchView;

/**
 * Base binding for the fragment_installer_site_list_tabs layout: search, sort, the tabs and their
 * pager.
 */
public abstract class FragmentInstallerSiteListTabsBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected InstallerSiteListTabsViewModel mViewModel;

  /**
   * Views arrive already cast and in this parameter order, which differs from their slot order in
   * the subclass; the base only stores them.
   */
  protected FragmentInstallerSiteListTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView,
      TextView sortText,
      TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.sortText = sortText;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The subclass's version stores the model, marks it dirty and schedules a rebind, after which
   * sortText shows the model's sort text.
   */
  public abstract void setViewModel(@Nullable InstallerSiteListTabsViewModel viewModel);

  @Nullable
  public InstallerSiteListTabsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerSiteListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerSiteListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallerSiteListTabsBinding>inflateInternal(inflater, R.layout.fragment_installer_site_list_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerSiteListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerSiteListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach, which leaves placement to the caller.
    return ViewDataBinding.<FragmentInstallerSiteListTabsBinding>inflateInternal(inflater, R.layout.fragment_installer_site_list_tabs, null, false, component);
  }

  public static FragmentInstallerSiteListTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerSiteListTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_installer_site_list_tabs inflation.
    return (FragmentInstallerSiteListTabsBinding)bind(component, view, R.layout.fragment_installer_site_list_tabs);
  }
}
