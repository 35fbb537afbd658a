/*
 * Declares the add-user form's binding: public fields for the two input fields and their wrapping
 * layouts, plus bindable view-model and delegate slots. setViewModel and setDelegate are left
 * abstract for a concrete subclass. The static inflate and bind overloads all resolve to
 * R.layout.fragment_add_user. The non-deprecated overloads supply DataBindingUtil's default
 * component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.AddUserDelegate;
import com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel;

public abstract class FragmentAddUserBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText userCodeInput;

  @NonNull
  public final TextInputLayout userCodeLy;

  @NonNull
  public final TextInputEditText userNameInput;

  @NonNull
  public final TextInputLayout userNameLy;

  /**
   * Set only through setViewModel; read back by getViewModel and by the subclass's event
   * callbacks.
   */
  @Bindable
  protected AddUserViewModel mViewModel;

  @Bindable
  protected AddUserDelegate mDelegate;

  /**
   * The subclass passes the views it found in the layout along with its local observable field
   * count; this constructor only stores the views.
   */
  protected FragmentAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText userCodeInput, TextInputLayout userCodeLy, TextInputEditText userNameInput,
      TextInputLayout userNameLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCodeInput = userCodeInput;
    this.userCodeLy = userCodeLy;
    this.userNameInput = userNameInput;
    this.userNameLy = userNameLy;
  }

  public abstract void setViewModel(@Nullable AddUserViewModel viewModel);

  @Nullable
  public AddUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable AddUserDelegate delegate);

  @Nullable
  public AddUserDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, null, false, component);
  }

  public static FragmentAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast assumes the view came from fragment_add_user.
    return (FragmentAddUserBinding)bind(component, view, R.layout.fragment_add_user);
  }
}
