/*
 * Abstract binding for the tabbed_screen_arm_buttons_state_arm layout. It holds the layout's root
 * ConstraintLayout and five button ImageViews as final fields, plus one bindable
 * AreaArmingSceneDelegate. Callers get an instance from the static inflate or bind methods, which
 * ask the data binding library to build the concrete subclass for this layout id. They then hand
 * it a delegate through setDelegate so the subclass can drive the views from it.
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

public abstract class TabbedScreenArmButtonsStateArmBinding extends ViewDataBinding {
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

  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * The subclass locates the views before calling this constructor, and _localFieldCount is how
   * many observables that subclass watches.
   */
  protected TabbedScreenArmButtonsStateArmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView armArm, ConstraintLayout armButtonsRoot, ImageView armCancel,
      ImageView armDisarm, ImageView armSleep, ImageView armStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armArm = armArm;
    this.armButtonsRoot = armButtonsRoot;
    this.armCancel = armCancel;
    this.armDisarm = armDisarm;
    this.armSleep = armSleep;
    this.armStay = armStay;
  }

  /**
   * Abstract so the subclass for each layout variant decides how a new delegate, or null, reaches
   * the views.
   */
  public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

  @Nullable
  public AreaArmingSceneDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static TabbedScreenArmButtonsStateArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<TabbedScreenArmButtonsStateArmBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_arm, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateArmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no parent layout params.
    return ViewDataBinding.<TabbedScreenArmButtonsStateArmBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_arm, null, false, component);
  }

  public static TabbedScreenArmButtonsStateArmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedScreenArmButtonsStateArmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast relies on the library returning
    // this type for the layout id.
    return (TabbedScreenArmButtonsStateArmBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_arm);
  }
}
