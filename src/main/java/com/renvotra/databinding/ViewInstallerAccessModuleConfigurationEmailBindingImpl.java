/*
 * Keeps four EditText fields (outgoing server, port, user name, password) in two-way sync with an
 * InstallerAccessModuleConfigurationEmailDelegate and shows the delegate's password error on the
 * password's TextInputLayout. Values flow to the views in executeBindings, which reads the
 * delegate's getters. Edits flow back through one InverseBindingListener per field, which calls
 * the matching setter. The delegate is observed as local field 0, so a property change on it, or a
 * new delegate from setDelegate, sets a bit in mDirtyFlags and leads to another binding pass. Text
 * watchers and the password focus listener are installed only on the invalidate-all pass that the
 * constructor requests.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the e-mail settings of the view_installer_access_module_configuration_email layout both
 * ways to InstallerAccessModuleConfigurationEmailDelegate: server, port, user name and password.
 */
public class ViewInstallerAccessModuleConfigurationEmailBindingImpl extends ViewInstallerAccessModuleConfigurationEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag rather than by resource
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // variables
    // values
    // listeners
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.getOutgoingServer()
            //         is delegate.setOutgoingServer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The delegate is read when the text changes, not when the listener is created. An
            // edit made while no delegate is set is dropped.
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate delegate = mDelegate;
            if ((delegate) != (null)) {
                delegate.setOutgoingServer(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.getPort()
            //         is delegate.setPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // The port is passed on as the raw string from the field. No parsing happens here.
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate delegate = mDelegate;
            if ((delegate) != (null)) {
                delegate.setPort(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.getUsername()
            //         is delegate.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // Same path as the server field: the field's current text goes to setUsername.
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate delegate = mDelegate;
            if ((delegate) != (null)) {
                delegate.setUsername(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.getPassword()
            //         is delegate.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // Same path again: the password field's text goes to setPassword.
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate delegate = mDelegate;
            if ((delegate) != (null)) {
                delegate.setPassword(callbackArg_0);
            }
        }
    };

    public ViewInstallerAccessModuleConfigurationEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus four pairs of TextInputLayout and EditText, in slots 1–2,
        // 3–4, 5–6 and 7–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the delegate, which setDelegate registers as
        // field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        // Clearing the binding tags after lookup frees the views' tag slot for other uses.
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is the only bit that installs the watchers, so
                // it must be set by the constructor's call.
                mDirtyFlags = 0x4L;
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
        // Only id 99 is accepted. Other ids return false.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate Delegate) {
        // Stops observing the previous delegate and starts observing this one as field 0, so its
        // later property changes arrive in onFieldChange. A null delegate just drops the
        // observation.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 marks that the delegate object itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 marks that a property of the observed delegate changed.
                        // Returning true asks the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate delegate = mDelegate;
        // Any of the three bits re-reads this value. For example, a delegate change sets only 0x1,
        // and 0x1 & 0x7 is nonzero, so all four texts and the error are refreshed. 0x1 & 0x4 is
        // zero, though, so the watchers are not installed again.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String mboundView2Value = null;
            // With no delegate the value stays null, and the field's text is cleared.
            if ((delegate) != (null)) {
                mboundView2Value = delegate.getOutgoingServer();
            }
            // The binding adapter skips the update when the view already shows the same
            // characters. Pushing back a value that the watcher just sent therefore does not
            // re-trigger the watcher or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Value);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String mboundView4Value = null;
            if ((delegate) != (null)) {
                mboundView4Value = delegate.getPort();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Value);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String mboundView6Value = null;
            if ((delegate) != (null)) {
                mboundView6Value = delegate.getUsername();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Value);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String mboundView8Value = null;
            if ((delegate) != (null)) {
                mboundView8Value = delegate.getPassword();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Value);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value4 = null;
            if ((delegate) != (null)) {
                // With no delegate, or a null error from it, setError receives null and the
                // TextInputLayout shows no error.
                value4 = delegate.getPasswordError();
            }
            this.mboundView7.setError(value4);
        }
        // Watchers and the focus listener are installed once per invalidate-all and stay attached.
        // They reach the current delegate through mDelegate when events fire.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // mDelegate is read at each focus change. A change while no delegate is set is
            // ignored.
            this.mboundView8.setOnFocusChangeListener((v, hasFocus) -> { if (mDelegate != null) mDelegate.onPasswordFocusChange(hasFocus); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
