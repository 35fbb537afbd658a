/*
 * Holds the views of the stay-state arm button layout and the delegate bound to them, plus static
 * factories that inflate that layout or wrap an already inflated view. Subclasses supply
 * setDelegate and the rebinding, and the factories hand back whichever subclass the data binding
 * runtime builds for the layout. The view references are final, while mDelegate is null until
 * setDelegate runs.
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

public abstract class TabbedScreenArmButtonsStateStayBinding extends ViewDataBinding {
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
   * In the shown subclasses this is assigned only within setDelegate, which also updates change
   * registration and dirty flags. Each rebind reads it.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * _localFieldCount reserves observable slots in the base class; the shown subclasses pass 1, for
   * the delegate.
   */
  protected TabbedScreenArmButtonsStateStayBinding(Object _bindingComponent, View _root,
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
   * Implementations must register the delegate for change callbacks and queue a rebind, not only
   * store it.
   */
  public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

  @Nullable
  public AreaArmingSceneDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static TabbedScreenArmButtonsStateStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // layout is added to it.
    return ViewDataBinding.<TabbedScreenArmButtonsStateStayBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_stay, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied to the root.
    return ViewDataBinding.<TabbedScreenArmButtonsStateStayBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_stay, null, false, component);
  }

  public static TabbedScreenArmButtonsStateStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TabbedScreenArmButtonsStateStayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from tabbed_screen_arm_buttons_state_stay.
    return (TabbedScreenArmButtonsStateStayBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_stay);
  }
}
