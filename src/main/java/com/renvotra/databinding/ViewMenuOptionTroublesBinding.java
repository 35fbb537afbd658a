/*
 * Gives typed access to the troubles menu item layout: a public badge TextView and a delegate slot
 * of type SiteTabMenuDelegate. ViewMenuOptionTroublesBindingImpl fills the slot and drives the
 * views from it. Every inflate overload resolves to inflateInternal with
 * R.layout.view_menu_option_troubles, and bind wraps an existing view.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteTabMenuDelegate;

/**
 * Base binding for the view_menu_option_troubles layout: the troubles menu item with its badge.
 */
public abstract class ViewMenuOptionTroublesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view in slot 2 of the subclass's mapping; the subclass
   * writes the counter text and visibility into it.
   */
  @NonNull
  public final TextView troublesBadge;

  /**
   * Null until setDelegate is first called; getDelegate returns it unchanged.
   */
  @Bindable
  protected SiteTabMenuDelegate mDelegate;

  protected ViewMenuOptionTroublesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView troublesBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.troublesBadge = troublesBadge;
  }

  /**
   * The subclass stores the delegate, subscribes to its property changes and schedules a rebind.
   */
  public abstract void setDelegate(@Nullable SiteTabMenuDelegate delegate);

  @Nullable
  public SiteTabMenuDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewMenuOptionTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuOptionTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; attachToRoot decides whether the inflated item is also
    // added to it.
    return ViewDataBinding.<ViewMenuOptionTroublesBinding>inflateInternal(inflater, R.layout.view_menu_option_troubles, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuOptionTroublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuOptionTroublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ViewMenuOptionTroublesBinding>inflateInternal(inflater, R.layout.view_menu_option_troubles, null, false, component);
  }

  public static ViewMenuOptionTroublesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuOptionTroublesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_menu_option_troubles; the cast assumes it.
    return (ViewMenuOptionTroublesBinding)bind(component, view, R.layout.view_menu_option_troubles);
  }
}
