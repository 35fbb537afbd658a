/*
 * Declares the views and the two click-listener variables of the view_snapshot layout, along with
 * static factories that inflate that layout or attach a binding to an existing view. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default component to the
 * matching overload. That overload then hands the work to ViewDataBinding with
 * R.layout.view_snapshot. The listener setters are abstract, so a concrete subclass decides how a
 * new listener is stored and applied, and the getters return the stored field.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final Guideline botBtnGuide;

  @NonNull
  public final FrameLayout flashLy;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView snapshotImg;

  @NonNull
  public final Guideline topBtnGuide;

  @NonNull
  public final Guideline topScreenShotGuide;

  /**
   * The stored screenshot listener; its getter returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnScreenShotClick;

  @Bindable
  protected View.OnClickListener mOnGalleryClick;

  /**
   * The views arrive already located and are kept in final fields. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ViewSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline botBtnGuide, FrameLayout flashLy, ImageView picImg, ImageView snapshotImg,
      Guideline topBtnGuide, Guideline topScreenShotGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botBtnGuide = botBtnGuide;
    this.flashLy = flashLy;
    this.picImg = picImg;
    this.snapshotImg = snapshotImg;
    this.topBtnGuide = topBtnGuide;
    this.topScreenShotGuide = topScreenShotGuide;
  }

  public abstract void setOnScreenShotClick(@Nullable View.OnClickListener onScreenShotClick);

  @Nullable
  public View.OnClickListener getOnScreenShotClick() {
    return mOnScreenShotClick;
  }

  public abstract void setOnGalleryClick(@Nullable View.OnClickListener onGalleryClick);

  @Nullable
  public View.OnClickListener getOnGalleryClick() {
    return mOnGalleryClick;
  }

  @NonNull
  public static ViewSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for
    // R.layout.view_snapshot.
    return ViewDataBinding.<ViewSnapshotBinding>inflateInternal(inflater, R.layout.view_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to anything.
    return ViewDataBinding.<ViewSnapshotBinding>inflateInternal(inflater, R.layout.view_snapshot, null, false, component);
  }

  public static ViewSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.view_snapshot and casts the result to this
    // type.
    return (ViewSnapshotBinding)bind(component, view, R.layout.view_snapshot);
  }
}
