/*
 * Declares the typed view fields and the bindable delegate for the
 * view_installer_doorbell_list_item_p layout, and offers static factories that either inflate that
 * layout or wrap an existing view tree. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, which build the concrete subclass; the subclass supplies setDelegate
 * and fills the view fields through the protected constructor.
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
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewInstallerDoorbellListItemPBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final ConstraintLayout dbContainer;

  @NonNull
  public final ImageView dbImage;

  @NonNull
  public final TextView dbModel;

  @NonNull
  public final TextView dbName;

  @NonNull
  public final TextView dbSn;

  @NonNull
  public final View divider;

  @NonNull
  public final View modelDivider;

  @NonNull
  public final View plugDivider;

  @NonNull
  public final ImageView plugImage;

  /**
   * Read by getDelegate; it stays null until a subclass stores a delegate.
   */
  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return this.mDelegate;
  }

  protected ViewInstallerDoorbellListItemPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaName, ConstraintLayout dbContainer, ImageView dbImage,
      TextView dbModel, TextView dbName, TextView dbSn, View divider, View modelDivider,
      View plugDivider, ImageView plugImage) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.dbContainer = dbContainer;
    this.dbImage = dbImage;
    this.dbModel = dbModel;
    this.dbName = dbName;
    this.dbSn = dbSn;
    this.divider = divider;
    this.modelDivider = modelDivider;
    this.plugDivider = plugDivider;
    this.plugImage = plugImage;
  }

  public abstract void setDelegate(DoorBellConfigurationDelegate delegate);

  @NonNull
  public static ViewInstallerDoorbellListItemPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInstallerDoorbellListItemPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ViewInstallerDoorbellListItemPBinding>inflateInternal(inflater, R.layout.view_installer_doorbell_list_item_p, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallerDoorbellListItemPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInstallerDoorbellListItemPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewInstallerDoorbellListItemPBinding>inflateInternal(inflater, R.layout.view_installer_doorbell_list_item_p, null, false, component);
  }

  /**
   * Wraps a row already inflated from this layout instead of inflating a new one.
   */
  public static ViewInstallerDoorbellListItemPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerDoorbellListItemPBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewInstallerDoorbellListItemPBinding)bind(component, view, R.layout.view_installer_doorbell_list_item_p);
  }
}
