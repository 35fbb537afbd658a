/*
 * Concrete wifi row binding. It copies the delegate's offline flag, text and text colour onto the
 * row's views, sets two translated strings, and forwards clicks on the root to the bound listener.
 * Setters and delegate change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The delegate sits in observable slot 0, so onFieldChange sends its
 * property changes to onChangeDelegate, which maps each property to its own bit.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewDoorBellConfigWifiBindingImpl extends ViewDoorBellConfigWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewDoorBellConfigWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views. Index 0 is the root, 1 the label, 2 the value TextView, 3
        // the offline frame, and 4 a TextView that later receives the offline string.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setDelegate uses it for the delegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.lable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.offlineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x3d, 0x25, 0x29 and
                // 0x31), so this single bit forces every view to be rewritten.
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
        // 386: onClick, 99: delegate
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate) variable);
        }
        else {
            // Returns false for variable ids that this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reattaches the click listener without touching
            // the delegate-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate Delegate) {
        // Moves observation in slot 0 to the new delegate before storing it, so later property
        // changes on this delegate reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 appears in the 0x25, 0x29 and 0x31 masks, so a new delegate refreshes the
            // drawable, the visibility, the text and the colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate Delegate, int fieldId) {
        // 0: all properties, 274: isOffline, 599: textValue, 597: textColor
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Returning false for an
            // unknown fieldId leaves the flags untouched.
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 597) {
            // Example: a textColor change sets 0x10, which only matches the 0x31 mask, so only
            // setTextColor runs on the next pass.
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
            // Reads and clears the flags in one locked step. Bits set by a setter during this pass
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the delegate is null: not offline, no text, and colour id 0.
        int delegateTextColor = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String delegateTextValue = null;
        boolean delegateIsOffline = false;
        android.graphics.drawable.Drawable delegateIsOfflineDrawable = null;
        com.renvotra.databinding.delegates.DoorBellConfigurationWifiDelegate delegate = mDelegate;
        OnClickListenerImpl onClickListener = null;
        int textColor = 0;
        int offlineVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            if (onClick != null) {
                // The wrapper is created once and reused. A null onClick leaves onClickListener
                // null, which clears the root's listener further down.
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
            }
        }

        // 0x3d combines every delegate-driven bit with the invalidate bit, so the delegate is only
        // read when one of them is set.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x25 means the delegate was replaced, isOffline changed, or the whole binding was
            // invalidated.
            if ((dirtyFlags & 0x25L) != 0) {

                if (delegate != null) {
                    delegateIsOffline = delegate.getIsOffline();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (delegateIsOffline) {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }

                // Example: offline true picks the disabled arrow and makes the offline frame
                // VISIBLE; offline false picks the normal arrow and hides the frame with GONE.
                delegateIsOfflineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                        delegateIsOffline ? R.drawable.ic_arrow_right_disable : R.drawable.ic_arrow_right);
                offlineVisibility = delegateIsOffline ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (delegate != null) {
                    delegateTextColor = delegate.getTextColor();
                }
                // The delegate's text colour is treated as a colour resource id and resolved
                // against the root view's context.
                textColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegateTextColor);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (delegate != null) {
                    delegateTextValue = delegate.getTextValue();
                }
            }
        }
        // Runs only on invalidate, so the label and offline texts are looked up in
        // TranslationManager once and not on delegate changes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lable, com.renvotra.gold.Managers.TranslationManager.getString(R.string.wifi_caps));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(R.string.offline));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Passing null here removes any click listener on the root.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, delegateIsOfflineDrawable);
            this.offlineView.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setTextColor(textColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is only attached after setValue has been called with a non-null
            // listener, so value is set whenever a click arrives here.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): onClick
        flag 2 (0x4L): delegate.isOffline
        flag 3 (0x8L): delegate.textValue
        flag 4 (0x10L): delegate.textColor
        flag 5 (0x20L): null
        flag 6 (0x40L): delegate.isOffline false
        flag 7 (0x80L): delegate.isOffline true
        flag 8 (0x100L): delegate.isOffline false
        flag 9 (0x200L): delegate.isOffline true
    flag mapping end*/
}
