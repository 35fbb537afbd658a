/*
 * Holds the three views of the item_security_tab_grid_shimmer layout and offers static ways to
 * inflate that layout or bind an existing view to it. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ItemSecurityTabGridShimmerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView areaImage;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final CardView card;

  /**
   * Stores the views passed in by the subclass; _localFieldCount is handed to ViewDataBinding as
   * the number of observed fields.
   */
  protected ItemSecurityTabGridShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView areaImage, TextView areaName, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaImage = areaImage;
    this.areaName = areaName;
    this.card = card;
  }

  @NonNull
  public static ItemSecurityTabGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityTabGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemSecurityTabGridShimmerBinding>inflateInternal(inflater, R.layout.item_security_tab_grid_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityTabGridShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityTabGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated unattached.
    return ViewDataBinding.<ItemSecurityTabGridShimmerBinding>inflateInternal(inflater, R.layout.item_security_tab_grid_shimmer, null, false, component);
  }

  public static ItemSecurityTabGridShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityTabGridShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from; the result is cast
    // to this type.
    return (ItemSecurityTabGridShimmerBinding)bind(component, view, R.layout.item_security_tab_grid_shimmer);
  }
}
