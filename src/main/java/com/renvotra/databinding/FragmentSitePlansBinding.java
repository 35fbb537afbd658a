/*
 * Declares the binding type for the site plans layout: it keeps final references to the plan
 * texts, the three total-price texts, guidelines, containers, a divider, a list and a next button,
 * plus two bindable variables, a view model and a delegate. A subclass constructor supplies every
 * view, and the abstract setters leave to that subclass how variable changes reach the views.
 * Getters return the last value a setter stored. Instances come from the static inflate methods,
 * which inflate R.layout.fragment_site_plans, or from bind, which attaches to a view already
 * inflated from that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SitePlanDelegate;
import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel;

public abstract class FragmentSitePlansBinding extends ViewDataBinding {
  /**
   * One of three text views for the total price, alongside endTotalPrice and startTotalPrice, each
   * placed in a different spot of the layout.
   */
  @NonNull
  public final TextView centerTotalPrice;

  /**
   * Guidelines carry no content; they are exposed so code can read or move the layout's
   * positioning lines.
   */
  @NonNull
  public final Guideline checkBoxGuide;

  @NonNull
  public final Guideline dashGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endDashGuide;

  @NonNull
  public final TextView endTotalPrice;

  @NonNull
  public final Guideline midDashGuide;

  @NonNull
  public final Guideline midScreen;

  /**
   * A FrameLayout used as the next button, so click handling is attached to the container rather
   * than to a Button.
   */
  @NonNull
  public final FrameLayout nextBtn;

  @NonNull
  public final ConstraintLayout planContainer;

  /**
   * List for the plans; this type only exposes it, and the adapter has to be attached elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout siteName;

  @NonNull
  public final TextView startTotalPrice;

  /**
   * Plan-time texts; swanPlanOne and swanPlanTwo form a pair, and swanSinglePlan holds the text
   * for the single-plan case.
   */
  @NonNull
  public final TextView swanPlanOne;

  @NonNull
  public final TextView swanPlanTwo;

  @NonNull
  public final TextView swanSinglePlan;

  @NonNull
  public final TextView taxDescription;

  @NonNull
  public final TextView total;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView upgradeDoorbell;

  @NonNull
  public final ConstraintLayout yearContainer;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected SitePlansViewModel mViewModel;

  /**
   * Stored by the subclass's setDelegate; the delegate supplies the plan texts and price shown by
   * this layout.
   */
  @Bindable
  protected SitePlanDelegate mDelegate;

  protected FragmentSitePlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTotalPrice, Guideline checkBoxGuide, Guideline dashGuide, View divider,
      Guideline endDashGuide, TextView endTotalPrice, Guideline midDashGuide, Guideline midScreen,
      FrameLayout nextBtn, ConstraintLayout planContainer, RecyclerView recyclerView,
      ConstraintLayout siteName, TextView startTotalPrice, TextView swanPlanOne,
      TextView swanPlanTwo, TextView swanSinglePlan, TextView taxDescription, TextView total,
      ConstraintLayout totalContainer, TextView upgradeDoorbell, ConstraintLayout yearContainer) {
    // The subclass must pass the views in exactly this parameter order, because each argument is
    // stored into the field of the same position with no type check beyond the declared parameter
    // types.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTotalPrice = centerTotalPrice;
    this.checkBoxGuide = checkBoxGuide;
    this.dashGuide = dashGuide;
    this.divider = divider;
    this.endDashGuide = endDashGuide;
    this.endTotalPrice = endTotalPrice;
    this.midDashGuide = midDashGuide;
    this.midScreen = midScreen;
    this.nextBtn = nextBtn;
    this.planContainer = planContainer;
    this.recyclerView = recyclerView;
    this.siteName = siteName;
    this.startTotalPrice = startTotalPrice;
    this.swanPlanOne = swanPlanOne;
    this.swanPlanTwo = swanPlanTwo;
    this.swanSinglePlan = swanSinglePlan;
    this.taxDescription = taxDescription;
    this.total = total;
    this.totalContainer = totalContainer;
    this.upgradeDoorbell = upgradeDoorbell;
    this.yearContainer = yearContainer;
  }

  public abstract void setViewModel(@Nullable SitePlansViewModel viewModel);

  @Nullable
  public SitePlansViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable SitePlanDelegate delegate);

  @Nullable
  public SitePlanDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentSitePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSitePlansBinding>inflateInternal(inflater, R.layout.fragment_site_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the layout's root params are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentSitePlansBinding>inflateInternal(inflater, R.layout.fragment_site_plans, null, false, component);
  }

  public static FragmentSitePlansBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_site_plans instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitePlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds for this view; the cast narrows
    // the result to this type.
    return (FragmentSitePlansBinding)bind(component, view, R.layout.fragment_site_plans);
  }
}
