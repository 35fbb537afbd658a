/*
 * Holds typed references to the recording-list layout's three RecyclerViews and its empty-state
 * image, plus the DoorbellRecordingListViewModel last passed to setViewModel. The static inflate
 * methods create R.layout.fragment_doorbell_recording_list, and bind wraps a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component.
 * FragmentDoorbellRecordingListBindingImpl supplies setViewModel and the binding logic.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel;

public abstract class FragmentDoorbellRecordingListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView datesList;
    @NonNull
    public final ImageView emptyPlaceholder;
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final RecyclerView recordsList;

    /**
     * Written only by a subclass's setViewModel; it is null until then, and getViewModel returns
     * it unchanged.
     */
    @Bindable
    protected DoorbellRecordingListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to keep; the views arrive
     * already cast from the subclass's binding array.
     */
    protected FragmentDoorbellRecordingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView datesList, ImageView emptyPlaceholder, RecyclerView filtersList
        , RecyclerView recordsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datesList = datesList;
        this.emptyPlaceholder = emptyPlaceholder;
        this.filtersList = filtersList;
        this.recordsList = recordsList;
    }
    public abstract void setViewModel(@Nullable DoorbellRecordingListViewModel viewModel);
    @Nullable
    public DoorbellRecordingListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDoorbellRecordingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to the given parent; the parent may
        // be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoorbellRecordingListBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recording_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return ViewDataBinding.<FragmentDoorbellRecordingListBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recording_list, null, false, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoorbellRecordingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_doorbell_recording_list.
        return (FragmentDoorbellRecordingListBinding)bind(component, view, R.layout.fragment_doorbell_recording_list);
    }
}
