/*
 * Abstract binding base for the area image container layout, holding the FrameLayout frfr and the
 * ConstraintLayout sad. The static inflate overloads build R.layout.area_image_container through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. No variables are declared, so
 * callers use only the two view references.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class AreaImageContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frfr;

  @NonNull
  public final ConstraintLayout sad;

  /**
   * _localFieldCount is the number of observed fields the subclass reserves;
   * AreaImageContainerBindingImpl passes 0.
   */
  protected AreaImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frfr, ConstraintLayout sad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frfr = frfr;
    this.sad = sad;
  }

  @NonNull
  public static AreaImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the inflated view is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<AreaImageContainerBinding>inflateInternal(inflater, R.layout.area_image_container, root, attachToRoot, component);
  }

  @NonNull
  public static AreaImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AreaImageContainerBinding>inflateInternal(inflater, R.layout.area_image_container, null, false, component);
  }

  public static AreaImageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaImageContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast holds because the layout id
    // passed is fixed to this layout.
    return (AreaImageContainerBinding)bind(component, view, R.layout.area_image_container);
  }
}
