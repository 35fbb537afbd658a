/*
 * Binds a record-section layout made of a root ConstraintLayout, a heading text view and the
 * record button held by the parent binding. setOnClick and setDelegate store their value, set a
 * bit in mDirtyFlags and request a rebind. Change events from the delegate, which is watched as
 * observable slot 0, come in through onFieldChange and set bits the same way. executeBindings then
 * takes and clears the flags and updates only the views whose bits are set. The bits are 0x1 for a
 * new delegate, 0x2 for a new click listener, 0x4 for delegate field 259 and 0x8 for a full
 * invalidate.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewDoorBellConfigRecordSectionBindingImpl extends ViewDoorBellConfigRecordSectionBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewDoorBellConfigRecordSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 is the root layout, 1 the heading text and 2 the
        // record button. No includes or id-only views are mapped, because both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigRecordSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and that one slot holds the delegate.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recordBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it is enough to bind everything, because both masks tested
                // in executeBindings (0xa and 0xd) include 0x8.
                mDirtyFlags = 0x8L;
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
        // Only the two known variable ids are handled. Any other id changes nothing and returns
        // false.
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Moves the change listener from the old delegate to the new one, so the new delegate's
        // notifications reach onFieldChange under local id 0.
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
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // Field id 0 means the whole delegate changed, which is treated like a replacement (0x1).
        // Field 259 marks only 0x4. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // binding pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;
        int delegateIsInstallerViewGONEViewVISIBLE = 0;
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;
        boolean delegateIsInstaller = false;

        // 0xa is 0x2 (new listener) or 0x8 (invalidate).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null onClick leaves the local listener null, so the button ends up with no
                // click listener.
                if (onClick != null) {
                    // read onClick::onClickListener
                    onClickOnClickAndroidViewViewOnClickListener = (mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener;
                    // Reuses one wrapper instance for every rebind and just points it at the
                    // current listener.
                    onClickOnClickAndroidViewViewOnClickListener = onClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
                }
        }
        // 0xd is 0x1, 0x4 or 0x8. For example, a field-259 change sets 0x4: 0x4 & 0xd is nonzero,
        // so visibility is computed again, while 0x4 & 0xa is 0, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no delegate, isInstaller stays false and the button is shown.
                if (delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = delegate.getIsInstaller();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(delegateIsInstaller) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read delegate.isInstaller ? View.GONE : View.VISIBLE
                delegateIsInstallerViewGONEViewVISIBLE = ((delegateIsInstaller) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two fixed labels are looked up through TranslationManager only on a full
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.recording_settings));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.recordings));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recordBtn.setVisibility(delegateIsInstallerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.recordBtn.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than a
            // wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to whatever listener was last stored by setValue.
            this.value.onClick(arg0); 
        }
    }
}
