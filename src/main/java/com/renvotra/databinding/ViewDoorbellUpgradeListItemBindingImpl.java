/*
 * Keeps one doorbell upgrade list row in step with an observable DoorbellUpgradeListItemDelegate.
 * setDelegate starts observing the delegate, and each property change it reports sets one bit in
 * mDirtyFlags. requestRebind then leads to executeBindings, which calls only the getters behind
 * the set bits and pushes their values into labels, visibilities, a progress bar and an arrow
 * rotation. Some visibilities combine several properties, so isOnline and isUpdating are read
 * again when a branch needs them but their own group was not dirty. Clicks on the row, the update
 * button and the revert text reach _internalCallbackOnClick as source ids 1, 2 and 3, which
 * forward them to whatever delegate is current. mDirtyFlags is read and changed under the
 * binding's own lock.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewDoorbellUpgradeListItemBindingImpl extends ViewDoorbellUpgradeListItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression of their own go to fixed slots 15 to 18 of the
        // bindings array, after the tagged slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoContainer, 15);
        sViewsWithIds.put(butterknife.R.id.icon, 16);
        sViewsWithIds.put(R.id.labelContainer, 17);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view that mapBindings placed in slot N, and the row's root
     * is slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ViewDoorbellUpgradeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, one for each tagged or listed view, and the
        // private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellUpgradeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0 is used, by the delegate.
        // The six views passed here are stored by the superclass in its own parameter order, so
        // the slot numbers must match that order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once each view has been captured, and setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.updateBtn.setTag(null);
        this.updateInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // The numbers in the field names are not the source ids. mCallback99 carries id 1 and goes
        // on the root, mCallback100 carries id 2 and goes on updateBtn, and mCallback101 carries
        // id 3 and goes on the revert text in slot 14.
        mCallback99 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // A full invalidation here makes the first executeBindings pass set every view, including
        // the listeners and the translated labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask in executeBindings
                // includes 0x8000. This one bit therefore refreshes every view and covers any bits
                // that were pending.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while a change waits for executeBindings, which resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 99 is known here, the same id that setDelegate announces. A value of
        // another type for id 99 fails the cast. Any other id returns false and stores nothing.
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate Delegate) {
        // updateRegistration moves observation of local slot 0 to the new delegate, so its
        // property changes reach onFieldChange. Bit 0x1 is in every mask except the invalidate-all
        // one. So every view driven by the delegate refreshes, while the listeners and translated
        // labels stay as they are.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 99 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate Delegate, int fieldId) {
        // Field id 0 means every property changed. It sets the delegate bit, which reaches every
        // view driven by the delegate. Each other known id sets only its own bit, and an unknown
        // id returns false. For example, id 329 sets 0x2, so only the block with mask 0x8003 runs
        // and only the text in slot 1 is set.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            // label
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 626) {
            // typeName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 470) {
            // serialNumber
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 511) {
            // showOffLineIcon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // isOnline
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 655) {
            // version
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 277) {
            // isOpen
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 309) {
            // isUpdating
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 634) {
            // updateState
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 633) {
            // updateProgressText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 632) {
            // updateProgress
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // hasUpdates
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 665) {
            // whatsNew
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // canRevert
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that lands during binding
            // then sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDelegate is read once, so the whole pass uses one delegate even if setDelegate runs in
        // the meantime. With a null delegate every value below keeps its default: text is null,
        // progress is 0 and every flag is false.
        DoorbellUpgradeListItemDelegate delegate = mDelegate;
        java.lang.String delegateLabel = null;
        java.lang.String delegateTypeName = null;
        java.lang.String delegateSerialNumber = null;
        java.lang.String delegateVersion = null;
        java.lang.String delegateUpdateState = null;
        java.lang.String delegateUpdateProgressText = null;
        java.lang.String delegateWhatsNew = null;
        int delegateUpdateProgress = 0;
        boolean delegateIsOnline = false;
        boolean delegateCanRevert = false;
        boolean delegateShowOffLineIcon = false;
        boolean delegateHasUpdates = false;
        boolean delegateIsUpdating = false;
        boolean delegateIsOpen = false;
        // Each of these locals holds the resolved visibility, rotation or boolean for one view. It
        // is computed only when a mask says that view needs updating.
        int delegateIsOnlineViewGONEViewVISIBLE = 0;
        int delegateIsOpenInt90IntMinus90 = 0;
        int delegateIsOpenViewVISIBLEViewGONE = 0;
        int delegateIsUpdatingViewVISIBLEViewGONE = 0;
        boolean notDelegateIsOnline = false;
        boolean notDelegateIsUpdating = false;
        boolean delegateCanRevertAndNotDelegateIsUpdating = false;
        int delegateCanRevertAndNotDelegateIsUpdatingViewVISIBLEViewGONE = 0;
        boolean delegateShowOffLineIconAndNotDelegateIsOnline = false;
        int delegateShowOffLineIconAndNotDelegateIsOnlineViewVISIBLEViewGONE = 0;
        boolean delegateHasUpdatesAndNotDelegateIsUpdating = false;
        boolean delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnline = false;
        int delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnlineViewVISIBLEViewGONE = 0;

        // 0xffff covers the fifteen delegate bits plus invalidate-all. Bits above 0xffff record
        // branch choices, and only this pass sets them, in its local copy.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0x8021 means invalidate-all, delegate or isOnline. The inner test repeats the outer
            // one, and the bit that is set records which branch isOnline took.
            if ((dirtyFlags & 0x8021L) != 0) {
                if (delegate != null) {
                    delegateIsOnline = delegate.getIsOnline();
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                    if (delegateIsOnline) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The version text in slot 5 is hidden while online and shown while offline.
                delegateIsOnlineViewGONEViewVISIBLE = ((delegateIsOnline) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xc101 means invalidate-all, delegate, isUpdating or canRevert. canRevert is read
            // whenever isUpdating changes because the revert text depends on both. A true value
            // sets 0x8000000 so that isUpdating is read further down.
            if ((dirtyFlags & 0xc101L) != 0) {
                if (delegate != null) {
                    delegateCanRevert = delegate.getCanRevert();
                }
                if ((dirtyFlags & 0xc101L) != 0) {
                    if (delegateCanRevert) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                if (delegate != null) {
                    delegateLabel = delegate.getLabel();
                }
            }
            // 0x8031 adds showOffLineIcon to the isOnline group. A true value sets 0x800000000 so
            // that isOnline is read further down even when only showOffLineIcon changed.
            if ((dirtyFlags & 0x8031L) != 0) {
                if (delegate != null) {
                    delegateShowOffLineIcon = delegate.getShowOffLineIcon();
                }
                if ((dirtyFlags & 0x8031L) != 0) {
                    if (delegateShowOffLineIcon) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (delegate != null) {
                    delegateUpdateState = delegate.getUpdateState();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (delegate != null) {
                    delegateWhatsNew = delegate.getWhatsNew();
                }
            }
            // isOpen drives two views: the arrow in slot 6 turns to 90 when open and -90 when
            // closed, and updateInfo is shown only when open.
            if ((dirtyFlags & 0x8081L) != 0) {
                if (delegate != null) {
                    delegateIsOpen = delegate.getIsOpen();
                }
                if ((dirtyFlags & 0x8081L) != 0) {
                    if (delegateIsOpen) {
                            dirtyFlags |= 0x20000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x1000000L;
                    }
                }
                delegateIsOpenInt90IntMinus90 = ((delegateIsOpen) ? (90) : (-90));
                delegateIsOpenViewVISIBLEViewGONE = ((delegateIsOpen) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                if (delegate != null) {
                    delegateUpdateProgressText = delegate.getUpdateProgressText();
                }
            }
            // 0x9121 joins hasUpdates, isUpdating and isOnline, the three inputs of the update
            // button. A true value sets 0x2000000000 so that isUpdating is read further down.
            if ((dirtyFlags & 0x9121L) != 0) {
                if (delegate != null) {
                    delegateHasUpdates = delegate.getHasUpdates();
                }
                if ((dirtyFlags & 0x9121L) != 0) {
                    if (delegateHasUpdates) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                if (delegate != null) {
                    delegateUpdateProgress = delegate.getUpdateProgress();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (delegate != null) {
                    delegateIsUpdating = delegate.getIsUpdating();
                }
                if ((dirtyFlags & 0x8101L) != 0) {
                    if (delegateIsUpdating) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The progress row in slot 7 is visible only while an update runs.
                delegateIsUpdatingViewVISIBLEViewGONE = ((delegateIsUpdating) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                if (delegate != null) {
                    delegateTypeName = delegate.getTypeName();
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (delegate != null) {
                    delegateVersion = delegate.getVersion();
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (delegate != null) {
                    delegateSerialNumber = delegate.getSerialNumber();
                }
            }
        }

        // showOffLineIcon is set, so the offline state is needed
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (delegate != null) {
                delegateIsOnline = delegate.getIsOnline();
            }
            // Example: only showOffLineIcon changed, so the flags hold 0x10. 0x8031 matched above
            // but 0x8021 did not, so isOnline is first read here, and this test fails without
            // setting a branch bit.
            if ((dirtyFlags & 0x8021L) != 0) {
                if (delegateIsOnline) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // The negation is only needed when showOffLineIcon is true. Otherwise
            // notDelegateIsOnline stays false, and the conjunction below already yields false.
            notDelegateIsOnline = !delegateIsOnline;
        }
        // hasUpdates or canRevert is set, so the updating state is needed
        if ((dirtyFlags & 0x2008000000L) != 0) {
            if (delegate != null) {
                delegateIsUpdating = delegate.getIsUpdating();
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (delegateIsUpdating) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            notDelegateIsUpdating = !delegateIsUpdating;
        }
        if ((dirtyFlags & 0xc101L) != 0) {
            // The revert text shows only when canRevert is true and no update runs. canRevert true
            // with isUpdating false gives VISIBLE, and isUpdating true gives GONE.
            delegateCanRevertAndNotDelegateIsUpdating = ((delegateCanRevert) ? (notDelegateIsUpdating) : (false));
            if ((dirtyFlags & 0xc101L) != 0) {
                if (delegateCanRevertAndNotDelegateIsUpdating) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            delegateCanRevertAndNotDelegateIsUpdatingViewVISIBLEViewGONE = ((delegateCanRevertAndNotDelegateIsUpdating) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8031L) != 0) {
            // The offline icon in slot 4 shows only when showOffLineIcon is true and isOnline is
            // false.
            delegateShowOffLineIconAndNotDelegateIsOnline = ((delegateShowOffLineIcon) ? (notDelegateIsOnline) : (false));
            if ((dirtyFlags & 0x8031L) != 0) {
                if (delegateShowOffLineIconAndNotDelegateIsOnline) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            delegateShowOffLineIconAndNotDelegateIsOnlineViewVISIBLEViewGONE = ((delegateShowOffLineIconAndNotDelegateIsOnline) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9121L) != 0) {
            delegateHasUpdatesAndNotDelegateIsUpdating = ((delegateHasUpdates) ? (notDelegateIsUpdating) : (false));
            if ((dirtyFlags & 0x9121L) != 0) {
                if (delegateHasUpdatesAndNotDelegateIsUpdating) {
                        // Bit 0x20000000 marks hasUpdates true and not updating, the one case in
                        // which isOnline still has to be known.
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // updates are pending and not running, so the online state is needed
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (delegate != null) {
                delegateIsOnline = delegate.getIsOnline();
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (delegateIsOnline) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x9121L) != 0) {
            // The update button shows only when hasUpdates is true, isUpdating is false and
            // isOnline is true. Any other combination, or a null delegate, gives GONE.
            delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnline = ((delegateHasUpdatesAndNotDelegateIsUpdating) ? (delegateIsOnline) : (false));
            if ((dirtyFlags & 0x9121L) != 0) {
                if (delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnline) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnlineViewVISIBLEViewGONE = ((delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnline) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full invalidation attaches the listeners and sets the translated labels, since
        // neither depends on the delegate. A delegate swap leaves them in place, and clicks still
        // reach the new delegate through mDelegate.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback99);
            this.mboundView14.setOnClickListener(mCallback101);
            TextViewBindingAdapter.setText(this.mboundView14, TranslationManager.getString(R.string.revert_to_previous_version));
            this.updateBtn.setOnClickListener(mCallback100);
            TextViewBindingAdapter.setText(this.updateBtn, TranslationManager.getString(R.string.update_lower_case));
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, delegateLabel);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.mboundView10.setProgress(delegateUpdateProgress);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, delegateWhatsNew);
        }
        if ((dirtyFlags & 0xc101L) != 0) {
            this.mboundView14.setVisibility(delegateCanRevertAndNotDelegateIsUpdatingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, delegateTypeName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, delegateSerialNumber);
        }
        if ((dirtyFlags & 0x8031L) != 0) {
            this.mboundView4.setVisibility(delegateShowOffLineIconAndNotDelegateIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, delegateVersion);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.mboundView5.setVisibility(delegateIsOnlineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            // View.setRotation exists only from API level 11, so older builds skip the rotation
            // but still toggle updateInfo.
            if (getBuildSdkInt() >= 11) {
                this.mboundView6.setRotation(delegateIsOpenInt90IntMinus90);
            }
            this.updateInfo.setVisibility(delegateIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.mboundView7.setVisibility(delegateIsUpdatingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, delegateUpdateState);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, delegateUpdateProgressText);
        }
        if ((dirtyFlags & 0x9121L) != 0) {
            this.updateBtn.setVisibility(delegateHasUpdatesAndNotDelegateIsUpdatingAndDelegateIsOnlineViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.DoorbellUpgradeListItemDelegate delegate = null;

        // Each case reads mDelegate at click time and does nothing when no delegate is set. An
        // unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                delegate = mDelegate;
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onViewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                delegate = mDelegate;
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onUpdateBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                delegate = mDelegate;
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    delegate.onRevertBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.label
        flag 2 (0x4L): delegate.typeName
        flag 3 (0x8L): delegate.serialNumber
        flag 4 (0x10L): delegate.showOffLineIcon
        flag 5 (0x20L): delegate.isOnline
        flag 6 (0x40L): delegate.version
        flag 7 (0x80L): delegate.isOpen
        flag 8 (0x100L): delegate.isUpdating
        flag 9 (0x200L): delegate.updateState
        flag 10 (0x400L): delegate.updateProgressText
        flag 11 (0x800L): delegate.updateProgress
        flag 12 (0x1000L): delegate.hasUpdates
        flag 13 (0x2000L): delegate.whatsNew
        flag 14 (0x4000L): delegate.canRevert
        flag 15 (0x8000L): invalidate all
        flags 16 and up: branches of the conditional expressions
    flag mapping end*/
}
