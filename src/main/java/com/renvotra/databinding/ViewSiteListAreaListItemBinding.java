/*
 * Declares the view fields and the delegate slot for a site-list area item row, and supplies the
 * static ways to obtain the binding. The inflate overloads create
 * R.layout.view_site_list_area_list_item through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already has that layout. The forms without a component pass
 * DataBindingUtil's default component on to the deprecated forms that take one explicitly.
 * setDelegate is left abstract for the concrete binding to implement.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.SiteListAreaListItemDelegate;

public abstract class ViewSiteListAreaListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout iconView;

  @NonNull
  public final TextView index;

  /**
   * Returned by getDelegate and written by the subclass's setDelegate.
   */
  @Bindable
  protected SiteListAreaListItemDelegate mDelegate;

  /**
   * _localFieldCount is the number of observables the subclass may register; the two views come
   * from the slots the subclass collected.
   */
  protected ViewSiteListAreaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout iconView, TextView index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.index = index;
  }

  public abstract void setDelegate(@Nullable SiteListAreaListItemDelegate delegate);

  @Nullable
  public SiteListAreaListItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ViewSiteListAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListAreaListItemBinding>inflateInternal(inflater, R.layout.view_site_list_area_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteListAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewSiteListAreaListItemBinding>inflateInternal(inflater, R.layout.view_site_list_area_list_item, null, false, component);
  }

  public static ViewSiteListAreaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteListAreaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ViewSiteListAreaListItemBinding)bind(component, view, R.layout.view_site_list_area_list_item);
  }
}
