/*
 * Gives typed access to the billing row of the site menu: an arrow, an item image, two badge
 * frames and the site name, plus a badge delegate and a click listener as bound values. The views
 * arrive resolved in the constructor, through inflate or bind on
 * R.layout.view_site_menu_billing_item. The abstract setters are left to a subclass that stores
 * each value and updates the row.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingBadgeDelegate;

public abstract class ViewSiteMenuBillingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final FrameLayout premiumBadge;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final FrameLayout swanBadge;

  /**
   * Holds the BillingBadgeDelegate most recently passed to the subclass setter; getDelegate
   * returns null until one is set.
   */
  @Bindable
  protected BillingBadgeDelegate mDelegate;

  /**
   * Set only through the abstract setOnClick; getOnClick returns null before the first call.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the five views in declared order after handing the component, root and local field
   * count to ViewDataBinding.
   */
  protected ViewSiteMenuBillingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, ImageView itemImg, FrameLayout premiumBadge,
      TextView siteName, FrameLayout swanBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.itemImg = itemImg;
    this.premiumBadge = premiumBadge;
    this.siteName = siteName;
    this.swanBadge = swanBadge;
  }

  public abstract void setDelegate(@Nullable BillingBadgeDelegate delegate);

  @Nullable
  public BillingBadgeDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewSiteMenuBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which
    // inflateInternal uses when inflating the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteMenuBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSiteMenuBillingItemBinding>inflateInternal(inflater, R.layout.view_site_menu_billing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteMenuBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteMenuBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and leaves it detached.
    return ViewDataBinding.<ViewSiteMenuBillingItemBinding>inflateInternal(inflater, R.layout.view_site_menu_billing_item, null, false, component);
  }

  public static ViewSiteMenuBillingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteMenuBillingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, resolving it by the billing item layout id.
    return (ViewSiteMenuBillingItemBinding)bind(component, view, R.layout.view_site_menu_billing_item);
  }
}
