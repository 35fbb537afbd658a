/*
 * Declares the typed handle for the storage management layout. Public final fields expose the
 * views that have ids, a protected mViewModel holds the bound StorageManagementViewModel, and
 * static inflate and bind factories build an instance from R.layout.fragment_storage_management.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data
 * binding runtime picks the concrete subclass. Callers set the view model through setViewModel,
 * which subclasses implement, rather than writing mViewModel directly.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel;

public abstract class FragmentStorageManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView phoneStorageLabel;

  @NonNull
  public final TextView phoneStorageValue;

  @NonNull
  public final SeekBar slider;

  @Bindable
  protected StorageManagementViewModel mViewModel;

  /**
   * Stores the view references handed in by the subclass. _localFieldCount tells the base class
   * how many observed fields it tracks.
   */
  protected FragmentStorageManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView infoIcon, TextView phoneStorageLabel, TextView phoneStorageValue,
      SeekBar slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.infoIcon = infoIcon;
    this.phoneStorageLabel = phoneStorageLabel;
    this.phoneStorageValue = phoneStorageValue;
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable StorageManagementViewModel viewModel);

  @Nullable
  public StorageManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The new root is attached to root only when attachToRoot is
   * true, and root may be null.
   */
  @NonNull
  public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManagementBinding>inflateInternal(inflater, R.layout.fragment_storage_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManagementBinding>inflateInternal(inflater, R.layout.fragment_storage_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentStorageManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStorageManagementBinding)bind(component, view, R.layout.fragment_storage_management);
  }
}
