/*
 * Abstract binding base for the alarm-in-memory dialog layout, exposing its RecyclerView, two
 * AppCompat buttons, the question container and the title. It keeps the
 * AlarmInMemoryDialogViewModel as a @Bindable field. Implementations supply setViewModel, and
 * getViewModel returns whatever was last stored. The inflate and bind overloads use
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_alarm_in_memory, and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel;

public abstract class DialogAlarmInMemoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final AppCompatButton neutralBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Set through the implementation's setViewModel; DialogAlarmInMemoryBindingImpl reads it only
   * when a button is clicked, so the latest value receives the click.
   */
  @Bindable
  protected AlarmInMemoryDialogViewModel mViewModel;

  /**
   * The views arrive in this order from DialogAlarmInMemoryBindingImpl, taken from its bindings
   * array slots 5, 2, 3, 4 and 1.
   */
  protected DialogAlarmInMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList, AppCompatButton neutralBtn, AppCompatButton positiveBtn,
      LinearLayout questionContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
    this.questionContainer = questionContainer;
    this.titleView = titleView;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable AlarmInMemoryDialogViewModel viewModel);

  @Nullable
  public AlarmInMemoryDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAlarmInMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmInMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; root gives layout parameters and
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<DialogAlarmInMemoryBinding>inflateInternal(inflater, R.layout.dialog_alarm_in_memory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmInMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmInMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<DialogAlarmInMemoryBinding>inflateInternal(inflater, R.layout.dialog_alarm_in_memory, null, false, component);
  }

  public static DialogAlarmInMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmInMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast holds because the layout
    // id is fixed.
    return (DialogAlarmInMemoryBinding)bind(component, view, R.layout.dialog_alarm_in_memory);
  }
}
