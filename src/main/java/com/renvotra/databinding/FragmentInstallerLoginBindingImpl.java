/*
 * Connects the installer login screen to an InstallerLoginViewModel in both directions. The email
 * and password fields push every edit back through setEmail and setPassword using inverse-binding
 * listeners. Property notifications from the view model, and the emailErrorLiveData observer, set
 * bits in mDirtyFlags. executeBindings then takes a snapshot of the bits and updates only the
 * matching parts: hints, labels, watchers and click listeners once per full rebind, and the error
 * state, email text and password text when their bits are set. Three click callbacks share one
 * dispatcher that forwards to the view model and ignores taps when none is set.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentInstallerLoginBindingImpl extends FragmentInstallerLoginBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. formContainer is located by its id and stored in slot 9
        // of the ten-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.formContainer, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Email input layout; its hint and error state are set in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Email edit text, bound both ways to the view model's email.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Password input layout; it only receives a translated hint.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Password edit text, bound both ways to the view model's password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    /**
     * Source ids: mCallback44 is 1 (recover password), mCallback45 is 2 (submit) and mCallback46
     * is 3 (register). _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, once setTextWatcher has installed it during a
        // full rebind. It copies the text into setEmail. If no view model is set, the edit stays
        // in the field but is stored nowhere else.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = null;
            // viewModel.email
            viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    /**
     * Password version of the email listener: each edit of mboundView4 is copied into setPassword,
     * with the same rule when the view model is null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String viewModelPassword = null;
            // viewModel.password
            viewModelPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPassword(((java.lang.String) (viewModelPassword)));
            }
        }
    };

    public FragmentInstallerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, each one read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is emailErrorLiveData and slot 1 is the view model
        // itself (see setViewModel and onFieldChange).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.recoverPasswordBtn.setTag(null);
        this.registerBtn.setTag(null);
        this.registerMessage.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with only the full-rebind bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Masks 0x13, 0x16 and 0x1a in executeBindings each
                // include it, so every section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so pending work just means mDirtyFlags is non-zero.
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
        // Only id 660 maps to the view model; any other id returns false. An object of the wrong
        // type fails with ClassCastException.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.login.InstallerLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.login.InstallerLoginViewModel ViewModel) {
        // Registers the view model in slot 1 as an observable, so its property notifications reach
        // onChangeViewModel; passing null clears the slot. Bit 0x2 then makes all three value
        // sections (0x13, 0x16, 0x1a) re-read from the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: slot 0 comes from updateLiveDataRegistration in
        // executeBindings, slot 1 from setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.installer.login.InstallerLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The property id decides which section reruns. Id 0 sets 0x2, the same bit a new view model
     * sets, so everything is re-read. Id 131 sets 0x4, so only the email text (mask 0x16) is
     * rebound. Id 411 sets 0x8, so only the password text (mask 0x1a) is rebound. Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(com.renvotra.gold.ui.installer.login.InstallerLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailErrorLiveData = null;
        com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelGetValueGetViewModelEmail = null;
        java.lang.String viewModelEmail = null;
        java.lang.Boolean viewModelEmailErrorLiveDataGetValue = null;
        java.lang.String viewModelErrorString = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelEmailErrorLiveDataValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 = 0x10 | 0x2 | 0x1: a full rebind, a new or wholly changed view model, or an
            // emailErrorLiveData change.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorLiveData
                        viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                    }
                // Re-registering on each pass moves the observer to the current LiveData; with a
                // null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelEmailErrorLiveData);


                    // read viewModel.emailErrorLiveData.getValue()
                    viewModelEmailErrorLiveDataGetValue = (viewModelEmailErrorLiveData != null) ? viewModelEmailErrorLiveData.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailErrorLiveData.getValue())
                    viewModelEmailErrorLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailErrorLiveDataGetValue);
                // A null view model, null LiveData or null value unboxes to false. True gives a
                // single-space error string and false gives null; that string is what
                // setErrorMessage receives for the email layout.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelEmailErrorLiveDataValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.emailErrorLiveData.getValue() ? " " : null
                    viewModelErrorString = ((viewModelEmailErrorLiveDataValue) ? (" ") : (null));
            }
            // 0x16 = 0x10 | 0x4 | 0x2. The email is read through getEmail, and a null view model
            // gives null text.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.getEmail()
                    viewModelGetValueGetViewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, a property change with id 411 sets only 0x8.
            // Then 0x8 & 0x1a is non-zero while 0x8 & 0x16 and 0x8 & 0x13 are zero, so only the
            // password field is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.password
                    viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
            }
        }
        // Work done only on a full rebind. The translated hints and labels are read from
        // TranslationManager, the inverse listeners are attached as text watchers, and the three
        // click listeners are set. None of this depends on the view model, so ordinary changes
        // skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.email));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.layout_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoverPasswordBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.forgot_password));
            this.recoverPasswordBtn.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.register));
            this.registerBtn.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMessage, com.renvotra.gold.Managers.TranslationManager.getString(R.string.installer_access_register_message));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.installer_access_connect));
            this.submitBtn.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setErrorMessage(this.mboundView1, viewModelErrorString);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Writes the view model's email into the field the email came from. setText leaves the
            // field alone when its text already matches, so an edit that comes back after setEmail
            // does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetValueGetViewModelEmail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPassword);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id set in the constructor. The view model is read once into a
        // local, and a click is ignored while it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.installer.login.InstallerLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecoverPasswordBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.emailErrorLiveData.getValue() ? " " : null
        flag 6 (0x40L): viewModel.emailErrorLiveData.getValue() ? " " : null
    flag mapping end*/
}
