/*
 * Abstract binding for one filter row of the doorbell recording list. It holds a label, an icon
 * resource id and a selected flag as bindable values, and it has static factories that inflate or
 * bind the view_doorbell_recording_list_filters_list_item layout. The setters are abstract, so the
 * concrete subclass decides how each value reaches the views. The getters only return the last
 * stored value. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorbellRecordingListFiltersListItemBinding extends ViewDataBinding {
  /**
   * Label text for the row; it stays null until setLabel is called, and null is an accepted value.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mIconResId;

  /**
   * Boxed Boolean, so it can be null as well as true or false; anything reading it must allow for
   * null.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ViewDoorbellRecordingListFiltersListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public Integer getIconResId() {
    return mIconResId;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewDoorbellRecordingListFiltersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellRecordingListFiltersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ViewDoorbellRecordingListFiltersListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_filters_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorbellRecordingListFiltersListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellRecordingListFiltersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ViewDoorbellRecordingListFiltersListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_filters_list_item, null, false, component);
  }

  public static ViewDoorbellRecordingListFiltersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorbellRecordingListFiltersListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the filters list item layout; the result is cast to this
    // type.
    return (ViewDoorbellRecordingListFiltersListItemBinding)bind(component, view, R.layout.view_doorbell_recording_list_filters_list_item);
  }
}
