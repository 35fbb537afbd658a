/*
 * Abstract binding for the devices-picker layout that exposes its RecyclerView. The static inflate
 * and bind factories create or attach a binding, and the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

public abstract class FragmentDevicesPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDevicesPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The subclass chooses the local field count, and the superclass sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_devices_picker and returns the binding created for its
    // root.
    return ViewDataBinding.<FragmentDevicesPickerBinding>inflateInternal(inflater, R.layout.fragment_devices_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back unattached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentDevicesPickerBinding>inflateInternal(inflater, R.layout.fragment_devices_picker, null, false, component);
  }

  public static FragmentDevicesPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_devices_picker layout, since the result is cast to
    // this type.
    return (FragmentDevicesPickerBinding)bind(component, view, R.layout.fragment_devices_picker);
  }
}
