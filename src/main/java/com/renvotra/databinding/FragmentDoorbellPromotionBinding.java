/*
 * Declares the typed handle for the doorbell promotion layout: public final references to its
 * animation, close image, three checkbox images, two guidelines and three text views, plus a view
 * model and a delegate. The static inflate overloads build the layout from
 * R.layout.fragment_doorbell_promotion, and the bind overloads wrap a view already inflated from
 * it; the overloads without a component pass DataBindingUtil's default. The setters are abstract,
 * so the concrete subclass decides how storing a view model or delegate triggers a rebind, while
 * the getters return the stored fields.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellPromotionDelegate;
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel;

/**
 * Abstract, so every factory below returns whatever ViewDataBinding the library maps to this
 * layout, cast to this type.
 */
public abstract class FragmentDoorbellPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView firstCheckbox;

  @NonNull
  public final Guideline indicatorGuid;

  @NonNull
  public final Guideline midGuid;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView secondCheckbox;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView thirdCheckbox;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete setter can store it; the getter and the subclass's click handling
   * read it back.
   */
  @Bindable
  protected DoorbellPromotionViewModel mViewModel;

  @Bindable
  protected DoorbellPromotionDelegate mDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view arrives
   * already looked up and is stored as given.
   */
  protected FragmentDoorbellPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animation, ImageView closeImg,
      ImageView firstCheckbox, Guideline indicatorGuid, Guideline midGuid, TextView msg,
      ImageView secondCheckbox, TextView subTitle, ImageView thirdCheckbox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.closeImg = closeImg;
    this.firstCheckbox = firstCheckbox;
    this.indicatorGuid = indicatorGuid;
    this.midGuid = midGuid;
    this.msg = msg;
    this.secondCheckbox = secondCheckbox;
    this.subTitle = subTitle;
    this.thirdCheckbox = thirdCheckbox;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DoorbellPromotionViewModel viewModel);

  @Nullable
  public DoorbellPromotionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable DoorbellPromotionDelegate delegate);

  @Nullable
  public DoorbellPromotionDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentDoorbellPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<FragmentDoorbellPromotionBinding>inflateInternal(inflater, R.layout.fragment_doorbell_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied and the
    // view is left unattached.
    return ViewDataBinding.<FragmentDoorbellPromotionBinding>inflateInternal(inflater, R.layout.fragment_doorbell_promotion, null, false, component);
  }

  public static FragmentDoorbellPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding is looked up by this layout id
    // before the cast.
    return (FragmentDoorbellPromotionBinding)bind(component, view, R.layout.fragment_doorbell_promotion);
  }
}
