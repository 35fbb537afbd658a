/*
 * Drives the mandatory update screen from a MandatoryUpdateViewModel. setViewModel and three
 * observed LiveData slots (title, secondary button label, message) set bits in mDirtyFlags.
 * executeBindings snapshots those bits, re-reads only the LiveData whose bits are set and writes
 * the matching text views; on a full invalidation it also loads three translated labels and
 * attaches the click listeners. Button clicks return through _internalCallbackOnClick, which
 * forwards them to the view model's primary or secondary handler. Flag updates after construction
 * are made under the instance lock.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ActivityMandatoryUpdateBindingImpl extends ActivityMandatoryUpdateBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three images are mapped by id here; the remaining views take slots 1 to 6 in
        // the constructor casts, and the root is slot 0, giving 10 slots.
        sViewsWithIds.put(R.id.paradox_logo, 7);
        sViewsWithIds.put(R.id.rocket_image, 8);
        sViewsWithIds.put(R.id.clouds_image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public ActivityMandatoryUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMandatoryUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is the title LiveData, 1 the secondary button label LiveData
        // and 2 the message LiveData. By the casts, updateText is slot 1, availableText 2, the
        // title 3, the message 4, primaryBtn 5 and secondaryBtn 6.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.availableText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.updateText.setTag(null);
        this.versionAvailableMessage.setTag(null);
        this.versionAvailableTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Resets the flags to just 0x10, which every mask in executeBindings includes, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 660 is accepted; any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel ViewModel) {
        // Bit 0x8 is in the title, message and label masks, so a new view model makes all three
        // LiveData be fetched from it and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to its own handler, which sets only that slot's bit, so one LiveData
        // change rebinds one view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryBtnLabelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value changed and sets 0x1; any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the label changes; any other field id is ignored.
     */
    private boolean onChangeViewModelSecondaryBtnLabelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondaryBtnLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the message changes; any other field id is ignored.
     */
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps changes that arrive during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translatedAvailable = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String translatedUpdateApplication = null;
        java.lang.String viewModelSecondaryBtnLabelLiveDataGetValue = null;
        java.lang.String translatedUpdate = null;
        java.lang.String viewModelMessageLiveDataGetValue = null;
        com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondaryBtnLabelLiveData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the title bit plus the view model and full-invalidation bits. Example:
            // only the message LiveData changed, so dirtyFlags is 0x4. Then 0x4 & 0x19 is 0 and
            // the title is not re-read, while 0x4 & 0x1c is nonzero and the message is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Registering a null LiveData when there is no view model drops the previous
                    // observer on slot 0, so an old view model's LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    // A missing view model or LiveData leaves the value null, and the title text
                    // view is then set to null.
                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLiveData
                        viewModelMessageLiveData = viewModel.getMessageLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelMessageLiveData);


                    if (viewModelMessageLiveData != null) {
                        // read viewModel.messageLiveData.getValue()
                        viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryBtnLabelLiveData
                        viewModelSecondaryBtnLabelLiveData = viewModel.getSecondaryBtnLabelLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSecondaryBtnLabelLiveData);


                    if (viewModelSecondaryBtnLabelLiveData != null) {
                        // read viewModel.secondaryBtnLabelLiveData.getValue()
                        viewModelSecondaryBtnLabelLiveDataGetValue = viewModelSecondaryBtnLabelLiveData.getValue();
                    }
            }
        }
        if((dirtyFlags & 0x10L) != 0) {

            // The translated strings are looked up only when 0x10 is set, which happens on
            // invalidateAll, not on view model or LiveData changes.
            translatedAvailable = com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.available);
            translatedUpdateApplication = com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.update_application);
            translatedUpdate = com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.update);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableText, translatedAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, translatedUpdateApplication);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, translatedUpdate);
        }
        // The secondary button's text comes from the view model, while the primary button's text
        // is the translated update_application string.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, viewModelSecondaryBtnLabelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionAvailableMessage, viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionAvailableTitle, viewModelTitleLiveDataGetValue);
        }
        // setting listeners
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached once per full invalidation. They read the view model at click
            // time, so they need not be reset when it changes.
            this.primaryBtn.setOnClickListener(mCallback159);
            this.secondaryBtn.setOnClickListener(mCallback160);
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // A click before any view model is set does nothing.
                if (viewModelNotNull) {
                        viewModel.onSecondaryBtnClick();
                }


                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                        viewModel.onPrimaryBtnClick();
                }


                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.secondaryBtnLabelLiveData
        flag 2 (0x4L): viewModel.messageLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
