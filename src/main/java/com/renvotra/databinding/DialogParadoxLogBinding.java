/*
 * Holds the two views of dialog_paradox_log that other code works with, a RecyclerView and a
 * TextView, and gives static ways to get one, either by inflating that layout or from a view
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_paradox_log, which selects the concrete binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

/**
 * Base binding for the dialog_paradox_log layout: the log list and its close button.
 */
public abstract class DialogParadoxLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView logList;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * found by the subclass.
   */
  protected DialogParadoxLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn,
      RecyclerView logList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.logList = logList;
  }

  @NonNull
  public static DialogParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogParadoxLogBinding>inflateInternal(inflater, R.layout.dialog_paradox_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParadoxLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParadoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its XML layout params are not
    // applied yet.
    return ViewDataBinding.<DialogParadoxLogBinding>inflateInternal(inflater, R.layout.dialog_paradox_log, null, false, component);
  }

  public static DialogParadoxLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParadoxLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_paradox_log.
    return (DialogParadoxLogBinding)bind(component, view, R.layout.dialog_paradox_log);
  }
}
