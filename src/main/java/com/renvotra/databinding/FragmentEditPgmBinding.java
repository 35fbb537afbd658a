/*
 * Gives typed access to the fragment_edit_pgm layout: two included row bindings are exposed as
 * final fields, and an EditPgmViewModel is held as a bindable variable that a concrete subclass
 * stores through setViewModel. Callers get an instance by inflating the layout with one of the
 * inflate overloads, or by attaching to a view that is already inflated with bind. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which do the work.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmViewModel;

public abstract class FragmentEditPgmBinding extends ViewDataBinding {
  @NonNull
  public final RowGenericBinding numberRow;

  @NonNull
  public final RowGenericBinding serialRow;

  /**
   * Returned as is by getViewModel, and null until a view model has been set.
   */
  @Bindable
  protected EditPgmViewModel mViewModel;

  protected FragmentEditPgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowGenericBinding numberRow, RowGenericBinding serialRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberRow = numberRow;
    this.serialRow = serialRow;
  }

  public abstract void setViewModel(@Nullable EditPgmViewModel viewModel);

  @Nullable
  public EditPgmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates fragment_edit_pgm and returns the binding for the new view; root is used as the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditPgmBinding>inflateInternal(inflater, R.layout.fragment_edit_pgm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPgmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With no parent, the new hierarchy stays detached, so the caller must add the binding's root
    // view itself.
    return ViewDataBinding.<FragmentEditPgmBinding>inflateInternal(inflater, R.layout.fragment_edit_pgm, null, false, component);
  }

  public static FragmentEditPgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPgmBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast only holds if view was inflated from fragment_edit_pgm, because the lookup is done
    // by that layout id.
    return (FragmentEditPgmBinding)bind(component, view, R.layout.fragment_edit_pgm);
  }
}
