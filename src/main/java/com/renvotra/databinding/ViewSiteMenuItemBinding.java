/*
 * Declares the binding type for the view_site_menu_item layout. It exposes arrowImg and itemImg
 * plus nine bindable properties (a title, expiry text, a counter, an icon, four Boolean flags and
 * a click listener), each with an abstract setter and a getter that returns the stored field. A
 * subclass must implement every setter, while this type only holds the values. All static inflate
 * and bind overloads load R.layout.view_site_menu_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ViewSiteMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImg;
    @NonNull
    public final android.widget.ImageView itemImg;

    /**
     * The fields are protected so that subclass setters can store into them; the getters below
     * return them unchanged.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mExpireText;
    @Bindable
    protected String mCounter;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    /**
     * The flags are boxed Boolean, so each may be null before it is set or after being set to
     * null, and code that unboxes a getter result must check for null first.
     */
    @Bindable
    protected Boolean mShowDivider;
    @Bindable
    protected Boolean mShowLoader;
    @Bindable
    protected Boolean mShowIcon;
    @Bindable
    protected Boolean mShowRedBadge;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The two ImageViews arrive from the subclass after view mapping, and _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ViewSiteMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowImg
        , android.widget.ImageView itemImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.itemImg = itemImg;
    }
    /**
     * Every setter is abstract and takes a nullable value, so an implementation must accept null
     * for each property.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setExpireText(@Nullable String expireText);
    public abstract void setCounter(@Nullable String counter);
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);
    public abstract void setShowDivider(@Nullable Boolean showDivider);
    public abstract void setShowLoader(@Nullable Boolean showLoader);
    public abstract void setShowIcon(@Nullable Boolean showIcon);
    public abstract void setShowRedBadge(@Nullable Boolean showRedBadge);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    /**
     * Each getter returns its field as it stands, which is null until a value has been stored.
     */
    public String getTitle() {
        return mTitle;
    }
    public String getExpireText() {
        return mExpireText;
    }
    public String getCounter() {
        return mCounter;
    }
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public Boolean getShowDivider() {
        return mShowDivider;
    }
    public Boolean getShowLoader() {
        return mShowLoader;
    }
    public Boolean getShowIcon() {
        return mShowIcon;
    }
    public Boolean getShowRedBadge() {
        return mShowRedBadge;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ViewSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_site_menu_item, root, attachToRoot, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep their usual LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<ViewSiteMenuItemBinding>inflateInternal(inflater,
                R.layout.view_site_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_site_menu_item, null, false, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view in
        // a container itself.
        return androidx.databinding.ViewDataBinding.<ViewSiteMenuItemBinding>inflateInternal(inflater,
                R.layout.view_site_menu_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewSiteMenuItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     */
    @Deprecated
    @NonNull
    public static ViewSiteMenuItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a view_site_menu_item layout.
        return (ViewSiteMenuItemBinding)bind(bindingComponent, view, R.layout.view_site_menu_item);
    }
}
