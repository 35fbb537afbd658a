/*
 * Declares the binding type for the tabbed_screen_arm_buttons_state_horizontal_no_sleep layout:
 * final references to the root ConstraintLayout and five included arming-button bindings, plus the
 * scene delegate. Every static inflate and bind overload resolves to the library's inflateInternal
 * or bind with that layout id, using the default DataBindingComponent when none is given. Each
 * returns the subclass the library creates for the layout, and callers then supply data through
 * setDelegate, which each concrete subclass implements.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate;

public abstract class TabbedScreenArmButtonsStateHorizontalNoSleepBinding extends ViewDataBinding {
    @NonNull
    public final ViewAreaArmingButtonBinding armArm;
    @NonNull
    public final ConstraintLayout armButtonsRoot;
    @NonNull
    public final ViewAreaArmingButtonBinding armCancel;
    @NonNull
    public final ViewAreaArmingButtonBinding armDisarm;
    @NonNull
    public final ViewAreaArmingButtonBinding armSleep;
    @NonNull
    public final ViewAreaArmingButtonBinding armStay;
    /**
     * Set by the setDelegate implementations; getDelegate returns it unchanged.
     */
    @Bindable
    protected AreaArmingSceneDelegate mDelegate;

    /**
     * _localFieldCount sizes the library's table of observed objects; subclasses pass the number
     * of local field ids they use. The root and the five button bindings arrive already resolved
     * from the inflated hierarchy.
     */
    protected TabbedScreenArmButtonsStateHorizontalNoSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAreaArmingButtonBinding armArm, ConstraintLayout armButtonsRoot, ViewAreaArmingButtonBinding armCancel, ViewAreaArmingButtonBinding armDisarm, ViewAreaArmingButtonBinding armSleep, ViewAreaArmingButtonBinding armStay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.armArm = armArm;
        this.armButtonsRoot = armButtonsRoot;
        this.armCancel = armCancel;
        this.armDisarm = armDisarm;
        this.armSleep = armSleep;
        this.armStay = armStay;
    }

    @NonNull
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabbedScreenArmButtonsStateHorizontalNoSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep, root, attachToRoot, component);
    }

    @NonNull
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated layout is not attached anywhere.
        return ViewDataBinding.<TabbedScreenArmButtonsStateHorizontalNoSleepBinding>inflateInternal(inflater, R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbedScreenArmButtonsStateHorizontalNoSleepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because the library looks up
        // the binding by that layout id.
        return (TabbedScreenArmButtonsStateHorizontalNoSleepBinding) bind(component, view, R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep);
    }

    /**
     * Each concrete subclass decides how the delegate reaches the five button bindings.
     */
    public abstract void setDelegate(@Nullable AreaArmingSceneDelegate delegate);

    @Nullable
    public AreaArmingSceneDelegate getDelegate() {
        return mDelegate;
    }
}
