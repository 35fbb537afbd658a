/*
 * Declares the binding shape for the site image layout: two public views, editView and mainView,
 * and two bindable values, an isLarge flag and a SiteImageDelegate, whose setters a subclass
 * implements. The static inflate and bind methods create a binding for R.layout.view_site_image or
 * attach one to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;

public abstract class ViewSiteImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView editView;
    @NonNull
    public final AppCompatImageView mainView;
    /**
     * mIsLarge and mDelegate are written by the subclass setters and read back by the getters
     * below.
     */
    @Bindable
    protected Boolean mIsLarge;
    @Bindable
    protected SiteImageDelegate mDelegate;

    /**
     * _localFieldCount is the number of observed slots the concrete subclass uses. The two views
     * come from the slot array it maps.
     */
    protected ViewSiteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView editView, AppCompatImageView mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.mainView = mainView;
    }

    public abstract void setIsLarge(@Nullable Boolean isLarge);

    @Nullable
    public Boolean getIsLarge() {
        return mIsLarge;
    }

    public abstract void setDelegate(@Nullable SiteImageDelegate delegate);

    @Nullable
    public SiteImageDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewSiteImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSiteImageBinding>inflateInternal(inflater, R.layout.view_site_image, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSiteImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ViewSiteImageBinding>inflateInternal(inflater, R.layout.view_site_image, null, false, component);
    }

    @NonNull
    public static ViewSiteImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_site_image; the cast relies on the layout id
        // selecting this binding type.
        return (ViewSiteImageBinding)bind(component, view, R.layout.view_site_image);
    }
}
