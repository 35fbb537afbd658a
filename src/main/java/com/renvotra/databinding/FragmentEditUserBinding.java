/*
 * Binds the edit-user fragment layout to an EditUserViewModel and a PanelItemUserDelegate, and
 * exposes the layout's delete ImageView. The no-component factories pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads hand R.layout.fragment_edit_user to
 * ViewDataBinding to inflate a new view or bind an existing one. The setters are abstract, so a
 * subclass supplies them, and the getters only read back the bindable fields.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PanelItemUserDelegate;
import com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel;

public abstract class FragmentEditUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  /**
   * getViewModel returns this field unchanged, so it stays null until a subclass's setViewModel
   * assigns it.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  @Bindable
  protected PanelItemUserDelegate mDelegate;

  protected FragmentEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImg) {
    // The local field count goes to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable PanelItemUserDelegate delegate);

  @Nullable
  public PanelItemUserDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and
    // the caller must add the view itself.
    return ViewDataBinding.<FragmentEditUserBinding>inflateInternal(inflater, R.layout.fragment_edit_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentEditUserBinding>inflateInternal(inflater, R.layout.fragment_edit_user, null, false, component);
  }

  public static FragmentEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from fragment_edit_user, since that layout id
    // is what the base bind is given.
    return (FragmentEditUserBinding)bind(component, view, R.layout.fragment_edit_user);
  }
}
