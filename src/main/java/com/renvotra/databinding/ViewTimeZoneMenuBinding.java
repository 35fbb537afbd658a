/*
 * Exposes the save button of the time-zone menu layout together with one bindable delegate that
 * supplies the button's state. Callers obtain an instance through inflate or bind, then pass a
 * TimeZoneDelegate to setDelegate. The subclass implements that setter so that the delegate's
 * properties drive the button. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.TimeZoneDelegate;

public abstract class ViewTimeZoneMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView saveBtn;

    /**
     * Holds the last delegate given to setDelegate. getDelegate returns it and the subclass reads
     * it on each rebind, so it is null before the first setDelegate.
     */
    @Bindable
    protected TimeZoneDelegate mDelegate;

    protected ViewTimeZoneMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveBtn = saveBtn;
    }

    /**
     * Implemented by the subclass, which also watches the delegate for change notifications and
     * schedules a rebind.
     */
    public abstract void setDelegate(@Nullable TimeZoneDelegate delegate);

    @Nullable
    public TimeZoneDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewTimeZoneMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTimeZoneMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTimeZoneMenuBinding>inflateInternal(inflater, R.layout.view_time_zone_menu, root, attachToRoot, component);
    }

    /**
     * Parent null and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ViewTimeZoneMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTimeZoneMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTimeZoneMenuBinding>inflateInternal(inflater, R.layout.view_time_zone_menu, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewTimeZoneMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimeZoneMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTimeZoneMenuBinding)bind(component, view, R.layout.view_time_zone_menu);
    }
}
