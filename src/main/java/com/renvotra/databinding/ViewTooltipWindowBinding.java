/*
 * Gives typed access to the seven views of the tooltip window layout: the bubble and content
 * containers, the indicator image, the title and message text, the action button and the close
 * button. The layout declares no bindable variables, so callers fill these views directly after
 * getting the binding from inflate or bind. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those hand the layout id to ViewDataBinding, which
 * returns the concrete binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewTooltipWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final LinearLayoutCompat bubbleContainer;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView indicatorView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    /**
     * Receives the views already located by the subclass, in the parameter order listed here. The
     * root itself is not among them.
     */
    protected ViewTooltipWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionBtn, LinearLayoutCompat bubbleContainer, ImageButton closeBtn,
        ConstraintLayout contentContainer, ImageView indicatorView, TextView messageView,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.bubbleContainer = bubbleContainer;
        this.closeBtn = closeBtn;
        this.contentContainer = contentContainer;
        this.indicatorView = indicatorView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * Inflates into the given parent. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTooltipWindowBinding>inflateInternal(inflater, R.layout.view_tooltip_window, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    @NonNull
    public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTooltipWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTooltipWindowBinding>inflateInternal(inflater, R.layout.view_tooltip_window, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere from this same layout; the cast assumes the returned binding
     * belongs to this layout.
     */
    public static ViewTooltipWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTooltipWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTooltipWindowBinding)bind(component, view, R.layout.view_tooltip_window);
    }
}
