/*
 * Declares the typed view holder for the view_incoming_call layout: one final field for each
 * exposed view, plus the bindable mOnClick listener. Concrete subclasses implement setOnClick and
 * pass the views to the constructor in its fixed parameter order. The static inflate overloads
 * inflate R.layout.view_incoming_call through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;

public abstract class ViewIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptBtn;

  @NonNull
  public final ImageView animAcceptBtn;

  @NonNull
  public final ImageView animEndBtn;

  @NonNull
  public final ImageView animViewBtn;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final LottieAnimationView arrowAnimation;

  @NonNull
  public final LottieAnimationView arrowAnimationEnd;

  @NonNull
  public final LottieAnimationView arrowAnimationView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final LottieAnimationView bellAnimation;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Guideline bottomBtnGuide;

  @NonNull
  public final Guideline bottomTitleGuide;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerEnd;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView declineBtn;

  @NonNull
  public final ImageView dummy;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final Guideline topBtnGuide;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ImageView viewBtn;

  @NonNull
  public final TextView viewText;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Arguments are positional. A subclass must pass each view in exactly this order, because many
   * parameters share a type and a swapped pair would still compile. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ViewIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptBtn, ImageView animAcceptBtn, ImageView animEndBtn, ImageView animViewBtn,
      TextView answerText, LottieAnimationView arrowAnimation,
      LottieAnimationView arrowAnimationEnd, LottieAnimationView arrowAnimationView, Barrier barrier2,
      LottieAnimationView bellAnimation, ImageView bgImg, Guideline bottomBtnGuide,
      Guideline bottomTitleGuide, FrameLayout container, FrameLayout containerEnd,
      FrameLayout containerView, ImageView declineBtn, ImageView dummy, TextView incomingText,
      ConstraintLayout mainContainer, TextView muteText, TextView name, TextView siteName,
      ConstraintLayout titleContainer, Guideline topBtnGuide, ConstraintLayout topContainer,
      ImageView viewBtn, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.animAcceptBtn = animAcceptBtn;
    this.animEndBtn = animEndBtn;
    this.animViewBtn = animViewBtn;
    this.answerText = answerText;
    this.arrowAnimation = arrowAnimation;
    this.arrowAnimationEnd = arrowAnimationEnd;
    this.arrowAnimationView = arrowAnimationView;
    this.barrier2 = barrier2;
    this.bellAnimation = bellAnimation;
    this.bgImg = bgImg;
    this.bottomBtnGuide = bottomBtnGuide;
    this.bottomTitleGuide = bottomTitleGuide;
    this.container = container;
    this.containerEnd = containerEnd;
    this.containerView = containerView;
    this.declineBtn = declineBtn;
    this.dummy = dummy;
    this.incomingText = incomingText;
    this.mainContainer = mainContainer;
    this.muteText = muteText;
    this.name = name;
    this.siteName = siteName;
    this.titleContainer = titleContainer;
    this.topBtnGuide = topBtnGuide;
    this.topContainer = topContainer;
    this.viewBtn = viewBtn;
    this.viewText = viewText;
  }

  /**
   * Each subclass decides whether setting the listener also schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last stored listener, or null if none was ever stored.
    return mOnClick;
  }

  @NonNull
  public static ViewIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ViewIncomingCallBinding>inflateInternal(inflater, R.layout.view_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is left
    // detached.
    return ViewDataBinding.<ViewIncomingCallBinding>inflateInternal(inflater, R.layout.view_incoming_call, null, false, component);
  }

  public static ViewIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id; view is expected to be the root of
    // a view_incoming_call inflation.
    return (ViewIncomingCallBinding)bind(component, view, R.layout.view_incoming_call);
  }
}
