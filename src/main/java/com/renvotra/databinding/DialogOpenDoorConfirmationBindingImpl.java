/*
 * Sets the confirmation dialog's title from the bindable title and its three button labels from
 * TranslationManager. setTitle marks bit 0x1 and the full invalidation marks 0x2; executeBindings
 * takes and clears the bits under the lock, sets the title when either bit is set, and sets the
 * button labels only on full invalidation.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class DialogOpenDoorConfirmationBindingImpl extends DialogOpenDoorConfirmationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id; all five slots are filled from tagged views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final TextView mboundView1;

  public DialogOpenDoorConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogOpenDoorConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts must match the slots: negativeBtn is slot 3, neutralBtn slot 4 and
    // positiveBtn slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.negativeBtn.setTag(null);
    this.neutralBtn.setTag(null);
    this.positiveBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside both masks in executeBindings (0x3 and 0x2), so the first pass sets the
        // title and all three labels.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 617 is the id that setTitle also passes to notifyPropertyChanged; any other id returns
      // false.
      if (617 == variableId) {
        setTitle((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Only mask 0x3 reacts to 0x1, so a new title never touches the button labels.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(617);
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
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock makes a setTitle call during the pass schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    // The labels are read from TranslationManager only on full invalidation, so new strings appear
    // only after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setText(this.negativeBtn, TranslationManager.getString(R.string.Open));
      TextViewBindingAdapter.setText(this.neutralBtn, TranslationManager.getString(R.string.Cancel));
      TextViewBindingAdapter.setText(this.positiveBtn, TranslationManager.getString(R.string.disarm_and_open));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
