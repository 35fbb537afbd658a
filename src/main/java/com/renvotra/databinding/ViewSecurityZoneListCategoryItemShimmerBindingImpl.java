/*
 * Concrete binding for the category shimmer row, whose layout has a single ShimmerFrameLayout root
 * and no item-driven view properties. The binding keeps only a dirty-flag word and the last item
 * set. Construction maps one view slot, tags the root and calls invalidateAll, which marks bit 2
 * and requests a rebind. executeBindings then only clears the flags.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public class ViewSecurityZoneListCategoryItemShimmerBindingImpl extends ViewSecurityZoneListCategoryItemShimmerBinding {
      private static final ViewDataBinding.IncludedLayouts sIncludes = null;
      private static final SparseIntArray sViewsWithIds = null;
      /**
       * Dirty bit 1 records a change reported by the item and bit 2 a full invalidation; zero
       * means nothing is pending, which is what hasPendingBindings tests.
       */
      private long mDirtyFlags;
      private final ShimmerFrameLayout mboundView0;

      public ViewSecurityZoneListCategoryItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
      }

      private ViewSecurityZoneListCategoryItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 1);
          // -1 marks everything dirty until invalidateAll, called at the end of this constructor,
          // narrows the word to bit 2.
          this.mDirtyFlags = -1L;
          this.mboundView0 = (ShimmerFrameLayout) bindings[0];
          this.mboundView0.setTag(null);
          setRootTag(root);
          invalidateAll();
      }

      @Override // androidx.databinding.ViewDataBinding
      public void invalidateAll() {
          synchronized (this) {
              this.mDirtyFlags = 2L;
          }
          requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public boolean hasPendingBindings() {
          synchronized (this) {
              if (this.mDirtyFlags != 0) {
                  return true;
              } else {
                  return false;
              }
          }
      }

      @Override // androidx.databinding.ViewDataBinding
      public boolean setVariable(int variableId, Object variable) {
          if (317 != variableId) {
              return false;
          }
          setItem((ZoneListItem) variable);
          return true;
      }

      /**
       * Only stores the item: it sets no dirty bit, registers no listener and requests no rebind,
       * so calling it does not change any view, and executeBindings never reads mItem.
       */
      @Override // com.renvotra.databinding.ViewSecurityZoneListCategoryItemShimmerBinding
      public void setItem(ZoneListItem Item) {
          this.mItem = Item;
      }

      @Override // androidx.databinding.ViewDataBinding
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
              case 0:
                  return onChangeItem((ZoneListItem) object, fieldId);
              default:
                  return false;
          }
      }

      /**
       * Field id 0 sets dirty bit 1 and reports the change as handled; every other field id is
       * ignored and returns false, so it causes no rebind.
       */
      private boolean onChangeItem(ZoneListItem item, int fieldId) {
          if (fieldId == 0) {
              synchronized (this) {
                  this.mDirtyFlags |= 1;
              }
              return true;
          }
          return false;
      }

      @Override // androidx.databinding.ViewDataBinding
      protected void executeBindings() {
          synchronized (this) {
              this.mDirtyFlags = 0L;
          }
      }
}
