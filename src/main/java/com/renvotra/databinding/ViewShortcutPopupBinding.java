/*
 * Holds the five views of the view_shortcut_popup layout as public final fields, so callers reach
 * them directly instead of looking them up by id. The layout has no bindable variables. The
 * inflate and bind factories build the binding for this layout, and the constructor takes the
 * views in a fixed order: container, edit, hide, reorder, topPopup.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_shortcut_popup layout: the edit, hide and reorder actions shown over a
 * shortcut.
 */
public abstract class ViewShortcutPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The edit action's TextView.
   */
  @NonNull
  public final TextView edit;

  /**
   * The hide action's TextView.
   */
  @NonNull
  public final TextView hide;

  /**
   * The reorder control, held as a FrameLayout rather than a TextView.
   */
  @NonNull
  public final FrameLayout reorder;

  @NonNull
  public final ConstraintLayout topPopup;

  /**
   * The view parameters are matched by position. Passing two views of the same type in swapped
   * order would compile but wire the wrong fields.
   */
  protected ViewShortcutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView edit,
      TextView hide,
      FrameLayout reorder,
      ConstraintLayout topPopup) {
    // The base class stores the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edit = edit;
    this.hide = hide;
    this.reorder = reorder;
    this.topPopup = topPopup;
  }

  @NonNull
  public static ViewShortcutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortcutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless form below, and both name
    // R.layout.view_shortcut_popup.
    return ViewDataBinding.<ViewShortcutPopupBinding>inflateInternal(inflater, R.layout.view_shortcut_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShortcutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortcutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached for the caller to place.
    return ViewDataBinding.<ViewShortcutPopupBinding>inflateInternal(inflater, R.layout.view_shortcut_popup, null, false, component);
  }

  public static ViewShortcutPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortcutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (ViewShortcutPopupBinding)bind(component, view, R.layout.view_shortcut_popup);
  }
}
