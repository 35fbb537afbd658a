/*
 * Holds typed references to the recording playback layout's controls: a pause CheckBox, length and
 * progress TextViews, a VlcPlayerSeekBar, the controls container, a VideoView and its enclosing
 * ConstraintLayout. It also keeps the DoorbellRecordingPlaybackViewModel last passed to
 * setViewModel. The static inflate methods create R.layout.fragment_doorbell_recording_playback,
 * and bind wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. Callers reach the views through the public final fields
 * after inflation or binding.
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
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.customs.VlcPlayerSeekBar;
import com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel;

public abstract class FragmentDoorbellRecordingPlaybackBinding extends ViewDataBinding {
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
     * Set only by a subclass's setViewModel; it is null until then, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected DoorbellRecordingPlaybackViewModel mViewModel;

    /**
     * The views arrive already resolved and cast from the subclass's binding array.
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected FragmentDoorbellRecordingPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox pauseBtn, TextView playbackLength, TextView playbackProgress
        , VlcPlayerSeekBar playbackSeekBar, ConstraintLayout playerControlsContainer,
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
    /**
     * Abstract, so the concrete binding decides how a new model reaches the views. Because the
     * field is protected, outside code sets the model only through this method.
     */
    public abstract void setViewModel(@Nullable DoorbellRecordingPlaybackViewModel viewModel);
    @Nullable
    public DoorbellRecordingPlaybackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDoorbellRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to the given parent; the parent may
        // be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoorbellRecordingPlaybackBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recording_playback, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form inflates with no container layout params and does not attach the
        // root.
        return ViewDataBinding.<FragmentDoorbellRecordingPlaybackBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recording_playback, null, false, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingPlaybackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_doorbell_recording_playback.
        return (FragmentDoorbellRecordingPlaybackBinding)bind(component, view, R.layout.fragment_doorbell_recording_playback);
    }
}
