/*
 * Abstract binding for one view_ringtone_item_list row, exposing six views: the root
 * ConstraintLayout as ringtoneItemView, an AppCompatCheckBox, the ringtoneName TextView, a
 * LinearLayout named sortDivider, the playBtn FrameLayout and an ImageView btn. It declares no
 * variables, so callers fill and wire the row through these fields directly. Every inflate and
 * bind overload ends in ViewDataBinding with the view_ringtone_item_list layout id. The short
 * forms pass DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewRingtoneItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final AppCompatCheckBox ringtoneCheckbox;

  @NonNull
  public final ConstraintLayout ringtoneItemView;

  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final LinearLayout sortDivider;

  /**
   * The concrete class passes views out of its bindings array in this parameter order, so any
   * change here must be matched there.
   */
  protected ViewRingtoneItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, FrameLayout playBtn, AppCompatCheckBox ringtoneCheckbox,
      ConstraintLayout ringtoneItemView, TextView ringtoneName, LinearLayout sortDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.playBtn = playBtn;
    this.ringtoneCheckbox = ringtoneCheckbox;
    this.ringtoneItemView = ringtoneItemView;
    this.ringtoneName = ringtoneName;
    this.sortDivider = sortDivider;
  }

  /**
   * Passing root with attachToRoot false gives the row root's layout parameters without adding it
   * as a child.
   */
  @NonNull
  public static ViewRingtoneItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRingtoneItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRingtoneItemListBinding>inflateInternal(inflater, R.layout.view_ringtone_item_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the row root's layout_ attributes are dropped until the caller attaches the
   * view.
   */
  @NonNull
  public static ViewRingtoneItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRingtoneItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRingtoneItemListBinding>inflateInternal(inflater, R.layout.view_ringtone_item_list, null, false, component);
  }

  /**
   * Wraps a row already inflated from view_ringtone_item_list, and the cast assumes that layout.
   */
  public static ViewRingtoneItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRingtoneItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRingtoneItemListBinding)bind(component, view, R.layout.view_ringtone_item_list);
  }
}
