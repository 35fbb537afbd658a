/*
 * Provides the typed holder for the view_item_site_plan layout. It keeps direct references to the
 * layout's guides, containers, the three plan boxes with their price texts, the info icon and the
 * title views, plus the bound BillingPlanDelegate. The static inflate and bind methods build
 * instances through ViewDataBinding. The concrete subclass fills the fields through the protected
 * constructor and supplies setDelegate.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingPlanDelegate;

/**
 * Abstract, so ViewItemSitePlanBindingImpl supplies the rebinding logic; callers obtain instances
 * through the static inflate and bind methods.
 */
public abstract class ViewItemSitePlanBinding extends ViewDataBinding {
  @NonNull
  public final Guideline checkBoxGuide;

  @NonNull
  public final Guideline dashGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat gridContainer;

  @NonNull
  public final ImageView infoPlan;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout planOneBox;

  @NonNull
  public final TextView planOnePrice;

  @NonNull
  public final FrameLayout planSingleBox;

  @NonNull
  public final TextView planSinglePrice;

  @NonNull
  public final FrameLayout planTwoBox;

  @NonNull
  public final TextView planTwoPrice;

  @NonNull
  public final FrameLayout prefixContainer;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  /**
   * Holds the delegate last passed to setDelegate; getDelegate returns it, and the subclass reads
   * it when rebinding and when handling clicks.
   */
  @Bindable
  protected BillingPlanDelegate mDelegate;

  /**
   * Each view arrives already located in the inflated hierarchy and is stored as given;
   * _localFieldCount is the number of observable slots the subclass tracks, four in
   * ViewItemSitePlanBindingImpl.
   */
  protected ViewItemSitePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline checkBoxGuide, Guideline dashGuide, View divider,
      LinearLayoutCompat gridContainer, ImageView infoPlan, ConstraintLayout mainContainer,
      FrameLayout planOneBox, TextView planOnePrice, FrameLayout planSingleBox,
      TextView planSinglePrice, FrameLayout planTwoBox, TextView planTwoPrice,
      FrameLayout prefixContainer, View space, TextView title, ImageView titleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxGuide = checkBoxGuide;
    this.dashGuide = dashGuide;
    this.divider = divider;
    this.gridContainer = gridContainer;
    this.infoPlan = infoPlan;
    this.mainContainer = mainContainer;
    this.planOneBox = planOneBox;
    this.planOnePrice = planOnePrice;
    this.planSingleBox = planSingleBox;
    this.planSinglePrice = planSinglePrice;
    this.planTwoBox = planTwoBox;
    this.planTwoPrice = planTwoPrice;
    this.prefixContainer = prefixContainer;
    this.space = space;
    this.title = title;
    this.titleImg = titleImg;
  }

  /**
   * Implementations store the delegate and schedule a rebind; null is accepted.
   */
  public abstract void setDelegate(@Nullable BillingPlanDelegate delegate);

  @Nullable
  public BillingPlanDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewItemSitePlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater meaning
    // of adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSitePlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSitePlanBinding>inflateInternal(inflater, R.layout.view_item_site_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSitePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSitePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ViewItemSitePlanBinding>inflateInternal(inflater, R.layout.view_item_site_plan, null, false, component);
  }

  public static ViewItemSitePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSitePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout instead of inflating a new one.
    return (ViewItemSitePlanBinding)bind(component, view, R.layout.view_item_site_plan);
  }
}
