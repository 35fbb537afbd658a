/*
 * Binds the edit-user screen. It holds the layout's views and eight included sub-bindings, fills
 * them from a PanelItemUserDelegate, and sends five click sources to the delegate or to an
 * EditUserViewModel. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads only the delegate properties whose bits are set, updates the matching views, and then
 * runs the included bindings. The delegate and its six permission sub-delegates are observed
 * through registration slots 0 to 6; the view model is read only when a click arrives.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditUserBindingImpl extends FragmentEditUserBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included inside which container views, so it can create
     * a child binding for each one and place it in the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag; delete_img is placed in slot 22, which the
     * constructor passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 is the length of the bindings array: slots 0 to 13 hold tagged views, 14 to 21 the
        // included bindings, and 22 the delete image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The container in slot 1 receives two view_user_edit includes in slots 14 and 15. They
        // become mboundView11 (the user-name row) and mboundView12 (the user-code row).
        sIncludes.setIncludes(1, new String[]{"view_user_edit", "view_user_edit"},
                new int[]{14, 15}, new int[]{com.renvotra.R.layout.view_user_edit, com.renvotra.R.layout.view_user_edit});
        // The container in slot 3 receives three permission items in slots 16 to 18. These become
        // mboundView31, 32 and 33, which executeBindings feeds the alarm, arm/disarm and
        // system-message sub-delegates.
        sIncludes.setIncludes(3, new String[]{"view_user_permission_switch_item", "view_user_permission_switch_item", "view_user_permission_switch_item"},
                new int[]{16, 17, 18}, new int[]{com.renvotra.R.layout.view_user_permission_switch_item, com.renvotra.R.layout.view_user_permission_switch_item, com.renvotra.R.layout.view_user_permission_switch_item});
        // The container in slot 6 receives permission items in slots 19 to 21 for the call,
        // recordings-live and events sub-delegates. The container's visibility follows
        // delegate.haveDoorbells.
        sIncludes.setIncludes(6, new String[]{"view_user_permission_switch_item", "view_user_permission_switch_item", "view_user_permission_switch_item"},
                new int[]{19, 20, 21}, new int[]{com.renvotra.R.layout.view_user_permission_switch_item, com.renvotra.R.layout.view_user_permission_switch_item, com.renvotra.R.layout.view_user_permission_switch_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.delete_img, 22);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The included user-name row. Its value shows delegate.userName, and its click goes through
     * source id 1 to viewModel.onUserNameClick.
     */
    @NonNull
    private final com.renvotra.databinding.ViewUserEditBinding mboundView11;
    /**
     * A clickable row wired to source id 4, which calls viewModel.onDeleteClick. It is GONE while
     * delegate.isMaster is true.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView111;
    /**
     * The included user-code row. Its value shows delegate.displayUserCode, and its click goes
     * through source id 2 to viewModel.onUserCodeClick.
     */
    @NonNull
    private final com.renvotra.databinding.ViewUserEditBinding mboundView12;
    /**
     * Wired to source id 5, which calls delegate.onDeleteClick. Its visibility comes from
     * !isMaster, so it is shown or hidden together with mboundView111.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView121;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView31;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView32;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView33;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView61;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView62;
    @NonNull
    private final com.renvotra.databinding.ViewUserPermissionSwitchItemBinding mboundView63;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Wired to source id 3, which calls delegate.onApplyAllClick. It is VISIBLE only while
     * delegate.showApplyAll is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bitmap of pending work, guarded by synchronized(this). The bits are: 0x1 system message, 0x2
     * arm/disarm, 0x4 delegate itself, 0x8 recordings live, 0x10 events, 0x20 alarm, 0x40 call,
     * 0x80 view model, 0x100 userName, 0x200 displayUserCode, 0x400 haveDoorbells, 0x800
     * doorbellType, 0x1000 showApplyAll, 0x2000 isMaster and 0x4000 full rebind. The initial -1 is
     * replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root view with sIncludes and sViewsWithIds, fills the 23-slot array,
     * and hands it to the private constructor.
     */
    public FragmentEditUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots (0 to 6) used by updateRegistration and
        // onFieldChange. bindings[22], the delete image, becomes a field of the superclass.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[22]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view; the same
        // step repeats for every plain view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Included bindings come from slots 14 to 21, not from their name suffix.
        // setContainedBinding attaches each child to this binding as its parent.
        this.mboundView11 = (com.renvotra.databinding.ViewUserEditBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.renvotra.databinding.ViewUserEditBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[16];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[17];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[18];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[19];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[20];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.renvotra.databinding.ViewUserPermissionSwitchItemBinding) bindings[21];
        setContainedBinding(this.mboundView63);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // These source ids are the values _internalCallbackOnClick switches on: 1 is the user-name
        // row, 2 the user-code row, 3 the apply-all frame, and 4 and 5 the two delete rows.
        mCallback30 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds the static texts, the listeners and
        // every delegate-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4000 alone already selects every block in
        // executeBindings. The children keep their own dirty state and are invalidated one by one
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any one of the eight children has unapplied
        // bits. It returns false only when all of them are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 99 routes to setDelegate and 660 to setViewModel. Any other id returns
        // false, meaning this binding does not own that variable. An object of the wrong type
        // throws ClassCastException at the cast.
        if (99 == variableId) {
            // delegate
            setDelegate((com.renvotra.databinding.delegates.PanelItemUserDelegate) variable);
        } else if (660 == variableId) {
            // viewModel
            setViewModel((com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.PanelItemUserDelegate Delegate) {
        // Registration runs before the field is assigned. It moves the change listener from the
        // previous delegate to the new one (or drops it for null), so that later property changes
        // arrive in onFieldChange as slot 2. Bit 0x4 is part of every delegate mask in
        // executeBindings, so every derived value is read again.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel ViewModel) {
        // The view model is not registered for changes. Its bit 0x80 lies outside the 0x7f7f mask,
        // so setting it changes no view; the field is read only when a click arrives.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so the children observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from. Each slot maps to a handler
        // that sets a dirty bit. An unknown slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeDelegateSystemMsgDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
            case 1:
                return onChangeDelegateArmDisarmDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
            case 2:
                return onChangeDelegate((com.renvotra.databinding.delegates.PanelItemUserDelegate) object, fieldId);
            case 3:
                return onChangeDelegateRecordingsLiveDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
            case 4:
                return onChangeDelegateEventsDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
            case 5:
                return onChangeDelegateAlarmDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
            case 6:
                return onChangeDelegateCallDelegate((com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDelegateSystemMsgDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        // Field id 0 is the change-everything id. It sets 0x1, so the next pass calls
        // getSystemMsgDelegate again, re-registers slot 0 and passes the result to mboundView33.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1: bit 0x2 re-reads the arm/disarm sub-delegate and passes it to
     * mboundView32.
     */
    private boolean onChangeDelegateArmDisarmDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each delegate property id to its own bit, so only the affected block runs. For example,
     * a userName change (644) sets 0x100, which matches only mask 0x4104: getUserName is read and
     * pushed to mboundView11. A change with id 0 sets 0x4, and that re-runs every block.
     * Sub-delegate property ids share their bits with the matching slot handlers; for example,
     * systemMsgDelegate (590) and slot 0 both set 0x1.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.PanelItemUserDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 644) {
            // userName
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 110) {
            // displayUserCode
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 9) {
            // alarmDelegate
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 29) {
            // armDisarmDelegate
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 590) {
            // systemMsgDelegate
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 187) {
            // haveDoorbells
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 126) {
            // doorbellType
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 57) {
            // callDelegate
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 449) {
            // recordingsLiveDelegate
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 150) {
            // eventsDelegate
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 478) {
            // showApplyAll
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 267) {
            // isMaster
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: bit 0x8 re-reads the recordings-live sub-delegate for mboundView62.
     */
    private boolean onChangeDelegateRecordingsLiveDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10 re-reads the events sub-delegate for mboundView63.
     */
    private boolean onChangeDelegateEventsDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: bit 0x20 re-reads the alarm sub-delegate for mboundView31.
     */
    private boolean onChangeDelegateAlarmDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: bit 0x40 re-reads the call sub-delegate for mboundView61.
     */
    private boolean onChangeDelegateCallDelegate(com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.PanelItemUserDelegate Delegate = mDelegate;
        com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel viewModel = mViewModel;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateSystemMsgDelegate = null;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateArmDisarmDelegate = null;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateRecordingsLiveDelegate = null;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateEventsDelegate = null;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateAlarmDelegate = null;
        com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate DelegateCallDelegate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDelegateUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDelegateDoorbellType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDelegateDisplayUserCode = null;
        int DelegateShowApplyAllViewVISIBLEViewGONE = 0;
        int DelegateHaveDoorbellsViewVISIBLEViewGONE = 0;
        int DelegateIsMasterViewGONEViewVISIBLE = 0;
        int DelegateNotIsMasterViewVISIBLEViewGONE = 0;

        // 0x7f7f covers 0x1 to 0x40 and 0x100 to 0x4000 but leaves out 0x80. A view-model-only
        // change therefore skips all reads.
        if ((dirtyFlags & 0x7f7fL) != 0) {
            // Each mask is 0x4000, plus 0x4, plus one property bit. For example, 0x4005 fires on a
            // full rebind, a new delegate or a system-message change. With a null delegate the
            // local stays null, updateRegistration drops the slot-0 listener, and the child
            // receives null.
            if ((dirtyFlags & 0x4005L) != 0) {
                if (Delegate != null) {
                    // read delegate.systemMsgDelegate
                    DelegateSystemMsgDelegate = Delegate.getSystemMsgDelegate();
                }
                updateRegistration(0, DelegateSystemMsgDelegate);
            }
            if ((dirtyFlags & 0x4006L) != 0) {
                if (Delegate != null) {
                    // read delegate.armDisarmDelegate
                    DelegateArmDisarmDelegate = Delegate.getArmDisarmDelegate();
                }
                updateRegistration(1, DelegateArmDisarmDelegate);
            }
            // showApplyAll defaults to false when the delegate is null, so the apply-all frame
            // becomes GONE.
            if ((dirtyFlags & 0x5004L) != 0) {
                // read delegate.showApplyAll
                boolean delegateShowApplyAll = false;
                if (Delegate != null) {
                    delegateShowApplyAll = Delegate.getShowApplyAll();
                }
                if ((dirtyFlags & 0x5004L) != 0) {
                    if (delegateShowApplyAll) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read delegate.showApplyAll ? View.VISIBLE : View.GONE
                DelegateShowApplyAllViewVISIBLEViewGONE = ((delegateShowApplyAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null delegate, doorbellType stays null, and mboundView7 is then given null
            // text.
            if ((dirtyFlags & 0x4804L) != 0) {
                if (Delegate != null) {
                    // read delegate.doorbellType
                    androidxDatabindingViewDataBindingSafeUnboxDelegateDoorbellType = Delegate.getDoorbellType();
                }
            }
            if ((dirtyFlags & 0x400cL) != 0) {
                if (Delegate != null) {
                    // read delegate.recordingsLiveDelegate
                    DelegateRecordingsLiveDelegate = Delegate.getRecordingsLiveDelegate();
                }
                updateRegistration(3, DelegateRecordingsLiveDelegate);
            }
            if ((dirtyFlags & 0x4014L) != 0) {
                if (Delegate != null) {
                    // read delegate.eventsDelegate
                    DelegateEventsDelegate = Delegate.getEventsDelegate();
                }
                updateRegistration(4, DelegateEventsDelegate);
            }
            if ((dirtyFlags & 0x4024L) != 0) {
                if (Delegate != null) {
                    // read delegate.alarmDelegate
                    DelegateAlarmDelegate = Delegate.getAlarmDelegate();
                }
                updateRegistration(5, DelegateAlarmDelegate);
            }
            if ((dirtyFlags & 0x4104L) != 0) {
                if (Delegate != null) {
                    // read delegate.userName
                    androidxDatabindingViewDataBindingSafeUnboxDelegateUserName = Delegate.getUserName();
                }
            }
            // Worked example: isMaster true gives GONE for mboundView111 and GONE for
            // mboundView121 (since !true selects GONE); false makes both VISIBLE. A null delegate
            // counts as false.
            if ((dirtyFlags & 0x6004L) != 0) {
                // read delegate.isMaster
                boolean delegateIsMaster = false;
                if (Delegate != null) {
                    delegateIsMaster = Delegate.getIsMaster();
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (delegateIsMaster) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // read !delegate.isMaster
                boolean notDelegateIsMaster = !delegateIsMaster;
                // read delegate.isMaster ? View.GONE : View.VISIBLE
                DelegateIsMasterViewGONEViewVISIBLE = ((delegateIsMaster) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (notDelegateIsMaster) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read !delegate.isMaster ? View.VISIBLE : View.GONE
                DelegateNotIsMasterViewVISIBLEViewGONE = ((notDelegateIsMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // haveDoorbells decides whether the slot-6 container, which holds the call, recordings
            // and events items, is VISIBLE or GONE. A null delegate gives GONE.
            if ((dirtyFlags & 0x4404L) != 0) {
                // read delegate.haveDoorbells
                boolean delegateHaveDoorbells = false;
                if (Delegate != null) {
                    delegateHaveDoorbells = Delegate.getHaveDoorbells();
                }
                if ((dirtyFlags & 0x4404L) != 0) {
                    if (delegateHaveDoorbells) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read delegate.haveDoorbells ? View.VISIBLE : View.GONE
                DelegateHaveDoorbellsViewVISIBLEViewGONE = ((delegateHaveDoorbells) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                if (Delegate != null) {
                    // read delegate.displayUserCode
                    androidxDatabindingViewDataBindingSafeUnboxDelegateDisplayUserCode = Delegate.getDisplayUserCode();
                }
            }
            if ((dirtyFlags & 0x4044L) != 0) {
                if (Delegate != null) {
                    // read delegate.callDelegate
                    DelegateCallDelegate = Delegate.getCallDelegate();
                }
                updateRegistration(6, DelegateCallDelegate);
            }
        }
        // Runs only on a full rebind. These translated labels, divider flags and click listeners
        // do not depend on the delegate, so a property change leaves them alone.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.apply_permissions_push_all_users));
            this.mboundView11.setOnClick(mCallback26);
            this.mboundView11.setShowDivider(true);
            this.mboundView11.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.layout_hint_user_name));
            this.mboundView111.setOnClickListener(mCallback29);
            this.mboundView12.setOnClick(mCallback27);
            this.mboundView12.setShowDivider(false);
            this.mboundView12.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.layout_enter_user_code));
            this.mboundView121.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.delete_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.edit_user_info));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.security_tab));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.push_notifications));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.permissions_push));
            this.mboundView9.setOnClickListener(mCallback28);
        }
        // The apply phase tests the same masks as the read phase, so each view receives only a
        // value computed in this pass. Views whose bits are clear keep their current content.
        if ((dirtyFlags & 0x4104L) != 0) {
            this.mboundView11.setValue(androidxDatabindingViewDataBindingSafeUnboxDelegateUserName);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView111.setVisibility(DelegateIsMasterViewGONEViewVISIBLE);
            this.mboundView121.setVisibility(DelegateNotIsMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            this.mboundView12.setValue(androidxDatabindingViewDataBindingSafeUnboxDelegateDisplayUserCode);
        }
        if ((dirtyFlags & 0x4024L) != 0) {
            this.mboundView31.setDelegate(DelegateAlarmDelegate);
        }
        if ((dirtyFlags & 0x4006L) != 0) {
            this.mboundView32.setDelegate(DelegateArmDisarmDelegate);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.mboundView33.setDelegate(DelegateSystemMsgDelegate);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            this.mboundView6.setVisibility(DelegateHaveDoorbellsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            this.mboundView61.setDelegate(DelegateCallDelegate);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            this.mboundView62.setDelegate(DelegateRecordingsLiveDelegate);
        }
        if ((dirtyFlags & 0x4014L) != 0) {
            this.mboundView63.setDelegate(DelegateEventsDelegate);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxDelegateDoorbellType);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            this.mboundView9.setVisibility(DelegateShowApplyAllViewVISIBLEViewGONE);
        }
        // The children run their own pending bindings last, after this pass has pushed them their
        // new delegates, values and titles, so they render those in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView31);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView32);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView33);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView61);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView62);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView63);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case copies the field
        // into a local and null-checks that local. A click that arrives while the field is null is
        // ignored.
        switch (sourceId) {
            // Id 5 comes from mboundView121 and goes to the delegate, while id 4, the other delete
            // row, goes to the view model.
            case 5: {
                // localize variables for thread safety
                // delegate
                com.renvotra.databinding.delegates.PanelItemUserDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;


                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onDeleteClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClick();
                }
                break;
            }
            // Id 3 comes from the apply-all frame mboundView9.
            case 3: {
                // localize variables for thread safety
                // delegate
                com.renvotra.databinding.delegates.PanelItemUserDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;


                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onApplyAllClick();
                }
                break;
            }
            // Id 2 comes from the user-code row mboundView12.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUserCodeClick();
                }
                break;
            }
            // Id 1 comes from the user-name row mboundView11.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUserNameClick();
                }
                break;
            }
        }
    }
}
