/*
 * Declares the typed handle for the assign-shortcut menu layout, exposing its save button text
 * view and static factories; it has no bindable variables. Every inflate overload reaches
 * inflateInternal with view_assign_shortcut_menu, and the bind overloads cast the binding found
 * for an existing view of that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewAssignShortcutMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  protected ViewAssignShortcutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    // The subclass passes 0 for _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ViewAssignShortcutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAssignShortcutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((ViewAssignShortcutMenuBinding)inflateInternal(inflater, R.layout.view_assign_shortcut_menu, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ViewAssignShortcutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAssignShortcutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ((ViewAssignShortcutMenuBinding)inflateInternal(inflater, R.layout.view_assign_shortcut_menu, null, false, bindingComponent));
  }

  @NonNull
  public static ViewAssignShortcutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAssignShortcutMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewAssignShortcutMenuBinding)bind(bindingComponent, view, R.layout.view_assign_shortcut_menu);
  }
}
