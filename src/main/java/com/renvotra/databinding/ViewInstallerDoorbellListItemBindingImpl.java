/*
 * Keeps a doorbell list row in step with a DoorBellConfigurationDelegate and its nested
 * DoorBellConnectivityDelegate, in both directions. Property-change callbacks arrive in
 * onFieldChange, which turns each changed property into a bit in mDirtyFlags; setDelegate and
 * invalidateAll also set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads only the delegate values the set bits call for, and pushes
 * them into the views. The three inverse listeners run the other way, copying text typed into
 * areaName, dbName and dbSn back into the delegate.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.DoorBellConnectivityDelegate;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public class ViewInstallerDoorbellListItemBindingImpl extends ViewInstallerDoorbellListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array,
        // so mapBindings puts connection_container at index 12 and divider at index 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection_container, 12);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 13);
    }
    // views
    @NonNull
    private final ImageView mboundView6;
    /**
     * These row views have no id and are reached only through these fields: mboundView6 and
     * mboundView7 show the battery and wifi images and hide when offline, while mboundView8 shows
     * only when offline.
     */
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener areaNameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in areaName once executeBindings has installed it as a text
        // watcher; it reads the current text and hands it to setAreaName, and drops the edit when
        // no delegate is set.
        @Override
        public void onChange() {
            // Inverse of delegate.areaName
            //         is delegate.setAreaName((java.lang.String) callbackArg_0)
            java.lang.String delegateAreaName = TextViewBindingAdapter.getTextString(areaName);
            // localize variables for thread safety
            // delegate
            DoorBellConfigurationDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;

            // The test uses the local copy of mDelegate, so a setDelegate on another thread cannot
            // null the delegate between this check and the setter call.
            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {
                delegate.setAreaName(((java.lang.String) (delegateAreaName)));
            }
        }
    };
    private InverseBindingListener dbNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the area listener, but feeds edits of dbName into setDoorBellName.
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellName
            //         is delegate.setDoorBellName((java.lang.String) callbackArg_0)
            java.lang.String delegateDoorBellName = TextViewBindingAdapter.getTextString(dbName);
            // localize variables for thread safety
            // delegate
            DoorBellConfigurationDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {
                delegate.setDoorBellName(((java.lang.String) (delegateDoorBellName)));
            }
        }
    };
    private InverseBindingListener dbSnandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds edits of dbSn into setDoorBellId, again only when a delegate is set.
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellId
            //         is delegate.setDoorBellId((java.lang.String) callbackArg_0)
            java.lang.String delegateDoorBellId = TextViewBindingAdapter.getTextString(dbSn);
            // localize variables for thread safety
            // delegate
            DoorBellConfigurationDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {
                delegate.setDoorBellId(((java.lang.String) (delegateDoorBellId)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ViewInstallerDoorbellListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the highest index used, 13, plus one; mapBindings walks the root's
        // view tree and fills them from the view tags and from the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewInstallerDoorbellListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed objects: slot 0 for the delegate and slot 1 for its
        // connectivity delegate, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views.
        this.areaName.setTag(null);
        this.dbContainer.setTag(null);
        this.dbName.setTag(null);
        this.dbSn.setTag(null);
        this.doorbellImg.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.offline.setTag(null);
        this.plugImage.setTag(null);
        this.titleContainer.setTag(null);
        this.typeDivider.setTag(null);
        // Tags the root with this binding so it can later be found from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 marks a full refresh: every mask tested in executeBindings includes
                // it, and it alone installs the text watchers and the offline label. Assigning
                // rather than OR-ing is enough because this bit already covers the work of all the
                // others.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale; the bits are cleared only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 99, the delegate, so a caller can tell the variable
        // does not belong to this layout; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Moves the property listener in observed slot 0 from the old delegate to the new one; a
        // null delegate just drops the listener.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 means the whole delegate changed; it is part of every mask in
            // executeBindings, so every delegate-derived view refreshes.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its delegate property changed, before the rebind
        // runs.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; returning true makes the
        // base class request a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateConnectivityDelegate((DoorBellConnectivityDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a delegate property id into one dirty bit: 0x1 all properties, 0x4 isOffline, 0x8
     * doorBellName, 0x10 areaName, 0x20 isInstaller, 0x2 connectivityDelegate, 0x40 doorBellModel,
     * 0x80 doorBellId; any other id returns false and causes no rebind.
     */
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.isOffline
        if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.doorBellName
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.areaName
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.isInstaller
        if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // delegate.connectivityDelegate
        if (fieldId == 78) {
            // A new connectivity delegate shares bit 0x2 with a full change of the current one,
            // since both require re-reading and re-registering it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // delegate.doorBellModel
        if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // delegate.doorBellId
        if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps connectivity properties to bits 0x100 plugImage, 0x200 batteryImage and 0x400
     * wifiImage, with 0x2 for all properties; each image bit refreshes only its own image view.
     */
    private boolean onChangeDelegateConnectivityDelegate(DoorBellConnectivityDelegate ConnectivityDelegate, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // connectivityDelegate.plugImage
        if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // connectivityDelegate.batteryImage
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // connectivityDelegate.wifiImage
        if (fieldId == 666) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving
        // mid-bind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float delegateIsOfflineAlpha = 0f;
        int doorBellModelIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String doorBellId = null;
        java.lang.String areaNameGet = null;
        int areaNameGetIsEmptyViewGONEViewVISIBLE = 0;
        boolean isInstaller = false;
        java.lang.String doorBellName = null;
        int delegateIsOfflineViewVISIBLEViewGONE = 0;
        java.lang.String doorBellModel = null;
        // With a null delegate every read below is skipped, so texts bind null, isOffline counts
        // as false, each empty check counts as false and each image gets resource 0.
        DoorBellConfigurationDelegate delegate = mDelegate;
        int delegateIsOfflineViewGONEViewVISIBLE = 0;
        int doorBellIdIsEmptyViewGONEViewVISIBLE = 0;
        int delegateConnectivityDelegateBatteryImage = 0;
        int delegateConnectivityDelegateWifiImage = 0;
        int delegateConnectivityDelegatePlugImage = 0;

        // 0xfff covers the twelve bits in use; if none of them is set, no delegate value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x805 means a full refresh, a delegate swap or an isOffline change.
            if ((dirtyFlags & 0x805L) != 0) {
                boolean isOffline = false;
                if (delegate != null) {
                    // read delegate.isOffline
                    isOffline = delegate.getIsOffline();
                }

                if((dirtyFlags & 0x805L) != 0) {
                    if(isOffline) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read delegate.isOffline ? View.GONE : View.VISIBLE
                    delegateIsOfflineViewGONEViewVISIBLE = ((isOffline) ? (View.GONE) : (View.VISIBLE));
                    // read delegate.isOffline ? View.VISIBLE : View.GONE
                    delegateIsOfflineViewVISIBLEViewGONE = ((isOffline) ? (View.VISIBLE) : (View.GONE));
                    // read delegate.isOffline ? 0.4f : 1.0f
                    delegateIsOfflineAlpha = ((isOffline) ? (0.4f) : (1.0f));
            }

            // Example: a doorBellId of "" gives isEmpty true, so dbSn is GONE; a null id leaves
            // isEmpty false, so dbSn stays VISIBLE with null text.
            if ((dirtyFlags & 0x881L) != 0) {
                if (delegate != null) {
                    // read delegate.doorBellId
                    doorBellId = delegate.getDoorBellId();
                }

                boolean doorBellIdIsEmpty = false;
                if (doorBellId != null) {
                    // read (delegate.doorBellId).isEmpty()
                    doorBellIdIsEmpty = (doorBellId).isEmpty();
                }
                if((dirtyFlags & 0x881L) != 0) {
                    if(doorBellIdIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (delegate.doorBellId).isEmpty() ? View.GONE : View.VISIBLE
                    doorBellIdIsEmptyViewGONEViewVISIBLE = ((doorBellIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (delegate != null) {
                    // read delegate.doorBellName
                    doorBellName = delegate.getDoorBellName();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (delegate != null) {
                    // read delegate.isInstaller
                    isInstaller = delegate.getIsInstaller();
                }
            }
            // 0xf03 joins the swap bits 0x1 and 0x2 with all three image bits, so any of them
            // re-reads the connectivity delegate.
            if (((dirtyFlags & 0xf03L) != 0)) {
                DoorBellConnectivityDelegate delegateConnectivityDelegate = null;
                if (delegate != null) {
                    // read delegate.connectivityDelegate
                    delegateConnectivityDelegate = delegate.getConnectivityDelegate();
                }
                // Re-registers observed slot 1 on each pass through here, moving the listener to
                // the current connectivity delegate or dropping it when that is null, so later
                // image changes keep reaching onChangeDelegateConnectivityDelegate.
                updateRegistration(1, delegateConnectivityDelegate);

                // Each image is read only when its own bit or a swap bit is set; a null
                // connectivity delegate leaves the resource at 0.
                if ((dirtyFlags & 0xa03L) != 0 && delegateConnectivityDelegate != null) {
                    // read delegate.connectivityDelegate.batteryImage
                    delegateConnectivityDelegateBatteryImage = delegateConnectivityDelegate.getBatteryImage();
                }
                if ((dirtyFlags & 0x903L) != 0 && delegateConnectivityDelegate != null) {
                    // read delegate.connectivityDelegate.plugImage
                    delegateConnectivityDelegatePlugImage = delegateConnectivityDelegate.getPlugImage();
                }
                if ((dirtyFlags & 0xc03L) != 0 && delegateConnectivityDelegate != null) {
                    // read delegate.connectivityDelegate.wifiImage
                    delegateConnectivityDelegateWifiImage = delegateConnectivityDelegate.getWifiImage();
                }
            }
            // The same empty rule as for the id applies: an empty area name hides the areaName
            // view, while a null one leaves it visible.
            if ((dirtyFlags & 0x811L) != 0) {
                if (delegate != null) {
                    // read delegate.areaName
                    areaNameGet = delegate.getAreaName();
                }

                boolean areaNameGetIsEmpty = false;
                if (areaNameGet != null) {
                    // read (delegate.areaName).isEmpty()
                    areaNameGetIsEmpty = (areaNameGet).isEmpty();
                }
                if((dirtyFlags & 0x811L) != 0) {
                    if(areaNameGetIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (delegate.areaName).isEmpty() ? View.GONE : View.VISIBLE
                    areaNameGetIsEmptyViewGONEViewVISIBLE = ((areaNameGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // The model text is not written to any view here; its only effect is on typeDivider,
            // which goes GONE when the model is empty.
            if ((dirtyFlags & 0x841L) != 0) {
                if (delegate != null) {
                    // read delegate.doorBellModel
                    doorBellModel = delegate.getDoorBellModel();
                }

                boolean doorBellModelIsEmpty = false;
                if (doorBellModel != null) {
                    // read (delegate.doorBellModel).isEmpty()
                    doorBellModelIsEmpty = (doorBellModel).isEmpty();
                }
                if((dirtyFlags & 0x841L) != 0) {
                    if(doorBellModelIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (delegate.doorBellModel).isEmpty() ? View.GONE : View.VISIBLE
                    doorBellModelIsEmptyViewGONEViewVISIBLE = ((doorBellModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.areaName, areaNameGet);
            this.areaName.setVisibility(areaNameGetIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full refresh, so the watchers are attached once per invalidateAll rather
        // than on every delegate change; the offline label text is fetched from TranslationManager
        // at that moment and is not refreshed by later property changes.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.areaName, null, null, null, areaNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dbName, null, null, null, dbNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dbSn, null, null, null, dbSnandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.offline, TranslationManager.getString(R.string.offline));
        }
        // Example: isOffline true dims dbSn, doorbellImg and titleContainer to 0.4 alpha, hides
        // the battery, wifi and plug images, and shows mboundView8 and the offline label; false
        // reverses each of these, with alpha 1.0.
        if ((dirtyFlags & 0x805L) != 0) {
            // setAlpha needs API level 11, so on older platforms these views keep full opacity.
            if (getBuildSdkInt() >= 11) {

                this.dbSn.setAlpha(delegateIsOfflineAlpha);
                this.doorbellImg.setAlpha(delegateIsOfflineAlpha);
                this.titleContainer.setAlpha(delegateIsOfflineAlpha);
            }
            this.mboundView6.setVisibility(delegateIsOfflineViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(delegateIsOfflineViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(delegateIsOfflineViewVISIBLEViewGONE);
            this.offline.setVisibility(delegateIsOfflineViewVISIBLEViewGONE);
            this.plugImage.setVisibility(delegateIsOfflineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.dbName, doorBellName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.typeDivider.setVisibility(doorBellModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.dbSn, doorBellId);
            this.dbSn.setVisibility(doorBellIdIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The same isInstaller flag goes to all three status images through the shared
            // adapter.
            BindingAdaptersKt.setIsInstaller(this.mboundView6, isInstaller);
            BindingAdaptersKt.setIsInstaller(this.mboundView7, isInstaller);
            BindingAdaptersKt.setIsInstaller(this.plugImage, isInstaller);
        }
        // Image resources are set even when the offline pass has hidden these views, so they are
        // already correct when the row comes back online.
        if ((dirtyFlags & 0xa03L) != 0) {
            BindingAdaptersKt.setImageResource(this.mboundView6, delegateConnectivityDelegateBatteryImage);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            BindingAdaptersKt.setImageResource(this.mboundView7, delegateConnectivityDelegateWifiImage);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            BindingAdaptersKt.setImageResource(this.plugImage, delegateConnectivityDelegatePlugImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
