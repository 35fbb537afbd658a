/*
 * Declares the typed view references and the view-model slot for the network input dialog layout.
 * It also provides static factories that inflate that layout or attach to one already inflated.
 * The view fields are filled once by the subclass constructor and never change afterward. The view
 * model lives in mViewModel, which the subclass's setViewModel assigns. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel;

public abstract class DialogInputNetworkBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameView;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextInputLayout passwordView;

  @NonNull
  public final TextView positiveBtn;

  /**
   * Read back by getViewModel. It is null until setViewModel is called, and it may be set back to
   * null.
   */
  @Bindable
  protected InputNetworkDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected DialogInputNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameEdit, TextInputLayout nameView, TextView neutralBtn,
      TextInputLayout passwordView, TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.nameView = nameView;
    this.neutralBtn = neutralBtn;
    this.passwordView = passwordView;
    this.positiveBtn = positiveBtn;
  }

  public abstract void setViewModel(@Nullable InputNetworkDialogViewModel viewModel);

  @Nullable
  public InputNetworkDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputNetworkBinding>inflateInternal(inflater, R.layout.dialog_input_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is not attached to any container.
    return ViewDataBinding.<DialogInputNetworkBinding>inflateInternal(inflater, R.layout.dialog_input_network, null, false, component);
  }

  public static DialogInputNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_input_network, and the result of the base bind
    // is cast to this type.
    return (DialogInputNetworkBinding)bind(component, view, R.layout.dialog_input_network);
  }
}
