/*
 * Declares the binding type for the feedback dialog layout: a title and icon, three text buttons
 * for cancel, help and report, and a Guideline, together with the FeedbackDialogViewModel the
 * layout reads from. The views are fixed at construction and exposed as public final fields. The
 * view model is swapped through the abstract setter that the concrete binding implements. The
 * static helpers inflate view_feedback_dialog or bind an existing view of it.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel;

public abstract class ViewFeedbackDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView helpUsBtn;

  @NonNull
  public final ImageView icon;

  /**
   * A Guideline draws nothing; it is an anchor that other children of a ConstraintLayout can be
   * positioned against.
   */
  @NonNull
  public final Guideline midScreen;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView title;

  // variables
  @Bindable
  protected FeedbackDialogViewModel mViewModel;

  protected ViewFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView helpUsBtn, ImageView icon, Guideline midScreen,
      TextView reportBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.helpUsBtn = helpUsBtn;
    this.icon = icon;
    this.midScreen = midScreen;
    this.reportBtn = reportBtn;
    this.title = title;
  }

  public FeedbackDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(FeedbackDialogViewModel viewModel);

  @NonNull
  public static ViewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackDialogBinding>inflateInternal(inflater, R.layout.view_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater creates no layout parameters for the root, so whoever adds
    // the view decides its size.
    return ViewDataBinding.<ViewFeedbackDialogBinding>inflateInternal(inflater, R.layout.view_feedback_dialog, null, false, component);
  }

  public static ViewFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_feedback_dialog, as the other bind overloads do.
    return (ViewFeedbackDialogBinding)bind(component, view, R.layout.view_feedback_dialog);
  }
}
