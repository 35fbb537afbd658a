/*
 * Declares the view handles and bindable inputs for the view_site_detail_item layout. The views
 * are two images, a title text and a value text. The inputs are text, value colour, two icons,
 * three visibility flags, a clickable flag and a click listener. The setters are abstract;
 * ViewSiteDetailItemBindingImpl stores each value in the protected field that the matching getter
 * returns. The static inflate and bind methods create that binding or attach it through
 * ViewDataBinding.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ViewSiteDetailItemBinding extends ViewDataBinding {

    /**
     * The view handles are set once in the constructor and are final.
     */
    @NonNull
    public final ImageView endImg;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Each field holds the last value passed to its setter. A getter therefore returns a new value
     * even before executeBindings has applied it to the views.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;
    @Bindable
    protected Integer mValueTextColor;
    @Bindable
    protected Drawable mStartIcon;
    @Bindable
    protected Drawable mEndIcon;
    @Bindable
    protected Boolean mShowDivider;
    @Bindable
    protected Boolean mShowStartIcon;
    @Bindable
    protected Boolean mClickable;
    @Bindable
    protected Boolean mShowEndIcon;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount is the number of observable inputs the subclass tracks;
     * ViewSiteDetailItemBindingImpl passes 0.
     */
    protected ViewSiteDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView endImg, ImageView itemImg, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endImg = endImg;
        this.itemImg = itemImg;
        this.title = title;
        this.value = value;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setValueTextColor(@Nullable Integer valueTextColor);

    @Nullable
    public Integer getValueTextColor() {
        return mValueTextColor;
    }

    public abstract void setStartIcon(@Nullable Drawable startIcon);

    @Nullable
    public Drawable getStartIcon() {
        return mStartIcon;
    }

    public abstract void setEndIcon(@Nullable Drawable endIcon);

    @Nullable
    public Drawable getEndIcon() {
        return mEndIcon;
    }

    public abstract void setShowDivider(@Nullable Boolean showDivider);

    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setShowStartIcon(@Nullable Boolean showStartIcon);

    @Nullable
    public Boolean getShowStartIcon() {
        return mShowStartIcon;
    }

    public abstract void setClickable(@Nullable Boolean clickable);

    @Nullable
    public Boolean getClickable() {
        return mClickable;
    }

    public abstract void setShowEndIcon(@Nullable Boolean showEndIcon);

    @Nullable
    public Boolean getShowEndIcon() {
        return mShowEndIcon;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, the inflated root is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ViewSiteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_site_detail_item and returns its binding, which
        // is cast to this type.
        return (ViewSiteDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_site_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSiteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSiteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container.
        return (ViewSiteDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_site_detail_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewSiteDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSiteDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from view_site_detail_item, since the result is cast to this type.
        return (ViewSiteDetailItemBinding) bind(component, view, R.layout.view_site_detail_item);
    }
}
