/*
 * Gives typed access to the three widgets of a site list menu row plus four bound values: title
 * text, an icon drawable, a nullable divider flag and a click listener. Inflate and bind create or
 * attach to a view from R.layout.view_site_list_menu_item. The abstract setters are implemented by
 * ViewSiteListMenuItemBindingImpl, which stores the value and schedules the view update.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewSiteListMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass setters; each getter below returns the last stored value, or null
   * before the first set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * A boxed Boolean so it can be null; the implementation treats null as false and hides the
   * divider.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only three views are passed in; the root layout and the divider view are kept privately by the
   * implementation instead.
   */
  protected ViewSiteListMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ImageView iconImg, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.iconImg = iconImg;
    this.text = text;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewSiteListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListMenuItemBinding>inflateInternal(inflater, R.layout.view_site_list_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteListMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to decide where
    // binding.getRoot() is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListMenuItemBinding>inflateInternal(inflater, R.layout.view_site_list_menu_item, null, false, component);
  }

  public static ViewSiteListMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteListMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it, so the view should come from
    // view_site_list_menu_item.
    return (ViewSiteListMenuItemBinding)bind(component, view, R.layout.view_site_list_menu_item);
  }
}
