/*
 * Exposes the views and bindable variables of the view_door_bell_ir_custom_segment layout: two
 * tick labels around a seek bar, a DoorBellConfigurationCustomSegmentDelegate and a title string.
 * Instances come either from the inflate overloads, which inflate the layout, or from bind, which
 * attaches to a view already inflated from it. Both key on
 * R.layout.view_door_bell_ir_custom_segment and let ViewDataBinding build the concrete subclass.
 * Setters are abstract, so a subclass stores the values and schedules the view updates, while the
 * getters return the last stored values.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate;

@SuppressWarnings("unused")
public abstract class ViewDoorBellIrCustomSegmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTickText;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView startTickText;

  @Bindable
  protected DoorBellConfigurationCustomSegmentDelegate mDelegate;

  @Bindable
  protected String mTitle;

  protected ViewDoorBellIrCustomSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTickText, SeekBar seekbar, TextView startTickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTickText = endTickText;
    this.seekbar = seekbar;
    this.startTickText = startTickText;
  }

  /**
   * The concrete subclass decides how the delegate feeds the views; the annotation allows a null
   * delegate.
   */
  public abstract void setDelegate(@Nullable DoorBellConfigurationCustomSegmentDelegate delegate);

  @Nullable
  public DoorBellConfigurationCustomSegmentDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewDoorBellIrCustomSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellIrCustomSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDoorBellIrCustomSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_ir_custom_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellIrCustomSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellIrCustomSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ViewDoorBellIrCustomSegmentBinding>inflateInternal(inflater, R.layout.view_door_bell_ir_custom_segment, null, false, component);
  }

  public static ViewDoorBellIrCustomSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellIrCustomSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_door_bell_ir_custom_segment.
    return (ViewDoorBellIrCustomSegmentBinding)bind(component, view, R.layout.view_door_bell_ir_custom_segment);
  }
}
