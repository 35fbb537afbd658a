/*
 * Binds one site-info row to a SiteInfoItemDelegate. The row shows a label, a value on either the
 * first or a second line, an optional second value and an optional divider. setDelegate registers
 * the delegate as observable slot 0, so each property change reaches onFieldChange and sets one
 * bit in mDirtyFlags. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose bits are set. Bits 0x1 to 0x40 stand for the whole delegate and its
 * six properties, and 0x80 is the full-refresh bit set by invalidateAll; mDirtyFlags is only
 * touched inside synchronized(this).
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSiteInfoBindingImpl extends ViewSiteInfoBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views that mapBindings
     * must find by id alone.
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
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared and takes no
     * bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSiteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the bound views of root into a six-element array indexed by slot,
        // with 0 as the root and 1 to 5 as the child views, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSiteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the delegate registered in
        // setDelegate. The casts fix the slot order the base class expects: 5 divider, 1 lable, 4
        // secondLineValue, 3 secondValue, 2 value.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset to null once each view is held in a field.
        this.divider.setTag(null);
        this.lable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLineValue.setTag(null);
        this.secondValue.setTag(null);
        this.value.setTag(null);
        // setRootTag links root back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings pass writes every view even before
        // any delegate is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in. Every mask in executeBindings includes
     * 0x80, so this one bit forces all six view groups to be recomputed; for example, 0x80 & 0x91
     * is nonzero, so secondValue's text is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until the executeBindings pass that clears
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id but 99, telling the caller this layout has no such variable; a
     * value of the wrong type for 99 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration moves the change listener from the old delegate to the
     * new one before mDelegate is replaced. Bit 0x1 then marks every delegate-derived value stale,
     * notifyPropertyChanged(99) informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate) {
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SiteInfoItemDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a delegate property id to its own dirty bit and returns true so a rebind follows;
     * unlisted ids return false and leave the views alone. Separate bits keep work small: a label
     * change sets only 0x2 and rewrites only lable's text.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SiteInfoItemDelegate Delegate, int fieldId) {
        // whole delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.label
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // delegate.itemValue
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.isTwoLine
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.itemSecondValue
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.showSecondValue
        else if (fieldId == 522) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // delegate.showDivider
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being written sets bits again and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null text, false flags) and keep them when the delegate is
        // null. A missing delegate therefore shows no text, hides divider, secondLineValue and
        // secondValue, and shows value.
        java.lang.String delegateItemSecondValue = null;
        // mDelegate is read once, so the whole pass works from a single delegate.
        com.renvotra.databinding.delegates.SiteInfoItemDelegate delegate = mDelegate;
        java.lang.String delegateLabel = null;
        boolean delegateShowDivider = false;
        boolean delegateIsTwoLine = false;
        int delegateShowDividerViewVISIBLEViewGONE = 0;
        boolean delegateShowSecondValue = false;
        int delegateIsTwoLineViewGONEViewVISIBLE = 0;
        int delegateIsTwoLineViewVISIBLEViewGONE = 0;
        java.lang.String delegateItemValue = null;
        int delegateShowSecondValueViewVISIBLEViewGONE = 0;

        // Each mask below is 0x80, 0x1 and one property bit. For example, 0x91 means refresh,
        // whole delegate or itemSecondValue, so a change to itemSecondValue alone (0x10) rereads
        // only that getter.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemSecondValue
                        delegateItemSecondValue = delegate.getItemSecondValue();
                    }
            }
            // isTwoLine drives two views in opposite directions. True gives secondLineValue
            // VISIBLE and value GONE, and false gives the reverse, so exactly one of them shows
            // itemValue.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (delegate != null) {
                        // read delegate.isTwoLine
                        delegateIsTwoLine = delegate.getIsTwoLine();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    // These extra bits are recorded only in the local copy; mDirtyFlags is not
                    // changed.
                    if(delegateIsTwoLine) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read delegate.isTwoLine ? View.GONE : View.VISIBLE
                    delegateIsTwoLineViewGONEViewVISIBLE = ((delegateIsTwoLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.isTwoLine ? View.VISIBLE : View.GONE
                    delegateIsTwoLineViewVISIBLEViewGONE = ((delegateIsTwoLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showDivider maps true to VISIBLE and false to GONE, so a hidden divider takes no
            // space in the layout.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (delegate != null) {
                        // read delegate.showDivider
                        delegateShowDivider = delegate.getShowDivider();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(delegateShowDivider) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read delegate.showDivider ? View.VISIBLE : View.GONE
                    delegateShowDividerViewVISIBLEViewGONE = ((delegateShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (delegate != null) {
                        // read delegate.label
                        delegateLabel = delegate.getLabel();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (delegate != null) {
                        // read delegate.itemValue
                        delegateItemValue = delegate.getItemValue();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (delegate != null) {
                        // read delegate.showSecondValue
                        delegateShowSecondValue = delegate.getShowSecondValue();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(delegateShowSecondValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read delegate.showSecondValue ? View.VISIBLE : View.GONE
                    delegateShowSecondValueViewVISIBLEViewGONE = ((delegateShowSecondValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes happen outside the lock. Each if reuses the mask of the matching read above,
        // so no value is written unless it was read in the same pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.divider.setVisibility(delegateShowDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lable, delegateLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Both value views get the same itemValue text; the visibility set from isTwoLine
            // decides which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLineValue, delegateItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, delegateItemValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.secondLineValue.setVisibility(delegateIsTwoLineViewVISIBLEViewGONE);
            this.value.setVisibility(delegateIsTwoLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, delegateItemSecondValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.secondValue.setVisibility(delegateShowSecondValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
