/*
 * Binds a doorbell QR-code screen to an InstallerQRCodeViewModel. The QR drawable goes into the
 * image view, a Boolean disable-timer LiveData shows or hides a linear layout, an installer flag
 * reaches the progress bar through a project adapter, and two text views get translated strings.
 * setViewModel and the LiveData callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and refreshes just the views whose inputs
 * changed, re-registering observers on whatever LiveData the current model returns.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.gold.Managers.TranslationManager;

public class FragmentDoorbellQrCodeBindingImpl extends FragmentDoorbellQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Collects the layout's six bound views into an array by index; since sViewsWithIds is null,
     * none are looked up by id.
     */
    public FragmentDoorbellQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Hands bindings[2] to the superclass as the image view and declares two observable slots:
     * slot 0 for the disable-timer LiveData and slot 1 for the QR drawable LiveData, the same
     * numbers used by onFieldChange and updateLiveDataRegistration.
     */
    private FragmentDoorbellQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings found these views by their binding tags; clearing the tags leaves them free
        // for other use.
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, the views show only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just 0x8, which lies inside every
                // mask tested in executeBindings (0xd, 0xe, 0xc). One pass therefore refreshes
                // every view, including the two texts that no other bit triggers.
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
        // 660 is the only variable id accepted here; any other id returns false so the caller
        // knows nothing was applied.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three data masks, so the next pass re-reads both LiveData
            // objects and the installer flag from the new model and moves the observers to them;
            // views change only when that pass runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisableTimerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCodeDrawableLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisableTimerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisableTimerLiveData, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base class schedule
        // a rebind with bit 0x1 set.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeDrawableLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelQrCodeDrawableLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so this change refreshes the image alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: the layout stays visible, the image
        // gets a null drawable and the installer flag is false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisableTimerLiveData = false;
        android.graphics.drawable.Drawable viewModelQrCodeDrawableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisableTimerLiveData = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelQrCodeDrawableLiveData = null;
        boolean viewModelIsInstaller = false;
        com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDisableTimerLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a disable-timer change (0x1), a new view model (0x4) or a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.disableTimerLiveData
                        viewModelDisableTimerLiveData = viewModel.getDisableTimerLiveData();
                    }
                    // Re-registering each pass keeps the observer on the current LiveData
                    // instance; a null argument drops the observer.
                    updateLiveDataRegistration(0, viewModelDisableTimerLiveData);


                    // A null value, or no LiveData at all, unboxes to false through safeUnbox. So
                    // true gives GONE below, while null or false gives VISIBLE.
                    if (viewModelDisableTimerLiveData != null) {
                        // read viewModel.disableTimerLiveData.getValue()
                        viewModelDisableTimerLiveDataGetValue = viewModelDisableTimerLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disableTimerLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisableTimerLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableTimerLiveDataGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDisableTimerLiveData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe means a QR drawable change (0x2), a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qrCodeDrawableLiveData
                        viewModelQrCodeDrawableLiveData = viewModel.getQrCodeDrawableLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelQrCodeDrawableLiveData);


                    if (viewModelQrCodeDrawableLiveData != null) {
                        // read viewModel.qrCodeDrawableLiveData.getValue()
                        viewModelQrCodeDrawableLiveDataGetValue = viewModelQrCodeDrawableLiveData.getValue();
                    }
            }
            // The installer flag is a plain getter, not LiveData, so it is re-read only on a model
            // change or full invalidate; later changes to it are not observed.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInstaller
                        viewModelIsInstaller = viewModel.getIsInstaller();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable is passed through when there is no model or no value yet.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.mainImage, viewModelQrCodeDrawableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The texts depend on no variable, so they are set only after invalidateAll, with the
            // translation looked up at bind time.
            TextViewBindingAdapter.setText(this.mboundView1, TranslationManager.getString(com.renvotra.R.string.present_qr_code_to_doorbell));
            TextViewBindingAdapter.setText(this.mboundView5, TranslationManager.getString(com.renvotra.R.string.qr_wait_for_connection));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisableTimerLiveData ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The boolean goes to the project's setIsInstaller adapter for the progress bar.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.mboundView4, viewModelIsInstaller);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disableTimerLiveData
        flag 1 (0x2L): viewModel.qrCodeDrawableLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.disableTimerLiveData.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.disableTimerLiveData.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
