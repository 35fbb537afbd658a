/*
 * Binds the Wi-Fi input screen both ways: the view model's name and password fill two text fields,
 * and edits in those fields are written back through setName and setPassword. mDirtyFlags records
 * under the object lock what has changed: 0x1 view model, 0x2 name, 0x4 password, 0x8 full
 * refresh. executeBindings reads and clears those bits, then updates only the fields whose masks
 * match. Text watchers and translated hints are installed only during a full refresh.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ActivityInputWifiBindingImpl extends ActivityInputWifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups; every view comes from the five tagged slots that
        // mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout ssidLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ssidInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ssidChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssidInput);
            // localize variables for thread safety
            // viewModel
            com.renvotra.gold.ui.inputWifi.InputWifiViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Works like the SSID listener, but for the password field and setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            com.renvotra.gold.ui.inputWifi.InputWifiViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityInputWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the scroll view root, 1 and 2 the SSID layout and input, 3 and 4 the
        // password layout and input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ssidLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.ssidLayout.setTag(null);
        this.ssidInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.ssidInput.setTag(null);
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xb, 0xd), so this one bit
                // rebinds the hints, the watchers and both texts.
                mDirtyFlags = 0x8L;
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
        // Only variable id 660 is accepted; any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.inputWifi.InputWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.inputWifi.InputWifiViewModel ViewModel) {
        // Local field 0 makes this object's property changes arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvotra.gold.ui.inputWifi.InputWifiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.inputWifi.InputWifiViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change and sets the same bit as a new view model; 374 and
        // 411 set only the bit for the text that changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // password
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes made during this pass mark a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPassword = null;
        com.renvotra.gold.ui.inputWifi.InputWifiViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is view model 0x1, password 0x4 and full 0x8; 0xb is 0x1, name 0x2 and 0x8.
                // Example: a name change alone (0x2) calls only getName and leaves the password
                // field untouched, and with a null view model both values stay null.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }


        }
        // The text watchers call the inverse listeners above, which is how typing reaches the view
        // model; they are attached only when 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ssidLayout.setHint(TranslationManager.getString(R.string.ssid));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssidChangedListener);
            this.passwordLayout.setHint(TranslationManager.getString(R.string.layout_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangedListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidInput, viewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
    }
}
