/*
 * Declares the data-binding contract for the row_new_site_confirmation layout: two bindable
 * strings, label and value, with getters here and setters left abstract for the implementation to
 * push into the views. The static inflate and bind factories create or attach a binding, passing
 * the default component when none is given.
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

public abstract class RowNewSiteConfirmationBinding extends ViewDataBinding {
  /**
   * Written by setLabel in the implementation, which also marks the views for rebinding.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  protected RowNewSiteConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static RowNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewSiteConfirmationBinding>inflateInternal(inflater, R.layout.row_new_site_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewSiteConfirmationBinding>inflateInternal(inflater, R.layout.row_new_site_confirmation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from row_new_site_confirmation instead of inflating a new
   * one.
   */
  public static RowNewSiteConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowNewSiteConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewSiteConfirmationBinding)bind(component, view, R.layout.row_new_site_confirmation);
  }
}
