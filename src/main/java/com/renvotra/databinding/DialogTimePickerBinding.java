/*
 * Base binding for dialog_time_picker: it exposes the views other code reaches, including three
 * nested ViewNumberPickerBinding objects for hours, minutes and seconds, and the
 * TimePickerDialogViewModel variable. The subclass provides setViewModel and the actual updates.
 * This class only stores the found views, holds mViewModel for getViewModel, and offers static
 * inflate and bind entry points keyed to R.layout.dialog_time_picker.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel;

/**
 * Base binding for the dialog_time_picker layout: the hour, minute and second pickers (each an
 * included view_number_picker) and the buttons, bound to the dialog's view model.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
  /**
   * This is a binding for the included picker layout, not a view; the picker's own views are
   * reached through it.
   */
  @NonNull
  public final ViewNumberPickerBinding hourPicker;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final ViewNumberPickerBinding minutePicker;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ViewNumberPickerBinding secondPicker;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected TimePickerDialogViewModel mViewModel;

  /**
   * Subclasses pass their observable-slot count, then the found views and nested bindings in
   * exactly this parameter order.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNumberPickerBinding hourPicker,
      LinearLayout labelContainer,
      ViewNumberPickerBinding minutePicker,
      TextView neutralBtn,
      TextView positiveBtn,
      LinearLayout questionContainer,
      ViewNumberPickerBinding secondPicker,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.labelContainer = labelContainer;
    this.minutePicker = minutePicker;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
    this.questionContainer = questionContainer;
    this.secondPicker = secondPicker;
    this.titleView = titleView;
  }

  /**
   * The subclass stores the value in mViewModel; getViewModel returns the last value set, or null
   * before any call.
   */
  public abstract void setViewModel(@Nullable TimePickerDialogViewModel viewModel);

  @Nullable
  public TimePickerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the concrete binding for dialog_time_picker; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned unattached.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_time_picker.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
