/*
 * Declares the typed handle to the item_site_image_list layout: the nested site image binding as a
 * field, the SiteImageDelegate variable, and static factories that either inflate the layout or
 * wrap a view already inflated from it. Every factory ends in the base ViewDataBinding helpers
 * with R.layout.item_site_image_list, while the concrete subclass finds the views and does the
 * rebinding. The delegate is held here but written only through the subclass's setter, which also
 * schedules a rebind.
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
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;

/**
 * Base binding for the item_site_image_list layout: the site's own image row.
 */
public abstract class ItemSiteImageListBinding extends ViewDataBinding {
  /**
   * Binding of the included view_site_image layout, filled in once by the subclass constructor;
   * the row's delegate is passed on to it on each rebind.
   */
  @NonNull
  public final ViewSiteImageBinding siteImageView;

  @Bindable
  protected SiteImageDelegate mSiteImageDelegate;

  protected ItemSiteImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSiteImageBinding siteImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteImageView = siteImageView;
  }

  /**
   * Implemented by the subclass, which stores the delegate, marks it dirty and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setSiteImageDelegate(@Nullable SiteImageDelegate siteImageDelegate);

  @Nullable
  public SiteImageDelegate getSiteImageDelegate() {
    return mSiteImageDelegate;
  }

  @NonNull
  public static ItemSiteImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteImageListBinding>inflateInternal(inflater, R.layout.item_site_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the row comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemSiteImageListBinding>inflateInternal(inflater, R.layout.item_site_image_list, null, false, component);
  }

  public static ItemSiteImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_site_image_list instead of inflating a new one.
    return (ItemSiteImageListBinding)bind(component, view, R.layout.item_site_image_list);
  }
}
