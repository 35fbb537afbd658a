/*
 * Holds the views of the recording preview item layout and a bindable view model, and offers
 * static ways to inflate or bind that layout. A concrete subclass looks up the eleven views,
 * passes them to the protected constructor and implements setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with layout
 * fragment_doorbell_recordings_preview_item, so the returned object is whichever binding class the
 * library maps to that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel;

public abstract class FragmentDoorbellRecordingsPreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlsContainer;
    @NonNull
    public final android.widget.CheckBox pauseBtn;
    @NonNull
    public final android.widget.TextView playbackLength;
    @NonNull
    public final android.widget.TextView playbackProgress;
    @NonNull
    public final com.renvotra.gold.customs.PdxMediaPlayerSeekBar playbackSeekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seekbarContainer;
    @NonNull
    public final android.widget.FrameLayout thumbView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoViewContainer;
    @NonNull
    public final com.renvotra.gold.uiUtils.customViews.zoom.ZoomView zoom;
    @NonNull
    public final com.renvotra.gold.uiUtils.customViews.zoom.ZoomView zoomThumb;
    @Bindable
    protected DoorbellRecordingsPreviewItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will use; the views arrive
     * already found in the inflated tree.
     */
    protected FragmentDoorbellRecordingsPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout controlsContainer
        , android.widget.CheckBox pauseBtn
        , android.widget.TextView playbackLength
        , android.widget.TextView playbackProgress
        , com.renvotra.gold.customs.PdxMediaPlayerSeekBar playbackSeekBar
        , androidx.constraintlayout.widget.ConstraintLayout seekbarContainer
        , android.widget.FrameLayout thumbView
        , VideoView videoView
        , androidx.constraintlayout.widget.ConstraintLayout videoViewContainer
        , com.renvotra.gold.uiUtils.customViews.zoom.ZoomView zoom
        , com.renvotra.gold.uiUtils.customViews.zoom.ZoomView zoomThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsContainer = controlsContainer;
        this.pauseBtn = pauseBtn;
        this.playbackLength = playbackLength;
        this.playbackProgress = playbackProgress;
        this.playbackSeekBar = playbackSeekBar;
        this.seekbarContainer = seekbarContainer;
        this.thumbView = thumbView;
        this.videoView = videoView;
        this.videoViewContainer = videoViewContainer;
        this.zoom = zoom;
        this.zoomThumb = zoomThumb;
    }
    /**
     * Abstract, so each concrete binding decides how a new view model is observed and when the
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel ViewModel);
    @Nullable
    public com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDoorbellRecordingsPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDoorbellRecordingsPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<FragmentDoorbellRecordingsPreviewItemBinding>inflateInternal(inflater, com.renvotra.R.layout.fragment_doorbell_recordings_preview_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingsPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDoorbellRecordingsPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoorbellRecordingsPreviewItemBinding>inflateInternal(inflater, com.renvotra.R.layout.fragment_doorbell_recordings_preview_item, null, false, component);
    }
    public static FragmentDoorbellRecordingsPreviewItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDoorbellRecordingsPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating one; the view must be the
        // root of this layout so the lookup by layout id yields this binding type for the cast.
        return (FragmentDoorbellRecordingsPreviewItemBinding)bind(component, view, com.renvotra.R.layout.fragment_doorbell_recordings_preview_item);
    }
}
