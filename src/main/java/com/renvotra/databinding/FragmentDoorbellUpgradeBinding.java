/*
 * Declares the typed handle for the doorbell upgrade layout. It holds the list, progress bar, top
 * container, update-all button and updates-check icon views from that layout, plus the bound view
 * model. The static inflate and bind factories that take no component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass the layout
 * resource to ViewDataBinding, which creates the concrete binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel;

public abstract class FragmentDoorbellUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Unlike the other view fields, this button also receives its text and click listener from the
   * subclass's bindings.
   */
  @NonNull
  public final AppCompatButton updateAllBtn;

  @NonNull
  public final ImageView updatesCheck;

  /**
   * Set through setViewModel in the subclass and returned by getViewModel; the subclass reads it
   * again on every rebind and every click.
   */
  @Bindable
  protected DoorbellUpgradeViewModel mViewModel;

  protected FragmentDoorbellUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainList, ProgressBar progressBar,
      LinearLayout topContainer, AppCompatButton updateAllBtn, ImageView updatesCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
    this.progressBar = progressBar;
    this.topContainer = topContainer;
    this.updateAllBtn = updateAllBtn;
    this.updatesCheck = updatesCheck;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DoorbellUpgradeViewModel viewModel);

  @Nullable
  public DoorbellUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDoorbellUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorbellUpgradeBinding>inflateInternal(inflater, R.layout.fragment_doorbell_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentDoorbellUpgradeBinding>inflateInternal(inflater, R.layout.fragment_doorbell_upgrade, null, false, component);
  }

  public static FragmentDoorbellUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from the upgrade layout and casts the result to this
    // type.
    return (FragmentDoorbellUpgradeBinding)bind(component, view, R.layout.fragment_doorbell_upgrade);
  }
}
