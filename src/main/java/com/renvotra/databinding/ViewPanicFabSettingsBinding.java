/*
 * Declares the views and click-listener slot of the panic button settings layout, plus static ways
 * to inflate R.layout.view_panic_fab_settings or to bind a view already inflated from it.
 * Subclasses supply panicFabSettings and panicFabSettingsIcon from the mapped views and implement
 * setOnClick to store mOnClick.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvotra.R;

public abstract class ViewPanicFabSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton panicFabSettings;
    @NonNull
    public final ImageView panicFabSettingsIcon;
    /**
     * May be null; getOnClick returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ViewPanicFabSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton panicFabSettings, ImageView panicFabSettingsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panicFabSettings = panicFabSettings;
        this.panicFabSettingsIcon = panicFabSettingsIcon;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ViewPanicFabSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<ViewPanicFabSettingsBinding>inflateInternal(inflater, R.layout.view_panic_fab_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPanicFabSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Created with no parent, so no parent layout params apply.
        return ViewDataBinding.<ViewPanicFabSettingsBinding>inflateInternal(inflater, R.layout.view_panic_fab_settings, null, false, component);
    }
    @NonNull
    public static ViewPanicFabSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicFabSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from this layout for the library to map it to this
        // binding type.
        return (ViewPanicFabSettingsBinding)bind(component, view, R.layout.view_panic_fab_settings);
    }
}
