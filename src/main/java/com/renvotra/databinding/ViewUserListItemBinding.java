/*
 * Declares the binding type for the user list row layout. It holds four views from that layout as
 * final public fields, plus a bindable PanelItemUserDelegate that supplies the row's data. Every
 * static inflate and bind overload passes R.layout.view_user_list_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement
 * setDelegate and push the delegate's values into the views; this class only exposes the views and
 * reads the delegate back.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PanelItemUserDelegate;

public abstract class ViewUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView blueEyeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView indexBg;

  /**
   * Written only by a subclass's setDelegate. getDelegate returns it unchanged, so it is null
   * until a delegate is set.
   */
  @Bindable
  protected PanelItemUserDelegate mDelegate;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its slots for observed objects. The four
   * views arrive already located by the subclass.
   */
  protected ViewUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ImageView blueEyeIcon, ConstraintLayout container, ImageView indexBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.blueEyeIcon = blueEyeIcon;
    this.container = container;
    this.indexBg = indexBg;
  }

  public abstract void setDelegate(@Nullable PanelItemUserDelegate delegate);

  @Nullable
  public PanelItemUserDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a ViewUserListItemBinding.
    // attachToRoot behaves as in LayoutInflater: when true, the row is added to root.
    return ((ViewUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and takes no layout params from any
    // container.
    return ((ViewUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_item, null, false, component));
  }

  @NonNull
  public static ViewUserListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a recycled row, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ViewUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserListItemBinding)bind(component, view, R.layout.view_user_list_item);
  }
}
