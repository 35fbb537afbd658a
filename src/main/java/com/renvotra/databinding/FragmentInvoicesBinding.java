/*
 * Exposes the invoices RecyclerView as a public field and keeps the InvoicesViewModel that the
 * layout binds against. The @Bindable model field is written by the subclass's setViewModel and
 * read back by getViewModel, which returns null before a model is set. Each inflate and bind
 * overload resolves to R.layout.fragment_invoices, using DataBindingUtil.getDefaultComponent() as
 * the component where none is passed.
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
import com.renvotra.gold.ui.screens.invoices.InvoicesViewModel;

/**
 * Base binding for the fragment_invoices layout: the list of invoices.
 */
public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView invoicesList;

  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * Only the list is exposed; the empty-invoices text stays private to the subclass.
   */
  protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView invoicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesList = invoicesList;
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root; the binding is returned either way.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root comes back detached for the caller to place.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }

  public static FragmentInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_invoices inflation.
    return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
  }
}
