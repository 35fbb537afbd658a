/*
 * Two-way binds the add-doorbell dialog to its view model: the panel and doorbell serial fields
 * show the view model's values and write user edits back, and the two buttons forward clicks. The
 * view model is observed in slot 0, so a change notice for panelSerial (406), doorbellSerial (125)
 * or all properties (0) sets a dirty bit. executeBindings then takes and clears the bits and
 * updates only the affected text fields. Text watchers and click listeners are attached on the
 * pass that carries the invalidate bit, edits return through the two InverseBindingListener
 * fields, and clicks go through _internalCallbackOnClick keyed by source id.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddDoorbellBindingImpl extends DialogAddDoorbellBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table: the root and all four views are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener doorbellSerialViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.doorbellSerial
            //         is viewModel.setDoorbellSerial((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(doorbellSerialView);
            // localize variables for thread safety
            com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel viewModel = mViewModel;
            // The view model is copied to a local first, so the null check and the call use the
            // same object.
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Stores the field's current text; with no view model set, the edit stays only in
                // the EditText.
                viewModel.setDoorbellSerial(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener panelSerialViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.panelSerial
            //         is viewModel.setPanelSerial((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(panelSerialView);
            // localize variables for thread safety
            com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Stores the panel field's text; with no view model set, the edit stays only in
                // the EditText.
                viewModel.setPanelSerial(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogAddDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, panel serial 1, doorbell serial 2, neutral button 3, positive
        // button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.doorbellSerialView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.neutralBtn.setTag(null);
        this.panelSerialView.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Source ids 1 (neutral) and 2 (positive) are matched in _internalCallbackOnClick. Both
        // listeners are built before invalidateAll, so the first pass finds them set.
        mCallback264 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 attaches watchers and listeners; it lies in both text masks (0xd and
                // 0xb), so it also refreshes both fields.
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
        // 660: viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel ViewModel) {
        // Moves slot-0 observation from the old view model to this one, or drops it for null, so
        // property notices from the current view model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so both serials are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 406: panelSerial
        else if (fieldId == 406) {
            // panelSerial maps to bit 0x2, which only mask 0xb contains, so only the panel field
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 125: doorbellSerial
        else if (fieldId == 125) {
            // doorbellSerial maps to bit 0x4, inside mask 0xd only. Unknown ids fall through to
            // false and request no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps bits set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDoorbellSerial = null;
        java.lang.String viewModelPanelSerial = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a doorbellSerial notice gives dirty 0x4; 0x4 & 0xd is nonzero and 0x4 & 0xb
            // is zero, so only the doorbell field is read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorbellSerial
                    viewModelDoorbellSerial = viewModel.getDoorbellSerial();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.panelSerial
                    viewModelPanelSerial = viewModel.getPanelSerial();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text already matches, so a value just written
            // back by the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellSerialView, viewModelDoorbellSerial);
        }
        // Set only by invalidateAll, so watchers and listeners are attached once per full rebind,
        // not on every property change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher calls the InverseBindingListener on each text change, which pushes the
            // text to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doorbellSerialView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doorbellSerialViewandroidTextAttrChanged);
            this.neutralBtn.setOnClickListener(mCallback264);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.panelSerialView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panelSerialViewandroidTextAttrChanged);
            this.positiveBtn.setOnClickListener(mCallback265);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelSerialView, viewModelPanelSerial);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.dialogs.addDoorbell.AddDoorbellDialogViewModel viewModel = mViewModel;



        // Source 2 is the positive button and 1 the neutral one. With no view model set, the click
        // is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPositiveBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeutralBtnClick();
                }
                break;
            }
        }
    }
    // callback impls
    private final com.renvotra.generated.callback.OnClickListener mCallback265;
    /**
     * Created once in the constructor and reused on each full rebind.
     */
    private final com.renvotra.generated.callback.OnClickListener mCallback264;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.panelSerial
        flag 2 (0x4L): viewModel.doorbellSerial
        flag 3 (0x8L): null
    flag mapping end*/
}
