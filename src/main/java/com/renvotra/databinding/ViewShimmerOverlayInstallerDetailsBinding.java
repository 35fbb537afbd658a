/*
 * Gives typed access to an inflated view_shimmer_overlay_installer_details layout and holds its
 * one bindable value, the nullable isShimmering flag. Callers get an instance from the inflate or
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * called with this layout's resource id. The caller then sets the flag through the abstract
 * setter, which a subclass implements.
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

/**
 * Base binding for the view_shimmer_overlay_installer_details layout, the loading placeholder
 * of the installer details.
 */
public abstract class ViewShimmerOverlayInstallerDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. Null is a valid stored value, and getIsShimmering returns it
   * unchanged rather than as false.
   */
  @Bindable
  protected Boolean mIsShimmering;

  protected ViewShimmerOverlayInstallerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mIsShimmering and schedule a rebind so the overlay's
   * visibility follows it.
   */
  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static ViewShimmerOverlayInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil.getDefaultComponent(), so each inflate path ends in
    // one of the two component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShimmerOverlayInstallerDetailsBinding>inflateInternal(inflater, R.layout.view_shimmer_overlay_installer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShimmerOverlayInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewShimmerOverlayInstallerDetailsBinding>inflateInternal(inflater, R.layout.view_shimmer_overlay_installer_details, null, false, component);
  }

  public static ViewShimmerOverlayInstallerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns for this layout id is cast to this type.
    return (ViewShimmerOverlayInstallerDetailsBinding)bind(component, view, R.layout.view_shimmer_overlay_installer_details);
  }
}
