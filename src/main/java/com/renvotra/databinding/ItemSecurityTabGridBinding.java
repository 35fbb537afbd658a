/*
 * Holds the typed view references and the bindable delegate for the security-tab grid item layout,
 * and offers static factories that create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_security_tab_grid, and the bind overloads
 * look up the binding for a view already inflated from that layout. The forms without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass supplies setDelegate
 * and passes the found views to the constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate;

public abstract class ItemSecurityTabGridBinding extends ViewDataBinding {
  @NonNull
  public final View alarmBg;

  @NonNull
  public final AppCompatImageView areaImage;

  @NonNull
  public final AppCompatImageView areaImageError;

  @NonNull
  public final TextView areaName;

  /**
   * Typed as a nested binding, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final TabbedScreenArmButtonsStateDisarmBinding armButtons;

  @NonNull
  public final CardView card;

  @NonNull
  public final ViewAreaArmingButtonBinding selectedArmState;

  @NonNull
  public final RecyclerView zoneListView;

  @Bindable
  protected SecurityTabAreaListItemDelegate mDelegate;

  /**
   * Called by a concrete subclass with views already found in the inflated layout;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ItemSecurityTabGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alarmBg, AppCompatImageView areaImage, AppCompatImageView areaImageError,
      TextView areaName, TabbedScreenArmButtonsStateDisarmBinding armButtons, CardView card,
      ViewAreaArmingButtonBinding selectedArmState, RecyclerView zoneListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmBg = alarmBg;
    this.areaImage = areaImage;
    this.areaImageError = areaImageError;
    this.areaName = areaName;
    this.armButtons = armButtons;
    this.card = card;
    this.selectedArmState = selectedArmState;
    this.zoneListView = zoneListView;
  }

  /**
   * getDelegate returns mDelegate, so an implementation has to store the delegate there for it to
   * be readable.
   */
  public abstract void setDelegate(@Nullable SecurityTabAreaListItemDelegate delegate);

  @Nullable
  public SecurityTabAreaListItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemSecurityTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityTabGridBinding>inflateInternal(inflater, R.layout.item_security_tab_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityTabGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityTabGridBinding>inflateInternal(inflater, R.layout.item_security_tab_grid, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_security_tab_grid instead of inflating a new
   * one.
   */
  public static ItemSecurityTabGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityTabGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecurityTabGridBinding)bind(component, view, R.layout.item_security_tab_grid);
  }
}
