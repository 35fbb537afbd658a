/*
 * Declares the binding for the row_generic layout, exposing the row's eight views and a bindable
 * GenericRowDelegate. Subclasses supply the delegate through setDelegate. The static inflate and
 * bind methods create or attach the binding for this layout. Code outside the binding reaches each
 * view directly through its public final field.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GenericRowDelegate;

public abstract class RowGenericBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView disclosureBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final LinearLayout editBtnContainer;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView valueView;

  /**
   * Delegate last passed to setDelegate; it is null until then, and getDelegate returns it
   * unchanged.
   */
  @Bindable
  protected GenericRowDelegate mDelegate;

  /**
   * Every view is handed in already resolved, so each public field refers to one fixed view for
   * the life of the binding.
   */
  protected RowGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView disclosureBtn, ImageView editBtn,
      LinearLayout editBtnContainer, TextView labelView, ConstraintLayout mainView,
      ImageView selectBtn, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.disclosureBtn = disclosureBtn;
    this.editBtn = editBtn;
    this.editBtnContainer = editBtnContainer;
    this.labelView = labelView;
    this.mainView = mainView;
    this.selectBtn = selectBtn;
    this.valueView = valueView;
  }

  /**
   * Abstract here; the subclass decides how the delegate is applied to the views.
   */
  public abstract void setDelegate(@Nullable GenericRowDelegate delegate);

  @Nullable
  public GenericRowDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated row to root, while false lets
   * root supply only layout parameters.
   */
  @NonNull
  public static RowGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGenericBinding>inflateInternal(inflater, R.layout.row_generic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static RowGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGenericBinding>inflateInternal(inflater, R.layout.row_generic, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binding found for it is cast to this type.
   */
  public static RowGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGenericBinding)bind(component, view, R.layout.row_generic);
  }
}
