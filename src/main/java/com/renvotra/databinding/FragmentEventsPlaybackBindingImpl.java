/*
 * Keeps the playback controls in step with EventsPlaybackViewModel in both directions. Observers
 * on the view model (slot 1) and its two string LiveData (slots 0 and 2) set bits in mDirtyFlags,
 * and a rebind runs executeBindings. That method snapshots and clears the flags, then re-reads
 * just the values whose bits are set. Values flow to the pause checkbox, two text views and the
 * seek bar, while the two inverse listeners carry user changes to the checkbox and seek bar back
 * into the model. Flag 0x20 forces every step, including attaching those listeners.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback.EventsPlaybackViewModel;

public class FragmentEventsPlaybackBindingImpl extends FragmentEventsPlaybackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5–7 of the bindings array, for the three views that take no bound
        // values; slots 0–4 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoViewRelLay, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.playerControlsContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener pauseBtnandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called through the listener that executeBindings attaches with
        // CompoundButtonBindingAdapter.setListeners when the checked state changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPlaybackPaused()
            //         is viewModel.setPlaybackPaused((boolean) callbackArg_0)
            boolean callbackArg_0 = pauseBtn.isChecked();
            // Copied to a local so the null check and the setter use the same reference even if
            // setViewModel runs in between.
            EventsPlaybackViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the user's change is simply dropped.
            if (viewModelJavaLangObjectNull) {
                viewModel.setPlaybackPaused(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Called through the listener attached by SeekBarBindingAdapter.setOnSeekBarChangeListener
     * when progress changes, and pushes that int into the model when one is set.
     */
    private InverseBindingListener playbackSeekBarandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPlaybackProgress()
            //         is viewModel.setPlaybackProgress((int) callbackArg_0)
            int callbackArg_0 = playbackSeekBar.getProgress();
            EventsPlaybackViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPlaybackProgress(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x20; bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public FragmentEventsPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array; slots 5–7 are matched through
        // sViewsWithIds by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventsPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange; array
        // indices decide which view each field gets, e.g. slot 4 becomes pauseBtn and slot 1
        // playbackProgress.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.renvotra.gold.customs.VlcPlayerSeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.VideoView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseBtn.setTag(null);
        this.playbackLength.setTag(null);
        this.playbackProgress.setTag(null);
        this.playbackSeekBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which attaches the inverse listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and so alone redoes all the work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (660 == variableId) {
            setViewModel((EventsPlaybackViewModel) variable);
        }
        else {
            // Any other id is left unset and reported as false, so the caller learns this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventsPlaybackViewModel ViewModel) {
        // Moves slot 1 to the new model, so property changes of the previous model stop reaching
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every mask, so a new model re-reads all four values and re-points
            // both LiveData slots.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // makes the base class schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaybackLengthLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((EventsPlaybackViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPlaybackTimeProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackLengthLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackLengthLiveData, int fieldId) {
        // LiveData changes arrive with field id 0; bit 0x1 falls only in masks 0x23 and 0x3f, so
        // just the length text is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EventsPlaybackViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed and is handled like a new model by setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // playbackProgress
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // playbackPaused
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackTimeProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackTimeProgressLiveData, int fieldId) {
        // 0x4 reaches only the 0x26 blocks, refreshing the progress text.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being set
            // adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null, so views are set to 0,
        // unchecked and null text rather than left stale.
        int viewModelPlaybackProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackLengthLiveData = null;
        boolean viewModelPlaybackPaused = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackTimeProgressLiveData = null;
        java.lang.String viewModelPlaybackLengthLiveDataGetValue = null;
        EventsPlaybackViewModel viewModel = mViewModel;
        java.lang.String viewModelPlaybackTimeProgressLiveDataGetValue = null;

        // 0x3f covers all six flags, so this holds whenever anything is dirty; all reads happen
        // inside, all view writes after.
        if ((dirtyFlags & 0x3fL) != 0) {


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
                        // Re-points slot 0 at the current LiveData, or at null without a model, so
                        // later value changes land in onChangeViewModelPlaybackLengthLiveData.
                        updateLiveDataRegistration(0, viewModelPlaybackLengthLiveData);


                        if (viewModelPlaybackLengthLiveData != null) {
                            // read viewModel.playbackLengthLiveData.getValue()
                            viewModelPlaybackLengthLiveDataGetValue = viewModelPlaybackLengthLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {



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
                        // Same as slot 0, but for the progress-text LiveData in slot 2.
                        updateLiveDataRegistration(2, viewModelPlaybackTimeProgressLiveData);


                        if (viewModelPlaybackTimeProgressLiveData != null) {
                            // read viewModel.playbackTimeProgressLiveData.getValue()
                            viewModelPlaybackTimeProgressLiveDataGetValue = viewModelPlaybackTimeProgressLiveData.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pauseBtn, viewModelPlaybackPaused);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only on a full invalidate, since only invalidateAll sets 0x20; the nulls
            // leave the inverse listeners as the only callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pauseBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, pauseBtnandroidCheckedAttrChanged);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playbackSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, playbackSeekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackLength, viewModelPlaybackLengthLiveDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackProgress, viewModelPlaybackTimeProgressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Progress comes from the 0x2a read; with no model it is 0, moving the seek bar to the
            // start.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.playbackSeekBar, viewModelPlaybackProgress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.playbackLengthLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.playbackTimeProgressLiveData
        flag 3 (0x8L): viewModel.playbackProgress
        flag 4 (0x10L): viewModel.playbackPaused
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
