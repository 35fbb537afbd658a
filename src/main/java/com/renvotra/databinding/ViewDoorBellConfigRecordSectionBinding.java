/*
 * Declares the bindable state for a record section: a DoorBellConfigurationDelegate and a click
 * listener, held in protected fields that abstract setters fill and getters return, plus the
 * record button view. The static inflate and bind methods create the binding for
 * R.layout.view_door_bell_config_record_section through ViewDataBinding. They use the default
 * component unless one is passed.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewDoorBellConfigRecordSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recordBtn;

  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields an implementation will
   * register.
   */
  protected ViewDoorBellConfigRecordSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView recordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBtn = recordBtn;
  }

  /**
   * Abstract so the implementing class can register the delegate and schedule a rebind; the getter
   * only returns the last stored value.
   */
  public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewDoorBellConfigRecordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigRecordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewDoorBellConfigRecordSectionBinding)ViewDataBinding.<ViewDoorBellConfigRecordSectionBinding>inflateInternal(inflater, R.layout.view_door_bell_config_record_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDoorBellConfigRecordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigRecordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is detached and gets no parent layout parameters.
    return (ViewDoorBellConfigRecordSectionBinding)ViewDataBinding.<ViewDoorBellConfigRecordSectionBinding>inflateInternal(inflater, R.layout.view_door_bell_config_record_section, null, false, bindingComponent);
  }

  public static ViewDoorBellConfigRecordSectionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigRecordSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDoorBellConfigRecordSectionBinding)bind(bindingComponent, view, R.layout.view_door_bell_config_record_section);
  }
}
