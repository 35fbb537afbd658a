/*
 * Binds the doorbell details screen: a scroll view holding a constraint layout that includes ten
 * child bindings, one name edit row, one area selection list and eight info rows. Values come from
 * the delegate, whose property notifications arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and pushes only the values whose
 * masks match into the child bindings. Titles and the name row's click listener are pushed only on
 * a full rebind. The view model is not read while binding; the click callback reads it when the
 * name row is tapped.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate;
import com.renvotra.databinding.delegates.DoorBellDetailsDelegate;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback251 calls back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentDoorbellDetailsBindingImpl extends FragmentDoorbellDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots: 0 is the scroll view, 1 the constraint layout, and 2 to 11 the
        // included layouts, all placed inside slot 1 in the order the three arrays list them.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_door_bell_edit", "view_door_bell_list_selection", "view_door_bell_details_info", "view_door_bell_details_info", "view_door_bell_details_info", "view_door_bell_details_info", 
                            "view_door_bell_details_info", "view_door_bell_details_info", "view_door_bell_details_info", "view_door_bell_details_info"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.view_door_bell_edit, R.layout.view_door_bell_list_selection, R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info, 
                            R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info, R.layout.view_door_bell_details_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The only click listener here; it is given to the name row on a full rebind and forwards to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback251;

    public FragmentDoorbellDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array from the inflated root as sIncludes describes, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the layout in sIncludes: slot 2 is the edit layout, slot 3 the list
        // selection, and the rest are info rows. The argument order is the superclass
        // constructor's, not the slot order.
        super(bindingComponent, root, 12
            , (ViewDoorBellListSelectionBinding) bindings[3]
            , (ViewDoorBellDetailsInfoBinding) bindings[7]
            , (ViewDoorBellDetailsInfoBinding) bindings[6]
            , (ViewDoorBellDetailsInfoBinding) bindings[8]
            , (ViewDoorBellDetailsInfoBinding) bindings[9]
            , (ViewDoorBellDetailsInfoBinding) bindings[10]
            , (ViewDoorBellEditBinding) bindings[2]
            , (ViewDoorBellDetailsInfoBinding) bindings[4]
            , (ViewDoorBellDetailsInfoBinding) bindings[11]
            , (ViewDoorBellDetailsInfoBinding) bindings[5]
            );
        // Marks each included binding as contained in this one, so their rebinds run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.areaView);
        setContainedBinding(this.deviceDop);
        setContainedBinding(this.deviceFw);
        setContainedBinding(this.deviceHw);
        setContainedBinding(this.deviceIp);
        setContainedBinding(this.deviceMac);
        setContainedBinding(this.deviceName);
        setContainedBinding(this.deviceType);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.panelSnView);
        setContainedBinding(this.snView);
        // Tags the root so this binding can be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback251 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, which every mask in executeBindings contains, so the
        // first pass binds titles, the listener and all delegate values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 22 alone already matches every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x400000L;
        }
        // Each included binding is invalidated too, so its own views rebind when executeBindingsOn
        // runs at the end of executeBindings.
        deviceName.invalidateAll();
        areaView.invalidateAll();
        deviceType.invalidateAll();
        snView.invalidateAll();
        deviceFw.invalidateAll();
        deviceDop.invalidateAll();
        deviceHw.invalidateAll();
        deviceIp.invalidateAll();
        deviceMac.invalidateAll();
        panelSnView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock. The children are then asked one by one, stopping
            // at the first that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceName.hasPendingBindings()) {
            return true;
        }
        if (areaView.hasPendingBindings()) {
            return true;
        }
        if (deviceType.hasPendingBindings()) {
            return true;
        }
        if (snView.hasPendingBindings()) {
            return true;
        }
        if (deviceFw.hasPendingBindings()) {
            return true;
        }
        if (deviceDop.hasPendingBindings()) {
            return true;
        }
        if (deviceHw.hasPendingBindings()) {
            return true;
        }
        if (deviceIp.hasPendingBindings()) {
            return true;
        }
        if (deviceMac.hasPendingBindings()) {
            return true;
        }
        if (panelSnView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((DoorBellDetailsViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((DoorBellDetailsDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DoorBellDetailsViewModel ViewModel) {
        // The view model bit is set, but no mask in executeBindings tests it, so no view changes
        // here; the reference is read only when the name row is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@Nullable DoorBellDetailsDelegate Delegate) {
        // Registers the delegate as local field 11, replacing any observer on the previous one, so
        // its notifications reach onChangeDelegate. Bit 0x800 is in every value mask, so a new or
        // null delegate refreshes all rows.
        updateRegistration(11, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the ten included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        deviceName.setLifecycleOwner(lifecycleOwner);
        areaView.setLifecycleOwner(lifecycleOwner);
        deviceType.setLifecycleOwner(lifecycleOwner);
        snView.setLifecycleOwner(lifecycleOwner);
        deviceFw.setLifecycleOwner(lifecycleOwner);
        deviceDop.setLifecycleOwner(lifecycleOwner);
        deviceHw.setLifecycleOwner(lifecycleOwner);
        deviceIp.setLifecycleOwner(lifecycleOwner);
        deviceMac.setLifecycleOwner(lifecycleOwner);
        panelSnView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 4 for the area delegate in
        // executeBindings and 11 for the delegate in setDelegate. A true result asks for a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDop((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 1 :
                return onChangeAreaView((ViewDoorBellListSelectionBinding) object, fieldId);
            case 2 :
                return onChangeDeviceMac((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 3 :
                return onChangeSnView((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 4 :
                return onChangeDelegateAreaDelegate((DoorBellConfigurationListItemDelegate) object, fieldId);
            case 5 :
                return onChangeDeviceFw((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 6 :
                return onChangeDeviceHw((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 7 :
                return onChangeDeviceType((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 8 :
                return onChangePanelSnView((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 9 :
                return onChangeDeviceName((ViewDoorBellEditBinding) object, fieldId);
            case 10 :
                return onChangeDeviceIp((ViewDoorBellDetailsInfoBinding) object, fieldId);
            case 11 :
                return onChangeDelegate((DoorBellDetailsDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child binding changed. It sets flag 0, which makes
     * hasPendingBindings report work but matches no value mask in executeBindings. The other child
     * handlers below follow this pattern with their own bits.
     */
    private boolean onChangeDeviceDop(ViewDoorBellDetailsInfoBinding DeviceDop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaView(ViewDoorBellListSelectionBinding AreaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMac(ViewDoorBellDetailsInfoBinding DeviceMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnView(ViewDoorBellDetailsInfoBinding SnView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 is part of mask 0x400810, so a whole change of the area delegate re-sends it to
     * areaView.
     */
    private boolean onChangeDelegateAreaDelegate(DoorBellConfigurationListItemDelegate DelegateAreaDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceFw(ViewDoorBellDetailsInfoBinding DeviceFw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceHw(ViewDoorBellDetailsInfoBinding DeviceHw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceType(ViewDoorBellDetailsInfoBinding DeviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelSnView(ViewDoorBellDetailsInfoBinding PanelSnView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceName(ViewDoorBellEditBinding DeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIp(ViewDoorBellDetailsInfoBinding DeviceIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each delegate property id to its own bit. Example: id 163 sets 0x10000, and in
     * executeBindings only mask 0x410800 contains that bit, so only getFw runs and only deviceFw
     * gets a new value. Id 17 reuses flag 4, the area delegate bit.
     */
    private boolean onChangeDelegate(DoorBellDetailsDelegate Delegate, int fieldId) {
        // fieldId 0 means the whole delegate changed. Flag 11 is in every value mask, so every row
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 625) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during binding set
            // fresh bits and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask matches. Every setter below uses the same mask as
        // its getter, so a null left here is never pushed to a row.
        String panelSN = null;
        String doorbellSN = null;
        DoorBellDetailsViewModel viewModel = mViewModel;
        String macAddress = null;
        String doorBellName = null;
        String hw = null;
        String dop = null;
        DoorBellConfigurationListItemDelegate delegateAreaDelegate = null;
        String type = null;
        DoorBellDetailsDelegate delegate = mDelegate;
        String ipAddress = null;
        String fw = null;

        // 0x7fe810 is the union of flag 4, flag 11 and flags 13 to 22; when none of them is set,
        // no delegate getter runs.
        if ((dirtyFlags & 0x7fe810L) != 0) {
                // Each value mask combines the full-rebind bit, the delegate bit and that
                // property's own bit; for example, 0x600800 is 0x400000 + 0x200000 + 0x800. With a
                // null delegate the value stays null and the row is set to null.
                if ((dirtyFlags & 0x600800L) != 0 && delegate != null) {
                    panelSN = delegate.getPanelSN();
                }
                if ((dirtyFlags & 0x408800L) != 0 && delegate != null) {
                    doorbellSN = delegate.getDoorbellSN();
                }
                if ((dirtyFlags & 0x402800L) != 0 && delegate != null) {
                    doorBellName = delegate.getDoorBellName();
                }
                if ((dirtyFlags & 0x404800L) != 0 && delegate != null) {
                    type = delegate.getType();
                }
                if ((dirtyFlags & 0x410800L) != 0 && delegate != null) {
                    fw = delegate.getFw();
                }
                if ((dirtyFlags & 0x420800L) != 0 && delegate != null) {
                    dop = delegate.getDop();
                }
                if ((dirtyFlags & 0x440800L) != 0 && delegate != null) {
                    hw = delegate.getHw();
                }
                // The area delegate is registered as local field 4 even when null. This drops the
                // observer on the previous one, so only the current area delegate can set flag 4.
                if ((dirtyFlags & 0x400810L) != 0) {
                    if (delegate != null) {
                        delegateAreaDelegate = delegate.getAreaDelegate();
                    }
                    updateRegistration(4, delegateAreaDelegate);
                }
                if ((dirtyFlags & 0x500800L) != 0 && delegate != null) {
                    macAddress = delegate.getMacAddress();
                }
                if ((dirtyFlags & 0x480800L) != 0 && delegate != null) {
                    ipAddress = delegate.getIpAddress();
                }
        }
        if ((dirtyFlags & 0x400810L) != 0) {

            this.areaView.setDelegate(delegateAreaDelegate);
        }
        // Titles and the name row's click listener never change, so they are set only on a full
        // rebind, from the root's string resources.
        if ((dirtyFlags & 0x400000L) != 0) {

                    this.areaView.setTitle(getRoot().getResources().getString(R.string.area_assignment));

                    this.deviceDop.setTitle(getRoot().getResources().getString(R.string.dop));

                    this.deviceFw.setTitle(getRoot().getResources().getString(R.string.fw));

                    this.deviceHw.setTitle(getRoot().getResources().getString(R.string.hw));

                    this.deviceIp.setTitle(getRoot().getResources().getString(R.string.ip_address));

                    this.deviceMac.setTitle(getRoot().getResources().getString(R.string.mac_address));

                    this.deviceName.setOnClick(mCallback251);

                    this.deviceName.setTitle(getRoot().getResources().getString(R.string.device_name));

                    this.deviceType.setTitle(getRoot().getResources().getString(R.string.type));

                    this.panelSnView.setTitle(getRoot().getResources().getString(R.string.panel_sn));

                    this.snView.setTitle(getRoot().getResources().getString(R.string.doorbell_s_n));
        }
        if ((dirtyFlags & 0x420800L) != 0) {

            this.deviceDop.setValue(dop);
        }
        if ((dirtyFlags & 0x410800L) != 0) {

            this.deviceFw.setValue(fw);
        }
        if ((dirtyFlags & 0x440800L) != 0) {

            this.deviceHw.setValue(hw);
        }
        if ((dirtyFlags & 0x480800L) != 0) {

            this.deviceIp.setValue(ipAddress);
        }
        if ((dirtyFlags & 0x500800L) != 0) {

            this.deviceMac.setValue(macAddress);
        }
        if ((dirtyFlags & 0x400800L) != 0) {

            // The edit row gets the whole delegate rather than a single value, and only when the
            // delegate is replaced or on a full rebind.
            this.deviceName.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x402800L) != 0) {

            this.deviceName.setValue(doorBellName);
        }
        if ((dirtyFlags & 0x404800L) != 0) {

            this.deviceType.setValue(type);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            this.panelSnView.setValue(panelSN);
        }
        if ((dirtyFlags & 0x408800L) != 0) {

            this.snView.setValue(doorbellSN);
        }
        // The included bindings run their pending work now, after this pass has handed them new
        // titles, values and delegates.
        executeBindingsOn(deviceName);
        executeBindingsOn(areaView);
        executeBindingsOn(deviceType);
        executeBindingsOn(snView);
        executeBindingsOn(deviceFw);
        executeBindingsOn(deviceDop);
        executeBindingsOn(deviceHw);
        executeBindingsOn(deviceIp);
        executeBindingsOn(deviceMac);
        executeBindingsOn(panelSnView);
    }
    /**
     * sourceId is ignored because only one listener, id 1, exists. The view model is read at click
     * time: with none set the tap does nothing, otherwise onEditNameClick receives the clicked
     * view.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DoorBellDetailsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditNameClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit. Every read and write here holds this object's lock, and executeBindings
     * clears it each pass. The bits follow the table below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceDop
        flag 1 (0x2L): areaView
        flag 2 (0x4L): deviceMac
        flag 3 (0x8L): snView
        flag 4 (0x10L): delegate.areaDelegate
        flag 5 (0x20L): deviceFw
        flag 6 (0x40L): deviceHw
        flag 7 (0x80L): deviceType
        flag 8 (0x100L): panelSnView
        flag 9 (0x200L): deviceName
        flag 10 (0x400L): deviceIp
        flag 11 (0x800L): delegate
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): delegate.doorBellName
        flag 14 (0x4000L): delegate.type
        flag 15 (0x8000L): delegate.doorbellSN
        flag 16 (0x10000L): delegate.fw
        flag 17 (0x20000L): delegate.dop
        flag 18 (0x40000L): delegate.hw
        flag 19 (0x80000L): delegate.ipAddress
        flag 20 (0x100000L): delegate.macAddress
        flag 21 (0x200000L): delegate.panelSN
        flag 22 (0x400000L): full rebind
    flag mapping end*/
}
