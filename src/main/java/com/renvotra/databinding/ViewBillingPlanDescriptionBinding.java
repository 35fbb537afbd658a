/*
 * Declares the data-binding type for the view_billing_plan_description layout. It keeps direct
 * references to a text view and an image view, and it exposes a name and an icon as bindable
 * values whose setters a subclass supplies. Callers get an instance from an inflate method, which
 * builds the view tree from the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument passes the default binding component on.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewBillingPlanDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView itemImg;

  /**
   * Holds the last value given to setName; getName returns it, and the subclass reads it during
   * its binding pass to fill the description text.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mIcon;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as-is in
   * final fields, so they must be the matching views from this layout.
   */
  protected ViewBillingPlanDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.itemImg = itemImg;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * When root is not null it is handed to the inflater along with attachToRoot, so attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static ViewBillingPlanDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingPlanDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBillingPlanDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_plan_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBillingPlanDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingPlanDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the returned tree is not attached to any parent.
    return (ViewBillingPlanDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_plan_description, null, false, component);
  }

  public static ViewBillingPlanDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewBillingPlanDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is given this layout's id, so the view must come from
    // view_billing_plan_description for the result to be this type.
    return (ViewBillingPlanDescriptionBinding)bind(component, view, R.layout.view_billing_plan_description);
  }
}
