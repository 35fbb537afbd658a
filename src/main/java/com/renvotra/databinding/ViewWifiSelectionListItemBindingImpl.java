/*
 * Binds a Wi-Fi selection row to a DoorBellConnectivityDelegate. The Wi-Fi name goes into a
 * TextView, and both the installer flag and a locked-Wi-Fi image resource go to the icon view
 * through two BindingAdaptersKt adapters. Changes come in through setDelegate or as property
 * notifications from the delegate observed in slot 0, and each sets a bit in mDirtyFlags under a
 * lock. executeBindings takes and clears the bits, reads only the delegate values whose masks they
 * hit, and then updates the matching views.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate;

public class ViewWifiSelectionListItemBindingImpl extends ViewWifiSelectionListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit map: 0x1 is a new delegate or all of its properties, 0x2 isInstaller, 0x4 lockedWifiImage,
   * 0x8 wifiName, and 0x10 a full invalidation. The constructor's invalidateAll replaces the
   * starting -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ViewWifiSelectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the name
      // TextView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewWifiSelectionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside every view mask, so this refreshes every binding on the next pass.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // 99: delegate
    if (99 == variableId) {
      setDelegate((DoorBellConnectivityDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable DoorBellConnectivityDelegate Delegate) {
    // Moves observation of slot 0 to the new delegate, so its property changes reach
    // onChangeDelegate.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((DoorBellConnectivityDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the bit for one of the delegate's known property ids and returns true. Any other id
   * returns false, and no rebind follows.
   */
  private boolean onChangeDelegate(DoorBellConnectivityDelegate Delegate, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 259: isInstaller
    else if (fieldId == 259) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 347: lockedWifiImage
    else if (fieldId == 347) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 668: wifiName
    else if (fieldId == 668) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one lock, so changes that arrive meanwhile land in the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean delegateIsInstaller = false;
    int delegateLockedWifiImage = 0;
    java.lang.String delegateWifiName = null;
    com.renvotra.databinding.delegates.DoorBellConnectivityDelegate delegate = mDelegate;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: 0x13 is 0x10 | 0x2 | 0x1. isInstaller is re-read on a full invalidation, a new
      // delegate or an isInstaller change, but not when only wifiName (0x8) changes.
      if ((dirtyFlags & 0x13L) != 0) {

          if (delegate != null) {
            delegateIsInstaller = delegate.getIsInstaller();
          }
      }
      // With a null delegate, the image resource stays 0 and isInstaller stays false, and both are
      // still passed to the adapters.
      if ((dirtyFlags & 0x15L) != 0) {

          if (delegate != null) {
            delegateLockedWifiImage = delegate.getLockedWifiImage();
          }
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (delegate != null) {
            delegateWifiName = delegate.getWifiName();
          }
      }
    }
    // Both adapters write to iconView. When both masks match, setIsInstaller runs before
    // setImageResource in the same pass.
    if ((dirtyFlags & 0x13L) != 0) {

      com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.iconView, delegateIsInstaller);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.iconView, delegateLockedWifiImage);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateWifiName);
    }
  }
}
