/*
 * Declares the token-row binding: it exposes the tokenContainer layout and holds a bindable
 * SiteInfoItemDelegate whose setter a subclass implements. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, which
 * inflate R.layout.view_site_token through inflateInternal; bind wraps a view that is already
 * inflated.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteInfoItemDelegate;

public abstract class ViewSiteTokenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat tokenContainer;
    @Bindable
    protected SiteInfoItemDelegate mDelegate;

    protected ViewSiteTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat tokenContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tokenContainer = tokenContainer;
    }
    public abstract void setDelegate(@Nullable SiteInfoItemDelegate Delegate);
    @Nullable
    public SiteInfoItemDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewSiteTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSiteTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ViewSiteTokenBinding)ViewDataBinding.<ViewSiteTokenBinding>inflateInternal(inflater, R.layout.view_site_token, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSiteTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSiteTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached
        // for the caller to place.
        return (ViewSiteTokenBinding)ViewDataBinding.<ViewSiteTokenBinding>inflateInternal(inflater, R.layout.view_site_token, null, false, component);
    }
    public static ViewSiteTokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSiteTokenBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view against the view_site_token layout
        // id.
        return (ViewSiteTokenBinding)bind(component, view, R.layout.view_site_token);
    }
}
