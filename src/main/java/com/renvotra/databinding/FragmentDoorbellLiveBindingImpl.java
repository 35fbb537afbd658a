/*
 * Binds the doorbell live-view layout to a DoorBellLiveViewModel. Changes to the model's LiveData
 * values and to the current streaming worker arrive in onFieldChange, which only ORs a bit into
 * mDirtyFlags. executeBindings later snapshots those bits, reads just the model values they call
 * for, and pushes visibility, text, progress and the action-button list onto the views. The
 * included loading-screen binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and a final executeBindingsOn call. Clicks from the reconnect frame, the
 * snapshot view and the action-button view come back through the two _internalCallback methods,
 * which forward them to whatever view model is set at that moment.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implementing both generated listener interfaces lets the three listener objects built in the
 * constructor call back into this binding, tagging each event with the source id they were created
 * with.
 */
public class FragmentDoorbellLiveBindingImpl extends FragmentDoorbellLiveBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.DoorBellActionButtonsListener.Listener {

    /**
     * Describes 18 binding slots, the same count the public constructor gives mapBindings; the
     * slot indexes here and in sViewsWithIds must match the casts in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each listed view id is found by id and placed in slots 10 to 17 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root layout, includes dialog_loading_screen, and the resulting
        // DialogLoadingScreenBinding is stored in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading_screen"},
            new int[] {9},
            new int[] {R.layout.dialog_loading_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_screen_shot_guide, 10);
        sViewsWithIds.put(R.id.zoom_container, 11);
        sViewsWithIds.put(R.id.zoom_view, 12);
        sViewsWithIds.put(R.id.video, 13);
        sViewsWithIds.put(R.id.record_time, 14);
        sViewsWithIds.put(R.id.time_out_container, 15);
        sViewsWithIds.put(R.id.time_out_view, 16);
        sViewsWithIds.put(R.id.toast_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows the connection-error value, and it is wired to mCallback200, so a tap
     * calls tryToReconnect.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * VISIBLE only while startRecording holds true; a false or null value leaves it GONE.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Receives the list from doorBellBtnLiveData and reports button presses through mCallback202.
     */
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Created once in the constructor and attached only in the 0x1000 setup pass; its source id 3
     * leads to _internalCallbackOnActionButtonClick.
     */
    private final com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsListener mCallback202;
    /**
     * Source id 1, attached to the reconnect frame; mCallback201 uses id 2 for the snapshot view,
     * and both land in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback200;

    public FragmentDoorbellLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 18-slot array using the include
        // and id tables, before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 of onFieldChange: 0 is
        // the included binding, 2 is the current streaming worker, and the others are LiveData
        // objects.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Chronometer) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.overlay.DoorBellSnapShotView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.timeOut.DoorbellTimeOutView) bindings[16]
            , (com.renvotra.gold.uiUtils.customViews.doorbell.CustomToastView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (org.webrtc.SurfaceViewRenderer) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.renvotra.gold.uiUtils.customViews.zoom.ZoomView) bindings[12]
            );
        // mapBindings has finished with the binding tags on the bound views, so each such view's
        // tag is reset to null here.
        this.btnContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsView) bindings[8];
        this.mboundView8.setTag(null);
        this.offlineError.setTag(null);
        // Makes this binding the container of the included loading-screen binding.
        setContainedBinding(this.progressBar);
        this.reconnectBtn.setTag(null);
        this.snapContainer.setTag(null);
        this.snapShotView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback201 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the source id it reports back; ids 1, 2 and 3 must
        // stay equal to the cases handled in the two _internalCallback methods.
        mCallback202 = new com.renvotra.generated.callback.DoorBellActionButtonsListener(this, 3);
        mCallback200 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x1000 and schedules the first executeBindings, which is the pass that attaches
        // the listeners and the constant retry text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 alone is enough, because every mask guarding a
                // view update contains it and earlier bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so both redraw completely on the next pass.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progressBar binding counts as pending here as well, even
        // when this binding's own flags are zero.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 660 is recognised, and its value is cast to DoorBellLiveViewModel, so a value of
        // another type for that id throws ClassCastException; any other id returns false so the
        // caller knows nothing was set.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every mask that reads from the model, so the next pass rereads all
            // model values and re-registers every LiveData observer against the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers only deliver while a lifecycle owner is set, so the included binding
        // receives the same owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered at that local field id, and fieldId 0
        // in the handlers means the whole object changed. A handler returns true only after
        // setting a dirty bit, which tells the base class to schedule a rebind; an unrecognised id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.renvotra.databinding.DialogLoadingScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsInFullScreenLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStreamingWorkerLiveDataGetValue((com.renvotra.gold.utils.streaming.DoorbellStreamingWorker) object, fieldId);
            case 3 :
                return onChangeViewModelStreamingWorkerLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.utils.streaming.DoorbellStreamingWorker>) object, fieldId);
            case 4 :
                return onChangeViewModelShowConnectionError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStartRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDoorBellBtnLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.renvotra.databinding.DialogLoadingScreenBinding ProgressBar, int fieldId) {
        // Only a whole-object change sets 0x1; no other bit reads the included binding, whose own
        // pending work is run by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInFullScreenLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInFullScreenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamingWorkerLiveDataGetValue(com.renvotra.gold.utils.streaming.DoorbellStreamingWorker ViewModelStreamingWorkerLiveDataGetValue, int fieldId) {
        // A whole-worker change (fieldId 0) sets 0x4, while property ids 169, 274, 76 and 77 set
        // 0x100, 0x200, 0x400 and 0x800. Each bit appears only in the masks of values that depend
        // on it. For example, 0x400 is in 0x148c, which guards connectionProgress, but not in
        // 0x188c, which guards connectionProgressText, so a progress-only change leaves the text
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamingWorkerLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.utils.streaming.DoorbellStreamingWorker> ViewModelStreamingWorkerLiveData, int fieldId) {
        // A new worker in the LiveData sets 0x8. Property id 169 here sets the same 0x100 bit as
        // on the worker itself, so either source refreshes what depends on hasConnectionProgress
        // (masks 0x138c and 0x118c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectionError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorBellBtnLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel>> ViewModelDoorBellBtnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the model or a LiveData
        // is null.
        java.lang.String viewModelDoorBellNameJavaLangStringDoorBellName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInFullScreenLiveData = null;
        boolean viewModelStreamingWorkerLiveDataGetIsOffline = false;
        boolean hasConnectionProgress = false;
        boolean viewModelIsInFullScreenLiveDataGetValue = false;
        java.lang.String connectionProgressText = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.utils.streaming.DoorbellStreamingWorker> ViewModelStreamingWorkerLiveData = null;
        com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel viewModel = mViewModel;
        com.renvotra.gold.utils.streaming.DoorbellStreamingWorker liveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowConnectionError = null;
        int viewModelStartRecordingGetValueGroupVisibile = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel>> viewModelDoorBellBtnLiveData = null;
        int viewModelIsInFullScreenLiveDataGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsInFullScreenLiveDataGetValue1 = null;
        int viewModelShowConnectionErrorGetValueViewVISIBLEViewGONE = 0;
        int connectionProgress = 0;
        boolean streamingWorkerNotOffline = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartRecording = null;
        java.lang.Boolean viewModelStartRecordingGetValue1 = null;
        boolean viewModelStartRecordingGetValue = false;
        java.lang.Boolean viewModelShowConnectionErrorGetValue1 = null;
        boolean viewModelShowConnectionErrorGetValue = false;
        int progressBarVisibility = 0;
        boolean hideSnapContainer = false;
        int snapContainerVisibility = 0;
        java.util.List<com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel> viewModelDoorBellBtnLiveDataGetValue = null;

        // 0x1ffe is every stored bit except 0x1, so when only the included binding changed, no
        // model value is read and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x1ffeL) != 0) {

            // The offline message is rebuilt only for a new model or a full rebind; with no model,
            // String.format still runs, with a null name argument.
            if ((dirtyFlags & 0x1080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorBellName
                    viewModelDoorBellNameJavaLangStringDoorBellName = viewModel.getDoorBellName();
                }

                // read String.format(video_doorbell_is_offline, viewModel.doorBellName)
                viewModelDoorBellNameJavaLangStringDoorBellName = java.lang.String.format(TranslationManager.getString(R.string.video_doorbell_is_offline), viewModelDoorBellNameJavaLangStringDoorBellName);
            }

            if ((dirtyFlags & 0x1082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInFullScreenLiveData
                    viewModelIsInFullScreenLiveData = viewModel.isInFullScreenLiveData();
                }
                // Re-registering on each pass moves the observer when the model hands back a
                // different LiveData; a null LiveData removes the observer on field 1.
                updateLiveDataRegistration(1, viewModelIsInFullScreenLiveData);


                if (viewModelIsInFullScreenLiveData != null) {
                    // read viewModel.isInFullScreenLiveData.getValue()
                    viewModelIsInFullScreenLiveDataGetValue1 = viewModelIsInFullScreenLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing full-screen value leaves
                // the button container VISIBLE.
                viewModelIsInFullScreenLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInFullScreenLiveDataGetValue1);
                if(viewModelIsInFullScreenLiveDataGetValue) {
                        // Bits from 0x2000 upward are never stored in mDirtyFlags. They are ORed
                        // into this local copy only, to record which branch a value took, so later
                        // blocks read extra data just when needed.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }


                // read viewModel.isInFullScreenLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelIsInFullScreenLiveDataGetValueViewGONEViewVISIBLE = ((viewModelIsInFullScreenLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x1f8c holds all four worker property bits plus 0x4 and 0x8, so any worker-related
            // change rereads the worker and re-registers it.
            if ((dirtyFlags & 0x1f8cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.streamingWorkerLiveData
                    ViewModelStreamingWorkerLiveData = viewModel.getStreamingWorkerLiveData();
                }
                updateLiveDataRegistration(3, ViewModelStreamingWorkerLiveData);


                if (ViewModelStreamingWorkerLiveData != null) {
                    // read viewModel.streamingWorkerLiveData.getValue()
                    liveDataGetValue = ViewModelStreamingWorkerLiveData.getValue();
                }
                // Observes whichever worker the LiveData now holds. When that value is replaced,
                // field 3 fires and this line moves the observer to the new worker; a null worker
                // removes it.
                updateRegistration(2, liveDataGetValue);


                // Each worker property has its own narrower mask, so a change to one property (say
                // 0x400) skips reading the others.
                if ((dirtyFlags & 0x188cL) != 0) {

                        if (liveDataGetValue != null) {
                            // read viewModel.streamingWorkerLiveData.getValue().connectionProgressText
                            connectionProgressText = liveDataGetValue.getConnectionProgressText();
                        }
                }
                if ((dirtyFlags & 0x148cL) != 0) {

                        if (liveDataGetValue != null) {
                            // read viewModel.streamingWorkerLiveData.getValue().connectionProgress
                            connectionProgress = liveDataGetValue.getConnectionProgress();
                        }
                }
                if ((dirtyFlags & 0x138cL) != 0) {

                        if (liveDataGetValue != null) {
                            // read viewModel.streamingWorkerLiveData.getValue().hasConnectionProgress
                            hasConnectionProgress = liveDataGetValue.getHasConnectionProgress();
                        }
                    if(hasConnectionProgress) {
                            // 0x4000 means hasConnectionProgress is true and isOffline must be
                            // read after this batch; 0x2000 marks false.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x1092 also holds the full-screen bit 0x2, because the snap container's visibility
            // combines the error flag with full screen.
            if ((dirtyFlags & 0x1092L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showConnectionError
                    viewModelShowConnectionError = viewModel.getShowConnectionError();
                }
                updateLiveDataRegistration(4, viewModelShowConnectionError);


                if (viewModelShowConnectionError != null) {
                    // read viewModel.showConnectionError.getValue()
                    viewModelShowConnectionErrorGetValue1 = viewModelShowConnectionError.getValue();
                }

                viewModelShowConnectionErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConnectionErrorGetValue1);
                if((dirtyFlags & 0x1090L) != 0) {
                    if(viewModelShowConnectionErrorGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x2000000 (no error) tells the block below that the full-screen value is needed
                // for the OR; with an error the OR needs nothing more.
                if(viewModelShowConnectionErrorGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }


                // read viewModel.showConnectionError.getValue() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x1090L) != 0 && !viewModelShowConnectionErrorGetValue) {
                    viewModelShowConnectionErrorGetValueViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    // Reached both when the error is true and when 0x1090 is clear; in the second
                    // case the value is never applied, since the views take it only under 0x1090.
                    viewModelShowConnectionErrorGetValueViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x10a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startRecording
                    viewModelStartRecording = viewModel.getStartRecording();
                }
                updateLiveDataRegistration(5, viewModelStartRecording);


                if (viewModelStartRecording != null) {
                    // read viewModel.startRecording.getValue()
                    viewModelStartRecordingGetValue1 = viewModelStartRecording.getValue();
                }

                // A null startRecording value unboxes to false, giving GONE for mboundView6.
                viewModelStartRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartRecordingGetValue1);
                if(viewModelStartRecordingGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }


                // read viewModel.startRecording.getValue() ? View.VISIBLE : View.GONE
                viewModelStartRecordingGetValueGroupVisibile = ((viewModelStartRecordingGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // The list handed to the adapter is null when the model or its LiveData is null.
            if ((dirtyFlags & 0x10c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorBellBtnLiveData
                    viewModelDoorBellBtnLiveData = viewModel.getDoorBellBtnLiveData();
                }
                updateLiveDataRegistration(6, viewModelDoorBellBtnLiveData);


                if (viewModelDoorBellBtnLiveData != null) {
                    // read viewModel.doorBellBtnLiveData.getValue()
                    viewModelDoorBellBtnLiveDataGetValue = viewModelDoorBellBtnLiveData.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {

                // Reached only when hasConnectionProgress was true (0x4000); otherwise isOffline
                // is never read and streamingWorkerNotOffline stays false.
                if (liveDataGetValue != null) {
                    // read viewModel.streamingWorkerLiveData.getValue().isOffline
                    viewModelStreamingWorkerLiveDataGetIsOffline = liveDataGetValue.getIsOffline();
                }
            // read !viewModel.streamingWorkerLiveData.getValue().isOffline
            streamingWorkerNotOffline = !viewModelStreamingWorkerLiveDataGetIsOffline;
        }

        // Needed when only the error bit 0x10 changed. The 0x1082 block was then skipped, yet a
        // false error makes hideSnapContainer equal to the full-screen value.
        if ((dirtyFlags & 0x2000000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInFullScreenLiveData
                    viewModelIsInFullScreenLiveData = viewModel.isInFullScreenLiveData();
                }
                updateLiveDataRegistration(1, viewModelIsInFullScreenLiveData);


                if (viewModelIsInFullScreenLiveData != null) {
                    // read viewModel.isInFullScreenLiveData.getValue()
                    viewModelIsInFullScreenLiveDataGetValue1 = viewModelIsInFullScreenLiveData.getValue();
                }

            viewModelIsInFullScreenLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInFullScreenLiveDataGetValue1);
            if((dirtyFlags & 0x1082L) != 0) {
                if(viewModelIsInFullScreenLiveDataGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Worked cases: hasConnectionProgress true and isOffline false give VISIBLE, isOffline
        // true gives GONE, and hasConnectionProgress false gives GONE without isOffline being
        // read.
        if ((dirtyFlags & 0x138cL) != 0) {

            // the progress is shown only while connecting to a worker that is not offline
            if (!hasConnectionProgress) {
                streamingWorkerNotOffline = false;
            }
            if(streamingWorkerNotOffline) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }


                // read hasConnectionProgress && !viewModel.streamingWorkerLiveData.getValue().isOffline ? View.VISIBLE : View.GONE
                progressBarVisibility = ((streamingWorkerNotOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // hideSnapContainer is error OR full screen. An error hides the container whatever full
        // screen holds, no error with full screen true hides it, and both false show it.
        if ((dirtyFlags & 0x1092L) != 0) {

                // read viewModel.showConnectionError.getValue() || viewModel.isInFullScreenLiveData.getValue()
                hideSnapContainer = viewModelShowConnectionErrorGetValue ? true : viewModelIsInFullScreenLiveDataGetValue;
                if(hideSnapContainer) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read hideSnapContainer ? View.GONE : View.VISIBLE
                snapContainerVisibility = ((hideSnapContainer) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1082L) != 0) {

            // Full screen hides the button container; false or null shows it.
            this.btnContainer.setVisibility(viewModelIsInFullScreenLiveDataGetValueViewGONEViewVISIBLE);
        }
        // Only a full invalidation carries 0x1000, so the listeners, the hidden circle progress
        // and the translated retry text are set once after construction or invalidateAll, not on
        // each model change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView2.setOnClickListener(mCallback200);
            BindingAdaptersKt.setDoorBellActionButtonListener(this.mboundView8, mCallback202);
            this.progressBar.setHideCircleProgress(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reconnectBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.tap_to_retry));
            this.snapShotView.setOnTakeScreenShotClick(mCallback201);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            // The reconnect frame and the offline text share one visibility, and both are shown
            // only while the error value is true.
            this.mboundView2.setVisibility(viewModelShowConnectionErrorGetValueViewVISIBLEViewGONE);
            this.offlineError.setVisibility(viewModelShowConnectionErrorGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            this.mboundView6.setVisibility(viewModelStartRecordingGetValueGroupVisibile);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            BindingAdaptersKt.setDoorBellActionButtonList(this.mboundView8, viewModelDoorBellBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineError, viewModelDoorBellNameJavaLangStringDoorBellName);
        }
        if ((dirtyFlags & 0x138cL) != 0) {

            // Sets the visibility of the whole included layout, as decided by the 0x138c block
            // above.
            this.progressBar.getRoot().setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x148cL) != 0) {

            this.progressBar.setProgress(connectionProgress);
        }
        if ((dirtyFlags & 0x118cL) != 0) {

            // Mask 0x118c has neither 0x200 nor the other property bits, so this follows
            // hasConnectionProgress alone.
            this.progressBar.setProgressVisible(hasConnectionProgress);
        }
        if ((dirtyFlags & 0x188cL) != 0) {

            this.progressBar.setText(connectionProgressText);
        }
        if ((dirtyFlags & 0x1092L) != 0) {

            this.snapContainer.setVisibility(snapContainerVisibility);
        }
        // Runs the included binding's pending work last on every pass, including a pass triggered
        // only by bit 0x1.
        executeBindingsOn(progressBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. With no model set the click is dropped, and ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tryToReconnect();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTakeScreenShotClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnActionButtonClick(int sourceId , com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The pressed DoorBellActionButtonModel goes straight to onDoorBellBtnClick; presses are
        // dropped while no model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.onDoorBellBtnClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
