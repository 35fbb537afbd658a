/*
 * Implements the edit binding. Four setters and two observed objects feed a bit set of dirty
 * flags, and executeBindings turns those flags into text, visibility, enabled state, the installer
 * flag and a click listener on the layout's views. The delegate is registered as observed slot 0
 * and its areaDelegate as slot 1, so property changes on either arrive in onFieldChange, which
 * maps the property id to a dirty bit. Every path ends in a rebind request; the pass copies and
 * clears the flags under the object lock and recomputes only the outputs whose mask matches.
 * invalidateAll sets bit 0x80, which every mask includes, and the constructor calls it so the
 * first pass writes everything.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDoorBellEditBindingImpl extends ViewDoorBellEditBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewDoorBellEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: the root at index 0, then editName, itemSelected and itemSelectedOffline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observed slots: 0 for the delegate and 1 for
        // its areaDelegate.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.editName.setTag(null);
        this.itemSelected.setTag(null);
        this.itemSelectedOffline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending bits; 0x80 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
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
        // These ids match the notifications the setters below send; an unknown id leaves state
        // unchanged and returns false.
        if (649 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellDetailsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellDetailsDelegate Delegate) {
        // Puts the new delegate in observed slot 0, replacing the previous registration, so its
        // property changes reach onFieldChange with localFieldId 0.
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
        // Slot numbers are the ones given to updateRegistration: 0 from setDelegate and 1 from the
        // areaDelegate read in executeBindings. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellDetailsDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateAreaDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellDetailsDelegate Delegate, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isOffline
        else if (fieldId == 274) {
            synchronized(this) {
                    // Only bit 0x20 is set, which the 0xa1 mask covers, so visibility and enabled
                    // state are recomputed without touching title or value.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // areaDelegate
        else if (fieldId == 17) {
            // Bit 0x2 falls in the 0xc3 mask, so the next pass re-reads areaDelegate and moves
            // registration slot 1 to the new object.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateAreaDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate DelegateAreaDelegate, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isInstaller
        else if (fieldId == 259) {
            synchronized(this) {
                    // Bit 0x40 falls in the 0xc3 mask, so setIsInstaller is called again with the
                    // fresh value.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter or property change during
            // the pass set bits for the next pass instead of having them erased.
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        // These defaults apply when the delegate is null: not offline, no areaDelegate, not
        // installer. The result is that itemSelected is shown, the offline view is hidden and the
        // root is enabled.
        int layoutSelectedVisibility = 0;
        boolean delegateIsOffline = false;
        com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate delegateAreaDelegate = null;
        boolean areaDelegateInstaller = false;
        int layoutSelectedOfflineVisibility = 0;
        com.renvotra.databinding.delegates.DoorBellDetailsDelegate delegate = mDelegate;
        boolean boolean_delegateIsOfflineBooleanFalseDelegateIsOfflineBooleanTrue = false;

        // 0xe3 covers every bit that needs the delegate read: delegate, areaDelegate, isOffline,
        // isInstaller and invalidate-all. A change only to title, value or onClick skips all
        // delegate access.
        if ((dirtyFlags & 0xe3L) != 0) {


            // 0xa1 is delegate, isOffline and invalidate-all. For example, an isOffline change
            // gives flags 0x20, and 0x20 & 0xa1 is 0x20, so the offline state is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (delegate != null) {
                        // read delegate.isOffline
                        delegateIsOffline = delegate.getIsOffline();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(delegateIsOffline) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !delegate.isOffline ? View.VISIBLE : View.GONE
                layoutSelectedVisibility = ((delegateIsOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read delegate.isOffline ? View.VISIBLE : View.GONE
                layoutSelectedOfflineVisibility = ((delegateIsOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !delegate.isOffline
                boolean_delegateIsOfflineBooleanFalseDelegateIsOfflineBooleanTrue = !delegateIsOffline;
            }
            // 0xc3 is delegate, areaDelegate, isInstaller and invalidate-all, so a new delegate
            // also re-reads its areaDelegate.
            if ((dirtyFlags & 0xc3L) != 0) {

                if (delegate != null) {
                    // read delegate.areaDelegate
                    delegateAreaDelegate = delegate.getAreaDelegate();
                }
            // Called even when the value is null, which drops the observation of a previous
            // areaDelegate, so slot 1 tracks the areaDelegate read in this pass.
            updateRegistration(1, delegateAreaDelegate);
                if (delegateAreaDelegate != null) {
                    // read delegate.areaDelegate.isInstaller
                    areaDelegateInstaller = delegateAreaDelegate.getIsInstaller();
                }
            }
        }
        // 0x88 is title plus invalidate-all.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, title);
        }
        // Shares mask 0xa1 with the computation above, so these views are written only in passes
        // where the values were just computed rather than left at their defaults.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.itemSelected.setVisibility(layoutSelectedVisibility);
            this.itemSelectedOffline.setVisibility(layoutSelectedOfflineVisibility);
            // The root is enabled only while the delegate is not offline.
            this.mboundView0.setEnabled(boolean_delegateIsOfflineBooleanFalseDelegateIsOfflineBooleanTrue);
        }
        // 0x84 is value plus invalidate-all; both item views get the same text, so whichever one
        // is visible shows it.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelected, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectedOffline, value);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Uses the same mask as the areaDelegate read, so the flag passed is the one just
            // computed; with no areaDelegate it passes false.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.itemSelected, areaDelegateInstaller);
        }
        // 0x90 is onClick plus invalidate-all.
        if ((dirtyFlags & 0x90L) != 0) {

            if (onClick != null) {
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
            }
            // A null listener clears the root's click listener; otherwise the cached wrapper,
            // already pointing at the new listener, is attached.
            this.mboundView0.setOnClickListener(((onClick != null) ? (mOnClickOnClickAndroidViewViewOnClickListener) : ((OnClickListenerImpl) null)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl  implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to; setValue replaces it on each pass that has a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so a caller can use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.areaDelegate
        flag 2 (0x4L): value
        flag 3 (0x8L): title
        flag 4 (0x10L): onClick
        flag 5 (0x20L): delegate.isOffline
        flag 6 (0x40L): delegate.areaDelegate.isInstaller
        flag 7 (0x80L): null
        flag 8 (0x100L): delegate.isOffline is false
        flag 9 (0x200L): delegate.isOffline is true
        flag 10 (0x400L): delegate.isOffline is false
        flag 11 (0x800L): delegate.isOffline is true
    flag mapping end*/
}
