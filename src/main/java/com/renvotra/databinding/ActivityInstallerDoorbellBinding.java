/*
 * Declares the binding for an installer doorbell screen. It exposes the app bar view and the
 * navigation host fragment container, and it holds a bindable ToolBarDelegate. Concrete subclasses
 * implement setDelegate, while the static inflate and bind methods build an instance from the
 * activity_installer_doorbell layout, using the default binding component when none is given.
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
import androidx.fragment.app.FragmentContainerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ToolBarDelegate;

public abstract class ActivityInstallerDoorbellBinding extends ViewDataBinding {

  @NonNull
  public final View installerAppbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @Bindable
  protected ToolBarDelegate mDelegate;

  /**
   * Stores the two views that a subclass has located; _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots.
   */
  protected ActivityInstallerDoorbellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View installerAppbar, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installerAppbar = installerAppbar;
    this.navHostFragment = navHostFragment;
  }

  /**
   * getDelegate returns only what an implementation stores in mDelegate.
   */
  public abstract void setDelegate(@Nullable ToolBarDelegate delegate);

  @Nullable
  public ToolBarDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ActivityInstallerDoorbellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallerDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallerDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the layout is added
    // to root.
    return ViewDataBinding.<ActivityInstallerDoorbellBinding>inflateInternal(inflater, R.layout.activity_installer_doorbell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInstallerDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallerDoorbellBinding>inflateInternal(inflater, R.layout.activity_installer_doorbell, null, false, component);
  }

  public static ActivityInstallerDoorbellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallerDoorbellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ActivityInstallerDoorbellBinding)bind(component, view, R.layout.activity_installer_doorbell);
  }
}
