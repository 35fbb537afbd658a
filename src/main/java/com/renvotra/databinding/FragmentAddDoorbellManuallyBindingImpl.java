/*
 * Binds the manual doorbell-entry screen to an AddDoorbellManuallyViewModel. One Boolean LiveData
 * sets the add button's enabled state and alpha, its background comes from a drawable id on the
 * view model, and fixed texts are filled from TranslationManager. Dirty bits record what changed
 * (0x1 LiveData, 0x2 view model, 0x4 full refresh), and executeBindings updates only the views
 * tied to the set bits. Text edits in the serial field and taps on its end drawable come back
 * through callbacks, which forward to the view model when one is set.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class FragmentAddDoorbellManuallyBindingImpl extends FragmentAddDoorbellManuallyBinding implements com.renvotra.generated.callback.AfterTextChanged.Listener, com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the main image is located by id, into slot 5; the other five views are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImage, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    /**
     * mCallback227 reports source id 1 after each text change in the serial field; mCallback228
     * reports id 2 when the field's end drawable is tapped.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback227;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.addBtnEnabledLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.addBtnEnabledLiveData.getValue() ? 1.0f : 0.5f
        flag 4 (0x10L): viewModel.addBtnEnabledLiveData.getValue() ? 1.0f : 0.5f
    flag mapping end*/

    public FragmentAddDoorbellManuallyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, which the private constructor splits into the
        // inherited view fields and the text input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAddDoorbellManuallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is reserved; executeBindings uses it for the add-button-enabled
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.ad.setTag(null);
        this.addDoorbellBtn.setTag(null);
        this.description.setTag(null);
        this.doorbellSn.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.renvotra.generated.callback.AfterTextChanged(this, 1);
        mCallback228 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // The first full invalidate makes the first pass set texts, listeners and the watcher,
        // read the LiveData and load the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers every block, because each mask in executeBindings (0x7,
                // 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 660 is accepted and passed to setViewModel; other ids return false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the LiveData and the background id again from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddBtnEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddBtnEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddBtnEnabledLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of slot 0; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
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
        // Snapshot and reset under the lock, so a change made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable addDoorbellBtnBgInAndroidXAppCompatContentResContextCompatDrawableAddDoorbellBtnBgAddDoorbellBtnAddDoorbellBtnBgAddDoorbellBtnViewgetContext = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddBtnEnabledLiveData = null;
        float addDoorbellBtnViewModelAddBtnEnabled1f05f = 0;
        boolean viewModelAddBtnEnabledLiveDataGetValueViewModelAddBtnEnabled = false;
        com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAddBtnEnabledLiveDataGetValue = null;
        int viewModelAddBtnBg = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.addBtnEnabledLiveData
                viewModelAddBtnEnabledLiveData = viewModel.getAddBtnEnabledLiveData();
            }
            // Moves the slot 0 observer to the current view model's LiveData. With no view model,
            // null is registered and the button reads as disabled.
            updateLiveDataRegistration(0, viewModelAddBtnEnabledLiveData);


            if (viewModelAddBtnEnabledLiveData != null) {
                // read viewModel.addBtnEnabledLiveData.getValue()
                viewModelAddBtnEnabledLiveDataGetValue = viewModelAddBtnEnabledLiveData.getValue();
            }

            // safeUnbox turns a null value into false. Example: true gives alpha 1.0f and an
            // enabled button; false or null gives 0.5f and a disabled button.
            viewModelAddBtnEnabledLiveDataGetValueViewModelAddBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddBtnEnabledLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAddBtnEnabledLiveDataGetValueViewModelAddBtnEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.addBtnEnabledLiveData.getValue() ? 1.0f : 0.5f
                addDoorbellBtnViewModelAddBtnEnabled1f05f = ((viewModelAddBtnEnabledLiveDataGetValueViewModelAddBtnEnabled) ? (1.0f) : (0.5f));

            // The background id is fetched only on a view model change or a full refresh (0x6),
            // not when the LiveData alone fires. Later changes to getAddBtnBg show only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBtnBg
                        viewModelAddBtnBg = viewModel.getAddBtnBg();
                    }

                // The drawable id is resolved through ContextCompat with the root view's context.
                addDoorbellBtnBgInAndroidXAppCompatContentResContextCompatDrawableAddDoorbellBtnBgAddDoorbellBtnAddDoorbellBtnBgAddDoorbellBtnViewgetContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelAddBtnBg);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // Alpha is set only on SDK 11 or newer; setEnabled below runs at every level.
                this.addDoorbellBtn.setAlpha(addDoorbellBtnViewModelAddBtnEnabled1f05f);
            }
            this.addDoorbellBtn.setEnabled(viewModelAddBtnEnabledLiveDataGetValueViewModelAddBtnEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addDoorbellBtn, addDoorbellBtnBgInAndroidXAppCompatContentResContextCompatDrawableAddDoorbellBtnBgAddDoorbellBtnAddDoorbellBtnBgAddDoorbellBtnViewgetContext);
        }
        // Bit 0x4 is set only by invalidateAll, so the translated texts, the hint, the
        // end-drawable click listener and the text watcher are attached once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDoorbellBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.enter_doorbell_serial_message));
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEditTextOnDrawableEndClick(this.doorbellSn, mCallback228);
            // Only the after-text-changed hook is passed; the before-change, on-change and
            // inverse-binding hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doorbellSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback227, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.doorbell_sn));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // String.valueOf(callbackArg_0)
        java.lang.String callbackArg0ToString = null;
        // viewModel
        com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel viewModel = mViewModel;



        // sourceId is not checked, because this binding creates only one after-text callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // String.valueOf turns the Editable into a String holding the field's full text after
            // the edit, and that String is what onSNChange receives.
            callbackArg0ToString = java.lang.String.valueOf(callbackArg_0);


            viewModel.onSNChange(callbackArg0ToString);
        }
    }
    /**
     * Handles taps on the serial field's end drawable (source id 2) by calling onScanQRClick;
     * nothing happens when no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScanQRClick();
        }
    }
}
