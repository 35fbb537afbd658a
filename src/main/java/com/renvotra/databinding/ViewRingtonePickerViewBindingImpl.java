/*
 * Concrete binding for the ringtone picker that fills the title, cancel and done labels with
 * strings from TranslationManager and otherwise only holds view references. The labels are written
 * when bit 0x1 is dirty, and invalidateAll sets that bit. So they are applied on the first pass
 * after construction and again only after a later invalidateAll. A change in translations alone
 * does not refresh them.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewRingtonePickerViewBindingImpl extends ViewRingtonePickerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 7 are found by id. Slots 0 to 3 (root, title, cancelBtn, doneBtn) come from
    // layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mid_screen, 4);
    sViewsWithIds.put(R.id.top_guide, 5);
    sViewsWithIds.put(me.samlss.lighter.R.id.container, 6);
    sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.recycler_view, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // long field to indicate when bindings are dirty.
  private long mDirtyFlags = -1L;

  public ViewRingtonePickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots in total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewRingtonePickerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[3]
        , (Guideline) bindings[4]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[1]
        , (Guideline) bindings[5]
        );
    // The four tag-found views have their tags cleared, and the id-found ones keep theirs.
    this.cancelBtn.setTag(null);
    this.doneBtn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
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
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so an invalidateAll during this pass
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Right after construction the flags hold 0x1, so this block sets all three labels once.
      // Later passes without invalidateAll skip it.
      if ((dirtyFlags & 0x1L) != 0) {
        // Each label takes the text TranslationManager returns for the resource id, not the raw
        // resource string.
        TextViewBindingAdapter.setText(this.cancelBtn, TranslationManager.getString(R.string.cancel));
        TextViewBindingAdapter.setText(this.doneBtn, TranslationManager.getString(R.string.bt_done));
        TextViewBindingAdapter.setText(this.title, TranslationManager.getString(R.string.ringtones));
      }
  }
}
