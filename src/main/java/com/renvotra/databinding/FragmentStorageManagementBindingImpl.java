/*
 * Binds a StorageManagementViewModel to the storage management screen by observing five LiveData
 * values and the view model itself, recording which of them changed as bits in mDirtyFlags, and
 * applying only the affected view updates in executeBindings. Changes enter through onFieldChange,
 * setViewModel or invalidateAll; the last two also request a rebind. executeBindings then
 * snapshots and clears the bits, reads the view model, re-registers observers and writes text,
 * visibility and progress. Data also flows back: moving the slider calls
 * setAppStorageSettingsProgress, and tapping closeBtn calls dismissInfo through
 * _internalCallbackOnClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class FragmentStorageManagementBindingImpl extends FragmentStorageManagementBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only infoIcon is located by its id, into slot 14. mapBindings fills the other slots from
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoIcon, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click listener for closeBtn, created in the constructor with source id 1, that forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sliderProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appStorageSettingsProgress
            //         is viewModel.setAppStorageSettingsProgress((int) progress)
            int progress = slider.getProgress();
            // viewModel
            com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel viewModel = mViewModel;

            // viewModel.setAppStorageSettingsProgress((int) progress)
            if (viewModel != null) { viewModel.setAppStorageSettingsProgress(progress); }
        }
    };
    // State fields
    private long mDirtyFlags = -1L;

    public FragmentStorageManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, indices 0 to 14, for the layout's bound views before handing the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStorageManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are observer slots 0 to 5, used by onFieldChange. The casts take
        // closeBtn, infoIcon, phoneStorageLabel, phoneStorageValue and slider from slots 3, 14, 9,
        // 11 and 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find that view.
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneStorageLabel.setTag(null);
        this.phoneStorageValue.setTag(null);
        this.slider.setTag(null);
        // Ties the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback143 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The click callback above is created first because the full pass requested here attaches
        // it to closeBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every branch mask in
                // executeBindings includes it, so all views are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 660 is accepted, and it is routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel ViewModel) {
        // Registers the new view model as observed field 4 so its property changes reach
        // onChangeViewModel; the previous view model is no longer observed.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model-dependent mask. Replacing the view model, or
            // setting it to null, therefore re-reads all five LiveData values and the slider
            // progress.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result records the change and makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the registration calls in executeBindings and
                // setViewModel. Changing one side without the other sends updates to the wrong
                // handler or drops them.
                return onChangeViewModelAppStorageOptionsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTotalStorageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAppAvailableStorageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelAppStorageProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppStorageOptionsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelAppStorageOptionsLiveData, int fieldId) {
        // A LiveData update arrives as fieldId 0. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTotalStorageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppTotalStorageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppAvailableStorageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppAvailableStorageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and dirties everything that reads it.
        // Property id 15 sets only 0x40, which refreshes just the slider progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppStorageProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppStorageProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelAppStorageOptionsLiveData = null;
        java.util.List<java.lang.String> viewModelAppStorageOptionsLiveDataGetValue = null;
        java.lang.String viewModelAppStorageOptionsLiveDataListInt0 = null;
        java.lang.String viewModelAppStorageOptionsLiveDataListInt1 = null;
        java.lang.String viewModelAppStorageOptionsLiveDataListInt2 = null;
        int viewModelAppStorageSettingsProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppTotalStorageLiveData = null;
        java.lang.String viewModelAppTotalStorageLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasInfoLiveData = null;
        java.lang.Boolean viewModelHasInfoLiveDataGetValue = null;
        boolean viewModelHasInfoLiveDataUnboxed = false;
        int viewModelHasInfoVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppAvailableStorageLiveData = null;
        java.lang.String viewModelAppAvailableStorageLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAppStorageProgressLiveData = null;
        java.lang.Integer viewModelAppStorageProgressLiveDataGetValue = null;
        int viewModelAppStorageProgressLiveDataUnboxed = 0;
        boolean viewModelAppStorageProgressAtLeast99 = false;
        int viewModelAppStorageProgressVisibility = 0;
        com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel viewModel = mViewModel;

        // 0xff covers every bit a read below depends on. The nested masks combine their own bit
        // with 0x10 and 0x80; for example, 0x92 = 0x80 | 0x10 | 0x2 for total storage.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appStorageOptionsLiveData
                        viewModelAppStorageOptionsLiveData = viewModel.getAppStorageOptionsLiveData();
                    }
                    // Re-registering on every read follows the view model to a new LiveData
                    // instance. With a null view model, null is registered and slot 0 stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelAppStorageOptionsLiveData);


                    if (viewModelAppStorageOptionsLiveData != null) {
                        // read viewModel.appStorageOptionsLiveData.getValue()
                        viewModelAppStorageOptionsLiveDataGetValue = viewModelAppStorageOptionsLiveData.getValue();
                    }


                    // A null list leaves all three option strings null. getFromList returns null
                    // for an index past the end, so a two-item list leaves mboundView8 without
                    // text.
                    if (viewModelAppStorageOptionsLiveDataGetValue != null) {
                        // read getFromList(viewModelAppStorageOptionsLiveDataGetValue, 1)
                        viewModelAppStorageOptionsLiveDataListInt1 = getFromList(viewModelAppStorageOptionsLiveDataGetValue, 1);
                        // read getFromList(viewModelAppStorageOptionsLiveDataGetValue, 2)
                        viewModelAppStorageOptionsLiveDataListInt2 = getFromList(viewModelAppStorageOptionsLiveDataGetValue, 2);
                        // read getFromList(viewModelAppStorageOptionsLiveDataGetValue, 0)
                        viewModelAppStorageOptionsLiveDataListInt0 = getFromList(viewModelAppStorageOptionsLiveDataGetValue, 0);
                    }
            }
            // Read on a full pass, a view model change or a property 15 change (0x40). A null view
            // model leaves the value at 0.
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.appStorageSettingsProgress
                        viewModelAppStorageSettingsProgress = viewModel.getAppStorageSettingsProgress();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTotalStorageLiveData
                        viewModelAppTotalStorageLiveData = viewModel.getAppTotalStorageLiveData();
                    }
                    // Slot 1 matches case 1 in onFieldChange, which sets 0x2 and refreshes only
                    // mboundView13.
                    updateLiveDataRegistration(1, viewModelAppTotalStorageLiveData);


                    if (viewModelAppTotalStorageLiveData != null) {
                        // read viewModel.appTotalStorageLiveData.getValue()
                        viewModelAppTotalStorageLiveDataGetValue = viewModelAppTotalStorageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInfoLiveData
                        viewModelHasInfoLiveData = viewModel.getHasInfoLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelHasInfoLiveData);


                    // A missing LiveData and a null value both reach safeUnbox as null, which
                    // gives false, so mboundView1 is set to GONE until hasInfo holds true.
                    if (viewModelHasInfoLiveData != null) {
                        // read viewModel.hasInfoLiveData.getValue()
                        viewModelHasInfoLiveDataGetValue = viewModelHasInfoLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasInfoLiveData.getValue())
                    viewModelHasInfoLiveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInfoLiveDataGetValue);
                if((dirtyFlags & 0x94L) != 0) {
                    if(viewModelHasInfoLiveDataUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasInfoLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasInfoVisibility = ((viewModelHasInfoLiveDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appAvailableStorageLiveData
                        viewModelAppAvailableStorageLiveData = viewModel.getAppAvailableStorageLiveData();
                    }
                    // Slot 3 feeds bit 0x8, which drives only phoneStorageValue.
                    updateLiveDataRegistration(3, viewModelAppAvailableStorageLiveData);


                    if (viewModelAppAvailableStorageLiveData != null) {
                        // read viewModel.appAvailableStorageLiveData.getValue()
                        viewModelAppAvailableStorageLiveDataGetValue = viewModelAppAvailableStorageLiveData.getValue();
                    }
            }
            if (((dirtyFlags & 0xb0L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.appStorageProgressLiveData
                        viewModelAppStorageProgressLiveData = viewModel.getAppStorageProgressLiveData();
                    }
                    // Slot 5 feeds bit 0x20, which drives the visibility of mboundView10 and the
                    // progress of mboundView12.
                    updateLiveDataRegistration(5, viewModelAppStorageProgressLiveData);


                    // A null progress unboxes to 0. The text in mboundView10 becomes VISIBLE only
                    // at 99 or more, so 98 gives GONE and 99 or 100 gives VISIBLE, while
                    // mboundView12 receives the same unboxed number.
                    if (viewModelAppStorageProgressLiveData != null) {
                        // read viewModel.appStorageProgressLiveData.getValue()
                        viewModelAppStorageProgressLiveDataGetValue = viewModelAppStorageProgressLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appStorageProgressLiveData.getValue())
                    viewModelAppStorageProgressLiveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppStorageProgressLiveDataGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appStorageProgressLiveData.getValue()) >= 99
                    viewModelAppStorageProgressAtLeast99 = (((viewModelAppStorageProgressLiveDataUnboxed) >= (99)));
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelAppStorageProgressAtLeast99) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appStorageProgressLiveData.getValue()) >= 99 ? View.VISIBLE : View.GONE
                    viewModelAppStorageProgressVisibility = ((viewModelAppStorageProgressAtLeast99) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full pass. The translated labels, the close click listener and the
        // slider's inverse listener do not depend on the view model, so later partial passes skip
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeBtn.setOnClickListener(mCallback143);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.renvotra.gold.Managers.TranslationManager.getString(R.string.fifo_active));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(R.string.storage_management_info));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(R.string.manage_phone_storage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStorageLabel, com.renvotra.gold.Managers.TranslationManager.getString(R.string.phone_storage));
            // Only the attribute-changed listener is passed. The three null callbacks mean no
            // extra handlers run on touch start, touch stop or progress change.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sliderProgressAttrChanged);
        }
        // Each block below uses the same mask as the read that produced its value, so a view is
        // written only when its source may have changed.
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView1.setVisibility(viewModelHasInfoVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView10.setVisibility(viewModelAppStorageProgressVisibility);
            this.mboundView12.setProgress(viewModelAppStorageProgressLiveDataUnboxed);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAppTotalStorageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAppStorageOptionsLiveDataListInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAppStorageOptionsLiveDataListInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAppStorageOptionsLiveDataListInt2);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStorageValue, viewModelAppAvailableStorageLiveDataGetValue);
        }
        // Bit 0x40 lets a property 15 notification from the view model move the slider without
        // re-reading any LiveData.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, viewModelAppStorageSettingsProgress);
        }
    }
    /**
     * sourceId and the clicked view are ignored because mCallback143, created with id 1 for
     * closeBtn, is the only callback that reaches here. With no view model set, the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismissInfo();
        }
    }

}
