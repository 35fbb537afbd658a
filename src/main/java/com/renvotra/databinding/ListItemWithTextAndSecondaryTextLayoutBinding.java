/*
 * Declares the typed binding for the list_item_with_text_and_secondary_text_layout layout. It
 * exposes that layout's arrow image and its two text views, and holds the bindable
 * InstallerListItem they show. Subclasses fill the views in through setItem. The static inflate
 * methods build the views from the layout resource and return the binding, while the bind methods
 * attach a binding to a view already inflated from this same layout.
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

public abstract class ListItemWithTextAndSecondaryTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowType3;

  @NonNull
  public final TextView listItemMainTextType3;

  @NonNull
  public final TextView listItemSecondaryTextType3;

  /**
   * Item last passed to setItem, which the subclass writes and getItem reads back; it is null
   * until the first call.
   */
  @Bindable
  protected InstallerListItem mItem;

  /**
   * The view references arrive already resolved from the layout, so each public final field points
   * at one fixed view for the life of the binding.
   */
  protected ListItemWithTextAndSecondaryTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowType3, TextView listItemMainTextType3,
      TextView listItemSecondaryTextType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowType3 = arrowType3;
    this.listItemMainTextType3 = listItemMainTextType3;
    this.listItemSecondaryTextType3 = listItemSecondaryTextType3;
  }

  /**
   * Implementations store the item, mark it changed and schedule a rebind of the text views.
   */
  public abstract void setItem(@Nullable InstallerListItem item);

  @Nullable
  public InstallerListItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListItemWithTextAndSecondaryTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextAndSecondaryTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWithTextAndSecondaryTextLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_and_secondary_text_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ListItemWithTextAndSecondaryTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextAndSecondaryTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemWithTextAndSecondaryTextLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_and_secondary_text_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binding found for it is cast to this type.
   */
  public static ListItemWithTextAndSecondaryTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithTextAndSecondaryTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemWithTextAndSecondaryTextLayoutBinding)bind(component, view, R.layout.list_item_with_text_and_secondary_text_layout);
  }
}
