/*
 * Fills in the two text views of the list item from an InstallerListItem, using a dirty-flag word
 * to decide when a rebind is due. setItem and invalidateAll set bits and request a rebind. Later,
 * executeBindings reads and clears the bits under the object lock, then copies the main and
 * secondary text into the views. The arrow image is looked up but never written.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.InstallerListItem;
import com.renvotra.insitegoldv2.R;

public class ListItemWithTextAndSecondaryTextLayoutBindingImpl extends ListItemWithTextAndSecondaryTextLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the arrow is found by id, at slot 3; the constructor takes the root from slot 0 and the
    // text views from slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_type3, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemWithTextAndSecondaryTextLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root, main text, secondary text and arrow, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemWithTextAndSecondaryTextLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the views once the bindings array has been built from them.
    this.listItemMainTextType3.setTag(null);
    this.listItemSecondaryTextType3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which writes the text views even before any item is set, leaving them
    // empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 means a full refresh. It replaces any pending bits rather than adding to them,
        // and executeBindings treats it like an item change because both fall in mask 0x3.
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
   * Returns false for any id other than 317, so a caller can tell the variable does not belong to
   * this layout; a value of the wrong type fails in the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (317 == variableId) {
      setItem((com.renvotra.gold.InstallerListItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The field is written before the lock and the views change only when executeBindings runs; the
   * bit 0x1 and the notification for property 317 come first.
   */
  public void setItem(@Nullable InstallerListItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(317);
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
      // Taking and clearing the flags in one locked step means a setItem made during this pass
      // sets a fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetMainText = null;
    com.renvotra.gold.InstallerListItem item = mItem;
    java.lang.String itemGetSecondaryText = null;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are read;
    // with flags 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both strings null, so the text views are cleared rather than keeping
        // the previous item's text.
        if (item != null) {
          // read item.mainText
          itemGetMainText = item.getMainText();
          // read item.secondaryText
          itemGetSecondaryText = item.getSecondaryText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemMainTextType3, itemGetMainText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemSecondaryTextType3, itemGetSecondaryText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
