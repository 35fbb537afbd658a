/*
 * Declares the binding for the installer login layout. It exposes five views as fields and holds
 * the login view model, which subclasses set through setViewModel. Its static factories inflate or
 * bind the fragment_installer_login layout. Overloads without a component pass DataBindingUtil's
 * default component, and the single-argument and component-only inflate overloads never attach to
 * a parent.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.installer.login.InstallerLoginViewModel;

public abstract class FragmentInstallerLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView recoverPasswordBtn;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView registerMessage;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Returned by getViewModel and stored by the subclass's setViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected InstallerLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments come from the subclass's mapped binding array.
   */
  protected FragmentInstallerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formContainer, TextView recoverPasswordBtn, TextView registerBtn,
      TextView registerMessage, AppCompatButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.recoverPasswordBtn = recoverPasswordBtn;
    this.registerBtn = registerBtn;
    this.registerMessage = registerMessage;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable InstallerLoginViewModel viewModel);

  @Nullable
  public InstallerLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallerLoginBinding>inflateInternal(inflater, R.layout.fragment_installer_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view tree with no parent, so the caller must add the binding's root to a
    // container itself.
    return ViewDataBinding.<FragmentInstallerLoginBinding>inflateInternal(inflater, R.layout.fragment_installer_login, null, false, component);
  }

  public static FragmentInstallerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_installer_login, looking it up by that fixed
    // layout id with the given component.
    return (FragmentInstallerLoginBinding)bind(component, view, R.layout.fragment_installer_login);
  }
}
