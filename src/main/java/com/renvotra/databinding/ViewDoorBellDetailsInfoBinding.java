/*
 * Exposes the views and the title and value strings of the view_door_bell_details_info layout, and
 * creates bindings for it. Callers get an instance in one of two ways: an inflate overload
 * inflates the layout, or bind attaches to a view already inflated from it. Both paths pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. The setters are abstract, so a
 * subclass stores the strings and schedules the view updates, and the getters here only read the
 * protected fields that subclass writes.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

@SuppressWarnings("unused")
public abstract class ViewDoorBellDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView editName;

  @NonNull
  public final AppCompatTextView itemSelected;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected ViewDoorBellDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editName, AppCompatTextView itemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.itemSelected = itemSelected;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind after it
   * stores the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ViewDoorBellDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding tied to its root; with
    // attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ViewDoorBellDetailsInfoBinding>inflateInternal(inflater, R.layout.view_door_bell_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the returned root view has no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<ViewDoorBellDetailsInfoBinding>inflateInternal(inflater, R.layout.view_door_bell_details_info, null, false, component);
  }

  public static ViewDoorBellDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes the view came from view_door_bell_details_info.
    return (ViewDoorBellDetailsInfoBinding)bind(component, view, R.layout.view_door_bell_details_info);
  }
}
