/*
 * Binds a NumberPicker row to a NumberPickerDelegate in both directions. Forward, delegate changes
 * set bits in mDirtyFlags, and executeBindings pushes the label, colon visibility, minimum,
 * maximum, format, enabled state and value into the views. Backward, the first full pass installs
 * two listeners on the picker: mCallback76, which lands in _internalCallbackOnValueChange, and
 * pickerViewandroidValueAttrChanged. Each writes the picker's new value into the delegate. Both
 * read mDelegate at the moment of the event, so a delegate set later is the one that receives user
 * changes.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ViewNumberPickerBindingImpl extends ViewNumberPickerBinding implements com.renvotra.generated.callback.OnValueChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Value-change listener that forwards to _internalCallbackOnValueChange with source id 1. It
     * is final, so it is created once in the constructor and installed by the first full pass.
     */
    @NonNull
    private final android.widget.NumberPicker.OnValueChangeListener mCallback76;
    // Inverse Binding Event Handlers
    private InverseBindingListener pickerViewandroidValueAttrChanged = new InverseBindingListener() {
        // Reads the picker's current value and stores it in the delegate, reversing the forward
        // value binding; with no delegate the change is dropped.
        @Override
        public void onChange() {
            // Inverse of delegate.value
            //         is delegate.value(int)
            int callbackArg_0 = pickerView.getValue();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.NumberPickerDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                // If the delegate reports its value property from setValue, bit 0x40 is set and
                // the next pass writes that value back to the picker.
                delegate.setValue(callbackArg_0);
            }
        }
    };

    private ViewNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the delegate. Slot 0 is the root layout, slot 1 the label,
        // slot 2 the picker and slot 3 the colon.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        this.colonView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerView.setTag(null);
        setRootTag(root);
        mCallback76 = new com.renvotra.generated.callback.OnValueChangeListener(this, 1);
        invalidateAll();
    }
    public ViewNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views indexed by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone satisfies every mask in executeBindings, including the one that
                // installs the listeners, which no other bit triggers.
                mDirtyFlags = 0x100L;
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
            // 99 is the delegate's variable id; any other id returns false.
            if (99 == variableId) {
                setDelegate((com.renvotra.databinding.delegates.NumberPickerDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.NumberPickerDelegate Delegate) {
        // Subscribes to the new delegate at local id 0 and drops the old subscription.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is part of every value mask, so all delegate-driven view state is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.NumberPickerDelegate) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR values of the delegate's bindable properties
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.NumberPickerDelegate Delegate, int fieldId) {
        // Id 0 means the whole delegate changed and marks the same bit as a new delegate. The
        // others map one property each: 329 label, 356 minValue, 352 maxValue, 160 format, 142
        // enabled, 649 value, 168 hasColon. Each bit matches the mask that reads that property in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 649) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other ids leave the flags unchanged and need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null delegate the picker gets range 0 to 0, value 0, a null format and a disabled
        // state. The label text is null and the colon is GONE.
        com.renvotra.databinding.delegates.NumberPickerDelegate delegate = mDelegate;
        int delegateHasColonViewVISIBLEViewGONE = 0;
        int delegateMinValue = 0;
        int viewModelValue = 0;
        boolean enabled = false;
        java.lang.String delegateFormat = null;
        java.lang.String delegateLabel = null;
        int delegateMaxValue = 0;

        // 0x1ff covers all nine dirty bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // For example, a change to maxValue (property 352) sets 0x8. Only 0x109 overlaps it,
            // so only the maximum is read and applied.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (delegate != null) {
                        // read delegate.enabled
                        enabled = delegate.getEnabled();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    // read delegate.hasColon
                    boolean delegateHasColon = false;
                    if (delegate != null) {
                        // read delegate.hasColon
                        delegateHasColon = delegate.getHasColon();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(delegateHasColon) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read delegate.hasColon ? View.VISIBLE : View.GONE
                    delegateHasColonViewVISIBLEViewGONE = delegateHasColon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (delegate != null) {
                        // read delegate.minValue
                        delegateMinValue = delegate.getMinValue();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (delegate != null) {
                        // read delegate.label
                        delegateLabel = delegate.getLabel();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (delegate != null) {
                        // read delegate.format
                        delegateFormat = delegate.getFormat();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (delegate != null) {
                        // read delegate.maxValue
                        delegateMaxValue = delegate.getMaxValue();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (delegate != null) {
                        // read delegate.value
                        viewModelValue = delegate.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.colonView.setVisibility(delegateHasColonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, delegateLabel);
        }
        // Minimum and maximum are applied before the value, so the value is judged against the new
        // range, because NumberPicker fits any value it is given into its current bounds.
        if ((dirtyFlags & 0x105L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setNumberPickerMinValue(this.pickerView, delegateMinValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setNumberPickerMaxValue(this.pickerView, delegateMaxValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setNumberPickerFormat(this.pickerView, delegateFormat);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setNumberPickerEnabled(this.pickerView, enabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.pickerView, viewModelValue);
        }
        // Only a full refresh reaches this; setListeners puts mCallback76 and the inverse listener
        // on the picker together.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.pickerView, mCallback76, pickerViewandroidValueAttrChanged);
        }
    }
    /**
     * NumberPicker reports the picker, the old value and the new value; callbackArg_2 is the new
     * value, which is written into the delegate when one is set. sourceId goes unused because this
     * class has one such callback.
     */
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.NumberPickerDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.setValue(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
