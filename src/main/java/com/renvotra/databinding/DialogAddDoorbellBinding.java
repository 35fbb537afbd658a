/*
 * Abstract binding base for the add-doorbell dialog layout: it exposes the two serial EditTexts
 * and the two buttons and keeps the AddDoorbellDialogViewModel as a @Bindable field. Subclasses
 * implement setViewModel so that assigning the view model also schedules a rebind, while
 * getViewModel just returns the stored field. Static inflate overloads build
 * R.layout.dialog_add_doorbell through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. Those without a component argument use DataBindingUtil's default.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel;

public abstract class DialogAddDoorbellBinding extends ViewDataBinding {
  @NonNull
  public final EditText doorbellSerialView;

  @NonNull
  public final Button neutralBtn;

  @NonNull
  public final EditText panelSerialView;

  @NonNull
  public final Button positiveBtn;

  /**
   * Written by the implementation's setViewModel; its text listeners and click handler read it
   * when they fire, so replacing it redirects later edits and clicks.
   */
  @Bindable
  protected AddDoorbellDialogViewModel mViewModel;

  /**
   * The views arrive in this order from DialogAddDoorbellBindingImpl, which picks them out of its
   * bindings array by slot.
   */
  protected DialogAddDoorbellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doorbellSerialView, Button neutralBtn, EditText panelSerialView, Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorbellSerialView = doorbellSerialView;
    this.neutralBtn = neutralBtn;
    this.panelSerialView = panelSerialView;
    this.positiveBtn = positiveBtn;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable AddDoorbellDialogViewModel viewModel);

  @Nullable
  public AddDoorbellDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<DialogAddDoorbellBinding>inflateInternal(inflater, R.layout.dialog_add_doorbell, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDoorbellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view.
    return ViewDataBinding.<DialogAddDoorbellBinding>inflateInternal(inflater, R.layout.dialog_add_doorbell, null, false, component);
  }

  public static DialogAddDoorbellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDoorbellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout.
    return (DialogAddDoorbellBinding)bind(component, view, R.layout.dialog_add_doorbell);
  }
}
