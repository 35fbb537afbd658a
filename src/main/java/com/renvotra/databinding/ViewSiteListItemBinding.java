/*
 * Holds typed references to the views of the site list item layout and the three values it binds:
 * a delegate, a click listener and an is-last flag. The inflate overloads build the view tree from
 * R.layout.view_site_list_item, and bind attaches to a view that is already inflated; either way
 * the constructor receives every view already resolved. The setters are abstract, so a subclass
 * stores each value and schedules the view update, while the getters here return whatever was last
 * stored.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate;

/**
 * Views are public final and set only at construction, so callers can reach any child directly,
 * but a reference never changes for the life of the binding.
 */
public abstract class ViewSiteListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaListView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat details;

  @NonNull
  public final TextView firstLoginMessage;

  @NonNull
  public final ImageView idChangedTxt;

  @NonNull
  public final ConstraintLayout moveBtn;

  @NonNull
  public final ImageView noSubscriptionIcon1;

  @NonNull
  public final ImageView noSubscriptionIcon2;

  @NonNull
  public final LinearLayoutCompat notificationsContainer;

  @NonNull
  public final ImageView panelReplaceTxt;

  @NonNull
  public final ImageView pendingVerificationIcon1;

  @NonNull
  public final ImageView pendingVerificationIcon2;

  @NonNull
  public final ConstraintLayout siteIcon;

  /**
   * A nested binding for an included layout rather than a plain view, so its children and
   * variables are reached through this object.
   */
  @NonNull
  public final ViewSiteImageBinding siteImageView;

  @NonNull
  public final ImageView swanConnectionImg;

  @Bindable
  protected SiteListItemDelegate mDelegate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A primitive, so getIsLast returns false until setIsLast is called, and unlike the other two
   * variables it can never be null.
   */
  @Bindable
  protected boolean mIsLast;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored by position, so a
   * subclass must pass each view in exactly this order or a field would point at the wrong widget.
   */
  protected ViewSiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaListView, ConstraintLayout container, LinearLayoutCompat details,
      TextView firstLoginMessage, ImageView idChangedTxt, ConstraintLayout moveBtn,
      ImageView noSubscriptionIcon1, ImageView noSubscriptionIcon2,
      LinearLayoutCompat notificationsContainer, ImageView panelReplaceTxt,
      ImageView pendingVerificationIcon1, ImageView pendingVerificationIcon2,
      ConstraintLayout siteIcon, ViewSiteImageBinding siteImageView, ImageView swanConnectionImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaListView = areaListView;
    this.container = container;
    this.details = details;
    this.firstLoginMessage = firstLoginMessage;
    this.idChangedTxt = idChangedTxt;
    this.moveBtn = moveBtn;
    this.noSubscriptionIcon1 = noSubscriptionIcon1;
    this.noSubscriptionIcon2 = noSubscriptionIcon2;
    this.notificationsContainer = notificationsContainer;
    this.panelReplaceTxt = panelReplaceTxt;
    this.pendingVerificationIcon1 = pendingVerificationIcon1;
    this.pendingVerificationIcon2 = pendingVerificationIcon2;
    this.siteIcon = siteIcon;
    this.siteImageView = siteImageView;
    this.swanConnectionImg = swanConnectionImg;
  }

  public abstract void setDelegate(@Nullable SiteListItemDelegate delegate);

  @Nullable
  public SiteListItemDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ViewSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the new tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListItemBinding>inflateInternal(inflater, R.layout.view_site_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSiteListItemBinding>inflateInternal(inflater, R.layout.view_site_list_item, null, false, component);
  }

  public static ViewSiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it, so the view is expected to come from
    // view_site_list_item.
    return (ViewSiteListItemBinding)bind(component, view, R.layout.view_site_list_item);
  }
}
