/*
 * Gives typed access to the views of the appbar_logo_dark layout and offers static factories that
 * inflate that layout or bind to an already inflated copy of it. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload hands R.layout.appbar_logo_dark to ViewDataBinding, and the library
 * returns a concrete subclass. The subclass fills the final view fields through the protected
 * constructor. The layout declares no variables, so only view references are kept.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvotra.R;

/**
 * Abstract so that only the data binding library, which picks the concrete class from the layout
 * id, creates instances.
 */
public abstract class AppbarLogoDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView iconParadoxLog;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ConstraintLayout mainTitleContainer;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view parameters come in alphabetical order of their ids, and subclasses pass them by
   * position, so each argument must be given in this same order to land in the right field.
   */
  protected AppbarLogoDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView iconParadoxLog, ImageView mainLogo,
      ConstraintLayout mainTitleContainer, Toolbar mainToolbar, TextView subTitle,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.iconParadoxLog = iconParadoxLog;
    this.mainLogo = mainLogo;
    this.mainTitleContainer = mainTitleContainer;
    this.mainToolbar = mainToolbar;
    this.subTitle = subTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppbarLogoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.appbar_logo_dark, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppbarLogoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed by
    // the explicit type argument.
    return ViewDataBinding.<AppbarLogoDarkBinding>inflateInternal(inflater, R.layout.appbar_logo_dark, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLogoDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.appbar_logo_dark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppbarLogoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarLogoDarkBinding>inflateInternal(inflater, R.layout.appbar_logo_dark, null, false, component);
  }

  /**
   * The view must be the root of an inflated appbar_logo_dark layout, because the layout id
   * decides which binding class is built.
   */
  public static AppbarLogoDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppbarLogoDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found or created for this layout id is an
    // AppbarLogoDarkBinding.
    return (AppbarLogoDarkBinding)bind(component, view, R.layout.appbar_logo_dark);
  }
}
