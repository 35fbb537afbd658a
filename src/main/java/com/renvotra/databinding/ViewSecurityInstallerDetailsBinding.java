/*
 * Holds the typed binding for the view_security_installer_details layout. Its public fields expose
 * a frame layout, two image views and a text view, and its protected fields keep the bound
 * delegate, click listener and tint. Static inflate and bind methods create an instance or attach
 * one to existing views. Subclasses implement the three setters, which decide when stored values
 * reach the views; the getters return what was last stored.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.InstallerDetailsDelegate;

public abstract class ViewSecurityInstallerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView onlyImg;

  @NonNull
  public final TextView serviceByText;

  @Bindable
  protected InstallerDetailsDelegate mDelegate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Being a primitive, it reads 0 until setTint is called, while the two reference fields start
   * out null.
   */
  @Bindable
  protected int mTint;

  /**
   * The views arrive already found in the inflated hierarchy; the local field count sets how many
   * observable values the base class can register.
   */
  protected ViewSecurityInstallerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout divider, ImageView img, ImageView onlyImg,
      TextView serviceByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.onlyImg = onlyImg;
    this.serviceByText = serviceByText;
  }

  public abstract void setDelegate(@Nullable InstallerDetailsDelegate delegate);

  @Nullable
  public InstallerDetailsDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setTint(int tint);

  public int getTint() {
    return mTint;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewSecurityInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the parented inflate overload without one passes the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ViewSecurityInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSecurityInstallerDetailsBinding>inflateInternal(inflater, R.layout.view_security_installer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ViewSecurityInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecurityInstallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSecurityInstallerDetailsBinding>inflateInternal(inflater, R.layout.view_security_installer_details, null, false, component);
  }

  /**
   * Attaches to a hierarchy already inflated from view_security_installer_details rather than
   * inflating a new one.
   */
  public static ViewSecurityInstallerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecurityInstallerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSecurityInstallerDetailsBinding)bind(component, view, R.layout.view_security_installer_details);
  }
}
