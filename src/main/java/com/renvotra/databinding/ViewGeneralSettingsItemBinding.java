/*
 * Declares the base binding for one general settings row. It exposes the row's ten views as public
 * fields and holds two bindable variables, a click listener and a GeneralItemSettingsDelegate. The
 * setters are abstract and left to the implementation, which stores the value into mOnClick or
 * mDelegate. The getters only read those fields back. The static inflate and bind factories create
 * the binding from the view_general_settings_item layout, either with the default component from
 * DataBindingUtil or with one passed in.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GeneralItemSettingsDelegate;

/**
 * Base binding for the view_general_settings_item layout, one row of the general settings: its
 * icon, texts, switch and arrow follow the row's delegate.
 */
public abstract class ViewGeneralSettingsItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and never
   * changes.
   */
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayoutCompat groupActionContainer;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat labelContainer;

  @NonNull
  public final TextView subText;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textValue;

  /**
   * Written by the subclass's setOnClick. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Written by the subclass's setDelegate. It stays null until a delegate is set.
   */
  @Bindable
  protected GeneralItemSettingsDelegate mDelegate;

  /**
   * The implementation passes the views found in the layout in exactly this parameter order.
   * Reordering the parameters would put views into the wrong fields.
   */
  protected ViewGeneralSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg,
      LinearLayoutCompat groupActionContainer,
      ConstraintLayout iconContainer,
      ImageView iconView,
      LinearLayoutCompat labelContainer,
      TextView subText,
      SwitchCompat switchBtn,
      TextView text,
      TextView textMid,
      TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.groupActionContainer = groupActionContainer;
    this.iconContainer = iconContainer;
    this.iconView = iconView;
    this.labelContainer = labelContainer;
    this.subText = subText;
    this.switchBtn = switchBtn;
    this.text = text;
    this.textMid = textMid;
    this.textValue = textValue;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so the change reaches the views
   * on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever was last given to setOnClick, including null.
    return mOnClick;
  }

  /**
   * A null delegate is allowed by the annotation.
   */
  public abstract void setDelegate(@Nullable GeneralItemSettingsDelegate delegate);

  @Nullable
  public GeneralItemSettingsDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewGeneralSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held globally by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGeneralSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ViewGeneralSettingsItemBinding>inflateInternal(inflater, R.layout.view_general_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGeneralSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGeneralSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ViewGeneralSettingsItemBinding>inflateInternal(inflater, R.layout.view_general_settings_item, null, false, component);
  }

  public static ViewGeneralSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGeneralSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_general_settings_item layout, because the result is cast
    // to this binding type.
    return (ViewGeneralSettingsItemBinding)bind(component, view, R.layout.view_general_settings_item);
  }
}
