/*
 * Declares the typed binding for the list_item_with_text_layout layout. It exposes that layout's
 * arrow image and single main text view, and holds the bindable InstallerListItem whose text is
 * shown. Subclasses write the view through setItem, while the static inflate and bind methods
 * create or attach the binding for a view built from this layout.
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

public abstract class ListItemWithTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowType2;

  @NonNull
  public final TextView listItemMainTextType2;

  /**
   * Set only by the subclass's setItem; it is null until then, and getItem returns it as is.
   */
  @Bindable
  protected InstallerListItem mItem;

  /**
   * The views arrive already resolved from the layout, so both public fields stay fixed for the
   * binding's lifetime.
   */
  protected ListItemWithTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowType2, TextView listItemMainTextType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowType2 = arrowType2;
    this.listItemMainTextType2 = listItemMainTextType2;
  }

  public abstract void setItem(@Nullable InstallerListItem item);

  @Nullable
  public InstallerListItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new layout under root, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWithTextLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds the returned root view wherever it
   * belongs.
   */
  @NonNull
  public static ListItemWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWithTextLayoutBinding>inflateInternal(inflater, R.layout.list_item_with_text_layout, null, false, component);
  }

  /**
   * Expects the root view of this layout and casts the binding found for it to this type.
   */
  public static ListItemWithTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWithTextLayoutBinding)bind(component, view, R.layout.list_item_with_text_layout);
  }
}
