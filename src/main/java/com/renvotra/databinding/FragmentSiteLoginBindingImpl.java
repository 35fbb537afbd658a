/*
 * Binds the site login screen: a scroll view holding labels, a text input layout with the user
 * code field, a submit label and the included site image. The view model is observed at field 4
 * and its two LiveData values and image delegate at fields 0 to 2. Each change sets one bit in
 * mDirtyFlags, and executeBindings re-reads only the model values whose bits are set,
 * re-registering observers as it goes. Typed text flows back through an inverse listener to
 * setUserCode, and tapping the submit label calls onSubmitClick.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

public class FragmentSiteLoginBindingImpl extends FragmentSiteLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the single include hangs under slot 1 and takes slot 7, which
        // becomes siteImg. Slot 5 is the user code field, and both go to the superclass
        // constructor.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_image"},
            new int[] {7},
            new int[] {R.layout.view_site_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes, pulling the current text as a String and pushing it
        // into the model so the model follows what the user types. With no model, the text goes
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.userCode
            //         is viewModel.setUserCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentSiteLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSiteLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: eye icon LiveData (0), site LiveData (1), image delegate
        // (2), siteImg (3) and the model itself (4). onFieldChange dispatches on these slot
        // numbers.
        super(bindingComponent, root, 5
            , (com.renvotra.databinding.ViewSiteImageBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // siteImg is registered as a child binding, while userCode is a plain view, so only its
        // tag is cleared.
        setContainedBinding(this.siteImg);
        this.userCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // The first invalidateAll sets bit 0x40, which drives the one-time setup block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads all model values and redoes the fixed text and listener setup.
                mDirtyFlags = 0x40L;
        }
        siteImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (siteImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 660 maps to the view model; any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel ViewModel) {
        // Moves the slot 4 observation from the old model to the new one before storing it, so
        // property changes of the new model reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x51, 0x52, 0x54 and 0x70 masks. For example, dirtyFlags 0x10
            // runs all four read branches but skips the fixed setup gated by 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        siteImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler turns a change notice into one dirty bit and returns true so a rebind is
        // scheduled; an unmatched slot or id returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEyeIconLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSiteLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.neware.model.SitesFromDbModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
            case 3 :
                return onChangeSiteImg((com.renvotra.databinding.ViewSiteImageBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEyeIconLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEyeIconLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.neware.model.SitesFromDbModel> ViewModelSiteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate ViewModelSiteImageDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the executeBindings masks, so its only effect is to schedule a pass in
     * which siteImg's own bindings run.
     */
    private boolean onChangeSiteImg(com.renvotra.databinding.ViewSiteImageBinding SiteImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 639) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshots and clears the flags under the lock, so changes raised during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSiteLiveDataGetValueGetSiteLabel = null;
        java.lang.String connectToText = null;
        java.lang.Boolean viewModelShowEyeIconLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renvotra.neware.model.SitesFromDbModel> viewModelSiteLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEyeIconLiveData = null;
        java.lang.String viewModelUserCode = null;
        com.renvotra.neware.model.SitesFromDbModel viewModelSiteLiveDataGetValue = null;
        com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel viewModel = mViewModel;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate viewModelSiteImageDelegate = null;

        // Mask 0x77 covers every bit except 0x8, so all model reads are skipped when only siteImg
        // changed.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEyeIconLiveData
                        viewModelShowEyeIconLiveData = viewModel.getShowEyeIconLiveData();
                    }
                    // Runs even when the model is null, passing null, so a previous LiveData stops
                    // being observed once the model is gone.
                    updateLiveDataRegistration(0, viewModelShowEyeIconLiveData);


                    if (viewModelShowEyeIconLiveData != null) {
                        // read viewModel.showEyeIconLiveData.getValue()
                        viewModelShowEyeIconLiveDataGetValue = viewModelShowEyeIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteLiveData
                        viewModelSiteLiveData = viewModel.getSiteLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSiteLiveData);


                    if (viewModelSiteLiveData != null) {
                        // read viewModel.siteLiveData.getValue()
                        viewModelSiteLiveDataGetValue = viewModelSiteLiveData.getValue();
                    }


                    // With no site value, null is passed as the format argument to stringFormat.
                    if (viewModelSiteLiveDataGetValue != null) {
                        // read viewModel.siteLiveData.getValue().getSiteLabel()
                        viewModelGetSiteLiveDataGetValueGetSiteLabel = viewModelSiteLiveDataGetValue.getSiteLabel();
                    }
                    // "connect to" text with the site label filled in
                    connectToText = com.renvotra.gold.UtilsKt.stringFormat(true, com.renvotra.gold.Managers.TranslationManager.getString(R.string.connect_to), new Object[] {viewModelGetSiteLiveDataGetValueGetSiteLabel});
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteImageDelegate
                        viewModelSiteImageDelegate = viewModel.getSiteImageDelegate();
                    }
                    // Observing the delegate at slot 2 means its change notices set 0x4, and the
                    // delegate is handed to siteImg again.
                    updateRegistration(2, viewModelSiteImageDelegate);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCode
                        viewModelUserCode = viewModel.getUserCode();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Updates only on site (0x2), model (0x10) or full (0x40) changes. For example, a new
            // site value sets 0x2 and reruns just this write and the 0x52 read branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, connectToText);
        }
        // Fixed setup done only on full invalidation: translated texts and hint, the submit click
        // listener, the large site image, and the watcher that feeds the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.enter_your_user_code));
            this.mboundView4.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.layout_enter_user_code));
            this.mboundView6.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.renvotra.gold.Managers.TranslationManager.getString(R.string.title_activity_site_login));
            this.siteImg.setIsLarge(true);
            // With the three ordinary callbacks null, only userCodeandroidTextAttrChanged is
            // notified of edits; attaching it once is what makes the field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset eye icon value still gives
            // togglePassword a value.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.togglePassword(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEyeIconLiveDataGetValue));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.siteImg.setDelegate(viewModelSiteImageDelegate);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes the model text into the field after a new model or a property 639 notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCode, viewModelUserCode);
        }
        // Runs the child pass on every call, after this pass has set siteImg's delegate and size.
        executeBindingsOn(siteImg);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one listener exists here, with source id 1, so sourceId is not checked; a null
        // model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
