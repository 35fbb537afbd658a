/*
 * Binds one biometric settings row to a BiometricItemSettingsDelegate. The delegate's title text,
 * selected state and two visibility choices are copied onto the row's views, each refreshed only
 * when its own bit, the delegate bit or the full-refresh bit is set. The single isSelected value
 * drives both the check box and the switch. showSwitch and showRadioBtn choose between VISIBLE and
 * GONE for the switch and for the checkbox1 frame. A tap anywhere on the root layout reaches the
 * delegate's onClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBiometricSettingsItemBindingImpl extends ViewBiometricSettingsItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; all five slots come from bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    /**
     * The only click callback, with source id 1, attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewBiometricSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBiometricSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the delegate; bindings[4] is a check box kept private because
        // the superclass has no field for it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.switchBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x40, and every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x40L;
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
        // Id 386 sets onClick and 99 sets the delegate; any other id returns false.
        boolean variableSet = true;
        // 386: onClick, 99: delegate
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mOnClick.
        this.mOnClick = OnClick;
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BiometricItemSettingsDelegate Delegate) {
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
                return onChangeDelegate((com.renvotra.databinding.delegates.BiometricItemSettingsDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BiometricItemSettingsDelegate Delegate, int fieldId) {
        // fieldId 0 re-reads everything from the delegate. Each other id sets one bit: 596 sets
        // 0x4, which only the 0x45 mask contains, so only the title is refreshed; 532 sets 0x10,
        // so only the switch's visibility changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 596) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 532) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 518) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        // These defaults stand when the delegate is null: no title, unchecked, and both the switch
        // and the checkbox1 frame GONE.
        boolean delegateShowRadioBtn = false;
        int delegateShowSwitchViewGONEViewVISIBLE = 0;
        boolean delegateIsSelected = false;
        boolean delegateShowSwitch = false;
        java.lang.String delegateText = null;
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate Delegate = mDelegate;
        int delegateShowRadioBtnViewGONEViewVISIBLE = 0;

        // 0x7d is 0x40|0x20|0x10|0x8|0x4|0x1, the full-refresh, delegate and four property bits.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (Delegate != null) {
                    // read delegate.text
                    delegateText = Delegate.getText();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (Delegate != null) {
                    // read delegate.showSwitch
                    delegateShowSwitch = Delegate.getShowSwitch();
                }
                // These bits mark which way showSwitch went, only in the local copy; they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x51L) != 0) {
                    if(delegateShowSwitch) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read delegate.showSwitch ? View.VISIBLE : View.GONE
                delegateShowSwitchViewGONEViewVISIBLE = ((delegateShowSwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (Delegate != null) {
                    // read delegate.isSelected
                    delegateIsSelected = Delegate.getIsSelected();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (Delegate != null) {
                    // read delegate.showRadioBtn
                    delegateShowRadioBtn = Delegate.getShowRadioBtn();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(delegateShowRadioBtn) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read delegate.showRadioBtn ? View.VISIBLE : View.GONE
                delegateShowRadioBtnViewGONEViewVISIBLE = ((delegateShowRadioBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // checkbox1 follows showRadioBtn; for example, false gives View.GONE, and the frame takes
        // no space.
        if ((dirtyFlags & 0x61L) != 0) {

            this.checkbox1.setVisibility(delegateShowRadioBtnViewGONEViewVISIBLE);
        }
        // The root click listener is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both compound buttons get the same checked state, whichever of them is visible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, delegateIsSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateIsSelected);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.switchBtn.setVisibility(delegateShowSwitchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, delegateText);
        }
    }
    /**
     * sourceId is not checked because there is only one callback; the delegate is read once so the
     * null test and the call use the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.BiometricItemSettingsDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;

        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 2 (0x4L): delegate.text
        flag 3 (0x8L): delegate.isSelected
        flag 4 (0x10L): delegate.showSwitch
        flag 5 (0x20L): delegate.showRadioBtn
        flag 6 (0x40L): null
        flag 7 (0x80L): !delegate.showSwitch
        flag 8 (0x100L): delegate.showSwitch
        flag 9 (0x200L): !delegate.showRadioBtn
        flag 10 (0x400L): delegate.showRadioBtn
    flag mapping end*/
}
