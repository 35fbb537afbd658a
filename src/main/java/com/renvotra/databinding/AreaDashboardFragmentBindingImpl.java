/*
 * Binds the area dashboard layout to a dashboard view model and a list-item delegate, turning
 * LiveData values and delegate properties into view visibility, fixed texts and a nested delegate.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, reads only the values whose masks match, subscribes to the
 * LiveData it reads and pushes the results into the views. Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to three included layouts. Low bits mark a changed
 * source, 0x2000 marks a full refresh, and bits from 0x4000 up record branch outcomes within one
 * pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AreaDashboardFragmentBindingImpl extends AreaDashboardFragmentBinding  {

    /**
     * Describes which included layouts are inflated under which parent view, and the slot each
     * one's binding takes in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots, indices 0 to 14, and it must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view at slot 0 hosts two included layouts whose bindings land in slots 8 and 9.
        // Names, slots and layout ids are paired by position, so the three arrays must keep the
        // same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"tabbed_screen_arm_buttons_state_disarm", "view_area_arming_button"},
            new int[] {8, 9},
            new int[] {com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm,
                com.renvotra.R.layout.view_area_arming_button});
        // The view at slot 1, which is passed to the base class as a LinearLayoutCompat, hosts one
        // included layout bound into slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_dashboard_add_device"},
            new int[] {7},
            new int[] {com.renvotra.R.layout.view_dashboard_add_device});
        // Views without binding expressions are found by resource id and placed in slots 10 to 14.
        // Slots 0 to 6 come from views that carry binding tags, and the private constructor clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.top_guide, 10);
        sViewsWithIds.put(com.renvotra.R.id.swipe_refresh, 11);
        sViewsWithIds.put(com.renvotra.R.id.space, 12);
        sViewsWithIds.put(com.renvotra.R.id.event_list, 13);
        sViewsWithIds.put(com.renvotra.R.id.blur_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the 15-slot array. The private
     * constructor casts that array into typed fields, so each cast there must agree with the view
     * type found at that slot.
     */
    public AreaDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AreaDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching ids 0 to 10 in onFieldChange. The
        // views are passed in the order the base class constructor declares its parameters.
        super(bindingComponent, root, 11
            , (com.renvotra.databinding.ViewDashboardAddDeviceBinding) bindings[7]
            , (com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once mapping is done.
        this.doorbellList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pgmList.setTag(null);
        this.scrollView.setTag(null);
        // Marking the included bindings as contained routes their rebind requests through this
        // binding. They then refresh inside its executeBindings pass, through the calls at its
        // end.
        setContainedBinding(this.addDevicesView);
        setContainedBinding(this.armButtons);
        setContainedBinding(this.selectedArmState);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings. Without the request,
        // nothing is pushed into the views until a setter or a source fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2000 instead of OR-ing it in is enough. Every mask tested in
                // executeBindings contains 0x2000, so this one bit runs every block except the
                // 0x8000 branch test, which is reached through the doorbell block.
                mDirtyFlags = 0x2000L;
        }
        // The included layouts keep their own dirty flags apart from mDirtyFlags, so each one is
        // invalidated separately.
        addDevicesView.invalidateAll();
        armButtons.invalidateAll();
        selectedArmState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the same lock the setters use, then each
        // included binding is asked in turn. Any non-zero result means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addDevicesView.hasPendingBindings()) {
            return true;
        }
        if (armButtons.hasPendingBindings()) {
            return true;
        }
        if (selectedArmState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares: 99 for the delegate and
        // 660 for the view model. Any other id leaves both unchanged and returns false.
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate) {
        // Registering the delegate as local field 2 subscribes to its property notifications,
        // which then arrive in onChangeDelegate. The same call unregisters a previously set
        // delegate.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x4 is in masks 0x3204, 0x3004 and 0x2204. A new delegate therefore re-reads
            // both the visible flag and the nested arming-button delegate.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(99) tells observers of this binding that the delegate variable
        // changed. super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel ViewModel) {
        // The view model itself is not registered; only its LiveData fields are subscribed during
        // executeBindings. Replacing the view model is therefore noticed only through this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask (0x2c00, 0x2808, 0x2940, 0x2880, 0x2802). A
            // new view model re-reads and re-subscribes the five LiveData sources those masks
            // cover, and the recording flag follows through the doorbell block.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the same owner keeps the three included layouts on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        addDevicesView.setLifecycleOwner(lifecycleOwner);
        armButtons.setLifecycleOwner(lifecycleOwner);
        selectedArmState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration, so
        // the cases here must stay in step with those calls. Returning true marks the change as
        // needing a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddDevicesView((com.renvotra.databinding.ViewDashboardAddDeviceBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyDashboardLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelEventValuesLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>>) object, fieldId);
            case 4 :
                return onChangeArmButtons((com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding) object, fieldId);
            case 5 :
                return onChangeSelectedArmState((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowAddDevicesLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDoorbellDelegateListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>>) object, fieldId);
            case 9 :
                return onChangeDelegateDefaultArmingButtonDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
            case 10 :
                return onChangeViewModelModulePgmListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDevicesView(com.renvotra.databinding.ViewDashboardAddDeviceBinding AddDevicesView, int fieldId) {
        // fieldId 0 means the whole observed object changed rather than one named property; only
        // that case sets a bit here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyDashboardLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyDashboardLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate, int fieldId) {
        // A whole-object change sets 0x4. Property id 97 sets 0x1000, which among the inner masks
        // only 0x3004 contains. Property id 96 sets 0x200, which among the inner masks only 0x2204
        // contains, so each delegate property refreshes just its own target.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    // 0x200 is also set by onChangeDelegateDefaultArmingButtonDelegate. Property
                    // 96 on the outer delegate and a change inside the nested delegate therefore
                    // lead to the same re-read and the same setDelegate call.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventValuesLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>> ViewModelEventValuesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmButtons(com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding ArmButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedArmState(com.renvotra.databinding.ViewAreaArmingButtonBinding SelectedArmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingBlockLiveData, int fieldId) {
        // Bit 0x40 appears only in mask 0x2940. A recording-block change re-runs the doorbell
        // block, which re-reads the recording value through the 0x8000 branch bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddDevicesLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddDevicesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellDelegateListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>> ViewModelDoorbellDelegateListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDefaultArmingButtonDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDefaultArmingButtonDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModulePgmListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>> ViewModelModulePgmListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while this pass runs
            // then sets fresh bits in mDirtyFlags and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold each value read in this pass. A null source keeps its default: a null list
        // counts as size 0, and a null Boolean unboxes to false.
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegateDefaultArmingButtonDelegate = null;
        int delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE = 0;
        boolean delegateDefaultArmingButtonVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyDashboardLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyDashboardLiveData = false;
        int viewModelShowEmptyDashboardLiveDataViewVISIBLEViewGONE = 0;
        int intValueOfViewModelModulePgmListLiveDataGetValueSizeViewVISIBLEViewGONE = 0;
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem> viewModelModulePgmListLiveDataGetValue = null;
        com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate delegate = mDelegate;
        com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel viewModel = mViewModel;
        int intValueOfViewModelEventValuesLiveDataGetValueSizeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>> viewModelModulePgmListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>> viewModelEventValuesLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddDevicesLiveData = null;
        java.lang.Boolean viewModelShowAddDevicesLiveDataGetValue = null;
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem> viewModelEventValuesLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecordingBlockLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isRecordingBlockLiveData = null;
        java.lang.Boolean isRecordingBlockLiveDataGetValue = null;
        boolean doorbellEnabled = false;
        int doorbellEnabledViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanViewModelShowAddDevicesLiveDataGetValue = false;
        int viewModelDoorbellDelegateListLiveDataGetValueSize = 0;
        int intValueOfViewModelEventValuesLiveDataGetValueSize = 0;
        boolean viewModelEventValuesLiveDataGetValueSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>> viewModelDoorbellDelegateListLiveData = null;
        int viewModelModulePgmListLiveDataGetValueSize = 0;
        boolean viewModelModulePgmListLiveDataGetValueSizeInt0 = false;
        boolean viewModelDoorbellDelegateListLiveDataGetValueSizeInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate> viewModelDoorbellDelegateListLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddDevicesLiveDataViewVISIBLEViewGONE = 0;

        // Outer delegate block: runs for a new delegate (0x4), either delegate property (0x1000 or
        // 0x200) or a full refresh (0x2000).
        if ((dirtyFlags & 0x3204L) != 0) {

            if ((dirtyFlags & 0x3004L) != 0) {

                // With no delegate the visible flag stays false, so the included arming-button
                // view is set to GONE.
                if (delegate != null) {
                    // read delegate.defaultArmingButtonVisible
                    delegateDefaultArmingButtonVisible = delegate.getDefaultArmingButtonVisible();
                }
                if (delegateDefaultArmingButtonVisible) {
                        // Branch bits such as 0x20000 and 0x10000 are set only on the local copy
                        // and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read delegate.defaultArmingButtonVisible ? View.VISIBLE : View.GONE
                delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE = ((delegateDefaultArmingButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2204L) != 0) {

                if (delegate != null) {
                    // read delegate.defaultArmingButtonDelegate
                    delegateDefaultArmingButtonDelegate = delegate.getDefaultArmingButtonDelegate();
                }
                // Subscribes to the nested delegate as local field 9, so its whole-object changes
                // set 0x200. A null delegate is passed through, which drops the previous
                // subscription.
                updateRegistration(9, delegateDefaultArmingButtonDelegate);
            }
        }
        // Example: after only setViewModel, dirtyFlags is 0x800, and 0x800 & 0x2c00 is non-zero,
        // so this block re-reads the module pgm list.
        if ((dirtyFlags & 0x2c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modulePgmListLiveData
                    viewModelModulePgmListLiveData = viewModel.getModulePgmListLiveData();
                }
                // Re-registering on each pass keeps field 10 tied to the current view model's
                // LiveData. A null LiveData clears the subscription.
                updateLiveDataRegistration(10, viewModelModulePgmListLiveData);


                if (viewModelModulePgmListLiveData != null) {
                    // read viewModel.modulePgmListLiveData.getValue()
                    viewModelModulePgmListLiveDataGetValue = viewModelModulePgmListLiveData.getValue();
                }


                // A null LiveData or null value leaves the size at 0. Example: 3 items give 3 > 0,
                // so VISIBLE; an empty or missing list gives GONE.
                if (viewModelModulePgmListLiveDataGetValue != null) {
                    // read viewModel.modulePgmListLiveData.getValue().size()
                    viewModelModulePgmListLiveDataGetValueSize = viewModelModulePgmListLiveDataGetValue.size();
                }


                // read viewModel.modulePgmListLiveData.getValue().size() > 0
                viewModelModulePgmListLiveDataGetValueSizeInt0 = (viewModelModulePgmListLiveDataGetValueSize) > (0);
            if((dirtyFlags & 0x2c00L) != 0) {
                if(viewModelModulePgmListLiveDataGetValueSizeInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.modulePgmListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                intValueOfViewModelModulePgmListLiveDataGetValueSizeViewVISIBLEViewGONE = (viewModelModulePgmListLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Same pattern for the event list. Its result drives both the text view at slot 4 and the
        // card at slot 5.
        if ((dirtyFlags & 0x2808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventValuesLiveData
                    viewModelEventValuesLiveData = viewModel.getEventValuesLiveData();
                }
                updateLiveDataRegistration(3, viewModelEventValuesLiveData);


                if (viewModelEventValuesLiveData != null) {
                    // read viewModel.eventValuesLiveData.getValue()
                    viewModelEventValuesLiveDataGetValue = viewModelEventValuesLiveData.getValue();
                }


                if (viewModelEventValuesLiveDataGetValue != null) {
                    // read viewModel.eventValuesLiveData.getValue().size()
                    intValueOfViewModelEventValuesLiveDataGetValueSize = viewModelEventValuesLiveDataGetValue.size();
                }


                // read viewModel.eventValuesLiveData.getValue().size() > 0
                viewModelEventValuesLiveDataGetValueSizeInt0 = (intValueOfViewModelEventValuesLiveDataGetValueSize) > (0);
            if((dirtyFlags & 0x2808L) != 0) {
                if(viewModelEventValuesLiveDataGetValueSizeInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.eventValuesLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                intValueOfViewModelEventValuesLiveDataGetValueSizeViewVISIBLEViewGONE = (viewModelEventValuesLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs for a new view model, a doorbell-list change (0x100), a recording-block change
        // (0x40) or a full refresh. It must come before the recording block, because the 0x8000
        // bit it sets is what lets that block run in the same pass.
        if ((dirtyFlags & 0x2940L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorbellDelegateListLiveData
                    viewModelDoorbellDelegateListLiveData = viewModel.getDoorbellDelegateListLiveData();
                }
                updateLiveDataRegistration(8, viewModelDoorbellDelegateListLiveData);


                if (viewModelDoorbellDelegateListLiveData != null) {
                    // read viewModel.doorbellDelegateListLiveData.getValue()
                    viewModelDoorbellDelegateListLiveDataGetValue = viewModelDoorbellDelegateListLiveData.getValue();
                }


                if (viewModelDoorbellDelegateListLiveDataGetValue != null) {
                    // read viewModel.doorbellDelegateListLiveData.getValue().size()
                    viewModelDoorbellDelegateListLiveDataGetValueSize = viewModelDoorbellDelegateListLiveDataGetValue.size();
                }


                // read viewModel.doorbellDelegateListLiveData.getValue().size() > 0
                viewModelDoorbellDelegateListLiveDataGetValueSizeInt0 = (viewModelDoorbellDelegateListLiveDataGetValueSize) > (0);
            if((dirtyFlags & 0x2940L) != 0) {
                if(viewModelDoorbellDelegateListLiveDataGetValueSizeInt0) {
                        // 0x8000 records a non-empty doorbell list and 0x4000 an empty one; in the
                        // empty case the recording value is not read and its local stays false.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // A null LiveData or null value unboxes to false here, which hides the add-devices
        // include.
        if ((dirtyFlags & 0x2880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAddDevicesLiveData
                    viewModelShowAddDevicesLiveData = viewModel.getShowAddDevicesLiveData();
                }
                updateLiveDataRegistration(7, viewModelShowAddDevicesLiveData);


                if (viewModelShowAddDevicesLiveData != null) {
                    // read viewModel.showAddDevicesLiveData.getValue()
                    viewModelShowAddDevicesLiveDataGetValue = viewModelShowAddDevicesLiveData.getValue();
                }


                // read viewModel.showAddDevicesLiveData.getValue()
                javaLangBooleanViewModelShowAddDevicesLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddDevicesLiveDataGetValue);
            if((dirtyFlags & 0x2880L) != 0) {
                if(javaLangBooleanViewModelShowAddDevicesLiveDataGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModel.showAddDevicesLiveData.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddDevicesLiveDataViewVISIBLEViewGONE = (javaLangBooleanViewModelShowAddDevicesLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // the recording block state is only read while there are doorbells to show
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecordingBlockLiveData
                    isRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
                }
                // Field 6 is re-registered only while the doorbell list is non-empty.
                updateLiveDataRegistration(6, isRecordingBlockLiveData);


                if (isRecordingBlockLiveData != null) {
                    // read viewModel.isRecordingBlockLiveData.getValue()
                    isRecordingBlockLiveDataGetValue = isRecordingBlockLiveData.getValue();
                }


                // read viewModel.isRecordingBlockLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxIsRecordingBlockLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isRecordingBlockLiveDataGetValue);


                // read !(viewModel.isRecordingBlockLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnbox = !(androidxDatabindingViewDataBindingSafeUnboxIsRecordingBlockLiveDataGetValue);
        }
        // Here the null check on the LiveData is written inline. A null LiveData still unboxes to
        // false and hides the text at slot 6.
        if ((dirtyFlags & 0x2802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyDashboardLiveData
                    viewModelShowEmptyDashboardLiveData = viewModel.getShowEmptyDashboardLiveData();
                }
                updateLiveDataRegistration(1, viewModelShowEmptyDashboardLiveData);


                // read viewModel.showEmptyDashboardLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyDashboardLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyDashboardLiveData != null ? viewModelShowEmptyDashboardLiveData.getValue() : null);
            if((dirtyFlags & 0x2802L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyDashboardLiveData) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.showEmptyDashboardLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelShowEmptyDashboardLiveDataViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyDashboardLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Example: 2 doorbells and a recording value of true give 2 > 0, then !true = false, so
        // doorbellEnabled is false and the list is GONE. With an empty list the result is false
        // whatever the recording value.
        if((dirtyFlags & 0x2940L) != 0) {
            // doorbells are shown only when the list is not empty and recording is not blocked
            doorbellEnabled = viewModelDoorbellDelegateListLiveDataGetValueSizeInt0 ? androidxDatabindingViewDataBindingSafeUnbox : false;
            if (doorbellEnabled) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }

            doorbellEnabledViewVISIBLEViewGONE = (doorbellEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Write phase: each view is touched only when its mask matches. The masks are the same as
        // in the read phase, so every local used here was computed in this pass.
        if ((dirtyFlags & 0x2880L) != 0) {

            this.addDevicesView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddDevicesLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2940L) != 0) {

            this.doorbellList.setVisibility(doorbellEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Neither text depends on a variable, so both are set only on a full refresh (0x2000).
            // Each is fetched through TranslationManager by its resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.events));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.nothing_to_show));
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // The text view at slot 4 and the card at slot 5 share one visibility, so both hide
            // together when there are no events.
            this.mboundView4.setVisibility(intValueOfViewModelEventValuesLiveDataGetValueSizeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(intValueOfViewModelEventValuesLiveDataGetValueSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.mboundView6.setVisibility(viewModelShowEmptyDashboardLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.pgmList.setVisibility(intValueOfViewModelModulePgmListLiveDataGetValueSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.selectedArmState.getRoot().setVisibility(delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            // Hands the nested delegate to the included arming-button binding. null is passed when
            // the outer delegate is null.
            this.selectedArmState.setDelegate(delegateDefaultArmingButtonDelegate);
        }

        // Included bindings run after this binding's own writes, so selectedArmState already holds
        // the delegate set just above when it executes.
        executeBindingsOn(addDevicesView);
        executeBindingsOn(armButtons);
        executeBindingsOn(selectedArmState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
