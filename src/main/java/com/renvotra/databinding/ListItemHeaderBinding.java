/*
 * Gives typed access to the list_item_header layout: its single header TextView and the
 * InstallerListItem it shows. The static inflate and bind methods all go through the base
 * ViewDataBinding helpers with R.layout.list_item_header, and the concrete subclass finds the
 * views and keeps the text in step with the item. The item is stored here but written only through
 * the subclass's setItem, which also schedules a rebind.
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
import com.renvotra.gold.InstallerListItem;

/**
 * Base binding for the list_item_header layout, a section header of the installer lists.
 */
public abstract class ListItemHeaderBinding extends ViewDataBinding {
  /**
   * Receives the item's main text on each rebind, and null when no item is set.
   */
  @NonNull
  public final TextView listItemHeaderText;

  @Bindable
  protected InstallerListItem mItem;

  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemHeaderText = listItemHeaderText;
  }

  public abstract void setItem(@Nullable InstallerListItem item);

  @Nullable
  public InstallerListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the header comes back detached and must be
    // added to a parent by the caller.
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_header instead of inflating a new one.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
