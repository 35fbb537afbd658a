/*
 * Declares the binding type for the dialog_input layout. It exposes the input field, two buttons,
 * the container and the title as public final views, set once by the constructor. It holds an
 * InputDialogViewModel in mViewModel, whose setter subclasses implement. Static inflate and bind
 * factories tie the dialog_input layout id to this type.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.viewModels.InputDialogViewModel;

public abstract class DialogInputBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.EditText inputView;
    @NonNull
    public final android.widget.Button neutralBtn;
    @NonNull
    public final android.widget.Button positiveBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionContainer;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected InputDialogViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount is the number of
     * observer slots the subclass uses.
     */
    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputView
        , android.widget.Button neutralBtn
        , android.widget.Button positiveBtn
        , androidx.constraintlayout.widget.ConstraintLayout questionContainer
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.neutralBtn = neutralBtn;
        this.positiveBtn = positiveBtn;
        this.questionContainer = questionContainer;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable InputDialogViewModel ViewModel);

    /**
     * Returns what the subclass last stored in mViewModel, which is null until a ViewModel is set.
     */
    @Nullable
    public InputDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The deprecated overloads take the binding component explicitly. The others pass
     * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
     */
    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, com.renvotra.R.layout.dialog_input, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the views without a parent, so the caller attaches the
        // root itself.
        return androidx.databinding.ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, com.renvotra.R.layout.dialog_input, null, false, component);
    }
    @NonNull
    public static DialogInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of the dialog_input layout, because the result is cast to this
        // binding type.
        return (DialogInputBinding)bind(component, view, com.renvotra.R.layout.dialog_input);
    }
    @NonNull
    public static DialogInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
