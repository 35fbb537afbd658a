/*
 * Declares the typed holder for the promotion dialog layout: twelve public view fields that the
 * constructor fills once, plus static helpers that inflate that layout or attach to a view tree
 * already inflated from it. Every helper hands the same layout resource to ViewDataBinding, which
 * does the view lookup and returns the binding. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorbellPremiumPromotionDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout closeBtn;
    @NonNull
    public final android.widget.ImageView cloudImg;
    @NonNull
    public final android.widget.TextView cloudText;
    @NonNull
    public final android.widget.FrameLayout discoverBtn;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView insuranceImg;
    @NonNull
    public final android.widget.TextView insuranceSubText;
    @NonNull
    public final android.widget.TextView insuranceText;
    @NonNull
    public final android.widget.ImageView recordImg;
    @NonNull
    public final android.widget.TextView recordText;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The views arrive in a fixed order, which a subclass must match when it passes them in from
     * its binding array; the local field count is passed on to ViewDataBinding.
     */
    protected ViewDoorbellPremiumPromotionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout closeBtn
        , android.widget.ImageView cloudImg
        , android.widget.TextView cloudText
        , android.widget.FrameLayout discoverBtn
        , android.widget.ImageView img
        , android.widget.ImageView insuranceImg
        , android.widget.TextView insuranceSubText
        , android.widget.TextView insuranceText
        , android.widget.ImageView recordImg
        , android.widget.TextView recordText
        , android.widget.TextView subTitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.cloudImg = cloudImg;
        this.cloudText = cloudText;
        this.discoverBtn = discoverBtn;
        this.img = img;
        this.insuranceImg = insuranceImg;
        this.insuranceSubText = insuranceSubText;
        this.insuranceText = insuranceText;
        this.recordImg = recordImg;
        this.recordText = recordText;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * This overload inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static ViewDoorbellPremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no layout params from any
        // parent and is not attached.
        return ViewDataBinding.<ViewDoorbellPremiumPromotionDialogBinding>inflateInternal(inflater, R.layout.view_doorbell_premium_promotion_dialog, null, false, component);
    }
    /**
     * When attachToRoot is true the root is added to the given parent; when it is false the parent
     * only supplies layout params.
     */
    @NonNull
    public static ViewDoorbellPremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDoorbellPremiumPromotionDialogBinding>inflateInternal(inflater, R.layout.view_doorbell_premium_promotion_dialog, root, attachToRoot, component);
    }
    /**
     * The view passed in must already hold this layout, since the lookup is keyed by this layout's
     * resource.
     */
    @NonNull
    public static ViewDoorbellPremiumPromotionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding type that ViewDataBinding.bind returns.
        return (ViewDoorbellPremiumPromotionDialogBinding)bind(component, view, R.layout.view_doorbell_premium_promotion_dialog);
    }
}
