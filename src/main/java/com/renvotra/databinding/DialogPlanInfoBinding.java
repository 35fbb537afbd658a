/*
 * Exposes the close button and the title text of dialog_plan_info and gives static ways to build
 * one. Each inflate overload, with or without a parent, and each bind overload resolves
 * R.layout.dialog_plan_info to the concrete binding through ViewDataBinding. The forms without a
 * component use DataBindingUtil's default component.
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
 * Base binding for the dialog_plan_info layout: the plan text and the close button.
 */
public abstract class DialogPlanInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass their observable-slot count and then the found button and text view, in this
   * order.
   */
  protected DialogPlanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogPlanInfoBinding>inflateInternal(inflater, R.layout.dialog_plan_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root wherever it is shown.
    return ViewDataBinding.<DialogPlanInfoBinding>inflateInternal(inflater, R.layout.dialog_plan_info, null, false, component);
  }

  public static DialogPlanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a dialog_plan_info inflation.
    return (DialogPlanInfoBinding)bind(component, view, R.layout.dialog_plan_info);
  }
}
