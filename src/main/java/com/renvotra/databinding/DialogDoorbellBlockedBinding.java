/*
 * Abstract binding for the dialog_doorbell_blocked layout that holds a
 * DoorbellBlockedDialogViewModel. A subclass implements setViewModel and turns the model into view
 * updates. getViewModel returns the stored field, which is null until a model is set. The static
 * inflate and bind overloads resolve the layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogViewModel;

public abstract class DialogDoorbellBlockedBinding extends ViewDataBinding {
  @Bindable
  protected DoorbellBlockedDialogViewModel mViewModel;

  protected DialogDoorbellBlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor takes no view arguments, so no child view is exposed as a field of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DoorbellBlockedDialogViewModel viewModel);

  @Nullable
  public DoorbellBlockedDialogViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so the result is null before any call or after a
    // null was set.
    return mViewModel;
  }

  @NonNull
  public static DialogDoorbellBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorbellBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDoorbellBlockedBinding>inflateInternal(inflater, R.layout.dialog_doorbell_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoorbellBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorbellBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<DialogDoorbellBlockedBinding>inflateInternal(inflater, R.layout.dialog_doorbell_blocked, null, false, component);
  }

  public static DialogDoorbellBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoorbellBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if view is the root of a dialog_doorbell_blocked layout.
    return (DialogDoorbellBlockedBinding)bind(component, view, R.layout.dialog_doorbell_blocked);
  }
}
