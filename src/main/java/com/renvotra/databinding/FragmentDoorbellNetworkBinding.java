/*
 * Declares the abstract binding for the fragment_doorbell_network layout, holding its RecyclerView
 * and a bindable DoorbellNetworkViewModel. The static inflate and bind methods hand that layout id
 * to ViewDataBinding, which creates the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellNetwork.DoorbellNetworkViewModel;

public abstract class FragmentDoorbellNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainList;

  /**
   * Set by FragmentDoorbellNetworkBindingImpl's setViewModel and returned unchanged by
   * getViewModel; it is null until a model is set.
   */
  @Bindable
  protected DoorbellNetworkViewModel mViewModel;

  protected FragmentDoorbellNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
  }

  /**
   * Implemented in FragmentDoorbellNetworkBindingImpl, where it only stores the model.
   */
  public abstract void setViewModel(@Nullable DoorbellNetworkViewModel viewModel);

  @Nullable
  public DoorbellNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDoorbellNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_doorbell_network into root as attachToRoot directs and
    // returns the binding created for that layout id.
    return ViewDataBinding.<FragmentDoorbellNetworkBinding>inflateInternal(inflater, R.layout.fragment_doorbell_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDoorbellNetworkBinding>inflateInternal(inflater, R.layout.fragment_doorbell_network, null, false, component);
  }

  public static FragmentDoorbellNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_doorbell_network layout for this cast to hold.
    return (FragmentDoorbellNetworkBinding)bind(component, view, R.layout.fragment_doorbell_network);
  }
}
