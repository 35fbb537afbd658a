/*
 * Declares the icon and label that a module row shows, and the ways to obtain the row's binding.
 * Each inflate overload inflates the row layout and returns its binding, and bind wraps a view
 * that was already inflated from that layout. The overloads without a component pass the default
 * one from DataBindingUtil. The setters are left to the subclass, which stores the value, marks it
 * dirty and schedules a rebind; the getters here only return the stored field.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_create_site_module_list_item layout, one module of a new site.
 */
public abstract class ViewCreateSiteModuleListItemBinding extends ViewDataBinding {
  /**
   * Bindable, so the setter can announce a change under its property id. null is allowed and
   * clears the image when bound.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected CharSequence mLabel;

  protected ViewCreateSiteModuleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable CharSequence label);

  @Nullable
  public CharSequence getLabel() {
    return mLabel;
  }

  @NonNull
  public static ViewCreateSiteModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateSiteModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateSiteModuleListItemBinding>inflateInternal(inflater, R.layout.view_create_site_module_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateSiteModuleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row's root that need a parent's layout params
    // are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateSiteModuleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateSiteModuleListItemBinding>inflateInternal(inflater, R.layout.view_create_site_module_list_item, null, false, component);
  }

  public static ViewCreateSiteModuleListItemBinding bind(@NonNull View view) {
    // The view must come from the view_create_site_module_list_item layout, whose id selects this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateSiteModuleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCreateSiteModuleListItemBinding)bind(component, view, R.layout.view_create_site_module_list_item);
  }
}
