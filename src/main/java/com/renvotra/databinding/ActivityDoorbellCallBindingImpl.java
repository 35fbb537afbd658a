/*
 * Binds the doorbell call screen's layout to a DoorbellCallViewModel. The binding observes the
 * view model's LiveData values and the current streaming worker. From them it sets view
 * visibility, the thumbnail, the doorbell and site names, the action button list, the loading
 * screen's progress and the app bar timer. Clicks on the incoming-call overlay and on the action
 * buttons are routed back into the view model. Each change callback only sets a bit in mDirtyFlags
 * under a lock on this binding. executeBindings later takes those bits and recomputes and writes
 * only the values they select.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel;
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel;
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the action-button listener callback, so the shared mCallback2 instance can forward
 * button clicks into _internalCallbackOnActionButtonClick with this binding as the target.
 */
public class ActivityDoorbellCallBindingImpl extends ActivityDoorbellCallBinding implements com.renvotra.generated.callback.DoorBellActionButtonsListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots, indices 0 to 17, and every index cast in the
        // constructor lies in that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view at binding index 1 hosts the appbar_logo_call_dark include, whose binding is
        // stored at index 8 and becomes appbarContainerDark.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_logo_call_dark"},
            new int[] {8},
            new int[] {R.layout.appbar_logo_call_dark});
        // The view at binding index 2 hosts the dialog_loading_screen include, whose binding is
        // stored at index 9 and becomes progressBar.
        sIncludes.setIncludes(2, 
            new String[] {"dialog_loading_screen"},
            new int[] {9},
            new int[] {R.layout.dialog_loading_screen});
        // These views are found by resource id rather than by tag, filling indices 10 to 17. None
        // of them receives a bound value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_screen_shot_guide, 10);
        sViewsWithIds.put(R.id.bottom_screen_shot_guide, 11);
        sViewsWithIds.put(R.id.zoom_container, 12);
        sViewsWithIds.put(R.id.zoom_view, 13);
        sViewsWithIds.put(R.id.video, 14);
        sViewsWithIds.put(R.id.toast_view, 15);
        sViewsWithIds.put(R.id.time_out_container, 16);
        sViewsWithIds.put(R.id.time_out_view, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsView mboundView5;
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.doorbell.overlay.DoorBellIncomingCallView mboundView7;
    // variables
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsListener mCallback2;
    /**
     * Created on first need in executeBindings and reused after that. Each binding pass only
     * points them at the current view model, so the overlay keeps the same listener instances
     * between passes.
     */
    @Nullable
    private Function0Impl mViewModelAcceptCallKotlinFunctional;
    @Nullable
    private Function0Impl1 mViewModelEndCallKotlinFunctional;
    @Nullable
    private Function0Impl2 mViewModelViewCallKotlinFunctional;
    /**
     * One bit per observed source and per input, with bit positions traced in onFieldChange and
     * setViewModel. The constructor's invalidateAll replaces this starting value with 0x40000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the tags, the include
     * table and the id table. The private constructor then casts each slot.
     */
    public ActivityDoorbellCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoorbellCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots. It matches local field ids 0 to
        // 11, the ids that onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (com.renvotra.databinding.AppbarLogoCallDarkBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView) bindings[17]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.CustomToastView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (org.webrtc.SurfaceViewRenderer) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.renvotra.gold.uiUtils.customViews.zoom.ZoomView) bindings[13]
            );
        // Registers the included app bar binding as a child, so its changes report back as local
        // field 3 and its bindings can be run from here.
        setContainedBinding(this.appbarContainerDark);
        // Bound views carry tags only so mapBindings can locate them. Clearing each tag afterwards
        // leaves the views untagged once they are cached in fields.
        this.btnContainer.setTag(null);
        this.callContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.renvotra.gold.uiUtils.customViews.doorbell.overlay.DoorBellIncomingCallView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.progressBar);
        // Tags the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.DoorBellActionButtonsListener(this, 1);
        // Runs last because the first pass reads mCallback2 and every cached view, and all of them
        // are assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 appears in every mask tested in executeBindings, so this one bit
                // forces a full recompute. It also forces the one-time wiring of the action button
                // listener.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for a full refresh to reach them.
        appbarContainerDark.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding still has unprocessed
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarContainerDark.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the one variable id this binding accepts, and setViewModel announces the same id.
        // Any other id returns false and leaves the binding unchanged.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel ViewModel) {
        // The field is written before the dirty bit is set. A pass triggered by the bit therefore
        // reads the new view model, or null, which clears the outputs to their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every view-model-dependent mask, so a new view model re-reads
            // every LiveData and rebinds the click handlers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        appbarContainerDark.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Each case sets that slot's dirty bit, and
        // an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.renvotra.databinding.DialogLoadingScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsAcceptCallLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBellAnimLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppbarContainerDark((com.renvotra.databinding.AppbarLogoCallDarkBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsInFullScreenLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStreamingWorkerLiveDataGetValue((com.renvotra.gold.utils.streaming.DoorbellStreamingWorker) object, fieldId);
            case 6 :
                return onChangeViewModelThumbnailLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelStreamingWorkerLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.utils.streaming.DoorbellStreamingWorker>) object, fieldId);
            case 8 :
                return onChangeViewModelDoorBellBtnLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel>>) object, fieldId);
            case 9 :
                return onChangeViewModelDoorbellConnectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDoorBellSiteNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDoorBellNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observed object as a whole changed. Any other field id from the
     * included loading screen is ignored here.
     */
    private boolean onChangeProgressBar(com.renvotra.databinding.DialogLoadingScreenBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAcceptCallLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAcceptCallLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBellAnimLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBellAnimLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarContainerDark(com.renvotra.databinding.AppbarLogoCallDarkBinding AppbarContainerDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInFullScreenLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInFullScreenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The streaming worker is observed as an Observable in slot 5. Field id 0 marks the whole
     * worker, while the named field ids each mark a single value that executeBindings re-reads.
     */
    private boolean onChangeViewModelStreamingWorkerLiveDataGetValue(com.renvotra.gold.utils.streaming.DoorbellStreamingWorker ViewModelStreamingWorkerLiveDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // Bit 0x2000 is part of masks 0x432a0 and 0x430a0. It re-reads hasProgress, the
            // loading screen visibility and the timer flag.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 576) {
            // Bit 0x4000 is part of mask 0x450a0, which re-reads streamingStarted and the
            // thumbnail visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // Bit 0x8000 is part of mask 0x490a0, which re-reads connectionProgress and pushes it
            // to the loading screen.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // Bit 0x10000 is part of mask 0x510a0, which re-reads hasConnectionProgress.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Bit 0x20000 is part of mask 0x610a0, which re-reads connectionProgressText.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelThumbnailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the worker inside the LiveData sets 0x80, which appears in every worker-derived
     * mask. Every worker-derived output is then recomputed against the new worker.
     */
    private boolean onChangeViewModelStreamingWorkerLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.utils.streaming.DoorbellStreamingWorker> ViewModelStreamingWorkerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // The LiveData itself can also report field id 177. That case sets the same 0x2000 bit
            // as the worker value does, with the same effect.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorBellBtnLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel>> ViewModelDoorBellBtnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellConnectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorbellConnectedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorBellSiteNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoorBellSiteNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorBellNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoorBellNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during this pass sets fresh bits. Those bits schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one consistent instance
        // even if setViewModel runs concurrently.
        DoorbellCallViewModel viewModel = mViewModel;
        Function0Impl viewModelAcceptCallKotlinFunctional = null;
        Function0Impl1 viewModelEndCallKotlinFunctional = null;
        Function0Impl2 viewModelViewCallKotlinFunctional = null;
        boolean isAcceptCallLiveData = false;
        int callContainerVisibility = 0;
        boolean viewModelShowBellAnimLiveDataGetValue = false;
        Drawable viewModelThumbnailLiveDataGetValue = null;
        boolean viewModelGetHasProgressInv = false;
        int progressBarVisibility = 0;
        int screenShotVisibility = 0;
        String viewModelGetConnectionProgressText = null;
        int viewModelGetConnectionProgress = 0;
        boolean viewModelGetHasConnectionProgress = false;
        List<DoorBellActionButtonModel> viewModelDoorBellBtnLiveDataGetValue = null;
        String viewModelDoorBellSiteNameLiveDataGetValue = null;
        String viewModelDoorBellNameLiveDataGetValue = null;

        // The mask 0x7fff6 leaves out bits 0x1 and 0x8. Changes inside the two included layouts
        // are handled by their own bindings through executeBindingsOn and need no work here.
        if ((dirtyFlags & 0x7fff6L) != 0) {

            // With a null view model the three locals stay null. The overlay then receives null
            // click handlers.
            if ((dirtyFlags & 0x41000L) != 0) {

                    if (viewModel != null) {
                        // the Function0 wrappers are created once and rebound to the current view model
                        if (mViewModelAcceptCallKotlinFunctional == null) {
                            mViewModelAcceptCallKotlinFunctional = new Function0Impl();
                        }
                        // setValue returns null when given null and returns the wrapper otherwise.
                        // The overlay therefore never holds a wrapper whose invoke would call
                        // through a null view model.
                        viewModelAcceptCallKotlinFunctional = mViewModelAcceptCallKotlinFunctional.setValue(viewModel);
                        if (mViewModelEndCallKotlinFunctional == null) {
                            mViewModelEndCallKotlinFunctional = new Function0Impl1();
                        }
                        viewModelEndCallKotlinFunctional = mViewModelEndCallKotlinFunctional.setValue(viewModel);
                        if (mViewModelViewCallKotlinFunctional == null) {
                            mViewModelViewCallKotlinFunctional = new Function0Impl2();
                        }
                        viewModelViewCallKotlinFunctional = mViewModelViewCallKotlinFunctional.setValue(viewModel);
                    }
            }
            // Mask 0x41012 includes 0x10, the full-screen bit. A full-screen change re-enters this
            // block so the call-controls result below can be recomputed.
            if ((dirtyFlags & 0x41012L) != 0) {
                    MutableLiveData<Boolean> viewModelIsAcceptCallLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::isAcceptCallLiveData
                        viewModelIsAcceptCallLiveData = viewModel.isAcceptCallLiveData();
                    }
                    // Registering slot 1 subscribes to the current LiveData and drops any earlier
                    // one. A null value only unsubscribes, and safeUnbox below then yields false.
                    updateLiveDataRegistration(1, viewModelIsAcceptCallLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isAcceptCallLiveData.getValue())
                    isAcceptCallLiveData = ViewDataBinding.safeUnbox(viewModelIsAcceptCallLiveData != null ? viewModelIsAcceptCallLiveData.getValue() : null);
                // These high bits go only into the local copy. 0x400000, set for an accepted call,
                // is what later allows the full-screen LiveData to be read at all.
                if((dirtyFlags & 0x41012L) != 0) {
                    if(isAcceptCallLiveData) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Records in the local copy which branch of the call-container visibility was
                // taken.
                if((dirtyFlags & 0x41002L) != 0) {
                    if (isAcceptCallLiveData) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // the call container is hidden once the call is accepted
                    callContainerVisibility = (((dirtyFlags & 0x41002L) != 0 && isAcceptCallLiveData) ? (View.GONE) : (View.VISIBLE));
            }
            // A null LiveData or a null value unboxes to false, so the bell animation is then
            // turned off.
            if ((dirtyFlags & 0x41004L) != 0) {
                    MutableLiveData<Boolean> viewModelShowBellAnimLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::showBellAnimLiveData
                        viewModelShowBellAnimLiveData = viewModel.getShowBellAnimLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelShowBellAnimLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::showBellAnimLiveData.getValue())
                    viewModelShowBellAnimLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelShowBellAnimLiveData != null ? viewModelShowBellAnimLiveData.getValue() : null);
            }
            // A null thumbnail LiveData leaves the drawable null, and that null is passed on to
            // setImageDrawable.
            if ((dirtyFlags & 0x41040L) != 0) {
                    MutableLiveData<Drawable> viewModelThumbnailLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::thumbnailLiveData
                        viewModelThumbnailLiveData = viewModel.getThumbnailLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelThumbnailLiveData);


                    if (viewModelThumbnailLiveData != null) {
                        // read viewModel::thumbnailLiveData.getValue()
                        viewModelThumbnailLiveDataGetValue = viewModelThumbnailLiveData.getValue();
                    }
            }
            // Worker-derived values are recomputed for any change to the view model, the worker
            // LiveData, the worker itself or one of its five observed fields.
            if ((dirtyFlags & 0x7f2a0L) != 0) {
                    MutableLiveData<DoorbellStreamingWorker> viewModelStreamingWorkerLiveData = null;
                    DoorbellStreamingWorker viewModelStreamingWorkerLiveDataValue = null;

                    if (viewModel != null) {
                        // read viewModel::streamingWorkerLiveData
                        viewModelStreamingWorkerLiveData = viewModel.getStreamingWorkerLiveData();
                    }
                    // Slot 7 follows which worker the LiveData holds. Slot 5, registered just
                    // below, follows property changes on that worker.
                    updateLiveDataRegistration(7, viewModelStreamingWorkerLiveData);


                    if (viewModelStreamingWorkerLiveData != null) {
                        // read viewModel::streamingWorkerLiveData.getValue()
                        viewModelStreamingWorkerLiveDataValue = viewModelStreamingWorkerLiveData.getValue();
                    }
                    // Re-registering slot 5 each pass moves the observer from the old worker to
                    // the current one. A null worker leaves the slot with nothing registered.
                    updateRegistration(5, viewModelStreamingWorkerLiveDataValue);

                // Mask 0x432a0 also includes 0x200, the doorbell-connected bit. A connection
                // change therefore re-enters here to recompute the inverse that gates the timer.
                if ((dirtyFlags & 0x432a0L) != 0) {
                    boolean viewModelGetHasProgress = false;

                    if (viewModelStreamingWorkerLiveDataValue != null) {
                        // read viewModel.streamingWorkerLiveData.value.hasProgress
                        viewModelGetHasProgress = viewModelStreamingWorkerLiveDataValue.getHasProgress();
                    }
                    // Without a worker, hasProgress stays false, so the loading screen below
                    // becomes GONE and the timer is allowed to run.
                    if((dirtyFlags & 0x430a0L) != 0) {
                        if(viewModelGetHasProgress) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read !viewModel.streamingWorkerLiveData.value.hasProgress
                        viewModelGetHasProgressInv = !viewModelGetHasProgress;
                    // Bit 0x1000000 is set only when there is no progress. It is the condition
                    // under which the doorbell-connected LiveData is read further down.
                    if((dirtyFlags & 0x432a0L) != 0) {
                        if(viewModelGetHasProgressInv) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // the loading screen is hidden while there is no progress
                        progressBarVisibility = (((dirtyFlags & 0x430a0L) != 0 && !viewModelGetHasProgress) ? (View.GONE) : (View.VISIBLE));
                }
                // Without a worker, streamingStarted stays false, so the thumbnail stays VISIBLE.
                if ((dirtyFlags & 0x450a0L) != 0) {
                    boolean viewModelGetStreamingStarted = false;

                    if (viewModelStreamingWorkerLiveDataValue != null) {
                        viewModelGetStreamingStarted = viewModelStreamingWorkerLiveDataValue.getStreamingStarted();
                    }
                    if((dirtyFlags & 0x450a0L) != 0) {
                        if(viewModelGetStreamingStarted) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // the thumbnail is hidden once the stream has started
                        screenShotVisibility = ((viewModelGetStreamingStarted) ? (View.GONE) : (View.VISIBLE));
                }
                // The text, the progress value and its visibility flag keep their defaults of
                // null, 0 and false when no worker is present.
                if ((dirtyFlags & 0x610a0L) != 0 && viewModelStreamingWorkerLiveDataValue != null) {
                        // read viewModel.streamingWorkerLiveData.value.connectionProgressText
                        viewModelGetConnectionProgressText = viewModelStreamingWorkerLiveDataValue.getConnectionProgressText();
                }
                if ((dirtyFlags & 0x490a0L) != 0 && viewModelStreamingWorkerLiveDataValue != null) {
                        viewModelGetConnectionProgress = viewModelStreamingWorkerLiveDataValue.getConnectionProgress();
                }
                if ((dirtyFlags & 0x510a0L) != 0 && viewModelStreamingWorkerLiveDataValue != null) {
                        // read viewModel.streamingWorkerLiveData.value.hasConnectionProgress
                        viewModelGetHasConnectionProgress = viewModelStreamingWorkerLiveDataValue.getHasConnectionProgress();
                }
            }
            // The current list is passed to the action buttons view unchanged, null included.
            if ((dirtyFlags & 0x41100L) != 0) {
                    MutableLiveData<List<DoorBellActionButtonModel>> viewModelDoorBellBtnLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::doorBellBtnLiveData
                        viewModelDoorBellBtnLiveData = viewModel.getDoorBellBtnLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelDoorBellBtnLiveData);


                    if (viewModelDoorBellBtnLiveData != null) {
                        // read viewModel::doorBellBtnLiveData.getValue()
                        viewModelDoorBellBtnLiveDataGetValue = viewModelDoorBellBtnLiveData.getValue();
                    }
            }
            // A null site-name LiveData or value passes null to the overlay.
            if ((dirtyFlags & 0x41400L) != 0) {
                    MutableLiveData<String> viewModelDoorBellSiteNameLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::doorBellSiteNameLiveData
                        viewModelDoorBellSiteNameLiveData = viewModel.getDoorBellSiteNameLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelDoorBellSiteNameLiveData);


                    if (viewModelDoorBellSiteNameLiveData != null) {
                        // read viewModel::doorBellSiteNameLiveData.getValue()
                        viewModelDoorBellSiteNameLiveDataGetValue = viewModelDoorBellSiteNameLiveData.getValue();
                    }
            }
            // A null name LiveData or value passes null to the overlay.
            if ((dirtyFlags & 0x41800L) != 0) {
                    MutableLiveData<String> viewModelDoorBellNameLiveData = null;

                    if (viewModel != null) {
                        // read viewModel::doorBellNameLiveData
                        viewModelDoorBellNameLiveData = viewModel.getDoorBellNameLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelDoorBellNameLiveData);


                    if (viewModelDoorBellNameLiveData != null) {
                        // read viewModel::doorBellNameLiveData.getValue()
                        viewModelDoorBellNameLiveDataGetValue = viewModelDoorBellNameLiveData.getValue();
                    }
            }
        }
        // Stays false unless the call is accepted. In that case the full-screen value is never
        // read, and its slot is left without a new registration.
        boolean viewModelIsInFullScreenLiveDataInv = false;
        if ((dirtyFlags & 0x400000L) != 0) {
                MutableLiveData<Boolean> viewModelIsInFullScreenLiveData = null;

                if (viewModel != null) {
                    // read viewModel::isInFullScreenLiveData
                    viewModelIsInFullScreenLiveData = viewModel.isInFullScreenLiveData();
                }
                // Registered lazily. A full-screen change reaches this binding only after an
                // accepted call has once caused this LiveData to be read.
                updateLiveDataRegistration(4, viewModelIsInFullScreenLiveData);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isInFullScreenLiveData.getValue())
                viewModelIsInFullScreenLiveDataInv = !ViewDataBinding.safeUnbox(viewModelIsInFullScreenLiveData != null ? viewModelIsInFullScreenLiveData.getValue() : null);
        }
        boolean viewModelDoorbellConnectedLiveDataGetValue = false;
        // Read only when there is no progress, so while loading the connected flag is skipped and
        // the timer stays off.
        if ((dirtyFlags & 0x1000000L) != 0) {
                MutableLiveData<Boolean> viewModelDoorbellConnectedLiveData = null;

                if (viewModel != null) {
                    // read viewModel::doorbellConnectedLiveData
                    viewModelDoorbellConnectedLiveData = viewModel.getDoorbellConnectedLiveData();
                }
                // Registering here means a later connection change sets 0x200. That bit re-enters
                // the hasProgress block and arrives back at this read.
                updateLiveDataRegistration(9, viewModelDoorbellConnectedLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::doorbellConnectedLiveData.getValue())
                viewModelDoorbellConnectedLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelDoorbellConnectedLiveData != null ? viewModelDoorbellConnectedLiveData.getValue() : null);
        }
        int callControlsVisibility = 0;
        // Example: accepted true and full screen false give VISIBLE. Accepted true and full screen
        // true give GONE. Accepted false gives GONE without reading full screen.
        if((dirtyFlags & 0x41012L) != 0)
        {
                // the app bar and action buttons show only for an accepted call outside full screen
                boolean showCallControls = isAcceptCallLiveData && viewModelIsInFullScreenLiveDataInv;
                if(showCallControls)
                {
                        dirtyFlags |= 0x40000000L;
                }
                else
                {
                        dirtyFlags |= 0x20000000L;
                }
                // The same visibility is applied to both the app bar root and the button container
                // below, so the two always show or hide together.
                callControlsVisibility = ((showCallControls) ? (View.VISIBLE) : (View.GONE));
        }
        // the call timer runs while the doorbell is connected and nothing is loading
        boolean startTimer = (dirtyFlags & 0x432a0L) != 0 && viewModelGetHasProgressInv && viewModelDoorbellConnectedLiveDataGetValue;

        // Example: hasProgress false and connected true give a running timer. hasProgress true
        // gives a stopped timer, since connected is never read.
        if ((dirtyFlags & 0x432a0L) != 0) {
                this.appbarContainerDark.setStartTimer(startTimer);
        }
        // The app bar and the action buttons share one visibility value.
        if ((dirtyFlags & 0x41012L) != 0) {
                this.appbarContainerDark.getRoot().setVisibility(callControlsVisibility);
                this.btnContainer.setVisibility(callControlsVisibility);
        }
        // The incoming-call container is GONE once the call is accepted and VISIBLE otherwise.
        if ((dirtyFlags & 0x41002L) != 0) {
                this.callContainer.setVisibility(callContainerVisibility);
        }
        // The thumbnail image and its visibility use separate masks. A change to streamingStarted
        // alone does not reload the drawable.
        if ((dirtyFlags & 0x41040L) != 0) {
                BindingAdaptersKt.setImageDrawable(this.mboundView3, viewModelThumbnailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x450a0L) != 0) {
                this.mboundView3.setVisibility(screenShotVisibility);
        }
        if ((dirtyFlags & 0x41100L) != 0) {
                BindingAdaptersKt.setDoorBellActionButtonList(this.mboundView5, viewModelDoorBellBtnLiveDataGetValue);
        }
        // Only bit 0x40000 sets this, so the listener is attached on a full invalidation and is
        // not reattached on later passes.
        if ((dirtyFlags & 0x40000L) != 0) {
                BindingAdaptersKt.setDoorBellActionButtonListener(this.mboundView5, mCallback2);
        }
        if ((dirtyFlags & 0x41800L) != 0) {
                BindingAdaptersKt.setDoorBellIncomingCallViewName(this.mboundView7, viewModelDoorBellNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x41004L) != 0) {
                BindingAdaptersKt.setDoorBellIncomingCallViewShowBellAnim(this.mboundView7, viewModelShowBellAnimLiveDataGetValue);
        }
        if ((dirtyFlags & 0x41400L) != 0) {
                BindingAdaptersKt.setDoorBellIncomingCallViewSiteName(this.mboundView7, viewModelDoorBellSiteNameLiveDataGetValue);
        }
        // All three handlers are replaced together whenever the view model changes. They are null
        // when it is null.
        if ((dirtyFlags & 0x41000L) != 0) {
                BindingAdaptersKt.setDoorBellIncomingCallViewOnAcceptClick(this.mboundView7, viewModelAcceptCallKotlinFunctional);
                BindingAdaptersKt.setDoorBellIncomingCallViewOnViewClick(this.mboundView7, viewModelViewCallKotlinFunctional);
                BindingAdaptersKt.setDoorBellIncomingCallViewOnDeclineClick(this.mboundView7, viewModelEndCallKotlinFunctional);
        }
        // GONE when there is no progress, as computed in the hasProgress block above.
        if ((dirtyFlags & 0x430a0L) != 0) {
                this.progressBar.getRoot().setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x490a0L) != 0) {
                this.progressBar.setProgress(viewModelGetConnectionProgress);
        }
        if ((dirtyFlags & 0x510a0L) != 0) {
                this.progressBar.setProgressVisible(viewModelGetHasConnectionProgress);
        }
        if ((dirtyFlags & 0x610a0L) != 0) {
                this.progressBar.setText(viewModelGetConnectionProgressText);
        }
        // Runs the included bindings after the values above are pushed to them, so their own views
        // reflect this pass at once.
        executeBindingsOn(appbarContainerDark);
        executeBindingsOn(progressBar);
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnActionButtonClick(int sourceId , com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel item) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local first. A click while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The clicked button's model is passed through unchanged for the view model to act on.
            viewModel.onDoorBellBtnClick(item);
        }
    }
    /**
     * Adapts the view model's onViewCall to a Kotlin Function0 so the overlay can call it without
     * arguments.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private  com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value;
        public  Function0Impl2 setValue( com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value) {
            this.value = value;
            // Returning null for a null input makes the caller hand out no handler at all, instead
            // of one that would fail on invoke.
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke()

        { value.onViewCall();
            // Function0<Unit> requires a return value. Null is returned because the result is not
            // used.
            return null;
        }
    }
    /**
     * Adapts onEndCallClick to Function0 so the overlay can use it as its decline handler.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private  com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value;
        public  Function0Impl1 setValue( com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke()

        { value.onEndCallClick();
            return null;
        }
    }
    /**
     * Adapts onAcceptCall to Function0 so the overlay can use it as its accept handler.
     */
    public static class Function0Impl implements Function0<Unit> {
        private  com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value;
        public  Function0Impl setValue( com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke()

        { value.onAcceptCall();
            return null;
        }
    }
}
