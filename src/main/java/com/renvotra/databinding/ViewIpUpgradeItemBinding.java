/*
 * Declares the view handles and the delegate slot for a list row whose views are filled from a
 * delegate's values, plus static factories that inflate the row layout or attach to one already
 * inflated. Callers get an instance through inflate or bind, then pass a delegate to setDelegate,
 * which the concrete subclass implements. That subclass watches the delegate and pushes its values
 * into these views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.IpUpgradeListItemDelegate;

public abstract class ViewIpUpgradeItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final AppCompatButton updateBtn;

  @NonNull
  public final LinearLayoutCompat updateInfo;

  /**
   * Holds the current delegate. The subclass's setDelegate writes it and its binding pass reads
   * it, so getDelegate returns null until a delegate has been set.
   */
  @Bindable
  protected IpUpgradeListItemDelegate mDelegate;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount tells
   * the base class how many observable slots the subclass watches for changes.
   */
  protected ViewIpUpgradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, ConstraintLayout infoContainer, LinearLayout labelContainer,
      AppCompatButton updateBtn, LinearLayoutCompat updateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.labelContainer = labelContainer;
    this.updateBtn = updateBtn;
    this.updateInfo = updateInfo;
  }

  public abstract void setDelegate(@Nullable IpUpgradeListItemDelegate delegate);

  @Nullable
  public IpUpgradeListItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters and the caller, such as a list adapter, must add the row itself.
   */
  @NonNull
  public static ViewIpUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIpUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIpUpgradeItemBinding>inflateInternal(inflater, R.layout.view_ip_upgrade_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ViewIpUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIpUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIpUpgradeItemBinding>inflateInternal(inflater, R.layout.view_ip_upgrade_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating new views.
   */
  @NonNull
  public static ViewIpUpgradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIpUpgradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIpUpgradeItemBinding)bind(component, view, R.layout.view_ip_upgrade_item);
  }
}
