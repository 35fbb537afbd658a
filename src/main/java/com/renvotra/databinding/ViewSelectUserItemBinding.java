/*
 * Gives typed access to the select user item layout. It exposes the AppCompatCheckBox and the
 * indexBg ImageView and holds a SelectUserItemDelegate that a subclass's setDelegate stores and
 * getDelegate returns. inflate builds a new view tree from the layout resource, while bind wraps
 * one that already exists. Every overload without a component passes on DataBindingUtil's default
 * component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SelectUserItemDelegate;

public abstract class ViewSelectUserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView indexBg;

  /**
   * Assigned by the subclass's setDelegate and read back by getDelegate; it is null until a
   * delegate is set.
   */
  @Bindable
  protected SelectUserItemDelegate mDelegate;

  /**
   * The checkbox and indexBg come from the subclass's mapping of the inflated tree, and
   * _localFieldCount sets the number of observable slots.
   */
  protected ViewSelectUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView indexBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.indexBg = indexBg;
  }

  public abstract void setDelegate(@Nullable SelectUserItemDelegate delegate);

  @Nullable
  public SelectUserItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectUserItemBinding>inflateInternal(inflater, R.layout.view_select_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ViewSelectUserItemBinding>inflateInternal(inflater, R.layout.view_select_user_item, null, false, component);
  }

  public static ViewSelectUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; the given view has to come from this layout for the cast to hold.
    return (ViewSelectUserItemBinding)bind(component, view, R.layout.view_select_user_item);
  }
}
