/*
 * Holds the eight views of a sound selector list item and two bindable variables: a
 * SelectSoundDelegate and a nullable Boolean isInstaller. Static factories inflate
 * R.layout.view_sound_selector_item_list or attach a binding to an existing view. Each overload
 * without a component argument passes DataBindingUtil's default component. The variable setters
 * are abstract, so a concrete subclass decides how a new value is stored and pushed to the views,
 * while the getters return the protected fields as last stored.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SelectSoundDelegate;

public abstract class ViewSoundSelectorItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final LinearLayoutCompat muteContainer;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final AppCompatCheckBox ringtoneCheckbox;

  @NonNull
  public final ConstraintLayout ringtoneItemView;

  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final LinearLayout sortDivider;

  /**
   * Null until a delegate is set; getDelegate returns this field.
   */
  @Bindable
  protected SelectSoundDelegate mDelegate;

  /**
   * A boxed Boolean, so null (never set) is distinct from false. Code that reads it must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean mIsInstaller;

  /**
   * All eight views arrive already located and are stored once in final fields. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ViewSoundSelectorItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btn, LinearLayoutCompat muteContainer, ImageView muteImg,
      FrameLayout playBtn, AppCompatCheckBox ringtoneCheckbox, ConstraintLayout ringtoneItemView,
      TextView ringtoneName, LinearLayout sortDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.muteContainer = muteContainer;
    this.muteImg = muteImg;
    this.playBtn = playBtn;
    this.ringtoneCheckbox = ringtoneCheckbox;
    this.ringtoneItemView = ringtoneItemView;
    this.ringtoneName = ringtoneName;
    this.sortDivider = sortDivider;
  }

  /**
   * Abstract, so a concrete subclass decides how a new delegate is stored and applied to the
   * views.
   */
  public abstract void setDelegate(@Nullable SelectSoundDelegate delegate);

  @Nullable
  public SelectSoundDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setIsInstaller(@Nullable Boolean isInstaller);

  @Nullable
  public Boolean getIsInstaller() {
    return mIsInstaller;
  }

  @NonNull
  public static ViewSoundSelectorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSoundSelectorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_sound_selector_item_list and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ViewSoundSelectorItemListBinding>inflateInternal(inflater, R.layout.view_sound_selector_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoundSelectorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSoundSelectorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ViewSoundSelectorItemListBinding>inflateInternal(inflater, R.layout.view_sound_selector_item_list, null, false, component);
  }

  public static ViewSoundSelectorItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewSoundSelectorItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against R.layout.view_sound_selector_item_list and casts the
    // result to this type.
    return (ViewSoundSelectorItemListBinding)bind(component, view, R.layout.view_sound_selector_item_list);
  }
}
