/*
 * Keeps one notification settings row in step with a NotificationSettingsItemDelegate: label and
 * description text, visibility of the description, divider and restricted note, and the switch's
 * checked state and alpha. setDelegate or setVariable stores the delegate and subscribes to it.
 * Each property change the delegate then reports arrives in onFieldChange, which sets one bit in
 * mDirtyFlags. requestRebind leads to executeBindings, which takes and clears those bits under the
 * object lock and touches only the views whose mask overlaps them. Bit 0x1 refreshes every
 * delegate-driven view, and 0x100 refreshes everything, including the restricted text.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewNotificationSettingsItemBindingImpl extends ViewNotificationSettingsItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views kept only for their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slots 0, 1, 2 and 5 of the bindings array: the root layout, label, description and divider.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ViewNotificationSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns six views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNotificationSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the delegate is observed, at local id 0. Slot 3 is the
        // restricted note and slot 4 the switch, both held by the base type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.restricted.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which is also the only pass that sets the restricted text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. That is enough because 0x100
                // alone satisfies every mask in executeBindings, so any bits already pending are
                // covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 99 is the delegate's variable id. Any other id is refused with false, so the caller
            // can tell the value was not applied.
            if (99 == variableId) {
                setDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate Delegate) {
        // Moves the change listener from the old delegate to this one at local id 0; passing null
        // only drops the old subscription.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every delegate-driven mask, so a new delegate causes all of them
            // to be reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 99 changed, then schedules the pass.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so changes reported under any other id are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR values of the delegate's bindable properties
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate Delegate, int fieldId) {
        // Id 0 means the whole delegate changed and gets the same bit as a new delegate. Each
        // other id maps one property to the mask that reads it in executeBindings: 329 label, 100
        // description, 170 hasDescription, 288 isRestricted, 236 isChecked, 250 isEnabled, 172
        // hasDivider. Returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives mid-pass sets fresh bits and
        // gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the delegate is null: switch unchecked at alpha 0.5,
        // description and restricted note GONE, divider INVISIBLE, and label and description text
        // null.
        boolean isChecked = false;
        float norDelegateAlpha = 0f;
        com.renvotra.gold.dataBinding.delegates.NotificationSettingsItemDelegate delegate = mDelegate;
        int delegateHasDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String delegateDescription = null;
        int delegateHasDividerViewVISIBLEViewINVISIBLE = 0;
        int delegateIsRestrictedViewVISIBLEViewGONE = 0;
        java.lang.String delegateLabel = null;

        // 0x1ff is the union of all nine dirty bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x100. For example, a change to
            // isEnabled sets 0x40, which only 0x141 overlaps, so only the switch alpha is
            // recomputed and applied.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (delegate != null) {
                        // read delegate.isChecked
                        isChecked = delegate.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    // read delegate.hasDivider
                    boolean delegateHasDivider = false;
                    if (delegate != null) {
                        // read delegate.hasDivider
                        delegateHasDivider = delegate.getHasDivider();
                    }
                // The extra bits ORed in below record which branch was taken, and they go only
                // into the local copy, since mDirtyFlags was already cleared.
                if((dirtyFlags & 0x181L) != 0) {
                    if(delegateHasDivider) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read delegate.hasDivider ? View.VISIBLE : View.INVISIBLE
                    delegateHasDividerViewVISIBLEViewINVISIBLE = delegateHasDivider ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (delegate != null) {
                        // read delegate.label
                        delegateLabel = delegate.getLabel();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (delegate != null) {
                        // read delegate.description
                        delegateDescription = delegate.getDescription();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // read delegate.isEnabled
                    boolean delegateIsEnabled = false;
                    if (delegate != null) {
                        // read delegate.isEnabled
                        delegateIsEnabled = delegate.getIsEnabled();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(delegateIsEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read delegate.isEnabled ? 1.0f : 0.5f
                    norDelegateAlpha = delegateIsEnabled ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // read delegate.isRestricted
                    boolean delegateIsRestricted = false;
                    if (delegate != null) {
                        // read delegate.isRestricted
                        delegateIsRestricted = delegate.getIsRestricted();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(delegateIsRestricted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read delegate.isRestricted ? View.VISIBLE : View.GONE
                    delegateIsRestrictedViewVISIBLEViewGONE = delegateIsRestricted ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    // read delegate.hasDescription
                    boolean delegateHasDescription = false;
                    if (delegate != null) {
                        // read delegate.hasDescription
                        delegateHasDescription = delegate.getHasDescription();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(delegateHasDescription) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read delegate.hasDescription ? View.VISIBLE : View.GONE
                    delegateHasDescriptionViewGONEViewVISIBLE = delegateHasDescription ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // All reads finish before any write, and the same masks are used again, so each view is
        // set at most once per pass.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateLabel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateDescription);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setVisibility(delegateHasDescriptionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setVisibility(delegateHasDividerViewVISIBLEViewINVISIBLE);
        }
        // The restricted text depends on no delegate property, so only a full refresh sets it.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restricted, TranslationManager.getString(R.string.restricted_by_master));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.restricted.setVisibility(delegateIsRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, isChecked);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // View.setAlpha exists from API level 11, so older platforms skip the dimming.
            if(getBuildSdkInt() >= 11) {
                this.switchBtn.setAlpha(norDelegateAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
