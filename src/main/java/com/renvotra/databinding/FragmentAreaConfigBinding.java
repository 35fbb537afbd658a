/*
 * Declares the binding for the fragment_area_config layout. It holds typed references to the
 * area-name container, the devices title and the top container, along with bindable slots for an
 * AreaConfigurationViewModel and a DashboardDevicesDelegate. Subclasses write those slots through
 * the abstract setters, and the getters only return what is stored. The static inflate and bind
 * methods produce an instance from a LayoutInflater or from an existing view.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DashboardDevicesDelegate;
import com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel;

public abstract class FragmentAreaConfigBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout areaNameContainer;
    @NonNull
    public final TextView devicesTitle;
    @NonNull
    public final LinearLayoutCompat topContainer;
    /**
     * Read by getViewModel and written through the abstract setViewModel; null until a subclass
     * stores a value.
     */
    @Bindable
    protected AreaConfigurationViewModel mViewModel;
    /**
     * Read by getDelegate and written through the abstract setDelegate; null until a subclass
     * stores a value.
     */
    @Bindable
    protected DashboardDevicesDelegate mDelegate;

    protected FragmentAreaConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout areaNameContainer
        , TextView devicesTitle
        , LinearLayoutCompat topContainer
        ) {
        // The local field count tells the base class how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaNameContainer = areaNameContainer;
        this.devicesTitle = devicesTitle;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(@Nullable AreaConfigurationViewModel ViewModel);

    @Nullable
    public AreaConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDelegate(@Nullable DashboardDevicesDelegate Delegate);

    @Nullable
    public DashboardDevicesDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentAreaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then calls the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAreaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_area_config into root, attaches only when
        // attachToRoot is true, and returns the binding for that layout.
        return androidx.databinding.ViewDataBinding.<FragmentAreaConfigBinding>inflateInternal(inflater, R.layout.fragment_area_config, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAreaConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAreaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentAreaConfigBinding>inflateInternal(inflater, R.layout.fragment_area_config, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAreaConfigBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAreaConfigBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds this layout. The cast assumes the layout id matches this
        // class.
        return (FragmentAreaConfigBinding)bind(bindingComponent, view, R.layout.fragment_area_config);
    }
}
