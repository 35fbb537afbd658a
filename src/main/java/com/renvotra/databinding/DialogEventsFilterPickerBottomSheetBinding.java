/*
 * Declares the binding for the events filter picker bottom sheet layout. It holds five view
 * references plus a bindable view model, and provides static factories to inflate or bind that
 * layout. Callers set the view model through the abstract setViewModel and read it back through
 * getViewModel. The factories without a component argument forward the default component to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.customs.FlowLayout;
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel;

public abstract class DialogEventsFilterPickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FlowLayout flowLayoutView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, so it is null until a view
   * model is set.
   */
  @Bindable
  protected EventsFilterPickerBottomSheetViewModel mViewModel;

  protected DialogEventsFilterPickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearBtn, ImageButton closeBtn, FlowLayout flowLayoutView,
      EditText searchInput, ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.flowLayoutView = flowLayoutView;
    this.searchInput = searchInput;
    this.titleContainer = titleContainer;
  }

  /**
   * Declared abstract so callers can supply the view model without knowing the concrete binding
   * class.
   */
  public abstract void setViewModel(
      @Nullable EventsFilterPickerBottomSheetViewModel viewModel);

  @Nullable
  public EventsFilterPickerBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated sheet is added to root, following LayoutInflater rules.
    return ViewDataBinding.<DialogEventsFilterPickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_events_filter_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogEventsFilterPickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_events_filter_picker_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEventsFilterPickerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated
    // dialog_events_filter_picker_bottom_sheet layout.
    return (DialogEventsFilterPickerBottomSheetBinding)bind(component, view, R.layout.dialog_events_filter_picker_bottom_sheet);
  }
}
