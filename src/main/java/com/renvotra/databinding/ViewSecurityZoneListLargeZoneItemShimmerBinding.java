/*
 * Gives typed access to the large zone item shimmer layout. It exposes the layout's two
 * ConstraintLayout views and holds the ZoneListItem that a subclass's setItem stores. The inflate
 * overloads build a new view tree from the layout resource and bind to it, while the bind
 * overloads wrap a view tree that was already inflated. Every overload without a component
 * argument passes on DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

/**
 * getItem only returns mItem, so a concrete subclass has to assign mItem inside setItem for the
 * getter to see the value.
 */
public abstract class ViewSecurityZoneListLargeZoneItemShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Written by the subclass's setItem and read back through getItem; it stays null until an item
   * is set.
   */
  @Bindable
  protected ZoneListItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes in the two views after it maps the inflated tree.
   */
  protected ViewSecurityZoneListLargeZoneItemShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.container = container;
  }

  public abstract void setItem(@Nullable ZoneListItem item);

  @Nullable
  public ZoneListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewSecurityZoneListLargeZoneItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecurityZoneListLargeZoneItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this one layout resource, so the result always wraps a view tree of
    // this layout.
    return ViewDataBinding.<ViewSecurityZoneListLargeZoneItemShimmerBinding>inflateInternal(inflater, R.layout.view_security_zone_list_large_zone_item_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecurityZoneListLargeZoneItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecurityZoneListLargeZoneItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with false, so the new root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ViewSecurityZoneListLargeZoneItemShimmerBinding>inflateInternal(inflater, R.layout.view_security_zone_list_large_zone_item_shimmer, null, false, component);
  }

  public static ViewSecurityZoneListLargeZoneItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecurityZoneListLargeZoneItemShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this creates no views: it wraps the given view, which has to come from this
    // layout for the cast to hold.
    return (ViewSecurityZoneListLargeZoneItemShimmerBinding)bind(component, view, R.layout.view_security_zone_list_large_zone_item_shimmer);
  }
}
