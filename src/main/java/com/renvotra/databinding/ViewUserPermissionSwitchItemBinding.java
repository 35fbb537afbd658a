/*
 * Declares the binding type for the user permission switch row. It exposes the layout's switch as
 * switchBtn and keeps a bindable UserPermissionItemDelegate that feeds the row. Each static
 * inflate and bind overload passes R.layout.view_user_permission_switch_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement
 * setDelegate and do the work of moving delegate values into the views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate;

public abstract class ViewUserPermissionSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Set only through a subclass's setDelegate and returned unchanged by getDelegate; it is null
   * until then.
   */
  @Bindable
  protected UserPermissionItemDelegate mDelegate;

  protected ViewUserPermissionSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchBtn) {
    // switchBtn arrives already located by the subclass. _localFieldCount sizes ViewDataBinding's
    // slots for observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
  }

  public abstract void setDelegate(@Nullable UserPermissionItemDelegate delegate);

  @Nullable
  public UserPermissionItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewUserPermissionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserPermissionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type. When attachToRoot is
    // true, the row is added to root.
    return ((ViewUserPermissionSwitchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_permission_switch_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewUserPermissionSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserPermissionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row stays detached and takes no layout params from a container.
    return ((ViewUserPermissionSwitchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_permission_switch_item, null, false, component));
  }

  @NonNull
  public static ViewUserPermissionSwitchItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserPermissionSwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUserPermissionSwitchItemBinding)bind(component, view, R.layout.view_user_permission_switch_item);
  }
}
