/*
 * Binds the item_area_image_list layout. It exposes the layout's included circular image binding,
 * its label TextView and its root ConstraintLayout, and holds three bindable values: a
 * SiteImageDelegate, an area index and a label. Subclasses implement the setters, which store the
 * values and schedule a rebind, while the getters here only return what was last stored. The
 * static inflate and bind factories all pass this layout's resource id to ViewDataBinding, and the
 * shorter overloads fill in the default binding component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;

public abstract class ItemAreaImageListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included circular image layout, not a plain View, and values are
   * forwarded into it during binding.
   */
  @NonNull
  public final ViewAreaImageCircularBinding areaImageView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ConstraintLayout asd;

  @Bindable
  protected SiteImageDelegate mSiteImageDelegate;

  @Bindable
  protected Integer mAreaIndex;

  @Bindable
  protected String mLabel;

  /**
   * The local field count passed to the superclass sizes the slots used to observe values, and
   * subclasses supply views that are already mapped.
   */
  protected ItemAreaImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAreaImageCircularBinding areaImageView, TextView areaText, ConstraintLayout asd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaImageView = areaImageView;
    this.areaText = areaText;
    this.asd = asd;
  }

  public abstract void setSiteImageDelegate(@Nullable SiteImageDelegate siteImageDelegate);

  /**
   * Returns null until a delegate is set, or after null is set.
   */
  @Nullable
  public SiteImageDelegate getSiteImageDelegate() {
    return mSiteImageDelegate;
  }

  public abstract void setAreaIndex(@Nullable Integer areaIndex);

  @Nullable
  public Integer getAreaIndex() {
    return mAreaIndex;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemAreaImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end either here or in the parentless variant below, and each passes this
    // layout's resource id.
    return ViewDataBinding.<ItemAreaImageListBinding>inflateInternal(inflater, R.layout.item_area_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAreaImageListBinding>inflateInternal(inflater, R.layout.item_area_image_list, null, false, component);
  }

  public static ItemAreaImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_area_image_list.
    return (ItemAreaImageListBinding)bind(component, view, R.layout.item_area_image_list);
  }
}
