/*
 * Typed binding for the fragment_locate_devices layout. It exposes the check button, header
 * container, device list, progress bar and refresh button, plus the view model that a concrete
 * subclass stores in mViewModel through setViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout's id. The short forms pass the default binding component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel;

public abstract class FragmentLocateDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton refreshBtn;

  @Bindable
  protected LocateDevicesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The five views
   * arrive already cast from the mapped view array, in the order the subclass lists them.
   */
  protected FragmentLocateDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn, ConstraintLayout headerContainer, RecyclerView mainList,
      ProgressBar progressBar, AppCompatButton refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.headerContainer = headerContainer;
    this.mainList = mainList;
    this.progressBar = progressBar;
    this.refreshBtn = refreshBtn;
  }

  public abstract void setViewModel(@Nullable LocateDevicesViewModel viewModel);

  @Nullable
  public LocateDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentLocateDevicesBinding>inflateInternal(inflater, R.layout.fragment_locate_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentLocateDevicesBinding>inflateInternal(inflater, R.layout.fragment_locate_devices, null, false, component);
  }

  public static FragmentLocateDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id. The cast assumes the view is the root of a
    // fragment_locate_devices layout.
    return (FragmentLocateDevicesBinding)bind(component, view, R.layout.fragment_locate_devices);
  }
}
