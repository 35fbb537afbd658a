/*
 * Declares the views and the delegate variable of the card layout view_doorbell_cofig_free_rec,
 * plus static factories that inflate that layout or wrap a view already inflated from it. A
 * subclass implements setDelegate and the view updates. The overloads without a component pass the
 * data binding default component to the deprecated ones, which call inflateInternal or bind with
 * the layout's resource id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellFreeRecordDelegate;

public abstract class ViewDoorbellCofigFreeRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertImg;

  @NonNull
  public final TextView endPosition;

  @NonNull
  public final GridLayout indicatorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startPosition;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setDelegate and returned by getDelegate; it stays null until a
   * delegate is set.
   */
  @Bindable
  protected DoorBellFreeRecordDelegate mDelegate;

  /**
   * The views arrive already located and are stored as given; _localFieldCount, the number of
   * observed objects, is passed straight to ViewDataBinding.
   */
  protected ViewDoorbellCofigFreeRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertImg, TextView endPosition, GridLayout indicatorContainer,
      ProgressBar progressBar, TextView startPosition, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImg = alertImg;
    this.endPosition = endPosition;
    this.indicatorContainer = indicatorContainer;
    this.progressBar = progressBar;
    this.startPosition = startPosition;
    this.title = title;
  }

  public abstract void setDelegate(@Nullable DoorBellFreeRecordDelegate delegate);

  @Nullable
  public DoorBellFreeRecordDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ViewDoorbellCofigFreeRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellCofigFreeRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoorbellCofigFreeRecBinding>inflateInternal(inflater, R.layout.view_doorbell_cofig_free_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorbellCofigFreeRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellCofigFreeRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoorbellCofigFreeRecBinding>inflateInternal(inflater, R.layout.view_doorbell_cofig_free_rec, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_doorbell_cofig_free_rec and returns the binding cast
   * to this type.
   */
  public static ViewDoorbellCofigFreeRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorbellCofigFreeRecBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDoorbellCofigFreeRecBinding)bind(component, view, R.layout.view_doorbell_cofig_free_rec);
  }
}
