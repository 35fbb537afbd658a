/*
 * Declares the abstract binding for the shimmer placeholder row of a zone list category. It holds
 * one bindable ZoneListItem and offers static factories that either inflate the
 * view_security_zone_list_category_item_shimmer layout or bind an existing view to it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload. That overload casts the binding that ViewDataBinding returns for this
 * layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public abstract class ViewSecurityZoneListCategoryItemShimmerBinding extends ViewDataBinding {
    @Bindable
    protected ZoneListItem mItem;

    public abstract void setItem(ZoneListItem zoneListItem);

      protected ViewSecurityZoneListCategoryItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
          super(_bindingComponent, _root, _localFieldCount);
      }

      public ZoneListItem getItem() {
          return this.mItem;
      }

      public static ViewSecurityZoneListCategoryItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListCategoryItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
          return (ViewSecurityZoneListCategoryItemShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_zone_list_category_item_shimmer, root, attachToRoot, component);
      }

      /**
       * Inflates without a parent: the delegate passes a null root and attachToRoot false, so the
       * caller must add the returned root view to a container itself.
       */
      public static ViewSecurityZoneListCategoryItemShimmerBinding inflate(LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListCategoryItemShimmerBinding inflate(LayoutInflater inflater, Object component) {
          return (ViewSecurityZoneListCategoryItemShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_zone_list_category_item_shimmer, null, false, component);
      }

      public static ViewSecurityZoneListCategoryItemShimmerBinding bind(View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ViewSecurityZoneListCategoryItemShimmerBinding bind(View view, Object component) {
          return (ViewSecurityZoneListCategoryItemShimmerBinding) ViewDataBinding.bind(component, view, R.layout.view_security_zone_list_category_item_shimmer);
      }
}
