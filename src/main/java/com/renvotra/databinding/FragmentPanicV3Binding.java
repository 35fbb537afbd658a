/*
 * Declares the view handles and the bindable view model for the main panic screen layout, plus the
 * static factories that create it. Two included layouts appear as nested bindings, the fab and the
 * sending progress, while the other handles are plain views. The factories pass the
 * fragment_panic_v3 layout id to the library. The concrete binding implements setViewModel, which
 * stores the model in mViewModel for getViewModel to return.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel;

public abstract class FragmentPanicV3Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView arrowsAnimation;

  @NonNull
  public final FrameLayout arrowsContainer;

  @NonNull
  public final ImageView panicButtonDraggable;

  @NonNull
  public final ImageView panicButtonTarget;

  @NonNull
  public final RelativeLayout panicCountdownContainer;

  @NonNull
  public final LottieAnimationView panicCountdownView;

  /**
   * A nested binding for the included fab layout. Its flags and the visibility of its root are
   * driven from the view model.
   */
  @NonNull
  public final ViewPanicFabV3Binding panicFabLayout;

  @NonNull
  public final TextView panicInfo;

  /**
   * A nested binding for the included progress layout, which receives the same view model object
   * as this binding.
   */
  @NonNull
  public final ViewPanicV3ProgressBinding panicSending;

  @NonNull
  public final TextView panicSendingMessage;

  @NonNull
  public final TextView panicSendingTitle;

  /**
   * Holds the current model. It is null until a model is set, and the views then fall back to
   * their defaults.
   */
  @Bindable
  protected PanicV3ViewModel mViewModel;

  protected FragmentPanicV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView arrowsAnimation, FrameLayout arrowsContainer,
      ImageView panicButtonDraggable, ImageView panicButtonTarget,
      RelativeLayout panicCountdownContainer, LottieAnimationView panicCountdownView,
      ViewPanicFabV3Binding panicFabLayout, TextView panicInfo,
      ViewPanicV3ProgressBinding panicSending, TextView panicSendingMessage,
      TextView panicSendingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowsAnimation = arrowsAnimation;
    this.arrowsContainer = arrowsContainer;
    this.panicButtonDraggable = panicButtonDraggable;
    this.panicButtonTarget = panicButtonTarget;
    this.panicCountdownContainer = panicCountdownContainer;
    this.panicCountdownView = panicCountdownView;
    this.panicFabLayout = panicFabLayout;
    this.panicInfo = panicInfo;
    this.panicSending = panicSending;
    this.panicSendingMessage = panicSendingMessage;
    this.panicSendingTitle = panicSendingTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable PanicV3ViewModel viewModel);

  /**
   * Returns the last model stored, or null if none was set.
   */
  @Nullable
  public PanicV3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new root is added to root
   * or only takes its layout parameters.
   */
  @NonNull
  public static FragmentPanicV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanicV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with the fragment_panic_v3 layout id.
    return ViewDataBinding.<FragmentPanicV3Binding>inflateInternal(inflater, R.layout.fragment_panic_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPanicV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPanicV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPanicV3Binding>inflateInternal(inflater, R.layout.fragment_panic_v3, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_panic_v3, using the default component.
   */
  public static FragmentPanicV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentPanicV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPanicV3Binding)bind(component, view, R.layout.fragment_panic_v3);
  }
}
