/*
 * Binds a user list row to a PanelItemUserDelegate. The delegate's user index and name are shown
 * as text, and its master and logged-in flags show or hide an image and the blue eye icon. A
 * change arrives either through setDelegate or as a property notification from the delegate
 * observed in slot 0, and each one sets a bit in mDirtyFlags under a lock. executeBindings then
 * takes and clears those bits in one step and updates only the views whose mask they hit. With a
 * null delegate, both texts get null and both icons are GONE.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PanelItemUserDelegate;

public class ViewUserListItemBindingImpl extends ViewUserListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with these ids are placed in slots 5 and 6 of the bindings array, where the private
    // constructor reads indexBg and arrowImg.
    sViewsWithIds.put(R.id.index_bg, 5);
    sViewsWithIds.put(R.id.arrow_img, 6);
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Bit map: 0x1 is a new delegate or all of its properties, 0x2 isMaster, 0x4 userIndex, 0x8
   * userName, 0x10 isLoggedIn, and 0x20 a full invalidation. The constructor's invalidateAll
   * replaces the starting -1 with 0x20.
   */
  private long mDirtyFlags = -1L;

  public ViewUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array, and the private constructor casts each slot to a view
    // type. Slot numbers must therefore match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewUserListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        );
    // Only views that carry bound values have their tags cleared here; indexBg and arrowImg are
    // left untouched.
    this.blueEyeIcon.setTag(null);
    this.container.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending finer bits are superseded, since 0x20 lies inside
        // every view mask.
        mDirtyFlags = 0x20L;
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
      setDelegate((PanelItemUserDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable PanelItemUserDelegate Delegate) {
    // Moves observation of slot 0 to the new delegate, so property changes from a previous
    // delegate no longer reach onChangeDelegate.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // Bit 0x1 lies in every view mask, so replacing the delegate refreshes all four bound views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, matching the count of 1 passed to the super constructor.
    // Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((PanelItemUserDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id from the delegate to its dirty bit, and returning true asks ViewDataBinding
   * to rebind. An unknown id returns false and leaves the views as they are.
   */
  private boolean onChangeDelegate(PanelItemUserDelegate Delegate, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 267: isMaster
    else if (fieldId == 267) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 643: userIndex
    else if (fieldId == 643) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 644: userName
    else if (fieldId == 644) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // 266: isLoggedIn
    else if (fieldId == 266) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the same lock. A change that arrives while the views update
    // therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String delegateUserIndex = null;
    int delegateIsLoggedInIsVisibleViewVISIBLEViewGONE = 0;
    int delegateIsMasterIsVisibleViewVISIBLEViewGONE = 0;
    java.lang.String delegateUserName = null;
    com.renvotra.databinding.delegates.PanelItemUserDelegate delegate = mDelegate;
    boolean delegateIsLoggedIn = false;
    boolean delegateIsMaster = false;

    // 0x3f covers all six input bits. If none is set, nothing is read from the delegate and no
    // view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: 0x25 is 0x20 | 0x4 | 0x1. The index is re-read on a full invalidation, a new
      // delegate or a userIndex change, but not when only userName (0x8) changes.
      if ((dirtyFlags & 0x25L) != 0) {

          if (delegate != null) {
            delegateUserIndex = delegate.getUserIndex();
          }
      }
      // The blue eye icon's visibility is recomputed for bits 0x1, 0x10 or 0x20. It is VISIBLE
      // when logged in, and GONE otherwise or when the delegate is null.
      if ((dirtyFlags & 0x31L) != 0) {

          if (delegate != null) {
            delegateIsLoggedIn = delegate.getIsLoggedIn();
          }
        if((dirtyFlags & 0x31L) != 0) {
          if(delegateIsLoggedIn) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        // delegate.isLoggedIn ? View.VISIBLE : View.GONE
        delegateIsLoggedInIsVisibleViewVISIBLEViewGONE = ((delegateIsLoggedIn))? (android.view.View.VISIBLE):(android.view.View.GONE);
      }
      if ((dirtyFlags & 0x29L) != 0) {

          if (delegate != null) {
            delegateUserName = delegate.getUserName();
          }
      }
      // Same pattern for isMaster, which drives mboundView1's visibility through mask 0x23.
      if ((dirtyFlags & 0x23L) != 0) {

          if (delegate != null) {
            delegateIsMaster = delegate.getIsMaster();
          }
        if((dirtyFlags & 0x23L) != 0) {
          if(delegateIsMaster) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // delegate.isMaster ? View.VISIBLE : View.GONE
        delegateIsMasterIsVisibleViewVISIBLEViewGONE = ((delegateIsMaster))? (android.view.View.VISIBLE):(android.view.View.GONE);
      }
    }

    // Views are written only after all values are read, each under the same mask that guarded its
    // read. A view therefore never receives a default value that was not computed in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

      this.blueEyeIcon.setVisibility(delegateIsLoggedInIsVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      this.mboundView1.setVisibility(delegateIsMasterIsVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateUserIndex);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateUserName);
    }
  }
}
