/*
 * Declares the binding for a shortcut tile layout. It holds fourteen final view references, among
 * them the tile containers, the icon and thumb images, the offline indicator, the progress frame
 * and the timer views, plus the ShortcutDelegate that feeds them. setDelegate is abstract and left
 * to the concrete subclass, which passes the views from its bindings array through the
 * constructor. The static inflate overloads build the tile from R.layout.view_item_shortcut, and
 * bind attaches to an already inflated tree. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ShortcutDelegate;

public abstract class ViewItemShortcutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout devicesItemView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final FrameLayout emptyShortcut;

  @NonNull
  public final ImageView iconOffline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout offlineContainer;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout shortcut;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView timerImg;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView timerZone;

  /**
   * Written by the subclass's setDelegate and returned by getDelegate. It is null until a delegate
   * is set.
   */
  @Bindable
  protected ShortcutDelegate mDelegate;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount is how many observable
   * slots the subclass registers.
   */
  protected ViewItemShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout devicesItemView, ImageView editImg,
      FrameLayout emptyShortcut, ImageView iconOffline, ImageView iconView,
      FrameLayout offlineContainer, TextView offlineText, FrameLayout progressBar,
      FrameLayout shortcut, ImageView thumb, ImageView timerImg, TextView timerView,
      TextView timerZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.devicesItemView = devicesItemView;
    this.editImg = editImg;
    this.emptyShortcut = emptyShortcut;
    this.iconOffline = iconOffline;
    this.iconView = iconView;
    this.offlineContainer = offlineContainer;
    this.offlineText = offlineText;
    this.progressBar = progressBar;
    this.shortcut = shortcut;
    this.thumb = thumb;
    this.timerImg = timerImg;
    this.timerView = timerView;
    this.timerZone = timerZone;
  }

  public abstract void setDelegate(@Nullable ShortcutDelegate delegate);

  @Nullable
  public ShortcutDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attachToParent decides whether the new tile is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemShortcutBinding>inflateInternal(inflater, R.layout.view_item_shortcut, parent, attachToParent, component);
  }

  @NonNull
  public static ViewItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tile is returned detached and without layout parameters from a parent.
    return ViewDataBinding.<ViewItemShortcutBinding>inflateInternal(inflater, R.layout.view_item_shortcut, null, false, component);
  }

  public static ViewItemShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one.
    return (ViewItemShortcutBinding)bind(component, view, R.layout.view_item_shortcut);
  }
}
