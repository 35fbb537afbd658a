/*
 * Declares the three views and two bindable variables of the biometric settings row, plus static
 * ways to get a binding for its layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * view_biometric_settings_item. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() as the component. Because the setters are abstract, the
 * concrete binding decides whether and how a new value reaches the views.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.delegates.BiometricItemSettingsDelegate;

public abstract class ViewBiometricSettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout checkbox1;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBtn;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Getters return whatever the concrete setters last stored, null until then.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected BiometricItemSettingsDelegate mDelegate;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * looked up from the inflated layout.
     */
    protected ViewBiometricSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout checkbox1
        , androidx.appcompat.widget.SwitchCompat switchBtn
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox1 = checkbox1;
        this.switchBtn = switchBtn;
        this.title = title;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setDelegate(@Nullable BiometricItemSettingsDelegate delegate);
    @Nullable
    public BiometricItemSettingsDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ViewBiometricSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBiometricSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBiometricSettingsItemBinding)ViewDataBinding.inflateInternal(inflater, com.renvotra.R.layout.view_biometric_settings_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ViewBiometricSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBiometricSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewBiometricSettingsItemBinding)ViewDataBinding.inflateInternal(inflater, com.renvotra.R.layout.view_biometric_settings_item, null, false, component);
    }
    /**
     * Binds a view already inflated from view_biometric_settings_item and casts the result to this
     * type.
     */
    public static ViewBiometricSettingsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBiometricSettingsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewBiometricSettingsItemBinding)bind(component, view, com.renvotra.R.layout.view_biometric_settings_item);
    }
}
