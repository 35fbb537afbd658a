/*
 * Binds the doorbell-configuration switch layout. The title drives the name text, the click
 * listener is set on the root layout, and the delegate drives the switch's checked state and
 * installer flag. Setters and delegate change events set bits in mDirtyFlags, and executeBindings
 * applies only the flagged parts. The bits are 0x1 for a new delegate, 0x2 for a title, 0x4 for a
 * click listener, 0x8 and 0x10 for delegate fields 259 and 305, and 0x20 for a full invalidate.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewDoorBellConfigSwitchBindingImpl extends ViewDoorBellConfigSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewDoorBellConfigSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 switch name, 2 switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        this.switchName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used by executeBindings, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 617, 386 and 99 go to the title, click and delegate setters. Other ids
        // return false.
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate Delegate) {
        // Re-targets observation to the new delegate, so its field changes come back through
        // onFieldChange under local id 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate Delegate, int fieldId) {
        // Field 0 means the whole delegate changed (0x1), 259 maps to 0x8 and 305 maps to 0x10.
        // Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        com.renvotra.databinding.delegates.DoorBellConfigurationSwitchDelegate delegate = mDelegate;
        boolean delegateIsSwitchedOn = false;
        boolean delegateIsInstaller = false;

        // 0x31 is a new delegate, field 305 or invalidate. For example, a field-305 event sets
        // 0x10 and refreshes only the checked state, because 0x10 & 0x29 is 0.
        if ((dirtyFlags & 0x31L) != 0) {



                if (delegate != null) {
                    // read delegate.isSwitchedOn
                    delegateIsSwitchedOn = delegate.getIsSwitchedOn();
                }
        }
        // 0x29 is a new delegate, field 259 or invalidate. With no delegate both flags stay false.
        if ((dirtyFlags & 0x29L) != 0) {



                if (delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = delegate.getIsInstaller();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 is a new listener or invalidate. The listener goes on the root layout, not on
            // the switch.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.switchBtn, delegateIsInstaller);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This binding registers no listener on the switch, so a toggle by the user is not
            // written back to the delegate here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateIsSwitchedOn);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // 0x22 is a new title or invalidate. A null title is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchName, title);
        }
    }
}
