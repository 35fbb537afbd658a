/*
 * Exposes the views of the horizontal arming-button layout: a root ConstraintLayout, five included
 * arming-button bindings, and one bindable scene delegate. Every static inflate and bind overload
 * resolves to the same layout resource and uses the default binding component when none is passed.
 * The data binding runtime supplies the returned instance, and the implementing class supplies
 * setDelegate to push the delegate into the views.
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

public abstract class TabbedScreenArmButtonsStateHorizontalAllBinding extends ViewDataBinding {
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
   * Read back through getDelegate. It is null until setDelegate runs, because only the
   * implementing class assigns it.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * Only stores view references that arrive already resolved from the inflated layout, so the
   * argument order must match what the implementing class passes.
   */
  protected TabbedScreenArmButtonsStateHorizontalAllBinding(Object _bindingComponent, View _root,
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

  /**
   * With attachToRoot true, the inflated tree is added to root. root may be null, and then there
   * is nothing to attach to.
   */
  @NonNull
  public static TabbedScreenArmButtonsStateHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedScreenArmButtonsStateHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TabbedScreenArmButtonsStateHorizontalAllBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_horizontal_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TabbedScreenArmButtonsStateHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedScreenArmButtonsStateHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabbedScreenArmButtonsStateHorizontalAllBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_horizontal_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static TabbedScreenArmButtonsStateHorizontalAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedScreenArmButtonsStateHorizontalAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TabbedScreenArmButtonsStateHorizontalAllBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_horizontal_all);
  }
}
