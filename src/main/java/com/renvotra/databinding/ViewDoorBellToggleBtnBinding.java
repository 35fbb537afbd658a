/*
 * Declares the view fields and the bindable delegate for a door bell mode toggle made of three
 * CheckedTextView buttons and a Guideline, plus static factories that inflate or bind the
 * view_door_bell_toggle_btn layout. The concrete subclass implements setDelegate and decides how
 * the DoorBellToggleDelegate reaches the buttons; getDelegate only returns the stored field. Each
 * factory without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellToggleDelegate;

public abstract class ViewDoorBellToggleBtnBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView auto;

    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final CheckedTextView offModeBtn;

    @NonNull
    public final CheckedTextView onModeBtn;

    @Bindable
    protected DoorBellToggleDelegate mDelegate;

    /**
     * The views arrive already located by the subclass and are stored in final fields, so they
     * stay the same for the life of the binding.
     */
    protected ViewDoorBellToggleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView auto, Guideline endGuideLine, CheckedTextView offModeBtn,
        CheckedTextView onModeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auto = auto;
        this.endGuideLine = endGuideLine;
        this.offModeBtn = offModeBtn;
        this.onModeBtn = onModeBtn;
    }

    public abstract void setDelegate(@Nullable DoorBellToggleDelegate Delegate);

    public DoorBellToggleDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewDoorBellToggleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDoorBellToggleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDoorBellToggleBtnBinding)ViewDataBinding.<ViewDoorBellToggleBtnBinding>inflateInternal(inflater, R.layout.view_door_bell_toggle_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDoorBellToggleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDoorBellToggleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false creates the toggle unattached; the caller must add it to a
        // hierarchy.
        return (ViewDoorBellToggleBtnBinding)ViewDataBinding.<ViewDoorBellToggleBtnBinding>inflateInternal(inflater, R.layout.view_door_bell_toggle_btn, null, false, component);
    }

    public static ViewDoorBellToggleBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDoorBellToggleBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view as an instance of this layout instead of inflating a new one.
        return (ViewDoorBellToggleBtnBinding)bind(component, view, R.layout.view_door_bell_toggle_btn);
    }
}
