/*
 * Declares the fragment_user_premium binding: handles for the pay button and the title, and no
 * variables. Each factory without a component argument uses DataBindingUtil's default component
 * and delegates to the deprecated overload. That overload passes R.layout.fragment_user_premium to
 * ViewDataBinding's internal inflate or bind. A subclass finds the two views and passes them to
 * the constructor.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

/**
 * Base binding for the fragment_user_premium layout: the premium offer and its pay button.
 */
public abstract class FragmentUserPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final TextView title;

  /**
   * Both views arrive already found in the inflated tree and are kept final. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentUserPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton payBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payBtn = payBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentUserPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the tree, and the result is typed to this class.
    return ViewDataBinding.<FragmentUserPremiumBinding>inflateInternal(inflater, R.layout.fragment_user_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<FragmentUserPremiumBinding>inflateInternal(inflater, R.layout.fragment_user_premium, null, false, component);
  }

  public static FragmentUserPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_user_premium tree.
    return (FragmentUserPremiumBinding)bind(component, view, R.layout.fragment_user_premium);
  }
}
