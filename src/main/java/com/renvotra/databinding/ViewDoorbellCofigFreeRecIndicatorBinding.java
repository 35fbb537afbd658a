/*
 * Declares the dot and number text views and the delegate variable of the indicator layout
 * view_doorbell_cofig_free_rec_indicator, plus static factories that inflate it or wrap an
 * existing view. A subclass implements setDelegate. The overloads without a component pass the
 * data binding default component to the deprecated ones, which call inflateInternal or bind with
 * the layout's resource id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate;

public abstract class ViewDoorbellCofigFreeRecIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView number;

  /**
   * Set by a subclass's setDelegate and returned by getDelegate; null until then.
   */
  @Bindable
  protected DoorBellFreeRecordIndicatorDelegate mDelegate;

  /**
   * The two text views arrive already located and are stored as given; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ViewDoorbellCofigFreeRecIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dot, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.number = number;
  }

  public abstract void setDelegate(
      @Nullable DoorBellFreeRecordIndicatorDelegate delegate);

  @Nullable
  public DoorBellFreeRecordIndicatorDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorbellCofigFreeRecIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellCofigFreeRecIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoorbellCofigFreeRecIndicatorBinding>inflateInternal(inflater, R.layout.view_doorbell_cofig_free_rec_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view stays detached until the caller adds it.
   */
  @NonNull
  public static ViewDoorbellCofigFreeRecIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellCofigFreeRecIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoorbellCofigFreeRecIndicatorBinding>inflateInternal(inflater, R.layout.view_doorbell_cofig_free_rec_indicator, null, false, component);
  }

  /**
   * Wraps a view already inflated from the indicator layout and returns the binding cast to this
   * type.
   */
  public static ViewDoorbellCofigFreeRecIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorbellCofigFreeRecIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDoorbellCofigFreeRecIndicatorBinding)bind(component, view, R.layout.view_doorbell_cofig_free_rec_indicator);
  }
}
