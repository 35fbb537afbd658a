/*
 * Implements the category row binding. The root FrameLayout holds a label TextView and an included
 * shimmer layout; showShimmer decides which of the two is visible, and label sets the text. The
 * setters mark bit 0x1 for label and 0x2 for showShimmer, 0x4 forces a full pass, and
 * executeBindings applies only what those bits select. The included shimmer binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewControlTabListCategoryItemBindingImpl extends ViewControlTabListCategoryItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots are used: 0 is the root, 1 is the label, and 2 is the included shimmer
    // layout placed inside the root view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_control_tab_list_category_item_shimmer"},
            new int[] {2},
            new int[] {R.layout.view_control_tab_list_category_item_shimmer});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.renvotra.databinding.ViewControlTabListCategoryItemShimmerBinding mboundView01;

  private long mDirtyFlags = -1L;

  public ViewControlTabListCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewControlTabListCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.renvotra.databinding.ViewControlTabListCategoryItemShimmerBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so a full refresh of the row also refreshes the shimmer
    // layout.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the shimmer binding counts as pending work for the row.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Casting null to String or Boolean is allowed, unlike a cast to a primitive, so a null
      // value is stored as is.
      if (329 == variableId) {
        setLabel((String) variable);
      }
      else if (523 == variableId) {
        setShowShimmer((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(329);
    super.requestRebind();
  }
  @Override
  public void setShowShimmer(Boolean ShowShimmer) {
    this.mShowShimmer = ShowShimmer;
    synchronized(this) {
      // Example: setShowShimmer(true) gives flags 0x2. The next pass matches mask 0x6, shows the
      // shimmer root and hides the label, but skips setText because 0x2 & 0x5 is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(523);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included binding runs under the same lifecycle as the row.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.Boolean showShimmer = mShowShimmer;
    int showShimmerViewVISIBLEViewGONE = 0;
    int showShimmerViewGONEViewVISIBLE = 0;

    // Both visibility values come from one unboxed flag, so the shimmer and the label are never
    // visible at the same time.
    if ((dirtyFlags & 0x6L) != 0) {

      // a null value counts as false
      boolean showShimmerUnboxed = ViewDataBinding.safeUnbox(showShimmer);
      if (showShimmerUnboxed) {
        {
          dirtyFlags |= 0x10L;
        }
        {
          dirtyFlags |= 0x40L;
        }
      }
      else {
        {
          dirtyFlags |= 0x8L;
        }
        {
          dirtyFlags |= 0x20L;
        }
      }


      showShimmerViewVISIBLEViewGONE = ((showShimmerUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      showShimmerViewGONEViewVISIBLE = ((showShimmerUnboxed) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView01.getRoot().setVisibility(showShimmerViewVISIBLEViewGONE);
      this.mboundView1.setVisibility(showShimmerViewGONEViewVISIBLE);
    }
    // Runs on a label change or a full pass. A label set while the shimmer is shown goes into the
    // hidden TextView and appears once showShimmer turns false.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
    }
    // Runs the child's pending bindings every time this pass runs, whichever bits were set.
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
