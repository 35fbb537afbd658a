/*
 * Declares the data-binding class for the tabbed-screen arm-buttons layout. It exposes five
 * included arming-button child bindings, their ConstraintLayout container and one bindable scene
 * delegate. Every static inflate and bind factory resolves to the same layout resource, using the
 * default binding component unless a component is passed in. The concrete subclass supplies
 * setDelegate and the rebind logic that passes the delegate's data to the children.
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

/**
 * Callers hold this abstract type, while the instance created by inflateInternal or bind is the
 * concrete implementation that overrides setDelegate.
 */
public abstract class TabbedScreenArmButtonsStateBoxNoSleepBinding extends ViewDataBinding {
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
   * Stays null until setDelegate runs, and only the subclass writes it; getDelegate returns
   * whatever was last stored here.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * The parameter order is alphabetical and does not follow the view order, so the subclass must
   * match each child binding to its argument by name.
   */
  protected TabbedScreenArmButtonsStateBoxNoSleepBinding(Object _bindingComponent, View _root,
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

  public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

  @Nullable
  public AreaArmingSceneDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static TabbedScreenArmButtonsStateBoxNoSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so any binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateBoxNoSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot arguments keep the usual LayoutInflater meaning: with a parent and
    // false, the parent's layout params are used but the view is not attached.
    return ViewDataBinding.<TabbedScreenArmButtonsStateBoxNoSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_box_no_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateBoxNoSleepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateBoxNoSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the layout params on the XML root are dropped, so the caller must set
    // size and position when adding the view.
    return ViewDataBinding.<TabbedScreenArmButtonsStateBoxNoSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_box_no_sleep, null, false, component);
  }

  public static TabbedScreenArmButtonsStateBoxNoSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedScreenArmButtonsStateBoxNoSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout; bind looks up the
    // binding for that view and layout id.
    return (TabbedScreenArmButtonsStateBoxNoSleepBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_box_no_sleep);
  }
}
