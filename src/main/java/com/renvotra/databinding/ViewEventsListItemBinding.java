/*
 * Declares the binding type for one row of the events list. It holds public references to the
 * row's views, from the thumbnail and its progress bar to the label, duration, size text and
 * indicator icons. Its two bindable inputs are the DataItem shown and whether downloading is
 * enabled. The constructor only stores the views handed to it, the abstract setters leave update
 * logic to the concrete binding, and the static helpers tie everything to view_events_list_item,
 * with the shorter overloads adding DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem;

public abstract class ViewEventsListItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * imgView1 is a FrameLayout while imgView is the ShapeableImageView; the two names refer to
   * different views of different types.
   */
  @NonNull
  public final FrameLayout imgView1;

  @NonNull
  public final LinearLayoutCompat indicatorsContainer;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayoutCompat labelViewContainer;

  @NonNull
  public final ImageView locationIconView;

  @NonNull
  public final ImageView phoneIconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat thumbnailContainer;

  @NonNull
  public final ImageView typeIconView;

  @NonNull
  public final ImageView videoIconView;

  @NonNull
  public final TextView videoSize;

  // variables
  @Bindable
  protected boolean mEnableDownload;

  @Bindable
  protected DataItem mItem;

  /**
   * Views arrive in the order of these parameters, which matches the field list; since every field
   * is final, adding or removing one of these views means changing this signature and the concrete
   * binding's call together.
   */
  protected ViewEventsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, ImageView downloadView, TextView durationView,
      ShapeableImageView imgView, FrameLayout imgView1, LinearLayoutCompat indicatorsContainer,
      TextView labelView, LinearLayoutCompat labelViewContainer, ImageView locationIconView,
      ImageView phoneIconView, ProgressBar progressBar, LinearLayoutCompat thumbnailContainer,
      ImageView typeIconView, ImageView videoIconView, TextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.downloadView = downloadView;
    this.durationView = durationView;
    this.imgView = imgView;
    this.imgView1 = imgView1;
    this.indicatorsContainer = indicatorsContainer;
    this.labelView = labelView;
    this.labelViewContainer = labelViewContainer;
    this.locationIconView = locationIconView;
    this.phoneIconView = phoneIconView;
    this.progressBar = progressBar;
    this.thumbnailContainer = thumbnailContainer;
    this.typeIconView = typeIconView;
    this.videoIconView = videoIconView;
    this.videoSize = videoSize;
  }

  public DataItem getItem() {
    return mItem;
  }

  public abstract void setItem(DataItem item);

  public boolean getEnableDownload() {
    return mEnableDownload;
  }

  /**
   * Takes a primitive boolean, so unlike setItem it has no null state.
   */
  public abstract void setEnableDownload(boolean enableDownload);

  @NonNull
  public static ViewEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout parameters for the row's
    // root but the row is not added, so the caller places the row itself.
    return ViewDataBinding.<ViewEventsListItemBinding>inflateInternal(inflater, R.layout.view_events_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventsListItemBinding>inflateInternal(inflater, R.layout.view_events_list_item, null, false, component);
  }

  public static ViewEventsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_events_list_item; the returned binding is cast to this
    // type.
    return (ViewEventsListItemBinding)bind(component, view, R.layout.view_events_list_item);
  }
}
