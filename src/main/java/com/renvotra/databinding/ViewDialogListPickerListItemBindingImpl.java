/*
 * Binds a list-picker row to its ListPickerItemModel. setModel stores the model and registers for
 * its change events, and onChangeModel turns each changed property into a dirty bit.
 * executeBindings then reads only the properties whose bits are set and pushes them into the check
 * box, radio button, label and divider. The bits live in mDirtyFlags, guarded by
 * synchronized(this), so change events and a running rebind never lose each other's bits.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDialogListPickerListItemBindingImpl extends ViewDialogListPickerListItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The label text view and the divider view have no public field; they are reached only through
   * these private references.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;

  public ViewDialogListPickerListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five views are located in the inflated tree. The casts below fix their order in the array:
      // 0 root, 1 radioBtn, 2 checkBtn, 3 label, 4 divider.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewDialogListPickerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Reserves one observable slot, index 0, for the model; this matches updateRegistration(0,
      // ...) in setModel.
      super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[2]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
      );
    // Clears the marker tag that mapBindings used to find each bound view.
    this.checkBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.radioBtn.setTag(null);
    setRootTag(root);
    // Schedules a full first pass so every view is set from the model, even while the model is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 on its own satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one from a setModel whose pass has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 358: model
    if (358 == variableId) {
      setModel((com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel) variable);
    }
    else {
      // Ids other than the model id return false, so a caller can tell the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel Model) {
    // Moves the change registration from the previous model to this one; with null the slot is
    // only cleared.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 appears in every mask in executeBindings, so a new model makes every property be
      // read again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel Model, int fieldId) {
    // A BR._all event marks the whole model dirty, the same as replacing the model.
    if (fieldId == com.renvotra.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // model.isChecked
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // model.isMultipleSelection
    else if (fieldId == 271) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // model.label
    else if (fieldId == 329) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // model.hasDivider
    else if (fieldId == 172) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unknown property ids return false and leave the flags untouched, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A change that arrives during the view
      // updates sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once, so a setModel running at the same time cannot mix two models in one
    // pass.
    com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerItemModel model = mModel;
    java.lang.String modelLabel = null;
    int modelHasDividerViewVISIBLEViewINVISIBLE = 0;
    boolean modelIsChecked = false;
    int modelIsMultipleSelectionViewVISIBLEViewGONE = 0;
    boolean modelIsMultipleSelection = false;
    int modelIsMultipleSelectionViewGONEViewVISIBLE = 0;
    boolean modelHasDivider = false;

    if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x29 covers label (0x8), new model (0x1) and full redraw (0x20). With a null
            // model the label stays null and the text view is cleared.
            if((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                }
            }
            // INVISIBLE rather than GONE, so a hidden divider still keeps its space in the layout.
            if((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.hasDivider
                    modelHasDivider = model.getHasDivider();
                }
                if(modelHasDivider) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read modelHasDivider ? View.VISIBLE : View.INVISIBLE
                modelHasDividerViewVISIBLEViewINVISIBLE = ((modelHasDivider) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.getIsChecked();
                }
            }
            // Only one selection control is ever visible. Multiple selection shows checkBtn and
            // removes radioBtn, and single selection does the reverse; a null model counts as
            // single selection.
            if((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.isMultipleSelection
                    modelIsMultipleSelection = model.getIsMultipleSelection();
                }
                if(modelIsMultipleSelection) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // read modelIsMultipleSelection ? View.VISIBLE : View.GONE
                modelIsMultipleSelectionViewVISIBLEViewGONE = ((modelIsMultipleSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelIsMultipleSelection ? View.GONE : View.VISIBLE
                modelIsMultipleSelectionViewGONEViewVISIBLE = ((modelIsMultipleSelection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
    }
    // Both controls get the same checked state, so whichever one is visible shows it. Example:
    // toggling isChecked fires id 236, which sets only 0x2, so this is the only view block that
    // runs.
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBtn, modelIsChecked);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, modelIsChecked);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.checkBtn.setVisibility(modelIsMultipleSelectionViewVISIBLEViewGONE);
        this.radioBtn.setVisibility(modelIsMultipleSelectionViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLabel);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.mboundView4.setVisibility(modelHasDividerViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
