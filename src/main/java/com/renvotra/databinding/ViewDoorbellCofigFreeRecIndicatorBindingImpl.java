/*
 * Keeps a free-recording indicator in step with an observable delegate. The indicator is a dot
 * view and a number text view inside a ConstraintLayout root. setDelegate registers the delegate
 * in observer slot 0, so each later property change reaches onChangeDelegate, which only ORs a bit
 * into mDirtyFlags. executeBindings runs after requestRebind; it takes and clears those bits,
 * reads only the delegate properties whose bits are set, and writes only the view attributes that
 * depend on them. Bit 0x1 (new delegate) and bit 0x20 (full refresh) each refresh every view.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate;

public class ViewDoorbellCofigFreeRecIndicatorBindingImpl extends ViewDoorbellCofigFreeRecIndicatorBinding  {

    /**
     * Both tables are null because the layout includes no other binding layouts and needs no views
     * found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDoorbellCofigFreeRecIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 the number
        // text view and 2 the dot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellCofigFreeRecIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; slot 0 holds the delegate registered in
        // setDelegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view; this replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit, and every mask in executeBindings includes it,
                // so each view attribute is rewritten.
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
        // Any id other than the delegate's returns false, so the caller can tell this binding does
        // not hold that variable.
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate Delegate) {
        // Registers this delegate in observer slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that the delegate variable changed, then schedules
        // a rebind.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a delegate property id into a dirty bit: 0x1 for the whole object, 0x2 for number, 0x4
     * for showText, 0x8 for textColor and 0x10 for isChecked. Returning true asks for a rebind. An
     * unlisted id returns false and leaves the views alone.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellFreeRecordIndicatorDelegate Delegate, int fieldId) {
        // whole delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.number
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // delegate.showText
        else if (fieldId == 533) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.textColor
        else if (fieldId == 597) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.isChecked
        else if (fieldId == 236) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dotVisibility = 0;
        int numberVisibility = 0;
        boolean delegateIsChecked = false;
        int delegateTextColorInt = 0;
        java.lang.String delegateNumber = null;
        // A null delegate leaves each read value at its default (false or null), and those
        // defaults are still written to the views.
        DoorBellFreeRecordIndicatorDelegate delegate = mDelegate;

        // 0x3f is the union of all six bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask is the property's own bit plus 0x1 and 0x20. For example, 0x31 is
                // isChecked 0x10 + delegate 0x1 + refresh 0x20, so a new delegate or a full
                // refresh also rereads isChecked.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (delegate != null) {
                            // read delegate.isChecked
                            delegateIsChecked = delegate.getIsChecked();
                        }
                }

                // textColor holds a color resource id, which is resolved to an ARGB int through
                // the root view's context before it is applied to the number text.
                if ((dirtyFlags & 0x29L) != 0) {
                        int delegateTextColor = 0;
                        if (delegate != null) {
                            // read delegate.textColor
                            delegateTextColor = delegate.getTextColor();
                        }

                        // read ContextCompat.getColor(getRoot().getContext(), delegate.textColor)
                        delegateTextColorInt = ContextCompat.getColor(getRoot().getContext(), delegateTextColor);
                }

                // showText chooses which view shows. True gives dot GONE and number VISIBLE.
                // False, including the null-delegate default, gives dot VISIBLE and number GONE.
                if ((dirtyFlags & 0x25L) != 0) {
                        boolean delegateShowText = false;
                        if (delegate != null) {
                            // read delegate.showText
                            delegateShowText = delegate.getShowText();
                        }
                        if(delegateShowText) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }

                        // read delegate.showText ? View.GONE : View.VISIBLE
                        dotVisibility = ((delegateShowText) ? (View.GONE) : (View.VISIBLE));
                        // read delegate.showText ? View.VISIBLE : View.GONE
                        numberVisibility = ((delegateShowText) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x23L) != 0) {
                        if (delegate != null) {
                            // read delegate.number
                            delegateNumber = delegate.getNumber();
                        }
                }
        }
        // Writes happen only for dirty groups, using the values read above; a clean group keeps
        // its current view state.
        if ((dirtyFlags & 0x25L) != 0) {
            this.dot.setVisibility(dotVisibility);
            this.number.setVisibility(numberVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // isChecked sets the dot's activated state through the project's setIsActivated
            // binding adapter.
            BindingAdaptersKt.setIsActivated(this.dot, delegateIsChecked);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.number, delegateNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.number.setTextColor(delegateTextColorInt);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
