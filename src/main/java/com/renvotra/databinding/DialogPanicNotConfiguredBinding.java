/*
 * Abstract binding for the dialog_panic_not_configured layout that holds a
 * PanicNotConfiguredDialogViewModel as its only bindable value. No views are exposed as fields
 * here, so the layout is reached only through the binding's root. setViewModel is abstract so a
 * subclass can mark its dirty state and request a rebind. The static helpers inflate or bind that
 * one layout resource and return this type.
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
import com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogViewModel;

public abstract class DialogPanicNotConfiguredBinding extends ViewDataBinding {
  /**
   * May be null; getViewModel returns whatever was last set.
   */
  @Bindable
  protected PanicNotConfiguredDialogViewModel mViewModel;

  /**
   * Takes no views, unlike the other dialog bindings, because this type declares no view fields.
   */
  protected DialogPanicNotConfiguredBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value in mViewModel, since getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(
      @Nullable PanicNotConfiguredDialogViewModel viewModel);

  @Nullable
  public PanicNotConfiguredDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToParent true the root is added to parent.
   */
  @NonNull
  public static DialogPanicNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPanicNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPanicNotConfiguredBinding>inflateInternal(inflater, R.layout.dialog_panic_not_configured, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is not attached.
   */
  @NonNull
  public static DialogPanicNotConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPanicNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPanicNotConfiguredBinding>inflateInternal(inflater, R.layout.dialog_panic_not_configured, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below selects this binding class.
   */
  @NonNull
  public static DialogPanicNotConfiguredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPanicNotConfiguredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPanicNotConfiguredBinding)bind(component, view, R.layout.dialog_panic_not_configured);
  }
}
