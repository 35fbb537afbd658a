/*
 * Exposes the site-list tab's RecyclerView as a public field and keeps the
 * InstallerSiteListTabViewModel that the layout binds against. The model field is @Bindable and
 * only the subclass's setViewModel writes it; getViewModel returns whatever was stored, which is
 * null before assignment. Every inflate and bind overload resolves to
 * R.layout.fragment_installer_site_list_tab, using DataBindingUtil.getDefaultComponent() as the
 * component where none is passed.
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
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabViewModel;

/**
 * Base binding for the fragment_installer_site_list_tab layout: one tab of the installer's
 * site list.
 */
public abstract class FragmentInstallerSiteListTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView installerAccessSiteList;

  @Bindable
  protected InstallerSiteListTabViewModel mViewModel;

  /**
   * Only the list is passed in; the layout's other views, such as the empty-list text, stay
   * private to the subclass.
   */
  protected FragmentInstallerSiteListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView installerAccessSiteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installerAccessSiteList = installerAccessSiteList;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable InstallerSiteListTabViewModel viewModel);

  @Nullable
  public InstallerSiteListTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerSiteListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerSiteListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallerSiteListTabBinding>inflateInternal(inflater, R.layout.fragment_installer_site_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerSiteListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerSiteListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached for the caller to place.
    return ViewDataBinding.<FragmentInstallerSiteListTabBinding>inflateInternal(inflater, R.layout.fragment_installer_site_list_tab, null, false, component);
  }

  public static FragmentInstallerSiteListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerSiteListTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_installer_site_list_tab inflation.
    return (FragmentInstallerSiteListTabBinding)bind(component, view, R.layout.fragment_installer_site_list_tab);
  }
}
