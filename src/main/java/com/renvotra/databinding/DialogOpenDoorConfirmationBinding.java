/*
 * Abstract binding for the dialog_open_door_confirmation layout. It exposes the negative, neutral
 * and positive button TextViews, which the subclass finds, and a bindable title. setTitle is
 * abstract so the subclass can mark its dirty bit and request a rebind, while getTitle only
 * returns the stored value. The static helpers inflate or bind that one layout resource and return
 * this type.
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

import com.renvotra.R;

public abstract class DialogOpenDoorConfirmationBinding extends ViewDataBinding {
  /**
   * The three button views arrive from the subclass constructor and never change after
   * construction.
   */
  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextView positiveBtn;

  /**
   * May be null; the subclass passes it to the title TextView as it is.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed slots the subclass uses.
   */
  protected DialogOpenDoorConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView negativeBtn, TextView neutralBtn, TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeBtn = negativeBtn;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; with attachToParent true the root is added to parent.
   */
  @NonNull
  public static DialogOpenDoorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenDoorConfirmationBinding>inflateInternal(inflater, R.layout.dialog_open_door_confirmation, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is not attached.
   */
  @NonNull
  public static DialogOpenDoorConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenDoorConfirmationBinding>inflateInternal(inflater, R.layout.dialog_open_door_confirmation, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below decides which binding class is
   * used.
   */
  @NonNull
  public static DialogOpenDoorConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOpenDoorConfirmationBinding)bind(component, view, R.layout.dialog_open_door_confirmation);
  }
}
