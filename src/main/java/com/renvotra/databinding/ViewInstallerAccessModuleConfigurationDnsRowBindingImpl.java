/*
 * Binds one DNS row, made of a checkbox, a text input layout and its text field, to one
 * InstallerAccessModuleConfigurationDnsRowDelegate. Each property notification from the delegate
 * sets its own dirty bit. executeBindings then re-reads only the properties whose bits are set:
 * checked state, hint text, editability and value text. Text typed into the field flows back
 * through valueTextAttrChanged into the delegate's setValueText, so the value is bound in both
 * directions.
 */
package com.renvotra.databinding;

import android.view.View;

public class ViewInstallerAccessModuleConfigurationDnsRowBindingImpl extends ViewInstallerAccessModuleConfigurationDnsRowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout valueLayout;
    @androidx.annotation.NonNull
    private final android.widget.EditText valueInput;
    /**
     * Starts as all ones and is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewInstallerAccessModuleConfigurationDnsRowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, read by the private constructor: 0 row layout, 1 checkbox, 2 input layout, 3
        // text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewInstallerAccessModuleConfigurationDnsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which holds the delegate.
        super(bindingComponent, root, 1
                , (android.widget.CheckedTextView) bindings[1]);
        this.checkbox.setTag(null);
        this.rowLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.valueLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.valueLayout.setTag(null);
        this.valueInput = (android.widget.EditText) bindings[3];
        this.valueInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watcher to the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 99 is accepted, and its value must be a row delegate, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation to the new delegate under local field 0 and sets 0x1. Bit 0x1 is part of
     * every property mask, so the next pass re-reads all four properties from the new delegate.
     */
    @Override
    public void setDelegate(@androidx.annotation.Nullable com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate Delegate) {
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) object, fieldId);
        }
        return false;
    }

    // Dirty flags: 0x1 delegate, 0x2 isChecked, 0x4 hintText, 0x8 valueText, 0x10 editable, 0x20 full rebind.
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate Delegate, int fieldId) {
        // Example: a notification with field id 650 sets 0x8. In executeBindings only the 0x29
        // masks contain 0x8, so only the value text is re-read and written, leaving checkbox,
        // alpha, hint and focus untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 206) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 650) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the delegate is null these defaults remain. The box is unchecked, the input layout
        // is dimmed to 0.4, hint and text are cleared, and the field cannot take focus.
        boolean isChecked = false;
        // Read once into a local so the whole pass uses the same delegate.
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate delegate = mDelegate;
        java.lang.String delegateHintText = null;
        boolean delegateEditable = false;
        java.lang.String delegateValueText = null;
        float delegateIsCheckedAlpha = 0f;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The checked state drives both the checkbox and the input layout's alpha: 1.0 when
            // checked, 0.4 when not, so an unchecked row's value field looks dimmed.
            if ((dirtyFlags & 0x23L) != 0) {

                if (delegate != null) {
                    // read delegate.isChecked
                    isChecked = delegate.getIsChecked();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (isChecked) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read delegate.isChecked ? 1.0f : 0.4f
                delegateIsCheckedAlpha = ((isChecked) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (delegate != null) {
                    // read delegate.editable
                    delegateEditable = delegate.getIsEditable();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (delegate != null) {
                    // read delegate.valueText
                    delegateValueText = delegate.getValueText();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (delegate != null) {
                    // read delegate.hintText
                    delegateHintText = delegate.getHintText();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsChecked(this.checkbox, isChecked);

            // The alpha is applied only when the build SDK reported to the binding is 11 or
            // higher.
            if(getBuildSdkInt() >= 11) {
                this.valueLayout.setAlpha(delegateIsCheckedAlpha);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.valueLayout.setHint(delegateHintText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both focus flags follow editability, so a non-editable field can be focused neither
            // by keyboard nor by touch.
            this.valueInput.setFocusable(delegateEditable);
            this.valueInput.setFocusableInTouchMode(delegateEditable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter leaves the field alone when the text already matches. A value that came
            // from the field itself is therefore not written back, and the cursor does not move.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInput, delegateValueText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on a full rebind. Only the InverseBindingListener is
            // given, so each text change calls valueTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) valueTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener valueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the delegate; with no delegate the edit is kept
        // only in the view. It fires for changes made by setText as well as for typing.
        @Override
        public void onChange() {
            // Inverse of delegate.valueText
            //         is delegate.setValueText(valueString)
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate delegate = mDelegate;
            // valueString
            java.lang.String valueString = null;
            // valueInput.getTextString()
            java.lang.String valueInputGetTextString = null;
            // valueInput
            android.widget.EditText valueInput = ViewInstallerAccessModuleConfigurationDnsRowBindingImpl.this.valueInput;


            // valueInput.getTextString()
            valueInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueInput);
            valueString = valueInputGetTextString;

            // delegate != null
            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegate.setValueText(((java.lang.String) (valueString)));
            }
        }
    };
}
