/*
 * Abstract base for the view_doorbell_config_premium_promotion layout binding. It holds the
 * discover button frame, an image view and the bindable click listener. Static inflate and bind
 * methods create or attach the concrete binding. setOnClick is implemented by
 * ViewDoorbellConfigPremiumPromotionBindingImpl, which installs the listener on discoverBtn.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorbellConfigPremiumPromotionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout discoverBtn;
    @NonNull
    public final ImageView img;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass passes 0 as _localFieldCount because it observes no objects; the listener is a
     * plain variable.
     */
    protected ViewDoorbellConfigPremiumPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        FrameLayout discoverBtn, ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverBtn = discoverBtn;
        this.img = img;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ViewDoorbellConfigPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component; those that take
        // one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellConfigPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_doorbell_config_premium_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDoorbellConfigPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellConfigPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return inflateInternal(inflater, R.layout.view_doorbell_config_premium_promotion, null, false, bindingComponent);
    }
    public static ViewDoorbellConfigPremiumPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDoorbellConfigPremiumPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from view_doorbell_config_premium_promotion.
        return (ViewDoorbellConfigPremiumPromotionBinding)bind(bindingComponent, view, R.layout.view_doorbell_config_premium_promotion);
    }


}
