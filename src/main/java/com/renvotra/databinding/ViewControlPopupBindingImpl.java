/*
 * Implements the popup binding. The constructor locates the eight indexed views once, and each
 * variable setter records a dirty bit and requests a rebind. executeBindings then applies only the
 * view updates whose bits are set. Bit 0x1 tracks isMaster, 0x2 tracks showEdit, and 0x4 forces a
 * full pass, which is the only case that loads the four translated texts. isMaster shows or hides
 * topPopup, while showEdit toggles editTv and unlock in opposite directions.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.samlss.lighter.R;

public class ViewControlPopupBindingImpl extends ViewControlPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(com.renvotra.R.id.reorder, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Starts with every bit set, so the state counts as dirty before the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewControlPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an 8-slot array, indexes 0 to 7, which the private
    // constructor unpacks by casting each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewControlPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find these views, leaving each view's tag free for
    // other code.
    this.editTv.setTag(null);
    this.hide.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.topPopup.setTag(null);
    this.unlock.setTag(null);
    // Links this binding to its root view, so a later bind on the same view can find this
    // instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the texts and both visibilities even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because executeBindings tests the masks 0x5 and 0x6, so this bit
        // also reapplies every visibility.
        mDirtyFlags = 0x4L;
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
      // The two ids match the ones passed to notifyPropertyChanged in the setters. Casting a null
      // value to boolean throws NullPointerException on unboxing, and any other id returns false.
      if (267 == variableId) {
        setIsMaster((boolean) variable);
      }
      else if (493 == variableId) {
        setShowEdit((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsMaster(boolean IsMaster) {
    this.mIsMaster = IsMaster;
    synchronized(this) {
      // Example: setIsMaster(true) leaves the flags at 0x1. The next pass matches mask 0x5 and
      // shows topPopup, but skips the texts and the showEdit views because 0x1 & 0x6 and 0x1 & 0x4
      // are both 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }
  @Override
  public void setShowEdit(boolean ShowEdit) {
    this.mShowEdit = ShowEdit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A setter running during this pass therefore
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isMaster = mIsMaster;
    boolean showEdit = mShowEdit;
    int isMasterViewVISIBLEViewGONE = 0;
    int showEditViewGONEViewVISIBLE = 0;
    int booleanShowEdit8 = 0;

    if ((dirtyFlags & 0x5L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        if(isMaster) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      // true gives VISIBLE and false gives GONE, so a hidden topPopup takes no layout space.
      isMasterViewVISIBLEViewGONE = ((isMaster) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {
        if(showEdit) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }
      // Example: showEdit true gives editTv VISIBLE and unlock GONE, and false gives the reverse,
      // so exactly one of the two is shown.
      showEditViewGONEViewVISIBLE = ((showEdit) ? (View.GONE) : (View.VISIBLE));
      booleanShowEdit8 = ((showEdit) ? (View.VISIBLE) : (View.GONE));
    }
    // Only a full pass reloads the translated strings; changing either variable never touches the
    // texts.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTv, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.bt_edit));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hide, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.hide_output));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.reorder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlock, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.unlock_permanently));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.editTv.setVisibility(booleanShowEdit8);
      this.unlock.setVisibility(showEditViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.topPopup.setVisibility(isMasterViewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change needs a rebind.
    return false;
  }
}
