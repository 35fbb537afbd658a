/*
 * Declares the app-languages screen's binding: one public RecyclerView field and a bindable
 * view-model slot whose setter a concrete subclass provides. Every inflate and bind overload
 * resolves to R.layout.fragment_app_languages. The non-deprecated overloads pass DataBindingUtil's
 * default component to their deprecated counterparts.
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
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel;

public abstract class FragmentAppLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected AppLanguagesViewModel mViewModel;

  /**
   * Stores the list view found by the subclass; the local field count is forwarded to the base
   * binding.
   */
  protected FragmentAppLanguagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable AppLanguagesViewModel viewModel);

  @Nullable
  public AppLanguagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguagesBinding>inflateInternal(inflater, R.layout.fragment_app_languages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguagesBinding>inflateInternal(inflater, R.layout.fragment_app_languages, null, false, component);
  }

  public static FragmentAppLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from fragment_app_languages.
    return (FragmentAppLanguagesBinding)bind(component, view, R.layout.fragment_app_languages);
  }
}
