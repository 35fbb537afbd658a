/*
 * Binds the general sound settings screen. A GeneralSoundDelegate supplies eight
 * SiteSoundItemDelegate items that go to eight included sound-row bindings. It also supplies a
 * doorbell flag that shows or hides the second group of rows, and a reset row sends its clicks to
 * the view model. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the delegate
 * properties whose bits are set, moves observers onto the items it read, pushes values into views
 * and child rows, and then flushes each child binding. The delegate is observed in slot 8 and each
 * item in slots 0 to 7, so a change reported by either one marks the same row dirty.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implements the callback Listener so the reset row's click comes back into this binding through
 * _internalCallbackOnClick.
 */
public class FragmentGeneralSoundBindingImpl extends FragmentGeneralSoundBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: index 0 is the scroll view root, 1 to 7 are the plain bound
        // views, 8 to 15 are the included rows and 16 is the info image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The five rows included inside the container at index 1 fill slots 8 to 12, all inflated
        // from the same row layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_row_sound", "view_row_sound", "view_row_sound", "view_row_sound", "view_row_sound"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.view_row_sound, R.layout.view_row_sound, R.layout.view_row_sound, R.layout.view_row_sound, R.layout.view_row_sound});
        // The three rows inside the container at index 4 fill slots 13 to 15, so hiding that
        // container hides all three.
        sIncludes.setIncludes(4, 
            new String[] {"view_row_sound", "view_row_sound", "view_row_sound"},
            new int[] {13, 14, 15},
            new int[] {R.layout.view_row_sound, R.layout.view_row_sound, R.layout.view_row_sound});
        sViewsWithIds = new android.util.SparseIntArray();
        // info_img has an id but no binding expression, so it is found by id and stored in slot
        // 16.
        sViewsWithIds.put(R.id.info_img, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView11;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView12;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView13;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView14;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView41;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView42;
    @Nullable
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView43;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This is the only click listener, built in the constructor with source id 1, and it routes
     * back to this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public FragmentGeneralSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots (0 to 8) used by updateRegistration and onFieldChange;
        // slots 16 and 0 become the base class's image and scroll view fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the layout tag once the view has been located, and the same is done for each
        // plain bound view below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[8];
        // Links the child row binding to this one; each row later receives its own item delegate
        // in executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[9];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[10];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[11];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[12];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[14];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[15];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback257 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first pass reads every property, sets the static
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.GeneralSoundDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel ViewModel) {
        // Sets only bit 0x200, which the 0xdff mask in executeBindings leaves out, so no view is
        // refreshed; the click callback reads mViewModel at click time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.GeneralSoundDelegate Delegate) {
        // Observes the new delegate in slot 8 in place of the previous one, so later changes it
        // reports arrive through onFieldChange case 8.
        updateRegistration(8, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x100 is part of every row mask and of the doorbell mask, so a new delegate
            // makes all eight items and the doorbell flag be read again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateSystemMsgDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateMotionDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateEventsDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateAlarmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 4 :
                return onChangeDelegateArmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 5 :
                return onChangeDelegateMuteAllDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 6 :
                return onChangeDelegateDisarmDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 7 :
                return onChangeDelegateCallDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 8 :
                return onChangeDelegate((com.renvotra.databinding.delegates.GeneralSoundDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateSystemMsgDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        // Only a whole-object change (fieldId 0) marks this row dirty; a change to any other field
        // of the item returns false and triggers no rebind here. The next seven handlers follow
        // the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateMotionDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateEventsDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateAlarmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateArmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateMuteAllDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateDisarmDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateCallDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks the delegate bit, which re-reads everything. Each other
     * recognised field id marks only the bit it is mapped to. For example, 373 sets 0x20, so only
     * the mute-all item is re-read and pushed into mboundView11. Unknown ids return false.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.GeneralSoundDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 590) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // Id 186 sets the haveDoorbell bit, so only the visibility of the second group of rows
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delegateHaveDoorbellInt3Visible = 0;
        com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.GeneralSoundDelegate delegate = mDelegate;
        boolean delegateHaveDoorbell = false;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateSystemMsgDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateMotionDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateEventsDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateAlarmDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateArmDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateMuteAllDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateDisarmDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateCallDelegate = null;

        // 0xdff covers every bit from 0 to 11 except 0x200, the view model bit, because no view
        // reads the view model; a change to the view model alone skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each row mask combines the full-rebind bit 0x800, the delegate bit 0x100 and that
            // row's own bit. For example, 0x901 is 0x800 | 0x100 | 0x1, so the system message item
            // is re-read on a full rebind, on a new delegate or when that property changes.
            if ((dirtyFlags & 0x901L) != 0) {

                    // read delegate.systemMsgDelegate
                    delegateSystemMsgDelegate = null;
                // With a null delegate the item stays null; it is still registered and passed on,
                // so the row receives null.
                if (delegate != null) {
                    delegateSystemMsgDelegate = delegate.getSystemMsgDelegate();
                }
                // Moves the slot-0 observer onto the item just read, or drops it when the item is
                // null, so onFieldChange case 0 follows whatever item the delegate exposes now.
                updateRegistration(0, delegateSystemMsgDelegate);
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    // read delegate.motionDelegate
                    delegateMotionDelegate = null;
                if (delegate != null) {
                    delegateMotionDelegate = delegate.getMotionDelegate();
                }
                updateRegistration(1, delegateMotionDelegate);
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    // read delegate.eventsDelegate
                    delegateEventsDelegate = null;
                if (delegate != null) {
                    delegateEventsDelegate = delegate.getEventsDelegate();
                }
                updateRegistration(2, delegateEventsDelegate);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    // read delegate.alarmDelegate
                    delegateAlarmDelegate = null;
                if (delegate != null) {
                    delegateAlarmDelegate = delegate.getAlarmDelegate();
                }
                updateRegistration(3, delegateAlarmDelegate);
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    // read delegate.armDelegate
                    delegateArmDelegate = null;
                if (delegate != null) {
                    delegateArmDelegate = delegate.getArmDelegate();
                }
                updateRegistration(4, delegateArmDelegate);
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    // read delegate.muteAllDelegate
                    delegateMuteAllDelegate = null;
                if (delegate != null) {
                    delegateMuteAllDelegate = delegate.getMuteAllDelegate();
                }
                updateRegistration(5, delegateMuteAllDelegate);
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    // read delegate.disarmDelegate
                    delegateDisarmDelegate = null;
                if (delegate != null) {
                    delegateDisarmDelegate = delegate.getDisarmDelegate();
                }
                updateRegistration(6, delegateDisarmDelegate);
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    // read delegate.callDelegate
                    delegateCallDelegate = null;
                if (delegate != null) {
                    delegateCallDelegate = delegate.getCallDelegate();
                }
                updateRegistration(7, delegateCallDelegate);
            }
        // 0xd00 is 0x800 | 0x400 | 0x100, so a full rebind, a haveDoorbell change or a new
        // delegate recomputes the visibility. With a null delegate the flag stays false and the
        // group becomes GONE.
        if ((dirtyFlags & 0xd00L) != 0) {


                // read delegate.haveDoorbell
                delegateHaveDoorbell = false;
            if (delegate != null) {
                // read delegate.haveDoorbell
                delegateHaveDoorbell = delegate.getHaveDoorbell();
            }
            if((dirtyFlags & 0xd00L) != 0) {
                if(delegateHaveDoorbell) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read delegate.haveDoorbell ? View.VISIBLE : View.GONE
                delegateHaveDoorbellInt3Visible = ((delegateHaveDoorbell) ? (View.VISIBLE) : (View.GONE));
        }
        }
            // batch finished
            if ((dirtyFlags & 0x920L) != 0) {

                // Row order inside the container at index 1 is mute all, alarm, arm, disarm and
                // system messages. Each row gets its item only when its own mask matched, so rows
                // with no change keep what they had.
                this.mboundView11.setDelegate(delegateMuteAllDelegate);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                this.mboundView12.setDelegate(delegateAlarmDelegate);
            }
            if ((dirtyFlags & 0x910L) != 0) {

                this.mboundView13.setDelegate(delegateArmDelegate);
            }
            if ((dirtyFlags & 0x940L) != 0) {

                this.mboundView14.setDelegate(delegateDisarmDelegate);
            }
            if ((dirtyFlags & 0x901L) != 0) {

                this.mboundView15.setDelegate(delegateSystemMsgDelegate);
            }
            if ((dirtyFlags & 0x800L) != 0) {

                // The static texts and the reset listener are applied only on a full rebind
                // (0x800), so the translated strings are looked up again only when invalidateAll
                // runs.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(R.string.general_sound_info));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.security_tab));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbells));
                // mboundView6 is the reset row, and its clicks go through mCallback257 to the view
                // model's onResetClick.
                this.mboundView6.setOnClickListener(mCallback257);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.renvotra.gold.Managers.TranslationManager.getString(R.string.reset_to_default));
            }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Sets the visibility of the doorbell group container at index 4; its three rows below
            // still receive their items while it is GONE.
            this.mboundView4.setVisibility(delegateHaveDoorbellInt3Visible);
        }
            if ((dirtyFlags & 0x980L) != 0) {

                // The doorbell group holds the call, motion and events rows, in that order.
                this.mboundView41.setDelegate(delegateCallDelegate);
            }
            if ((dirtyFlags & 0x902L) != 0) {

                this.mboundView42.setDelegate(delegateMotionDelegate);
            }
            if ((dirtyFlags & 0x904L) != 0) {

                this.mboundView43.setDelegate(delegateEventsDelegate);
            }
        // Runs each child row's pending work at once, after its delegate was set above, so the
        // whole screen settles within this one pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback257, with source id 1, is the only callback;
        // copying mViewModel into a local first makes the null check and the call use the same
        // reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // When no view model is set, a click does nothing.
            viewModel.onResetClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.systemMsgDelegate
        flag 1 (0x2L): delegate.motionDelegate
        flag 2 (0x4L): delegate.eventsDelegate
        flag 3 (0x8L): delegate.alarmDelegate
        flag 4 (0x10L): delegate.armDelegate
        flag 5 (0x20L): delegate.muteAllDelegate
        flag 6 (0x40L): delegate.disarmDelegate
        flag 7 (0x80L): delegate.callDelegate
        flag 8 (0x100L): delegate
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): delegate.haveDoorbell
        flag 11 (0x800L): null
        flag 12 (0x1000L): delegate.haveDoorbell ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): delegate.haveDoorbell ? View.VISIBLE : View.GONE
    flag mapping end*/
}
