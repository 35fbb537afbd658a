/*
 * Holds the single TextView of the dialog_item_paradox_log layout and offers static factories that
 * inflate that layout or bind to an existing root view. The layout has no view-model variable, so
 * there is no setter or getter, and callers write to logText directly. Overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class DialogItemParadoxLogBinding extends ViewDataBinding {

  @NonNull
  public final TextView logText;

  /**
   * _localFieldCount is passed straight to the base class, and the subclass passes 0 because it
   * observes nothing.
   */
  protected DialogItemParadoxLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logText = logText;
  }

  @NonNull
  public static DialogItemParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemParadoxLogBinding>inflateInternal(inflater, R.layout.dialog_item_paradox_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemParadoxLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogItemParadoxLogBinding>inflateInternal(inflater, R.layout.dialog_item_paradox_log, null, false, component);
  }

  public static DialogItemParadoxLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemParadoxLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemParadoxLogBinding)bind(component, view, R.layout.dialog_item_paradox_log);
  }
}
