/*
 * Exposes the date-range picker layout's calendar RecyclerView, ConstraintLayout container and
 * month AppCompatSpinner as final fields, and holds a DateRangePickerView delegate for the
 * layout's bindings. Callers get an instance from inflate, which builds
 * R.layout.pdx_drp_view_date_range_picker, or from bind, which wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component.
 * getDelegate reads the delegate. Only the abstract setDelegate assigns it, so the subclass can
 * start observing the new value and schedule a rebind.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.daterangepicker.R;
import com.renvotra.daterangepicker.ui.calendar.DateRangePickerView;

public abstract class PdxDrpViewDateRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @Bindable
  protected DateRangePickerView mDelegate;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch, one per
   * registration slot.
   */
  protected PdxDrpViewDateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarView, ConstraintLayout container1, AppCompatSpinner monthSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container1 = container1;
    this.monthSpinner = monthSpinner;
  }

  /**
   * Implementations store the delegate, watch it for property changes and request a rebind so the
   * views pick up its values.
   */
  public abstract void setDelegate(@Nullable DateRangePickerView delegate);

  @Nullable
  public DateRangePickerView getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static PdxDrpViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation, so a false attachToRoot returns
    // the layout without adding it to root.
    return ViewDataBinding.<PdxDrpViewDateRangePickerBinding>inflateInternal(inflater, R.layout.pdx_drp_view_date_range_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PdxDrpViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<PdxDrpViewDateRangePickerBinding>inflateInternal(inflater, R.layout.pdx_drp_view_date_range_picker, null, false, component);
  }

  @NonNull
  public static PdxDrpViewDateRangePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built around view.
    return (PdxDrpViewDateRangePickerBinding)bind(component, view, R.layout.pdx_drp_view_date_range_picker);
  }
}
