/*
 * Binds the billing result layout to a BillingResultViewModel. Each static factory inflates
 * fragment_billing_result or attaches to an existing view, and every route ends in
 * ViewDataBinding's inflateInternal or bind for that layout. The concrete subclass supplies
 * setViewModel, so callers create the binding through a factory and then set the view model before
 * the bound views can show anything.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel;

public abstract class FragmentBillingResultBinding extends ViewDataBinding {
  /**
   * Kept here so getViewModel works for any subclass; the subclass's setViewModel writes it and
   * schedules the rebind.
   */
  @Bindable
  protected BillingResultViewModel mViewModel;

  protected FragmentBillingResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BillingResultViewModel viewModel);

  public BillingResultViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBillingResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBillingResultBinding>inflateInternal(inflater, R.layout.fragment_billing_result, root, attachToRoot, component);
  }

  public static FragmentBillingResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingResultBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentBillingResultBinding>inflateInternal(inflater, R.layout.fragment_billing_result, null, false, component);
  }

  public static FragmentBillingResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingResultBinding bind(View view, Object component) {
    // The view must be the root of a fragment_billing_result layout for the cast result to match.
    return (FragmentBillingResultBinding)bind(component, view, R.layout.fragment_billing_result);
  }
}
