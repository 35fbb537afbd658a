/*
 * Declares the binding type for the view_alarm_in_memory_list_item layout. It has four views for
 * icon, title, description and date, four bindable values that feed them, and static factories
 * that inflate or bind the layout. The setters are abstract: the concrete binding stores each
 * value, marks it dirty and rebinds. The getters here return the last stored value, which may be
 * null. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewAlarmInMemoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mDescription;

  /**
   * Boxed so it can be null. The concrete binding unboxes it to a resource id, and null becomes 0.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mTitle;

  /**
   * The view arguments are slots from the array that mapBindings filled, in the order the concrete
   * constructor passes them.
   */
  protected ViewAlarmInMemoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView descriptionView, ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setDate(@Nullable String date);

  public abstract void setTitle(@Nullable String title);

  public abstract void setIcon(@Nullable Integer icon);

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ViewAlarmInMemoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlarmInMemoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewAlarmInMemoryListItemBinding>inflateInternal(inflater, R.layout.view_alarm_in_memory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlarmInMemoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlarmInMemoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ViewAlarmInMemoryListItemBinding>inflateInternal(inflater, R.layout.view_alarm_in_memory_list_item, null, false, component);
  }

  @NonNull
  public static ViewAlarmInMemoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlarmInMemoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewAlarmInMemoryListItemBinding)bind(component, view, R.layout.view_alarm_in_memory_list_item);
  }
}
