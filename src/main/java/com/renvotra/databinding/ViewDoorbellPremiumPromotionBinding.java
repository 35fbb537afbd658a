/*
 * Abstract binding for view_doorbell_premium_promotion that exposes nine views: images for bell,
 * cloud, insurance and record, and texts for cloud, insurance, insurance subtext, record and a
 * title. It also holds three bindable values: discover and close click listeners and a canClose
 * flag. Each getter returns a protected field that the subclass's setter fills. All the static
 * inflate and bind overloads resolve to that layout id, and the ones with no component use
 * DataBindingUtil's default component.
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

public abstract class ViewDoorbellPremiumPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bellImg;
    @NonNull
    public final ImageView cloudImg;
    @NonNull
    public final TextView cloudText;
    @NonNull
    public final ImageView insuranceImg;
    @NonNull
    public final TextView insuranceSubText;
    @NonNull
    public final TextView insuranceText;
    @NonNull
    public final ImageView recordImg;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final TextView title;

    /**
     * The nine views arrive in a fixed order from the subclass after mapping; this constructor
     * only stores them in the matching final fields.
     */
    protected ViewDoorbellPremiumPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bellImg, ImageView cloudImg, TextView cloudText, ImageView insuranceImg
        , TextView insuranceSubText, TextView insuranceText, ImageView recordImg
        , TextView recordText, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellImg = bellImg;
        this.cloudImg = cloudImg;
        this.cloudText = cloudText;
        this.insuranceImg = insuranceImg;
        this.insuranceSubText = insuranceSubText;
        this.insuranceText = insuranceText;
        this.recordImg = recordImg;
        this.recordText = recordText;
        this.title = title;
    }

    /**
     * The subclass implements this setter and stores the listener in mOnDiscoverClick;
     * getOnDiscoverClick returns null until it does.
     */
    public abstract void setOnDiscoverClick(@Nullable View.OnClickListener OnDiscoverClick);
    @Nullable
    public View.OnClickListener getOnDiscoverClick() {
        return mOnDiscoverClick;
    }

    /**
     * Same pattern for the close listener, which lives in mOnCloseClick and is null until it is
     * set.
     */
    public abstract void setOnCloseClick(@Nullable View.OnClickListener OnCloseClick);
    @Nullable
    public View.OnClickListener getOnCloseClick() {
        return mOnCloseClick;
    }

    /**
     * A primitive field, so getCanClose returns false until setCanClose is called.
     */
    public abstract void setCanClose(boolean CanClose);
    public boolean getCanClose() {
        return mCanClose;
    }

    /**
     * These fields are filled by the subclass's setters; the getters only read them.
     */
    @Bindable
    protected View.OnClickListener mOnDiscoverClick;
    @Bindable
    protected View.OnClickListener mOnCloseClick;
    @Bindable
    protected boolean mCanClose;
    @NonNull
    public static ViewDoorbellPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ViewDoorbellPremiumPromotionBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_premium_promotion, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDoorbellPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ViewDoorbellPremiumPromotionBinding>inflateInternal(inflater, com.renvotra.R.layout.view_doorbell_premium_promotion, null, false, component);
    }
    @NonNull
    public static ViewDoorbellPremiumPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDoorbellPremiumPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view of this layout, checked against the layout
        // id, and casts it to this type.
        return (ViewDoorbellPremiumPromotionBinding) bind(component, view, com.renvotra.R.layout.view_doorbell_premium_promotion);
    }
}
