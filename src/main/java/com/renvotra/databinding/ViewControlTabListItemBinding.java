/*
 * Declares the binding for one item row of the control tab list. It exposes the row's eleven views
 * as final fields and holds a single DataItem variable, plus inflate and bind helpers for
 * view_control_tab_list_item. Setting the item is left abstract, so the implementing subclass
 * decides how the DataItem reaches the views on its binding pass. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated Object-typed ones.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem;

public abstract class ViewControlTabListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editImg;

  /**
   * A Guideline draws nothing; other views in the ConstraintLayout are positioned against it.
   */
  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Written only by the abstract setDataItem. getDataItem returns whatever value was last stored
   * here, null included.
   */
  @Bindable
  protected DataItem mDataItem;

  /**
   * The subclass passes the views it located in its mapped bindings array, one argument per field,
   * in the order of these parameters.
   */
  protected ViewControlTabListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImg, ConstraintLayout container, ImageView editImg,
      Guideline horizontalGuide, ImageView iconView, TextView indexView, TextView labelView,
      FrameLayout overlay, TextView statusView, TextView timerView, Guideline verticalGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.container = container;
    this.editImg = editImg;
    this.horizontalGuide = horizontalGuide;
    this.iconView = iconView;
    this.indexView = indexView;
    this.labelView = labelView;
    this.overlay = overlay;
    this.statusView = statusView;
    this.timerView = timerView;
    this.verticalGuide = verticalGuide;
  }

  public abstract void setDataItem(DataItem dataItem);

  public DataItem getDataItem() {
    return mDataItem;
  }

  /**
   * With attachToRoot false, the list parent only supplies layout parameters and the caller adds
   * the row.
   */
  @NonNull
  public static ViewControlTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListItemBinding>inflateInternal(inflater, R.layout.view_control_tab_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ViewControlTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlTabListItemBinding>inflateInternal(inflater, R.layout.view_control_tab_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated item row view instead of inflating a new one.
   */
  public static ViewControlTabListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewControlTabListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewControlTabListItemBinding)bind(component, view, R.layout.view_control_tab_list_item);
  }
}
