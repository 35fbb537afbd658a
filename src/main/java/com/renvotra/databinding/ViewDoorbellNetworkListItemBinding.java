/*
 * Abstract binding for a network list row with four views: a connected label, an icon, a text
 * label and a refresh image. It holds a WifiListItemDelegate variable whose setter is left to the
 * subclass. All the static inflate and bind overloads resolve to view_doorbell_network_list_item,
 * and the ones with no component use DataBindingUtil's default component.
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

import com.renvotra.databinding.delegates.WifiListItemDelegate;

public abstract class ViewDoorbellNetworkListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectedView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView refreshImg;

    /**
     * The subclass passes binding slots 3, 1, 2 and 4 into these parameters in this order, so
     * reordering them means changing those indices too.
     */
    protected ViewDoorbellNetworkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView connectedView, ImageView iconView, TextView labelView, ImageView refreshImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectedView = connectedView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.refreshImg = refreshImg;
    }

    public abstract void setDelegate(@Nullable WifiListItemDelegate Delegate);
    @Nullable
    public WifiListItemDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Filled by the subclass's setDelegate; getDelegate returns null until then.
     */
    @Bindable
    protected WifiListItemDelegate mDelegate;
    @NonNull
    public static ViewDoorbellNetworkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellNetworkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ViewDoorbellNetworkListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_network_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDoorbellNetworkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellNetworkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached anywhere.
        return ViewDataBinding.<ViewDoorbellNetworkListItemBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_network_list_item, null, false, component);
    }
    @NonNull
    public static ViewDoorbellNetworkListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellNetworkListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an existing view of this layout, checked against the layout id, and
        // casts it to this type.
        return (ViewDoorbellNetworkListItemBinding) bind(component, view, com.renvotra.R.layout.view_doorbell_network_list_item);
    }
}
