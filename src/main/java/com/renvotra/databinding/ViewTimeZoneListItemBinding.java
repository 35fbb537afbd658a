/*
 * Gives typed access to the four views of the time-zone list row layout: the checkbox, the
 * container, the divider and the name text. Callers either inflate a new row with an inflate
 * overload or wrap an already inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding. The concrete subclass fills the final view fields through the protected
 * constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewTimeZoneListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView timeName;

    /**
     * Stores views the subclass has already located. The first three arguments go unchanged to
     * ViewDataBinding; _localFieldCount is the number of observable slots the binding tracks.
     */
    protected ViewTimeZoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox checkbox, ConstraintLayout container, View divider, TextView timeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.container = container;
        this.divider = divider;
        this.timeName = timeName;
    }

    /**
     * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static ViewTimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTimeZoneListItemBinding>inflateInternal(inflater, R.layout.view_time_zone_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates a detached row: the parent is null and attachToRoot is false, so the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static ViewTimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTimeZoneListItemBinding>inflateInternal(inflater, R.layout.view_time_zone_list_item, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ViewTimeZoneListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimeZoneListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTimeZoneListItemBinding)bind(component, view, R.layout.view_time_zone_list_item);
    }
}
