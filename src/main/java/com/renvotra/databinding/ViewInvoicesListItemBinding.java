/*
 * Abstract binding for the invoice list row layout: it exposes the row's divider, icon and three
 * text views as final fields and holds the InvoiceDelegate, with static factories that inflate the
 * layout or wrap an existing view.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InvoiceDelegate;

public abstract class ViewInvoicesListItemBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor from views the subclass finds in the layout
   * and never change after.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * Written only through a subclass's setDelegate; null until set.
   */
  @Bindable
  protected InvoiceDelegate mDelegate;

  /**
   * The subclass passes views in this parameter order, so reordering here must be matched in its
   * constructor call.
   */
  protected ViewInvoicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, TextView invoiceDate, TextView invoiceName,
      TextView invoiceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.invoiceDate = invoiceDate;
    this.invoiceName = invoiceName;
    this.invoiceNumber = invoiceNumber;
  }

  public abstract void setDelegate(@Nullable InvoiceDelegate delegate);

  @Nullable
  public InvoiceDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Inflates with the default component; the row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewInvoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_invoices_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewInvoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoicesListItemBinding>inflateInternal(inflater, R.layout.view_invoices_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvoicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.view_invoices_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewInvoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInvoicesListItemBinding>inflateInternal(inflater, R.layout.view_invoices_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_invoices_list_item using the default component.
   */
  public static ViewInvoicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewInvoicesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInvoicesListItemBinding)bind(component, view, R.layout.view_invoices_list_item);
  }
}
