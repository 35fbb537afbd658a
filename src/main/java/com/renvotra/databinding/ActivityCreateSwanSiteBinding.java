/*
 * Gives typed access to the activity_create_swan_site layout, meaning its app bar view and
 * fragment container, plus a bindable ToolBarDelegate variable. All inflate and bind overloads
 * resolve to ViewDataBinding helpers for that layout, and the short forms add DataBindingUtil's
 * default component. Setting the delegate is left to the subclass, so that the same call can also
 * mark the binding dirty and schedule a rebind. getDelegate only returns the stored value.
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
import androidx.fragment.app.FragmentContainerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ToolBarDelegate;

public abstract class ActivityCreateSwanSiteBinding extends ViewDataBinding {
  @NonNull
  public final View installerAppbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Stays null until setDelegate runs, and while it is null the implementing binding treats the
   * app bar as hidden.
   */
  @Bindable
  protected ToolBarDelegate mDelegate;

  protected ActivityCreateSwanSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View installerAppbar, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installerAppbar = installerAppbar;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setDelegate(@Nullable ToolBarDelegate delegate);

  @Nullable
  public ToolBarDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ActivityCreateSwanSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSwanSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSwanSiteBinding>inflateInternal(inflater, R.layout.activity_create_swan_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply and the caller
   * must add the root itself.
   */
  @NonNull
  public static ActivityCreateSwanSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSwanSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSwanSiteBinding>inflateInternal(inflater, R.layout.activity_create_swan_site, null, false, component);
  }

  public static ActivityCreateSwanSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSwanSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateSwanSiteBinding)bind(component, view, R.layout.activity_create_swan_site);
  }
}
