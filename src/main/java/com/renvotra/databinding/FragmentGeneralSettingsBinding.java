/*
 * Declares the typed binding for the general settings layout. It holds the bindable
 * GeneralSettingsViewModel, leaves setViewModel to a concrete subclass, and offers static inflate
 * and bind factories that all resolve to R.layout.fragment_general_settings. The shorter factories
 * fill in DataBindingUtil's default component and forward to the overloads that take a component.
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
import com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel;

public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {

    @Bindable
    protected GeneralSettingsViewModel mViewModel;

    protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GeneralSettingsViewModel viewModel);

    @Nullable
    public GeneralSettingsViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null before any call.
        return mViewModel;
    }

    public static FragmentGeneralSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeneralSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, component);
    }

    public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (FragmentGeneralSettingsBinding)bind(component, view, R.layout.fragment_general_settings);
    }
}
