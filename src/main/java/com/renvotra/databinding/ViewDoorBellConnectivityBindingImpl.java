/*
 * Binds a five-label connectivity panel inside a GridLayout to a DoorBellConnectivityDelegate, so
 * the battery percent, battery, plug, tamper and wifi text views take their text, colour and top
 * drawable from the delegate's getters. Changes reach the views through a dirty-bit mask.
 * setDelegate, invalidateAll and property notifications from the delegate (routed through
 * onFieldChange to onChangeDelegate) set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask and refreshes only the views whose bits are set. Bit 0x4000
 * means a full refresh; that pass also installs the fixed labels and the wifi click listener,
 * whose clicks call the delegate's onWifiClick.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvotra.R;

/**
 * Implements OnClickListener.Listener so the wifi listener created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ViewDoorBellConnectivityBindingImpl extends ViewDoorBellConnectivityBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views mapped by id alone, so
     * mapBindings finds the six views only through the layout's binding tags, which the
     * constructor then clears.
     */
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
    private final GridLayout rootGrid;
    /**
     * Created once in the constructor with source id 1, and attached to wifiStatus only during a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener wifiClickListener;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x4000. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewDoorBellConnectivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views in the layout tree; the returned array holds the root grid
        // at index 0 and the five text views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConnectivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the delegate, registered as field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, leaving each view's tag free for other use.
        this.batteryPercent.setTag(null);
        this.batteryStatus.setTag(null);
        this.rootGrid = (GridLayout) bindings[0];
        this.rootGrid.setTag(null);
        this.plugStatus.setTag(null);
        this.tamperStatus.setTag(null);
        this.wifiStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        wifiClickListener = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; the views show nothing from the delegate until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending partial bits are replaced by the full-refresh
                // bit, and that bit is part of every mask in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1 or a full refresh, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99, the id that setDelegate reports through notifyPropertyChanged, is
        // accepted. Any other id returns false so the caller knows this layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConnectivityDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public  void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConnectivityDelegate Delegate) {
        // Moves the property-change subscription from the old delegate to the new one under local
        // field 0, so later notifications arrive in onFieldChange with localFieldId 0. Passing
        // null drops the subscription.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every delegate-dependent mask, so swapping the delegate re-reads every
            // delegate property on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the delegate registered in setDelegate; any other field returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConnectivityDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one delegate property id to one dirty bit and returns true so the caller requests a
     * rebind; fieldId 0 means the whole delegate changed and sets the same 0x1 bit as setDelegate.
     * For example, fieldId 259 sets 0x2, and 0x2 appears only in mask 0x4003, so only isInstaller
     * is re-read and only the setIsInstaller calls run. Unrecognised ids return false and leave
     * the flags untouched.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConnectivityDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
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
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 666) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 669) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 668) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 594) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its zero value, so with a null delegate the texts are null,
        // isInstaller is false and each resource id is 0 when it is passed to ContextCompat.
        java.lang.String delegateBatteryDisplayLevel = null;
        int delegatePlugImage = 0;
        android.graphics.drawable.Drawable delegatePlugImageAndroidxDatabindingViewDataBindingSafeUnboxDelegatePlugImageInt0 = null;
        boolean delegateIsInstaller = false;
        int delegatePlugTextColor = 0;
        int delegateTamperTextColor = 0;
        android.graphics.drawable.Drawable delegateTamperImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateTamperImageInt0 = null;
        int delegateBatteryImage = 0;
        int delegateWifiImage = 0;
        com.renvotra.databinding.delegates.DoorBellConnectivityDelegate Delegate = mDelegate;
        int delegateTamperImage = 0;
        java.lang.String delegatePlugText = null;
        android.content.res.ColorStateList delegateBatteryPercentTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryPercentTextColorInt0 = null;
        int delegateBatteryPercentTextColor = 0;
        android.content.res.ColorStateList delegateWifiTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiTextColorInt0 = null;
        android.graphics.drawable.Drawable delegateWifiImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiImageInt0 = null;
        android.graphics.drawable.Drawable delegateBatteryImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryImageInt0 = null;
        int delegateBatteryTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryTextColorInt0 = 0;
        int delegateWifiTextColor = 0;
        java.lang.String delegateWifiName = null;

        // 0x7fff covers bits 0 to 14, so this block runs whenever any flag is pending. Each inner
        // mask combines the full-refresh bit 0x4000, the delegate bit 0x1 and the bit of one
        // property.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Example: 0x4081 is 0x4000 plus 0x80 plus 0x1, so the plug image is re-read on a full
            // refresh, on a new delegate, or on fieldId 428 (which sets 0x80).
            if ((dirtyFlags & 0x4081L) != 0) {
                if (Delegate != null) {
                    // read delegate.plugImage
                    delegatePlugImage = Delegate.getPlugImage();
                }
                // The delegate supplies a drawable resource id; ContextCompat.getDrawable resolves
                // it against the root view's context and theme.
                delegatePlugImageAndroidxDatabindingViewDataBindingSafeUnboxDelegatePlugImageInt0 = ContextCompat.getDrawable(getRoot().getContext(), delegatePlugImage);
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if(Delegate != null) {
                    // read delegate.batteryDisplayLevel
                    delegateBatteryDisplayLevel = Delegate.getBatteryDisplayLevel();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                if(Delegate != null) {
                    // read delegate.tamperTextColor
                    delegateTamperTextColor = Delegate.getTamperTextColor();
                }
                // The same local first holds the colour resource id from the delegate and is then
                // overwritten with the resolved colour int that setTextColor takes.
                delegateTamperTextColor = ContextCompat.getColor(getRoot().getContext(), delegateTamperTextColor);
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if(Delegate != null) {
                    // read delegate.wifiName
                    delegateWifiName = Delegate.getWifiName();
                }
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if(Delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = Delegate.getIsInstaller();
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if(Delegate != null) {
                    // read delegate.batteryPercentTextColor
                    delegateBatteryPercentTextColor = Delegate.getBatteryPercentTextColor();
                }
                // Resolved as a ColorStateList rather than a single colour, so a selector resource
                // can give per-state colours; the wifi colour below is handled the same way.
                delegateBatteryPercentTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryPercentTextColorInt0 = ContextCompat.getColorStateList(getRoot().getContext(), delegateBatteryPercentTextColor);
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if(Delegate != null) {
                    // read delegate.tamperImage
                    delegateTamperImage = Delegate.getTamperImage();
                }
                delegateTamperImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateTamperImageInt0 = ContextCompat.getDrawable(getRoot().getContext(), delegateTamperImage);
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if(Delegate != null) {
                    // read delegate.plugTextColor
                    delegatePlugTextColor = Delegate.getPlugTextColor();
                }
                delegatePlugTextColor = ContextCompat.getColor(getRoot().getContext(), delegatePlugTextColor);
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if(Delegate != null) {
                    // read delegate.plugText
                    delegatePlugText = Delegate.getPlugText();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if(Delegate != null) {
                    // read delegate.wifiTextColor
                    delegateWifiTextColor = Delegate.getWifiTextColor();
                }
                delegateWifiTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiTextColorInt0 = ContextCompat.getColorStateList(getRoot().getContext(), delegateWifiTextColor);
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if(Delegate != null) {
                    // read delegate.batteryImage
                    delegateBatteryImage = Delegate.getBatteryImage();
                }
                delegateBatteryImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryImageInt0 = ContextCompat.getDrawable(getRoot().getContext(), delegateBatteryImage);
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if(Delegate != null) {
                    // read delegate.wifiImage
                    delegateWifiImage = Delegate.getWifiImage();
                }
                delegateWifiImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiImageInt0 = ContextCompat.getDrawable(getRoot().getContext(), delegateWifiImage);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if(Delegate != null) {
                    // read delegate.batteryTextColor
                    delegateBatteryTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryTextColorInt0 = Delegate.getBatteryTextColor();
                }
                // As with the tamper and plug colours, the local is reused: resource id in,
                // resolved colour int out.
                delegateBatteryTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryTextColorInt0 = ContextCompat.getColor(getRoot().getContext(), delegateBatteryTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryTextColorInt0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4003L) != 0) {
            // The same isInstaller value goes to all five text views through the setIsInstaller
            // binding adapter.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.batteryPercent, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.batteryStatus, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.plugStatus, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.tamperStatus, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.wifiStatus, delegateIsInstaller);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.batteryPercent.setTextColor(delegateBatteryPercentTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryPercentTextColorInt0);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryPercent, delegateBatteryDisplayLevel);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.batteryStatus, delegateBatteryImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryImageInt0);
        }
        // Runs only on a full refresh, so the battery and tamper labels from TranslationManager
        // and the wifi click listener are set once per invalidateAll. A later change in the
        // translated strings is picked up only after another invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryStatus, com.renvotra.gold.Managers.TranslationManager.getString(R.string.battery));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tamperStatus, com.renvotra.gold.Managers.TranslationManager.getString(R.string.tamper));
            this.wifiStatus.setOnClickListener(wifiClickListener);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.batteryStatus.setTextColor(delegateBatteryTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateBatteryTextColorInt0);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.plugStatus, delegatePlugImageAndroidxDatabindingViewDataBindingSafeUnboxDelegatePlugImageInt0);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plugStatus, delegatePlugText);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.plugStatus.setTextColor(delegatePlugTextColor);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tamperStatus, delegateTamperImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateTamperImageInt0);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.tamperStatus.setTextColor(delegateTamperTextColor);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.wifiStatus, delegateWifiImageAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiImageInt0);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.wifiStatus.setTextColor(delegateWifiTextColorAndroidxDatabindingViewDataBindingSafeUnboxDelegateWifiTextColorInt0);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiStatus, delegateWifiName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Delegate
        com.renvotra.databinding.delegates.DoorBellConnectivityDelegate Delegate = mDelegate;
        // Delegate != null
        boolean Delegate_JavaLangObjectNull = false;



        // The delegate is copied to a local before the null check, so a concurrent
        // setDelegate(null) cannot clear it between the check and the call. sourceId is not
        // consulted because the wifi listener, created with id 1, is the only click source.
        Delegate_JavaLangObjectNull = (Delegate) != (null);
        if (Delegate_JavaLangObjectNull) {


            Delegate.onWifiClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isInstaller
        flag 2 (0x4L): delegate.batteryPercentTextColor
        flag 3 (0x8L): delegate.batteryDisplayLevel
        flag 4 (0x10L): delegate.wifiImage
        flag 5 (0x20L): delegate.wifiTextColor
        flag 6 (0x40L): delegate.wifiName
        flag 7 (0x80L): delegate.plugImage
        flag 8 (0x100L): delegate.plugText
        flag 9 (0x200L): delegate.plugTextColor
        flag 10 (0x400L): delegate.batteryImage
        flag 11 (0x800L): delegate.batteryTextColor
        flag 12 (0x1000L): delegate.tamperImage
        flag 13 (0x2000L): delegate.tamperTextColor
        flag 14 (0x4000L): null
    flag mapping end*/
}
