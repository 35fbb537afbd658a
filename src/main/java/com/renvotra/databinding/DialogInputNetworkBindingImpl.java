/*
 * Binds the network input dialog to an InputNetworkDialogViewModel. Name and password text flow
 * both ways between the view model and two text fields. The positive button's label and tint
 * follow a Boolean LiveData, and the title, hints and neutral label come from TranslationManager.
 * Two observed slots feed one long of dirty bits: slot 0 watches the LiveData and slot 1 watches
 * the view model. Setters and callbacks set bits under the lock and request a rebind.
 * executeBindings then reads only the values whose bits are set and writes only the views those
 * bits cover.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class DialogInputNetworkBindingImpl extends DialogInputNetworkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds all eight views by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * This is the password field, whose text the second inverse listener below writes to the view
     * model.
     */
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Copies nameEdit's text into the view model on every change. With no view model set, the edit
     * is dropped.
     */
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.setName((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way as the name listener, but for the password field and setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.setPassword((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the LiveData value changed, 0x2 means the view model was set or changed as a
     * whole, 0x4 is field 374, 0x8 is field 411, and 0x10 is a full refresh. All bits start set,
     * so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogInputNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots: 0 is the root, 1 the title text, 2 and 3 the name layout and
        // field, 4 and 5 the password layout and field, 6 the neutral button and 7 the positive
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInputNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed slots: 0 for the installer LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.nameEdit.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.neutralBtn.setTag(null);
        this.passwordView.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Id 1 goes to the neutral handler and id 2 to the positive one.
        mCallback50 = new OnClickListener(this, 2);
        // Sets only 0x10, which passes every mask in executeBindings. The first pass therefore
        // sets all texts, hints, listeners and the button tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 660 is accepted, and other ids return false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel ViewModel) {
        // Observes the new view model in slot 1 and drops the observer on any previous one. The
        // LiveData in slot 0 is re-registered during executeBindings, because bit 0x2 falls in the
        // 0x13 mask.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData, and the cast relies on updateLiveDataRegistration
                // having stored that object there.
                return onChangeViewModelIsInstallerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInstallerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstallerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel ViewModel, int fieldId) {
        // Field 0 sets the same bit as setViewModel, so the name, password and button all refresh.
        // Field 374 sets 0x4, which reaches only the 0x16 name mask. Field 411 sets 0x8, which
        // reaches only the 0x1a password mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 374) {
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
        synchronized(this) {
            // Copy and clear happen under one lock, so a change made during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel viewModel = mViewModel;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.password
        java.lang.String viewModelPassword = null;
        // text of the positive button
        java.lang.String positiveBtnText = null;
        // viewModelIsInstallerLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstallerLiveData = null;
        // background tint of the positive button
        int positiveBtnColor = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveData.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInstallerLiveDataGetValue = false;
        // viewModelIsInstallerLiveData.getValue()
        java.lang.Boolean viewModelIsInstallerLiveDataGetValue = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the LiveData, view-model and full-refresh bits, and only these re-read
            // the flag that drives the positive button.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInstallerLiveData
                    viewModelIsInstallerLiveData = viewModel.isInstallerLiveData();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInstallerLiveData().getValue()) [0]
                updateLiveDataRegistration(0, viewModelIsInstallerLiveData);
                // The registration above moves the slot 0 observer to the current LiveData, or
                // drops it when the view model is null. LiveData updates only arrive once a
                // lifecycle owner has been set on this binding.
                if (viewModelIsInstallerLiveData != null) {
                    // read viewModel.isInstallerLiveData().getValue()
                    viewModelIsInstallerLiveDataGetValue = viewModelIsInstallerLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value all count as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInstallerLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveDataGetValue);


                if ((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInstallerLiveDataGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // For example, a value of true gives add_panel_text_color and the button_continue
                // label. A value of false or null gives cherry_blue and title_activity_site_login.
                if ((dirtyFlags & 0x13L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveData.getValue()) ? @color/cherry_blue : @color/add_panel_text_color
                    positiveBtnColor = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelIsInstallerLiveDataGetValue) ? (getColorFromResource(this.positiveBtn, R.color.cherry_blue)) : (getColorFromResource(this.positiveBtn, R.color.add_panel_text_color)));
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveData.getValue()) ? @string/button_continue : @string/title_activity_site_login
                    positiveBtnText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsInstallerLiveDataGetValue) ? (this.positiveBtn.getResources().getString(R.string.button_continue)) : (this.positiveBtn.getResources().getString(R.string.title_activity_site_login)));
            }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
        }
        // Listeners, the title, hints and neutral label are set only on a full refresh. Their
        // translated text is therefore fetched once per invalidateAll and does not follow later
        // changes on its own.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(R.string.add_network));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.nameView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.ssid));
            this.neutralBtn.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.cancel));
            this.passwordView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.layout_password));
            this.positiveBtn.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPassword);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setBackgroundTintList exists on View only from API 21. Older devices keep the
            // layout's tint, while the label still updates.
            if(getBuildSdkInt() >= 21) { this.positiveBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(
            positiveBtnColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, positiveBtnText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel viewModel = mViewModel;

        // A null view model turns either click into a no-op.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPositiveBtnClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeutralBtnClick();
                }
                break;
            }
        }
    }
}
