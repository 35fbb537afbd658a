/*
 * Holds the four bindable values of one view_user_edit row: title, value, a showDivider flag and a
 * click listener. The inflate and bind factories produce the binding for this layout. A subclass
 * implements each setter to store its value and request a rebind, and the getters return what was
 * last stored.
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

/**
 * Base binding for the view_user_edit layout, one editable row of a panel user.
 */
public abstract class ViewUserEditBinding extends ViewDataBinding {
  /**
   * Null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setValue runs.
   */
  @Bindable
  protected String mValue;

  /**
   * A primitive, false until set. The implementation turns false into GONE, so the divider is
   * hidden by default.
   */
  @Bindable
  protected boolean mShowDivider;

  /**
   * Null is allowed; the implementation hands the listener to the row's root as is.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * An implementation stores the flag and requests a rebind that shows or hides the divider.
   */
  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  /**
   * An implementation stores the listener and requests a rebind that attaches it to the row.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserEditBinding>inflateInternal(inflater, R.layout.view_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the row to its container.
    return ViewDataBinding.<ViewUserEditBinding>inflateInternal(inflater, R.layout.view_user_edit, null, false, component);
  }

  public static ViewUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (ViewUserEditBinding)bind(component, view, R.layout.view_user_edit);
  }
}
