/*
 * Binds the area configuration screen to a configuration view model and a devices delegate,
 * writing their values into the views of the layout and into an included circular area image
 * binding. Setters and change callbacks only set bits in a shared dirty mask under the object lock
 * and request a rebind. `executeBindings` later takes and clears that mask, reads only the sources
 * whose bits are set, and re-registers the observers it reads through. It then writes text,
 * visibility and device models to the affected views. Clicks on the three device views reach
 * `_internalCallbackOnClick`, which forwards each one to a view model handler.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.DashboardDevicesDelegate;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate;
import com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel;
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaCategoryModel;

/**
 * Each `OnClickListener` built with this object as listener calls back into
 * `_internalCallbackOnClick` with its own source id.
 */
public class FragmentAreaConfigBindingImpl extends FragmentAreaConfigBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 14-slot view array. Slot 1 holds an included `view_area_image_circular`
     * layout, and its binding is stored in slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_area_image_circular"},
            new int[] {12},
            new int[] {com.renvotra.R.layout.view_area_image_circular});
        // Slot 13, `area_name_container`, is found by id only and takes no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_name_container, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The included image binding; its variables are set in `executeBindings` and its own bindings
     * run at the end of each pass.
     */
    @NonNull
    private final com.renvotra.databinding.ViewAreaImageCircularBinding mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;

    /**
     * Resolves the layout's views into a 14-element array using the include and id tables, then
     * hands it to the private constructor.
     */
    public FragmentAreaConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAreaConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local observable slots match cases 0 to 8 of `onFieldChange`. Slots 13, 5 and 1
        // become the superclass's `areaNameContainer`-style public fields.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.devicesTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renvotra.databinding.ViewAreaImageCircularBinding) bindings[12];
        // Registering the included binding as contained lets it share this binding's rebind
        // scheduling.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView) bindings[9];
        this.mboundView9.setTag(null);
        this.topContainer.setTag(null);
        // Stores this binding on the root view so later lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback197 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback199 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8000, which every mask in `executeBindings` contains, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. The all-ones start value is replaced by the single
                // full-rebind bit, and that bit alone selects every branch.
                mDirtyFlags = 0x8000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // refresh fully.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included image binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 99 routes to `setDelegate` and 660 to `setViewModel`. Any other id
            // returns false, so the caller knows the variable is not part of this layout.
            if (99 == variableId) {
                setDelegate((com.renvotra.databinding.delegates.DashboardDevicesDelegate) variable);
            }
            else if (660 == variableId) {
                setViewModel((com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DashboardDevicesDelegate Delegate) {
        // Observes the delegate in local slot 3, so its property notifications arrive through
        // `onFieldChange` case 3. A null delegate drops that observer.
        updateRegistration(3, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel ViewModel) {
        // Unlike the delegate, the view model itself is not observed. Only the LiveData it returns
        // are registered, during `executeBindings`.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask that reads from the view model, so a new view model
            // refreshes all of its values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData as well. Without an
        // owner, LiveData registrations here do not deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to a handler that sets its dirty bit. Slots 0 to 2, 4 to 6 and 8
        // are view model LiveData, slot 3 is the delegate, and slot 7 is the site image delegate
        // read from it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveAccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaIndexTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DashboardDevicesDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHaveOutput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHaveDoorbells((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDelegateSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
            case 8 :
                return onChangeViewModelAreaIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveAccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveAccess, int fieldId) {
        // LiveData changes arrive with `BR._all`, so only that id marks the slot dirty. Any other
        // id returns false and causes no rebind.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaIndexTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaIndexTitleLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DashboardDevicesDelegate Delegate, int fieldId) {
        // A whole-delegate change sets 0x8. Property id 547 sets 0x80, which re-reads the site
        // image delegate. Ids 117, 400 and 1 set 0x400, 0x800 and 0x1000, which re-read the
        // doorbell, output and access device models respectively.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingBlockLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveOutput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveOutput, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveDoorbells(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveDoorbells, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate DelegateSiteImageDelegate, int fieldId) {
        // Id 20 sets 0x2000 and id 128 sets 0x4000. Both bits fall only in mask 0xe388, so either
        // one recomputes the area image URI and the add-image label visibility.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaIndexLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAreaIndexLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass. Bits above 0x8000 are used only in the local copy, to
        // record which branch a value took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardDevicesDelegate delegate = mDelegate;
        AreaConfigurationViewModel viewModel = mViewModel;
        AreaCategoryModel delegateAccessDevices = null;
        AreaCategoryModel delegateOutputDevices = null;
        AreaCategoryModel delegateDoorbellDevices = null;
        SiteImageDelegate delegateSiteImageDelegate = null;
        SiteImageDelegate.AreaImageUriProvider delegateSiteImageDelegateAreaImageUriProvider = null;
        int viewModelHaveAccessViewVISIBLEViewGONE = 0;
        String viewModelAreaIndexTitleLiveDataGetValue = null;
        String viewModelAreaNameGetValue = null;
        int viewModelHaveOutputViewVISIBLEViewGONE = 0;
        boolean viewModelHaveDoorbellsGetValue = false;
        int viewModelHaveDoorbellsViewVISIBLEViewGONE = 0;
        Integer viewModelAreaIndexLiveDataGetValue = null;
        boolean areaImageUriEmpty = false;
        boolean editAreaEnabled = false;
        boolean notRecordingBlock = false;
        int addAreaImageVisibility = 0;
        int doorbellDevicesVisibility = 0;

        // 0xff88 covers the delegate bit, the site image bits, the area index and view model bits,
        // and 0x8000. Device models are read only when their own property bit or the delegate bit
        // is set.
        if ((dirtyFlags & 0xff88L) != 0) {
            if ((dirtyFlags & 0x9008L) != 0 && delegate != null) {
                // read delegate.accessDevices
                delegateAccessDevices = delegate.getAccessDevices();
            }
            if ((dirtyFlags & 0x8808L) != 0 && delegate != null) {
                // read delegate.outputDevices
                delegateOutputDevices = delegate.getOutputDevices();
            }
            if ((dirtyFlags & 0x8408L) != 0 && delegate != null) {
                // read delegate.doorbellDevices
                delegateDoorbellDevices = delegate.getDoorbellDevices();
            }
            if ((dirtyFlags & 0xe388L) != 0) {
                if (delegate != null) {
                    // read delegate.siteImageDelegate
                    delegateSiteImageDelegate = delegate.getSiteImageDelegate();
                }
                // Re-registers slot 7 on every recomputation, even with null. The observer
                // therefore follows whichever site image delegate the current delegate returns.
                updateRegistration(7, delegateSiteImageDelegate);

                if (delegateSiteImageDelegate != null) {
                    // read delegate.siteImageDelegate.areaImageUriProvider
                    delegateSiteImageDelegateAreaImageUriProvider = delegateSiteImageDelegate.getAreaImageUriProvider();
                }
            }
        }
        // 0xe3ff includes bits 0x1 to 0x200 plus the site image bits, so any view model LiveData
        // change enters this block. Each sub-block re-registers its LiveData before reading it.
        if ((dirtyFlags & 0xe3ffL) != 0) {
            if ((dirtyFlags & 0x8201L) != 0) {
                MutableLiveData<Boolean> viewModelHaveAccess = null;
                if (viewModel != null) {
                    // read viewModel.haveAccess
                    viewModelHaveAccess = viewModel.getHaveAccess();
                }
                updateLiveDataRegistration(0, viewModelHaveAccess);

                // `safeUnbox` turns a null view model, null LiveData or null value into false,
                // which hides the access views.
                boolean viewModelHaveAccessGetValue = ViewDataBinding.safeUnbox(viewModelHaveAccess != null ? viewModelHaveAccess.getValue() : null);
                if (viewModelHaveAccessGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                viewModelHaveAccessViewVISIBLEViewGONE = viewModelHaveAccessGetValue ? View.VISIBLE : View.GONE;
            }
            // A null view model or null LiveData leaves the title null, and the text view is then
            // set to null.
            if ((dirtyFlags & 0x8202L) != 0) {
                MutableLiveData<String> viewModelAreaIndexTitleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.areaIndexTitleLiveData
                    viewModelAreaIndexTitleLiveData = viewModel.getAreaIndexTitleLiveData();
                }
                updateLiveDataRegistration(1, viewModelAreaIndexTitleLiveData);

                if (viewModelAreaIndexTitleLiveData != null) {
                    // read viewModel.areaIndexTitleLiveData.getValue()
                    viewModelAreaIndexTitleLiveDataGetValue = viewModelAreaIndexTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                MutableLiveData<String> viewModelAreaName = null;
                if (viewModel != null) {
                    // read viewModel.areaName
                    viewModelAreaName = viewModel.getAreaName();
                }
                updateLiveDataRegistration(2, viewModelAreaName);

                if (viewModelAreaName != null) {
                    // read viewModel.areaName.getValue()
                    viewModelAreaNameGetValue = viewModelAreaName.getValue();
                }
            }
            if ((dirtyFlags & 0x8220L) != 0) {
                MutableLiveData<Boolean> viewModelHaveOutput = null;
                if (viewModel != null) {
                    // read viewModel.haveOutput
                    viewModelHaveOutput = viewModel.getHaveOutput();
                }
                updateLiveDataRegistration(5, viewModelHaveOutput);

                boolean viewModelHaveOutputGetValue = ViewDataBinding.safeUnbox(viewModelHaveOutput != null ? viewModelHaveOutput.getValue() : null);
                if (viewModelHaveOutputGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                viewModelHaveOutputViewVISIBLEViewGONE = viewModelHaveOutputGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8250L) != 0) {
                MutableLiveData<Boolean> viewModelHaveDoorbells = null;
                if (viewModel != null) {
                    // read viewModel.haveDoorbells
                    viewModelHaveDoorbells = viewModel.getHaveDoorbells();
                }
                updateLiveDataRegistration(6, viewModelHaveDoorbells);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.haveDoorbells.getValue())
                viewModelHaveDoorbellsGetValue = ViewDataBinding.safeUnbox(viewModelHaveDoorbells != null ? viewModelHaveDoorbells.getValue() : null);
                // 0x8240 drives only the doorbell divider visibility. 0x8250 additionally feeds
                // the doorbell list visibility, which also depends on the recording block flag.
                if ((dirtyFlags & 0x8240L) != 0) {
                    if (viewModelHaveDoorbellsGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x8250L) != 0) {
                    if (viewModelHaveDoorbellsGetValue) {
                            // Bit 0x2000000 marks that doorbells exist, and only then is the
                            // recording block LiveData read below. When doorbells are absent, slot
                            // 4 is not re-registered in this pass.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x8240L) != 0) {
                    viewModelHaveDoorbellsViewVISIBLEViewGONE = viewModelHaveDoorbellsGetValue ? View.VISIBLE : View.GONE;
                }
            }
            // Example: if the index LiveData holds 3, the provider is asked for the URI of area 3.
            // If it returns null or "", the mask gets bit 0x200000, the edit flag is read, and the
            // add-image label can show.
            if ((dirtyFlags & 0xe388L) != 0) {
                MutableLiveData<Integer> viewModelAreaIndexLiveData = null;
                if (viewModel != null) {
                    // read viewModel.areaIndexLiveData
                    viewModelAreaIndexLiveData = viewModel.getAreaIndexLiveData();
                }
                updateLiveDataRegistration(8, viewModelAreaIndexLiveData);

                if (viewModelAreaIndexLiveData != null) {
                    // read viewModel.areaIndexLiveData.getValue()
                    viewModelAreaIndexLiveDataGetValue = viewModelAreaIndexLiveData.getValue();
                }
                // A null index unboxes to 0, so the provider is then queried for index 0.
                int areaIndex = ViewDataBinding.safeUnbox(viewModelAreaIndexLiveDataGetValue);

                String areaImageUri = null;
                if (delegateSiteImageDelegateAreaImageUriProvider != null) {
                    areaImageUri = delegateSiteImageDelegateAreaImageUriProvider.get(areaIndex);
                }
                // A missing provider also yields a null URI, which counts as empty.
                areaImageUriEmpty = areaImageUri == null || areaImageUri.length() == 0;
                if (areaImageUriEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // The edit flag is read only for an empty URI. Otherwise it stays false, which keeps the
        // add-image label hidden.
        if ((dirtyFlags & 0x200000L) != 0 && delegateSiteImageDelegate != null) {
            // read delegate.siteImageDelegate.editAreaEnabled
            editAreaEnabled = delegateSiteImageDelegate.getEditAreaEnabled();
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            MutableLiveData<Boolean> viewModelIsRecordingBlockLiveData = null;
            if (viewModel != null) {
                // read viewModel.isRecordingBlockLiveData
                viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
            }
            updateLiveDataRegistration(4, viewModelIsRecordingBlockLiveData);

            // A null recording flag unboxes to false, so the negation is true and the doorbell
            // list shows.
            notRecordingBlock = !ViewDataBinding.safeUnbox(viewModelIsRecordingBlockLiveData != null ? viewModelIsRecordingBlockLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0xe388L) != 0) {
            // the "add image" label is shown only when no area image is set
            if (!areaImageUriEmpty) {
                editAreaEnabled = false;
            }
            if (editAreaEnabled) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            addAreaImageVisibility = editAreaEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8250L) != 0) {
            // doorbell devices are shown only when doorbells exist and recording is not blocked
            if (!viewModelHaveDoorbellsGetValue) {
                notRecordingBlock = false;
            }
            if (notRecordingBlock) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            doorbellDevicesVisibility = notRecordingBlock ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setText(this.devicesTitle, TranslationManager.getString(R.string.devices_in_dashboard));
            this.mboundView11.setOnClickListener(mCallback199);
            TextViewBindingAdapter.setText(this.mboundView2, TranslationManager.getString(R.string.add_area_image));
            this.mboundView7.setOnClickListener(mCallback197);
            this.mboundView9.setOnClickListener(mCallback198);
        }
        // The included binding gets a new site image delegate whenever the delegate or the site
        // image delegate itself changes.
        if ((dirtyFlags & 0x8088L) != 0) {
            this.mboundView1.setDelegate(delegateSiteImageDelegate);
        }
        if ((dirtyFlags & 0x8300L) != 0) {
            this.mboundView1.setAreaIndex(viewModelAreaIndexLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // One access flag controls both the access divider and the access device view.
            this.mboundView10.setVisibility(viewModelHaveAccessViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelHaveAccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            BindingAdaptersKt.setAreDevicesModel(this.mboundView11, delegateAccessDevices);
        }
        if ((dirtyFlags & 0xe388L) != 0) {
            this.mboundView2.setVisibility(addAreaImageVisibility);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAreaIndexTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAreaNameGetValue);
        }
        if ((dirtyFlags & 0x8240L) != 0) {
            this.mboundView6.setVisibility(viewModelHaveDoorbellsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8250L) != 0) {
            this.mboundView7.setVisibility(doorbellDevicesVisibility);
        }
        if ((dirtyFlags & 0x8408L) != 0) {
            BindingAdaptersKt.setAreDevicesModel(this.mboundView7, delegateDoorbellDevices);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            this.mboundView8.setVisibility(viewModelHaveOutputViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelHaveOutputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            BindingAdaptersKt.setAreDevicesModel(this.mboundView9, delegateOutputDevices);
        }
        // Runs the included binding's pending work in the same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the three listeners in the constructor. Each case copies
        // `mViewModel` once and does nothing when it is null.
        int numVariable = sourceId;
        switch(numVariable) {
            case 1: {
                // localize variables for thread safety
                com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 is attached to `mboundView7`, which is the view that receives the
                    // doorbell device model.
                    viewModel.onDevicesDoorbellClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 is attached to `mboundView9`, which is the view that receives the
                    // output device model.
                    viewModel.onDevicesOutputClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 is attached to `mboundView11`, which is the view that receives the
                    // access device model.
                    viewModel.onDevicesAccessClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
