/*
 * Gives typed access to the four named views of the area arming button layout and holds its
 * AreaArmingButtonDelegate variable. It also provides the static factories that inflate or attach
 * a binding for R.layout.view_area_arming_button. Each overload without a component takes
 * DataBindingUtil's default component and hands off to its deprecated twin, which calls
 * inflateInternal or bind with this layout id and casts the result. Storing the delegate and
 * scheduling a rebind is left to the abstract setDelegate.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingButtonDelegate;

public abstract class ViewAreaArmingButtonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  /**
   * Read by getDelegate and written by the subclass's setDelegate; it stays null until a delegate
   * is set.
   */
  @Bindable
  protected AreaArmingButtonDelegate mDelegate;

  /**
   * The subclass passes the views it located by slot. _localFieldCount tells the base class how
   * many observable objects the subclass will register.
   */
  protected ViewAreaArmingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, ConstraintLayout btnContainer, ImageView primaryImage,
      ImageView secondaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.btnContainer = btnContainer;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  public abstract void setDelegate(@Nullable AreaArmingButtonDelegate delegate);

  @Nullable
  public AreaArmingButtonDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ViewAreaArmingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaArmingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAreaArmingButtonBinding)inflateInternal(inflater, R.layout.view_area_arming_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ViewAreaArmingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaArmingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAreaArmingButtonBinding)inflateInternal(inflater, R.layout.view_area_arming_button, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ViewAreaArmingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAreaArmingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAreaArmingButtonBinding)bind(component, view, R.layout.view_area_arming_button);
  }
}
