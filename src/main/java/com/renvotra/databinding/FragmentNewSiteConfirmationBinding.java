/*
 * Declares the back button reference and the bindable confirmation view model for the
 * fragment_new_site_confirmation layout, together with the static inflate and bind factories.
 * FragmentNewSiteConfirmationBindingImpl supplies the abstract setViewModel, storing into
 * mViewModel and scheduling a rebind; getViewModel returns null until then.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel;

public abstract class FragmentNewSiteConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backBtn;

  @Bindable
  protected CreateSiteConfirmationViewModel mViewModel;

  /**
   * Only backBtn is exposed; the impl passes 2 as _localFieldCount for the two LiveData fields it
   * observes.
   */
  protected FragmentNewSiteConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setViewModel(@Nullable CreateSiteConfirmationViewModel viewModel);

  @Nullable
  public CreateSiteConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSiteConfirmationBinding>inflateInternal(inflater, R.layout.fragment_new_site_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached view without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentNewSiteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSiteConfirmationBinding>inflateInternal(inflater, R.layout.fragment_new_site_confirmation, null, false, component);
  }

  public static FragmentNewSiteConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the layout id lets the library match the binding
   * before the cast.
   */
  @Deprecated
  public static FragmentNewSiteConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewSiteConfirmationBinding)bind(component, view, R.layout.fragment_new_site_confirmation);
  }
}
