/*
 * Declares the binding type for the Wi-Fi selection row. It exposes the row's icon ImageView as
 * iconView and holds a bindable DoorBellConnectivityDelegate that supplies the row's data. All
 * static inflate and bind overloads pass R.layout.view_wifi_selection_list_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses implement
 * setDelegate and move delegate values into the views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate;

public abstract class ViewWifiSelectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Assigned only by a subclass's setDelegate. getDelegate returns it unchanged, and it is null
   * before then.
   */
  @Bindable
  protected DoorBellConnectivityDelegate mDelegate;

  protected ViewWifiSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    // iconView arrives already located by the subclass. _localFieldCount sizes the observed-object
    // slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setDelegate(@Nullable DoorBellConnectivityDelegate delegate);

  @Nullable
  public DoorBellConnectivityDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewWifiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewWifiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type. When attachToRoot is true,
    // the row is added to root.
    return ((ViewWifiSelectionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wifi_selection_list_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewWifiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewWifiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is left detached and takes no container layout params.
    return ((ViewWifiSelectionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_wifi_selection_list_item, null, false, component));
  }

  @NonNull
  public static ViewWifiSelectionListItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewWifiSelectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWifiSelectionListItemBinding)bind(component, view, R.layout.view_wifi_selection_list_item);
  }
}
