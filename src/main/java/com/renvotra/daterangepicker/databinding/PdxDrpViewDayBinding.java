/*
 * Exposes the day-cell layout's views as final fields: a CheckedTextView label and two ImageViews
 * for the start and end of a selection. It also holds a DayViewDelegate that the layout's bindings
 * read. Instances come from inflate, which builds R.layout.pdx_drp_view_day, or from bind on a
 * view already inflated from it. The overloads without a component fall back to DataBindingUtil's
 * default component. getDelegate returns the stored delegate. Only the abstract setDelegate
 * assigns it, so the subclass can track changes and rebind.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.daterangepicker.R;
import com.renvotra.daterangepicker.ui.day.DayViewDelegate;

public abstract class PdxDrpViewDayBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView labelView;

  @NonNull
  public final ImageView selectionEndView;

  @NonNull
  public final ImageView selectionStartView;

  @Bindable
  protected DayViewDelegate mDelegate;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected PdxDrpViewDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView labelView, ImageView selectionEndView, ImageView selectionStartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.selectionEndView = selectionEndView;
    this.selectionStartView = selectionStartView;
  }

  /**
   * Implementations store the delegate and schedule a rebind so the label and selection views
   * reflect its state.
   */
  public abstract void setDelegate(@Nullable DayViewDelegate delegate);

  @Nullable
  public DayViewDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static PdxDrpViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so a false attachToRoot returns the cell
    // unattached.
    return ViewDataBinding.<PdxDrpViewDayBinding>inflateInternal(inflater, R.layout.pdx_drp_view_day, root, attachToRoot, component);
  }

  @NonNull
  public static PdxDrpViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root.
    return ViewDataBinding.<PdxDrpViewDayBinding>inflateInternal(inflater, R.layout.pdx_drp_view_day, null, false, component);
  }

  @NonNull
  public static PdxDrpViewDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdxDrpViewDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build around view.
    return (PdxDrpViewDayBinding)bind(component, view, R.layout.pdx_drp_view_day);
  }
}
