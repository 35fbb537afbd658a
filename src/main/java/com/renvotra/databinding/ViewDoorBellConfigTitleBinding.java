/*
 * Declares the binding for the door bell config title layout. It holds a bindable title string and
 * offers static factories that either inflate the layout or bind a view already built from it. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * implements setTitle and writes the value into the view.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ViewDoorBellConfigTitleBinding extends ViewDataBinding {
  // Holds the last value given to setTitle. getTitle returns it, and it stays null until a title
  // is set.
  @Bindable
  protected String mTitle;

  protected ViewDoorBellConfigTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewDoorBellConfigTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ViewDoorBellConfigTitleBinding>inflateInternal(inflater, R.layout.view_door_bell_config_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellConfigTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewDoorBellConfigTitleBinding>inflateInternal(inflater, R.layout.view_door_bell_config_title, null, false, component);
  }

  public static ViewDoorBellConfigTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast only holds for a view
    // built from view_door_bell_config_title.
    return (ViewDoorBellConfigTitleBinding)bind(component, view, R.layout.view_door_bell_config_title);
  }
}
