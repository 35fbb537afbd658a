/*
 * Declares the binding type for the doorbell-tab fragment layout. It exposes five views as fields,
 * holds a SiteDoorTabViewModel and a GridViewDelegate, and offers static factories that inflate
 * the layout or bind an existing view. Storing the two variables is left to a concrete subclass,
 * while the getters here just return the stored fields.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GridViewDelegate;
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel;

public abstract class FragmentSiteDoorbellTabBinding extends ViewDataBinding {
  public final FrameLayout checkGridView;

  public final CheckedTextView checkView;

  public final RecyclerView list;

  public final FrameLayout singleStreamingView;

  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected SiteDoorTabViewModel mViewModel;

  @Bindable
  protected GridViewDelegate mDelegate;

  /**
   * _localFieldCount sizes the superclass's table of observed sources. The views arrive already
   * found and cast by the subclass.
   */
  protected FragmentSiteDoorbellTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkGridView, CheckedTextView checkView, RecyclerView list,
      FrameLayout singleStreamingView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGridView = checkGridView;
    this.checkView = checkView;
    this.list = list;
    this.singleStreamingView = singleStreamingView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract. The subclass decides how storing the value leads to a rebind.
   */
  public abstract void setViewModel(@Nullable SiteDoorTabViewModel viewModel);

  @Nullable
  public SiteDoorTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable GridViewDelegate delegate);

  @Nullable
  public GridViewDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentSiteDoorbellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses whatever default DataBindingComponent is set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteDoorbellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSiteDoorbellTabBinding>inflateInternal(inflater, R.layout.fragment_site_doorbell_tab, root, attachToParent, component);
  }

  @NonNull
  public static FragmentSiteDoorbellTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteDoorbellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSiteDoorbellTabBinding>inflateInternal(inflater, R.layout.fragment_site_doorbell_tab, null, false, component);
  }

  @NonNull
  public static FragmentSiteDoorbellTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteDoorbellTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_site_doorbell_tab layout for the cast to this type
    // to hold.
    return (FragmentSiteDoorbellTabBinding)bind(component, view, R.layout.fragment_site_doorbell_tab);
  }
}
