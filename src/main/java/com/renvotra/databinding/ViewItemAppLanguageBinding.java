/*
 * Declares the handles for a language-choice row (a container, a checkbox and a name label), a
 * bindable selection flag, and static factories that inflate the row layout or attach to one
 * already inflated. The concrete subclass implements setIsSelected and turns the flag into the
 * checkbox's checked state.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewItemAppLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatCheckBox langCheckbox;

  @NonNull
  public final TextView langName;

  /**
   * A plain boolean rather than an observable object, so it changes only through setIsSelected.
   * getIsSelected returns false until then.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable slots the subclass watches.
   */
  protected ViewItemAppLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatCheckBox langCheckbox, TextView langName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.langCheckbox = langCheckbox;
    this.langName = langName;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Uses the default binding component. With attachToParent false, adding the row to the parent is
   * left to the caller.
   */
  @NonNull
  public static ViewItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAppLanguageBinding>inflateInternal(inflater, R.layout.view_item_app_language, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the returned root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ViewItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAppLanguageBinding>inflateInternal(inflater, R.layout.view_item_app_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  @NonNull
  public static ViewItemAppLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAppLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAppLanguageBinding)bind(component, view, R.layout.view_item_app_language);
  }
}
