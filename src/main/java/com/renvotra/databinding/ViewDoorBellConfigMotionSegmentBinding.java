/*
 * Declares the binding for the view_door_bell_config_motion_segment layout. It exposes a slider,
 * start and end tick labels and three guidelines, and holds one bindable
 * DoorBellConfigurationSegmentDelegate. setDelegate is left to a subclass, while getDelegate
 * returns the stored field. The static factories inflate the layout or bind an existing root
 * through ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate;

public abstract class ViewDoorBellConfigMotionSegmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView endTickText;

  @NonNull
  public final Guideline offGuideLine;

  /**
   * The only SeekBar in the layout; like the other view fields it is never null once the binding
   * is built.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView startTickText;

  /**
   * Null until a subclass's setDelegate stores a value here, which is also what getDelegate
   * returns.
   */
  @Bindable
  protected DoorBellConfigurationSegmentDelegate mDelegate;

  protected ViewDoorBellConfigMotionSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideLine, TextView endTickText, Guideline offGuideLine,
      SeekBar slider, Guideline startGuideLine, TextView startTickText) {
    // The view fields are assigned only after the base constructor returns, so they must not be
    // read from within that constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideLine = endGuideLine;
    this.endTickText = endTickText;
    this.offGuideLine = offGuideLine;
    this.slider = slider;
    this.startGuideLine = startGuideLine;
    this.startTickText = startTickText;
  }

  /**
   * The subclass decides how the delegate's values reach the slider and labels.
   */
  public abstract void setDelegate(@Nullable DoorBellConfigurationSegmentDelegate delegate);

  @Nullable
  public DoorBellConfigurationSegmentDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorBellConfigMotionSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigMotionSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDoorBellConfigMotionSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_config_motion_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigMotionSegmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigMotionSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ViewDoorBellConfigMotionSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_config_motion_segment, null, false, component);
  }

  public static ViewDoorBellConfigMotionSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigMotionSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewDoorBellConfigMotionSegmentBinding)bind(component, view, R.layout.view_door_bell_config_motion_segment);
  }
}
