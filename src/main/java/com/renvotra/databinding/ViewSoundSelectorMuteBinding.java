/*
 * Declares the views and bindable values of the view_sound_selector_mute layout: a checkbox, a
 * name label, an icon and a divider, with a click listener and a mute flag. The static inflate and
 * bind overloads fill in the default binding component when none is given and hand off to
 * ViewDataBinding. The generated subclass supplies the abstract setters.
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
 * Subclasses must implement setOnClick and setIsMute; the getters here only return the stored
 * fields.
 */
public abstract class ViewSoundSelectorMuteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView muteImg;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox ringtoneCheckbox;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ringtoneItemView;
  @NonNull
  public final android.widget.TextView ringtoneName;
  @NonNull
  public final android.widget.LinearLayout sortDivider;
  @Bindable
  protected android.view.View.OnClickListener mOnClick;
  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected java.lang.Boolean mIsMute;
  /**
   * The view arguments come from the subclass constructor's mapBindings array; the local field
   * count is the number of observable slots the subclass reserves.
   */
  protected ViewSoundSelectorMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView muteImg, androidx.appcompat.widget.AppCompatCheckBox ringtoneCheckbox,
      androidx.constraintlayout.widget.ConstraintLayout ringtoneItemView,
      android.widget.TextView ringtoneName, android.widget.LinearLayout sortDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteImg = muteImg;
    this.ringtoneCheckbox = ringtoneCheckbox;
    this.ringtoneItemView = ringtoneItemView;
    this.ringtoneName = ringtoneName;
    this.sortDivider = sortDivider;
  }
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }
  public abstract void setIsMute(@Nullable java.lang.Boolean IsMute);
  @Nullable
  public java.lang.Boolean getIsMute() {
    return mIsMute;
  }
  @NonNull
  public static ViewSoundSelectorMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewSoundSelectorMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_sound_selector_mute; attachToRoot decides whether the new view is added to
    // root or only uses root for layout parameters.
    return ViewDataBinding.<ViewSoundSelectorMuteBinding>inflateInternal(inflater, R.layout.view_sound_selector_mute, root, attachToRoot, component);
  }
  @NonNull
  public static ViewSoundSelectorMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewSoundSelectorMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewSoundSelectorMuteBinding>inflateInternal(inflater, R.layout.view_sound_selector_mute, null, false, component);
  }
  @NonNull
  public static ViewSoundSelectorMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewSoundSelectorMuteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from the
    // view_sound_selector_mute layout.
    return (ViewSoundSelectorMuteBinding)bind(component, view, R.layout.view_sound_selector_mute);
  }
}
