/*
 * Declares the typed binding for the list-picker row layout. It exposes the row's check box and
 * radio-style check box as final fields and keeps the bindable row model. Static inflate and bind
 * factories all resolve to the same layout resource. Subclasses implement setModel, which is where
 * the model reaches the views; getModel only returns the last value stored.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel;

public abstract class ViewDialogListPickerListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final AppCompatCheckBox radioBtn;

  /**
   * Last model passed to setModel. It stays null until one is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected ListPickerItemModel mModel;

  protected ViewDialogListPickerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBtn, AppCompatCheckBox radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.radioBtn = radioBtn;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, because the base class
   * never updates views itself.
   */
  public abstract void setModel(@Nullable ListPickerItemModel model);

  @Nullable
  public ListPickerItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewDialogListPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one; the overload below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogListPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogListPickerListItemBinding>inflateInternal(inflater, R.layout.view_dialog_list_picker_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogListPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogListPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and attachToRoot is forced false.
    return ViewDataBinding.<ViewDialogListPickerListItemBinding>inflateInternal(inflater, R.layout.view_dialog_list_picker_list_item, null, false, component);
  }

  public static ViewDialogListPickerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogListPickerListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout. The layout id selects the binding class, which is
    // why the cast holds.
    return (ViewDialogListPickerListItemBinding)bind(component, view, R.layout.view_dialog_list_picker_list_item);
  }
}
