/*
 * Abstract binding for the fragment_site_info layout, holding its module list and share image. It
 * exposes two bindable variables, a SiteInfoViewModel and a SiteInfoDelegate, whose setters a
 * concrete subclass must implement. The static inflate and bind methods supply this layout's id to
 * ViewDataBinding, using the default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteInfoDelegate;
import com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel;

public abstract class FragmentSiteInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView moduleList;
    @NonNull
    public final ImageView shareImg;

    /**
     * Set only through the subclass's setViewModel and read back by getViewModel, so it is null
     * until assigned.
     */
    @Bindable
    protected SiteInfoViewModel mViewModel;
    /**
     * A second bindable variable, independent of the view model. Each of the two can be set or
     * cleared without affecting the other.
     */
    @Bindable
    protected SiteInfoDelegate mDelegate;

    protected FragmentSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView moduleList, ImageView shareImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleList = moduleList;
        this.shareImg = shareImg;
    }

    public abstract void setViewModel(@Nullable SiteInfoViewModel viewModel);

    @Nullable
    public SiteInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Must be implemented alongside setViewModel, because each bindable variable has its own
     * setter.
     */
    public abstract void setDelegate(@Nullable SiteInfoDelegate delegate);

    @Nullable
    public SiteInfoDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged. With true, the inflated views are added to root
        // as part of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteInfoBinding>inflateInternal(inflater, R.layout.fragment_site_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root view is not yet in any
        // hierarchy.
        return ViewDataBinding.<FragmentSiteInfoBinding>inflateInternal(inflater, R.layout.fragment_site_info, null, false, component);
    }

    @NonNull
    public static FragmentSiteInfoBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteInfoBinding)bind(component, view, R.layout.fragment_site_info);
    }
}
