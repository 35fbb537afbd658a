/*
 * Holds the two views of the recording preview list layout, a ViewPager2 and a navigation
 * container, plus a bindable view model, with static inflate and bind entry points.
 * FragmentDoorbellRecordingsPreviewListBindingImpl supplies the views from slots 4 and 3 of its
 * mapped array and implements setViewModel. The static methods reach a binding through the layout
 * id fragment_doorbell_recordings_preview_list.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel;

public abstract class FragmentDoorbellRecordingsPreviewListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigationContainer;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected DoorbellRecordingsPreviewListViewModel mViewModel;

    /**
     * The concrete binding passes 2 here, one slot for each LiveData it observes.
     */
    protected FragmentDoorbellRecordingsPreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout navigationContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationContainer = navigationContainer;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel ViewModel);
    @Nullable
    public com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDoorbellRecordingsPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component; attachToRoot decides whether the
        // new tree is added to root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDoorbellRecordingsPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoorbellRecordingsPreviewListBinding>inflateInternal(inflater, com.renvotra.R.layout.fragment_doorbell_recordings_preview_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDoorbellRecordingsPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDoorbellRecordingsPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent, so the root view gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentDoorbellRecordingsPreviewListBinding>inflateInternal(inflater, com.renvotra.R.layout.fragment_doorbell_recordings_preview_list, null, false, component);
    }
    public static FragmentDoorbellRecordingsPreviewListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDoorbellRecordingsPreviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree rather than inflating one; the view must come from this
        // layout for the cast to hold.
        return (FragmentDoorbellRecordingsPreviewListBinding)bind(component, view, com.renvotra.R.layout.fragment_doorbell_recordings_preview_list);
    }
}
