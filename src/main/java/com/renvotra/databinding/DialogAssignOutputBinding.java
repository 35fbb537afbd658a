/*
 * Holds typed references to the views of the dialog_assign_output layout (an arrow animation, a
 * list, two buttons, a question container and a title) and a bindable view model. Each static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that one layout
 * id. The overloads without a component pass DataBindingUtil's default component. setViewModel is
 * left abstract, and getViewModel returns whatever that setter last stored in mViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel;

public abstract class DialogAssignOutputBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView arrowAnimation;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final AppCompatButton neutralBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Null until a concrete setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected AssignOutputDialogViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array and are kept as given, while
   * _localFieldCount goes to the base class.
   */
  protected DialogAssignOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView arrowAnimation, RecyclerView mainList, AppCompatButton neutralBtn,
      AppCompatButton positiveBtn, LinearLayout questionContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAnimation = arrowAnimation;
    this.mainList = mainList;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
    this.questionContainer = questionContainer;
    this.titleView = titleView;
  }

  /**
   * In the implementing class in this document, this stores the model, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AssignOutputDialogViewModel viewModel);

  @Nullable
  public AssignOutputDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, this behaves exactly like the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssignOutputBinding>inflateInternal(inflater, R.layout.dialog_assign_output, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssignOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a container or dialog itself.
    return ViewDataBinding.<DialogAssignOutputBinding>inflateInternal(inflater, R.layout.dialog_assign_output, null, false, component);
  }

  public static DialogAssignOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAssignOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving this layout id to a binding of this class.
    return (DialogAssignOutputBinding)bind(component, view, R.layout.dialog_assign_output);
  }
}
