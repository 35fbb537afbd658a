/*
 * Abstract base for the validating dialog's binding. It holds the bindable view model and offers
 * inflate and bind factories for R.layout.dialog_validating, while a subclass implements
 * setViewModel and the view updates.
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
import com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel;

public abstract class DialogValidatingBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is and may return
   * null.
   */
  @Bindable
  protected ValidatingDialogViewModel mViewModel;

  protected DialogValidatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ValidatingDialogViewModel viewModel);

  @Nullable
  public ValidatingDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component forward to their deprecated counterparts with
   * DataBindingUtil's default component.
   */
  @NonNull
  public static DialogValidatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogValidatingBinding>inflateInternal(inflater, R.layout.dialog_validating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogValidatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<DialogValidatingBinding>inflateInternal(inflater, R.layout.dialog_validating, null, false, bindingComponent);
  }

  @NonNull
  public static DialogValidatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidatingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from dialog_validating instead of inflating a new one.
    return (DialogValidatingBinding)bind(bindingComponent, view, R.layout.dialog_validating);
  }
}
