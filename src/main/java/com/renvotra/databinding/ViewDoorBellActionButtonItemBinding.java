/*
 * Declares the typed binding for the doorbell action button layout. It exposes the text button and
 * the checkable icon view as final fields and keeps two bindable variables: the button model and a
 * click listener. The concrete subclass implements both setters and performs all view updates; the
 * getters only return the stored values. Static inflate and bind factories all target the same
 * layout resource, and the overloads without a component use the default one.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel;

public abstract class ViewDoorBellActionButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final CheckedTextView checkBtn;

  /**
   * Model last passed to setModel; it is null until one is set.
   */
  @Bindable
  protected DoorBellActionButtonModel mModel;

  /**
   * Listener last passed to setOnClick. It is kept apart from the model, so it can change without
   * touching any model-driven view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewDoorBellActionButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, CheckedTextView checkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBtn = checkBtn;
  }

  /**
   * Implementations must store the model and schedule a rebind; the base class never writes to the
   * views.
   */
  public abstract void setModel(@Nullable DoorBellActionButtonModel model);

  @Nullable
  public DoorBellActionButtonModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the listener and schedule a rebind that attaches it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewDoorBellActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default binding component and delegates to the overload that inflates the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoorBellActionButtonItemBinding>inflateInternal(inflater, R.layout.view_door_bell_action_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellActionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and attachToRoot is forced false.
    return ViewDataBinding.<ViewDoorBellActionButtonItemBinding>inflateInternal(inflater, R.layout.view_door_bell_action_button_item, null, false, component);
  }

  public static ViewDoorBellActionButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellActionButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The layout id decides the binding class, so the cast
    // holds.
    return (ViewDoorBellActionButtonItemBinding)bind(component, view, R.layout.view_door_bell_action_button_item);
  }
}
