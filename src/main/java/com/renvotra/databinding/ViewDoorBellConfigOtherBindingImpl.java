/*
 * Implements the configuration-row binding. Each setter stores its value, sets one bit in
 * mDirtyFlags, reports the property change and requests a rebind. executeBindings later pushes
 * only the values whose bits are set to the root layout, icon, title and action text views. No
 * property is observed, so onFieldChange does no work and updates come only through the setters or
 * setVariable. Clicks go through one reused OnClickListenerImpl that forwards to the current
 * listener, and a null Boolean or Integer becomes false or 0 before use.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDoorBellConfigOtherBindingImpl extends ViewDoorBellConfigOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all four views are found by their layout tags: slot 0 is the root, 1 the icon,
   * 2 the title and 3 the action text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  // listeners
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ViewDoorBellConfigOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewDoorBellConfigOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.otherImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x80 is part of every mask tested in executeBindings, so a full invalidation rebinds
      // every view.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not use, so the caller can tell the variable was
    // not applied; a value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (208 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (474 == variableId) {
      setShowActionImg((Boolean) variable);
    }
    else if (4 == variableId) {
      setActionText((String) variable);
    }
    else if (617 == variableId) {
      setTitle((String) variable);
    }
    else if (386 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (597 == variableId) {
      setTextColor((Integer) variable);
    }
    else if (259 == variableId) {
      setIsInstaller((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // Each setter owns one bit, in the order of the flag mapping, and every mask in
      // executeBindings adds 0x80 to that bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  public void setShowActionImg(@Nullable Boolean ShowActionImg) {
    this.mShowActionImg = ShowActionImg;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(474);
    super.requestRebind();
  }

  @Override
  public void setActionText(@Nullable String ActionText) {
    this.mActionText = ActionText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(617);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(386);
    super.requestRebind();
  }

  @Override
  public void setTextColor(@Nullable Integer TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(597);
    super.requestRebind();
  }

  @Override
  public void setIsInstaller(@Nullable Boolean IsInstaller) {
    this.mIsInstaller = IsInstaller;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(259);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the base was given zero local fields, so no observable is registered and
    // nothing arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; setters called during this pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.Boolean showActionImg = mShowActionImg;
    java.lang.String actionText = mActionText;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.Integer textColor = mTextColor;
    java.lang.Boolean isInstaller = mIsInstaller;
    boolean showActionImgAndroidVisibilityVISIBLEAndroidVisibilityGONE = false;
    OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;
    int showActionImgInt01 = 0;
    int textColorInt0 = 0;
    boolean isInstallerBooleanTrue = false;

    // Example: setShowActionImg(null) sets 0x2, safeUnbox turns null into false, and the action
    // text is hidden with View.GONE; TRUE makes it View.VISIBLE.
    if ((dirtyFlags & 0x82L) != 0) {
      // read showActionImg == true
      showActionImgAndroidVisibilityVISIBLEAndroidVisibilityGONE = androidx.databinding.ViewDataBinding.safeUnbox(showActionImg);
      if ((dirtyFlags & 0x82L) != 0) {
        if(showActionImgAndroidVisibilityVISIBLEAndroidVisibilityGONE) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      // read showActionImg == true ? View.VISIBLE : View.GONE
      showActionImgInt01 = ((showActionImgAndroidVisibilityVISIBLEAndroidVisibilityGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x90L) != 0) {



      // A null onClick leaves the local listener null, so the root's click listener is cleared
      // rather than left pointing at the old handler.
      if (onClick != null) {
        // read onClick::onClick
        onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
      }
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        // read textColor
        textColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // read isInstaller == true
        isInstallerBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isInstaller) == true;
    }
    if ((dirtyFlags & 0x90L) != 0) {

      this.mboundView0.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x88L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      this.mboundView2.setTextColor(textColorInt0);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // The action text view gets three separate updates: installer state, text and visibility.
      // Each has its own mask, so one property change touches only its part.
      com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.mboundView3, isInstallerBooleanTrue);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actionText);
    }
    if ((dirtyFlags & 0x82L) != 0) {

      this.mboundView3.setVisibility(showActionImgInt01);
    }
    if ((dirtyFlags & 0x81L) != 0) {

      // The icon goes through the app's own adapter rather than a direct ImageView call.
      com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.otherImg, icon);
    }
  }
  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The listener to forward to, replaced on each rebind that has a non-null onClick.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // A null target yields null, so no listener that forwards to null gets installed; the caller
      // here only passes non-null values.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): showActionImg
      flag 2 (0x4L): actionText
      flag 3 (0x8L): title
      flag 4 (0x10L): onClick
      flag 5 (0x20L): textColor
      flag 6 (0x40L): isInstaller
      flag 7 (0x80L): null
      flag 8 (0x100L): showActionImg == true ? View.VISIBLE : View.GONE
      flag 9 (0x200L): showActionImg == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
