/*
 * Abstract binding for the view_doorbell_live_menu layout, exposing its menu ImageView and a
 * DoorBellConfigurationDelegate variable. All the static inflate and bind overloads lead to
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads that take no
 * component use DataBindingUtil's default component. What setDelegate does is left to the concrete
 * subclass.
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

import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public abstract class ViewDoorbellLiveMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView menuImg;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots;
     * the subclass supplies the image after mapping the views.
     */
    protected ViewDoorbellLiveMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuImg = menuImg;
    }

    public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate Delegate);
    @Nullable
    public DoorBellConfigurationDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Subclasses write this field in setDelegate and getDelegate only returns it, so it is null
     * until a delegate is set.
     */
    @Bindable
    protected DoorBellConfigurationDelegate mDelegate;
    @NonNull
    public static ViewDoorbellLiveMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellLiveMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, attachToRoot true adds the inflated view to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ViewDoorbellLiveMenuBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_live_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDoorbellLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellLiveMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewDoorbellLiveMenuBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_live_menu, null, false, component);
    }
    @NonNull
    public static ViewDoorbellLiveMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellLiveMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view and checks it against this
        // layout id before the cast.
        return (ViewDoorbellLiveMenuBinding) bind(component, view, com.renvotra.R.layout.view_doorbell_live_menu);
    }
}
