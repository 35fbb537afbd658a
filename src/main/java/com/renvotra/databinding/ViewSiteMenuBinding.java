/*
 * Declares the binding type for the view_site_menu layout: it holds the updateBadge view and the
 * last SiteTabMenuDelegate stored, and leaves setDelegate to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.view_site_menu, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteTabMenuDelegate;

public abstract class ViewSiteMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView updateBadge;

    @Bindable
    protected SiteTabMenuDelegate mDelegate;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it is
     * passed straight to ViewDataBinding.
     */
    protected ViewSiteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView updateBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateBadge = updateBadge;
    }
    /**
     * Subclasses decide how the delegate is observed; ViewSiteMenuBindingImpl registers on it,
     * marks it dirty and requests a rebind.
     */
    public abstract void setDelegate(@Nullable SiteTabMenuDelegate delegate);
    /**
     * Returns whatever was last stored in mDelegate, or null before any delegate is set.
     */
    public SiteTabMenuDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewSiteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_site_menu, root, attachToRoot, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep their usual LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<ViewSiteMenuBinding>inflateInternal(inflater,
                R.layout.view_site_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_site_menu, null, false, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ViewSiteMenuBinding>inflateInternal(inflater,
                R.layout.view_site_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ViewSiteMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a view_site_menu layout.
        return (ViewSiteMenuBinding)bind(bindingComponent, view, R.layout.view_site_menu);
    }
}
