/*
 * Abstract binding for the security_tab_header layout. It holds final references to fourteen
 * header views and a bindable SiteSecurityTabViewModel slot. Its static factories either inflate
 * that layout or attach to a view already inflated from it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one, which passes the layout id to ViewDataBinding.
 * SecurityTabHeaderBindingImpl supplies setViewModel and the pass that writes model values into
 * the views.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel;

public abstract class SecurityTabHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View animation;

  @NonNull
  public final View areasTabLine;

  @NonNull
  public final CheckedTextView areasTabText;

  @NonNull
  public final ImageView armAllButton;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Guideline barrierMiddle;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final FrameLayout bgClickArea;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerClickAreas;

  @NonNull
  public final View headerClickZones;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final View zonesTabLine;

  @NonNull
  public final CheckedTextView zonesTabText;

  /**
   * Holds the current model and is read through getViewModel. It stays null until setViewModel
   * stores one.
   */
  @Bindable
  protected SiteSecurityTabViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells ViewDataBinding how
   * many observed slots to track, and SecurityTabHeaderBindingImpl passes 2.
   */
  protected SecurityTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animation, View areasTabLine, CheckedTextView areasTabText, ImageView armAllButton,
      Barrier barrierEnd, Guideline barrierMiddle, Barrier barrierStart, FrameLayout bgClickArea,
      View headerBackground, View headerClickAreas, View headerClickZones, TextView selectAllText,
      View zonesTabLine, CheckedTextView zonesTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.areasTabLine = areasTabLine;
    this.areasTabText = areasTabText;
    this.armAllButton = armAllButton;
    this.barrierEnd = barrierEnd;
    this.barrierMiddle = barrierMiddle;
    this.barrierStart = barrierStart;
    this.bgClickArea = bgClickArea;
    this.headerBackground = headerBackground;
    this.headerClickAreas = headerClickAreas;
    this.headerClickZones = headerClickZones;
    this.selectAllText = selectAllText;
    this.zonesTabLine = zonesTabLine;
    this.zonesTabText = zonesTabText;
  }

  /**
   * The implementation stores the model, moves observation to it and schedules a rebind. Null is
   * accepted, and with a null model every click handler does nothing.
   */
  public abstract void setViewModel(@Nullable SiteSecurityTabViewModel viewModel);

  @Nullable
  public SiteSecurityTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SecurityTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated header is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.security_tab_header and returns the binding the library creates for it.
    // Even when attachToRoot is false, root still supplies the layout parameters.
    return ViewDataBinding.<SecurityTabHeaderBinding>inflateInternal(inflater, R.layout.security_tab_header, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<SecurityTabHeaderBinding>inflateInternal(inflater, R.layout.security_tab_header, null, false, component);
  }

  public static SecurityTabHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityTabHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a security_tab_header layout.
    return (SecurityTabHeaderBinding)bind(component, view, R.layout.security_tab_header);
  }
}
