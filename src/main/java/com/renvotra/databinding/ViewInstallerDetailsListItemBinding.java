/*
 * Declares the details list-item binding: one divider view reference, the bindable
 * InstallerDetailsListItemDelegate, and static factories that inflate or bind
 * view_installer_details_list_item. The constructor stores the divider passed in by the concrete
 * subclass. That subclass implements setDelegate, keeping the value in mDelegate, which
 * getDelegate reads.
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
import com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate;

public abstract class ViewInstallerDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Shared with the subclass, which reads it for the texts and for click handling; null until
   * setDelegate is called.
   */
  @Bindable
  protected InstallerDetailsListItemDelegate mDelegate;

  protected ViewInstallerDetailsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setDelegate(@Nullable InstallerDetailsListItemDelegate delegate);

  @Nullable
  public InstallerDetailsListItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewInstallerDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewInstallerDetailsListItemBinding>inflateInternal(inflater, R.layout.view_installer_details_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInstallerDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller gets a detached root and must add it to a
    // parent itself.
    return ViewDataBinding.<ViewInstallerDetailsListItemBinding>inflateInternal(inflater, R.layout.view_installer_details_list_item, null, false, bindingComponent);
  }

  public static ViewInstallerDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerDetailsListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view from view_installer_details_list_item; the generic bind result is cast to
    // this type.
    return (ViewInstallerDetailsListItemBinding)bind(bindingComponent, view, R.layout.view_installer_details_list_item);
  }
}
