/*
 * Declares the view fields and bindable variables of the door bell list-selection row, plus the
 * static factories that create it; the concrete subclass implements the variable setters and
 * decides how delegate, title and click listener reach the views. Every inflate overload ends in
 * inflateInternal with the view_door_bell_list_selection layout, and bind wraps a view tree
 * already inflated from that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate;

public abstract class ViewDoorBellListSelectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView itemSelected;

    @NonNull
    public final TextView listName;

    /**
     * Holds the last value given to setDelegate; getDelegate returns it without reading any view.
     */
    @Bindable
    protected DoorBellConfigurationListItemDelegate mDelegate;

    @Bindable
    protected String mTitle;

    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The local field count goes to the base class, which sizes its table of observed objects from
     * it.
     */
    protected ViewDoorBellListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView itemSelected, TextView listName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelected = itemSelected;
        this.listName = listName;
    }

    /**
     * The implementation also observes the delegate, so later property changes in it refresh the
     * row.
     */
    public abstract void setDelegate(@Nullable DoorBellConfigurationListItemDelegate Delegate);

    public DoorBellConfigurationListItemDelegate getDelegate() {
        return mDelegate;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ViewDoorBellListSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDoorBellListSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDoorBellListSelectionBinding)ViewDataBinding.<ViewDoorBellListSelectionBinding>inflateInternal(inflater, R.layout.view_door_bell_list_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDoorBellListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDoorBellListSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false creates the row unattached; the caller must add it to a layout.
        return (ViewDoorBellListSelectionBinding)ViewDataBinding.<ViewDoorBellListSelectionBinding>inflateInternal(inflater, R.layout.view_door_bell_list_selection, null, false, component);
    }

    public static ViewDoorBellListSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDoorBellListSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDoorBellListSelectionBinding)bind(component, view, R.layout.view_door_bell_list_selection);
    }
}
