/*
 * Declares typed views and one bindable Boolean, startTimer, for the appbar_logo_call_dark layout,
 * a toolbar with title, subtitle and a Chronometer named recordTime. A generated subclass supplies
 * setStartTimer; the inflate and bind overloads without a component pass DataBindingUtil's default
 * component to counterparts that hand R.layout.appbar_logo_call_dark to ViewDataBinding.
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

public abstract class AppbarLogoCallDarkBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final android.widget.Chronometer recordTime;

  @NonNull
  public final android.widget.TextView toolbarSubTitle;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * A boxed Boolean, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mStartTimer;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already looked up.
   */
  protected AppbarLogoCallDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      androidx.appcompat.widget.Toolbar mainToolbar, android.widget.Chronometer recordTime,
      android.widget.TextView toolbarSubTitle, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.mainToolbar = mainToolbar;
    this.recordTime = recordTime;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setStartTimer(@Nullable Boolean StartTimer);

  @Nullable
  public Boolean getStartTimer() {
    return mStartTimer;
  }

  @NonNull
  public static AppbarLogoCallDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoCallDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root only when attachToRoot is true and returns the binding
    // for the new view.
    return ViewDataBinding.<AppbarLogoCallDarkBinding>inflateInternal(inflater, R.layout.appbar_logo_call_dark, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLogoCallDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoCallDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is left detached for the caller to add.
    return ViewDataBinding.<AppbarLogoCallDarkBinding>inflateInternal(inflater, R.layout.appbar_logo_call_dark, null, false, component);
  }

  @NonNull
  public static AppbarLogoCallDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoCallDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated appbar_logo_call_dark layout.
    return (AppbarLogoCallDarkBinding)bind(component, view, R.layout.appbar_logo_call_dark);
  }
}
