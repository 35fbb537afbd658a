/*
 * Declares the binding for a site-option list row, exposing its seven views as public fields
 * (three TextViews, two ImageViews and two separator Views) plus a bindable InstallerListItem that
 * a concrete subclass stores through setItem. As with the list binding, every inflate and bind
 * overload ends in inflateInternal or bind with this layout's resource, and the shorter forms use
 * DataBindingUtil's default component.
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
import com.renvotra.gold.InstallerListItem;

public abstract class ViewInstallerAccessSiteOptionListItemBinding extends ViewDataBinding {

    /**
     * These view fields are assigned once in the constructor from views the subclass passes in,
     * and never change afterwards.
     */
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final ImageView disclosure;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;

    /**
     * Written by the subclass's setItem and returned unchanged by getItem.
     */
    @Bindable
    protected InstallerListItem mItem;

    /**
     * The subclass must pass the views in this exact parameter order, since each argument is
     * stored in the field of the same name.
     */
    protected ViewInstallerAccessSiteOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailsText
        , ImageView disclosure
        , ImageView icon
        , TextView mainText
        , TextView secondaryText
        , View separator1
        , View separator2
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.detailsText = detailsText;
        this.disclosure = disclosure;
        this.icon = icon;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }
    /**
     * Implementations store the item and schedule a rebind of the row.
     */
    public abstract void setItem(@Nullable InstallerListItem Item);

    @Nullable
    public InstallerListItem getItem() {
        return mItem;
    }
    @NonNull
    public static ViewInstallerAccessSiteOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the @Deprecated overloads take an explicit binding component
        // instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessSiteOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewInstallerAccessSiteOptionListItemBinding)inflateInternal(inflater, R.layout.view_installer_access_site_option_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewInstallerAccessSiteOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessSiteOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with root null and attachToRoot false, so the caller must add the
        // returned view itself.
        return (ViewInstallerAccessSiteOptionListItemBinding)inflateInternal(inflater, R.layout.view_installer_access_site_option_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewInstallerAccessSiteOptionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInstallerAccessSiteOptionListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result, so the view should be the root of the site-option row layout.
        return (ViewInstallerAccessSiteOptionListItemBinding)bind(bindingComponent, view, R.layout.view_installer_access_site_option_list_item);
    }
}
