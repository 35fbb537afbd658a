/*
 * Gives typed access to the panic button layout: four image views and one nullable Boolean,
 * panicConfigured, that decides how they look. Instances come from inflate, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree already inflated. Every overload
 * ends in a ViewDataBinding helper that returns the binding for that layout. The subclass
 * implements setPanicConfigured and stores the value in the shared protected field that
 * getPanicConfigured reads back.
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

public abstract class ViewPanicFabV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView panicButtonBackground;

    @NonNull
    public final ImageView panicFabIcon;

    @NonNull
    public final ImageView panicFabInfoIndicator;

    @NonNull
    public final ImageView panicShadow;

    /**
     * Only the subclass setter writes this field; null is allowed and counts as false when the
     * views are updated.
     */
    @Bindable
    protected Boolean mPanicConfigured;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is the number of
     * observable fields the superclass tracks.
     */
    protected ViewPanicFabV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView panicButtonBackground, ImageView panicFabIcon, ImageView panicFabInfoIndicator,
            ImageView panicShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panicButtonBackground = panicButtonBackground;
        this.panicFabIcon = panicFabIcon;
        this.panicFabInfoIndicator = panicFabInfoIndicator;
        this.panicShadow = panicShadow;
    }

    public abstract void setPanicConfigured(@Nullable Boolean panicConfigured);

    @Nullable
    public Boolean getPanicConfigured() {
        return mPanicConfigured;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewPanicFabV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPanicFabV2Binding>inflateInternal(inflater, R.layout.view_panic_fab_v2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ViewPanicFabV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPanicFabV2Binding>inflateInternal(inflater, R.layout.view_panic_fab_v2, null, false, component);
    }

    /**
     * Wraps a view inflated from view_panic_fab_v2 elsewhere, using the default component.
     */
    public static ViewPanicFabV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPanicFabV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPanicFabV2Binding)bind(component, view, R.layout.view_panic_fab_v2);
    }
}
