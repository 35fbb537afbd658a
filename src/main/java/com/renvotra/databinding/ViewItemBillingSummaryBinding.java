/*
 * Defines the binding class for the `view_item_billing_summary` row. It holds one bindable
 * `BillingPreviewItemDelegate` whose setter a subclass implements. It exposes no view fields. All
 * static `inflate` and `bind` overloads pass `R.layout.view_item_billing_summary` to
 * `ViewDataBinding`, using `DataBindingUtil`'s default component unless one is given.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingPreviewItemDelegate;

public abstract class ViewItemBillingSummaryBinding extends ViewDataBinding {
  /**
   * Returned by `getDelegate`. The subclass setter writes it together with the dirty bit that
   * drives the next rebind.
   */
  @Bindable
  protected BillingPreviewItemDelegate mDelegate;

  /**
   * No views are passed up, so outside code reaches the row only through its root view and the
   * delegate.
   */
  protected ViewItemBillingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable BillingPreviewItemDelegate delegate);

  @Nullable
  public BillingPreviewItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Inflates a row with the default component. `root` supplies layout params, and `attachToRoot`
   * decides whether the view is added to it.
   */
  @NonNull
  public static ViewItemBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ViewItemBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBillingSummaryBinding>inflateInternal(inflater, R.layout.view_item_billing_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ViewItemBillingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemBillingSummaryBinding>inflateInternal(inflater, R.layout.view_item_billing_summary, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  @NonNull
  public static ViewItemBillingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBillingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemBillingSummaryBinding)bind(component, view, R.layout.view_item_billing_summary);
  }
}
