/*
 * Declares the views and static factory methods for the image event layout. The inflate methods
 * build a binding from R.layout.fragment_image_event, and bind attaches one to a view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one. FragmentImageEventBindingImpl supplies setViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel;
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomView;

public abstract class FragmentImageEventBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView eventImg;

  @NonNull
  public final ConstraintLayout zoomContainer;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it may be
   * null.
   */
  @Bindable
  protected ImageEventViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass needs; the four views arrive
   * already located in the inflated layout.
   */
  protected FragmentImageEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView eventImg, ConstraintLayout zoomContainer, ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.eventImg = eventImg;
    this.zoomContainer = zoomContainer;
    this.zoomView = zoomView;
  }

  public abstract void setViewModel(@Nullable ImageEventViewModel viewModel);

  @Nullable
  public ImageEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root.
    return ViewDataBinding.<FragmentImageEventBinding>inflateInternal(inflater, R.layout.fragment_image_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is not added to any view group.
    return ViewDataBinding.<FragmentImageEventBinding>inflateInternal(inflater, R.layout.fragment_image_event, null, false, component);
  }

  public static FragmentImageEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the layout id it is expected to come from.
    return (FragmentImageEventBinding)bind(component, view, R.layout.fragment_image_event);
  }
}
