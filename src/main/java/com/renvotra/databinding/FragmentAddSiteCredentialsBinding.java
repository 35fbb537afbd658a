/*
 * Wraps the views of the add-site credentials layout in a data binding object, exposing each view
 * as a final field and holding a bindable delegate and view model. Static inflate methods create a
 * new view tree from the layout, and bind methods attach to a view that already exists. Each
 * overload without a component argument passes the default data binding component to its
 * deprecated counterpart.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.AddSiteCredentialsDelegate;
import com.renvotra.gold.ui.screens.addSite.credentials.AddSiteCredentialsViewModel;

/**
 * The class is abstract, so every instance returned by the factories is a subclass that implements
 * setDelegate and setViewModel.
 */
public abstract class FragmentAddSiteCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final AppCompatCheckBox credentialCheckbox;

  @NonNull
  public final TextView orText;

  @NonNull
  public final AppCompatCheckBox panelCheckbox;

  @NonNull
  public final TextInputLayout panelIl;

  @NonNull
  public final TextInputEditText panelSn;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextInputEditText swanEmail;

  @NonNull
  public final TextInputLayout swanEmailIl;

  @NonNull
  public final TextInputEditText swanId;

  @NonNull
  public final TextInputLayout swanIdIl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView understandText;

  /**
   * Stays null until setDelegate is called, so getDelegate can return null.
   */
  @Bindable
  protected AddSiteCredentialsDelegate mDelegate;

  @Bindable
  protected AddSiteCredentialsViewModel mViewModel;

  /**
   * The views come in as constructor arguments and are final, so each field keeps the same view
   * for the life of the binding; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentAddSiteCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addBtn, AppCompatCheckBox credentialCheckbox,
      TextView orText, AppCompatCheckBox panelCheckbox, TextInputLayout panelIl,
      TextInputEditText panelSn, TextView panelText, TextView subTitle, TextInputEditText swanEmail,
      TextInputLayout swanEmailIl, TextInputEditText swanId, TextInputLayout swanIdIl,
      TextView title, TextView understandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.credentialCheckbox = credentialCheckbox;
    this.orText = orText;
    this.panelCheckbox = panelCheckbox;
    this.panelIl = panelIl;
    this.panelSn = panelSn;
    this.panelText = panelText;
    this.subTitle = subTitle;
    this.swanEmail = swanEmail;
    this.swanEmailIl = swanEmailIl;
    this.swanId = swanId;
    this.swanIdIl = swanIdIl;
    this.title = title;
    this.understandText = understandText;
  }

  /**
   * Marked nullable, so passing null to clear the delegate is part of the contract.
   */
  public abstract void setDelegate(@Nullable AddSiteCredentialsDelegate delegate);

  @Nullable
  public AddSiteCredentialsDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable AddSiteCredentialsViewModel viewModel);

  @Nullable
  public AddSiteCredentialsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddSiteCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSiteCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the fragment_add_site_credentials layout and
    // returns the binding for it, cast to this type.
    return ViewDataBinding.<FragmentAddSiteCredentialsBinding>inflateInternal(inflater, R.layout.fragment_add_site_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSiteCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSiteCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentAddSiteCredentialsBinding>inflateInternal(inflater, R.layout.fragment_add_site_credentials, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_add_site_credentials, and binds it with the
   * default component.
   */
  public static FragmentAddSiteCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSiteCredentialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding that matches this layout id.
    return (FragmentAddSiteCredentialsBinding)bind(component, view, R.layout.fragment_add_site_credentials);
  }
}
