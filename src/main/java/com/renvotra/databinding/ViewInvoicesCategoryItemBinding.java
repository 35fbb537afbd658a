/*
 * Abstract binding for the invoice category row layout: it holds the bound InvoiceDelegate and
 * offers static factories that inflate that layout or wrap an existing view, returning the
 * concrete binding that the data binding library creates for it.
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
import com.renvotra.databinding.delegates.InvoiceDelegate;

public abstract class ViewInvoicesCategoryItemBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setDelegate; getDelegate hands it back as is, null until one is
   * set.
   */
  @Bindable
  protected InvoiceDelegate mDelegate;

  protected ViewInvoicesCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this package stores the delegate, observes it and schedules a rebind.
   */
  public abstract void setDelegate(@Nullable InvoiceDelegate delegate);

  @Nullable
  public InvoiceDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the new row is not added to
   * root.
   */
  @NonNull
  public static ViewInvoicesCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_invoices_category_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewInvoicesCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoicesCategoryItemBinding>inflateInternal(inflater, R.layout.view_invoices_category_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated detached.
   */
  @NonNull
  public static ViewInvoicesCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_invoices_category_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewInvoicesCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInvoicesCategoryItemBinding>inflateInternal(inflater, R.layout.view_invoices_category_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_invoices_category_item using the default component.
   */
  public static ViewInvoicesCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewInvoicesCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInvoicesCategoryItemBinding)bind(component, view, R.layout.view_invoices_category_item);
  }
}
