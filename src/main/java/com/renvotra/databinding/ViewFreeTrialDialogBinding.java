/*
 * Declares the base binding for the free-trial dialog layout. It holds its three views as public
 * fields and offers static factories that inflate or bind the layout. The overloads without a
 * component argument pass the default component from DataBindingUtil to the deprecated overloads
 * or to inflateInternal.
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
 * Base binding for the view_free_trial_dialog layout: the recordings free trial offer.
 */
public abstract class ViewFreeTrialDialogBinding extends ViewDataBinding {
  /**
   * This field and the two below are filled once by the subclass constructor with views taken from
   * the inflated layout.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final AppCompatButton discoverBtn;

  @NonNull
  public final TextView title;

  protected ViewFreeTrialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      AppCompatButton discoverBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.discoverBtn = discoverBtn;
    this.title = title;
  }

  @NonNull
  public static ViewFreeTrialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreeTrialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ViewFreeTrialDialogBinding>inflateInternal(inflater, R.layout.view_free_trial_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFreeTrialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreeTrialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewFreeTrialDialogBinding>inflateInternal(inflater, R.layout.view_free_trial_dialog, null, false, component);
  }

  public static ViewFreeTrialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreeTrialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_free_trial_dialog layout, because the result is cast to
    // this binding type.
    return (ViewFreeTrialDialogBinding)bind(component, view, R.layout.view_free_trial_dialog);
  }
}
