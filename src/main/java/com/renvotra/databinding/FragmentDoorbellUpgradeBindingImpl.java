/*
 * Implements the doorbell upgrade binding. It observes four view-model LiveData values: checking
 * for updates, all devices up to date, updates found and the updates-found label. It maps the
 * three Boolean values to the visibility of three containers, writes the label into a text view,
 * sets three fixed texts from TranslationManager and routes update-all clicks to the view model.
 * Each LiveData has its own dirty bit from 0x1 to 0x8, a new view model sets 0x10, and
 * invalidateAll sets 0x20. executeBindings tests each block against its own bit combined with
 * 0x30. A single LiveData change therefore re-reads and re-applies only that value, while a new
 * model or a full refresh re-reads all four.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentDoorbellUpgradeBindingImpl extends FragmentDoorbellUpgradeBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only views with an id and no binding expression are listed; updateAllBtn, which carries
        // binding expressions, is found through its layout tag at slot 7 and so is absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 8);
        // progressBar and mainList ids are taken from com.renvotra.insitegoldv2.R, not
        // com.renvotra.R.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.progressBar, 9);
        sViewsWithIds.put(R.id.updatesCheck, 10);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11: seven expression-bound views at 0 to 6, the button at 7
        // and the four id-only views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per LiveData, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clears the layout tags mapBindings used to locate expression-bound views; setRootTag
        // then stores this binding on the root.
        this.updateAllBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd: bit 0x20 lies in every block mask, so on its own it forces
                // every value and text to be rebound.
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
        // Only the viewModel variable id is accepted; other ids return false and leave the binding
        // unchanged.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every LiveData mask, so a new model causes all four LiveData to
            // be re-read and re-registered. The TranslationManager texts, guarded by 0x20 alone,
            // stay as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must match that numbering: 0 checking, 1 up to date, 2 updates found, 3 label.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckingForUpdatesLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAllDevicesUpToDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatesFoundLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdatesFoundLabelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckingForUpdatesLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckingForUpdatesLiveData, int fieldId) {
        // LiveData changes arrive as fieldId 0; each handler ORs in its own bit and returns true
        // so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDevicesUpToDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllDevicesUpToDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatesFoundLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdatesFoundLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatesFoundLabelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdatesFoundLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during binding sets
            // new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckingForUpdatesLiveUpdatesCheckingVisibleInt8int0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckingForUpdatesLive = null;
        int viewModelAllDevicesUpToDateLiveAllDevinvisibleInt8int0 = 0;
        java.lang.Boolean viewModelUpdatesFoundLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllDevicesUpToDateLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpdatesFoundLabelLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpdatesFoundLive = null;
        int viewModelUpdatesFoundLiveUpdatesFavisibleInt8int0 = 0;
        java.lang.String viewModelCheckingForUpdatesLivejavaLangObjectNull = null;
        java.lang.Boolean viewModelCheckingForUpdatesLiveGetValue = null;
        boolean viewModelCheckingForUpdatesLiveGetValueBoolean0 = false;
        java.lang.Boolean viewModelAllDevicesUpToDateLiveGetValue = null;
        java.lang.String viewModelUpdatesFoundFoundLabelLiveGe = null;
        java.lang.String viewModelAllDevicesUpToJavaLangObjectNull = null;
        java.lang.String viewModelUpdateAllLabeljavaLangObjectNull = null;
        boolean viewModelUpdatesFoundLiveGetValueBoolean = false;
        boolean viewModelAllDevicesUpToDateLiveGetValueBoolean0 = false;
        com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel viewModel = mViewModel;

        // 0x3f is the union of all six input bits; the inner blocks then decide which values to
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the checking bit plus the model and full-refresh bits. Example: a
            // checkingForUpdates change gives flags 0x1, so only this block and its matching
            // setVisibility below run; the other three LiveData keep their observers and views.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkingForUpdatesLive
                        viewModelCheckingForUpdatesLive = viewModel.getCheckingForUpdatesLiveData();
                    }
                    // Points local field 0's observer at the current LiveData and replaces the
                    // previous one; a null model passes null and only unsubscribes.
                    updateLiveDataRegistration(0, viewModelCheckingForUpdatesLive);


                    // Without a LiveData the value stays null; safeUnbox below turns null into
                    // false, so the checking container becomes GONE.
                    if (viewModelCheckingForUpdatesLive != null) {
                        // read viewModel.checkingForUpdatesLive.getValue()
                        viewModelCheckingForUpdatesLiveGetValue = viewModelCheckingForUpdatesLive.getValue();
                    }


                    // read viewModel.checkingForUpdatesLive.getValue() ? true : false
                    viewModelCheckingForUpdatesLiveGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckingForUpdatesLiveGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCheckingForUpdatesLiveGetValueBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.checkingForUpdatesLive.getValue() ? true : false ? View.VISIBLE : View.GONE
                    viewModelCheckingForUpdatesLiveUpdatesCheckingVisibleInt8int0 = ((viewModelCheckingForUpdatesLiveGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // Same pattern for allDevicesUpToDate on bit 0x2 and local field 1; a null or false
            // value hides mboundView3.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allDevicesUpToDateLive
                        viewModelAllDevicesUpToDateLive = viewModel.getAllDevicesUpToDateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAllDevicesUpToDateLive);


                    if (viewModelAllDevicesUpToDateLive != null) {
                        // read viewModel.allDevicesUpToDateLive.getValue()
                        viewModelAllDevicesUpToDateLiveGetValue = viewModelAllDevicesUpToDateLive.getValue();
                    }


                    // read viewModel.allDevicesUpToDateLive.getValue() ? true : false
                    viewModelAllDevicesUpToDateLiveGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllDevicesUpToDateLiveGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAllDevicesUpToDateLiveGetValueBoolean0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.allDevicesUpToDateLive.getValue() ? true : false ? View.VISIBLE : View.GONE
                    viewModelAllDevicesUpToDateLiveAllDevinvisibleInt8int0 = ((viewModelAllDevicesUpToDateLiveGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // Same pattern for updatesFound on bit 0x4 and local field 2; its value drives the
            // visibility of mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatesFoundLive
                        viewModelUpdatesFoundLive = viewModel.getUpdatesFoundLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelUpdatesFoundLive);


                    if (viewModelUpdatesFoundLive != null) {
                        // read viewModel.updatesFoundLive.getValue()
                        viewModelUpdatesFoundLiveGetValue = viewModelUpdatesFoundLive.getValue();
                    }


                    // read viewModel.updatesFoundLive.getValue() ? true : false
                    viewModelUpdatesFoundLiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdatesFoundLiveGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelUpdatesFoundLiveGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.updatesFoundLive.getValue() ? true : false ? View.VISIBLE : View.GONE
                    viewModelUpdatesFoundLiveUpdatesFavisibleInt8int0 = ((viewModelUpdatesFoundLiveGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // The label is used as-is with no unboxing; a missing model or LiveData leaves it
            // null, and that null is what setText receives.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatesFoundLabelLive
                        viewModelUpdatesFoundLabelLive = viewModel.getUpdatesFoundLabelLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelUpdatesFoundLabelLive);


                    if (viewModelUpdatesFoundLabelLive != null) {
                        // read viewModel.updatesFoundLabelLive.getValue()
                        viewModelUpdatesFoundFoundLabelLiveGe = viewModelUpdatesFoundLabelLive.getValue();
                    }
            }
        }

        // The three fixed texts come from TranslationManager, not from the view model, so they are
        // fetched only on a full refresh and not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {


                // read TranslationManager.getString(R.string.checking_for_updates)
                viewModelCheckingForUpdatesLivejavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.checking_for_updates);
                // read TranslationManager.getString(R.string.all_devices_up_to_date_lower_case)
                viewModelAllDevicesUpToJavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.all_devices_up_to_date_lower_case);
                // read TranslationManager.getString(R.string.update_all_lower_case)
                viewModelUpdateAllLabeljavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.update_all_lower_case);
        }
        // Each view is written under the same mask its value was computed under, so a view is
        // never set from a local still at its default.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelCheckingForUpdatesLiveUpdatesCheckingVisibleInt8int0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelAllDevicesUpToDateLiveAllDevinvisibleInt8int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setVisibility(viewModelUpdatesFoundLiveUpdatesFavisibleInt8int0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: when only the label LiveData changes, the flags are 0x8 and mboundView6 is
            // the only view rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUpdatesFoundFoundLabelLiveGe);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckingForUpdatesLivejavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAllDevicesUpToJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateAllBtn, viewModelUpdateAllLabeljavaLangObjectNull);
            // Attached on each full refresh; the listener reads mViewModel when clicked, so
            // replacing the model needs no re-attach.
            this.updateAllBtn.setOnClickListener(mCallback75);
        }
    }
    /**
     * Receives updateAllBtn clicks through mCallback75; sourceId is not checked because this
     * binding creates a single callback with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel was copied into a local once, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onUpdateAllClick();
        }
    }
}
