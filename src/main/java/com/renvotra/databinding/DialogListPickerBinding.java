/*
 * Exposes the views of the dialog_list_picker layout together with a ListPickerDialogViewModel
 * slot. The views are a RecyclerView, two button TextViews, a title and a question container. The
 * subclass constructor supplies the views once, and the abstract setViewModel is where mViewModel
 * gets assigned, with getViewModel reading it back. The static inflate and bind methods create or
 * attach a binding for that layout. Overloads lacking a component argument delegate to the
 * deprecated ones using DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel;

public abstract class DialogListPickerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ListPickerDialogViewModel mViewModel;

  protected DialogListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList, TextView neutralBtn, TextView positiveBtn,
      LinearLayout questionContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
    this.questionContainer = questionContainer;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ListPickerDialogViewModel viewModel);

  @Nullable
  public ListPickerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListPickerBinding>inflateInternal(inflater, R.layout.dialog_list_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListPickerBinding>inflateInternal(inflater, R.layout.dialog_list_picker, null, false, component);
  }

  public static DialogListPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call treats the view as the root of dialog_list_picker, and its result is cast
    // to this type.
    return (DialogListPickerBinding)bind(component, view, R.layout.dialog_list_picker);
  }
}
