/*
 * Holds the views of the sleep-state arm button layout and the delegate that drives them, and
 * offers static factories that inflate that layout or wrap a view that already holds it. Concrete
 * subclasses implement setDelegate and the rebinding, and the factories return whichever subclass
 * the data binding runtime creates for the layout. The six view references are fixed at
 * construction, while mDelegate stays null until setDelegate is called.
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

public abstract class TabbedScreenArmButtonsStateSleepBinding extends ViewDataBinding {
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
   * The shown subclasses assign this only inside setDelegate, so change registration and dirty
   * flags are updated together with it. Subclasses read it each time they rebind.
   */
  @Bindable
  protected AreaArmingSceneDelegate mDelegate;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the shown
   * subclasses pass 1, for the delegate.
   */
  protected TabbedScreenArmButtonsStateSleepBinding(Object _bindingComponent, View _root,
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
   * Implementations must also register for the delegate's change callbacks and queue a rebind, not
   * just store the value.
   */
  public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

  @Nullable
  public AreaArmingSceneDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static TabbedScreenArmButtonsStateSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<TabbedScreenArmButtonsStateSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedScreenArmButtonsStateSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabbedScreenArmButtonsStateSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<TabbedScreenArmButtonsStateSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_sleep, null, false, component);
  }

  public static TabbedScreenArmButtonsStateSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TabbedScreenArmButtonsStateSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the tabbed_screen_arm_buttons_state_sleep
    // layout.
    return (TabbedScreenArmButtonsStateSleepBinding)bind(component, view, R.layout.tabbed_screen_arm_buttons_state_sleep);
  }
}
