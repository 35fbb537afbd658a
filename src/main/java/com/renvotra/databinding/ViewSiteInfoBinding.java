/*
 * Declares the binding shape for the site info layout. It holds five public views taken from the
 * inflated hierarchy, a divider and four text views. It also holds a bindable SiteInfoItemDelegate
 * that the subclass setter stores in mDelegate and getDelegate returns. The static inflate and
 * bind methods create a binding for R.layout.view_site_info or attach one to an existing view, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.renvotra.databinding.delegates.SiteInfoItemDelegate;

public abstract class ViewSiteInfoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView lable;
    @NonNull
    public final TextView secondLineValue;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final TextView value;
    @Bindable
    protected SiteInfoItemDelegate mDelegate;

    /**
     * The views arrive already located by the concrete subclass; _localFieldCount is its number of
     * observed slots.
     */
    protected ViewSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TextView lable, TextView secondLineValue, TextView secondValue,
        TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.lable = lable;
        this.secondLineValue = secondLineValue;
        this.secondValue = secondValue;
        this.value = value;
    }

    /**
     * Implemented by the subclass, which decides how a new delegate reaches the views.
     */
    public abstract void setDelegate(@Nullable SiteInfoItemDelegate delegate);

    @Nullable
    public SiteInfoItemDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSiteInfoBinding>inflateInternal(inflater, R.layout.view_site_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed here, so the returned hierarchy is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ViewSiteInfoBinding>inflateInternal(inflater, R.layout.view_site_info, null, false, component);
    }

    @NonNull
    public static ViewSiteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_site_info; the cast assumes the view came from
        // that layout.
        return (ViewSiteInfoBinding)bind(component, view, R.layout.view_site_info);
    }
}
