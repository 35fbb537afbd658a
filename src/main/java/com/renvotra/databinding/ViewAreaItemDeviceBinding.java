/*
 * Declares the typed handle for the area device item layout: references to its divider, icon image
 * and name text, the bindable name and icon, and static factories. Inflation goes through
 * inflateInternal with view_area_item_device, and binding goes through the base bind. The concrete
 * subclass implements setName and setIcon, which store the value and mark the matching view dirty.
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

public abstract class ViewAreaItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  /**
   * Nullable; the subclass passes a null name straight to the text adapter.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mIcon;

  /**
   * The subclass passes 0 local fields, since name and icon are plain values rather than observed
   * objects.
   */
  protected ViewAreaItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView itemImg, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemImg = itemImg;
    this.itemName = itemName;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @NonNull
  public static ViewAreaItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // layout params.
    return ((ViewAreaItemDeviceBinding)inflateInternal(inflater, R.layout.view_area_item_device, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ViewAreaItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ViewAreaItemDeviceBinding)inflateInternal(inflater, R.layout.view_area_item_device, null, false, bindingComponent));
  }

  @NonNull
  public static ViewAreaItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaItemDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a view_area_item_device layout.
    return (ViewAreaItemDeviceBinding)bind(bindingComponent, view, R.layout.view_area_item_device);
  }
}
