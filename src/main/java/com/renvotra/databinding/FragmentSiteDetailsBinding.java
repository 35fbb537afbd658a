/*
 * Gives typed handles to the image list, module list and share image of the site details layout,
 * plus two bindable slots for a SiteDetailsViewModel and a SiteInfoDelegate. Static factories
 * inflate R.layout.fragment_site_details or attach to an existing view. The variants without a
 * component pass the default binding component to their deprecated twins, which hand the work to
 * ViewDataBinding. A concrete subclass must supply both setters and the logic that reads these
 * slots into the views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.databinding.delegates.SiteInfoDelegate;
import com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel;

/**
 * Only the three views named here are exposed, and each is set once by the constructor and is
 * never null.
 */
public abstract class FragmentSiteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView moduleList;

  @NonNull
  public final ImageView shareImg;

  @Bindable
  protected SiteDetailsViewModel mViewModel;

  /**
   * Held alongside the view model, and each getter returns null until its setter has run.
   */
  @Bindable
  protected SiteInfoDelegate mDelegate;

  /**
   * Subclasses locate and cast the three views and pass them in this order, along with their count
   * of observed sources.
   */
  protected FragmentSiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageList, RecyclerView moduleList, ImageView shareImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.moduleList = moduleList;
    this.shareImg = shareImg;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind for the views to
   * reflect it.
   */
  public abstract void setViewModel(@Nullable SiteDetailsViewModel viewModel);

  @Nullable
  public SiteDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this must store the delegate in mDelegate, since getDelegate reads that
   * field directly.
   */
  public abstract void setDelegate(@Nullable SiteInfoDelegate delegate);

  @Nullable
  public SiteInfoDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant reaches this call with the fragment_site_details layout id, which
    // decides the binding type returned.
    return ViewDataBinding.<FragmentSiteDetailsBinding>inflateInternal(inflater, R.layout.fragment_site_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root view without parent layout parameters until the
    // caller places it.
    return ViewDataBinding.<FragmentSiteDetailsBinding>inflateInternal(inflater, R.layout.fragment_site_details, null, false, component);
  }

  @NonNull
  public static FragmentSiteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_site_details.
    return (FragmentSiteDetailsBinding)bind(component, view, R.layout.fragment_site_details);
  }
}
