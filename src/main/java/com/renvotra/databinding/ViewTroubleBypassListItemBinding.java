/*
 * Exposes the views of a trouble list row (its container, label, label container and type icon)
 * together with one bindable Trouble item. Callers inflate or bind the layout, then call setItem.
 * The subclass implements that setter and copies the item's label and icon resource into the views
 * on the next rebind. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.modelv2.Trouble;

public abstract class ViewTroubleBypassListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final LinearLayoutCompat labelViewContainer;

    @NonNull
    public final ImageView typeIconView;

    /**
     * The item last passed to setItem. getItem returns it and the subclass reads it during a
     * rebind, so it is null before the first setItem.
     */
    @Bindable
    protected Trouble mItem;

    /**
     * Receives the views already located by the subclass; the first three arguments go unchanged
     * to ViewDataBinding.
     */
    protected ViewTroubleBypassListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, TextView labelView,
        LinearLayoutCompat labelViewContainer, ImageView typeIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelView = labelView;
        this.labelViewContainer = labelViewContainer;
        this.typeIconView = typeIconView;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable Trouble item);

    @Nullable
    public Trouble getItem() {
        return mItem;
    }

    /**
     * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
     * parameters and the caller attaches the view.
     */
    @NonNull
    public static ViewTroubleBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTroubleBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTroubleBypassListItemBinding>inflateInternal(inflater, R.layout.view_trouble_bypass_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the returned root.
     */
    @NonNull
    public static ViewTroubleBypassListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTroubleBypassListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTroubleBypassListItemBinding>inflateInternal(inflater, R.layout.view_trouble_bypass_list_item, null, false, component);
    }

    /**
     * Attaches to an existing view from this layout instead of inflating a new one.
     */
    public static ViewTroubleBypassListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTroubleBypassListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewTroubleBypassListItemBinding)bind(component, view, R.layout.view_trouble_bypass_list_item);
    }
}
