/*
 * Gives typed access to the panic progress layout: two Lottie animation views, several text views,
 * a divider, a map icon and one bindable PanicV3ViewModel. Instances come from inflate, which
 * builds the tree from view_panic_v3_progress, or from bind, which wraps a tree inflated
 * elsewhere. Every overload ends in a ViewDataBinding helper that returns the binding for that
 * layout. The subclass supplies setViewModel, which fills the protected mViewModel field that
 * getViewModel returns and that the subclass's click handling reads.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel;

public abstract class ViewPanicV3ProgressBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView centralAnimation;

    /**
     * Null is allowed; while it is null, the subclass ignores taps on the close and location
     * texts.
     */
    @Bindable
    protected PanicV3ViewModel mViewModel;


    @NonNull
    public final TextView centralStation;

    @NonNull
    public final TextView centralTextResult;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView panicMapIcon;

    /**
     * The close action; the subclass routes its taps to the view model.
     */
    @NonNull
    public final TextView panicProgressClose;

    @NonNull
    public final TextView title;

    /**
     * The location action; the subclass routes its taps to the view model.
     */
    @NonNull
    public final TextView turnLocationOn;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView userAnimation;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userTitle;

    /**
     * The subclass implementation also registers the model for change notifications before storing
     * it.
     */
    public abstract void setViewModel(@Nullable PanicV3ViewModel viewModel);

    /**
     * Eleven views arrive in declaration order, already cast by the subclass; the subclass passes
     * a local field count of 1 for the view model.
     */
    protected ViewPanicV3ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView centralAnimation, TextView centralStation,
            TextView centralTextResult, View divider, ImageView panicMapIcon,
            TextView panicProgressClose, TextView title, TextView turnLocationOn,
            com.airbnb.lottie.LottieAnimationView userAnimation, TextView userInfo, TextView userTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centralAnimation = centralAnimation;
        this.centralStation = centralStation;
        this.centralTextResult = centralTextResult;
        this.divider = divider;
        this.panicMapIcon = panicMapIcon;
        this.panicProgressClose = panicProgressClose;
        this.title = title;
        this.turnLocationOn = turnLocationOn;
        this.userAnimation = userAnimation;
        this.userInfo = userInfo;
        this.userTitle = userTitle;
    }

    @Nullable
    public PanicV3ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ViewPanicV3ProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicV3ProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPanicV3ProgressBinding>inflateInternal(inflater, R.layout.view_panic_v3_progress, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root comes back detached.
     */
    @NonNull
    public static ViewPanicV3ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPanicV3ProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPanicV3ProgressBinding>inflateInternal(inflater, R.layout.view_panic_v3_progress, null, false, component);
    }

    /**
     * For a view already inflated from view_panic_v3_progress, using the default component.
     */
    public static ViewPanicV3ProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPanicV3ProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPanicV3ProgressBinding)bind(component, view, R.layout.view_panic_v3_progress);
    }
}
