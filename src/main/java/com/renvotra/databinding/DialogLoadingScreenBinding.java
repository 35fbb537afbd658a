/*
 * Abstract binding for the dialog_loading_screen layout. It exposes the content container and
 * message view, which the subclass finds, and keeps four bindable values that
 * DialogLoadingScreenBindingImpl turns into view state. The setters are abstract so the subclass
 * can mark dirty bits and request a rebind, while the getters only return the last value set.
 * Every static inflate and bind helper ends up on the same layout resource, so each yields this
 * binding type.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class DialogLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextView message;

  /**
   * May be null; the implementation unboxes null to false, which leaves the ProgressBar it
   * controls visible.
   */
  @Bindable
  protected Boolean mHideCircleProgress;

  @Bindable
  protected Boolean mProgressVisible;

  /**
   * May be null; the implementation unboxes null to 0.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * When null, the implementation shows the progress_loading string instead.
   */
  @Bindable
  protected String mText;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the two views arrive
   * already found by the subclass.
   */
  protected DialogLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat content, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.message = message;
  }

  public abstract void setHideCircleProgress(@Nullable Boolean hideCircleProgress);

  @Nullable
  public Boolean getHideCircleProgress() {
    return mHideCircleProgress;
  }

  public abstract void setProgressVisible(@Nullable Boolean progressVisible);

  @Nullable
  public Boolean getProgressVisible() {
    return mProgressVisible;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static DialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingScreenBinding>inflateInternal(inflater, R.layout.dialog_loading_screen, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingScreenBinding>inflateInternal(inflater, R.layout.dialog_loading_screen, null, false, component);
  }

  @NonNull
  public static DialogLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingScreenBinding)bind(component, view, R.layout.dialog_loading_screen);
  }
}
