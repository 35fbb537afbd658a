/*
 * Binds the add-site token layout, an add button and a PinCodeView, to a delegate and a view model
 * on top of ViewDataBinding. The static inflate and bind methods resolve fragment_add_site_token
 * and return the binding. The abstract setters are left to a concrete subclass, which stores the
 * variables in the protected fields that the getters read.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AddSiteTokenDelegate;
import com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel;
import com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeView;

public abstract class FragmentAddSiteTokenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final PinCodeView pinCode;

  /**
   * Null until setDelegate runs; the getter returns whatever the subclass stored.
   */
  @Bindable
  protected AddSiteTokenDelegate mDelegate;

  @Bindable
  protected AddSiteTokenViewModel mViewModel;

  protected FragmentAddSiteTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addBtn, PinCodeView pinCode) {
    // _localFieldCount tells the base class how many observable variables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.pinCode = pinCode;
  }

  public abstract void setViewModel(@Nullable AddSiteTokenViewModel viewModel);

  @Nullable
  public AddSiteTokenViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable AddSiteTokenDelegate delegate);

  @Nullable
  public AddSiteTokenDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; the four-argument overload that takes an explicit
   * component is deprecated.
   */
  @NonNull
  public static FragmentAddSiteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSiteTokenBinding>inflateInternal(inflater, R.layout.fragment_add_site_token, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAddSiteTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSiteTokenBinding>inflateInternal(inflater, R.layout.fragment_add_site_token, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_add_site_token; the cast in the two-argument version
   * relies on that.
   */
  @NonNull
  public static FragmentAddSiteTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddSiteTokenBinding)bind(component, view, R.layout.fragment_add_site_token);
  }
}
