/*
 * Base type for the mandatory update layout binding: it exposes the layout's four text views, two
 * buttons and three images as public final fields and holds a MandatoryUpdateViewModel variable.
 * Static inflate overloads call inflateInternal with R.layout.activity_mandatory_update, and the
 * bind overloads wrap a view of that layout that was inflated earlier. The concrete subclass
 * supplies the views and implements setViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ActivityMandatoryUpdateBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so callers can keep the
     * references for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView availableText;
    @NonNull
    public final android.widget.ImageView cloudsImage;
    @NonNull
    public final android.widget.ImageView paradoxLogo;
    @NonNull
    public final android.widget.Button primaryBtn;
    @NonNull
    public final android.widget.ImageView rocketImage;
    @NonNull
    public final android.widget.Button secondaryBtn;
    @NonNull
    public final android.widget.TextView updateText;
    @NonNull
    public final android.widget.TextView versionAvailableMessage;
    @NonNull
    public final android.widget.TextView versionAvailableTitle;

    /**
     * Protected so the subclass can read it while binding and in click callbacks; getViewModel
     * returns whatever was last stored.
     */
    @Bindable
    protected com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel mViewModel;

    /**
     * The subclass passes the views in this fixed parameter order, and reordering the parameters
     * here would mismatch the casts in its constructor.
     */
    protected ActivityMandatoryUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView availableText
        , android.widget.ImageView cloudsImage
        , android.widget.ImageView paradoxLogo
        , android.widget.Button primaryBtn
        , android.widget.ImageView rocketImage
        , android.widget.Button secondaryBtn
        , android.widget.TextView updateText
        , android.widget.TextView versionAvailableMessage
        , android.widget.TextView versionAvailableTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableText = availableText;
        this.cloudsImage = cloudsImage;
        this.paradoxLogo = paradoxLogo;
        this.primaryBtn = primaryBtn;
        this.rocketImage = rocketImage;
        this.secondaryBtn = secondaryBtn;
        this.updateText = updateText;
        this.versionAvailableMessage = versionAvailableMessage;
        this.versionAvailableTitle = versionAvailableTitle;
    }

    /**
     * Each implementation decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel viewModel);

    public com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. Root, when given, provides layout parameters and
     * is the parent only if attachToRoot is true.
     */
    @NonNull
    public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, null, false, component);
    }
    /**
     * Returns a binding for an existing view of this layout; the cast assumes the view was
     * inflated from it.
     */
    public static ActivityMandatoryUpdateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMandatoryUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMandatoryUpdateBinding)bind(component, view, R.layout.activity_mandatory_update);
    }
}
