/*
 * Declares the billing summary binding. It exposes the layout's id-bearing views as final fields
 * and holds a BillingSummaryViewModel and a BillingSummaryDelegate for the concrete subclass to
 * bind. Its factories inflate fragment_billing_summary or bind an existing view; each ends in
 * ViewDataBinding's inflateInternal or bind for that layout, using the default binding component
 * unless one is passed.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingSummaryDelegate;
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel;

public abstract class FragmentBillingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout continueBtn;

  @NonNull
  public final LinearLayoutCompat informationContainer;

  @NonNull
  public final View listDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final View totalSpace;

  /**
   * The subclass uses this only when the continue button is clicked, not for displayed text.
   */
  @Bindable
  protected BillingSummaryViewModel mViewModel;

  /**
   * The subclass's setDelegate stores this and registers for the delegate's property changes,
   * which drive the summary texts.
   */
  @Bindable
  protected BillingSummaryDelegate mDelegate;

  /**
   * _localFieldCount is the number of observed slots the subclass watches; the view arguments are
   * taken from its mapped array by index.
   */
  protected FragmentBillingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout continueBtn, LinearLayoutCompat informationContainer, View listDivider,
      RecyclerView recyclerView, View space, ConstraintLayout totalContainer, View totalSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.informationContainer = informationContainer;
    this.listDivider = listDivider;
    this.recyclerView = recyclerView;
    this.space = space;
    this.totalContainer = totalContainer;
    this.totalSpace = totalSpace;
  }

  public abstract void setViewModel(@Nullable BillingSummaryViewModel viewModel);

  @Nullable
  public BillingSummaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable BillingSummaryDelegate delegate);

  @Nullable
  public BillingSummaryDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingSummaryBinding>inflateInternal(inflater, R.layout.fragment_billing_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view to its container.
    return ViewDataBinding.<FragmentBillingSummaryBinding>inflateInternal(inflater, R.layout.fragment_billing_summary, null, false, component);
  }

  @NonNull
  public static FragmentBillingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_billing_summary layout for the cast result to match.
    return (FragmentBillingSummaryBinding)bind(component, view, R.layout.fragment_billing_summary);
  }
}
