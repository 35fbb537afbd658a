/*
 * Abstract base for the zone bypass dialog's binding. It holds two bindable variables, a
 * ZoneBypassDialogViewModel and a ZoneBypassListItemDelegate, and exposes the layout's views as
 * final fields. It also offers inflate and bind factories for R.layout.dialog_zone_bypass, while a
 * subclass implements both setters and the view updates.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate;
import com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel;

public abstract class DialogZoneBypassBinding extends ViewDataBinding {

  /**
   * Written only through the abstract setters; the getters return them as they are and may return
   * null.
   */
  @Bindable
  protected ZoneBypassDialogViewModel mViewModel;

  @Bindable
  protected ZoneBypassListItemDelegate mDelegate;

  /**
   * Views of the layout, assigned once in the constructor and fixed for the life of the binding.
   */
  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final RecyclerView troubleList;

  @NonNull
  public final FrameLayout zoneContainer;

  @NonNull
  public final TextView zoneLabel;

  /**
   * Views are stored in parameter order, so a caller passing them out of order would place the
   * wrong view in a field.
   */
  protected DialogZoneBypassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaLabel, Guideline midGuide, RecyclerView troubleList, FrameLayout zoneContainer,
      TextView zoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLabel = areaLabel;
    this.midGuide = midGuide;
    this.troubleList = troubleList;
    this.zoneContainer = zoneContainer;
    this.zoneLabel = zoneLabel;
  }

  public abstract void setViewModel(@Nullable ZoneBypassDialogViewModel viewModel);

  @Nullable
  public ZoneBypassDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The list item delegate is a second variable, set independently of the view model.
   */
  public abstract void setDelegate(@Nullable ZoneBypassListItemDelegate delegate);

  @Nullable
  public ZoneBypassListItemDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * The overloads without a component forward to the deprecated ones with DataBindingUtil's
   * default component.
   */
  @NonNull
  public static DialogZoneBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogZoneBypassBinding>inflateInternal(inflater, R.layout.dialog_zone_bypass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogZoneBypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<DialogZoneBypassBinding>inflateInternal(inflater, R.layout.dialog_zone_bypass, null, false, bindingComponent);
  }

  @NonNull
  public static DialogZoneBypassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneBypassBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from dialog_zone_bypass rather than inflating one.
    return (DialogZoneBypassBinding)bind(bindingComponent, view, R.layout.dialog_zone_bypass);
  }
}
