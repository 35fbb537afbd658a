/*
 * Typed binding for the fragment_ip_upgrade layout. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding, which builds the concrete binding. Callers then read the
 * two exposed views and push a view model and a list-item delegate through the abstract setters.
 * The getters return the protected fields that a concrete subclass writes when those setters run.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.IpUpgradeListItemDelegate;
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel;

public abstract class FragmentIpUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ImageView updatesCheck;

  @Bindable
  protected DoorbellUpgradeViewModel mViewModel;

  @Bindable
  protected IpUpgradeListItemDelegate mDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. topContainer and
   * updatesCheck arrive already cast from the mapped view array.
   */
  protected FragmentIpUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer, ImageView updatesCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.updatesCheck = updatesCheck;
  }

  public abstract void setViewModel(@Nullable DoorbellUpgradeViewModel viewModel);

  @Nullable
  public DoorbellUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable IpUpgradeListItemDelegate delegate);

  @Nullable
  public IpUpgradeListItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentIpUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this overload and the four-argument one
    // share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpUpgradeBinding>inflateInternal(inflater, R.layout.fragment_ip_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentIpUpgradeBinding>inflateInternal(inflater, R.layout.fragment_ip_upgrade, null, false, component);
  }

  public static FragmentIpUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id. The cast assumes the view is the root of a
    // fragment_ip_upgrade layout.
    return (FragmentIpUpgradeBinding)bind(component, view, R.layout.fragment_ip_upgrade);
  }
}
