/*
 * Declares the typed holder for a dates list item: three public views plus four bindable values,
 * which are a highlight flag, a selection flag, a day name and a day number. The values are boxed
 * or String, so they can hold null. The getters return the last value stored, and the abstract
 * setters leave storing, notifying and rebinding to the subclass. Static helpers inflate the item
 * layout or bind a view that already holds it.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorbellRecordingListDatesListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayNameView;
    @NonNull
    public final android.widget.TextView dayNumberView;
    @NonNull
    public final android.widget.ImageView selectionView;
    @Bindable
    protected Boolean mHighlighted;
    @Bindable
    protected String mDayNumber;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected String mDayName;

    /**
     * The views arrive in a fixed order that a subclass must match from its binding array.
     */
    protected ViewDoorbellRecordingListDatesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dayNameView
        , android.widget.TextView dayNumberView
        , android.widget.ImageView selectionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayNameView = dayNameView;
        this.dayNumberView = dayNumberView;
        this.selectionView = selectionView;
    }
    /**
     * The getters read the field directly, so they reflect a new value at once, before any bind
     * pass has shown it.
     */
    public abstract void setHighlighted(@Nullable Boolean highlighted);
    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }
    public abstract void setDayNumber(@Nullable String dayNumber);
    @Nullable
    public String getDayNumber() {
        return mDayNumber;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    public abstract void setDayName(@Nullable String dayName);
    @Nullable
    public String getDayName() {
        return mDayName;
    }

    @NonNull
    public static ViewDoorbellRecordingListDatesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellRecordingListDatesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates detached, with no parent and no attach.
        return ViewDataBinding.<ViewDoorbellRecordingListDatesListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_dates_list_item, null, false, component);
    }
    @NonNull
    public static ViewDoorbellRecordingListDatesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellRecordingListDatesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDoorbellRecordingListDatesListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_dates_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDoorbellRecordingListDatesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellRecordingListDatesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the item layout resource, and the cast narrows the general
        // binding that ViewDataBinding returns.
        return (ViewDoorbellRecordingListDatesListItemBinding)bind(component, view, R.layout.view_doorbell_recording_list_dates_list_item);
    }
}
