/*
 * Implements the appbar_logo_dark binding. It maps six view ids to slots in the array that
 * mapBindings fills, passes those views to the abstract parent, and tracks pending work in a
 * single dirty bit. No variables or observed fields are declared, so executeBindings has nothing
 * to write and only clears the flags.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class AppbarLogoDarkBindingImpl extends AppbarLogoDarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the index in the bindings array; index 0 is left for the root AppBarLayout.
    sViewsWithIds.put(R.id.mainToolbar, 1);
    sViewsWithIds.put(com.renvotra.R.id.iconParadoxLog, 2);
    sViewsWithIds.put(com.renvotra.R.id.mainTitleContainer, 3);
    sViewsWithIds.put(com.renvotra.R.id.mainLogo, 4);
    sViewsWithIds.put(R.id.toolbarTitle, 5);
    sViewsWithIds.put(com.renvotra.R.id.subTitle, 6);
  }

  public AppbarLogoDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: one slot for the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AppbarLogoDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means nothing observable is tracked; the array indices follow the numbers
    // assigned in sViewsWithIds.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the root's tag before setRootTag stores this binding on it, so a later bind call on
    // that view can find the binding.
    this.appbarLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, because this layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind was requested but executeBindings has not yet run.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
