/*
 * Abstract binding for the tabbed_screen_arm_buttons_state_box_all layout, where each of the five
 * arm buttons is an included layout exposed as its own ViewAreaArmingButtonBinding rather than a
 * plain view. It carries the root ConstraintLayout, the five child bindings and one bindable
 * AreaArmingSceneDelegate that a subclass receives through setDelegate. Instances come from the
 * static inflate and bind methods, which resolve the concrete subclass through the data binding
 * library for this layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public abstract class TabbedScreenArmButtonsStateBoxAllBinding extends ViewDataBinding {
  /**
   * Child binding for an included button layout, through which that layout's own views and
   * variables are reached.
   */
  @NonNull
  public final ViewAreaArmingButtonBinding armArm;

  @NonNull
  public final ConstraintLayout armButtonsRoot;

  @NonNull
  public final ViewAreaArmingButtonBinding armCancel;

  @NonNull
  public final ViewAreaArmingButtonBinding armDisarm;

  @NonNull
  public final ViewAreaArmingButtonBinding armSleep;

  @NonNull
  public final ViewAreaArmingButtonBinding armStay;

  /**
   * Protected so a subclass can store it in setDelegate, while getDelegate only reads it.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * The child bindings are created before this constructor runs and are stored as given.
   */
  protected TabbedScreenArmButtonsStateBoxAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAreaArmingButtonBinding armArm, ConstraintLayout armButtonsRoot,
      ViewAreaArmingButtonBinding armCancel, ViewAreaArmingButtonBinding armDisarm,
      ViewAreaArmingButtonBinding armSleep, ViewAreaArmingButtonBinding armStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armArm = armArm;
    this.armButtonsRoot = armButtonsRoot;
    this.armCancel = armCancel;
    this.armDisarm = armDisarm;
    this.armSleep = armSleep;
    this.armStay = armStay;
  }

  /**
   * Abstract, so the subclass for this layout decides how the delegate is applied to the five
   * child bindings.
   */
  public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

  @Nullable
  public AreaArmingSceneDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static TabbedScreenArmButtonsStateBoxAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateBoxAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root, while false only uses root
    // for layout params.
    return ViewDataBinding.<TabbedScreenArmButtonsStateBoxAllBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_box_all, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateBoxAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateBoxAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the hierarchy stays detached and gets no parent layout params.
    return ViewDataBinding.<TabbedScreenArmButtonsStateBoxAllBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_box_all, null, false, component);
  }

  public static TabbedScreenArmButtonsStateBoxAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedScreenArmButtonsStateBoxAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast assumes the library returns
    // this type for the layout id.
    return (TabbedScreenArmButtonsStateBoxAllBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_box_all);
  }
}
