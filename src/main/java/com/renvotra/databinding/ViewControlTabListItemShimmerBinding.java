/*
 * Declares the typed view fields of the shimmer placeholder row and the static ways to get one.
 * Each inflate overload inflates R.layout.view_control_tab_list_item_shimmer through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads that take no component pass DataBindingUtil's default component, and the protected
 * constructor only stores views that a subclass has already found.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewControlTabListItemShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline horizontalGuide;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView indexView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final Guideline verticalGuide;
    /**
     * _localFieldCount is the number of observable slots; the shown implementation passes 0
     * because the layout has no variables.
     */
    protected ViewControlTabListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , Guideline horizontalGuide
        , ImageView iconView
        , TextView indexView
        , TextView labelView
        , TextView statusView
        , Guideline verticalGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.horizontalGuide = horizontalGuide;
        this.iconView = iconView;
        this.indexView = indexView;
        this.labelView = labelView;
        this.statusView = statusView;
        this.verticalGuide = verticalGuide;
    }

    @NonNull
    public static ViewControlTabListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlTabListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewControlTabListItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_tab_list_item_shimmer, root, attachToRoot, component);
    }
    @NonNull
    public static ViewControlTabListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlTabListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewControlTabListItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_tab_list_item_shimmer, null, false, component);
    }
    /**
     * Expects a view inflated from the shimmer layout, and returns its binding cast to this type.
     */
    public static ViewControlTabListItemShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewControlTabListItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewControlTabListItemShimmerBinding)bind(component, view, R.layout.view_control_tab_list_item_shimmer);
    }
}
