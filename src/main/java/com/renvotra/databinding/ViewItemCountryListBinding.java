/*
 * Defines the binding class for the `view_item_country_list` row. It exposes the root
 * `ConstraintLayout` and the `countryName` `TextView` as public fields and declares no bindable
 * variables. The shown subclass never writes their content. The `inflate` and `bind` overloads
 * route to `ViewDataBinding` with `R.layout.view_item_country_list`, using `DataBindingUtil`'s
 * default component when none is passed.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewItemCountryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryItemView;

  @NonNull
  public final TextView countryName;

  /**
   * Stores the two views the subclass has located. The shown subclass passes 0 observable fields.
   */
  protected ViewItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countryItemView, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryItemView = countryItemView;
    this.countryName = countryName;
  }

  /**
   * Inflates a row with the default component. `root` supplies layout params, and `attachToRoot`
   * decides whether the view is added to it.
   */
  @NonNull
  public static ViewItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCountryListBinding>inflateInternal(inflater, R.layout.view_item_country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ViewItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCountryListBinding>inflateInternal(inflater, R.layout.view_item_country_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  @NonNull
  public static ViewItemCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemCountryListBinding)bind(component, view, R.layout.view_item_country_list);
  }
}
