/*
 * Drives the IP-upgrade screen's views from an observable delegate. setDelegate registers the
 * delegate in observable slot 0, marks bit 0x1 and requests a rebind. Later property changes come
 * back through onFieldChange as more bits, and executeBindings takes a snapshot of the bits and
 * updates only the views whose mask matches. The delegate's updateComplete flag switches between
 * an up-to-date message with a check icon and a pending-updates message. The same delegate is
 * forwarded to an included list-item binding, whose invalidation, pending state and lifecycle
 * owner follow this binding's.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIpUpgradeBindingImpl extends FragmentIpUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped. The root in slot 0 contains an include of
        // view_ip_upgrade_item, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_ip_upgrade_item"},
            new int[] {4},
            new int[] {com.renvotra.R.layout.view_ip_upgrade_item});
        sViewsWithIds = new SparseIntArray();
        // topContainer is located by its id and stored in slot 5.
        sViewsWithIds.put(com.renvotra.R.id.topContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renvotra.databinding.ViewIpUpgradeItemBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentIpUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIpUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the delegate. bindings[5] and bindings[1] fill the base
        // class's topContainer and updatesCheck.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ViewIpUpgradeItemBinding) bindings[4];
        // Registers the included item binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.updatesCheck.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0xd, 0x9, 0x8), so the next pass sets every view and text.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, because it runs inside this binding's
        // executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 660 and 99 select the view model and the delegate. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.IpUpgradeListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and no
        // expression in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.IpUpgradeListItemDelegate Delegate) {
        // Subscribes to the new delegate in slot 0 in place of any earlier one, so its property
        // changes reach onFieldChange. Passing null only unregisters.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.IpUpgradeListItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole delegate changed (bit 0x1), which also re-sends it to the included
     * item. fieldId 630 sets bit 0x4, which only the visibility block reads. Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.IpUpgradeListItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 630) {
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.IpUpgradeListItemDelegate delegate = mDelegate;
        boolean delegateUpdateComplete = false;
        int delegateUpdateCompleteViewGONEViewVISIBLE = 0;
        int delegateUpdateCompleteViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                // A null delegate leaves updateComplete false, which shows the pending-updates
                // state.
                if (delegate != null) {
                    // read delegate.updateComplete
                    delegateUpdateComplete = delegate.getUpdateComplete();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(delegateUpdateComplete) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read delegate.updateComplete ? View.GONE : View.VISIBLE
                delegateUpdateCompleteViewGONEViewVISIBLE = ((delegateUpdateComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read delegate.updateComplete ? View.VISIBLE : View.GONE
                delegateUpdateCompleteViewVISIBLEViewGONE = ((delegateUpdateComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Runs only for bit 0x1 or 0x8. The included item gets the delegate when it is
                // replaced or on a full refresh, not when only bit 0x4 changes.
                this.mboundView01.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The texts are looked up through TranslationManager only on a full refresh, never on
            // delegate changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.all_devices_up_to_date_lower_case));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.one_updates_pending));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with updateComplete true, mboundView2 and updatesCheck are VISIBLE and
            // mboundView3 is GONE. With false, or with no delegate, each of the three is reversed.
            this.mboundView2.setVisibility(delegateUpdateCompleteViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(delegateUpdateCompleteViewGONEViewVISIBLE);
            this.updatesCheck.setVisibility(delegateUpdateCompleteViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
