/*
 * Gives typed handles to seven views of R.layout.view_area_config_devices: a category container
 * with its name, edit icon, image and text, an empty-state container, and a grid container. The
 * binding carries no variables, so its job is view lookup. The factories follow one pattern:
 * overloads without a component take DataBindingUtil's default component and hand off to the
 * deprecated overloads. Those call inflateInternal, or bind for an existing view, with this layout
 * id and cast the result.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Every view field is final and is set once in the constructor from the views the subclass
 * located.
 */
public abstract class ViewAreaConfigDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final AppCompatImageView categoryEditImg;

  @NonNull
  public final LinearLayoutCompat categoryEmptyContainer;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayoutCompat gridContainer;

  /**
   * _localFieldCount is the number of observable objects the subclass registers;
   * ViewAreaConfigDevicesBindingImpl passes 0.
   */
  protected ViewAreaConfigDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout categoryContainer, AppCompatImageView categoryEditImg,
      LinearLayoutCompat categoryEmptyContainer, ImageView categoryImg, TextView categoryName,
      TextView categoryText, LinearLayoutCompat gridContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.categoryEditImg = categoryEditImg;
    this.categoryEmptyContainer = categoryEmptyContainer;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.categoryText = categoryText;
    this.gridContainer = gridContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static ViewAreaConfigDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaConfigDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAreaConfigDevicesBinding)inflateInternal(inflater, R.layout.view_area_config_devices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ViewAreaConfigDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaConfigDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAreaConfigDevicesBinding)inflateInternal(inflater, R.layout.view_area_config_devices, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout.
   */
  public static ViewAreaConfigDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAreaConfigDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAreaConfigDevicesBinding)bind(component, view, R.layout.view_area_config_devices);
  }
}
