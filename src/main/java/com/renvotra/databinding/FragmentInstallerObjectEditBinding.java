/*
 * Declares the binding for the installer object edit layout. It exposes the save button, text
 * input layout, title and label edit text as fields that are set once in the constructor. It
 * declares no view model variable. The static inflate and bind methods all target
 * fragment_installer_object_edit, and overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;

public abstract class FragmentInstallerObjectEditBinding extends ViewDataBinding {
  @NonNull
  public final Button installerEditLabelSaveButton;

  @NonNull
  public final TextInputLayout installerEditLabelTextInputLayout;

  @NonNull
  public final TextView installerEditLabelTitle;

  @NonNull
  public final TextInputEditText installerLabelEditText;

  /**
   * A subclass supplies the view arguments from its mapped bindings; _localFieldCount is the
   * number of observed fields that subclass tracks.
   */
  protected FragmentInstallerObjectEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button installerEditLabelSaveButton,
      TextInputLayout installerEditLabelTextInputLayout, TextView installerEditLabelTitle,
      TextInputEditText installerLabelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installerEditLabelSaveButton = installerEditLabelSaveButton;
    this.installerEditLabelTextInputLayout = installerEditLabelTextInputLayout;
    this.installerEditLabelTitle = installerEditLabelTitle;
    this.installerLabelEditText = installerLabelEditText;
  }

  @NonNull
  public static FragmentInstallerObjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerObjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallerObjectEditBinding>inflateInternal(inflater, R.layout.fragment_installer_object_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerObjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerObjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the binding's root
    // itself.
    return ViewDataBinding.<FragmentInstallerObjectEditBinding>inflateInternal(inflater, R.layout.fragment_installer_object_edit, null, false, component);
  }

  public static FragmentInstallerObjectEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerObjectEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_installer_object_edit, using the given
    // component.
    return (FragmentInstallerObjectEditBinding)bind(component, view, R.layout.fragment_installer_object_edit);
  }
}
