/*
 * Keeps the dialog's title and message text in step with two MutableLiveData fields of
 * PanicNotConfiguredDialogViewModel, and sends the button's clicks back to the view model. The
 * setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. The bits are 0x1 for a title LiveData change, 0x2 for a message
 * LiveData change, 0x4 for a replaced view model and 0x8 for a full refresh.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the title and message of the dialog_panic_not_configured layout to
 * PanicNotConfiguredDialogViewModel; its button closes the dialog.
 */
public class DialogPanicNotConfiguredBindingImpl extends DialogPanicNotConfiguredBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is listed for lookup by id, so mapBindings finds the four views only through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners

    public DialogPanicNotConfiguredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at 1 to 3, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPanicNotConfiguredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the title LiveData and slot 1 the message LiveData,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned. It leaves only 0x8 dirty, and
        // that bit reaches every block in executeBindings because both masks, 0xd and 0xe, include
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; 0x8 alone already
                // selects every update.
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
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call both LiveData getters again and re-register them,
            // so a new view model's LiveData replace the old ones as the observed sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 marks the title dirty
        // and 1 the message. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that lands while this pass
            // runs sets fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // Read once, so the getters and registrations in this pass all use the same view model
        // even if it is replaced meanwhile.
        com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        // 0xd = 0x1 | 0x4 | 0x8: a title change, a new view model or a full refresh, while a
        // message-only change (0x2) skips this block. With a null view model, slot 0 is given
        // null, which drops any earlier observation.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getTitleLiveData
                viewModelTitleLiveData = ((viewModel) != (null)) ? viewModel.getTitleLiveData() : null;
                updateLiveDataRegistration(0, viewModelTitleLiveData);
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        // 0xe = 0x2 | 0x4 | 0x8, the same rule for the message; the two blocks below use the same
        // masks so text and registration stay paired.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getMessageLiveData
                viewModelMessageLiveData = ((viewModel) != (null)) ? viewModel.getMessageLiveData() : null;
                updateLiveDataRegistration(1, viewModelMessageLiveData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String value0 = null;
            if ((viewModelTitleLiveData) != (null)) {
                value0 = viewModelTitleLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            java.lang.String value1 = null;
            if ((viewModelMessageLiveData) != (null)) {
                value1 = viewModelMessageLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
        // Only a full refresh attaches the listener. The listener reads mViewModel at click time,
        // so replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog.PanicNotConfiguredDialogViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if ((viewModel) != (null)) {
                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
