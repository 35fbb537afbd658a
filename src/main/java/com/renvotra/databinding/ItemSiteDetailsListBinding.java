/*
 * Declares the item_site_details_list binding: a single label handle and no variables. Each
 * factory without a component argument uses DataBindingUtil's default component and delegates to
 * the deprecated overload. That overload passes R.layout.item_site_details_list to
 * ViewDataBinding's internal inflate or bind, which returns an instance typed to this class.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the item_site_details_list layout, one labelled row.
 */
public abstract class ItemSiteDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * The label arrives already found in the inflated tree and is kept final. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemSiteDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemSiteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is false, root only supplies layout parameters, which
    // list rows usually need when a parent is at hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the tree, and the result is typed to this class.
    return ViewDataBinding.<ItemSiteDetailsListBinding>inflateInternal(inflater, R.layout.item_site_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemSiteDetailsListBinding>inflateInternal(inflater, R.layout.item_site_details_list, null, false, component);
  }

  public static ItemSiteDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_site_details_list tree.
    return (ItemSiteDetailsListBinding)bind(component, view, R.layout.item_site_details_list);
  }
}
