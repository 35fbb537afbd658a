/*
 * Sets up the list-item binding. The layout has no variables or binding expressions, so the class
 * maps the root MonthView into its field, tags the root and keeps a dirty flag. A pass of
 * executeBindings does nothing beyond clearing that flag. Even so, hasPendingBindings reports true
 * from construction until the first pass.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.daterangepicker.BR;

public class PdxDrpViewDateRangePickerListItemBindingImpl extends PdxDrpViewDateRangePickerListItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are located by id; mapBindings receives size 1, so the array holds only the root.
    sViewsWithIds = null;
  }

  public PdxDrpViewDateRangePickerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PdxDrpViewDateRangePickerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the layout root, so monthView and the root are the same view.
    super(bindingComponent, root, 1
      , (com.renvotra.daterangepicker.ui.month.MonthView) bindings[0]
      );
    this.monthView.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, which keeps hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration slot, matching the single local field passed to the
    // superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeMonthView((com.renvotra.daterangepicker.ui.month.MonthView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMonthView(com.renvotra.daterangepicker.ui.month.MonthView MonthView, int fieldId) {
    // Only BR._all marks bit 0x1 and returns true. Any specific property returns false and
    // triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to apply, a pass only clears the flags, so hasPendingBindings is false until
    // the next invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): monthView
      flag 1 (0x2L): null
    flag mapping end*/
}
