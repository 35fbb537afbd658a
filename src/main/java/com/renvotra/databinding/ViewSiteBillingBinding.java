/*
 * Base type for the site billing row layout. It holds six view references and the
 * SiteBillingItemDelegate that drives them, plus static inflate and bind methods for
 * R.layout.view_site_billing. The implementation passes the views in through the constructor and
 * must provide setDelegate, which stores the delegate and schedules a rebind. getDelegate only
 * reads the stored field. Inflate and bind forms without a component forward DataBindingUtil's
 * default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteBillingItemDelegate;

public abstract class ViewSiteBillingBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneBtn;
  @NonNull
  public final FrameLayout icon;
  @NonNull
  public final TextView lable;
  @NonNull
  public final TextView paid;
  @NonNull
  public final TextView secondLineValue;
  @NonNull
  public final TextView value;
  @Bindable
  protected SiteBillingItemDelegate mDelegate;
  /**
   * _localFieldCount is how many observable objects the base tracks. The implementation passes 1,
   * for the delegate.
   */
  protected ViewSiteBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneBtn, FrameLayout icon, TextView lable, TextView paid, TextView secondLineValue,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.icon = icon;
    this.lable = lable;
    this.paid = paid;
    this.secondLineValue = secondLineValue;
    this.value = value;
  }

  /**
   * Abstract so the implementation can register the delegate for change tracking and mark the
   * views dirty.
   */
  public abstract void setDelegate(@Nullable SiteBillingItemDelegate delegate);

  @Nullable
  public SiteBillingItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewSiteBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSiteBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ((ViewSiteBillingBinding)ViewDataBinding.<ViewSiteBillingBinding>inflateInternal(inflater, R.layout.view_site_billing, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSiteBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSiteBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ((ViewSiteBillingBinding)ViewDataBinding.<ViewSiteBillingBinding>inflateInternal(inflater, R.layout.view_site_billing, null, false, component));
  }

  public static ViewSiteBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class used to wrap an existing row view.
    return (ViewSiteBillingBinding)bind(component, view, R.layout.view_site_billing);
  }
}
