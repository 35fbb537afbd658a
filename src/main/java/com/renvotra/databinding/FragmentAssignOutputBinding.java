/*
 * Declares the binding type for the `fragment_assign_output` layout: view fields for the access
 * and output lists, their titles and dividers, plus a bindable `AssignOutputViewModel`. Static
 * `inflate` and `bind` methods build or attach an instance from that layout, while a concrete
 * subclass supplies `setViewModel` and the binding logic.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel;

public abstract class FragmentAssignOutputBinding extends ViewDataBinding {
  @NonNull
  public final View accessDivider;

  @NonNull
  public final View accessEndDivider;

  @NonNull
  public final RecyclerView accessList;

  @NonNull
  public final TextView accessTitle;

  @NonNull
  public final View outputDivider;

  @NonNull
  public final View outputEndDivider;

  @NonNull
  public final RecyclerView outputList;

  @NonNull
  public final TextView outputTitle;

  @Bindable
  protected AssignOutputViewModel mViewModel;

  /**
   * The view arguments come from the layout's resolved view array. The local field count tells the
   * base class how many observables it can track.
   */
  protected FragmentAssignOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accessDivider, View accessEndDivider, RecyclerView accessList, TextView accessTitle,
      View outputDivider, View outputEndDivider, RecyclerView outputList, TextView outputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDivider = accessDivider;
    this.accessEndDivider = accessEndDivider;
    this.accessList = accessList;
    this.accessTitle = accessTitle;
    this.outputDivider = outputDivider;
    this.outputEndDivider = outputEndDivider;
    this.outputList = outputList;
    this.outputTitle = outputTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the value in `mViewModel` and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AssignOutputViewModel viewModel);

  @Nullable
  public AssignOutputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom adapters installed app-wide are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignOutputBinding>inflateInternal(inflater, R.layout.fragment_assign_output, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached to any view group.
    return ViewDataBinding.<FragmentAssignOutputBinding>inflateInternal(inflater, R.layout.fragment_assign_output, null, false, component);
  }

  @NonNull
  public static FragmentAssignOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on `view` being the root of a `fragment_assign_output` layout.
    return (FragmentAssignOutputBinding)bind(component, view, R.layout.fragment_assign_output);
  }
}
