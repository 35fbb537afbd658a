/*
 * Binds one doorbell-recording preview item layout to a DoorbellRecordingsPreviewItemViewModel.
 * Thirteen observable sources feed a bitmask of dirty flags: twelve live-data slots plus the view
 * model itself. executeBindings then reads only the sources whose bits are set and pushes their
 * values into the views. Changes arrive through onFieldChange, which maps a slot id to one bit,
 * while setViewModel and invalidateAll set their own bits and request a rebind. User edits flow
 * back through two inverse listeners on the pause checkbox and the seek bar, and the share button
 * routes clicks to viewModel.shareVideo; an included loading-screen binding shares the lifecycle
 * owner and is invalidated and executed together with this one.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that the share button's click listener, built with
 * source id 1, calls back into _internalCallbackOnClick on this object.
 */
public class FragmentDoorbellRecordingsPreviewItemBindingImpl extends FragmentDoorbellRecordingsPreviewItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: under root slot 0, the loading-screen layout takes
     * slot 13 of the 17-entry bindings array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; they still get fixed slots 14 to 16 so the
     * superclass constructor can receive them as named fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of view slots and matches the count passed to mapBindings in the
        // public constructor, so every slot index used in this class must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading_screen"},
            new int[] {13},
            new int[] {com.renvotra.R.layout.dialog_loading_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.videoViewContainer, 14);
        sViewsWithIds.put(com.renvotra.R.id.videoView, 15);
        sViewsWithIds.put(com.renvotra.R.id.thumbView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading screen; its root visibility, progress and text are driven
     * from executeBindings, and it is invalidated, executed and given the lifecycle owner along
     * with this binding.
     */
    @NonNull
    private final com.renvotra.databinding.DialogLoadingScreenBinding mboundView01;
    /**
     * Shows the image loaded from the view model's image file path; hidden while showPushThumb
     * holds true.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the push thumbnail drawable; visible only while showPushThumb holds true, the opposite
     * of mboundView10.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Share button: its click goes to shareVideo, and it is shown only while a playback file is
     * present.
     */
    @NonNull
    private final android.widget.ImageButton mboundView12;
    /**
     * Shows the loading message text; gone while the loading flag is true and visible otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Two-way half for the pause checkbox: when the user toggles it, the new checked state is
     * written to setPlaybackPaused. The forward half in executeBindings sets the checkbox from
     * getPlaybackPaused when bit 0x10000, the view model bit or the full bit is set, and
     * CompoundButtonBindingAdapter.setChecked skips a value equal to the current state, which ends
     * the round trip.
     */
    private androidx.databinding.InverseBindingListener pauseBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playbackPaused
            //         is viewModel.setPlaybackPaused((boolean) callbackArg_0)
            boolean callbackArg_0 = pauseBtn.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel viewModel = mViewModel;

            // With no view model attached, the toggle is not stored anywhere, though the checkbox
            // keeps its new visual state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPlaybackPaused(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way half for the seek bar: user drags write the bar's integer progress to
     * setPlaybackProgress. The forward direction sets the bar from getPlaybackProgress under bit
     * 0x2000, and SeekBarBindingAdapter.setProgress skips a value equal to the current one.
     */
    private androidx.databinding.InverseBindingListener playbackSeekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playbackProgress
            //         is viewModel.setPlaybackProgress((int) callbackArg_0)
            int callbackArg_0 = playbackSeekBar.getProgress();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel viewModel = mViewModel;

            // If no view model is set, the dragged position stays on the bar only and is not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPlaybackProgress(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Entry point used by inflation: mapBindings walks root and places each tagged or id-listed
     * view, plus the included binding, into a 17-slot array, which the private constructor
     * unpacks.
     */
    public FragmentDoorbellRecordingsPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellRecordingsPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding tracks, ids 0 to 12 in onFieldChange.
        // The casts fix which array slot holds which named view, so the slot numbers here must
        // agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.renvotra.gold.customs.PdxMediaPlayerSeekBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.VideoView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.renvotra.gold.uiUtils.customViews.zoom.ZoomView) bindings[1]
            , (com.renvotra.gold.uiUtils.customViews.zoom.ZoomView) bindings[9]
            );
        // Tags placed on views for mapBindings are cleared once the views are found, leaving each
        // bound view's tag free.
        this.controlsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[13];
        // Registers the include as a child binding so it follows this binding's lifecycle owner
        // and rebind scheduling.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pauseBtn.setTag(null);
        this.playbackLength.setTag(null);
        this.playbackProgress.setTag(null);
        this.playbackSeekBar.setTag(null);
        this.seekbarContainer.setTag(null);
        this.zoom.setTag(null);
        this.zoomThumb.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback113 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and the click callback exist, because the first
        // executeBindings reads them. It sets only bit 0x20000, which every update mask contains,
        // so the first pass binds every view and also runs the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x20000 alone means full invalidation, since
                // every mask in executeBindings contains it. Before the first call the field
                // starts with all bits set.
                mDirtyFlags = 0x20000L;
        }
        // The include is invalidated too, so its own values are rebound when executeBindingsOn
        // runs at the end of executeBindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued. The include is checked as well, because its
            // pending changes are flushed only through this binding's executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling the caller this layout has
        // no such variable; a value of the wrong type for id 660 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel ViewModel) {
        // Moves the property-change registration in slot 12 from the old view model to the new
        // one, or drops it when null, so onChangeViewModel hears the new object's property
        // changes.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every update mask, so swapping the view model rereads all of its
            // properties and live data and re-registers each live-data slot against the new
            // objects.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel variable changed, using the same id
        // that setVariable matches.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading screen observes live data with the same owner; without
        // an owner, live-data changes are not observed, and the views update only on explicit
        // rebinds.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot a change came from to its handler: slots 0 to 11 are the live-data
        // registrations made in executeBindings, and slot 12 is the view model itself. A true
        // return makes the base class schedule a rebind, while an unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPushThumb((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackTimeProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageFileLiveData((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaybackFileLiveData((com.renvotra.gold.utils.others.LiveEvent<java.io.File>) object, fieldId);
            case 4 :
                return onChangeViewModelConvertProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelForceShowPlayBtnLiveData((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPushThumbLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPreviewImageVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPlaybackLengthLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Live-data changes reach these handlers with the all-fields id, so each one just marks its
     * own bit. Slot 0 maps to bit 0x1 and slot 1 to 0x2, doubling up to slot 11 at 0x800.
     */
    private boolean onChangeViewModelShowPushThumb(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelShowPushThumb, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackTimeProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackTimeProgressLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageFileLiveData(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelImageFileLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackFileLiveData(com.renvotra.gold.utils.others.LiveEvent<java.io.File> ViewModelPlaybackFileLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConvertProgress, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is read and registered in executeBindings only when the playback file is null, since
     * that is the only case where the force flag matters.
     */
    private boolean onChangeViewModelForceShowPlayBtnLiveData(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelForceShowPlayBtnLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushThumbLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPushThumbLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressMessageLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rereads the loading message for the text view. Through mask 0x21128 it also
     * recomputes the pause button's visibility, which depends on whether that message is empty.
     */
    private boolean onChangeViewModelLoadingMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadingMessageLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewImageVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPreviewImageVisibleLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackLengthLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaybackLengthLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model reports individual property ids as well as the all-fields id. A full change
     * sets 0x1000, which rereads everything, while each named property sets just its own bit so
     * only the views that use it rebind; any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel ViewModel, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // playbackProgress
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // seekBarThumb
        else if (fieldId == 465) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // seekBarColor
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // playbackPaused
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so changes arriving during this
        // pass set fresh bits and trigger another pass instead of being lost. The local copy is
        // then extended with branch bits above 0x20000 that record which side of each condition
        // was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. A null view model leaves every value at its default below: null text and
        // drawables, false flags, progress 0, and whatever visibility a false flag selects.
        com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel viewModel = mViewModel;
        int viewModelShowPushThumbGoneVisible = 0;
        int viewModelShowPushThumbVisibleGone = 0;
        boolean viewModelPlaybackPaused = false;
        java.lang.String viewModelPlaybackTimeProgressLiveDataGetValue = null;
        java.lang.String viewModelImageFileLiveDataGetValueAbsolutePath = null;
        boolean viewModelPlaybackFileLiveDataNotNull = false;
        int viewModelPlaybackFileLiveDataVisibleGone = 0;
        int viewModelPlaybackProgress = 0;
        java.lang.Integer viewModelConvertProgressGetValue = null;
        boolean viewModelConvertProgressNotNull = false;
        android.graphics.drawable.Drawable viewModelPushThumbLiveDataGetValue = null;
        java.lang.String viewModelProgressMessageLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadingMessageLiveData = null;
        java.lang.String viewModelLoadingMessageLiveDataGetValue = null;
        int viewModelPreviewImageVisibleLiveDataVisibleGone = 0;
        java.lang.String viewModelPlaybackLengthLiveDataGetValue = null;
        android.content.res.ColorStateList viewModelSeekBarColor = null;
        int viewModelShowLoadingVisibleGone = 0;
        int viewModelShowLoadingGoneVisible = 0;
        int viewModelShowLoadingInvisibleVisible = 0;
        android.graphics.drawable.Drawable viewModelSeekBarThumb = null;
        boolean showPlayBtn = false;
        boolean viewModelLoadingMessageLiveDataIsEmpty = false;
        int showPlayBtnVisibleGone = 0;

        // 0x3ffff covers the 18 bits from 0x1 through 0x20000 that onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block's mask is its own source bit plus 0x1000 for a new view model and 0x20000
            // for a full invalidation; here 0x21001 adds the showPushThumb slot bit 0x1.
            if ((dirtyFlags & 0x21001L) != 0) {
                    com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> viewModelShowPushThumb = null;
                    java.lang.Boolean viewModelShowPushThumbGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.showPushThumb
                        viewModelShowPushThumb = viewModel.getShowPushThumb();
                    }
                    // Registration runs even when the live data is null, which drops any observer
                    // a previous view model's live data left in this slot.
                    updateLiveDataRegistration(0, viewModelShowPushThumb);


                    if (viewModelShowPushThumb != null) {
                        // read viewModel.showPushThumb.getValue()
                        viewModelShowPushThumbGetValue = viewModelShowPushThumb.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPushThumb.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushThumb = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPushThumbGetValue);
                if((dirtyFlags & 0x21001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushThumb) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPushThumb.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPushThumbVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushThumb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPushThumb.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowPushThumbGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPushThumb) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x31000 is the playbackPaused bit 0x10000 plus the view model and full bits. The
            // value is a plain property read rather than live data, so no slot is registered.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackPaused
                        viewModelPlaybackPaused = viewModel.getPlaybackPaused();
                    }
            }
            if ((dirtyFlags & 0x21002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackTimeProgressLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.playbackTimeProgressLiveData
                        viewModelPlaybackTimeProgressLiveData = viewModel.getPlaybackTimeProgressLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPlaybackTimeProgressLiveData);


                    if (viewModelPlaybackTimeProgressLiveData != null) {
                        // read viewModel.playbackTimeProgressLiveData.getValue()
                        viewModelPlaybackTimeProgressLiveDataGetValue = viewModelPlaybackTimeProgressLiveData.getValue();
                    }
            }
            // Slot 2 holds the image file. The absolute path stays null when either the live data
            // or its file is null, and setImageUri then receives that null.
            if ((dirtyFlags & 0x21004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.io.File> viewModelImageFileLiveData = null;
                    java.io.File viewModelImageFileLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.imageFileLiveData
                        viewModelImageFileLiveData = viewModel.getImageFileLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelImageFileLiveData);


                    if (viewModelImageFileLiveData != null) {
                        // read viewModel.imageFileLiveData.getValue()
                        viewModelImageFileLiveDataGetValue = viewModelImageFileLiveData.getValue();
                    }


                    if (viewModelImageFileLiveDataGetValue != null) {
                        // read viewModel.imageFileLiveData.getValue().getAbsolutePath()
                        viewModelImageFileLiveDataGetValueAbsolutePath = viewModelImageFileLiveDataGetValue.getAbsolutePath();
                    }
            }
            // Mask 0x21128 joins the playback file bit 0x8 with forceShowPlayBtn 0x20 and loading
            // message 0x100, because the pause button's visibility below combines all three; the
            // file is reread whenever any of them changes.
            if ((dirtyFlags & 0x21128L) != 0) {
                    com.renvotra.gold.utils.others.LiveEvent<java.io.File> viewModelPlaybackFileLiveData = null;
                    java.io.File viewModelPlaybackFileLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.playbackFileLiveData
                        viewModelPlaybackFileLiveData = viewModel.getPlaybackFileLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPlaybackFileLiveData);


                    if (viewModelPlaybackFileLiveData != null) {
                        // read viewModel.playbackFileLiveData.getValue()
                        viewModelPlaybackFileLiveDataGetValue = viewModelPlaybackFileLiveData.getValue();
                    }


                    // read (viewModel.playbackFileLiveData.getValue()) != (null)
                    viewModelPlaybackFileLiveDataNotNull = (viewModelPlaybackFileLiveDataGetValue) != (null);
                // Records which way the file check went; 0x40000, meaning the file is null, is
                // what later decides whether forceShowPlayBtnLiveData is read.
                if((dirtyFlags & 0x21128L) != 0) {
                    if(viewModelPlaybackFileLiveDataNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21008L) != 0) {
                    if(viewModelPlaybackFileLiveDataNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Computed only under the narrower mask 0x21008, so the share button and seek bar
                // visibility change only when the file itself, the view model or everything is
                // invalidated.
                if((dirtyFlags & 0x21008L) != 0) {
                    // read (viewModel.playbackFileLiveData.getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelPlaybackFileLiveDataVisibleGone = ((viewModelPlaybackFileLiveDataNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x23000 pairs the playbackProgress property bit 0x2000 with the view model and full
            // bits; the resulting int goes to the seek bar.
            if ((dirtyFlags & 0x23000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackProgress
                        viewModelPlaybackProgress = viewModel.getPlaybackProgress();
                    }
            }
            // A null progress value hides the loading screen's progress and passes null as its
            // progress, while any non-null integer, including 0, shows it.
            if ((dirtyFlags & 0x21010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConvertProgress = null;

                    if (viewModel != null) {
                        // read viewModel.convertProgress
                        viewModelConvertProgress = viewModel.getConvertProgress();
                    }
                    updateLiveDataRegistration(4, viewModelConvertProgress);


                    if (viewModelConvertProgress != null) {
                        // read viewModel.convertProgress.getValue()
                        viewModelConvertProgressGetValue = viewModelConvertProgress.getValue();
                    }


                    // read (viewModel.convertProgress.getValue()) != (null)
                    viewModelConvertProgressNotNull = (viewModelConvertProgressGetValue) != (null);
            }
            // Slot 6 supplies the drawable for mboundView11, and a null value is passed on
            // unchanged.
            if ((dirtyFlags & 0x21040L) != 0) {
                    androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelPushThumbLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.pushThumbLiveData
                        viewModelPushThumbLiveData = viewModel.getPushThumbLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelPushThumbLiveData);


                    if (viewModelPushThumbLiveData != null) {
                        // read viewModel.pushThumbLiveData.getValue()
                        viewModelPushThumbLiveDataGetValue = viewModelPushThumbLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x21080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressMessageLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.progressMessageLiveData
                        viewModelProgressMessageLiveData = viewModel.getProgressMessageLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelProgressMessageLiveData);


                    if (viewModelProgressMessageLiveData != null) {
                        // read viewModel.progressMessageLiveData.getValue()
                        viewModelProgressMessageLiveDataGetValue = viewModelProgressMessageLiveData.getValue();
                    }
            }
            // The loading message is read here for the text view. It may be read again below when
            // the pause button's visibility needs it, which re-registers the same slot 8.
            if ((dirtyFlags & 0x21100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMessageLiveData
                        viewModelLoadingMessageLiveData = viewModel.getLoadingMessageLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelLoadingMessageLiveData);


                    if (viewModelLoadingMessageLiveData != null) {
                        // read viewModel.loadingMessageLiveData.getValue()
                        viewModelLoadingMessageLiveDataGetValue = viewModelLoadingMessageLiveData.getValue();
                    }
            }
            // A null Boolean unboxes to false, so the thumbnail zoom view stays GONE until the
            // live data holds true.
            if ((dirtyFlags & 0x21200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPreviewImageVisibleLiveData = null;
                    java.lang.Boolean viewModelPreviewImageVisibleLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.previewImageVisibleLiveData
                        viewModelPreviewImageVisibleLiveData = viewModel.getPreviewImageVisibleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelPreviewImageVisibleLiveData);


                    if (viewModelPreviewImageVisibleLiveData != null) {
                        // read viewModel.previewImageVisibleLiveData.getValue()
                        viewModelPreviewImageVisibleLiveDataGetValue = viewModelPreviewImageVisibleLiveData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previewImageVisibleLiveData.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewImageVisibleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewImageVisibleLiveDataGetValue);
                if((dirtyFlags & 0x21200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewImageVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previewImageVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPreviewImageVisibleLiveDataVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPreviewImageVisibleLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 10 supplies the total-length text, and a null value is set on the text view as
            // is.
            if ((dirtyFlags & 0x21400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaybackLengthLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.playbackLengthLiveData
                        viewModelPlaybackLengthLiveData = viewModel.getPlaybackLengthLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelPlaybackLengthLiveData);


                    if (viewModelPlaybackLengthLiveData != null) {
                        // read viewModel.playbackLengthLiveData.getValue()
                        viewModelPlaybackLengthLiveDataGetValue = viewModelPlaybackLengthLiveData.getValue();
                    }
            }
            // seekBarColor is a view-model property tracked by bit 0x8000; it is read here but
            // applied only on API 21 and above.
            if ((dirtyFlags & 0x29000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarColor
                        viewModelSeekBarColor = viewModel.getSeekBarColor();
                    }
            }
            // One loading flag drives three visibilities. True gives controls INVISIBLE, loading
            // screen VISIBLE and message text GONE; false or null gives VISIBLE, GONE and VISIBLE,
            // and INVISIBLE keeps the controls' layout space.
            if ((dirtyFlags & 0x21800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingLiveData = null;
                    java.lang.Boolean viewModelShowLoadingLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.showLoadingLiveData
                        viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelShowLoadingLiveData);


                    if (viewModelShowLoadingLiveData != null) {
                        // read viewModel.showLoadingLiveData.getValue()
                        viewModelShowLoadingLiveDataGetValue = viewModelShowLoadingLiveData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingLiveData.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingLiveDataGetValue);
                if((dirtyFlags & 0x21800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoading) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingLiveData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowLoadingGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingLiveData.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelShowLoadingInvisibleVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Bit 0x4000 marks a seekBarThumb property change, and a null drawable is passed
            // straight to setThumb.
            if ((dirtyFlags & 0x25000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarThumb
                        viewModelSeekBarThumb = viewModel.getSeekBarThumb();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // Runs only when the playback file was null in this pass; showPlayBtn then comes from
            // forceShowPlayBtnLiveData, with null counting as false.
            com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> viewModelForceShowPlayBtnLiveData = null;
            java.lang.Boolean viewModelForceShowPlayBtnLiveDataGetValue = null;

            if (viewModel != null) {
                // read viewModel.forceShowPlayBtnLiveData
                viewModelForceShowPlayBtnLiveData = viewModel.getForceShowPlayBtnLiveData();
            }
            updateLiveDataRegistration(5, viewModelForceShowPlayBtnLiveData);


            if (viewModelForceShowPlayBtnLiveData != null) {
                // read viewModel.forceShowPlayBtnLiveData.getValue()
                viewModelForceShowPlayBtnLiveDataGetValue = viewModelForceShowPlayBtnLiveData.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forceShowPlayBtnLiveData.getValue())
            showPlayBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForceShowPlayBtnLiveDataGetValue);
        }
        // The pause button qualifies when a file exists or the force flag is true. For example, a
        // present file gives true without the force flag being read, while a null file with a null
        // force value gives false.
        if ((dirtyFlags & 0x21128L) != 0) {

                // read (viewModel.playbackFileLiveData.getValue()) != (null) ? true : forceShowPlayBtnLiveData.getValue()
                if (viewModelPlaybackFileLiveDataNotNull) {
                    showPlayBtn = true;
                }
            // Bit 0x800000000 marks showPlayBtn as true, the only case where the emptiness of the
            // loading message is checked.
            if((dirtyFlags & 0x21128L) != 0) {
                if(showPlayBtn) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        else {
            // Outside mask 0x21128 the pause button's visibility is not recomputed, so this value
            // is not used later in the pass.
            showPlayBtn = false;
        }
        // A null message counts as empty, just like an empty string, through the length-0 check.
        if ((dirtyFlags & 0x800000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.loadingMessageLiveData
                viewModelLoadingMessageLiveData = viewModel.getLoadingMessageLiveData();
            }
            // Registers slot 8 again with the same live data read above, so the observer stays on
            // the current view model's message.
            updateLiveDataRegistration(8, viewModelLoadingMessageLiveData);


            if (viewModelLoadingMessageLiveData != null) {
                // read viewModel.loadingMessageLiveData.getValue()
                viewModelLoadingMessageLiveDataGetValue = viewModelLoadingMessageLiveData.getValue();
            }


            // read viewModel.loadingMessageLiveData.getValue() is null or empty
            viewModelLoadingMessageLiveDataIsEmpty = ((viewModelLoadingMessageLiveDataGetValue != null) ? viewModelLoadingMessageLiveDataGetValue.length() : 0) == 0;
        }
        // Combines the two checks: the pause button is VISIBLE only when showPlayBtn is true and
        // the loading message is null or empty. For example, a present file with an empty message
        // gives VISIBLE, a present file with any non-empty message gives GONE, and no file with a
        // false force flag gives GONE.
        if ((dirtyFlags & 0x21128L) != 0) {

                // read showPlayBtn && loadingMessageLiveData.getValue() is empty
                if (!showPlayBtn) {
                    // Clears the emptiness result so a false showPlayBtn always yields GONE, even
                    // though the message was not read in that case.
                    viewModelLoadingMessageLiveDataIsEmpty = false;
                }
            if((dirtyFlags & 0x21128L) != 0) {
                if(viewModelLoadingMessageLiveDataIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read (showPlayBtn && loadingMessageLiveData.getValue() is empty) ? View.VISIBLE : View.GONE
                showPlayBtnVisibleGone = ((viewModelLoadingMessageLiveDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21800L) != 0) {
            // api target 1

            this.controlsContainer.setVisibility(viewModelShowLoadingInvisibleVisible);
            // This binding shows or hides the include's root view directly, while the include's
            // own bindings fill its content.
            this.mboundView01.getRoot().setVisibility(viewModelShowLoadingVisibleGone);
            this.mboundView8.setVisibility(viewModelShowLoadingGoneVisible);
        }
        // Each setter block below uses the same mask that computed its value, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x21010L) != 0) {
            // api target 1

            this.mboundView01.setProgress(viewModelConvertProgressGetValue);
            this.mboundView01.setProgressVisible(viewModelConvertProgressNotNull);
        }
        // The progress message goes to the include's text variable and reaches its views when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x21080L) != 0) {
            // api target 1

            this.mboundView01.setText(viewModelProgressMessageLiveDataGetValue);
        }
        // mboundView10 and mboundView11 get opposite visibilities from the same flag, so exactly
        // one of the two images is shown.
        if ((dirtyFlags & 0x21001L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelShowPushThumbGoneVisible);
            this.mboundView11.setVisibility(viewModelShowPushThumbVisibleGone);
        }
        // Loads the image from the file path computed above; a null path is passed when no image
        // file is set.
        if ((dirtyFlags & 0x21004L) != 0) {
            // api target 1

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageUri(this.mboundView10, viewModelImageFileLiveDataGetValueAbsolutePath, 0, -90);
        }
        if ((dirtyFlags & 0x21040L) != 0) {
            // api target 1

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.mboundView11, viewModelPushThumbLiveDataGetValue);
        }
        // Bit 0x20000 alone gates this block, so listeners are attached only on full
        // invalidations, starting with the one in the constructor, and not on every data change.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            this.mboundView12.setOnClickListener(mCallback113);
            // Only the inverse listener is attached; passing null for the plain checked-change
            // listener installs no other callback through this adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pauseBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, pauseBtnandroidCheckedAttrChanged);
            // All three seek-bar event callbacks are null, so only progress changes reach the view
            // model, through the inverse listener.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playbackSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, playbackSeekBarandroidProgressAttrChanged);
            // Points the zoom view at the video view by its id; that view sits in slot 15 and has
            // no binding of its own.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setZoomViewTarget(this.zoom, com.renvotra.R.id.videoView);
        }
        // The share button and the seek bar container share one visibility: VISIBLE with a
        // playback file and GONE without.
        if ((dirtyFlags & 0x21008L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelPlaybackFileLiveDataVisibleGone);
            this.seekbarContainer.setVisibility(viewModelPlaybackFileLiveDataVisibleGone);
        }
        if ((dirtyFlags & 0x21100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLoadingMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pauseBtn, viewModelPlaybackPaused);
        }
        // Uses the combined pause-button result computed under mask 0x21128.
        if ((dirtyFlags & 0x21128L) != 0) {
            // api target 1

            this.pauseBtn.setVisibility(showPlayBtnVisibleGone);
        }
        if ((dirtyFlags & 0x21400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackLength, viewModelPlaybackLengthLiveDataGetValue);
        }
        // Current-position text from slot 1; the playbackLength view above gets the total.
        if ((dirtyFlags & 0x21002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playbackProgress, viewModelPlaybackTimeProgressLiveDataGetValue);
        }
        // Also runs when the view model raises playbackProgress after a drag, through bit 0x2000.
        if ((dirtyFlags & 0x23000L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.playbackSeekBar, viewModelPlaybackProgress);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            // api target 1

            this.playbackSeekBar.setThumb(viewModelSeekBarThumb);
        }
        // The tint list setter exists only from API 21, so on older builds the color is read but
        // not applied.
        if ((dirtyFlags & 0x29000L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.playbackSeekBar.setProgressTintList(viewModelSeekBarColor);
            }
        }
        if ((dirtyFlags & 0x21200L) != 0) {
            // api target 1

            this.zoomThumb.setVisibility(viewModelPreviewImageVisibleLiveDataVisibleGone);
        }
        // Flushes the included loading screen's pending bindings last, after this pass has set its
        // progress, text and visibility values.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The code does not branch on sourceId; it calls shareVideo whenever a view model is
        // present and does nothing otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.shareVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
