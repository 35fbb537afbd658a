/*
 * Holds the typed binding for the view_row_sound layout. Its public fields expose the layout's
 * five views, four text views and a switch, and its protected fields keep the bound delegate and
 * click listener. Static inflate and bind methods create an instance or attach one to existing
 * views. Subclasses supply setDelegate and setOnClick, which decide how a new value reaches the
 * views; the getters only return what was last stored.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteSoundItemDelegate;

public abstract class ViewRowSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowImg;

  @NonNull
  public final TextView mute;

  @NonNull
  public final TextView subText;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setDelegate, so it is null until a delegate has been set.
   */
  @Bindable
  protected SiteSoundItemDelegate mDelegate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already found in the inflated hierarchy; the local field count tells the base
   * class how many observable values may be registered.
   */
  protected ViewRowSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowImg, TextView mute, TextView subText, SwitchCompat switchBtn, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.mute = mute;
    this.subText = subText;
    this.switchBtn = switchBtn;
    this.text = text;
  }

  public abstract void setDelegate(@Nullable SiteSoundItemDelegate delegate);

  @Nullable
  public SiteSoundItemDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ViewRowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRowSoundBinding>inflateInternal(inflater, R.layout.view_row_sound, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ViewRowSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRowSoundBinding>inflateInternal(inflater, R.layout.view_row_sound, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from view_row_sound instead of inflating a new one.
   */
  public static ViewRowSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRowSoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRowSoundBinding)bind(component, view, R.layout.view_row_sound);
  }
}
