/*
 * Binds the add-user form to an observable AddUserDelegate and sends its edits and button press to
 * an AddUserViewModel. The delegate supplies the name text, per-field error messages and error
 * toggles, and the add button's enabled state. Each of these has its own bit in mDirtyFlags, set
 * by onChangeDelegate, and executeBindings touches only the widgets whose masks match. Typed text
 * flows the other way: after-text-changed watchers on both inputs pass the new text to the view
 * model, and the button click calls its add action. Bit 0x100 is the full-refresh bit and is
 * included in every view mask.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddUserBindingImpl extends FragmentAddUserBinding implements com.renvotra.generated.callback.AfterTextChanged.Listener, com.renvotra.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * This frame acts as the add button: it gets the click listener, the enabled state and the
     * alpha.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback17;
    /**
     * Source id 1, attached to the name input. mCallback17 is source 2, on the code input, and the
     * click listener is source 3.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views come back from mapBindings, indexed 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the code input, 3 the code layout, 2 the name input and 1 the name layout.
        // The local field count of 1 reserves slot 0 for the delegate.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userCodeInput.setTag(null);
        this.userCodeLy.setTag(null);
        this.userNameInput.setTag(null);
        this.userNameLy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.renvotra.generated.callback.AfterTextChanged(this, 2);
        mCallback16 = new com.renvotra.generated.callback.AfterTextChanged(this, 1);
        mCallback18 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Runs last so that the first rebind finds every view and callback field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full refresh, because every mask in executeBindings
                // includes it.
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
        // Id 660 selects the view model and id 99 the delegate. Other ids return false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AddUserDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel ViewModel) {
        // This sets only bit 0x2, which no view mask tests. The callbacks pick up the new view
        // model on the next event.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AddUserDelegate Delegate) {
        // Moves property observation to the new delegate before storing it. A null delegate leaves
        // slot 0 unobserved.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.AddUserDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AddUserDelegate Delegate, int fieldId) {
        // Field id 0 sets the same bit as swapping the delegate, so every delegate-driven widget
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 646) {
            // Id 646 sets 0x4, tested only by 0x105: the name field's error toggle.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 645) {
            // Id 645 sets 0x8, tested only by 0x109: the name field's error message.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 644) {
            // Id 644 sets 0x10, tested only by 0x111: the name input's text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 641) {
            // Id 641 sets 0x20, tested only by 0x121: the code field's error toggle.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 640) {
            // Id 640 sets 0x40, tested only by 0x141: the code field's error message.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Id 6 sets 0x80, tested only by 0x181: the add button's enabled state and alpha.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so changes during the pass mark fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateUserCodeError = null;
        java.lang.String delegateUserName = null;
        com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel viewModel = mViewModel;
        java.lang.String delegateUserNameError = null;
        float delegateAddBtnEnableJavaLangObjectnull = 0;
        boolean delegateUserNameErrorEnable = false;
        boolean delegateUserCodeErrorEnable = false;
        boolean delegateAddBtnEnable = false;
        com.renvotra.databinding.delegates.AddUserDelegate delegate = mDelegate;

        // 0x1fd is every bit except the view model's 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {



                // Example: with addBtnEnable false or no delegate, the button frame is disabled at
                // alpha 0.4; with it true, the alpha is 1.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read delegate.addBtnEnable
                        delegateAddBtnEnable = false;
                    if (delegate != null) {
                        // read delegate.addBtnEnable
                        delegateAddBtnEnable = delegate.getAddBtnEnable();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(delegateAddBtnEnable) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read delegate.addBtnEnable ? 1f : 0.4f
                    delegateAddBtnEnableJavaLangObjectnull = ((delegateAddBtnEnable) ? (1f) : (0.4f));
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        // With no delegate, the code error stays null and is passed on as null to
                        // setErrorMessage.
                        if (delegate != null) {
                            // read delegate.userCodeError
                            delegateUserCodeError = delegate.getUserCodeError();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        // read delegate.userCodeErrorEnable
                        delegateUserCodeErrorEnable = false;
                    if (delegate != null) {
                        // read delegate.userCodeErrorEnable
                        delegateUserCodeErrorEnable = delegate.getUserCodeErrorEnable();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {

                        // With no delegate, the name stays null, which clears the name input on
                        // the next rebind.
                        if (delegate != null) {
                            // read delegate.userName
                            delegateUserName = delegate.getUserName();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {

                        if (delegate != null) {
                            // read delegate.userNameError
                            delegateUserNameError = delegate.getUserNameError();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        // read delegate.userNameErrorEnable
                        delegateUserNameErrorEnable = false;
                    if (delegate != null) {
                        // read delegate.userNameErrorEnable
                        delegateUserNameErrorEnable = delegate.getUserNameErrorEnable();
                    }
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Alpha needs build SDK level 11 or higher; the enabled state is applied on every
            // level.
            if(getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(delegateAddBtnEnableJavaLangObjectnull);
            }
            this.mboundView5.setEnabled(delegateAddBtnEnable);
        }
        // Full refresh only. The click listener, the translated button label and both text
        // watchers are attached once here.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView5.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add_user));
                // Only the after-text-changed slot is filled, and the inverse listener is null.
                // Edits reach the view model through the callback, not through two-way binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback17, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback16, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.userCodeLy.setErrorEnabled(delegateUserCodeErrorEnable);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setErrorMessage(this.userCodeLy, delegateUserCodeError);
        }
        // Only the name is written back into its input; the code input's text is never set from
        // the delegate. TextViewBindingAdapter.setText skips text equal to the current content, so
        // echoing the typed name does not reset the cursor.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameInput, delegateUserName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.userNameLy.setErrorEnabled(delegateUserNameErrorEnable);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setErrorMessage(this.userNameLy, delegateUserNameError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;
        // viewModel
        com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel viewModel = mViewModel;



        // Id 1 is the name watcher and id 2 the code watcher, as wired in the constructor. Other
        // ids are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectnull = (viewModel) != (null);
                 if (viewModelJavaLangObjectnull) {


                    // String.valueOf turns the Editable into its current text. A null view model
                    // drops the edit.
                    viewModel.onUserNameChanged(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectnull = (viewModel) != (null);
                 if (viewModelJavaLangObjectnull) {


                    viewModel.onUserCodeChanged(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
    /**
     * There is only one click source, so sourceId is not checked. A null view model ignores the
     * tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;



        // viewModel != null
        viewModelJavaLangObjectnull = (viewModel) != (null);
        if (viewModelJavaLangObjectnull) {


            viewModel.onAddUserClick();
        }
    }
}
