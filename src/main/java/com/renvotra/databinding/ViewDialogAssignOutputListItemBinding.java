/*
 * Declares the state of one output row in the assign-output dialog: label, index text, icon,
 * whether several outputs may be chosen and whether the divider shows. The setters are abstract.
 * The subclass stores each value, marks it dirty and schedules a rebind, while the getters here
 * return the stored fields. The check box, radio button and icon container are public, so callers
 * can reach them directly. The inflate overloads inflate the row layout and bind it, and those
 * without a component use DataBindingUtil's default. bind wraps a view that was already inflated
 * from that layout.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the view_dialog_assign_output_list_item layout, one output of the assign
 * output dialog.
 */
public abstract class ViewDialogAssignOutputListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final RadioButton radioBtn;

  @Bindable
  protected String mLabel;

  /**
   * mMultiple decides which of checkBtn and radioBtn is visible. The default, false, shows the
   * radio button.
   */
  @Bindable
  protected boolean mMultiple;

  @Bindable
  protected Drawable mIcon;

  /**
   * The index is text and is shown as given; null empties its view.
   */
  @Bindable
  protected String mIndex;

  /**
   * The default, false, keeps the divider view GONE until setDivider(true).
   */
  @Bindable
  protected boolean mDivider;

  /**
   * The subclass passes slots 5, 1 and 6 of its binding array for checkBtn, iconContainer and
   * radioBtn.
   */
  protected ViewDialogAssignOutputListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBtn,
      FrameLayout iconContainer,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.iconContainer = iconContainer;
    this.radioBtn = radioBtn;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setMultiple(boolean multiple);

  public boolean getMultiple() {
    return mMultiple;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setDivider(boolean divider);

  public boolean getDivider() {
    return mDivider;
  }

  @NonNull
  public static ViewDialogAssignOutputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogAssignOutputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the row is
    // also added to it.
    return ViewDataBinding.<ViewDialogAssignOutputListItemBinding>inflateInternal(inflater, R.layout.view_dialog_assign_output_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogAssignOutputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogAssignOutputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the row's root that need a parent are ignored.
    return ViewDataBinding.<ViewDialogAssignOutputListItemBinding>inflateInternal(inflater, R.layout.view_dialog_assign_output_list_item, null, false, component);
  }

  public static ViewDialogAssignOutputListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogAssignOutputListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the view_dialog_assign_output_list_item layout, whose id selects
    // this binding.
    return (ViewDialogAssignOutputListItemBinding)bind(component, view, R.layout.view_dialog_assign_output_list_item);
  }
}
