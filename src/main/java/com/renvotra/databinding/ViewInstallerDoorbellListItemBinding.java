/*
 * Declares the doorbell list-item binding: eleven view references for the row's containers, texts,
 * images and dividers, the bindable DoorBellConfigurationDelegate, and static factories that
 * inflate or bind view_installer_doorbell_list_item. The constructor only stores the views passed
 * in by the concrete subclass. setDelegate is left to that subclass, which shares mDelegate
 * through the protected field.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewInstallerDoorbellListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final LinearLayoutCompat connectionContainer;

  @NonNull
  public final ConstraintLayout dbContainer;

  @NonNull
  public final TextView dbName;

  @NonNull
  public final TextView dbSn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView doorbellImg;

  @NonNull
  public final TextView offline;

  @NonNull
  public final ImageView plugImage;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final View typeDivider;

  /**
   * Null until setDelegate runs; getDelegate returns it unchanged.
   */
  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  /**
   * Parameters arrive in alphabetical order of field name and are assigned in that same order. A
   * subclass must pass them in exactly this order: several share a type, so a swap would still
   * compile.
   */
  protected ViewInstallerDoorbellListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaName, LinearLayoutCompat connectionContainer,
      ConstraintLayout dbContainer, TextView dbName, TextView dbSn, View divider,
      ImageView doorbellImg, TextView offline, ImageView plugImage,
      LinearLayoutCompat titleContainer, View typeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.connectionContainer = connectionContainer;
    this.dbContainer = dbContainer;
    this.dbName = dbName;
    this.dbSn = dbSn;
    this.divider = divider;
    this.doorbellImg = doorbellImg;
    this.offline = offline;
    this.plugImage = plugImage;
    this.titleContainer = titleContainer;
    this.typeDivider = typeDivider;
  }

  public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewInstallerDoorbellListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerDoorbellListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewInstallerDoorbellListItemBinding>inflateInternal(inflater, R.layout.view_installer_doorbell_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInstallerDoorbellListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallerDoorbellListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation, with no parent and attachToRoot false, so the caller attaches the
    // returned root itself.
    return ViewDataBinding.<ViewInstallerDoorbellListItemBinding>inflateInternal(inflater, R.layout.view_installer_doorbell_list_item, null, false, bindingComponent);
  }

  public static ViewInstallerDoorbellListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallerDoorbellListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the generic bind returns a ViewDataBinding; the view should come
    // from view_installer_doorbell_list_item.
    return (ViewInstallerDoorbellListItemBinding)bind(bindingComponent, view, R.layout.view_installer_doorbell_list_item);
  }
}
