/*
 * Abstract binding for the dialog_display_site_image layout that exposes its ImageView as image.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class DialogDisplaySiteImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  protected DialogDisplaySiteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // _localFieldCount is the number of observable slots that the concrete subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static DialogDisplaySiteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisplaySiteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments decide whether the inflated view is added to root.
    return ViewDataBinding.<DialogDisplaySiteImageBinding>inflateInternal(inflater, R.layout.dialog_display_site_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisplaySiteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisplaySiteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<DialogDisplaySiteImageBinding>inflateInternal(inflater, R.layout.dialog_display_site_image, null, false, component);
  }

  public static DialogDisplaySiteImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisplaySiteImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if view is the root of a dialog_display_site_image layout.
    return (DialogDisplaySiteImageBinding)bind(component, view, R.layout.dialog_display_site_image);
  }
}
