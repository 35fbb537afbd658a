/*
 * Declares the binding for a language-list row. It holds the checkbox, name text, row layout and
 * divider as final fields, plus the PanelLanguageItemDelegate that drives them; the concrete
 * subclass implements setDelegate and the update pass. The static inflate overloads create the row
 * from R.layout.view_item_panel_language, and bind wraps a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate;

public abstract class ViewItemPanelLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox langCheckbox;

  @NonNull
  public final TextView langName;

  @NonNull
  public final ConstraintLayout ringtoneItemView;

  @NonNull
  public final LinearLayout sortDivider;

  /**
   * Stored by the subclass's setDelegate. getDelegate returns it, and it is null until one is set.
   */
  @Bindable
  protected PanelLanguageItemDelegate mDelegate;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from the subclass's mapBindings array in this order.
   */
  protected ViewItemPanelLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox langCheckbox, TextView langName, ConstraintLayout ringtoneItemView,
      LinearLayout sortDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langCheckbox = langCheckbox;
    this.langName = langName;
    this.ringtoneItemView = ringtoneItemView;
    this.sortDivider = sortDivider;
  }

  public abstract void setDelegate(@Nullable PanelLanguageItemDelegate delegate);

  @Nullable
  public PanelLanguageItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewItemPanelLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters. With attachToParent true, the new root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPanelLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPanelLanguageBinding>inflateInternal(inflater, R.layout.view_item_panel_language, parent, attachToParent, component);
  }

  @NonNull
  public static ViewItemPanelLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPanelLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without layout parameters from a parent.
    return ViewDataBinding.<ViewItemPanelLanguageBinding>inflateInternal(inflater, R.layout.view_item_panel_language, null, false, component);
  }

  public static ViewItemPanelLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPanelLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view tree inflated from this layout instead of inflating a
    // new one.
    return (ViewItemPanelLanguageBinding)bind(component, view, R.layout.view_item_panel_language);
  }
}
