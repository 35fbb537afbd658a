/*
 * Provides typed entry points for creating or wrapping the view_shortcut_shimmer layout. The
 * inflate overloads differ only in whether a parent and an attach flag are given. Each form
 * without a component passes DataBindingUtil's default component to a deprecated overload that
 * calls inflateInternal with this layout id. bind wraps a view that is already inflated instead of
 * creating one. The class exposes no view fields and no variables.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewShortcutShimmerBinding extends ViewDataBinding {
  @NonNull
  public static ViewShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ((ViewShortcutShimmerBinding)ViewDataBinding.<ViewShortcutShimmerBinding>inflateInternal(inflater, R.layout.view_shortcut_shimmer, root, attachToRoot, component));
  }

  @NonNull
  public static ViewShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ((ViewShortcutShimmerBinding)ViewDataBinding.<ViewShortcutShimmerBinding>inflateInternal(inflater, R.layout.view_shortcut_shimmer, null, false, component));
  }

  public static ViewShortcutShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortcutShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (ViewShortcutShimmerBinding)bind(component, view, R.layout.view_shortcut_shimmer);
  }

  protected ViewShortcutShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
