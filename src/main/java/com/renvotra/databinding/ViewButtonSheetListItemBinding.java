/*
 * Declares the view fields and the delegate variable for the view_button_sheet_list_item layout,
 * plus static entry points that inflate or bind that layout. The concrete subclass implements
 * setDelegate and the actual binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.ButtonSheetDelegate;

public abstract class ViewButtonSheetListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView otherImg;

  /**
   * Holds the current row data, which getDelegate returns as stored. It is null until a delegate
   * is set.
   */
  @Bindable
  protected ButtonSheetDelegate mDelegate;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sizes the table of
   * observed objects.
   */
  protected ViewButtonSheetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkbox, ConstraintLayout container, ImageView otherImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.otherImg = otherImg;
  }

  public abstract void setDelegate(@Nullable ButtonSheetDelegate delegate);

  @Nullable
  public ButtonSheetDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Both overloads without a component pass DataBindingUtil's default component to the deprecated
   * variants. Those variants inflate R.layout.view_button_sheet_list_item through inflateInternal.
   */
  @NonNull
  public static ViewButtonSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewButtonSheetListItemBinding>inflateInternal(inflater, R.layout.view_button_sheet_list_item, root, attachToRoot, component);
  }

  /**
   * Without a parent the view is inflated detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static ViewButtonSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewButtonSheetListItemBinding>inflateInternal(inflater, R.layout.view_button_sheet_list_item, null, false, component);
  }

  public static ViewButtonSheetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonSheetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout, and the cast assumes the view was inflated from
    // view_button_sheet_list_item.
    return (ViewButtonSheetListItemBinding)bind(component, view, R.layout.view_button_sheet_list_item);
  }
}
