/*
 * Abstract base for a binding over the fragment_assign_shortcut layout. It holds final references
 * to the layout's id'd views, which the constructor sets once, and a bindable
 * AssignShortcutViewModel whose setter is left abstract. The static inflate and bind methods
 * obtain an instance through ViewDataBinding using that layout id.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel;

public abstract class FragmentAssignShortcutBinding extends ViewDataBinding {
    @NonNull
    public final View doorbellDivider;

    @NonNull
    public final View doorbellEndDivider;

    @NonNull
    public final RecyclerView doorbellList;

    @NonNull
    public final TextView doorbellTitle;

    @NonNull
    public final ConstraintLayout hideShortcut;

    @NonNull
    public final View hideShortcutDivider;

    @NonNull
    public final View hideShortcutEndDivider;

    @NonNull
    public final SwitchCompat hideSwitch;

    @NonNull
    public final TextView hideText;

    @NonNull
    public final View outputDivider;

    @NonNull
    public final View outputEndDivider;

    @NonNull
    public final RecyclerView outputList;

    @NonNull
    public final TextView outputTitle;

    /**
     * Written by a subclass's setViewModel; getViewModel returns it, or null until a view model
     * has been set.
     */
    @Bindable
    protected AssignShortcutViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of watched fields. The view arguments
     * are stored in exactly the order given, so a caller must pass them in this order.
     */
    protected FragmentAssignShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View doorbellDivider, View doorbellEndDivider, RecyclerView doorbellList, TextView doorbellTitle,
        ConstraintLayout hideShortcut, View hideShortcutDivider, View hideShortcutEndDivider, SwitchCompat hideSwitch,
        TextView hideText, View outputDivider, View outputEndDivider, RecyclerView outputList,
        TextView outputTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorbellDivider = doorbellDivider;
        this.doorbellEndDivider = doorbellEndDivider;
        this.doorbellList = doorbellList;
        this.doorbellTitle = doorbellTitle;
        this.hideShortcut = hideShortcut;
        this.hideShortcutDivider = hideShortcutDivider;
        this.hideShortcutEndDivider = hideShortcutEndDivider;
        this.hideSwitch = hideSwitch;
        this.hideText = hideText;
        this.outputDivider = outputDivider;
        this.outputEndDivider = outputEndDivider;
        this.outputList = outputList;
        this.outputTitle = outputTitle;
    }

    public abstract void setViewModel(@Nullable AssignShortcutViewModel viewModel);

    @Nullable
    public AssignShortcutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentAssignShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignShortcutBinding>inflateInternal(inflater, R.layout.fragment_assign_shortcut, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentAssignShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignShortcutBinding>inflateInternal(inflater, R.layout.fragment_assign_shortcut, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_assign_shortcut, using the default
     * component.
     */
    @NonNull
    public static FragmentAssignShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssignShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind lookup is cast to this type, which holds only because
        // the layout id passed is fragment_assign_shortcut.
        return (FragmentAssignShortcutBinding)bind(component, view, R.layout.fragment_assign_shortcut);
    }
}
