/*
 * Declares the shared shape of the disarm-state arming-button binding: five ImageView buttons
 * under a ConstraintLayout root, plus one bindable AreaArmingSceneDelegate. Subclasses fill the
 * view fields through the constructor and implement setDelegate. All the static inflate and bind
 * methods resolve to the tabbed_screen_arm_buttons_state_disarm layout, and those without a
 * component argument use DataBindingUtil's default component.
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
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public abstract class TabbedScreenArmButtonsStateDisarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView armArm;

  @NonNull
  public final ConstraintLayout armButtonsRoot;

  @NonNull
  public final ImageView armCancel;

  @NonNull
  public final ImageView armDisarm;

  @NonNull
  public final ImageView armSleep;

  @NonNull
  public final ImageView armStay;

  /**
   * This field is written only by a subclass's setDelegate. getDelegate returns it as it is, which
   * may be null.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  protected TabbedScreenArmButtonsStateDisarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView armArm, ConstraintLayout armButtonsRoot, ImageView armCancel,
      ImageView armDisarm, ImageView armSleep, ImageView armStay) {
    // _localFieldCount sets how many observed local fields the base class tracks for the subclass.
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
  public static TabbedScreenArmButtonsStateDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabbedScreenArmButtonsStateDisarmBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_disarm, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateDisarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<TabbedScreenArmButtonsStateDisarmBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_disarm, null, false, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateDisarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateDisarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tabbed_screen_arm_buttons_state_disarm layout, and the result is
    // cast to this type.
    return (TabbedScreenArmButtonsStateDisarmBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_disarm);
  }
}
