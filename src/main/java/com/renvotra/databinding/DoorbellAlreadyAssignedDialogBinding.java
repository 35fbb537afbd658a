/*
 * Gives typed access to the close button and message text of doorbell_already_assigned_dialog,
 * along with the static ways to get a binding from an inflater or from a view already on screen.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.doorbell_already_assigned_dialog, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and passes them
 * in through the protected constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the doorbell_already_assigned_dialog layout: a notice and its close button.
 */
public abstract class DoorbellAlreadyAssignedDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView message;

  /**
   * Only a subclass calls this, after it has found and cast both views. The base stores the views
   * and hands _localFieldCount, the number of observed slots, to the parent class.
   */
  protected DoorbellAlreadyAssignedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.message = message;
  }

  @NonNull
  public static DoorbellAlreadyAssignedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorbellAlreadyAssignedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorbellAlreadyAssignedDialogBinding>inflateInternal(inflater, R.layout.doorbell_already_assigned_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DoorbellAlreadyAssignedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorbellAlreadyAssignedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller adds
    // it to a container.
    return ViewDataBinding.<DoorbellAlreadyAssignedDialogBinding>inflateInternal(inflater, R.layout.doorbell_already_assigned_dialog, null, false, component);
  }

  public static DoorbellAlreadyAssignedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorbellAlreadyAssignedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a doorbell_already_assigned_dialog inflation, which is
    // the layout id given here.
    return (DoorbellAlreadyAssignedDialogBinding)bind(component, view, R.layout.doorbell_already_assigned_dialog);
  }
}
