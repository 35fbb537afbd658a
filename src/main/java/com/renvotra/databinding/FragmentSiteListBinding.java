/*
 * Declares the public surface of the site list binding: the add button and the main RecyclerView
 * as fields set at construction, a bindable view model with an abstract setter, and static
 * factories. The factories inflate or bind the fragment_site_list layout through ViewDataBinding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.siteList.SiteListViewModel;

public abstract class FragmentSiteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RecyclerView mainList;

  @Bindable
  protected SiteListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses; the two views
   * come from its mapped slot array.
   */
  protected FragmentSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.mainList = mainList;
  }

  public abstract void setViewModel(@Nullable SiteListViewModel viewModel);

  @Nullable
  public SiteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, null, false, component);
  }

  public static FragmentSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the layout id, so the view must be the root of an inflated
    // fragment_site_list layout.
    return (FragmentSiteListBinding)bind(component, view, R.layout.fragment_site_list);
  }
}
