/*
 * Declares the Wi-Fi selection layout's binding: public fields for the list and its
 * swipe-to-refresh container, a WifiSelectionViewModel slot, and static factories. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads inflate or bind R.layout.activity_wifi_selection. A subclass passes
 * the located views into the protected constructor and implements setViewModel to fill mViewModel.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.R;
import com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel;

public abstract class ActivityWifiSelectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds whatever setViewModel stored; getViewModel returns null before that.
     */
    @Bindable
    protected WifiSelectionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityWifiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView mainList
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainList = mainList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel viewModel);

    @Nullable
    public WifiSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWifiSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityWifiSelectionBinding>inflateInternal(inflater, R.layout.activity_wifi_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWifiSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot inflate the view standalone.
        return ViewDataBinding.<ActivityWifiSelectionBinding>inflateInternal(inflater, R.layout.activity_wifi_selection, null, false, component);
    }

    public static ActivityWifiSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWifiSelectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding the base class returns for this layout id, so the view must come from
        // activity_wifi_selection.
        return (ActivityWifiSelectionBinding) bind(component, view, R.layout.activity_wifi_selection);
    }

}
