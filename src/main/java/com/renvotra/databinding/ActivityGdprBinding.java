/*
 * Gives typed access to the GDPR consent screen's views. These are a WebView, an agree
 * CheckedTextView, a continue TextView inside an action container, and the included app bar as a
 * nested binding. A GdprViewModel is held as a bindable variable, set through the subclass's
 * setViewModel and read back with getViewModel. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed on R.layout.activity_gdpr, and the shorter ones add
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.gdpr.GdprViewModel;

public abstract class ActivityGdprBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBtnContainer;

  /**
   * Nested binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final AppbarLogoBinding appbar;

  @NonNull
  public final CheckedTextView gdprAgreeCheckBox;

  @NonNull
  public final TextView gdprContinueButton;

  @NonNull
  public final WebView webView;

  @Bindable
  protected GdprViewModel mViewModel;

  protected ActivityGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBtnContainer, AppbarLogoBinding appbar,
      CheckedTextView gdprAgreeCheckBox, TextView gdprContinueButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnContainer = actionBtnContainer;
    this.appbar = appbar;
    this.gdprAgreeCheckBox = gdprAgreeCheckBox;
    this.gdprContinueButton = gdprContinueButton;
    this.webView = webView;
  }

  /**
   * Left abstract so that the implementing binding decides how storing the model leads to a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GdprViewModel viewModel);

  @Nullable
  public GdprViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGdprBinding>inflateInternal(inflater, R.layout.activity_gdpr, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root in a hierarchy.
   */
  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGdprBinding>inflateInternal(inflater, R.layout.activity_gdpr, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gdpr hierarchy.
   */
  public static ActivityGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdprBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGdprBinding)bind(component, view, R.layout.activity_gdpr);
  }
}
