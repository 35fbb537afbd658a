/*
 * Holds the views of the site sound layout, a doorbell list inside a nested scroll view, and
 * offers static inflate and bind helpers. Each helper resolves to R.layout.fragment_site_sound
 * through ViewDataBinding, which builds the concrete subclass and passes the located views into
 * the constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSiteSoundBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView doorbellList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Current SiteSoundViewModel, written by the concrete subclass's setViewModel and returned as is
   * by getViewModel; null until one is set.
   */
  @Bindable
  protected SiteSoundViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout and are stored once.
   */
  protected FragmentSiteSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doorbellList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorbellList = doorbellList;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SiteSoundViewModel viewModel);

  @Nullable
  public SiteSoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSiteSoundBinding>inflateInternal(inflater, R.layout.fragment_site_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must insert the returned root view.
    return ViewDataBinding.<FragmentSiteSoundBinding>inflateInternal(inflater, R.layout.fragment_site_sound, null, false, component);
  }

  @NonNull
  public static FragmentSiteSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from fragment_site_sound.
    return (FragmentSiteSoundBinding)bind(component, view, R.layout.fragment_site_sound);
  }
}
