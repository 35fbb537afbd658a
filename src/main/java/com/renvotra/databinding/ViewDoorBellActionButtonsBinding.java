/*
 * Gives typed access to the view_door_bell_action_buttons layout by holding its grid container and
 * offering static factories that either inflate the layout or bind to a view that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and forwards to the
 * overload that takes one, which then hands the work to ViewDataBinding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorBellActionButtonsBinding extends ViewDataBinding {
  /**
   * Never null once built: the subclass constructor passes in the GridLayout it found in the
   * inflated hierarchy.
   */
  @NonNull
  public final GridLayout gridContainer;

  protected ViewDoorBellActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout gridContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridContainer = gridContainer;
  }

  @NonNull
  public static ViewDoorBellActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if non-null)
    // only supplies layout parameters.
    return ViewDataBinding.<ViewDoorBellActionButtonsBinding>inflateInternal(inflater, R.layout.view_door_bell_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ViewDoorBellActionButtonsBinding>inflateInternal(inflater, R.layout.view_door_bell_action_buttons, null, false, component);
  }

  public static ViewDoorBellActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellActionButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewDoorBellActionButtonsBinding)bind(component, view, R.layout.view_door_bell_action_buttons);
  }
}
