/*
 * Abstract binding for the live doorbell layout. It holds the layout's views as final fields and
 * keeps the bindable view model for a subclass to bind. Its static inflate and bind factories all
 * route to the fragment_doorbell_live resource. The non-deprecated overloads pass
 * DataBindingUtil's default component, while the deprecated ones take a component object directly.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel;
import com.renvotra.gold.uiUtils.customViews.doorbell.CustomToastView;
import com.renvotra.gold.uiUtils.customViews.doorbell.overlay.DoorBellSnapShotView;
import com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView;
import com.renvotra.gold.uiUtils.customViews.zoom.ZoomView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentDoorbellLiveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnContainer;
    @NonNull
    public final TextView offlineError;
    /**
     * An included layout, held as its own binding rather than as a plain view.
     */
    @NonNull
    public final DialogLoadingScreenBinding progressBar;
    @NonNull
    public final TextView reconnectBtn;
    @NonNull
    public final Chronometer recordTime;
    @NonNull
    public final FrameLayout snapContainer;
    @NonNull
    public final DoorBellSnapShotView snapShotView;
    @NonNull
    public final FrameLayout timeOutContainer;
    @NonNull
    public final DoorbellTimeOutView timeOutView;
    @NonNull
    public final CustomToastView toastView;
    @NonNull
    public final Guideline topScreenShotGuide;
    @NonNull
    public final SurfaceViewRenderer video;
    @NonNull
    public final ConstraintLayout zoomContainer;
    @NonNull
    public final ZoomView zoomView;
    /**
     * Returned by getViewModel; it is written through the subclass's setViewModel, which decides
     * how the views react.
     */
    @Bindable
    protected DoorBellLiveViewModel mViewModel;

    protected FragmentDoorbellLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout btnContainer, TextView offlineError, DialogLoadingScreenBinding progressBar
        , TextView reconnectBtn, Chronometer recordTime, FrameLayout snapContainer
        , DoorBellSnapShotView snapShotView, FrameLayout timeOutContainer
        , DoorbellTimeOutView timeOutView, CustomToastView toastView, Guideline topScreenShotGuide
        , SurfaceViewRenderer video, ConstraintLayout zoomContainer, ZoomView zoomView
    ) {
        // The local field count sizes the observer slots the superclass keeps. The view references
        // are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContainer = btnContainer;
        this.offlineError = offlineError;
        this.progressBar = progressBar;
        this.reconnectBtn = reconnectBtn;
        this.recordTime = recordTime;
        this.snapContainer = snapContainer;
        this.snapShotView = snapShotView;
        this.timeOutContainer = timeOutContainer;
        this.timeOutView = timeOutView;
        this.toastView = toastView;
        this.topScreenShotGuide = topScreenShotGuide;
        this.video = video;
        this.zoomContainer = zoomContainer;
        this.zoomView = zoomView;
    }
    /**
     * Implemented by the concrete subclass, which stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable DoorBellLiveViewModel viewModel);
    @Nullable
    public DoorBellLiveViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDoorbellLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by delegating to the deprecated overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_doorbell_live, attaching it to root when attachToRoot
        // is true, and returns its binding cast to this type.
        return (FragmentDoorbellLiveBinding)ViewDataBinding.<FragmentDoorbellLiveBinding>inflateInternal(inflater, R.layout.fragment_doorbell_live, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent, so the caller must add the returned root view itself.
        return (FragmentDoorbellLiveBinding)ViewDataBinding.<FragmentDoorbellLiveBinding>inflateInternal(inflater, R.layout.fragment_doorbell_live, null, false, component);
    }
    @NonNull
    public static FragmentDoorbellLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view came from
        // fragment_doorbell_live.
        return (FragmentDoorbellLiveBinding)bind(component, view, R.layout.fragment_doorbell_live);
    }
}
