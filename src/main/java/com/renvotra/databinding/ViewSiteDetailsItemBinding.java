/*
 * Declares the views and bindable inputs for the view_site_details_item layout: an arrow image, a
 * nested ViewSiteImageBinding for the site image and a site name text. The inputs are a name, a
 * token, an id, a UserDetailsDelegate, a click listener and a SiteImageDelegate. The setters are
 * abstract and the getters return the stored fields. The static inflate and bind methods create
 * the concrete binding or attach it.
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
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;

public abstract class ViewSiteDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImg;
    /**
     * This is the binding of an included layout rather than a plain view, so that layout's own
     * views and inputs are reached through this nested binding.
     */
    @NonNull
    public final ViewSiteImageBinding itemImg;
    @NonNull
    public final TextView siteName;
    /**
     * These hold the last values passed to the setters. The getters return them as they are,
     * whether or not they have been applied to the views yet.
     */
    @Bindable
    protected String mSiteName;
    @Bindable
    protected String mSiteToken;
    @Bindable
    protected Long mSiteId;
    @Bindable
    protected com.renvotra.databinding.delegates.UserDetailsDelegate mDelegate;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected SiteImageDelegate mSiteImageDelegate;

    /**
     * _localFieldCount is how many observable inputs the concrete subclass tracks.
     */
    protected ViewSiteDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImg, ViewSiteImageBinding itemImg, TextView siteName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.itemImg = itemImg;
        this.siteName = siteName;
    }

    public abstract void setSiteName(@Nullable String siteName);

    @Nullable
    public String getSiteName() {
        return mSiteName;
    }

    public abstract void setSiteToken(@Nullable String siteToken);

    @Nullable
    public String getSiteToken() {
        return mSiteToken;
    }

    public abstract void setSiteId(@Nullable Long siteId);

    @Nullable
    public Long getSiteId() {
        return mSiteId;
    }

    public abstract void setDelegate(@Nullable com.renvotra.databinding.delegates.UserDetailsDelegate delegate);

    @Nullable
    public com.renvotra.databinding.delegates.UserDetailsDelegate getDelegate() {
        return mDelegate;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setSiteImageDelegate(@Nullable SiteImageDelegate siteImageDelegate);

    @Nullable
    public SiteImageDelegate getSiteImageDelegate() {
        return mSiteImageDelegate;
    }

    @NonNull
    public static ViewSiteDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The inflated root joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_site_details_item and casts the returned binding to this type.
        return (ViewSiteDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_site_details_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSiteDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to a container.
        return (ViewSiteDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_site_details_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ViewSiteDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSiteDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from view_site_details_item, since the result is cast to this type.
        return (ViewSiteDetailsItemBinding) bind(component, view, R.layout.view_site_details_item);
    }
}
