/*
 * Abstract base for the view_doorbell_config_menu layout binding. It holds the save button and the
 * bindable delegate and view model fields. Its static inflate and bind methods create or attach
 * the concrete binding. The setters are abstract, and ViewDoorbellConfigMenuBindingImpl implements
 * them.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel;

public abstract class ViewDoorbellConfigMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView saveBtn;
    @Bindable
    protected DoorBellConfigurationDelegate mDelegate;
    @Bindable
    protected DoorBellConfigViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks;
     * ViewDoorbellConfigMenuBindingImpl passes 1, for the delegate.
     */
    protected ViewDoorbellConfigMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveBtn = saveBtn;
    }

    public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);
    @Nullable
    public DoorBellConfigurationDelegate getDelegate() {
        return mDelegate;
    }

    public abstract void setViewModel(@Nullable DoorBellConfigViewModel viewModel);
    @Nullable
    public DoorBellConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewDoorbellConfigMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component; the overloads
        // that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellConfigMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_doorbell_config_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDoorbellConfigMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellConfigMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view.
        return inflateInternal(inflater, R.layout.view_doorbell_config_menu, null, false, bindingComponent);
    }
    public static ViewDoorbellConfigMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDoorbellConfigMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind attaches to a view that is already inflated; the cast assumes the view came from
        // view_doorbell_config_menu.
        return (ViewDoorbellConfigMenuBinding)bind(bindingComponent, view, R.layout.view_doorbell_config_menu);
    }


}
