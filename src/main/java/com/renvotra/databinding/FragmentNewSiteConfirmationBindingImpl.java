/*
 * Binds the site confirmation layout to a CreateSiteConfirmationViewModel: a title, the site
 * token, a free-access text, a back button, and four included rows that each show a translated
 * label and one value from the model's ConfirmationModel. setViewModel marks bit 0x4, and
 * executeBindings then reads modelLiveData and freeAccessLiveData, registers them as observed
 * fields 0 and 1, and copies their current values into the views. Later LiveData changes arrive
 * through onFieldChange as bits 0x1 and 0x2, so only the affected views are rewritten. Bit 0x8 is
 * a full refresh that also sets the static labels and the click listener, and every pass ends by
 * executing the four row bindings.
 */
package com.renvotra.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewSiteConfirmationBindingImpl extends FragmentNewSiteConfirmationBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 to 5 are this layout's own views and 6 to 9 are the four
        // row_new_site_confirmation includes, all placed inside the container at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"row_new_site_confirmation", "row_new_site_confirmation", "row_new_site_confirmation", "row_new_site_confirmation"},
            new int[] {6, 7, 8, 9},
            new int[] {com.renvotra.R.layout.row_new_site_confirmation, com.renvotra.R.layout.row_new_site_confirmation, com.renvotra.R.layout.row_new_site_confirmation, com.renvotra.R.layout.row_new_site_confirmation});
        // No views are looked up by id; every bound view is found through its binding tag.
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
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final com.renvotra.databinding.RowNewSiteConfirmationBinding mboundView41;
    @NonNull
    private final com.renvotra.databinding.RowNewSiteConfirmationBinding mboundView42;
    @NonNull
    private final com.renvotra.databinding.RowNewSiteConfirmationBinding mboundView43;
    @NonNull
    private final com.renvotra.databinding.RowNewSiteConfirmationBinding mboundView44;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    // General variables
    private long mDirtyFlags = -1L;

    // Constructors
    public FragmentNewSiteConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewSiteConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed fields: modelLiveData at id 0 and freeAccessLiveData at
        // id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.renvotra.databinding.RowNewSiteConfirmationBinding) bindings[6];
        // Attaches each included row binding to this one, so rebind requests from a row are
        // handled through this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.renvotra.databinding.RowNewSiteConfirmationBinding) bindings[7];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.renvotra.databinding.RowNewSiteConfirmationBinding) bindings[8];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.renvotra.databinding.RowNewSiteConfirmationBinding) bindings[9];
        setContainedBinding(this.mboundView44);
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The rows are invalidated too, so their own labels and values are rewritten on the next
        // pass.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for the whole screen.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel ViewModel) {
        // The view model itself is not registered for observation; only its two LiveData fields
        // are, and that happens during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model rereads both LiveData fields and
            // moves the registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner, so every binding on this screen shares one lifecycle owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; anything else
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFreeAccessLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel> ViewModelModelLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, which sets 0x1 so that only the model-dependent
        // views are rebound.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeAccessLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreeAccessLiveData, int fieldId) {
        if (fieldId == com.renvotra.BR._all) {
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
            // Snapshot and clear under the lock, so bits set during this pass trigger another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel viewModelModelLiveData_getValue = null;
        com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel> viewModelModelLiveData = null;
        java.lang.String viewModelModelLiveDataGetValueSiteToken = null;
        java.lang.String viewModelModelLiveDataGetValuePanelSerialNumber = null;
        java.lang.String viewModelModelLiveDataGetValueSiteName = null;
        java.lang.String viewModelModelLiveDataGetValueEmail = null;
        java.lang.String viewModelFreeAccessLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFreeAccessLiveData = null;

        // 0xf covers all four bits; 0xd = 0x8|0x4|0x1 drives the model values and 0xe =
        // 0x8|0x4|0x2 drives the free-access text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.modelLiveData
                        viewModelModelLiveData = viewModel.getModelLiveData();
                    }
                    // Called even when the LiveData is null, which drops any earlier observation
                    // of field 0; a non-null LiveData is observed once a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelModelLiveData);


                    if (viewModelModelLiveData != null) {
                        // read ViewModel.modelLiveData.getValue()
                        viewModelModelLiveData_getValue = viewModelModelLiveData.getValue();
                    }


                    // If the model has no value yet, all four strings stay null and the header
                    // token and rows are cleared.
                    if (viewModelModelLiveData_getValue != null) {
                        // read ViewModel.modelLiveData.getValue().siteToken
                        viewModelModelLiveDataGetValueSiteToken = viewModelModelLiveData_getValue.getSiteToken();
                        // read ViewModel.modelLiveData.getValue().panelSerialNumber
                        viewModelModelLiveDataGetValuePanelSerialNumber = viewModelModelLiveData_getValue.getPanelSerialNumber();
                        // read ViewModel.modelLiveData.getValue().siteName
                        viewModelModelLiveDataGetValueSiteName = viewModelModelLiveData_getValue.getSiteName();
                    }


                    if (viewModelModelLiveData_getValue != null) {
                        // read ViewModel.modelLiveData.getValue().email
                        viewModelModelLiveDataGetValueEmail = viewModelModelLiveData_getValue.getEmail();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.freeAccessLiveData
                        viewModelFreeAccessLiveData = viewModel.getFreeAccessLiveData();
                    }
                    // Same registration rule as for field 0: a null LiveData drops the earlier
                    // observation of field 1.
                    updateLiveDataRegistration(1, viewModelFreeAccessLiveData);


                    if (viewModelFreeAccessLiveData != null) {
                        // read ViewModel.freeAccessLiveData.getValue()
                        viewModelFreeAccessLiveDataGetValue = viewModelFreeAccessLiveData.getValue();
                    }
            }
        }
        // The translated labels and the back button listener are set only on a full refresh; a
        // value change alone does not touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.go_back_to_site_list));
            this.backBtn.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_activated));
            this.mboundView41.setLabel(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_token));
            this.mboundView42.setLabel(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_name));
            this.mboundView43.setLabel(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.master_email));
            this.mboundView44.setLabel(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.panel_sn));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The site token appears twice, in the header text and in the first row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelLiveDataGetValueSiteToken);
            // Example: a model change leaves dirtyFlags at 0x1, so this block runs but the
            // free-access block does not, since 0x1 & 0xe is 0.
            this.mboundView41.setValue(viewModelModelLiveDataGetValueSiteToken);
            this.mboundView42.setValue(viewModelModelLiveDataGetValueSiteName);
            this.mboundView43.setValue(viewModelModelLiveDataGetValueEmail);
            this.mboundView44.setValue(viewModelModelLiveDataGetValuePanelSerialNumber);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFreeAccessLiveDataGetValue);
        }
        // Rows are executed last, so the labels and values just pushed into them reach their views
        // within this same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel viewModel = mViewModel;



        // A click with no view model is ignored; clicks on the back button call onSubmitClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmitClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.modelLiveData
        flag 1 (0x2L): viewModel.freeAccessLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
