/*
 * Abstract binding for the activity_input_wifi layout: static inflate and bind overloads create or
 * attach the concrete binding, and subclasses supply setViewModel for the view model held here.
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
import com.renvotra.gold.ui.inputWifi.InputWifiViewModel;

public abstract class ActivityInputWifiBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel, which also sends a notification under variable id
     * 660.
     */
    @Bindable
    protected InputWifiViewModel mViewModel;

    protected ActivityInputWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The overloads without a component use the default binding component; each ends in
     * inflateInternal with this layout's id and the given parent and attach flag.
     */
    public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputWifiBinding>inflateInternal(inflater, R.layout.activity_input_wifi, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputWifiBinding>inflateInternal(inflater, R.layout.activity_input_wifi, null, false, component);
    }

    public static ActivityInputWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; the cast assumes the view came from this
        // layout.
        return (ActivityInputWifiBinding)bind(component, view, R.layout.activity_input_wifi);
    }

    public abstract void setViewModel(InputWifiViewModel viewModel);

    public InputWifiViewModel getViewModel() {
        return mViewModel;
    }
}
