/*
 * Copies the main text of an InstallerListItem into the list item's single text view, using a
 * dirty-flag word to batch changes. setItem and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and writes the text. The
 * arrow image is looked up by id but not written here.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.InstallerListItem;

public class ListItemWithTextLayoutBindingImpl extends ListItemWithTextLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The arrow is the only view found by id, at slot 2; the constructor takes the root from slot
    // 0 and the text view from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_type2, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemWithTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root, the main text and the arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemWithTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the tags from the views once the bindings array has been built from them.
    this.listItemMainTextType2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which writes the text view even when no item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards any pending item bit. No change is lost, because mask 0x3 in
        // executeBindings covers both bits and every pass reads the current item.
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
   * Only id 317 is accepted; any other id returns false, and an object of the wrong type fails the
   * cast.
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
   * Writes the field, sets bit 0x1 under the lock, notifies property 317 and schedules a rebind;
   * the view updates only when executeBindings runs.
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
      // Clearing inside the same lock lets a setItem that races with this pass set a new bit and
      // rebind again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetMainText = null;
    com.renvotra.gold.InstallerListItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the text stays null, so the view is cleared; for example, setItem(null)
        // gives flags 0x1 and writes null text.
        if (item != null) {
          // read item.mainText
          itemGetMainText = item.getMainText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemMainTextType2, itemGetMainText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
