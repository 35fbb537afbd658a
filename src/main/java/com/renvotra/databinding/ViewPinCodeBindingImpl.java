/*
 * Concrete binding for the pin code layout that finds the root ConstraintLayout and the GridLayout
 * container, and binds no variables or expressions. The dirty-flag cycle still runs: invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the flags without touching
 * any view.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.samlss.lighter.R;

public class ViewPinCodeBindingImpl extends ViewPinCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the container's id to slot 1 of the bindings array, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // long field to indicate when bindings are dirty.
  private long mDirtyFlags = -1L;

  public ViewPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots in all: the root and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewPinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, so onFieldChange is never reached with a registered object.
    super(bindingComponent, root, 0
        , (GridLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first frame runs executeBindings once and hasPendingBindings
    // then reports false.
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


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
