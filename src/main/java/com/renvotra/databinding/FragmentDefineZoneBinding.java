/*
 * Abstract binding for the fragment_define_zone layout. It exposes the back, reset and save
 * controls, an image view, a ZoneView, a zoom container and frame, and an included loading-screen
 * binding as final public fields. Its one bindable variable, the DefineZoneViewModel, lives in a
 * protected field that the subclass setter writes and getViewModel returns. The static inflate and
 * bind overloads reach inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel;
import com.renvotra.gold.uiUtils.customViews.defineZone.ZoneView;

public abstract class FragmentDefineZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ZoneView defineZone;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView video;

  /**
   * A binding for the included loading-screen layout rather than a plain view, so its views and
   * variables are reached through this object.
   */
  @NonNull
  public final DialogLoadingScreenBinding zoneLoading;

  @NonNull
  public final ConstraintLayout zoomContainer;

  @NonNull
  public final FrameLayout zoomView;

  /**
   * Holds whatever the last setViewModel call passed, including null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DefineZoneViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. The local field count tells the base class
   * how many observable sources the subclass tracks.
   */
  protected FragmentDefineZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ZoneView defineZone, TextView resetBtn, TextView saveBtn, ImageView video,
      DialogLoadingScreenBinding zoneLoading, ConstraintLayout zoomContainer, FrameLayout zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.defineZone = defineZone;
    this.resetBtn = resetBtn;
    this.saveBtn = saveBtn;
    this.video = video;
    this.zoneLoading = zoneLoading;
    this.zoomContainer = zoomContainer;
    this.zoomView = zoomView;
  }

  public abstract void setViewModel(@Nullable DefineZoneViewModel viewModel);

  @Nullable
  public DefineZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDefineZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefineZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentDefineZoneBinding>inflateInternal(inflater, R.layout.fragment_define_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefineZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefineZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentDefineZoneBinding>inflateInternal(inflater, R.layout.fragment_define_zone, null, false, component);
  }

  public static FragmentDefineZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefineZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by the layout id, so the cast fails if the view came from a
    // different layout.
    return (FragmentDefineZoneBinding)bind(component, view, R.layout.fragment_define_zone);
  }
}
