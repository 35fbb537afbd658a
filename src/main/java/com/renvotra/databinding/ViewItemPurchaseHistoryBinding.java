/*
 * Declares the binding for a purchase-history row. It holds six final view fields (the date, the
 * item layout, and the panelSn and unlockCode label and value texts) plus the
 * PurchaseHistoryDelegate they display; setDelegate is left to the concrete subclass. The static
 * inflate overloads build the row from R.layout.view_item_purchase_history, and bind attaches to
 * an already inflated view. Each overload without a component forwards DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PurchaseHistoryDelegate;

public abstract class ViewItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout historyItem;

  @NonNull
  public final TextView panelSnText;

  @NonNull
  public final TextView panelSnValue;

  @NonNull
  public final TextView unlockCodeText;

  @NonNull
  public final TextView unlockCodeValue;

  /**
   * Set through the subclass's setDelegate and null until then. The subclass's click handler reads
   * it again at click time.
   */
  @Bindable
  protected PurchaseHistoryDelegate mDelegate;

  /**
   * The view arguments arrive in this order from the subclass's bindings array. _localFieldCount
   * is how many observable slots the subclass registers.
   */
  protected ViewItemPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ConstraintLayout historyItem, TextView panelSnText,
      TextView panelSnValue, TextView unlockCodeText, TextView unlockCodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.historyItem = historyItem;
    this.panelSnText = panelSnText;
    this.panelSnValue = panelSnValue;
    this.unlockCodeText = unlockCodeText;
    this.unlockCodeValue = unlockCodeValue;
  }

  public abstract void setDelegate(@Nullable PurchaseHistoryDelegate delegate);

  @Nullable
  public PurchaseHistoryDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout parameters, but the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.view_item_purchase_history, parent, attachToParent, component);
  }

  @NonNull
  public static ViewItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ViewItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.view_item_purchase_history, null, false, component);
  }

  public static ViewItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout rather than inflating a new one.
    return (ViewItemPurchaseHistoryBinding)bind(component, view, R.layout.view_item_purchase_history);
  }
}
