/*
 * Declares the typed binding for the view_control_popup layout. It holds that layout's named views
 * as final fields, keeps two boolean variables, and offers static inflate and bind entry points
 * that route through ViewDataBinding with the layout's resource id. Setting the variables is left
 * abstract: the subclass stores them, marks them dirty and applies them to the views on its next
 * binding pass. The overloads without a component pass DataBindingUtil's default component into
 * the deprecated Object-typed ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewControlPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView hide;

  @NonNull
  public final FrameLayout reorder;

  @NonNull
  public final ConstraintLayout topPopup;

  @NonNull
  public final TextView unlock;

  /**
   * Only read here; the subclass setter writes it and marks it dirty. A direct write skips the
   * dirty bit, so it shows only after a later full rebind.
   */
  @Bindable
  protected boolean mIsMaster;

  @Bindable
  protected boolean mShowEdit;

  /**
   * Receives the views the subclass has already located in its mapped bindings array.
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected ViewControlPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView editTv, TextView hide, FrameLayout reorder,
      ConstraintLayout topPopup, TextView unlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editTv = editTv;
    this.hide = hide;
    this.reorder = reorder;
    this.topPopup = topPopup;
    this.unlock = unlock;
  }

  public abstract void setIsMaster(boolean isMaster);

  public boolean getShowEdit() {
    return mShowEdit;
  }

  public abstract void setShowEdit(boolean showEdit);

  public boolean getIsMaster() {
    return mIsMaster;
  }

  /**
   * With attachToRoot false, the root ViewGroup only supplies layout parameters and the inflated
   * popup is not added to it.
   */
  @NonNull
  public static ViewControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewControlPopupBinding>inflateInternal(inflater, R.layout.view_control_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static ViewControlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlPopupBinding>inflateInternal(inflater, R.layout.view_control_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_control_popup instead of inflating a new one.
   */
  public static ViewControlPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewControlPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewControlPopupBinding)bind(component, view, R.layout.view_control_popup);
  }
}
