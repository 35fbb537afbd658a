/*
 * Declares the bindable state for a configuration row: icon, title, action text, text colour,
 * action visibility, installer flag and click handler, plus static methods that create the binding
 * from a layout. Each property lives in a protected field that a subclass's setter fills and the
 * getter simply returns. The setters are abstract, so all rebinding work lives in the subclass.
 * The inflate and bind methods route to ViewDataBinding with R.layout.view_door_bell_config_other.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ViewDoorBellConfigOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView otherImg;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mActionText;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Boolean mShowActionImg;

  @Bindable
  protected Boolean mIsInstaller;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ViewDoorBellConfigOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView otherImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherImg = otherImg;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setShowActionImg(@Nullable Boolean showActionImg);

  @Nullable
  public Boolean getShowActionImg() {
    return mShowActionImg;
  }

  public abstract void setIsInstaller(@Nullable Boolean isInstaller);

  @Nullable
  public Boolean getIsInstaller() {
    return mIsInstaller;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewDoorBellConfigOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot true adds the inflated view to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewDoorBellConfigOtherBinding)ViewDataBinding.<ViewDoorBellConfigOtherBinding>inflateInternal(inflater, R.layout.view_door_bell_config_other, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDoorBellConfigOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorBellConfigOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewDoorBellConfigOtherBinding)ViewDataBinding.<ViewDoorBellConfigOtherBinding>inflateInternal(inflater, R.layout.view_door_bell_config_other, null, false, bindingComponent);
  }

  public static ViewDoorBellConfigOtherBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorBellConfigOtherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDoorBellConfigOtherBinding)bind(bindingComponent, view, R.layout.view_door_bell_config_other);
  }
}
