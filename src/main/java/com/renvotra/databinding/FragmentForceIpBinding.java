/*
 * Exposes the eleven views of the force-IP layout as public final fields and holds two bindable
 * variables, a ForceIpViewModel and a ForceIpDelegate. Both setters are abstract, so a concrete
 * subclass decides how each variable reaches the views. The getters return the stored fields,
 * which are null until set. The inflate and bind factories all resolve to
 * R.layout.fragment_force_ip through ViewDataBinding, and the shorter overloads fill in the
 * default binding component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ForceIpDelegate;
import com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel;

public abstract class FragmentForceIpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox declineCheckbox;

  @NonNull
  public final TextView declineText;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView laterBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final AppCompatCheckBox understandCheckbox;

  @NonNull
  public final TextView understandText;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView upgradeBtn;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ForceIpViewModel mViewModel;

  /**
   * Null until a subclass's setDelegate stores one; getDelegate returns it unchanged.
   */
  @Bindable
  protected ForceIpDelegate mDelegate;

  /**
   * Parameter order must match the order in which the subclass passes its located views; two
   * AppCompatCheckBox and seven TextView parameters sit side by side, so a swap would not be
   * caught by the compiler.
   */
  protected FragmentForceIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox declineCheckbox, TextView declineText, TextView description, FrameLayout fragmentContainer,
      ImageView img, TextView laterBtn, TextView okBtn, AppCompatCheckBox understandCheckbox,
      TextView understandText, TextView updateTitle, TextView upgradeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declineCheckbox = declineCheckbox;
    this.declineText = declineText;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.img = img;
    this.laterBtn = laterBtn;
    this.okBtn = okBtn;
    this.understandCheckbox = understandCheckbox;
    this.understandText = understandText;
    this.updateTitle = updateTitle;
    this.upgradeBtn = upgradeBtn;
  }

  public abstract void setViewModel(@Nullable ForceIpViewModel viewModel);

  @Nullable
  public ForceIpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable ForceIpDelegate delegate);

  @Nullable
  public ForceIpDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentForceIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForceIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForceIpBinding>inflateInternal(inflater, R.layout.fragment_force_ip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForceIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForceIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentForceIpBinding>inflateInternal(inflater, R.layout.fragment_force_ip, null, false, component);
  }

  public static FragmentForceIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForceIpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_force_ip layout.
    return (FragmentForceIpBinding)bind(component, view, R.layout.fragment_force_ip);
  }
}
