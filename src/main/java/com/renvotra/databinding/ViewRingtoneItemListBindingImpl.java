/*
 * Concrete binding for a ringtone row that locates six views, the root by tag and five by id, and
 * binds no data. invalidateAll sets bit 0x1 and requests a rebind, while executeBindings only
 * clears the flags. All of the row's content is therefore set by code outside this binding.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewRingtoneItemListBindingImpl extends ViewRingtoneItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are filled by id, and slot 0 is the root found through its tag.
    sViewsWithIds.put(R.id.ringtone_checkbox, 1);
    sViewsWithIds.put(R.id.ringtone_name, 2);
    sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.sort_divider, 3);
    sViewsWithIds.put(R.id.play_btn, 4);
    sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.btn, 5);
  }

  // long field to indicate when bindings are dirty.
  private long mDirtyFlags = -1L;

  public ViewRingtoneItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewRingtoneItemListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-parameter mapping: btn 5, playBtn 4, ringtoneCheckbox 1, ringtoneItemView 0,
    // ringtoneName 2, sortDivider 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[4]
        , (AppCompatCheckBox) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        );
    // Only the root was found through a tag, so only its tag is cleared.
    this.ringtoneItemView.setTag(null);
    setRootTag(root);
    // Schedules one pass, after which hasPendingBindings reports false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
   * Returns true for any id and stores nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * There is nothing to apply. Clearing the flags is what ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
