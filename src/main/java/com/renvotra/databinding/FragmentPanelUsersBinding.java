/*
 * Declares the typed binding for the fragment_panel_users layout. Public final fields expose the
 * views that have ids, and two bindable fields hold the view model and the delegate. Static
 * factories either inflate the layout or attach to an inflated view. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with this layout, and bind ends in the base bind lookup; the
 * concrete object returned is the subclass the library creates for the layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PanelUsersDelegate;
import com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel;
import com.renvotra.gold.uiUtils.customViews.search.SearchView;

public abstract class FragmentPanelUsersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addBtn;
    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final LinearLayoutCompat searchContainer;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final FrameLayout sortBtn;
    /**
     * Read through getViewModel and written only by the subclass setter, so callers must use
     * setViewModel for the change to reach the views.
     */
    @Bindable
    protected PanelUsersViewModel mViewModel;
    @Bindable
    protected PanelUsersDelegate mDelegate;

    /**
     * The local field count tells the base class how many observable slots the subclass registers;
     * the view arguments come from the subclass's mapped bindings array.
     */
    protected FragmentPanelUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addBtn, RecyclerView mainList, LinearLayoutCompat searchContainer,
        SearchView searchView, FrameLayout sortBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.mainList = mainList;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.sortBtn = sortBtn;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; assigning mViewModel
     * alone would not refresh any view.
     */
    public abstract void setViewModel(@Nullable PanelUsersViewModel viewModel);

    @Nullable
    public PanelUsersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDelegate(@Nullable PanelUsersDelegate delegate);

    @Nullable
    public PanelUsersDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentPanelUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads that take a component
        // explicitly are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanelUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot has the LayoutInflater meaning: when true the new view is added to root,
        // when false root only supplies layout parameters.
        return (FragmentPanelUsersBinding)ViewDataBinding.<FragmentPanelUsersBinding>inflateInternal(inflater, R.layout.fragment_panel_users, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPanelUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanelUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // parameters.
        return (FragmentPanelUsersBinding)ViewDataBinding.<FragmentPanelUsersBinding>inflateInternal(inflater, R.layout.fragment_panel_users, null, false, component);
    }
    @NonNull
    public static FragmentPanelUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanelUsersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view tree that is already inflated instead of inflating a new one.
        return (FragmentPanelUsersBinding)bind(component, view, R.layout.fragment_panel_users);
    }
}
