/*
 * Keeps the assign-shortcut screen's views in step with an AssignShortcutViewModel. Setting the
 * model, or a change in any of its four observed Boolean LiveData, sets a bit in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the inputs those bits touch, and applies visibility, checked state
 * and text to the affected views. Each LiveData is registered under a fixed slot from 0 to 3 when
 * it is read, and onFieldChange maps a change in that slot back to its bit. A click on the
 * hide-shortcut row reaches the model's onHideShortcutClick through a single callback.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentAssignShortcutBindingImpl extends FragmentAssignShortcutBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expressions, so mapBindings places them in slots
        // 15 and 16 of the 17-entry bindings array. The constructor passes them to the base class
        // along with the other views.
        sViewsWithIds.put(R.id.hide_shortcut_divider, 15);
        sViewsWithIds.put(R.id.hide_shortcut_end_divider, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These are views the binding drives without exposing them. mboundView13 and mboundView8
     * follow the shortcut-enable visibility, and mboundView3 gets a translated description text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    public FragmentAssignShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots from the inflated tree before the private constructor casts
        // and assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAssignShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four LiveData registered in
        // executeBindings. Each index here must be the slot mapBindings gave that view, or the
        // cast fails or the wrong view is bound.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after lookup frees them on each view, and setRootTag links the root
        // view back to this binding.
        this.doorbellDivider.setTag(null);
        this.doorbellEndDivider.setTag(null);
        this.doorbellList.setTag(null);
        this.doorbellTitle.setTag(null);
        this.hideShortcut.setTag(null);
        this.hideSwitch.setTag(null);
        this.hideText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outputDivider.setTag(null);
        this.outputEndDivider.setTag(null);
        this.outputList.setTag(null);
        this.outputTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback256 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first pass sees every view and the click callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x20 alone is enough because every mask
                // tested in executeBindings contains it (0x3f, 0x31, 0x34, 0x3a, 0x38). So one
                // pass re-reads the LiveData and also applies the fixed texts and the click
                // listener, which only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a binding that has never run reports pending work
            // until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask, so a new model, or null, makes the next pass
            // fetch that model's LiveData and re-register the observers. It is not 0x20, so the
            // fixed texts are not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        // This schedules a pass instead of binding inline, so several changes before the next
        // frame share one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is shortcut
        // enable, 1 recording block, 2 output list, 3 doorbell list. Returning true marks the
        // binding dirty; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShortcutEnableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowOutputListLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDoorbellListLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShortcutEnableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShortcutEnableLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Each slot's bit is 1 shifted left by the
        // slot number, so slot 0 sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingBlockLiveData, int fieldId) {
        // Bit 0x2 is only in the 0x3f and 0x3a masks, so a recording change refreshes just the
        // doorbell list and title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOutputListLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOutputListLiveData, int fieldId) {
        // Bit 0x4 feeds the 0x34 mask: the output title, the list and both dividers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoorbellListLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDoorbellListLiveData, int fieldId) {
        // Bit 0x8 is in both 0x3a and 0x38, so it refreshes the doorbell dividers as well as the
        // list and title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change that lands mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a branch is skipped: false, and 0 (VISIBLE) for the visibility
        // ints. Each visibility int is applied only under a mask that guarantees it was computed.
        boolean viewModelShowOutputListLiveDataGetValueBoolean = false;
        int doorbellDividerVisibilityViewVISIBLEViewGONE = 0;
        int doorbellListVisibilityViewVISIBLEViewGONE = 0;
        int hideShortcutVISIBLEGONE = 0;
        int outputDividerVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsRecordingBlockLiveDataGetValueBoolean = false;
        boolean viewModelShowDoorbellListLiveDataGetValueBoolean = false;
        com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShortcutEnableLiveData = null;
        boolean viewModelIsShortcutEnableLiveDataGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordingBlockLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOutputListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDoorbellListLiveData = null;

        // 0x3f covers the four LiveData bits, the model bit and the full-invalidate bit. Without
        // any of them there is nothing to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                // A null model leaves the LiveData null, so registering null drops the slot 0
                // observer. safeUnbox then yields false. Example: a value of true checks
                // hideSwitch and makes both frames VISIBLE, while false or null leaves the switch
                // unchecked and the frames GONE.
                if (viewModel != null) {
                    // read viewModel.isShortcutEnableLiveData
                    viewModelIsShortcutEnableLiveData = viewModel.isShortcutEnableLiveData();
                }
                updateLiveDataRegistration(0, viewModelIsShortcutEnableLiveData);
                // read viewModel.isShortcutEnableLiveData.getValue()
                viewModelIsShortcutEnableLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShortcutEnableLiveData != null ? viewModelIsShortcutEnableLiveData.getValue() : null);
                if(viewModelIsShortcutEnableLiveDataGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read viewModel.isShortcutEnableLiveData.getValue() ? VISIBLE : GONE
                hideShortcutVISIBLEGONE = ((viewModelIsShortcutEnableLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x34L) != 0) {
                // This is the same read for slot 2. One result drives all four output views.
                if (viewModel != null) {
                    // read viewModel.showOutputListLiveData
                    viewModelShowOutputListLiveData = viewModel.getShowOutputListLiveData();
                }
                updateLiveDataRegistration(2, viewModelShowOutputListLiveData);
                // read viewModel.showOutputListLiveData.getValue()
                viewModelShowOutputListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOutputListLiveData != null ? viewModelShowOutputListLiveData.getValue() : null);
                if(viewModelShowOutputListLiveDataGetValueBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read viewModel.showOutputListLiveData.getValue() ? VISIBLE : GONE
                outputDividerVisibilityViewVISIBLEViewGONE = ((viewModelShowOutputListLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x3aL) != 0) {
                // This runs under 0x3a, which also holds bit 0x2. A recording change alone
                // therefore re-reads the doorbell value too, since the list's visibility needs
                // both values.
                if (viewModel != null) {
                    // read viewModel.showDoorbellListLiveData
                    viewModelShowDoorbellListLiveData = viewModel.getShowDoorbellListLiveData();
                }
                updateLiveDataRegistration(3, viewModelShowDoorbellListLiveData);
                // read viewModel.showDoorbellListLiveData.getValue()
                viewModelShowDoorbellListLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDoorbellListLiveData != null ? viewModelShowDoorbellListLiveData.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowDoorbellListLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 records that the doorbell value is true. Only then is the recording-block
                // LiveData read below, so while the doorbell value is false that LiveData is
                // neither read nor re-registered.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelShowDoorbellListLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The divider visibility comes from the doorbell value alone, and must be taken
                // before that variable is overwritten with the combined result. Moving it later
                // would tie the dividers to the recording state.
                if((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.showDoorbellListLiveData.getValue() ? VISIBLE : GONE
                    doorbellDividerVisibilityViewVISIBLEViewGONE = ((viewModelShowDoorbellListLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Example: doorbell true and recording true set 0x800. The recording value is read as true
        // and negated to false, so the combined value is false. The list and title then go GONE
        // while the dividers stay VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRecordingBlockLiveData
                viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
            }
            // Registering slot 1 keeps the list reacting to recording changes. safeUnbox turns a
            // missing value into false, so null counts as not recording.
            updateLiveDataRegistration(1, viewModelIsRecordingBlockLiveData);
            // read viewModel.isRecordingBlockLiveData.getValue() ? false : true
            viewModelIsRecordingBlockLiveDataGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingBlockLiveData != null ? viewModelIsRecordingBlockLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // read viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true)
            viewModelShowDoorbellListLiveDataGetValueBoolean = viewModelShowDoorbellListLiveDataGetValueBoolean && viewModelIsRecordingBlockLiveDataGetValueBoolean;
            if(viewModelShowDoorbellListLiveDataGetValueBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true) ? VISIBLE : GONE
            doorbellListVisibilityViewVISIBLEViewGONE = ((viewModelShowDoorbellListLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Each apply step below touches only the views whose mask is dirty. Both dividers use
            // the doorbell-only visibility.
            this.doorbellDivider.setVisibility(doorbellDividerVisibilityViewVISIBLEViewGONE);
            this.doorbellEndDivider.setVisibility(doorbellDividerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The list and title share the combined visibility.
            this.doorbellList.setVisibility(doorbellListVisibilityViewVISIBLEViewGONE);
            this.doorbellTitle.setVisibility(doorbellListVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs only for 0x20, so these texts, the click listener and setIsInstaller
            // are applied after invalidateAll, not after a model change. Each text is looked up
            // through TranslationManager.getString by resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbell));
            this.hideShortcut.setOnClickListener(mCallback256);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.hideSwitch, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.hide_shortcuts));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.hide_shortcuts_description));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.controllers));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The switch shows the raw shortcut-enable value, and both frames share its
            // VISIBLE/GONE mapping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideSwitch, viewModelIsShortcutEnableLiveDataGetValueBoolean);
            this.mboundView13.setVisibility(hideShortcutVISIBLEGONE);
            this.mboundView8.setVisibility(hideShortcutVISIBLEGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.outputDivider.setVisibility(outputDividerVisibilityViewVISIBLEViewGONE);
            this.outputEndDivider.setVisibility(outputDividerVisibilityViewVISIBLEViewGONE);
            this.outputList.setVisibility(outputDividerVisibilityViewVISIBLEViewGONE);
            this.outputTitle.setVisibility(outputDividerVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is first copied to a local, so it cannot change between the null check and
        // the call. With no model the click does nothing. sourceId is not checked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHideShortcutClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShortcutEnableLiveData
        flag 1 (0x2L): viewModel.isRecordingBlockLiveData
        flag 2 (0x4L): viewModel.showOutputListLiveData
        flag 3 (0x8L): viewModel.showDoorbellListLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showDoorbellListLiveData.getValue() ? VISIBLE : GONE
        flag 7 (0x80L): viewModel.showDoorbellListLiveData.getValue() ? VISIBLE : GONE
        flag 8 (0x100L): viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true) ? VISIBLE : GONE
        flag 9 (0x200L): viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true) ? VISIBLE : GONE
        flag 10 (0x400L): viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true)
        flag 11 (0x800L): viewModel.showDoorbellListLiveData.getValue() && (viewModel.isRecordingBlockLiveData.getValue() ? false : true)
        flag 12 (0x1000L): viewModel.isShortcutEnableLiveData.getValue() ? VISIBLE : GONE
        flag 13 (0x2000L): viewModel.isShortcutEnableLiveData.getValue() ? VISIBLE : GONE
        flag 14 (0x4000L): viewModel.showOutputListLiveData.getValue() ? VISIBLE : GONE
        flag 15 (0x8000L): viewModel.showOutputListLiveData.getValue() ? VISIBLE : GONE
    flag mapping end*/
}
