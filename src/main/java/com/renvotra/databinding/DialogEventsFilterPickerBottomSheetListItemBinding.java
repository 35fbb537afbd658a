/*
 * Declares the binding type for the list item layout. It keeps the bound DataItem in mItem and
 * offers static inflate and bind factories tied to that layout id. Subclasses implement setItem,
 * and getItem returns whatever they last stored, which is null before any set.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem;

public abstract class DialogEventsFilterPickerBottomSheetListItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DataItem mItem;

    /**
     * _localFieldCount is the number of observer slots the subclass uses. The list item
     * implementation passes 1, for the item.
     */
    protected DialogEventsFilterPickerBottomSheetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable DataItem Item);

    @Nullable
    public DataItem getItem() {
        return mItem;
    }

    /**
     * The deprecated overloads take the binding component explicitly. The others pass
     * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
     */
    @Deprecated
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogEventsFilterPickerBottomSheetListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogEventsFilterPickerBottomSheetListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet_list_item, null, false, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of the list item layout, because the result is cast to this
        // binding type.
        return (DialogEventsFilterPickerBottomSheetListItemBinding)bind(component, view, com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet_list_item);
    }
    @NonNull
    public static DialogEventsFilterPickerBottomSheetListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
