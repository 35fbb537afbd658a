/*
 * Declares the typed handle for the circular area image layout: public references to its edit
 * image and main image, the bindable delegate and area index, and static factories. The inflate
 * overloads all end in inflateInternal with the view_area_image_circular layout, and the bind
 * overloads wrap a view of that layout that is already inflated. The concrete subclass supplies
 * the setters and the view updates.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;

public abstract class ViewAreaImageCircularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editView;

  @NonNull
  public final AppCompatImageView mainView;

  @Bindable
  protected SiteImageDelegate mDelegate;

  /**
   * Nullable; when null the subclass uses index 0 for provider lookups but hands null to the click
   * callbacks.
   */
  @Bindable
  protected Integer mAreaIndex;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the delegate.
   */
  protected ViewAreaImageCircularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editView, AppCompatImageView mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.mainView = mainView;
  }

  public abstract void setDelegate(@Nullable SiteImageDelegate Delegate);

  @Nullable
  public SiteImageDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setAreaIndex(@Nullable Integer AreaIndex);

  @Nullable
  public Integer getAreaIndex() {
    return mAreaIndex;
  }

  @NonNull
  public static ViewAreaImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((ViewAreaImageCircularBinding)inflateInternal(inflater, R.layout.view_area_image_circular, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ViewAreaImageCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view comes back detached, and the caller must add it to a
    // container.
    return ((ViewAreaImageCircularBinding)inflateInternal(inflater, R.layout.view_area_image_circular, null, false, bindingComponent));
  }

  @NonNull
  public static ViewAreaImageCircularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAreaImageCircularBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a view_area_image_circular layout.
    return (ViewAreaImageCircularBinding)bind(bindingComponent, view, R.layout.view_area_image_circular);
  }
}
