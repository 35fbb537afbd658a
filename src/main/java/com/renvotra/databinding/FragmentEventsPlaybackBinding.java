/*
 * Exposes the seven views of the events-playback layout as public final fields and holds the
 * playback view model that drives them. The static inflate and bind methods all resolve to
 * R.layout.fragment_events_playback through ViewDataBinding, and the shorter overloads fill in the
 * default binding component. setViewModel is abstract, so a concrete subclass decides how the
 * model's values reach the views. getViewModel just returns the stored field.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.customs.VlcPlayerSeekBar;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback.EventsPlaybackViewModel;

/**
 * Callers get instances from inflate or bind, since the class is abstract and its constructor
 * protected.
 */
public abstract class FragmentEventsPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox pauseBtn;

  @NonNull
  public final TextView playbackLength;

  @NonNull
  public final TextView playbackProgress;

  @NonNull
  public final VlcPlayerSeekBar playbackSeekBar;

  @NonNull
  public final ConstraintLayout playerControlsContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ConstraintLayout videoViewRelLay;

  /**
   * Null until a view model is set; getViewModel hands it back unchanged, so callers must allow
   * for null.
   */
  @Bindable
  protected EventsPlaybackViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots it must track.
   */
  protected FragmentEventsPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox pauseBtn, TextView playbackLength, TextView playbackProgress,
      VlcPlayerSeekBar playbackSeekBar, ConstraintLayout playerControlsContainer,
      VideoView videoView, ConstraintLayout videoViewRelLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseBtn = pauseBtn;
    this.playbackLength = playbackLength;
    this.playbackProgress = playbackProgress;
    this.playbackSeekBar = playbackSeekBar;
    this.playerControlsContainer = playerControlsContainer;
    this.videoView = videoView;
    this.videoViewRelLay = videoViewRelLay;
  }

  public abstract void setViewModel(@Nullable EventsPlaybackViewModel viewModel);

  @Nullable
  public EventsPlaybackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsPlaybackBinding>inflateInternal(inflater, R.layout.fragment_events_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsPlaybackBinding>inflateInternal(inflater, R.layout.fragment_events_playback, null, false, component);
  }

  public static FragmentEventsPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_events_playback layout.
    return (FragmentEventsPlaybackBinding)bind(component, view, R.layout.fragment_events_playback);
  }
}
