/*
 * Declares the binding type for the select-users layout. It holds the select-all checkbox, the
 * main list and the select-all container, plus two bindable variables, a view model and a
 * delegate, whose setters the subclass implements. Static inflate and bind methods create an
 * instance for R.layout.fragment_select_users or attach one to a view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class FragmentSelectUsersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectAllContainer;
    // variables
    @Bindable
    @Nullable
    protected com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel mViewModel;
    @Bindable
    @Nullable
    protected com.renvotra.databinding.delegates.SelectUserDelegate mDelegate;

    /**
     * The views arrive already found by the subclass; _localFieldCount sizes the observer slots
     * held by ViewDataBinding.
     */
    protected FragmentSelectUsersBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.recyclerview.widget.RecyclerView mainList
        , androidx.constraintlayout.widget.ConstraintLayout selectAllContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.mainList = mainList;
        this.selectAllContainer = selectAllContainer;
    }
    /**
     * Abstract, so the subclass decides whether setting the view model triggers any view update.
     */
    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel ViewModel);
    @Nullable
    public com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDelegate(@Nullable com.renvotra.databinding.delegates.SelectUserDelegate Delegate);
    @Nullable
    public com.renvotra.databinding.delegates.SelectUserDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentSelectUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSelectUsersBinding>inflateInternal(inflater, R.layout.fragment_select_users, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectUsersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is created detached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentSelectUsersBinding>inflateInternal(inflater, R.layout.fragment_select_users, null, false, component);
    }
    public static FragmentSelectUsersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectUsersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout and casts the result to
        // this type.
        return (FragmentSelectUsersBinding)bind(component, view, R.layout.fragment_select_users);
    }
}
