/*
 * Declares the typed view handles for the panic tutorial layout and the static entry points that
 * create them. Each inflate or bind overload either takes a binding component or fetches the
 * default one, then hands the fragment_panic_tutorial layout id to the library's inflateInternal
 * or bind. The object returned is the concrete subclass, whose constructor fills these final
 * fields once, so the handles never change for the life of the binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;

public abstract class FragmentPanicTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView arrowsAnimation;

  @NonNull
  public final FrameLayout arrowsContainer;

  @NonNull
  public final ImageView bluebox;

  @NonNull
  public final ImageView panicButtonDraggable;

  @NonNull
  public final ImageView panicButtonTarget;

  @NonNull
  public final LottieAnimationView panicCountdownView;

  /**
   * A nested binding for the included fab layout rather than a plain view, so the fab's own
   * variables and rebinds are reached through this object.
   */
  @NonNull
  public final ViewPanicFabV3Binding panicFabLayout;

  @NonNull
  public final TextView panicInfo;

  @NonNull
  public final TextView panicSendingMessage;

  @NonNull
  public final TextView panicSendingTitle;

  /**
   * The root layout of the tutorial screen; it is exposed as a public handle here.
   */
  @NonNull
  public final ConstraintLayout panicTutorialContainer;

  @NonNull
  public final TextView panicTutorialMode;

  @NonNull
  public final TextView panicTutorialNoSend;

  @NonNull
  public final ImageView tutorialClose;

  /**
   * Stores each view that the subclass found. The three leading arguments go to ViewDataBinding,
   * where _localFieldCount sets how many observable slots the binding reserves.
   */
  protected FragmentPanicTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView arrowsAnimation, FrameLayout arrowsContainer, ImageView bluebox,
      ImageView panicButtonDraggable, ImageView panicButtonTarget,
      LottieAnimationView panicCountdownView, ViewPanicFabV3Binding panicFabLayout,
      TextView panicInfo, TextView panicSendingMessage, TextView panicSendingTitle,
      ConstraintLayout panicTutorialContainer, TextView panicTutorialMode,
      TextView panicTutorialNoSend, ImageView tutorialClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowsAnimation = arrowsAnimation;
    this.arrowsContainer = arrowsContainer;
    this.bluebox = bluebox;
    this.panicButtonDraggable = panicButtonDraggable;
    this.panicButtonTarget = panicButtonTarget;
    this.panicCountdownView = panicCountdownView;
    this.panicFabLayout = panicFabLayout;
    this.panicInfo = panicInfo;
    this.panicSendingMessage = panicSendingMessage;
    this.panicSendingTitle = panicSendingTitle;
    this.panicTutorialContainer = panicTutorialContainer;
    this.panicTutorialMode = panicTutorialMode;
    this.panicTutorialNoSend = panicTutorialNoSend;
    this.tutorialClose = tutorialClose;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater's rule: true adds the new root
   * to root, and false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentPanicTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which inflateInternal passes on to the
   * created binding.
   */
  @NonNull
  @Deprecated
  public static FragmentPanicTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPanicTutorialBinding>inflateInternal(inflater, R.layout.fragment_panic_tutorial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentPanicTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPanicTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPanicTutorialBinding>inflateInternal(inflater, R.layout.fragment_panic_tutorial, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from fragment_panic_tutorial, using the default
   * component.
   */
  public static FragmentPanicTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentPanicTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPanicTutorialBinding)bind(component, view, R.layout.fragment_panic_tutorial);
  }
}
