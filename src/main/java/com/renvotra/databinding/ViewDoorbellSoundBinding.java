/*
 * Abstract binding for the view_doorbell_sound layout. It exposes five views as public fields (a
 * category container, a category edit image, a divider, a doorbell name text and a values
 * container) and a bindable DoorbellSoundDelegate. The constructor only stores the views it is
 * handed. setDelegate is abstract, so how the delegate reaches the views is left to a subclass.
 * Static inflate and bind overloads without a component forward DataBindingUtil's default
 * component to their deprecated counterparts, which inflate or bind the layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellSoundDelegate;

public abstract class ViewDoorbellSoundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final AppCompatImageView categoryEditImg;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doorbellName;

  @NonNull
  public final LinearLayoutCompat valuesContainer;

  /**
   * Stays null until setDelegate is called, and null is an accepted value.
   */
  @Bindable
  protected DoorbellSoundDelegate mDelegate;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewDoorbellSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout categoryContainer, AppCompatImageView categoryEditImg, View divider,
      TextView doorbellName, LinearLayoutCompat valuesContainer) {
    // The base constructor must run before any final field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.categoryEditImg = categoryEditImg;
    this.divider = divider;
    this.doorbellName = doorbellName;
    this.valuesContainer = valuesContainer;
  }

  public abstract void setDelegate(@Nullable DoorbellSoundDelegate delegate);

  @Nullable
  public DoorbellSoundDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorbellSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<ViewDoorbellSoundBinding>inflateInternal(inflater, R.layout.view_doorbell_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorbellSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params.
    return ViewDataBinding.<ViewDoorbellSoundBinding>inflateInternal(inflater, R.layout.view_doorbell_sound, null, false, component);
  }

  public static ViewDoorbellSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorbellSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the doorbell sound layout; the result is cast to this type.
    return (ViewDoorbellSoundBinding)bind(component, view, R.layout.view_doorbell_sound);
  }
}
