/*
 * Exposes the views and bindable variables of the view_door_bell_edit layout. The views are a name
 * text view and two item text views; the variables are a DoorBellDetailsDelegate, the title and
 * value strings and a click listener. The factories either inflate the layout or attach to an
 * already inflated view, always keyed by R.layout.view_door_bell_edit, and ViewDataBinding
 * supplies the concrete subclass. Every setter is abstract so the subclass can record which inputs
 * changed and schedule the view update, while the getters only read the protected fields that
 * subclass writes.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellDetailsDelegate;

@SuppressWarnings("unused")
public abstract class ViewDoorBellEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView editName;

  @NonNull
  public final AppCompatTextView itemSelected;

  /**
   * In the subclass this view is shown instead of itemSelected while the delegate reports offline,
   * and both show the same value text.
   */
  @NonNull
  public final AppCompatTextView itemSelectedOffline;

  @Bindable
  protected DoorBellDetailsDelegate mDelegate;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * The stored listener is not attached directly; the subclass wraps it before setting it on the
   * root view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewDoorBellEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editName, AppCompatTextView itemSelected, AppCompatTextView itemSelectedOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.itemSelected = itemSelected;
    this.itemSelectedOffline = itemSelectedOffline;
  }

  /**
   * A null delegate is accepted; the subclass then treats it as not offline with no area delegate.
   */
  public abstract void setDelegate(@Nullable DoorBellDetailsDelegate delegate);

  @Nullable
  public DoorBellDetailsDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewDoorBellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same pattern as the other inflate overloads, with component choosing the binding component;
    // the three-argument form passes the default one.
    return ViewDataBinding.<ViewDoorBellEditBinding>inflateInternal(inflater, R.layout.view_door_bell_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorBellEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the caller must add the returned root to a container.
    return ViewDataBinding.<ViewDoorBellEditBinding>inflateInternal(inflater, R.layout.view_door_bell_edit, null, false, component);
  }

  public static ViewDoorBellEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or builds the binding for a view already inflated from view_door_bell_edit; the cast
    // assumes the view came from that layout.
    return (ViewDoorBellEditBinding)bind(component, view, R.layout.view_door_bell_edit);
  }
}
