/*
 * Declares the typed view references and the bindable click listener for the add-doorbell layout,
 * plus static factories that inflate or bind that layout and return an instance of this type. The
 * constructor only stores the views it is handed. Applying the listener is left to the concrete
 * subclass, which shares mOnClick through the protected field.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewInstallerAddDoorbellBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDb;

  @NonNull
  public final LinearLayout addDbBtn;

  @NonNull
  public final ImageView dbAddImage;

  @NonNull
  public final ImageView dbImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView noDbTv;

  /**
   * Holds the listener last passed to setOnClick; getOnClick returns it as is, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewInstallerAddDoorbellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDb, LinearLayout addDbBtn, ImageView dbAddImage,
      ImageView dbImage, Guideline guideline, TextView noDbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDb = addDb;
    this.addDbBtn = addDbBtn;
    this.dbAddImage = dbAddImage;
    this.dbImage = dbImage;
    this.guideline = guideline;
    this.noDbTv = noDbTv;
  }

  /**
   * The subclass in this package stores the listener in mOnClick and schedules a rebind, so the
   * add button picks it up.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewInstallerAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation of view_installer_add_doorbell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewInstallerAddDoorbellBinding>inflateInternal(inflater, R.layout.view_installer_add_doorbell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInstallerAddDoorbellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerAddDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ViewInstallerAddDoorbellBinding>inflateInternal(inflater, R.layout.view_installer_add_doorbell, null, false, bindingComponent);
  }

  public static ViewInstallerAddDoorbellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerAddDoorbellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from view_installer_add_doorbell; the generic bind returns a
    // ViewDataBinding, hence the cast.
    return (ViewInstallerAddDoorbellBinding)bind(bindingComponent, view, R.layout.view_installer_add_doorbell);
  }
}
