/*
 * Gives typed access to the view_shimmer_overlay_installer_details_item layout, which exposes no
 * view fields and no bindable values. Instances come from the inflate and bind factories. These
 * differ only in whether a parent and a binding component are passed, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_shimmer_overlay_installer_details_item layout, one placeholder row.
 */
public abstract class ViewShimmerOverlayInstallerDetailsItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ViewShimmerOverlayInstallerDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShimmerOverlayInstallerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ViewShimmerOverlayInstallerDetailsItemBinding>inflateInternal(inflater, R.layout.view_shimmer_overlay_installer_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShimmerOverlayInstallerDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root gets layout params only when a caller adds it
    // to a parent.
    return ViewDataBinding.<ViewShimmerOverlayInstallerDetailsItemBinding>inflateInternal(inflater, R.layout.view_shimmer_overlay_installer_details_item, null, false, component);
  }

  public static ViewShimmerOverlayInstallerDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShimmerOverlayInstallerDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view for this layout id and casts it to this type.
    return (ViewShimmerOverlayInstallerDetailsItemBinding)bind(component, view, R.layout.view_shimmer_overlay_installer_details_item);
  }
}
