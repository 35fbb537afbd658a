/*
 * Declares the splash layout's binding: a public progress bar field, a SplashViewModel slot and
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_splash_new. A subclass supplies the progress bar through the protected
 * constructor and implements setViewModel.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.splash.SplashViewModel;

public abstract class ActivitySplashNewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar splashProgressbar;

    /**
     * Null until setViewModel stores a view model; getViewModel returns it as is.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    protected ActivitySplashNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar splashProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashProgressbar = splashProgressbar;
    }

    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.splash.SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySplashNewBinding>inflateInternal(inflater, R.layout.activity_splash_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot mean the view is inflated standalone.
        return ViewDataBinding.<ActivitySplashNewBinding>inflateInternal(inflater, R.layout.activity_splash_new, null, false, component);
    }

    public static ActivitySplashNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding the base class returns for this layout id, so the view must come from
        // activity_splash_new.
        return (ActivitySplashNewBinding) bind(component, view, R.layout.activity_splash_new);
    }

}
