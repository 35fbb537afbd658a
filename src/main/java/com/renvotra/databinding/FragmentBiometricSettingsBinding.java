/*
 * Abstract binding for the fragment_biometric_settings layout that carries a view model and a
 * delegate as bindable variables. Subclasses implement both setters and write the protected fields
 * that the getters return. Each static factory either inflates the layout or attaches to an
 * existing view. The overloads that take no component pass DataBindingUtil's default component to
 * the overloads that take one.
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

import com.renvotra.R;
import com.renvotra.databinding.delegates.BiometricSettingsDelegate;
import com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel;

public abstract class FragmentBiometricSettingsBinding extends ViewDataBinding {
  /**
   * Holds whatever the last setViewModel call stored, including null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected BiometricSettingsViewModel mViewModel;

  /**
   * Written only through setDelegate in a subclass; null until a delegate is set.
   */
  @Bindable
  protected BiometricSettingsDelegate mDelegate;

  protected FragmentBiometricSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BiometricSettingsViewModel viewModel);

  @Nullable
  public BiometricSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable BiometricSettingsDelegate delegate);

  @Nullable
  public BiometricSettingsDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentBiometricSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometric_settings, null, false, component);
  }

  public static FragmentBiometricSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_biometric_settings, since bind resolves
    // the concrete binding by that layout id.
    return (FragmentBiometricSettingsBinding)bind(component, view, R.layout.fragment_biometric_settings);
  }
}
