/*
 * Gives typed access to the doorbell call screen's layout. This covers the WebRTC
 * SurfaceViewRenderer for video, the zoom, time-out, toast and button containers, the screenshot
 * guidelines, and two included layouts held as nested bindings. A DoorbellCallViewModel can be
 * attached as a bindable variable: the subclass implements setViewModel, and the getter returns
 * whatever was last set. All inflate and bind overloads end in ViewDataBinding helpers keyed on
 * R.layout.activity_doorbell_call, and the short forms add DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel;
import com.renvotra.gold.uiUtils.customViews.doorbell.CustomToastView;
import com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView;
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomView;

import org.webrtc.SurfaceViewRenderer;

public abstract class ActivityDoorbellCallBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the included layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final AppbarLogoCallDarkBinding appbarContainerDark;

  @NonNull
  public final Guideline bottomScreenShotGuide;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final FrameLayout callContainer;

  /**
   * Despite its name, this is also a nested binding, for an included loading layout, and not a
   * ProgressBar view.
   */
  @NonNull
  public final DialogLoadingScreenBinding progressBar;

  @NonNull
  public final FrameLayout timeOutContainer;

  @NonNull
  public final DoorbellTimeOutView timeOutView;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final Guideline topScreenShotGuide;

  @NonNull
  public final SurfaceViewRenderer video;

  @NonNull
  public final ConstraintLayout zoomContainer;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected DoorbellCallViewModel mViewModel;

  /**
   * Every view argument must come from the inflated activity_doorbell_call hierarchy. The
   * constructor only stores them, and the final fields keep those references for the binding's
   * lifetime.
   */
  protected ActivityDoorbellCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarLogoCallDarkBinding appbarContainerDark,
      Guideline bottomScreenShotGuide, FrameLayout btnContainer, FrameLayout callContainer,
      DialogLoadingScreenBinding progressBar, FrameLayout timeOutContainer,
      DoorbellTimeOutView timeOutView, CustomToastView toastView, Guideline topScreenShotGuide,
      SurfaceViewRenderer video, ConstraintLayout zoomContainer, ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarContainerDark = appbarContainerDark;
    this.bottomScreenShotGuide = bottomScreenShotGuide;
    this.btnContainer = btnContainer;
    this.callContainer = callContainer;
    this.progressBar = progressBar;
    this.timeOutContainer = timeOutContainer;
    this.timeOutView = timeOutView;
    this.toastView = toastView;
    this.topScreenShotGuide = topScreenShotGuide;
    this.video = video;
    this.zoomContainer = zoomContainer;
    this.zoomView = zoomView;
  }

  public abstract void setViewModel(@Nullable DoorbellCallViewModel viewModel);

  @Nullable
  public DoorbellCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoorbellCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorbellCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDoorbellCallBinding>inflateInternal(inflater, R.layout.activity_doorbell_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorbellCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorbellCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorbellCallBinding>inflateInternal(inflater, R.layout.activity_doorbell_call, null, false, component);
  }

  /**
   * Expects the view to be the root of an inflated activity_doorbell_call hierarchy.
   */
  public static ActivityDoorbellCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorbellCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorbellCallBinding)bind(component, view, R.layout.activity_doorbell_call);
  }
}
