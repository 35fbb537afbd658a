/*
 * Declares the handles for the purchase history layout, a RecyclerView and a SearchView, together
 * with its bindable view model. The static factories inflate or bind fragment_purchase_history,
 * using either the default component or one passed in. The concrete binding must supply
 * setViewModel, and getViewModel returns whatever mViewModel holds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel;
import com.renvotra.gold.uiUtils.customViews.search.SearchView;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {
  /**
   * The list view from the layout.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The custom search field from the layout.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The view model field, which is null until it is assigned.
   */
  @Bindable
  protected PurchaseHistoryViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for this
   * binding.
   */
  protected FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchView = searchView;
  }

  /**
   * Each concrete binding supplies this setter.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed to inflateInternal together with the
   * fragment_purchase_history layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_purchase_history, using the default component.
   */
  public static FragmentPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseHistoryBinding)bind(component, view, R.layout.fragment_purchase_history);
  }
}
