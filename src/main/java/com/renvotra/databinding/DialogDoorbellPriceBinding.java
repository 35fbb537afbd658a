/*
 * Declares the binding for the doorbell price dialog layout: ten view references fixed at
 * construction and static factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which picks the concrete binding class.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class DialogDoorbellPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numOne;

  @NonNull
  public final TextView numTwo;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  /**
   * Subclasses pass views already located in the inflated hierarchy, and the fields keep them for
   * the binding's lifetime.
   */
  protected DialogDoorbellPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn, Guideline midGuide, TextView num, TextView numOne, TextView numTwo,
      TextView priceOne, TextView priceTwo, TextView subTitle, TextView title, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.midGuide = midGuide;
    this.num = num;
    this.numOne = numOne;
    this.numTwo = numTwo;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.subTitle = subTitle;
    this.title = title;
    this.year = year;
  }

  @NonNull
  public static DialogDoorbellPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoorbellPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<DialogDoorbellPriceBinding>inflateInternal(inflater, R.layout.dialog_doorbell_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoorbellPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoorbellPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return ViewDataBinding.<DialogDoorbellPriceBinding>inflateInternal(inflater, R.layout.dialog_doorbell_price, null, false, component);
  }

  @NonNull
  public static DialogDoorbellPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoorbellPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_doorbell_price layout for the cast to hold.
    return (DialogDoorbellPriceBinding)bind(component, view, R.layout.dialog_doorbell_price);
  }
}
