/*
 * Connects a screen for configuring an account's email and event notifications to a delegate
 * object, in both directions. Property changes on the delegate set bits in a dirty mask, and
 * executeBindings later pushes only the changed values into the title, email field, switch, area
 * checkboxes and event checkboxes. User edits to the switch, the email text and the three event
 * checkboxes are written back through inverse listeners. Clicks on the test button, the two
 * select-all labels and the eight area checkboxes go through one numbered click dispatcher. All of
 * these paths read the same mDelegate, and each does nothing when it is null.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Binds one delegate variable to a tree of 21 indexed views, and receives every click from this
 * layout through _internalCallbackOnClick.
 */
public class ViewInstallerAccessModuleConfigurationAccountBindingImpl extends ViewInstallerAccessModuleConfigurationAccountBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds views only through their binding tags,
     * and the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.CheckBox areaCheckBox2;
    @NonNull
    private final android.widget.CheckBox areaCheckBox3;
    @NonNull
    private final android.widget.CheckBox areaCheckBox4;
    @NonNull
    private final android.widget.CheckBox areaCheckBox5;
    @NonNull
    private final android.widget.CheckBox areaCheckBox6;
    @NonNull
    private final android.widget.CheckBox areaCheckBox7;
    @NonNull
    private final android.widget.TextView eventsLabel;
    @NonNull
    private final android.widget.TextView selectAllEventsButton;
    @NonNull
    private final android.widget.CheckBox armDisarmCheckBox;
    @NonNull
    private final android.widget.CheckBox troublesCheckBox;
    @NonNull
    private final android.widget.CheckBox ioCheckBox;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    private final android.widget.EditText emailEdit;
    @NonNull
    private final android.widget.TextView areasLabel;
    @NonNull
    private final android.widget.TextView selectAllAreasButton;
    @NonNull
    private final android.widget.CheckBox areaCheckBox0;
    @NonNull
    private final android.widget.CheckBox areaCheckBox1;
    /**
     * Pending-change mask. Bit 0x1 is the whole delegate, 0x2 to 0x100 are single delegate
     * properties (title, checked, email, areaList, isMgSp, armDisarmAlarmEvent, troublesEvent,
     * ioEvent), and 0x200 forces a full rebind. Starting at -1L makes hasPendingBindings true
     * before the constructor's invalidateAll runs; reads and writes happen under the instance
     * lock.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final OnClickListener mCallback10;
    /**
     * Each click listener holds this object and a fixed id from 1 to 11, so that every click lands
     * in _internalCallbackOnClick with that id.
     */
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback8;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback11;
    private final OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener armDisarmCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the arm/disarm checkbox; it copies the new checked state into
        // the delegate.
        @Override
        public void onChange() {
            // Inverse of delegate.armDisarmAlarmEvent
            boolean delegateArmDisarmAlarmEvent = armDisarmCheckBox.isChecked();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            // With no delegate bound, the user's change is not stored anywhere and is dropped.
            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                // If the delegate then notifies armDisarmAlarmEvent, bit 0x40 is set and
                // executeBindings writes the same value back.
                // CompoundButtonBindingAdapter.setChecked does nothing when the state already
                // matches, which ends the round trip.
                delegate.setArmDisarmAlarmEvent(((boolean) (delegateArmDisarmAlarmEvent)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener troublesCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the troubles checkbox: view state is copied to delegate.troublesEvent,
        // and a rebind under bit 0x80 returns it to the view.
        @Override
        public void onChange() {
            // Inverse of delegate.troublesEvent
            boolean delegateTroublesEvent = troublesCheckBox.isChecked();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setTroublesEvent(((boolean) (delegateTroublesEvent)));
            }
        }
    };
    /**
     * Two-way path for the IO checkbox, paired with dirty bit 0x100 for ioEvent.
     */
    private androidx.databinding.InverseBindingListener ioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.ioEvent
            boolean delegateIoEvent = ioCheckBox.isChecked();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setIoEvent(((boolean) (delegateIoEvent)));
            }
        }
    };
    /**
     * Runs on each text change in the email field and stores the current text as a String in
     * delegate.email. The echo under bit 0x8 goes back through TextViewBindingAdapter.setText,
     * which leaves the field alone when the text is unchanged, so the cursor does not jump.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.email
            String delegateEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setEmail(((String) (delegateEmail)));
            }
        }
    };
    /**
     * Two-way path for switchBtn, a view held by the parent binding class; the checked state maps
     * to delegate.checked and dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener switchBtnCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.checked
            boolean delegateChecked = switchBtn.isChecked();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setChecked(((boolean) (delegateChecked)));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root and fills an array with 21 slots, indexes 0
     * to 20, one per tagged view, and the private constructor then takes its views from that
     * array.
     */
    public ViewInstallerAccessModuleConfigurationAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the delegate and is registered in
        // setDelegate. Indexes 2 and 5 are the switch and test button that the parent class keeps.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // Every index used below must match the tag order in the layout. A wrong index fails the
        // cast, or binds the wrong view, when the screen is inflated.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each view's tag is cleared once its
        // reference is stored.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.areaCheckBox2 = (android.widget.CheckBox) bindings[10];
        this.areaCheckBox2.setTag(null);
        this.areaCheckBox3 = (android.widget.CheckBox) bindings[11];
        this.areaCheckBox3.setTag(null);
        this.areaCheckBox4 = (android.widget.CheckBox) bindings[12];
        this.areaCheckBox4.setTag(null);
        this.areaCheckBox5 = (android.widget.CheckBox) bindings[13];
        this.areaCheckBox5.setTag(null);
        this.areaCheckBox6 = (android.widget.CheckBox) bindings[14];
        this.areaCheckBox6.setTag(null);
        this.areaCheckBox7 = (android.widget.CheckBox) bindings[15];
        this.areaCheckBox7.setTag(null);
        this.eventsLabel = (android.widget.TextView) bindings[16];
        this.eventsLabel.setTag(null);
        this.selectAllEventsButton = (android.widget.TextView) bindings[17];
        this.selectAllEventsButton.setTag(null);
        this.armDisarmCheckBox = (android.widget.CheckBox) bindings[18];
        this.armDisarmCheckBox.setTag(null);
        this.troublesCheckBox = (android.widget.CheckBox) bindings[19];
        this.troublesCheckBox.setTag(null);
        this.ioCheckBox = (android.widget.CheckBox) bindings[20];
        this.ioCheckBox.setTag(null);
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.emailLayout.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[4];
        this.emailEdit.setTag(null);
        this.areasLabel = (android.widget.TextView) bindings[6];
        this.areasLabel.setTag(null);
        this.selectAllAreasButton = (android.widget.TextView) bindings[7];
        this.selectAllAreasButton.setTag(null);
        this.areaCheckBox0 = (android.widget.CheckBox) bindings[8];
        this.areaCheckBox0.setTag(null);
        this.areaCheckBox1 = (android.widget.CheckBox) bindings[9];
        this.areaCheckBox1.setTag(null);
        // The two parent-held views still carry their mapping tags and are cleared here as well.
        this.switchBtn.setTag(null);
        this.testBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // listeners
        mCallback10 = new com.renvotra.generated.callback.OnClickListener(this, 10);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        mCallback6 = new com.renvotra.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.renvotra.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.renvotra.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.renvotra.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.renvotra.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind; bit 0x200 makes executeBindings set labels, listeners and
        // every delegate value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it. Bit 0x200 is part of every test in
                // executeBindings, so all other bits are redundant during a full rebind.
                mDirtyFlags = 0x200L;
        }
        // Only schedules the bind; executeBindings runs later, or at once through
        // executePendingBindings.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change or invalidation until the next
     * executeBindings clears the mask.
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
     * Generic setter used by the data binding framework. It returns true only for id 99, the
     * delegate; any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: id of the delegate variable
        if (99 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound delegate. A null delegate is allowed; the next bind then shows empty
     * text, unchecked boxes, and the area boxes visible and enabled.
     */
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate Delegate) {
        // Moves the observable slot 0 registration from the old delegate to the new one, so later
        // property changes from the new delegate reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 marks every delegate-derived value as stale, because each property mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 99 changed, then schedules the rebind.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Slot 0, the delegate, is the only
     * slot; other slots return false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The int fieldId is the property id that the delegate reported; only the ids tested in
        // onChangeDelegate mark anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one delegate property id to its dirty bit and returns true so a rebind is scheduled. An
     * unknown id returns false and changes nothing on screen.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate Delegate, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Id 0 means the delegate reported that all of its properties changed, so the
            // whole-delegate bit is set.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 617) {
            // For example, a title change sets 0x2. In executeBindings only the mask 0x203
            // matches, so only titleText is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checked
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // email
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // areaList
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isMgSp
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // armDisarmAlarmEvent
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // troublesEvent
        else if (fieldId == 624) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // ioEvent
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids fall through, so a delegate property with no bit here never reaches
        // the views.
        return false;
    }


    /**
     * Applies pending changes to the views. Delegate values are read first into locals, then
     * written to views in groups chosen by the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isMgSp
        boolean isMgSp = false;
        // !isMgSp
        boolean isMgSpNot = false;
        // delegate.armDisarmAlarmEvent
        boolean delegateArmDisarmAlarmEvent = false;
        // delegate
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate = mDelegate;
        // isMgSp ? View.INVISIBLE : View.VISIBLE
        int isMgSpViewINVISIBLEViewVISIBLE = 0;
        // areaList
        int[] areaList = null;
        // delegate.getEmail()
        String delegateGetEmail = null;
        // delegate.checked
        boolean delegateChecked = false;
        // areaList[0]
        int areaList0 = 0;
        // areaList[7]
        int areaList7 = 0;
        // areaList[3]
        int areaList3 = 0;
        // areaList[1]
        int areaList1 = 0;
        // areaList[6]
        int areaList6 = 0;
        // areaList[2]
        int areaList2 = 0;
        // areaList[5]
        int areaList5 = 0;
        // areaList[4]
        int areaList4 = 0;
        // boolean areaLists
        boolean areaListsBoolean2 = false;
        boolean areaListsBoolean0 = false;
        boolean areaListsBoolean1 = false;
        boolean areaListsBoolean3 = false;
        boolean areaListsBoolean7 = false;
        boolean areaListsBoolean4 = false;
        boolean areaListsBoolean6 = false;
        boolean areaListsBoolean5 = false;
        // delegate.title
        String delegateTitle = null;
        // delegate.getTroublesEvent()
        boolean delegateTroublesEvent = false;
        // delegate.getIoEvent()
        boolean delegateIoEvent = false;

        // 0x3ff covers bits 0x1 to 0x200. If no property bit is set, no delegate getter is called
        // at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group's mask is its own bit plus 0x1 (whole delegate) plus 0x200 (full rebind).
            // For example, 0x241 = 0x200 | 0x40 | 0x1.
            if ((dirtyFlags & 0x241L) != 0) {
                // read delegate.armDisarmAlarmEvent
                delegateArmDisarmAlarmEvent = ((delegate != null) ? delegate.getArmDisarmAlarmEvent() : false);
            }
            // A null delegate or a null areaList leaves all eight elements at 0, so every area
            // checkbox is unchecked.
            if ((dirtyFlags & 0x211L) != 0) {
                // read delegate.areaList
                areaList = ((delegate != null) ? delegate.getAreaList() : null);

                // getFromArray returns 0 for an index past the end, so a list of length 3 checks
                // only the first three boxes. Only the exact value 1 checks a box; for example {1,
                // 0, 2} checks box 0 alone, because 2 is not 1.
                if(areaList != null) {
                    // read areaList[0]
                    areaList0 = getFromArray(areaList, 0);
                    // read areaList[7]
                    areaList7 = getFromArray(areaList, 7);
                    // read areaList[3]
                    areaList3 = getFromArray(areaList, 3);
                    // read areaList[1]
                    areaList1 = getFromArray(areaList, 1);
                    // read areaList[6]
                    areaList6 = getFromArray(areaList, 6);
                    // read areaList[2]
                    areaList2 = getFromArray(areaList, 2);
                    // read areaList[5]
                    areaList5 = getFromArray(areaList, 5);
                    // read areaList[4]
                    areaList4 = getFromArray(areaList, 4);
                }
                // read areaList boolean 2
                areaListsBoolean2 = (areaList2) == (1);
                // read areaList boolean 0
                areaListsBoolean0 = (areaList0) == (1);
                // read areaList boolean 1
                areaListsBoolean1 = (areaList1) == (1);
                // read areaList boolean 3
                areaListsBoolean3 = (areaList3) == (1);
                // read areaList boolean 7
                areaListsBoolean7 = (areaList7) == (1);
                // read areaList boolean 4
                areaListsBoolean4 = (areaList4) == (1);
                // read areaList boolean 6
                areaListsBoolean6 = (areaList6) == (1);
                // read areaList boolean 5
                areaListsBoolean5 = (areaList5) == (1);
            }
            // Email text for the field; null when there is no delegate.
            if ((dirtyFlags & 0x209L) != 0) {
                // read delegate.email
                delegateGetEmail = ((delegate != null) ? delegate.getEmail() : null);
            }
            // Checked state for switchBtn, used only under mask 0x205.
            if ((dirtyFlags & 0x205L) != 0) {
                // read delegate.checked
                delegateChecked = ((delegate != null) ? delegate.getChecked() : false);
            }
            // Title text, refreshed under mask 0x203.
            if ((dirtyFlags & 0x203L) != 0) {
                // read delegate.title
                delegateTitle = ((delegate != null) ? delegate.getTitle() : null);
            }
            // Troubles event state, mask 0x281.
            if ((dirtyFlags & 0x281L) != 0) {
                // read delegate.troublesEvent
                delegateTroublesEvent = ((delegate != null) ? delegate.getTroublesEvent() : false);
            }
            // IO event state, mask 0x301.
            if ((dirtyFlags & 0x301L) != 0) {
                // read delegate.ioEvent
                delegateIoEvent = ((delegate != null) ? delegate.getIoEvent() : false);
            }
            // With no delegate, isMgSp stays false, so the area boxes 3 to 8 come out visible and
            // enabled.
            if ((dirtyFlags & 0x221L) != 0) {
                if (delegate != null) {
                    // read delegate.isMgSp
                    isMgSp = delegate.getIsMgSp();
                }
                // These bits are set only in the local copy of the mask and are not written back
                // to mDirtyFlags.
                if(isMgSp) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read !isMgSp
                isMgSpNot = !isMgSp;
                // read isMgSp ? View.INVISIBLE : View.VISIBLE
                isMgSpViewINVISIBLEViewVISIBLE = ((isMgSp) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Static text, hints and listeners are applied only on a full rebind. Translated strings
        // are therefore fetched once per invalidateAll, and a property change does not refresh
        // them.
        if ((dirtyFlags & 0x200L) != 0) {

            // The labels are one-based while the delegate indexes are zero-based: areaCheckBox2
            // shows "3", uses callback 5 and calls toggleArea(2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox2, "3");
            this.areaCheckBox2.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox3, "4");
            this.areaCheckBox3.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox4, "5");
            this.areaCheckBox4.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox5, "6");
            this.areaCheckBox5.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox6, "7");
            this.areaCheckBox6.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox7, "8");
            this.areaCheckBox7.setOnClickListener(mCallback10);
            // Each label text comes from TranslationManager.getString with a string resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventsLabel, TranslationManager.getString(R.string.select_events));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllEventsButton, TranslationManager.getString(R.string.select_all));
            this.selectAllEventsButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.armDisarmCheckBox, TranslationManager.getString(R.string.arm_disarm_alarm));
            // Only the inverse listener is installed and the plain checked-change listener is
            // passed as null, so a user toggle only updates the delegate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.armDisarmCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, armDisarmCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.troublesCheckBox, TranslationManager.getString(R.string.Troubles));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.troublesCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, troublesCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ioCheckBox, TranslationManager.getString(R.string.io1_io2));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ioCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, ioCheckedAttrChanged);
            // The hint is set on the TextInputLayout, not on the EditText inside it.
            this.emailLayout.setHint(TranslationManager.getString(R.string.email_no_space));
            // Only the after-change hook is supplied, the inverse listener; the three explicit
            // watchers are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areasLabel, TranslationManager.getString(R.string.select_areas));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllAreasButton, TranslationManager.getString(R.string.select_all));
            this.selectAllAreasButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox0, "1");
            this.areaCheckBox0.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheckBox1, "2");
            this.areaCheckBox1.setOnClickListener(mCallback4);
            // switchBtn is bound two-way like the event checkboxes, while testBtn only receives
            // click callback 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBtnCheckedAttrChanged);
            this.testBtn.setOnClickListener(mCallback1);
        }
        // Area boxes have no inverse listener. A click goes to toggleArea, and their checked state
        // is always reset here from areaList whenever the list or the delegate changes.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox2, areaListsBoolean2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox3, areaListsBoolean3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox4, areaListsBoolean4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox5, areaListsBoolean5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox6, areaListsBoolean6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox7, areaListsBoolean7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox0, areaListsBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.areaCheckBox1, areaListsBoolean1);
        }
        // Only area boxes 2 to 7 depend on isMgSp; boxes 0 and 1 are never hidden or disabled by
        // this code.
        if ((dirtyFlags & 0x221L) != 0) {

            // INVISIBLE keeps the box's space in the layout, so the row does not reflow when it is
            // hidden.
            this.areaCheckBox2.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox2.setEnabled(isMgSpNot);
            this.areaCheckBox3.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox3.setEnabled(isMgSpNot);
            this.areaCheckBox4.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox4.setEnabled(isMgSpNot);
            this.areaCheckBox5.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox5.setEnabled(isMgSpNot);
            this.areaCheckBox6.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox6.setEnabled(isMgSpNot);
            this.areaCheckBox7.setVisibility(isMgSpViewINVISIBLEViewVISIBLE);
            this.areaCheckBox7.setEnabled(isMgSpNot);
        }
        // The three event checkboxes are updated in separate blocks, so a change to one leaves the
        // other two untouched.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.armDisarmCheckBox, delegateArmDisarmAlarmEvent);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.troublesCheckBox, delegateTroublesEvent);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ioCheckBox, delegateIoEvent);
        }
        // Runs before the title and switch updates; these view writes are independent of each
        // other, so their order carries no meaning.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, delegateGetEmail);
        }
        // A null title passed to setText shows an empty label.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, delegateTitle);
        }
        // Last block: the switch state comes from delegate.checked, which
        // switchBtnCheckedAttrChanged also writes.
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each callback in the constructor. Ids 3 to 10 map to
        // toggleArea(sourceId - 3), so id 10 calls toggleArea(7).
        switch(sourceId) {
            // Id 1, the test button.
            case 1: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull1 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate1 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull1 = (delegate1) != (null);
                // Each case reads mDelegate into a local and checks it for null; with no delegate,
                // the click has no effect.
                if (delegateJavaLangObjectNull1) {


                    delegate1.onEmailTestClick();
                }
                break;
            }
            // Id 2, the select-all label for areas; its effect on the boxes shows only after the
            // delegate reports areaList changed.
            case 2: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull2 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate2 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull2 = (delegate2) != (null);
                if (delegateJavaLangObjectNull2) {


                    delegate2.selectAllAreas();
                }
                break;
            }
            // Id 3, areaCheckBox0 with label "1", toggles index 0 of the area list.
            case 3: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull3 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate3 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull3 = (delegate3) != (null);
                if (delegateJavaLangObjectNull3) {


                    // The CheckBox has already flipped its own state on this click. The shown
                    // state is corrected only when the delegate reports areaList, bit 0x10, and
                    // the next bind sets it from the list.
                    delegate3.toggleArea(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull4 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate4 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull4 = (delegate4) != (null);
                if (delegateJavaLangObjectNull4) {


                    delegate4.toggleArea(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull5 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate5 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull5 = (delegate5) != (null);
                if (delegateJavaLangObjectNull5) {


                    delegate5.toggleArea(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull6 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate6 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull6 = (delegate6) != (null);
                if (delegateJavaLangObjectNull6) {


                    delegate6.toggleArea(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull7 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate7 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull7 = (delegate7) != (null);
                if (delegateJavaLangObjectNull7) {


                    delegate7.toggleArea(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull8 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate8 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull8 = (delegate8) != (null);
                if (delegateJavaLangObjectNull8) {


                    delegate8.toggleArea(5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull9 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate9 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull9 = (delegate9) != (null);
                if (delegateJavaLangObjectNull9) {


                    delegate9.toggleArea(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull10 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate10 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull10 = (delegate10) != (null);
                if (delegateJavaLangObjectNull10) {


                    delegate10.toggleArea(7);
                }
                break;
            }
            // Id 11, the select-all label for events; the three event checkboxes update through
            // their own dirty bits once the delegate reports changes.
            case 11: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull11 = false;
                // delegate
                com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegate11 = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull11 = (delegate11) != (null);
                if (delegateJavaLangObjectNull11) {


                    delegate11.selectAllEvents();
                }
                break;
            }
        }
    }
}
