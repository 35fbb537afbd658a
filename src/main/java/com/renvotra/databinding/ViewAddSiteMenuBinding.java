/*
 * Declares the binding type for the view_add_site_menu layout. It holds the save button view and
 * the bindable EditSiteDelegate, and offers static factories that inflate or bind that layout.
 * Each overload without a component argument forwards to the deprecated one, passing
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.EditSiteDelegate;

public abstract class ViewAddSiteMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  @Bindable
  protected EditSiteDelegate mDelegate;

  protected ViewAddSiteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
  }

  public abstract void setDelegate(@Nullable EditSiteDelegate delegate);

  @Nullable
  public EditSiteDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewAddSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ViewAddSiteMenuBinding>inflateInternal(inflater, R.layout.view_add_site_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view comes back detached.
    return ViewDataBinding.<ViewAddSiteMenuBinding>inflateInternal(inflater, R.layout.view_add_site_menu, null, false, component);
  }

  @NonNull
  public static ViewAddSiteMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSiteMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_add_site_menu and casts the result to this type.
    return (ViewAddSiteMenuBinding)bind(component, view, R.layout.view_add_site_menu);
  }
}
