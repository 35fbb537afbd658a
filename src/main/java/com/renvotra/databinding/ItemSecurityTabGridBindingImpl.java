/*
 * Binds one area item of a grid to a SecurityTabAreaListItemDelegate. setDelegate stores the
 * delegate and listens for its property changes. onFieldChange turns each change into a bit in
 * mDirtyFlags. executeBindings later reads only the delegate properties those bits touch and
 * pushes the results into views: a shimmer placeholder or the real card, an alarm background, the
 * area label, alarm-in-memory text, a zone list with an empty-list message, and two included
 * arming-button layouts. Clicks return through _internalCallbackOnClick to the delegate.
 * mDirtyFlags is shared state guarded by synchronized(this), and bit 0x8000 means a full rebind.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * The included bindings armButtons, selectedArmState and mboundView01 are invalidated, given the
 * lifecycle owner, checked for pending work and executed together with this binding.
 */
public class ItemSecurityTabGridBindingImpl extends ItemSecurityTabGridBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots in all. The include at layout index 0 lands in slot 14,
        // and the two includes inside the view at index 2 land in slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_security_tab_grid_shimmer"},
            new int[] {14},
            new int[] {com.renvotra.R.layout.item_security_tab_grid_shimmer});
        sIncludes.setIncludes(2, 
            new String[] {"tabbed_screen_arm_buttons_state_disarm", "view_area_arming_button"},
            new int[] {12, 13},
            new int[] {com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm,
                com.renvotra.R.layout.view_area_arming_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // area_image has an id but no expression, so it is found by id and stored in slot 15 for
        // the base class.
        sViewsWithIds.put(com.renvotra.R.id.area_image, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat shimmerContainer;
    /**
     * This is the shimmer placeholder include; its root is VISIBLE only while the delegate reports
     * shimmer.
     */
    @NonNull
    private final com.renvotra.databinding.ItemSecurityTabGridShimmerBinding mboundView01;
    /**
     * This row also opens the zone list when clicked, and it is shown only when areaNameEnabled is
     * true.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    /**
     * Its rotation is 0 degrees while the zone list is open and 180 while it is closed.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the translated alarm-in-memory text; clicking it calls onAlarmInMemoryClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when hasZoneList and isZoneListOpen are both true.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Shows the no-zones message, visible only when the zone list is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The ids 1, 2 and 3 given to each listener come back as sourceId in _internalCallbackOnClick.
     * 1 is attached to areaName, 2 to mboundView6 and 3 to mboundView10.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root with sIncludes and sViewsWithIds and fills a 16-slot
     * array, indexed by slot, with views and included bindings.
     */
    public ItemSecurityTabGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSecurityTabGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields: 0 is the delegate, 1 armButtons, 2
        // selectedArmState and 3 the nested arming-button delegate, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.renvotra.databinding.ViewAreaArmingButtonBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.alarmBg.setTag(null);
        this.areaImageError.setTag(null);
        this.areaName.setTag(null);
        setContainedBinding(this.armButtons);
        this.card.setTag(null);
        this.shimmerContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.shimmerContainer.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ItemSecurityTabGridShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.selectedArmState);
        this.zoneListView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; no bound view gets a value until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, and it replaces the all-ones starting value of mDirtyFlags
        // during construction. 0x8000 alone appears in every mask tested in executeBindings, so
        // every value is recomputed and the one-time setup block also runs.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated as well, so their own bindings are redone when
        // executeBindingsOn reaches them.
        armButtons.invalidateAll();
        selectedArmState.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has bits set or if any include still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (armButtons.hasPendingBindings()) {
            return true;
        }
        if (selectedArmState.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99, the delegate, is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate) {
        // Registers a property-change listener on the new delegate as local field 0, replacing the
        // registration on any previous delegate.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every recompute mask, so a new delegate refreshes all delegate-driven
            // values but not the setup done only under 0x8000.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the delegate variable (id 99) changed, then
        // schedules a rebind.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all three includes so they observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        armButtons.setLifecycleOwner(lifecycleOwner);
        selectedArmState.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or setContainedBinding. A true
        // result means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate) object, fieldId);
            case 1 :
                return onChangeArmButtons((com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding) object, fieldId);
            case 2 :
                return onChangeSelectedArmState((com.renvotra.databinding.ViewAreaArmingButtonBinding) object, fieldId);
            case 3 :
                return onChangeDelegateDefaultArmingButtonDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate, int fieldId) {
        // fieldId 0 means all properties changed, so it marks the whole delegate (0x1). Each named
        // property sets its own bit. For example, inAlarm sets 0x10, which executeBindings tests
        // with mask 0x8011 to update only alarmBg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // inAlarm
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // defaultArmingButtonDelegate
        else if (fieldId == 96) {
            synchronized(this) {
                    // This shares bit 0x8 with a fieldId-0 change on the nested delegate.
                    // Replacing the nested delegate and a full change inside it therefore both
                    // rerun the block that re-registers it and hands it to selectedArmState.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // defaultArmingButtonVisible
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // displayAreaLabel
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasZoneList
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // preventClosingZone
        else if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isAlarmInMemoryVisible
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isZoneListOpen
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // zoneList
        else if (fieldId == 678) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // shimmer
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeArmButtons(com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBinding ArmButtons, int fieldId) {
        // Included bindings only mark themselves here. Bits 0x2 and 0x4 lie outside the 0xfff9
        // recompute mask, so their work is done by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedArmState(com.renvotra.databinding.ViewAreaArmingButtonBinding SelectedArmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDefaultArmingButtonDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDefaultArmingButtonDelegate, int fieldId) {
        // Bits 0x2000 (blink) and 0x4000 (isOpen) only feed mask 0xe009, which decides armButtons
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // blink
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // isOpen
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDelegate is read once, so every value in this pass comes from the same object.
        com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate = mDelegate;
        boolean delegateDefaultArmingButtonVisible = false;
        int delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE = 0;
        boolean delegateInAlarm = false;
        int delegateInAlarmViewVISIBLEViewGONE = 0;
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem> delegateZoneList = null;
        boolean delegateZoneListNotEmpty = false;
        int delegateZoneListNotEmptyViewVISIBLEViewGONE = 0;
        int delegateZoneListNotEmptyViewGONEViewVISIBLE = 0;
        boolean delegateIsAlarmInMemoryVisible = false;
        int delegateIsAlarmInMemoryVisibleViewVISIBLEViewGONE = 0;
        java.lang.String displayAreaLabel = null;
        boolean delegateZoneListOpen = false;
        int delegateZoneListOpenInt0Int180 = 0;
        boolean delegateShimmer = false;
        int delegateShimmerViewGONEViewVISIBLE = 0;
        int delegateShimmerViewVISIBLEViewGONE = 0;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate DelegateDefaultArmingButtonDelegate = null;
        boolean delegateDefaultArmingButtonDelegateBlink = false;
        boolean delegateDefaultArmingButtonDelegateIsOpen = false;
        boolean delegateHasZoneList = false;
        boolean delegateNotShimmer = false;
        boolean delegateHasZoneListNotShimmer = false;
        boolean delegateDefaultArmingButtonDelegateNotOpen = false;
        boolean delegateHasZoneListZoneListOpen = false;
        int delegateHasZoneListZoneListOpenViewVISIBLEViewGONE = 0;
        boolean delegateBlinkNotOpen = false;
        int delegateBlinkNotOpenViewINVISIBLEViewVISIBLE = 0;
        boolean delegatePreventClosingZone = false;
        boolean delegateNotPreventClosingZone = false;
        boolean areaNameEnabled = false;
        int areaNameEnabledViewVISIBLEViewGONE = 0;

        // 0xfff9 covers every input bit except 0x2 and 0x4, the include bits, which need no value
        // recomputed here.
        if ((dirtyFlags & 0xfff9L) != 0) {


            // Each block runs when its own property bit, the delegate bit 0x1 or the full-rebind
            // bit 0x8000 is set. With a null delegate the defaults stay, so here the selected arm
            // state becomes GONE.
            if ((dirtyFlags & 0x8021L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.defaultArmingButtonVisible
                        delegateDefaultArmingButtonVisible = Delegate.getDefaultArmingButtonVisible();
                    }
                // Bits above 0x8000 record which way a condition went in this pass. They live only
                // in the local dirtyFlags and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x8021L) != 0) {
                    if(delegateDefaultArmingButtonVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read defaultArmingButtonVisible ? View.VISIBLE : View.GONE
                delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE = ((delegateDefaultArmingButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.inAlarm
                        delegateInAlarm = Delegate.getInAlarm();
                    }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(delegateInAlarm) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read inAlarm ? View.VISIBLE : View.GONE
                delegateInAlarmViewVISIBLEViewGONE = ((delegateInAlarm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.zoneList
                        delegateZoneList = Delegate.getZoneList();
                    }
                // read Delegate.zoneList.size() > 0
                delegateZoneListNotEmpty = ((delegateZoneList != null) ? (delegateZoneList.size()) : (0)) > 0;
                if((dirtyFlags & 0x8801L) != 0) {
                    if(delegateZoneListNotEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read Delegate.zoneList.size() > 0 ? View.VISIBLE : View.GONE
                delegateZoneListNotEmptyViewVISIBLEViewGONE = ((delegateZoneListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Delegate.zoneList.size() > 0 ? View.GONE : View.VISIBLE
                delegateZoneListNotEmptyViewGONEViewVISIBLE = ((delegateZoneListNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.isAlarmInMemoryVisible
                        delegateIsAlarmInMemoryVisible = Delegate.getIsAlarmInMemoryVisible();
                    }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(delegateIsAlarmInMemoryVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read isAlarmInMemoryVisible ? View.VISIBLE : View.GONE
                delegateIsAlarmInMemoryVisibleViewVISIBLEViewGONE = ((delegateIsAlarmInMemoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null delegate the label is bound as null.
            if ((dirtyFlags & 0x8041L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.displayAreaLabel
                        displayAreaLabel = Delegate.getDisplayAreaLabel();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.zoneListOpen
                        delegateZoneListOpen = Delegate.getIsZoneListOpen();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(delegateZoneListOpen) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read zoneListOpen ? 0 : 180
                delegateZoneListOpenInt0Int180 = ((delegateZoneListOpen) ? (0) : (180));
            }
            // When shimmer is true, the card is GONE. The block below uses the same value to show
            // the placeholder include instead, so exactly one of the two is visible.
            if ((dirtyFlags & 0x9001L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.shimmer
                        delegateShimmer = Delegate.getShimmer();
                    }
                if((dirtyFlags & 0x8001L) != 0) {
                    if(delegateShimmer) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // read shimmer ? View.GONE : View.VISIBLE
                delegateShimmerViewGONEViewVISIBLE = ((delegateShimmer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                // read !Delegate.shimmer
                boolean delegateShimmerHidden = !((Delegate != null) ? (Delegate.getShimmer()) : (false));
                if((dirtyFlags & 0x9001L) != 0) {
                    if(delegateShimmerHidden) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read !Delegate.shimmer ? View.GONE : View.VISIBLE
                delegateShimmerViewVISIBLEViewGONE = ((delegateShimmerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe009L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.defaultArmingButtonDelegate
                        DelegateDefaultArmingButtonDelegate = Delegate.getDefaultArmingButtonDelegate();
                    }
                // Moves the local-field-3 listener to whichever nested delegate is current, so its
                // blink and isOpen changes reach onChangeDelegateDefaultArmingButtonDelegate.
                updateRegistration(3, DelegateDefaultArmingButtonDelegate);
                if (DelegateDefaultArmingButtonDelegate != null) {
                    // read Delegate.defaultArmingButtonDelegate.blink
                    delegateDefaultArmingButtonDelegateBlink = DelegateDefaultArmingButtonDelegate.getBlink();
                }
                if((dirtyFlags & 0xe009L) != 0) {
                    if(delegateDefaultArmingButtonDelegateBlink) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x9581L) != 0) {
                    if (Delegate != null) {
                        // read Delegate.hasZoneList
                        delegateHasZoneList = Delegate.getHasZoneList();
                    }
                // Branch bit 0x80000 (hasZoneList true) causes shimmer to be read below. Bit
                // 0x20000000000 does the same for zoneListOpen. Those properties are read only
                // when they can change the result.
                if((dirtyFlags & 0x9181L) != 0) {
                    if(delegateHasZoneList) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8481L) != 0) {
                    if(delegateHasZoneList) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // This runs when hasZoneList is true. zoneListOpen is read here because a hasZoneList
            // change alone does not run the zoneListOpen block above.
            if (Delegate != null) {
                // read Delegate.zoneListOpen
                delegateZoneListOpen = Delegate.getIsZoneListOpen();
            }
            if((dirtyFlags & 0x8401L) != 0) {
                if(delegateZoneListOpen) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // This runs when hasZoneList is true, because shimmer is then needed for hasZoneList
            // && !shimmer.
            if (Delegate != null) {
                // read Delegate.shimmer
                delegateShimmer = Delegate.getShimmer();
            }
            if((dirtyFlags & 0x8001L) != 0) {
                if(!delegateShimmer) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // read !shimmer
            delegateNotShimmer = !delegateShimmer;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // isOpen is read only when blink is true; if blink is false, that alone already makes
            // armButtons VISIBLE.
            if (DelegateDefaultArmingButtonDelegate != null) {
                // read Delegate.defaultArmingButtonDelegate.isOpen
                delegateDefaultArmingButtonDelegateIsOpen = DelegateDefaultArmingButtonDelegate.getIsOpen();
            }
            // read !DelegateDefaultArmingButtonDelegateIsOpen
            delegateDefaultArmingButtonDelegateNotOpen = !delegateDefaultArmingButtonDelegateIsOpen;
        }
        if ((dirtyFlags & 0x9181L) != 0) {
            // read hasZoneList ? !shimmer : false
            delegateHasZoneListNotShimmer = ((delegateHasZoneList) ? (delegateNotShimmer) : (false));
            if((dirtyFlags & 0x9181L) != 0) {
                if(delegateHasZoneListNotShimmer) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8481L) != 0) {
            // read hasZoneList ? zoneListOpen : false
            delegateHasZoneListZoneListOpen = ((delegateHasZoneList) ? (delegateZoneListOpen) : (false));
            if((dirtyFlags & 0x8481L) != 0) {
                if(delegateHasZoneListZoneListOpen) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read hasZoneList && zoneListOpen ? View.VISIBLE : View.GONE
            delegateHasZoneListZoneListOpenViewVISIBLEViewGONE = ((delegateHasZoneListZoneListOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xe009L) != 0) {
            // read blink ? !isOpen : false
            delegateBlinkNotOpen = ((delegateDefaultArmingButtonDelegateBlink) ? (delegateDefaultArmingButtonDelegateNotOpen) : (false));
            if((dirtyFlags & 0xe009L) != 0) {
                if(delegateBlinkNotOpen) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read blink && !isOpen ? View.INVISIBLE : View.VISIBLE
            delegateBlinkNotOpenViewINVISIBLEViewVISIBLE = ((delegateBlinkNotOpen) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // preventClosingZone is read only when hasZoneList && !shimmer is true (bit
            // 0x8000000000).
            if (Delegate != null) {
                // read Delegate.preventClosingZone
                delegatePreventClosingZone = Delegate.getPreventClosingZone();
            }
            // read !Delegate.preventClosingZone
            delegateNotPreventClosingZone = !delegatePreventClosingZone;
        }
        if ((dirtyFlags & 0x9181L) != 0) {
            // read hasZoneList && !shimmer ? !preventClosingZone : false
            areaNameEnabled = ((delegateHasZoneListNotShimmer) ? (delegateNotPreventClosingZone) : (false));
            if((dirtyFlags & 0x8181L) != 0) {
                if(areaNameEnabled) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // read areaNameEnabled ? View.VISIBLE : View.GONE
            areaNameEnabledViewVISIBLEViewGONE = ((areaNameEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8011L) != 0) {
            // From here each view is set only when a bit that its value depends on is set in this
            // pass.
            this.alarmBg.setVisibility(delegateInAlarmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // This runs only on a full rebind (0x8000). The placeholder image, click listeners and
            // fixed translated texts do not depend on the delegate.
            BindingAdaptersKt.setImageUri(this.areaImageError, null, R.drawable.ic_area_placeholder, 0);
            this.areaName.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, TranslationManager.getString(R.string.AlarminMemory));
            this.mboundView6.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, TranslationManager.getString(R.string.no_zones_for_area));
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, displayAreaLabel);
        }
        if ((dirtyFlags & 0x9181L) != 0) {
            this.areaName.setEnabled(areaNameEnabled);
            this.mboundView10.setVisibility(areaNameEnabledViewVISIBLEViewGONE);
        }
        // armButtons is hidden with INVISIBLE rather than GONE, so the layout does not shift while
        // it blinks.
        if ((dirtyFlags & 0xe009L) != 0) {
            this.armButtons.getRoot().setVisibility(delegateBlinkNotOpenViewINVISIBLEViewVISIBLE);
        }
        // The card and the placeholder include use the same mask and opposite values from shimmer.
        if ((dirtyFlags & 0x9001L) != 0) {
            this.card.setVisibility(delegateShimmerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.mboundView01.getRoot().setVisibility(delegateShimmerViewVISIBLEViewGONE);
        }
        // Rotation is applied only on API level 11 and above.
        if ((dirtyFlags & 0x8401L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView11.setRotation(delegateZoneListOpenInt0Int180);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.mboundView6.setVisibility(delegateIsAlarmInMemoryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8481L) != 0) {
            this.mboundView7.setVisibility(delegateHasZoneListZoneListOpenViewVISIBLEViewGONE);
        }
        // The empty-list message and the list always get opposite visibilities.
        if ((dirtyFlags & 0x8801L) != 0) {
            this.mboundView9.setVisibility(delegateZoneListNotEmptyViewGONEViewVISIBLE);
            this.zoneListView.setVisibility(delegateZoneListNotEmptyViewVISIBLEViewGONE);
        }
        // selectedArmState's root follows defaultArmingButtonVisible: VISIBLE when true, GONE
        // otherwise.
        if ((dirtyFlags & 0x8021L) != 0) {
            this.selectedArmState.getRoot().setVisibility(delegateDefaultArmingButtonVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x8009 leaves out the blink and isOpen bits, so the include gets a delegate again
        // only when the delegate or the nested delegate object changed.
        if ((dirtyFlags & 0x8009L) != 0) {
            this.selectedArmState.setDelegate(DelegateDefaultArmingButtonDelegate);
        }
            // The includes run their own pending bindings after this binding has set their
            // delegate and root visibility.
            executeBindingsOn(armButtons);
            executeBindingsOn(selectedArmState);
            executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built. Ids 1 and 3 (areaName,
        // mboundView10) both call onOpenZoneListClick, and id 2 calls onAlarmInMemoryClick.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Delegate != null
                boolean delegateJavaLangObjectNull = false;
                // Delegate
                com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate = mDelegate;


                // With no delegate set, the click does nothing.
                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    // Delegate.onAlarmInMemoryClick()
                    Delegate.onAlarmInMemoryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Delegate
                com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate = mDelegate;
                // Delegate != null
                boolean delegateJavaLangObjectNull = false;


                // Without a delegate a click on areaName is ignored.
                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    // Delegate.onOpenZoneListClick()
                    Delegate.onOpenZoneListClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Delegate != null
                boolean delegateJavaLangObjectNull = false;
                // Delegate
                com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate Delegate = mDelegate;


                // Without a delegate a click on mboundView10 is ignored.
                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    // Delegate.onOpenZoneListClick()
                    Delegate.onOpenZoneListClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
