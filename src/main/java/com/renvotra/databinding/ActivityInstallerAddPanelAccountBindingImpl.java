/*
 * Keeps an add-panel-account form in step with an InstallerAddPanelAccountViewModel through
 * androidx data binding. The constructor locates the views and calls invalidateAll. After that,
 * setViewModel, the four observed error LiveData values and the view model's property
 * notifications each set bits in mDirtyFlags through onFieldChange; executeBindings then reads
 * only the affected values and writes them into the views. User edits flow the other way through
 * the InverseBindingListener fields, which call the view model's setters, and the locate and
 * submit buttons reach the view model through _internalCallbackOnClick. Every read and write of
 * mDirtyFlags happens under a lock on this.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implements the click-listener interface so the two OnClickListener objects built in the
 * constructor can report back with their numeric source id.
 */
public class ActivityInstallerAddPanelAccountBindingImpl extends ActivityInstallerAddPanelAccountBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that mapBindings must find by id, with the slot each one goes to. Only the
        // static IP switch label is listed, and it goes in slot 13, the last of the 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staticIpSwitchLabel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The locate button. Its text and its click callback mCallback242 are set only in the 0x1000
     * block of executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    /**
     * Carries source id 2 for the submit button, while mCallback242 carries id 1 for the locate
     * button; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback243;

    /**
     * mapBindings scans root into a 14-element array (indexes 0 through 13), and the private
     * constructor casts each element to its concrete view type.
     */
    public ActivityInstallerAddPanelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInstallerAddPanelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches localFieldId 0 to 4 in
        // onFieldChange: slots 0 to 3 hold the error LiveData and slot 4 holds the view model.
        // Each array index must hold the view type it is cast to here, or a ClassCastException
        // follows.
        super(bindingComponent, root, 5
            , (com.renvotra.gold.customs.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.renvotra.gold.customs.TextInputEditText) bindings[7]
            , (com.renvotra.gold.customs.TextInputEditText) bindings[8]
            , (com.renvotra.gold.customs.TextInputEditText) bindings[2]
            , (com.renvotra.gold.customs.TextInputEditText) bindings[10]
            , (com.renvotra.gold.customs.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.renvotra.gold.customs.UpdateSubmitButton) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tags are free
        // again.
        this.accountLabel.setTag(null);
        this.ip150LocalIpTitle.setTag(null);
        this.ip150PublicIpTitle.setTag(null);
        this.localIp.setTag(null);
        this.localPort.setTag(null);
        // Slots 0 and 4 are not passed to the parent constructor, so the root and the locate
        // button are stored in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.panelSerial.setTag(null);
        this.publicIp.setTag(null);
        this.publicPort.setTag(null);
        this.staticIpContainer.setTag(null);
        this.staticIpSwitch.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root view's tag so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback242 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback243 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first pass does the one-time setup and
        // reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings contains 0x1000,
                // so other pending bits would add nothing, and this also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. executeBindings resets the field to
            // zero under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that routes to setViewModel is accepted, and every other id returns
        // false. If the object is not an InstallerAddPanelAccountViewModel, the cast throws.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel ViewModel) {
        // Moves observation in slot 4 to the new view model (or to nothing when it is null) before
        // storing it, so notifications from the old object no longer reach onFieldChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every property mask in executeBindings, so a new view model
            // makes every value and error state be read again. The one-time 0x1000 setup does not
            // run again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: slots 0 to 3 are the error LiveData registered in
        // executeBindings, and slot 4 is the view model registered in setViewModel. Returning true
        // means a rebind is needed; returning false means nothing this binding uses has changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublicIpErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPublicPortErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalPortErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocalIpErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPublicIpErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPublicIpErrorLiveData, int fieldId) {
        // A LiveData reports only field id 0, meaning its value changed. That sets bit 0x1, so the
        // next pass reads the public IP error again and calls setError on publicIp.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublicPortErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPublicPortErrorLiveData, int fieldId) {
        // Same pattern as above, using bit 0x2, which drives the public port error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalPortErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocalPortErrorLiveData, int fieldId) {
        // Same pattern as above, using bit 0x4, which drives the local port error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalIpErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocalIpErrorLiveData, int fieldId) {
        // Same pattern as above, using bit 0x8, which drives the local IP error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed. It maps to the same 0x10 bit as replacing the
        // view model, so everything is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Each other recognised property id raises a single bit from 0x20 to 0x800, and the
            // flag mapping at the end of the class names the property each bit tracks. For
            // example, bit 0x80 on its own passes only the 0x1090 test, so the pass reads
            // staticIpEnabled again and updates the container and switch without touching any text
            // field.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 571) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Ids not listed return false, so unrelated property notifications cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a LiveData is null: strings stay null and
        // booleans stay false. The fields are then cleared, no error is shown and the static IP
        // container is hidden.
        boolean viewModelPublicIpErrorLiveDataGetValue = false;
        boolean viewModelPublicPortErrorLiveDataGetValue = false;
        java.lang.String viewModelAccountLabel = null;
        java.lang.String viewModelPanelSerial = null;
        java.lang.String viewModelPublicIp = null;
        boolean staticIpEnabled = false;
        java.lang.String viewModelLocalPort = null;
        java.lang.String viewModelPublicPort = null;
        java.lang.String viewModelLocalIp = null;
        boolean viewModelLocalPortErrorLiveDataGetValue = false;
        java.lang.Boolean viewModelPublicPortErrorLiveDataGetValue1 = null;
        java.lang.Boolean viewModelLocalPortErrorLiveDataGetValue1 = null;
        // Reads mViewModel once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPublicIpErrorLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPublicPortErrorLiveData1 = null;
        java.lang.Boolean viewModelPublicIpErrorLiveDataGetValue1 = null;
        int viewModelStaticIpEnabledViewGoneViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLocalIpErrorLiveDataGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocalIpErrorLiveData2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocalPortErrorLiveData = null;
        boolean viewModelLocalIpErrorLiveDataGetValue2 = false;

        // 0x1fff covers bits 0 to 12, which are the only bits ever set outside this method, so
        // this test asks whether anything needs reading at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask joins one property bit with 0x10 (view model replaced or all properties
            // changed) and 0x1000 (invalidate all). Here 0x1210 = 0x1000 | 0x200 | 0x10 selects
            // localPort.
            if ((dirtyFlags & 0x1210L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.localPort
                    viewModelLocalPort = viewModel.getLocalPort();
                }
            }
            if ((dirtyFlags & 0x1050L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.panelSerial
                    viewModelPanelSerial = viewModel.getPanelSerial();
                }
            }
            // staticIpEnabled feeds both the switch and the container's visibility: true gives
            // View.VISIBLE, and false or a missing view model gives View.GONE.
            if ((dirtyFlags & 0x1090L) != 0) {

                if ((viewModel != null)) {
                    // read viewModel.staticIpEnabled
                    staticIpEnabled = viewModel.getStaticIpEnabled();
                }
                if((dirtyFlags & 0x1090L) != 0) {
                    if(staticIpEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.staticIpEnabled ? View.VISIBLE : View.GONE
                    viewModelStaticIpEnabledViewGoneViewVisibleViewVISIBLEViewGONE = ((staticIpEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on bit 0x1 (the LiveData value changed) and also on 0x10 or 0x1000, because a
            // new view model may return a different LiveData object.
            if ((dirtyFlags & 0x1011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publicIpErrorLiveData
                    viewModelPublicIpErrorLiveData1 = viewModel.getPublicIpErrorLiveData();
                }
                // Moves slot 0 to whatever LiveData the view model now returns, including null, so
                // later value changes arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelPublicIpErrorLiveData1);


                // safeUnbox below turns a missing or null value into false, so an unset LiveData
                // shows no error.
                if (viewModelPublicIpErrorLiveData1 != null) {
                    // read viewModel.publicIpErrorLiveData.value
                    viewModelPublicIpErrorLiveDataGetValue1 = viewModelPublicIpErrorLiveData1.getValue();
                }

                    // read safeUnbox(viewModel.publicIpErrorLiveData.value)
                    viewModelPublicIpErrorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicIpErrorLiveDataGetValue1);
            }
            if ((dirtyFlags & 0x1110L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.localIp
                    viewModelLocalIp = viewModel.getLocalIp();
                }
            }
            // Same read-and-register pattern as above, for slot 1, the public port error.
            if ((dirtyFlags & 0x1012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publicPortErrorLiveData
                    viewModelPublicPortErrorLiveData1 = viewModel.getPublicPortErrorLiveData();
                }
                updateLiveDataRegistration(1, viewModelPublicPortErrorLiveData1);


                if (viewModelPublicPortErrorLiveData1 != null) {
                    // read viewModel.publicPortErrorLiveData.value
                    viewModelPublicPortErrorLiveDataGetValue1 = viewModelPublicPortErrorLiveData1.getValue();
                }

                    // read safeUnbox(viewModel.publicPortErrorLiveData.value)
                    viewModelPublicPortErrorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicPortErrorLiveDataGetValue1);
            }
            if ((dirtyFlags & 0x1030L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.accountLabel
                    viewModelAccountLabel = viewModel.getAccountLabel();
                }
            }
            // Same read-and-register pattern as above, for slot 2, the local port error.
            if ((dirtyFlags & 0x1014L) != 0) {

                if (viewModel != null) {
                    // read viewModel.localPortErrorLiveData
                    viewModelLocalPortErrorLiveData = viewModel.getLocalPortErrorLiveData();
                }
                updateLiveDataRegistration(2, viewModelLocalPortErrorLiveData);


                if (viewModelLocalPortErrorLiveData != null) {
                    // read viewModel.localPortErrorLiveData.value
                    viewModelLocalPortErrorLiveDataGetValue1 = viewModelLocalPortErrorLiveData.getValue();
                }

                    // read safeUnbox(viewModel.localPortErrorLiveData.value)
                    viewModelLocalPortErrorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalPortErrorLiveDataGetValue1);
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.publicPort
                    viewModelPublicPort = viewModel.getPublicPort();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {


                if ((viewModel != null)) {
                    // read viewModel.publicIp
                    viewModelPublicIp = viewModel.getPublicIp();
                }
            }
            // Same read-and-register pattern as above, for slot 3, the local IP error.
            if ((dirtyFlags & 0x1018L) != 0) {

                if (viewModel != null) {
                    // read viewModel.localIpErrorLiveData
                    viewModelLocalIpErrorLiveData2 = viewModel.getLocalIpErrorLiveData();
                }
                updateLiveDataRegistration(3, viewModelLocalIpErrorLiveData2);


                if (viewModelLocalIpErrorLiveData2 != null) {
                    // read viewModel.localIpErrorLiveData.value
                    viewModelLocalIpErrorLiveDataGetValue1 = viewModelLocalIpErrorLiveData2.getValue();
                }

                    // read safeUnbox(viewModel.localIpErrorLiveData.value)
                    viewModelLocalIpErrorLiveDataGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalIpErrorLiveDataGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // This block runs only when bit 0x1000 is set, and only invalidateAll sets it.
                // Hints and titles are fetched through TranslationManager, the inverse listeners
                // are attached to the text fields and the switch, and both buttons receive their
                // click callbacks. No other bit refreshes these texts.
                this.accountLabel.setHint(TranslationManager.getString(R.string.account_label_optional));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.accountLabel, accountLabelandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip150LocalIpTitle, TranslationManager.getString(R.string.local_ip));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip150PublicIpTitle, TranslationManager.getString(R.string.public_ip));
                this.localIp.setHint(TranslationManager.getString(R.string.ip_address));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.localIp, localIpandroidTextAttrChanged);
                this.localPort.setHint(TranslationManager.getString(R.string.layout_static_port));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.localPort, localPortandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TranslationManager.getString(R.string.locate));
                this.mboundView4.setOnClickListener(mCallback242);
                this.panelSerial.setHint(TranslationManager.getString(R.string.panel_sn));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.panelSerial, panelSerialandroidTextAttrChanged);
                this.publicIp.setHint(TranslationManager.getString(R.string.ip_address));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.publicIp, publicIpandroidTextAttrChanged);
                this.publicPort.setHint(TranslationManager.getString(R.string.layout_static_port));
                com.renvotra.gold.customs.TextInputEditText.setTextAttrChanged(this.publicPort, publicPortandroidTextAttrChanged);
                // The switch gets no plain checked-change listener here, only the inverse listener
                // that copies isChecked into the view model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.staticIpSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, staticIpSwitchandroidCheckedAttrChanged);
                this.submitBtn.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0x1030L) != 0) {

                // Each field is written only when its own property bit, 0x10 or 0x1000 is set, so
                // a change to one property rewrites only its own field.
                com.renvotra.gold.customs.TextInputEditText.setText(this.accountLabel, viewModelAccountLabel);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setText(this.localIp, viewModelLocalIp);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

                // Text and error state for the same field use separate masks, so a local IP error
                // change (bit 0x8) updates the error without rewriting the text.
                com.renvotra.gold.customs.TextInputEditText.setError(this.localIp, viewModelLocalIpErrorLiveDataGetValue2);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setText(this.localPort, viewModelLocalPort);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setError(this.localPort, viewModelLocalPortErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1050L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setText(this.panelSerial, viewModelPanelSerial);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setText(this.publicIp, viewModelPublicIp);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setError(this.publicIp, viewModelPublicIpErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setText(this.publicPort, viewModelPublicPort);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

                com.renvotra.gold.customs.TextInputEditText.setError(this.publicPort, viewModelPublicPortErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

                // Visibility and checked state come from the same read, so the container is shown
                // exactly when the switch is on.
                this.staticIpContainer.setVisibility(viewModelStaticIpEnabledViewGoneViewVisibleViewVISIBLEViewGONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.staticIpSwitch, staticIpEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for locate and 2
        // for submit. When no view model is bound, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onLocateDeviceClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLocateDeviceClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSubmitClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when accountLabel's text changes, via the listener attached in the 0x1000 block. It
        // reads the current text and passes it to setAccountLabel, and the text is dropped when no
        // view model is bound. If that setter reports the property change, onChangeViewModel marks
        // its bit and the next pass writes the value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountLabel
            // is viewModel.setAccountLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(accountLabel);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountLabel(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener localIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding localIp's text to setLocalIp.
        @Override
        public void onChange() {
            // Inverse of viewModel.localIp
            // is viewModel.setLocalIp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(localIp);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLocalIp(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener localPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding localPort's text to setLocalPort.
        @Override
        public void onChange() {
            // Inverse of viewModel.localPort
            // is viewModel.setLocalPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(localPort);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLocalPort(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener panelSerialandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding panelSerial's text to setPanelSerial.
        @Override
        public void onChange() {
            // Inverse of viewModel.panelSerial
            // is viewModel.setPanelSerial((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(panelSerial);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPanelSerial(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding publicIp's text to setPublicIp.
        @Override
        public void onChange() {
            // Inverse of viewModel.publicIp
            // is viewModel.setPublicIp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(publicIp);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPublicIp(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding publicPort's text to setPublicPort.
        @Override
        public void onChange() {
            // Inverse of viewModel.publicPort
            // is viewModel.setPublicPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.renvotra.gold.customs.TextInputEditText.getText(publicPort);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPublicPort(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener staticIpSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's checked state into setStaticIpEnabled. If the view model reports
        // that change, the next pass also updates the container's visibility through the 0x1090
        // block.
        @Override
        public void onChange() {
            // Inverse of viewModel.staticIpEnabled
            // is viewModel.setStaticIpEnabled((boolean) callbackArg_0)
            java.lang.Boolean staticIpSwitchCheckedConstruct = new java.lang.Boolean(staticIpSwitch.isChecked());
            boolean staticIpEnabled = false;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel viewModel = mViewModel;
            // viewModel.staticIpEnabled
            staticIpEnabled = staticIpSwitchCheckedConstruct.booleanValue();



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModel.setStaticIpEnabled(staticIpEnabled);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.publicIpErrorLiveData
        flag 1 (0x2L): viewModel.publicPortErrorLiveData
        flag 2 (0x4L): viewModel.localPortErrorLiveData
        flag 3 (0x8L): viewModel.localIpErrorLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.accountLabel
        flag 6 (0x40L): viewModel.panelSerial
        flag 7 (0x80L): viewModel.staticIpEnabled
        flag 8 (0x100L): viewModel.localIp
        flag 9 (0x200L): viewModel.localPort
        flag 10 (0x400L): viewModel.publicIp
        flag 11 (0x800L): viewModel.publicPort
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.staticIpEnabled is false
        flag 14 (0x4000L): viewModel.staticIpEnabled is true
    flag mapping end*/
}
