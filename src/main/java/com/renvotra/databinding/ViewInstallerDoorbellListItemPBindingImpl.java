/*
 * Binds one doorbell list row to a doorbell configuration delegate and to the connectivity
 * delegate nested inside it. It copies area name, model, name, serial id and plug state into the
 * row's views, and pushes text edits back to the delegate. setDelegate and property notifications
 * routed through onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, calls only the delegate getters whose
 * masks intersect them, and writes only the matching views. Four InverseBindingListener fields,
 * attached once as text watchers, copy edited text back through the delegate's setters.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

@SuppressWarnings("unchecked")
public class ViewInstallerDoorbellListItemPBindingImpl extends ViewInstallerDoorbellListItemPBinding  {

    /**
     * No other layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to slots 6 to 9 of the bindings
     * array so they can be handed to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.db_image, 6);
        sViewsWithIds.put(R.id.plug_divider, 7);
        sViewsWithIds.put(R.id.model_divider, 8);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 9);
    }

    /**
     * mapBindings walks the root's view tree into a ten-slot array, with slots 0 to 5 for views
     * with bound expressions and 6 to 9 from sViewsWithIds, before the private constructor unpacks
     * it.
     */
    public ViewInstallerDoorbellListItemPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInstallerDoorbellListItemPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 watches the nested connectivity
        // delegate and slot 1 the configuration delegate, matching the ids used in
        // updateRegistration and switched on in onFieldChange. The array slots after it must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find bound views; setRootTag then ties this
        // binding to the root so it can be looked up from the view.
        this.areaName.setTag(null);
        this.dbContainer.setTag(null);
        this.dbModel.setTag(null);
        this.dbName.setTag(null);
        this.dbSn.setTag(null);
        this.plugImage.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which stands for no particular property. Every mask in executeBindings
     * includes 0x100, so this alone refreshes all views, and it is the only bit that attaches the
     * text watchers. Overwriting pending bits loses nothing because 0x100 selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being recorded and
     * executeBindings consuming it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 99 belongs to this layout; any other id returns false and leaves the
     * binding untouched, so callers can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Moves observation slot 1 onto the new delegate so its property notifications reach
        // onChangeDelegate instead of the previous delegate's.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 is in every property mask (0x10a, 0x122, 0x107, 0x112, 0x182, 0x142), so a
            // new delegate re-reads all getters and re-registers the connectivity delegate.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its delegate variable changed, then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Dispatches a property notification by the observation slot it came from: 0 for the
     * connectivity delegate, 1 for the configuration delegate. Returning true records that a
     * rebind is needed; false means the property does not affect this row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateConnectivityDelegate((com.renvotra.databinding.delegates.DoorBellConnectivityDelegate) object, fieldId);
            case 1 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateConnectivityDelegate(com.renvotra.databinding.delegates.DoorBellConnectivityDelegate Delegate, int fieldId) {
        // Field id 0 means all properties changed, so the connectivity bit 0x1 is set, which
        // through mask 0x107 re-fetches the nested delegate and its plug image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 428) {
            // Field 428 marks only the plug image bit 0x4; through mask 0x107 that re-reads the
            // connectivity delegate and its plug image and leaves the text views alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // An all-properties change is treated like a new delegate, setting 0x2 so every getter is
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // Each remaining field id sets the one bit that selects its view: 114 the name (0x8,
            // mask 0x10a), 26 the area name (0x10, mask 0x112), 259 the installer flag (0x20, mask
            // 0x122), 113 the model (0x40, mask 0x142), 112 the serial id (0x80, mask 0x182).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // Field 78 sets the connectivity bit 0x1 rather than a bit of its own, so a change
            // there re-fetches the nested connectivity delegate, re-registers it in slot 0 and
            // re-applies the plug image.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change recorded while views are being
     * written sets fresh bits for the next pass instead of being lost. For example, after a
     * doorbell name change dirtyFlags is 0x8; 0x8 & 0x10a is nonzero but 0x8 & 0x112 is zero, so
     * only dbName is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateDoorBellNameString = null;
        boolean delegateIsInstaller = false;
        java.lang.String delegateAreaNameString = null;
        java.lang.String delegateDoorBellIdString = null;
        java.lang.String delegateDoorBellModelString = null;
        // The delegate is read once into a local so one pass works with a single delegate even if
        // setDelegate runs meanwhile.
        com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate = mDelegate;
        int delegateConnectivityDelegatePlugImage = 0;
        com.renvotra.databinding.delegates.DoorBellConnectivityDelegate connectivityDelegate = null;

        // 0x1ff covers all nine bits, so this gate passes whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x10aL) != 0) {
                        // With no delegate the locals keep their defaults, so the views receive
                        // null text, false and image 0.
                        if (Delegate != null) {
                            // read delegate.doorBellName
                            delegateDoorBellNameString = Delegate.getDoorBellName();
                        }
                }
                if ((dirtyFlags & 0x122L) != 0) {
                        if (Delegate != null) {
                            // read delegate.IsInstaller
                            delegateIsInstaller = Delegate.getIsInstaller();
                        }
                }
                if ((dirtyFlags & 0x107L) != 0) {


                        if (Delegate != null) {
                            // read delegate.connectivityDelegate
                            connectivityDelegate = Delegate.getConnectivityDelegate();
                        }
                        // Registration follows whatever the delegate now returns, so replacing the
                        // nested connectivity delegate moves slot 0's observation to the new
                        // object; this runs on full, delegate, connectivity or plug image changes.
                        updateRegistration(0, connectivityDelegate);


                        if (connectivityDelegate != null) {
                            // read delegate.connectivityDelegate.plugImage
                            delegateConnectivityDelegatePlugImage = connectivityDelegate.getPlugImage();
                        }
                }
                if ((dirtyFlags & 0x112L) != 0) {
                        if (Delegate != null) {
                            // read delegate.areaName
                            delegateAreaNameString = Delegate.getAreaName();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (Delegate != null) {
                            // read delegate.doorBellId
                            delegateDoorBellIdString = Delegate.getDoorBellId();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (Delegate != null) {
                            // read delegate.doorBellModel
                            delegateDoorBellModelString = Delegate.getDoorBellModel();
                        }
                }
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, delegateAreaNameString);
        }
        // Only bit 0x100, set by invalidateAll, attaches the text watchers, so they are installed
        // on a full refresh rather than on each property change; each gets its inverse listener
        // for the text attribute.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dbModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dbModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dbName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dbNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dbSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dbSnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbModel, delegateDoorBellModelString);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbName, delegateDoorBellNameString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbSn, delegateDoorBellIdString);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // setIsInstaller and setImageResource both act on plugImage but under different masks,
            // so an installer change does not reapply the image resource and a plug image change
            // does not reapply the installer flag.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.plugImage, delegateIsInstaller);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.plugImage, delegateConnectivityDelegatePlugImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.connectivityDelegate
        flag 1 (0x2L): delegate
        flag 2 (0x4L): delegate.connectivityDelegate.plugImage
        flag 3 (0x8L): delegate.doorBellName
        flag 4 (0x10L): delegate.areaName
        flag 5 (0x20L): delegate.IsInstaller
        flag 6 (0x40L): delegate.doorBellModel
        flag 7 (0x80L): delegate.doorBellId
        flag 8 (0x100L): null
    flag mapping end*/

    private InverseBindingListener areaNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the areaName text changes: reads the current text and writes it to the
        // delegate's area name. mDelegate is read at event time, so edits go to whichever delegate
        // is bound now, and nothing happens when none is.
        @Override
        public void onChange() {
            // Inverse of delegate.areaName.toString()
            //         is delegate.setAreaName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(areaName);
            // localize variables for thread safety
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {



                Delegate.setAreaName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the model text, written through setDoorBellModel.
     */
    private InverseBindingListener dbModelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellModel.toString()
            //         is delegate.setDoorBellModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dbModel);
            // localize variables for thread safety
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {



                Delegate.setDoorBellModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name text, written through setDoorBellName.
     */
    private InverseBindingListener dbNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellName.toString()
            //         is delegate.setDoorBellName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dbName);
            // localize variables for thread safety
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {



                Delegate.setDoorBellName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the serial id text, written through setDoorBellId.
     */
    private InverseBindingListener dbSnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellId.toString()
            //         is delegate.setDoorBellId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dbSn);
            // localize variables for thread safety
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {



                Delegate.setDoorBellId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
