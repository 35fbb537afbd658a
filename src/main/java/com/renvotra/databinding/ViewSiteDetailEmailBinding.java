/*
 * Base type for the site detail email row. It exposes the end image, title and value views and
 * three bindable variables: an edit flag, a SiteInfoItemDelegate and a click listener. Each
 * variable has a getter here and an abstract setter that the implementation provides. Static
 * inflate and bind methods create or wrap the view_site_detail_email layout, forwarding
 * DataBindingUtil's default component when none is given.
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
import com.renvotra.databinding.delegates.SiteInfoItemDelegate;

public abstract class ViewSiteDetailEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endImg;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView value;
  /**
   * A boxed Boolean, so the getter can return null before any value is set, which is different
   * from false.
   */
  @Bindable
  protected Boolean mCanEdit;

  @Bindable
  protected SiteInfoItemDelegate mDelegate;

  /**
   * The click handler arrives as a variable, so the caller chooses what a tap does.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The implementation passes in the views after mapping the inflated layout.
   */
  protected ViewSiteDetailEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endImg, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endImg = endImg;
    this.title = title;
    this.value = value;
  }

  /**
   * The implementation decides how the flag is stored and which views it updates.
   */
  public abstract void setCanEdit(@Nullable Boolean canEdit);

  @Nullable
  public Boolean getCanEdit() {
    return mCanEdit;
  }

  /**
   * The implementation's setter is where the delegate gets stored and a rebind scheduled.
   */
  public abstract void setDelegate(@Nullable SiteInfoItemDelegate delegate);

  @Nullable
  public SiteInfoItemDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewSiteDetailEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSiteDetailEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ((ViewSiteDetailEmailBinding)ViewDataBinding.<ViewSiteDetailEmailBinding>inflateInternal(inflater, R.layout.view_site_detail_email, root, attachToRoot, component));
  }

  @NonNull
  public static ViewSiteDetailEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSiteDetailEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ((ViewSiteDetailEmailBinding)ViewDataBinding.<ViewSiteDetailEmailBinding>inflateInternal(inflater, R.layout.view_site_detail_email, null, false, component));
  }

  public static ViewSiteDetailEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSiteDetailEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class used to wrap an existing row view.
    return (ViewSiteDetailEmailBinding)bind(component, view, R.layout.view_site_detail_email);
  }
}
