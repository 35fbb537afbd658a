/*
 * Declares the binding type for the view_billing_result_failed layout. It exposes eight views as
 * final fields and a single bindable delegate that supplies text and receives clicks. A subclass
 * provides the delegate setter, and getDelegate returns whatever that setter stored. Instances
 * come from the inflate overloads, which build the tree from the layout, or from bind, which wraps
 * a view already inflated from it. Each overload without a component argument passes the default
 * binding component on.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingResultDelegate;

public abstract class ViewBillingResultFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorCodeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FrameLayout tryAgainBtn;

  /**
   * Written by the subclass's setDelegate and may be null; the subclass checks for null before
   * reading text from it or forwarding clicks.
   */
  @Bindable
  protected BillingResultDelegate mDelegate;

  /**
   * The views are stored in the fields of the same name, in parameter order; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ViewBillingResultFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImg, TextView descriptionText, TextView errorCodeText,
      TextView errorText, TextView needHelpText, TextView paymentText, View topDivider,
      FrameLayout tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.descriptionText = descriptionText;
    this.errorCodeText = errorCodeText;
    this.errorText = errorText;
    this.needHelpText = needHelpText;
    this.paymentText = paymentText;
    this.topDivider = topDivider;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * getDelegate reads mDelegate, so an implementation has to write that field for the getter to
   * see the new delegate.
   */
  public abstract void setDelegate(@Nullable BillingResultDelegate delegate);

  @Nullable
  public BillingResultDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewBillingResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here; root and attachToRoot reach the inflater exactly as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBillingResultFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_result_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBillingResultFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a tree that is not attached to any parent.
    return (ViewBillingResultFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_result_failed, null, false, component);
  }

  public static ViewBillingResultFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewBillingResultFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's id is passed on, so the view must come from view_billing_result_failed for the
    // cast to this type to hold.
    return (ViewBillingResultFailedBinding)bind(component, view, R.layout.view_billing_result_failed);
  }
}
