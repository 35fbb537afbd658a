/*
 * Drives one TextView inside a ConstraintLayout from a LocateDevicesViewModel and an installer
 * flag. Setters and LiveData changes only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites just the view
 * properties whose inputs changed. The text comes from TranslationManager and the background tint
 * from the installer flag. The alpha depends on whether the view model's selected-module LiveData
 * holds a value, and that LiveData is observed as local field 0.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel;
import com.renvotra.neware.model.V5Site;

public class ViewLocateDeviceMenuButtonBindingImpl extends ViewLocateDeviceMenuButtonBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 selected-module value changed, 0x2 view model replaced, 0x4 installer flag replaced,
   * 0x8 full refresh. It starts at -1, but the constructor's invalidateAll overwrites it with 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ViewLocateDeviceMenuButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots: index 0 is the root ConstraintLayout and index 1 the TextView; there are
    // no included layouts or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewLocateDeviceMenuButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used only to observe the selected-module LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so text, tint and alpha are all written once before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already enters every branch of
        // executeBindings: both masks 0xb and 0xc include it.
        mDirtyFlags = 0x8L;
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
    // 660: viewModel
    if (660 == variableId) {
      // A value of the wrong type for this id throws ClassCastException here instead of returning
      // false.
      setViewModel((com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel) variable);
    }
    // 259: isInstaller
    else if (259 == variableId) {
      setIsInstaller((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only flags the change; no view is touched until executeBindings runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(660);
    super.requestRebind();
  }
  public void setIsInstaller(@Nullable Boolean IsInstaller) {
    this.mIsInstaller = IsInstaller;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(259);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast relies on slot 0 only ever being registered with the selected-module LiveData
        // in executeBindings.
        return onChangeViewModelSelectedModuleLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.neware.model.V5Site.Module>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedModuleLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.neware.model.V5Site.Module> ViewModelSelectedModuleLiveData, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      // Returning true tells the base class a rebind is needed; any other field id is ignored.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter running at the same time sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isInstaller = false;
    LocateDevicesViewModel viewModel = mViewModel;
    java.lang.Boolean isInstaller1 = mIsInstaller;
    MutableLiveData<V5Site.Module> viewModelSelectedModuleLiveData = null;
    float floatTrueFloat10Else = 0f;
    boolean viewModelSelectedModuleLiveDataNull = false;
    int colorAddPanelTextColorViewModelSelectedModuleLiveDataColorCherryBlue = 0;
    V5Site.Module viewModelSelectedModuleLiveDataGetValue = null;

    // 0xb = 0x1 | 0x2 | 0x8: a new LiveData value, a new view model, or a full refresh.
    if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
              // read viewModel.selectedModuleLiveData
              viewModelSelectedModuleLiveData = viewModel.getSelectedModuleLiveData();
            }
        // Re-registers on every such pass, so replacing the view model moves the observer to the
        // new LiveData; a null view model registers null and stops observing.
        updateLiveDataRegistration(0, viewModelSelectedModuleLiveData);

        if (viewModelSelectedModuleLiveData != null) {
          // read viewModel.selectedModuleLiveData.getValue()
          viewModelSelectedModuleLiveDataGetValue = viewModelSelectedModuleLiveData.getValue();
        }

        // read (viewModel.selectedModuleLiveData.getValue()) == (null)
        viewModelSelectedModuleLiveDataNull = (viewModelSelectedModuleLiveDataGetValue) == (null);
      if((dirtyFlags & 0xbL) != 0) {
        if(viewModelSelectedModuleLiveDataNull) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

        // dimmed while no module is selected
        floatTrueFloat10Else = ((viewModelSelectedModuleLiveDataNull) ? (0.3f) : (1.0f));
    }
    // 0xc = 0x4 | 0x8. For example, setIsInstaller(true) alone gives flags 0x4, so only this block
    // and the tint run, while text and alpha keep their last values.
    if ((dirtyFlags & 0xcL) != 0) {

        // read isInstaller
        isInstaller = ViewDataBinding.safeUnbox(isInstaller1);
      if((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null flag into false, so an unset flag picks cherry_blue.
        if(isInstaller) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }

        // read isInstaller ? @color/add_panel_text_color : @color/cherry_blue
        colorAddPanelTextColorViewModelSelectedModuleLiveDataColorCherryBlue = getColorFromResource(mboundView1, (isInstaller) ? (R.color.add_panel_text_color) : (R.color.cherry_blue));
    }
    // Text is written only on a full refresh; changing either variable does not re-read it from
    // TranslationManager.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, TranslationManager.getString(R.string.add));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Tint and alpha are skipped below API 21 and API 11 respectively, the levels where these
      // View setters exist.
      if(getBuildSdkInt() >= 21) { this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(colorAddPanelTextColorViewModelSelectedModuleLiveDataColorCherryBlue)); }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      if(getBuildSdkInt() >= 11) { this.mboundView1.setAlpha(floatTrueFloat10Else); }
    }
  }
}
