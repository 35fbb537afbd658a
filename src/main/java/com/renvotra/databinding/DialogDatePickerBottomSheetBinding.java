/*
 * Holds typed references to the dialog_date_picker_bottom_sheet layout: a DateRangePickerView
 * calendar, clear and close buttons, start and end date labels and a title container, plus a
 * bindable view model. Every inflate and bind factory resolves through ViewDataBinding with that
 * single layout id. The overloads without a component use DataBindingUtil's default component.
 * setViewModel is abstract; mViewModel, which getViewModel returns, is set only through that
 * setter.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.daterangepicker.ui.calendar.DateRangePickerView;
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel;

public abstract class DialogDatePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final DateRangePickerView calendarView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Null until setViewModel stores a model, so callers of getViewModel must allow for null.
   */
  @Bindable
  protected DatePickerBottomSheetViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, and the field count goes to the base class, which uses
   * it for observed fields.
   */
  protected DialogDatePickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateRangePickerView calendarView, TextView clearBtn,
      ImageButton closeBtn, TextView endDate, TextView startDate,
      ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.endDate = endDate;
    this.startDate = startDate;
    this.titleContainer = titleContainer;
  }

  /**
   * The implementing class decides how a new model marks the binding dirty and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DatePickerBottomSheetViewModel viewModel);

  @Nullable
  public DatePickerBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so it equals the four-argument overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; either way, the binding for
    // this layout is returned.
    return ViewDataBinding.<DialogDatePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_date_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached until the caller attaches
    // it, for example to a bottom sheet.
    return ViewDataBinding.<DialogDatePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_date_picker_bottom_sheet, null, false, component);
  }

  public static DialogDatePickerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind maps this layout id to this binding type; a view from another
    // layout would not satisfy that.
    return (DialogDatePickerBottomSheetBinding)bind(component, view, R.layout.dialog_date_picker_bottom_sheet);
  }
}
