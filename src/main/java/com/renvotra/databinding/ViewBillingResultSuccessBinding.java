/*
 * Declares the binding type for the view_billing_result_success layout. It keeps twelve views as
 * final fields and a bindable delegate whose setter a subclass supplies and whose stored value
 * getDelegate returns. Instances come either from the inflate overloads, which build the view tree
 * from the layout, or from bind, which wraps a view already inflated from it. Each overload
 * without a component argument passes the default binding component on, and the deprecated ones
 * let the caller choose the component.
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

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingResultDelegate;

public abstract class ViewBillingResultSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView getInvoicesText;

  @NonNull
  public final ConstraintLayout invoiceContainer;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final ImageView invoicePathImg;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ImageView pdfImg;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final View topDivider;

  /**
   * Written by the subclass's setDelegate and may be null; getDelegate returns it as stored.
   */
  @Bindable
  protected BillingResultDelegate mDelegate;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass the views in
   * the declared parameter order. The fields are final and cannot be replaced later.
   */
  protected ViewBillingResultSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, ImageView cardImg, TextView getInvoicesText,
      ConstraintLayout invoiceContainer, TextView invoiceName, ImageView invoicePathImg,
      TextView invoiceText, TextView nextText, TextView paymentText, ImageView pdfImg,
      TextView thanksText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardImg = cardImg;
    this.getInvoicesText = getInvoicesText;
    this.invoiceContainer = invoiceContainer;
    this.invoiceName = invoiceName;
    this.invoicePathImg = invoicePathImg;
    this.invoiceText = invoiceText;
    this.nextText = nextText;
    this.paymentText = paymentText;
    this.pdfImg = pdfImg;
    this.thanksText = thanksText;
    this.topDivider = topDivider;
  }

  /**
   * getDelegate reads mDelegate, so an implementation that does not write that field leaves
   * getDelegate returning the old value.
   */
  public abstract void setDelegate(@Nullable BillingResultDelegate delegate);

  @Nullable
  public BillingResultDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewBillingResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBillingResultSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_result_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBillingResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewBillingResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the returned tree has no parent.
    return (ViewBillingResultSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_billing_result_success, null, false, component);
  }

  public static ViewBillingResultSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewBillingResultSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's id is passed on, so the view must come from view_billing_result_success for
    // the cast to this type to hold.
    return (ViewBillingResultSuccessBinding)bind(component, view, R.layout.view_billing_result_success);
  }
}
