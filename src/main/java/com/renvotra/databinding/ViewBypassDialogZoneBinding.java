/*
 * Declares the seven views of the view_bypass_dialog_zone layout, among them two Lottie animation
 * views named for an open and a closed eye and the alarmStroke frame. It holds a ZoneListItem as
 * the bound variable, and the concrete subclass implements setItem and applies the item to these
 * views. Static inflate and bind methods create the binding for that layout or attach it to an
 * existing view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public abstract class ViewBypassDialogZoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alarmStroke;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LottieAnimationView closeEyeAnimation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final LottieAnimationView openEyeAnimation;

  /**
   * Holds the bound zone, which getItem returns unchanged. It is null until an item has been set.
   */
  @Bindable
  protected ZoneListItem mItem;

  /**
   * Takes the views already located by the subclass, and _localFieldCount tells the base class how
   * many observable objects it may track.
   */
  protected ViewBypassDialogZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alarmStroke, ConstraintLayout background, LottieAnimationView closeEyeAnimation,
      ConstraintLayout container, TextView indexView, ImageView indicatorView,
      LottieAnimationView openEyeAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStroke = alarmStroke;
    this.background = background;
    this.closeEyeAnimation = closeEyeAnimation;
    this.container = container;
    this.indexView = indexView;
    this.indicatorView = indicatorView;
    this.openEyeAnimation = openEyeAnimation;
  }

  public abstract void setItem(@Nullable ZoneListItem item);

  @Nullable
  public ZoneListItem getItem() {
    return mItem;
  }

  /**
   * This form uses DataBindingUtil's default component. The deprecated form takes the component
   * explicitly and inflates the layout through inflateInternal, attaching to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewBypassDialogZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBypassDialogZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBypassDialogZoneBinding>inflateInternal(inflater, R.layout.view_bypass_dialog_zone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with root null and attachToRoot false, so the caller adds the view
   * itself.
   */
  @NonNull
  public static ViewBypassDialogZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBypassDialogZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBypassDialogZoneBinding>inflateInternal(inflater, R.layout.view_bypass_dialog_zone, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_bypass_dialog_zone, and the cast assumes that layout.
   */
  public static ViewBypassDialogZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBypassDialogZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBypassDialogZoneBinding)bind(component, view, R.layout.view_bypass_dialog_zone);
  }
}
