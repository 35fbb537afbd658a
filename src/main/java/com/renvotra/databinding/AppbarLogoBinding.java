/*
 * Declares the typed view references, two bindable variables and the factory methods for the
 * appbar_logo layout, leaving the setters to a generated subclass. The constructor receives views
 * already looked up by the subclass and stores them; connectionView is a nested binding for an
 * included layout, not a plain view. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their counterparts, which hand R.layout.appbar_logo to
 * ViewDataBinding.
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
import com.renvotra.databinding.delegates.ConnectionBarDelegate;

public abstract class AppbarLogoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final ViewConnectionTypeBinding connectionView;

  @NonNull
  public final android.widget.ImageView crownImg;

  @NonNull
  public final android.widget.ImageView iconImg;

  @NonNull
  public final android.widget.ImageView iconParadoxLog;

  @NonNull
  public final android.widget.ImageView mainLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainTitleContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.view.View topBarDivider;

  @Bindable
  protected android.view.View.OnLongClickListener mOnLongClick;

  /**
   * The subclass also observes this delegate, so changes to its own properties trigger rebinding.
   */
  @Bindable
  protected ConnectionBarDelegate mDelegate;

  /**
   * _localFieldCount is how many observable slots the subclass tracks through ViewDataBinding.
   */
  protected AppbarLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      ViewConnectionTypeBinding connectionView, android.widget.ImageView crownImg,
      android.widget.ImageView iconImg, android.widget.ImageView iconParadoxLog,
      android.widget.ImageView mainLogo,
      androidx.constraintlayout.widget.ConstraintLayout mainTitleContainer,
      androidx.appcompat.widget.Toolbar mainToolbar, android.widget.TextView toolbarTitle,
      android.view.View topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.connectionView = connectionView;
    this.crownImg = crownImg;
    this.iconImg = iconImg;
    this.iconParadoxLog = iconParadoxLog;
    this.mainLogo = mainLogo;
    this.mainTitleContainer = mainTitleContainer;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBarDivider = topBarDivider;
  }

  public abstract void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick);

  @Nullable
  public android.view.View.OnLongClickListener getOnLongClick() {
    return mOnLongClick;
  }

  public abstract void setDelegate(@Nullable ConnectionBarDelegate Delegate);

  @Nullable
  public ConnectionBarDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static AppbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<AppbarLogoBinding>inflateInternal(inflater, R.layout.appbar_logo, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached for the caller
    // to add.
    return ViewDataBinding.<AppbarLogoBinding>inflateInternal(inflater, R.layout.appbar_logo, null, false, component);
  }

  @NonNull
  public static AppbarLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated appbar_logo layout.
    return (AppbarLogoBinding)bind(component, view, R.layout.appbar_logo);
  }
}
