/*
 * Keeps a video playback screen's pause checkbox, two time labels and seek bar in step with a view
 * model, and writes checkbox and seek bar changes back to it. Notifications from the view model or
 * its two LiveData values reach onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose mask
 * they meet. Bit 0x20 marks a full rebind and is the only bit that attaches the two write-back
 * listeners; the constructor's call to invalidateAll sets it.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class FragmentDoorbellRecordingPlaybackBindingImpl extends FragmentDoorbellRecordingPlaybackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, keyed to their slot in the array mapBindings fills;
        // slots 5 to 7 go to the base constructor as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoViewRelLay, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.playerControlsContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDoorbellRecordingPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root layout, 1 to 4 are the bound views whose tags
        // are cleared below, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellRecordingPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is the playback length LiveData, 1 the view
        // model and 2 the playback time LiveData, numbered as onFieldChange uses them.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.renvotra.gold.customs.VlcPlayerSeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.VideoView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.pauseBtn.setTag(null);
        this.playbackLength.setTag(null);
        this.playbackProgress.setTag(null);
        this.playbackSeekBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x20 alone; every mask tested
                // in executeBindings includes 0x20, so the next pass refreshes all views and
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // 660 is the view model's variable id; any other id returns false and changes nothing, and
        // a value of another type fails the cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel ViewModel) {
        // Observes the new view model as local slot 1, so its property notifications come back
        // through onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all four view masks (0x2a, 0x23, 0x32, 0x26), so every bound view is
            // refreshed from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaybackLengthLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPlaybackTimeProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackLengthLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackLengthLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 0x1 appears only in mask 0x23, so only
        // the playback length label is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty (bit 0x2). Id 427 sets 0x8, and of the view
     * masks only 0x2a, the seek bar progress, contains it; id 426 sets 0x10, which only 0x32, the
     * pause checkbox, contains. Any other id returns false and triggers nothing.
     */
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x26, so only the elapsed time label is redrawn.
     */
    private boolean onChangeViewModelPlaybackTimeProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackTimeProgressLiveData, int fieldId) {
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
        int viewModelPlaybackProgress = 0;
        java.lang.String viewModelPlaybackLengthLiveDataGetValue = null;
        java.lang.String viewModelPlaybackTimeProgressLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackLengthLiveData = null;
        com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackTimeProgressLiveData = null;
        boolean viewModelPlaybackPaused = false;

        // Taking and clearing the bits in one locked step means a change arriving afterwards sets
        // fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the playback time LiveData changed, dirtyFlags is 0x4; 0x4 & 0x2a
            // is 0, so neither getPlaybackProgress nor setProgress below runs.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playbackProgress
                        viewModelPlaybackProgress = viewModel.getPlaybackProgress();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playbackLengthLiveData
                            viewModelPlaybackLengthLiveData = viewModel.getPlaybackLengthLiveData();
                        }
                        // Re-registering on each read moves the observer to whatever LiveData the
                        // view model now returns; with no view model, slot 0 gets null and the
                        // label gets null text.
                        updateLiveDataRegistration(0, viewModelPlaybackLengthLiveData);


                        if (viewModelPlaybackLengthLiveData != null) {
                            // read viewModel.playbackLengthLiveData.getValue()
                            viewModelPlaybackLengthLiveDataGetValue = viewModelPlaybackLengthLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // With no view model the checkbox is set unchecked and the bar is set to 0.
                    if (viewModel != null) {
                        // read viewModel.playbackPaused
                        viewModelPlaybackPaused = viewModel.getPlaybackPaused();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playbackTimeProgressLiveData
                            viewModelPlaybackTimeProgressLiveData = viewModel.getPlaybackTimeProgressLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelPlaybackTimeProgressLiveData);


                        if (viewModelPlaybackTimeProgressLiveData != null) {
                            // read viewModel.playbackTimeProgressLiveData.getValue()
                            viewModelPlaybackTimeProgressLiveDataGetValue = viewModelPlaybackTimeProgressLiveData.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pauseBtn, viewModelPlaybackPaused);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only when 0x20 is set; they read mViewModel when an event
            // fires, so a later setViewModel needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pauseBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, pauseBtnCheckedListener);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playbackSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, playbackSeekBarProgressListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackLength, viewModelPlaybackLengthLiveDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackProgress, viewModelPlaybackTimeProgressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // SeekBarBindingAdapter.setProgress calls the bar only when the value differs from its
            // current progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.playbackSeekBar, viewModelPlaybackProgress);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener pauseBtnCheckedListener = new InverseBindingListener() {
        // Runs on every checked-state change, including one made by setChecked in executeBindings,
        // and passes the new state to setPlaybackPaused on the current view model; with none set,
        // the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.playbackPaused
            //         is viewModel.setPlaybackPaused((boolean) newValue)
            boolean newValue = pauseBtn.isChecked();
            com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPlaybackPaused(newValue);
            }
        }
    };
    private InverseBindingListener playbackSeekBarProgressListener = new InverseBindingListener() {
        // Also runs when setProgress in executeBindings moves the bar, so a value pushed from the
        // view model is written back through setPlaybackProgress; with no view model nothing
        // happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.playbackProgress
            //         is viewModel.setPlaybackProgress((int) newValue)
            int newValue = playbackSeekBar.getProgress();
            com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPlaybackProgress(newValue);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playbackLengthLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.playbackTimeProgressLiveData
        flag 3 (0x8L): viewModel.playbackPaused
        flag 4 (0x10L): viewModel.playbackProgress
        flag 5 (0x20L): null
    flag mapping end*/
}
