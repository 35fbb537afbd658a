/*
 * Declares the single text input view of the box edit text layout and three bindable variables: an
 * icon click listener, an after-text-changed watcher and a BoxEditTextDelegate. It also offers
 * static factories for that layout. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, each with view_box_edit_text. The non-deprecated
 * forms pass DataBindingUtil.getDefaultComponent(). Storing and applying the variables is left to
 * the concrete binding, and the getters return what it last stored.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.delegates.BoxEditTextDelegate;

public abstract class ViewBoxEditTextBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText doorbellSn;
    /**
     * Null until the concrete setOnIconClick stores a value.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnIconClick;
    /**
     * TextViewBindingAdapter.AfterTextChanged is the data binding callback run after the text
     * changes.
     */
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextWatcher;
    @Bindable
    protected BoxEditTextDelegate mDelegate;
    /**
     * Receives the already looked-up input view; _localFieldCount is how many observable fields
     * the subclass tracks.
     */
    protected ViewBoxEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText doorbellSn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorbellSn = doorbellSn;
    }
    public abstract void setOnIconClick(@Nullable android.view.View.OnClickListener onIconClick);
    @Nullable
    public android.view.View.OnClickListener getOnIconClick() {
        return mOnIconClick;
    }
    public abstract void setTextWatcher(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher);
    @Nullable
    public androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged getTextWatcher() {
        return mTextWatcher;
    }
    public abstract void setDelegate(@Nullable BoxEditTextDelegate delegate);
    @Nullable
    public BoxEditTextDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ViewBoxEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoxEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBoxEditTextBinding)ViewDataBinding.inflateInternal(inflater, com.renvotra.R.layout.view_box_edit_text, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ViewBoxEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoxEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewBoxEditTextBinding)ViewDataBinding.inflateInternal(inflater, com.renvotra.R.layout.view_box_edit_text, null, false, component);
    }
    /**
     * Binds a view already inflated from view_box_edit_text and casts the result to this type.
     */
    public static ViewBoxEditTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBoxEditTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewBoxEditTextBinding)bind(component, view, com.renvotra.R.layout.view_box_edit_text);
    }
}
