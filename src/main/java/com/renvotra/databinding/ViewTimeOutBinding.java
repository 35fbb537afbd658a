/*
 * Declares the views of the view_time_out layout, including two guidelines, a progress bar, timer
 * labels and an ok button, together with a bindable click listener. Static inflate and bind
 * overloads supply the default binding component when none is given and delegate to
 * ViewDataBinding. The generated subclass implements setOnClick.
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

/**
 * Each view field is final and set once in the constructor from the subclass's mapped array.
 */
public abstract class ViewTimeOutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomTitleGuide;
  @NonNull
  public final android.widget.TextView hereTxt;
  @NonNull
  public final android.widget.FrameLayout okBtn;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.TextView timerLabel;
  @NonNull
  public final android.widget.TextView timerValue;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline topBtnGuide;
  @Bindable
  protected android.view.View.OnClickListener mOnClick;
  /**
   * The subclass passes views in this parameter order, each cast from its slot of the mapBindings
   * array.
   */
  protected ViewTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline bottomTitleGuide, android.widget.TextView hereTxt,
      android.widget.FrameLayout okBtn, android.widget.ProgressBar progressBar,
      android.widget.TextView timerLabel, android.widget.TextView timerValue,
      androidx.constraintlayout.widget.Guideline topBtnGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitleGuide = bottomTitleGuide;
    this.hereTxt = hereTxt;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.timerLabel = timerLabel;
    this.timerValue = timerValue;
    this.topBtnGuide = topBtnGuide;
  }
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ViewTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_time_out and either attaches the result to root or only uses root for layout
    // parameters, as attachToRoot decides.
    return ViewDataBinding.<ViewTimeOutBinding>inflateInternal(inflater, R.layout.view_time_out, root, attachToRoot, component);
  }
  @NonNull
  public static ViewTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view.
    return ViewDataBinding.<ViewTimeOutBinding>inflateInternal(inflater, R.layout.view_time_out, null, false, component);
  }
  @NonNull
  public static ViewTimeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewTimeOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects that view to come from the
    // view_time_out layout.
    return (ViewTimeOutBinding)bind(component, view, R.layout.view_time_out);
  }
}
