/*
 * Abstract binding for the site_list_area_item_no_cameras layout, holding two text views and a
 * state image. It declares no bindable variables. The static inflate and bind overloads either
 * fetch DataBindingUtil's default component and delegate, or pass the layout id and the given
 * component to ViewDataBinding, which builds the concrete binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class SiteListAreaItemNoCamerasBinding extends ViewDataBinding {
  @NonNull
  public final TextView siteListAreaLabel;

  @NonNull
  public final TextView siteListAreaNumber;

  @NonNull
  public final ImageView siteListAreaState;

  /**
   * SiteListAreaItemNoCamerasBindingImpl passes 0 for _localFieldCount, since nothing in this
   * layout is observed.
   */
  protected SiteListAreaItemNoCamerasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView siteListAreaLabel, TextView siteListAreaNumber,
      ImageView siteListAreaState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteListAreaLabel = siteListAreaLabel;
    this.siteListAreaNumber = siteListAreaNumber;
    this.siteListAreaState = siteListAreaState;
  }

  @NonNull
  public static SiteListAreaItemNoCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once. Otherwise root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteListAreaItemNoCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteListAreaItemNoCamerasBinding>inflateInternal(inflater, R.layout.site_list_area_item_no_cameras, root, attachToRoot, component);
  }

  @NonNull
  public static SiteListAreaItemNoCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteListAreaItemNoCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<SiteListAreaItemNoCamerasBinding>inflateInternal(inflater, R.layout.site_list_area_item_no_cameras, null, false, component);
  }

  public static SiteListAreaItemNoCamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteListAreaItemNoCamerasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a site_list_area_item_no_cameras layout.
    return (SiteListAreaItemNoCamerasBinding)bind(component, view, R.layout.site_list_area_item_no_cameras);
  }
}
