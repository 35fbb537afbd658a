/*
 * Declares the views and delegate slot of the number picker layout, plus the static ways to get a
 * binding for it. inflate builds R.layout.view_number_picker, and bind attaches to a view already
 * inflated from that layout. Both hand back the concrete subclass the binding library pairs with
 * the layout. Subclasses fill colonView, labelView and pickerView from the mapped views and
 * implement setDelegate.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.NumberPickerDelegate;

public abstract class ViewNumberPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView colonView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final NumberPicker pickerView;
    /**
     * Written only by setDelegate in a subclass. getDelegate returns it as stored, which may be
     * null.
     */
    @Bindable
    protected NumberPickerDelegate mDelegate;

    protected ViewNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView colonView, TextView labelView, NumberPicker pickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colonView = colonView;
        this.labelView = labelView;
        this.pickerView = pickerView;
    }

    public abstract void setDelegate(@Nullable NumberPickerDelegate Delegate);

    @Nullable
    public NumberPickerDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. A non-null root also
        // supplies the layout params.
        return ViewDataBinding.<ViewNumberPickerBinding>inflateInternal(inflater, R.layout.view_number_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the view is created detached and without parent layout params.
        return ViewDataBinding.<ViewNumberPickerBinding>inflateInternal(inflater, R.layout.view_number_picker, null, false, component);
    }
    @NonNull
    public static ViewNumberPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNumberPickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from this layout for the library to map it to this
        // binding type.
        return (ViewNumberPickerBinding)bind(component, view, R.layout.view_number_picker);
    }
}
