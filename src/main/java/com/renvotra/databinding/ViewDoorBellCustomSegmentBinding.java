/*
 * Declares the abstract binding for the custom-segment layout. It holds the layout's end label,
 * SeekBar and start label, the bindable delegate and title that the concrete subclass turns into
 * view updates, and static factories that inflate or bind R.layout.view_door_bell_custom_segment.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate;

public abstract class ViewDoorBellCustomSegmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTickText;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView startTickText;
    /**
     * Read by the concrete subclass during binding; it changes only through setDelegate, which the
     * subclass implements so that it can also mark the binding dirty.
     */
    @Bindable
    protected DoorBellConfigurationCustomSegmentDelegate mDelegate;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells the base class how many observable variables the subclass watches;
     * the three views come from the array built when the layout is mapped.
     */
    protected ViewDoorBellCustomSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endTickText
        , SeekBar seekbar
        , TextView startTickText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTickText = endTickText;
        this.seekbar = seekbar;
        this.startTickText = startTickText;
    }
    public abstract void setDelegate(@Nullable DoorBellConfigurationCustomSegmentDelegate Delegate);
    @Nullable
    public DoorBellConfigurationCustomSegmentDelegate getDelegate() {
        return mDelegate;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the caller must add the view itself.
     */
    @NonNull
    public static ViewDoorBellCustomSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorBellCustomSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_door_bell_custom_segment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDoorBellCustomSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorBellCustomSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated root receives no parent layout parameters and is not
        // attached anywhere.
        return inflateInternal(inflater, R.layout.view_door_bell_custom_segment, null, false, bindingComponent);
    }
    @NonNull
    public static ViewDoorBellCustomSegmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorBellCustomSegmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewDoorBellCustomSegmentBinding)bind(bindingComponent, view, R.layout.view_door_bell_custom_segment);
    }
}
