/*
 * Declares the view references and bindable variables for the fragment_new_site layout, along with
 * the static factories that inflate it or attach to it. A subclass supplies the abstract setters,
 * which store into the protected m fields that the getters here return, so each getter yields null
 * until its setter has run. The constructor only records views already found in the layout. The
 * inflate and bind overloads either inflate R.layout.fragment_new_site or wrap an existing view,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.CreateSiteDelegate;
import com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel;

public abstract class FragmentNewSiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addDoorbellBtn;

  @NonNull
  public final TextInputLayout confirmEmailView;

  @NonNull
  public final TextView createSite;

  @NonNull
  public final TextInputLayout masterEmailView;

  @NonNull
  public final TextView modulesTitle;

  @NonNull
  public final TextInputLayout panelSnView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout siteIdView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The four bindable variables (view model, delegate, icon click listener and after-text-changed
   * callback) are written only through the subclass setters and read back by the getters below.
   */
  @Bindable
  protected CreateSiteViewModel mViewModel;

  @Bindable
  protected CreateSiteDelegate mDelegate;

  @Bindable
  protected View.OnClickListener mOnIconClick;

  @Bindable
  protected TextViewBindingAdapter.AfterTextChanged mTextWatcher;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already located and are stored as given.
   */
  protected FragmentNewSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addDoorbellBtn, TextInputLayout confirmEmailView, TextView createSite,
      TextInputLayout masterEmailView, TextView modulesTitle, TextInputLayout panelSnView,
      RecyclerView recyclerView, TextInputLayout siteIdView, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDoorbellBtn = addDoorbellBtn;
    this.confirmEmailView = confirmEmailView;
    this.createSite = createSite;
    this.masterEmailView = masterEmailView;
    this.modulesTitle = modulesTitle;
    this.panelSnView = panelSnView;
    this.recyclerView = recyclerView;
    this.siteIdView = siteIdView;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable CreateSiteViewModel viewModel);

  @Nullable
  public CreateSiteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable CreateSiteDelegate delegate);

  @Nullable
  public CreateSiteDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnIconClick(@Nullable View.OnClickListener onIconClick);

  @Nullable
  public View.OnClickListener getOnIconClick() {
    return mOnIconClick;
  }

  public abstract void setTextWatcher(@Nullable TextViewBindingAdapter.AfterTextChanged textWatcher);

  @Nullable
  public TextViewBindingAdapter.AfterTextChanged getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * returned detached.
   */
  @NonNull
  public static FragmentNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSiteBinding>inflateInternal(inflater, R.layout.fragment_new_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached to anything.
   */
  @NonNull
  public static FragmentNewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSiteBinding>inflateInternal(inflater, R.layout.fragment_new_site, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_site instead of inflating a new one; the cast
   * assumes the binding found for that layout is of this class.
   */
  public static FragmentNewSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewSiteBinding)bind(component, view, R.layout.fragment_new_site);
  }
}
