/*
 * Gives typed access to the panic button layout variant that adds a location indicator: five image
 * views and three nullable Boolean variables, usersConfigured, locationEnabled and
 * panicConfigured. Instances come from inflate, which builds the view tree from the
 * view_panic_fab_v3 resource, or from bind, which wraps a tree inflated elsewhere. The overloads
 * without a component argument fall back to the default component from DataBindingUtil. Each
 * variable is kept in a protected field that the subclass setter writes and the matching getter
 * returns.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewPanicFabV3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView panicButtonBackground;

    @NonNull
    public final ImageView panicFabIcon;

    @NonNull
    public final ImageView panicFabInfoIndicator;

    @NonNull
    public final ImageView panicFabLocationIndicator;

    @NonNull
    public final ImageView panicShadow;

    @Bindable
    protected Boolean mUsersConfigured;

    /**
     * Null counts as false in the subclass, which then shows the location indicator.
     */
    @Bindable
    protected Boolean mLocationEnabled;

    /**
     * Null counts as false, which gives the disabled icon and a visible info indicator.
     */
    @Bindable
    protected Boolean mPanicConfigured;

    /**
     * The views arrive already located and cast by the subclass, in declaration order; the
     * location indicator sits between the info indicator and the shadow.
     */
    protected ViewPanicFabV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView panicButtonBackground, ImageView panicFabIcon, ImageView panicFabInfoIndicator,
            ImageView panicFabLocationIndicator, ImageView panicShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panicButtonBackground = panicButtonBackground;
        this.panicFabIcon = panicFabIcon;
        this.panicFabInfoIndicator = panicFabInfoIndicator;
        this.panicFabLocationIndicator = panicFabLocationIndicator;
        this.panicShadow = panicShadow;
    }

    public abstract void setUsersConfigured(@Nullable Boolean usersConfigured);

    @Nullable
    public Boolean getUsersConfigured() {
        return mUsersConfigured;
    }

    public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

    @Nullable
    public Boolean getLocationEnabled() {
        return mLocationEnabled;
    }

    public abstract void setPanicConfigured(@Nullable Boolean panicConfigured);

    @Nullable
    public Boolean getPanicConfigured() {
        return mPanicConfigured;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ViewPanicFabV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the library helper can return the binding for view_panic_fab_v3.
     */
    @NonNull
    @Deprecated
    public static ViewPanicFabV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPanicFabV3Binding>inflateInternal(inflater, R.layout.view_panic_fab_v3, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root comes back detached.
     */
    @NonNull
    public static ViewPanicFabV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPanicFabV3Binding>inflateInternal(inflater, R.layout.view_panic_fab_v3, null, false, component);
    }

    /**
     * For a view already inflated from view_panic_fab_v3.
     */
    public static ViewPanicFabV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPanicFabV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPanicFabV3Binding)bind(component, view, R.layout.view_panic_fab_v3);
    }
}
