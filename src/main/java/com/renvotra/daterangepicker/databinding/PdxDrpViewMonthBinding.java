/*
 * Declares the binding type for the pdx_drp_view_month layout. It holds the RecyclerView found in
 * that layout and a MonthView delegate, and leaves setDelegate to subclasses. Its static inflate
 * and bind methods either inflate the layout or attach to an existing view, and cast the result to
 * this type.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.daterangepicker.R;
import com.renvotra.daterangepicker.ui.month.MonthView;

public abstract class PdxDrpViewMonthBinding extends ViewDataBinding {

        public final RecyclerView dayListView;

        @Bindable
        protected MonthView mDelegate;

        /**
         * _localFieldCount tells the base class how many observable slots a subclass may register.
         */
        protected PdxDrpViewMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView dayListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayListView = dayListView;
        }


        public abstract void setDelegate(@Nullable MonthView Delegate);
        public MonthView getDelegate() {
        return mDelegate;
        }



    /**
     * Uses the default binding component, and attachToRoot decides whether the inflated root is
     * added to root.
     */
    public static PdxDrpViewMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PdxDrpViewMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PdxDrpViewMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdx_drp_view_month, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static PdxDrpViewMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PdxDrpViewMonthBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PdxDrpViewMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdx_drp_view_month, null, false, bindingComponent);
    }


    /**
     * Maps an already-inflated view, and the layout id decides which binding class the view is
     * matched with.
     */
    public static PdxDrpViewMonthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PdxDrpViewMonthBinding bind(View view, Object bindingComponent) {
        return (PdxDrpViewMonthBinding)bind(bindingComponent, view, R.layout.pdx_drp_view_month);
    }
}
