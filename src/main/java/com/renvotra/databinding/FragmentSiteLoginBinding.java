/*
 * Declares the abstract binding for the fragment_site_login layout. It exposes the included site
 * image binding and the user code text field as public fields and holds the bindable view model.
 * Static factories inflate the layout or bind an existing view, while the concrete subclass
 * supplies setViewModel and all binding logic.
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

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel;

public abstract class FragmentSiteLoginBinding extends ViewDataBinding {
  /**
   * Binding of the included site image layout; callers reach its setters directly rather than
   * going through a view.
   */
  @NonNull
  public final ViewSiteImageBinding siteImg;

  /**
   * The only editable view here: the subclass writes the model's user code into it and copies
   * typed text back to the model.
   */
  @NonNull
  public final TextInputEditText userCode;

  @Bindable
  protected SiteLoginFragmentViewModel mViewModel;

  /**
   * Both views arrive already resolved from the mapped bindings, so the fields are final and set
   * once here.
   */
  protected FragmentSiteLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSiteImageBinding siteImg, TextInputEditText userCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteImg = siteImg;
    this.userCode = userCode;
  }

  public abstract void setViewModel(@Nullable SiteLoginFragmentViewModel viewModel);

  @Nullable
  public SiteLoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the caller chooses the parent and whether the view is attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the login layout id, so the returned object is always this binding type for that
    // layout.
    return ViewDataBinding.<FragmentSiteLoginBinding>inflateInternal(inflater, R.layout.fragment_site_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and left for the caller to place.
    return ViewDataBinding.<FragmentSiteLoginBinding>inflateInternal(inflater, R.layout.fragment_site_login, null, false, component);
  }

  public static FragmentSiteLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_site_login, the layout id given to bind.
    return (FragmentSiteLoginBinding)bind(component, view, R.layout.fragment_site_login);
  }
}
