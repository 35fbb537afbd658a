/*
 * Gives typed access to the list_item_with_text_and_icon_layout row: an icon, a main text and an
 * arrow image, plus the InstallerListItem the row shows. The inflate and bind overloads all end in
 * the base ViewDataBinding helpers with R.layout.list_item_with_text_and_icon_layout, and the
 * concrete subclass fills the fields and keeps the icon and text in step with the item. The item
 * is written only through the subclass's setItem, which schedules a rebind.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.InstallerListItem;

/**
 * Base binding for the list_item_with_text_and_icon_layout layout, an installer list row with
 * an icon.
 */
public abstract class ListItemWithTextAndIconLayoutBinding extends ViewDataBinding {
  /**
   * Arrow image with no binding expression: the subclass finds it by its id and never writes to it
   * on rebind.
   */
  @NonNull
  public final ImageView arrowType1;

  /**
   * Shows the item's icon drawable, or nothing when no item is set.
   */
  @NonNull
  public final ImageView iconType1;

  /**
   * Shows the item's main text, or nothing when no item is set.
   */
  @NonNull
  public final TextView listItemMainTextType1;

  @Bindable
  protected InstallerListItem mItem;

  protected ListItemWithTextAndIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowType1,
      ImageView iconType1,
      TextView listItemMainTextType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowType1 = arrowType1;
    this.iconType1 = iconType1;
    this.listItemMainTextType1 = listItemMainTextType1;
  }

  public abstract void setItem(@Nullable InstallerListItem item);

  @Nullable
  public InstallerListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemWithTextAndIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextAndIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWithTextAndIconLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_and_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWithTextAndIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextAndIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the row comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ListItemWithTextAndIconLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_and_icon_layout, null, false, component);
  }

  public static ListItemWithTextAndIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithTextAndIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ListItemWithTextAndIconLayoutBinding)bind(component, view, R.layout.list_item_with_text_and_icon_layout);
  }
}
