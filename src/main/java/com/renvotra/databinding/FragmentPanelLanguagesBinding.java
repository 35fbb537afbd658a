/*
 * Declares the typed binding for the fragment_panel_languages layout. It exposes that layout's
 * list and useAppLang views, keeps a delegate and a view model in bindable fields, and offers
 * static inflate and bind factories. The setters are abstract and left to a subclass; the getters
 * return the stored fields, which are null until set.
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
import com.renvotra.databinding.delegates.PanelLanguageDelegate;
import com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel;

public abstract class FragmentPanelLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView useAppLang;

  @Bindable
  protected PanelLanguageDelegate mDelegate;

  @Bindable
  protected PanelLanguagesViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and fixes how many observable field
   * slots a subclass may register.
   */
  protected FragmentPanelLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView useAppLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.useAppLang = useAppLang;
  }

  public abstract void setDelegate(@Nullable PanelLanguageDelegate delegate);

  @Nullable
  public PanelLanguageDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable PanelLanguagesViewModel viewModel);

  @Nullable
  public PanelLanguagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPanelLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating without a component uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<FragmentPanelLanguagesBinding>inflateInternal(inflater, R.layout.fragment_panel_languages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPanelLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPanelLanguagesBinding>inflateInternal(inflater, R.layout.fragment_panel_languages, null, false, component);
  }

  @NonNull
  public static FragmentPanelLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from fragment_panel_languages, because the result is cast to
    // this binding type.
    return (FragmentPanelLanguagesBinding)bind(component, view, R.layout.fragment_panel_languages);
  }
}
