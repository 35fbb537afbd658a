/*
 * Holds the two bindable values of the view_user_block_by_master layout, a showLoader flag and a
 * nullable text. The binding is built through the inflate and bind factories for this layout. A
 * subclass implements each setter to store its value and schedule a rebind, and the getters return
 * the stored values.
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

import com.renvotra.R;

/**
 * Base binding for the view_user_block_by_master layout: the notice of a feature the master
 * user blocked.
 */
public abstract class ViewUserBlockByMasterBinding extends ViewDataBinding {
  /**
   * A primitive, so it starts false and cannot be null, unlike mText.
   */
  @Bindable
  protected boolean mShowLoader;

  /**
   * Null until setText runs.
   */
  @Bindable
  protected String mText;

  protected ViewUserBlockByMasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the flag, which decides whether the loader or the message is shown,
   * and requests a rebind.
   */
  public abstract void setShowLoader(boolean showLoader);

  public boolean getShowLoader() {
    return mShowLoader;
  }

  /**
   * An implementation stores the message and requests a rebind; null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewUserBlockByMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBlockByMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserBlockByMasterBinding>inflateInternal(inflater, R.layout.view_user_block_by_master, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserBlockByMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBlockByMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ViewUserBlockByMasterBinding>inflateInternal(inflater, R.layout.view_user_block_by_master, null, false, component);
  }

  public static ViewUserBlockByMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserBlockByMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (ViewUserBlockByMasterBinding)bind(component, view, R.layout.view_user_block_by_master);
  }
}
