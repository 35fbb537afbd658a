/*
 * Holds typed references to the dialog_confirmation layout's check box and its two button text
 * views, plus a bindable DataProvider. The static inflate and bind factories all resolve through
 * ViewDataBinding with that layout id. The overloads without a component use DataBindingUtil's
 * default one. The concrete setDataProvider stores into mDataProvider, which getDataProvider
 * returns.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextView positiveBtn;

  /**
   * Null until setDataProvider is called, and the concrete binding null-checks it before reading
   * or writing back.
   */
  @Bindable
  protected DataProvider mDataProvider;

  /**
   * Only three views get public fields; the title, message, containers and divider are kept
   * privately by the subclass.
   */
  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBtn, TextView neutralBtn, TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
  }

  /**
   * The implementation in this document stores the provider, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setDataProvider(@Nullable DataProvider dataProvider);

  @Nullable
  public DataProvider getDataProvider() {
    return mDataProvider;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so it matches calling the four-argument overload with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
  }

  public static DialogConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving this layout id to a binding of this type.
    return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
  }
}
