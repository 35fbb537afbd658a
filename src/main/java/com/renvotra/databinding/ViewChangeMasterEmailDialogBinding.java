/*
 * Declares the views of the change-master-email dialog layout as public final fields, along with
 * two bindable variables, a ChangeMasterEmailDelegate and a click listener, whose setters a
 * subclass implements. Static inflate and bind methods create a binding for
 * R.layout.view_change_master_email_dialog or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which do
 * the work through ViewDataBinding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.ChangeMasterEmailDelegate;

public abstract class ViewChangeMasterEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextInputEditText confirmEmailEditInput;

  @NonNull
  public final TextInputLayout confirmEmailInputLy;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView editBody;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final Guideline midScreen;

  @NonNull
  public final TextInputEditText newEmailEditInput;

  @NonNull
  public final TextInputLayout newEmailInputLy;

  /**
   * Read through getDelegate and set by the subclass's setDelegate, which also registers it for
   * change notifications.
   */
  @Bindable
  protected ChangeMasterEmailDelegate mDelegate;

  /**
   * Held for getOnClick and assigned by the subclass's setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass tracks. The
   * views are stored as given, in the order the subclass casts them from its bindings array.
   */
  protected ViewChangeMasterEmailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextInputEditText confirmEmailEditInput,
      TextInputLayout confirmEmailInputLy, TextView doneBtn, TextView editBody, TextView editTitle,
      Guideline midScreen, TextInputEditText newEmailEditInput, TextInputLayout newEmailInputLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmEmailEditInput = confirmEmailEditInput;
    this.confirmEmailInputLy = confirmEmailInputLy;
    this.doneBtn = doneBtn;
    this.editBody = editBody;
    this.editTitle = editTitle;
    this.midScreen = midScreen;
    this.newEmailEditInput = newEmailEditInput;
    this.newEmailInputLy = newEmailInputLy;
  }

  public abstract void setDelegate(@Nullable ChangeMasterEmailDelegate delegate);

  @Nullable
  public ChangeMasterEmailDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With a non-null parent and attachToParent false, parent only supplies layout parameters to the
   * inflated root.
   */
  @NonNull
  public static ViewChangeMasterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeMasterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewChangeMasterEmailDialogBinding>inflateInternal(inflater, R.layout.view_change_master_email_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as the four-argument form with null and
   * false.
   */
  @NonNull
  public static ViewChangeMasterEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeMasterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChangeMasterEmailDialogBinding>inflateInternal(inflater, R.layout.view_change_master_email_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the result is cast to this type.
   */
  @NonNull
  public static ViewChangeMasterEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeMasterEmailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewChangeMasterEmailDialogBinding)bind(component, view, R.layout.view_change_master_email_dialog);
  }
}
