/*
 * Declares the binding for the fragment_installer_doorbell_list layout: three views resolved at
 * construction plus a bindable view model that subclasses store through setViewModel. The inflate
 * and bind factories route to ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel;

public abstract class FragmentInstallerDoorbellListBinding extends ViewDataBinding {
  public final ConstraintLayout guidContainer;

  public final ImageView otherImg;

  public final RecyclerView recyclerView;

  @Bindable
  protected InstallerDoorbellListViewModel mViewModel;

  protected FragmentInstallerDoorbellListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout guidContainer, ImageView otherImg,
      RecyclerView recyclerView) {
    // _localFieldCount sets how many observable fields a subclass can register; the three views
    // arrive already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidContainer = guidContainer;
    this.otherImg = otherImg;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable InstallerDoorbellListViewModel viewModel);

  @Nullable
  public InstallerDoorbellListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallerDoorbellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallerDoorbellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallerDoorbellListBinding>inflateInternal(inflater, R.layout.fragment_installer_doorbell_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallerDoorbellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallerDoorbellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and the layout
    // root's params are not resolved against any parent.
    return ViewDataBinding.<FragmentInstallerDoorbellListBinding>inflateInternal(inflater, R.layout.fragment_installer_doorbell_list, null, false, component);
  }

  @NonNull
  public static FragmentInstallerDoorbellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallerDoorbellListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an already inflated view of this layout; the cast assumes the result is this
    // binding type.
    return (FragmentInstallerDoorbellListBinding)bind(component, view, R.layout.fragment_installer_doorbell_list);
  }
}
