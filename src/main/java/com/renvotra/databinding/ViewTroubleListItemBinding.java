/*
 * Exposes the label and type-icon views of one view_trouble_list_item row and holds the bound
 * Trouble. setItem, implemented by a subclass, stores the Trouble and triggers the rebind that
 * fills the two views. getItem returns whatever was last set, including null. Instances come from
 * the inflate and bind factories for this layout.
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
import com.renvotra.gold.modelv2.Trouble;

/**
 * Base binding for the view_trouble_list_item layout, one trouble of the site.
 */
public abstract class ViewTroubleListItemBinding extends ViewDataBinding {
  /**
   * The label TextView; the implementation passes bindings[2] here.
   */
  @NonNull
  public final TextView labelView;

  /**
   * The icon ImageView; the implementation passes bindings[1] here.
   */
  @NonNull
  public final ImageView typeIconView;

  @Bindable
  protected Trouble mItem;

  /**
   * The label comes before the icon in this parameter list, even though the icon occupies the
   * lower binding slot.
   */
  protected ViewTroubleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView,
      ImageView typeIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.typeIconView = typeIconView;
  }

  /**
   * An implementation stores the item and requests a rebind, which refills the label and icon;
   * null is accepted.
   */
  public abstract void setItem(@Nullable Trouble item);

  @Nullable
  public Trouble getItem() {
    // Returns the stored reference, null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ViewTroubleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTroubleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTroubleListItemBinding>inflateInternal(inflater, R.layout.view_trouble_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTroubleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTroubleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row gets layout params when its container adds it, for
    // example a list.
    return ViewDataBinding.<ViewTroubleListItemBinding>inflateInternal(inflater, R.layout.view_trouble_list_item, null, false, component);
  }

  public static ViewTroubleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTroubleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout id.
    return (ViewTroubleListItemBinding)bind(component, view, R.layout.view_trouble_list_item);
  }
}
