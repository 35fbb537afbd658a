/*
 * Binds one network row to a WifiListItemDelegate: label text, icon, an installer flag sent
 * through a binding adapter, and a connected label and refresh image that are shown only while the
 * delegate reports a connection. Delegate property changes set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and updates only the matching views. Clicks on the
 * row and on the refresh image go through two listener wrappers with source ids 1 and 2. Each
 * calls back into _internalCallbackOnClick, which passes the click to the delegate current at that
 * moment.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewDoorbellNetworkListItemBindingImpl extends ViewDoorbellNetworkListItemBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener mClickCallback;
    @NonNull
    private final View.OnClickListener mRenewCallback;

    public ViewDoorbellNetworkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 for the root layout, 1 for the icon, 2 for the label, 3 for the
        // connected text and 4 for the refresh image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellNetworkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to find these views are cleared once the views are captured.
        this.connectedView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshImg.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mRenewCallback = new com.renvotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no source property. It is in every mask executeBindings tests (0x3f,
                // 0x31, 0x25, 0x23, 0x29, 0x20), so a full invalidation refreshes every view and
                // attaches the click listeners.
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
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.WifiListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.WifiListItemDelegate Delegate) {
        // Moves the slot 0 change listener from the old delegate to the new one, so its property
        // changes reach onChangeDelegate.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in all four delegate masks, so replacing the delegate re-reads connected
            // state, icon, installer flag and label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.WifiListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.WifiListItemDelegate Delegate, int fieldId) {
        // Each property id maps to one bit: _all to 0x1, 259 to 0x2 (installer, mask 0x23), 208 to
        // 0x4 (icon, 0x25), 329 to 0x8 (label, 0x29) and 242 to 0x10 (connected, 0x31). Unknown
        // ids return false.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared inside one lock, so a change arriving mid-pass sets
            // new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.WifiListItemDelegate delegate = mDelegate;
        java.lang.String delegateLabel = null;
        android.graphics.drawable.Drawable delegateIcon = null;
        boolean delegateIsConnected = false;
        boolean delegateIsInstaller = false;
        int connectedViewVISIBLEViewGONE = 0;
        int connectedViewVISIBLE = 0;

        // 0x3f covers all six bits, so any pending change enters this read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Both visibility values come from the same isConnected test, so the connected text
            // and the refresh image are always shown or hidden together. For example, isConnected
            // false or a null delegate gives View.GONE for both.
            if ((dirtyFlags & 0x31L) != 0) {
                if (delegate != null) {
                    // delegate.isConnected
                    delegateIsConnected = delegate.getIsConnected();
                }
                // read delegate.isConnected() ? View.VISIBLE : View.GONE
                connectedViewVISIBLEViewGONE = ((delegateIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read delegate.isConnected() ? View.VISIBLE : View.GONE
                connectedViewVISIBLE = ((delegateIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null delegate, icon and label stay null and installer stays false. These
            // defaults are still applied below whenever their bits are set.
            if ((dirtyFlags & 0x25L) != 0 && delegate != null) {
                    // delegate.icon
                    delegateIcon = delegate.getIcon();
            }
            if ((dirtyFlags & 0x23L) != 0 && delegate != null) {
                    // delegate.isInstaller
                    delegateIsInstaller = delegate.getIsInstaller();
            }
            if ((dirtyFlags & 0x29L) != 0 && delegate != null) {
                    // delegate.label
                    delegateLabel = delegate.getLabel();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The same installer flag is passed to the adapter for both the connected text and the
            // icon.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.connectedView, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.iconView, delegateIsInstaller);
        }
        // Runs only on full invalidation. The click listeners therefore do not need to be attached
        // again when the delegate changes, because each click reads mDelegate when it happens.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedView, TranslationManager.getString(com.renvotra.R.string.connected));
            this.rootLayout.setOnClickListener(mClickCallback);
            this.refreshImg.setOnClickListener(mRenewCallback);
        }
        // The two values are equal, so the connected text and refresh image get the same
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.connectedView.setVisibility(connectedViewVISIBLEViewGONE);
            this.refreshImg.setVisibility(connectedViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.iconView, delegateIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, delegateLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.WifiListItemDelegate delegate = mDelegate;



        // The delegate was read once into a local above, so the null check and the call use the
        // same reference. A click while no delegate is set does nothing.
        switch(sourceId) {
            case 1: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    delegate.onClick();
                }
                break;
            }
            // Source 2 is the refresh image's listener; source 1 is the row root's.
            case 2: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    delegate.onRenewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isInstaller
        flag 2 (0x4L): delegate.icon
        flag 3 (0x8L): delegate.label
        flag 4 (0x10L): delegate.isConnected
        flag 5 (0x20L): null
    flag mapping end*/
}
