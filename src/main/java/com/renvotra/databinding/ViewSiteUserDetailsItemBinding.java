/*
 * Declares the user-details row binding: it exposes areaName, crownImg, siteName and userImg from
 * R.layout.view_site_user_details_item and holds a bindable UserDetailsDelegate whose setter a
 * subclass implements. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call
 * inflateInternal; bind attaches to a view already inflated from that layout.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.UserDetailsDelegate;

public abstract class ViewSiteUserDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaName;
    @NonNull
    public final ImageView crownImg;
    @NonNull
    public final TextView siteName;
    @NonNull
    public final ImageView userImg;
    @Bindable
    protected UserDetailsDelegate mDelegate;

    protected ViewSiteUserDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaName
        , ImageView crownImg
        , TextView siteName
        , ImageView userImg
        ) {
        // The four views come from the subclass's lookup in the layout and, being final, stay
        // fixed for this binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaName = areaName;
        this.crownImg = crownImg;
        this.siteName = siteName;
        this.userImg = userImg;
    }
    /**
     * getDelegate returns mDelegate, so a delegate set here is visible through it only once the
     * implementing subclass stores it in that field.
     */
    public abstract void setDelegate(@Nullable UserDetailsDelegate Delegate);
    @Nullable
    public UserDetailsDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewSiteUserDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSiteUserDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ViewSiteUserDetailsItemBinding)ViewDataBinding.<ViewSiteUserDetailsItemBinding>inflateInternal(inflater, R.layout.view_site_user_details_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSiteUserDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSiteUserDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, to be placed
        // by the caller.
        return (ViewSiteUserDetailsItemBinding)ViewDataBinding.<ViewSiteUserDetailsItemBinding>inflateInternal(inflater, R.layout.view_site_user_details_item, null, false, component);
    }
    public static ViewSiteUserDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSiteUserDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view against the
        // view_site_user_details_item layout id.
        return (ViewSiteUserDetailsItemBinding)bind(component, view, R.layout.view_site_user_details_item);
    }
}
