/*
 * Shows the category label in the row's text view and hides that view when the label is null or
 * empty. setLabel and invalidateAll set bits in a dirty-flag word and request a rebind.
 * executeBindings then takes and clears them under the lock, works out the text and visibility,
 * and writes both together. No view is found by id: the root and the text view come from slots 0
 * and 1.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowCategoryBindingImpl extends RowCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no view in this layout needs an id-based lookup.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public RowCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots hold the root layout and the label's text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues a first pass, so the text view starts hidden until a non-empty label is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full refresh and is caught by the same 0x3 mask as a label change.
        mDirtyFlags = 0x2L;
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

  /**
   * Only id 329 sets the label; other ids return false, and a non-String value fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (329 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the label, marks bit 0x1, notifies property 329 and schedules a rebind; the view
   * changes later, in executeBindings.
   */
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(329);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a setLabel made during the pass from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    int labelEmptyViewGONEViewVISIBLE = 0;
    boolean labelNull = false;
    boolean labelEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {


        if (label == null) {
            // if label == null
            labelNull = true;
        }
        // Bits 0x4 to 0x20 go only into the local copy and record which branch was taken; they
        // never reach mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {
          if (labelNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // The length is read only on the non-null branch, so a null label never reaches
        // label.length().
        if ((dirtyFlags & 0x4L) != 0) {
          if (label != null) {
            // read label.length()
            labelEmpty = (label.length()) == (0);
          }
          if ((dirtyFlags & 0x4L) != 0) {
            if (labelEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // labelEmptyViewGONEViewVISIBLE
                labelEmptyViewGONEViewVISIBLE = ((labelNull) ? ((labelEmpty) ? (8) : (8)) : ((labelEmpty) ? (8) : (0)));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text and visibility are written together, so a cleared label both empties and hides the
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
      this.mboundView1.setVisibility(labelEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
