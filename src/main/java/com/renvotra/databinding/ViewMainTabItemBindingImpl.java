/*
 * Keeps one tab's views in step with its MainTabItemDelegate. Three sources mark work in
 * mDirtyFlags: a property change of the observed delegate sets bit 0x1, setDelegate sets 0x2, and
 * invalidateAll sets 0x4, and each of them schedules a rebind. executeBindings takes and clears
 * the flags under the lock. When any of the three bits is set, it reads every delegate getter
 * again and pushes the values to the label, the focus mark and the root view. The click listener
 * is attached only on a 0x4 pass and looks up the delegate at tap time, so swapping delegates
 * needs no new listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one tab of the view_main_tab_item layout to MainTabItemDelegate: its label, icon, focus
 * mark, enabled and visible states; a tap calls the delegate.
 */
public class ViewMainTabItemBindingImpl extends ViewMainTabItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners

    public ViewMainTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tagged views: slot 0 is the root layout, 1 the
        // label and 2 the focus mark; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMainTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: the delegate sits in local field slot 0,
        // matching updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.focusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, replacing the all-ones starting value, so the first pass binds every
        // value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already triggers every value
                // binding and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate Delegate) {
        // Moves the property-change subscription from the old delegate to the new one, or drops it
        // for null, so later changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its delegate variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change to any property of the delegate marks all bindings dirty; fieldId is not
            // checked.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass is filled from the same delegate.
        com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate delegate = mDelegate;
        // With no delegate, each step falls back to a default: null text, unchecked, disabled, no
        // icon, an invisible focus mark and the root GONE, so an unbound tab takes no space.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value0 = null;
            if ((delegate) != (null)) {
                value0 = delegate.getLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, value0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value1 = false;
            if ((delegate) != (null)) {
                value1 = delegate.getIsFocused();
            }
            // The label's checked state follows focus, the same value that shows the focus mark
            // below.
            this.labelView.setChecked(value1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value2 = false;
            if ((delegate) != (null)) {
                value2 = delegate.getIsEnabled();
            }
            this.labelView.setEnabled(value2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.graphics.drawable.Drawable value3 = null;
            if ((delegate) != (null)) {
                value3 = delegate.getTabIcon();
            }
            // The icon goes in the top slot, above the text; a null icon leaves that side empty.
            this.labelView.setCompoundDrawablesWithIntrinsicBounds(null, value3, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value4 = false;
            if ((delegate) != (null)) {
                value4 = delegate.getIsFocused();
            }
            // INVISIBLE rather than GONE keeps the mark's space in the layout when the tab loses
            // focus.
            this.focusView.setVisibility(value4 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value5 = false;
            if ((delegate) != (null)) {
                value5 = delegate.getIsVisible();
            }
            this.mboundView0.setVisibility(value5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full invalidation; the callback reads mDelegate at click time, so
            // it need not be set again when the delegate changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy lets the null check and the call see the same delegate; a tap with
                // no delegate does nothing.
                com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate delegate = mDelegate;
                if ((delegate) != (null)) {
                    delegate.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
