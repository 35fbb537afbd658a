/*
 * Exposes the about screen's six views as public final fields and keeps the AboutViewModel that
 * the layout is bound to. The model field is @Bindable and setViewModel is abstract, so the
 * subclass decides how assigning a model marks bindings dirty; getViewModel only reads the stored
 * field. All inflate and bind overloads resolve to R.layout.fragment_about, and the short forms
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.about.AboutViewModel;

/**
 * Base binding for the fragment_about layout: the app and version texts and the menu rows, bound
 * to the about screen's view model.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView apiVersionView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView blueEye;

  @NonNull
  public final ImageView paradoxImg;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView versionView;

  /**
   * Written by the subclass's setViewModel. It is null until a model is assigned, and getViewModel
   * then returns null.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The subclass passes the views already found and cast, in the order declared here; the base
   * only stores them.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apiVersionView,
      ImageView appImg,
      TextView blueEye,
      ImageView paradoxImg,
      ConstraintLayout topContainer,
      TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiVersionView = apiVersionView;
    this.appImg = appImg;
    this.blueEye = blueEye;
    this.paradoxImg = paradoxImg;
    this.topContainer = topContainer;
    this.versionView = versionView;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached, and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_about inflation.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
