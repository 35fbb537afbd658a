/*
 * Declares the abstract binding for the doorbell-configuration segment layout. It holds public
 * references to that layout's views (three guidelines, a seek bar and two tick-label text views)
 * and the bindable delegate and title fields. The static inflate and bind factories all resolve to
 * R.layout.view_door_bell_config_segment and return the concrete binding created by the
 * data-binding runtime. The subclass implements the setters and decides how the fields reach the
 * views.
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

public abstract class ViewDoorBellConfigSegmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView endTickText;

  @NonNull
  public final Guideline offGuideLine;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView startTickText;

  /**
   * Written only by the subclass's setDelegate. The getter returns the last value set, which may
   * be null.
   */
  @Bindable
  protected DoorBellConfigurationSegmentDelegate mDelegate;

  /**
   * Written only by the subclass's setTitle. It may be null, and a null title then shows empty
   * text.
   */
  @Bindable
  protected String mTitle;

  protected ViewDoorBellConfigSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideLine, TextView endTickText, Guideline offGuideLine,
      SeekBar slider, Guideline startGuideLine, TextView startTickText) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideLine = endGuideLine;
    this.endTickText = endTickText;
    this.offGuideLine = offGuideLine;
    this.slider = slider;
    this.startGuideLine = startGuideLine;
    this.startTickText = startTickText;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationSegmentDelegate delegate);

  @Nullable
  public DoorBellConfigurationSegmentDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewDoorBellConfigSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the segment layout and wraps it in its binding. root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ViewDoorBellConfigSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_config_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view and supply
    // its layout params.
    return ViewDataBinding.<ViewDoorBellConfigSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_config_segment, null, false, component);
  }

  public static ViewDoorBellConfigSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the segment layout for the cast to hold.
    return (ViewDoorBellConfigSegmentBinding)bind(component, view, R.layout.view_door_bell_config_segment);
  }
}
