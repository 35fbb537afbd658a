/*
 * Declares the abstract binding type for the zone-list category item layout. It holds the space
 * view and the bound ZoneListItem, leaves setItem to the concrete binding, and offers static
 * inflate and bind helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every helper resolves to the layout
 * view_security_zone_list_category_item.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public abstract class ViewSecurityZoneListCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final Space space;
    @Bindable
    protected ZoneListItem mItem;

    /**
     * _localFieldCount is how many observed fields the subclass watches; the concrete binding
     * passes 1, for the item.
     */
    protected ViewSecurityZoneListCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space space
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
    }
    public abstract void setItem(@Nullable ZoneListItem Item);
    @Nullable
    public ZoneListItem getItem() {
        return mItem;
    }
    @NonNull
    public static ViewSecurityZoneListCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSecurityZoneListCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSecurityZoneListCategoryItemBinding>inflateInternal(inflater, R.layout.view_security_zone_list_category_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSecurityZoneListCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSecurityZoneListCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewSecurityZoneListCategoryItemBinding>inflateInternal(inflater, R.layout.view_security_zone_list_category_item, null, false, component);
    }
    public static ViewSecurityZoneListCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSecurityZoneListCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ViewSecurityZoneListCategoryItemBinding)bind(component, view, R.layout.view_security_zone_list_category_item);
    }
}
