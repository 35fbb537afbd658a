/*
 * Shows a progress bar and a text line for a ValidatingDialogViewModel, with no included layouts
 * and no id-only views. Dirty bits are 0x1 when the observed text LiveData changes, 0x2 when a
 * view model is set and 0x4 for a full invalidate. executeBindings takes and clears them and
 * updates only what they reach.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogValidatingBindingImpl extends DialogValidatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
static {
        sIncludes = null;
        sViewsWithIds = null;
    }
@NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
@NonNull
    private final android.widget.ProgressBar mboundView1;
@NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings fills a 3-slot array: root layout, progress bar and text view.
     */
    public DialogValidatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogValidatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the text LiveData registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls in both masks of executeBindings, so a full invalidate recomputes the installer
     * flag and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No included bindings here, so only this binding's own bits count.
     */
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
     * Accepts only id 660, the one setViewModel notifies; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both 0x6 and 0x7, so a new model updates the installer flag and re-registers
     * the text LiveData. A null model gives false and null text.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the LiveData gets a new text, so flags are 0x1. Because 0x1 & 0x7 != 0, the
     * LiveData is re-read and the text set. Because 0x1 & 0x6 == 0, isInstaller is neither read
     * nor pushed to the progress bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextLiveData = null;
        boolean viewModelIsInstaller = false;
        com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // read viewModel != null ? viewModel.isInstaller : false
                        viewModelIsInstaller = ((viewModel) != (null)) ? viewModel.getIsInstaller() : false;
                }

                    // read viewModel != null ? viewModel.textLiveData : null
                    viewModelTextLiveData = ((viewModel) != (null)) ? viewModel.getTextLiveData() : null;

                // Moves the slot-0 observer to the current LiveData, or drops it when null.
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, viewModelTextLiveData);

                // A null LiveData, as with no view model, leaves the text null.
                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataGetValue = viewModelTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.mboundView1, viewModelIsInstaller);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextLiveDataGetValue);
        }
    }
}
