/*
 * Declares the billing layout's binding base. It exposes three views to callers (a doorbell
 * container and two badge frames), two bindable variables (a BillingViewModel and a
 * SiteBillingDelegate), and static inflate and bind entry points for R.layout.fragment_billing.
 * The setters are abstract, so an implementing class decides how a new value reaches the views,
 * while the getters only return the protected fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteBillingDelegate;
import com.renvotra.gold.ui.screens.billing.BillingViewModel;

public abstract class FragmentBillingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat doorbellContainer;
    @NonNull
    public final FrameLayout premiumBadge;
    @NonNull
    public final FrameLayout swanBadge;

    /**
     * These fields back the getters below. Nothing in this class assigns them, so they read null
     * until a subclass stores a value.
     */
    @Bindable
    protected BillingViewModel mViewModel;
    @Bindable
    protected SiteBillingDelegate mDelegate;

    protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat doorbellContainer
        , FrameLayout premiumBadge
        , FrameLayout swanBadge
    ) {
        // This stores the views a subclass resolved and hands _localFieldCount to ViewDataBinding
        // as the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.doorbellContainer = doorbellContainer;
        this.premiumBadge = premiumBadge;
        this.swanBadge = swanBadge;
    }

    /**
     * This is abstract: the implementing class decides how a model reaches the views and how null
     * is handled. The delegate setter follows the same rule.
     */
    public abstract void setViewModel(@Nullable BillingViewModel viewModel);
    @Nullable
    public BillingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDelegate(@Nullable SiteBillingDelegate delegate);
    @Nullable
    public SiteBillingDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component. root may be null, and the tree is attached to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned tree stands alone until the caller adds it.
        return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
    }
    @NonNull
    public static FragmentBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps an already inflated view from this layout instead of inflating a new one.
        return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
    }

}
