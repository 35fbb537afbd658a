/*
 * Gives typed access to the views of the activity_biometric_login layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload ends
 * in a ViewDataBinding helper keyed on R.layout.activity_biometric_login. The shorter overloads
 * only add DataBindingUtil's default component. The view fields are set once in the constructor
 * and are final, so they point at the same views for the binding's whole lifetime.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ActivityBiometricLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView biometricBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lockTitle;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView subTitle;

  /**
   * The subclass passes views it has already looked up in the inflated hierarchy; _localFieldCount
   * is how many observable fields the binding will track.
   */
  protected ActivityBiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biometricBtn, ImageView icon, TextView lockTitle, Guideline midGuide,
      TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricBtn = biometricBtn;
    this.icon = icon;
    this.lockTitle = lockTitle;
    this.midGuide = midGuide;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiometricLoginBinding>inflateInternal(inflater, R.layout.activity_biometric_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBiometricLoginBinding>inflateInternal(inflater, R.layout.activity_biometric_login, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_biometric_login hierarchy, because the result is cast
   * to this layout's binding type.
   */
  public static ActivityBiometricLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBiometricLoginBinding)bind(component, view, R.layout.activity_biometric_login);
  }
}
