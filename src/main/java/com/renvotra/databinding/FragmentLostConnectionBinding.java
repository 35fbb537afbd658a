/*
 * Typed binding for the fragment_lost_connection layout. It exposes an image and a retry text
 * view, plus a ConnectionErrorDelegate held in mDelegate. Callers obtain it through the inflate or
 * bind factories, which pass this layout's id to ViewDataBinding. They then supply the delegate
 * through the abstract setter that a concrete subclass implements.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ConnectionErrorDelegate;

public abstract class FragmentLostConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView retryBtn;

  @Bindable
  protected ConnectionErrorDelegate mDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. img and retryBtn
   * arrive already cast from the mapped view array.
   */
  protected FragmentLostConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.retryBtn = retryBtn;
  }

  public abstract void setDelegate(@Nullable ConnectionErrorDelegate delegate);

  @Nullable
  public ConnectionErrorDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentLostConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLostConnectionBinding>inflateInternal(inflater, R.layout.fragment_lost_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLostConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentLostConnectionBinding>inflateInternal(inflater, R.layout.fragment_lost_connection, null, false, component);
  }

  public static FragmentLostConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id. The cast assumes the view is the root of a
    // fragment_lost_connection layout.
    return (FragmentLostConnectionBinding)bind(component, view, R.layout.fragment_lost_connection);
  }
}
