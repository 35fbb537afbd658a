/*
 * Exposes the single MonthView of the picker's list-item layout as a final field. Instances come
 * from inflate, which builds R.layout.pdx_drp_view_date_range_picker_list_item, or from bind on a
 * view already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component. This binding declares no variable, so it has no getter or setter beyond the
 * view field.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.daterangepicker.R;
import com.renvotra.daterangepicker.ui.month.MonthView;

public abstract class PdxDrpViewDateRangePickerListItemBinding extends ViewDataBinding {
  @NonNull
  public final MonthView monthView;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected PdxDrpViewDateRangePickerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MonthView monthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthView = monthView;
  }

  @NonNull
  public static PdxDrpViewDateRangePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so a false attachToRoot leaves the item unattached
    // while root still informs its layout.
    return ViewDataBinding.<PdxDrpViewDateRangePickerListItemBinding>inflateInternal(inflater, R.layout.pdx_drp_view_date_range_picker_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdxDrpViewDateRangePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the view themselves.
    return ViewDataBinding.<PdxDrpViewDateRangePickerListItemBinding>inflateInternal(inflater, R.layout.pdx_drp_view_date_range_picker_list_item, null, false, component);
  }

  @NonNull
  public static PdxDrpViewDateRangePickerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDateRangePickerListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (PdxDrpViewDateRangePickerListItemBinding)bind(component, view, R.layout.pdx_drp_view_date_range_picker_list_item);
  }
}
