/*
 * Keeps the static-IP form in step with an observable delegate in both directions and forwards two
 * clicks to the view model. Setting the delegate, or a change to one of its properties, marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, reads only the delegate properties the bits select, and pushes them into the text
 * fields, the button's alpha and enabled state, and the loading visibility. Text typed into the
 * five fields flows back through the InverseBindingListener fields into the delegate's setters,
 * and the add button and the local IP field's end drawable reach the view model through
 * _internalCallbackOnClick. invalidateAll sets the one bit that also wires those listeners and the
 * static texts, and the constructor calls it before any pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentAddSiteStaticIpBindingImpl extends FragmentAddSiteStaticIpBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists views that have ids but no expressions,
     * placing them after the expression-bound views in slots 12 to 18, so mapBindings fills 19
     * slots, 0 to 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.static_container, 12);
        sViewsWithIds.put(R.id.local_ip_il, 13);
        sViewsWithIds.put(R.id.local_port_il, 14);
        sViewsWithIds.put(R.id.public_ip_il, 15);
        sViewsWithIds.put(R.id.public_port_il, 16);
        sViewsWithIds.put(R.id.description_container, 17);
        sViewsWithIds.put(R.id.info_img, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentAddSiteStaticIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; the
        // private constructor below casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddSiteStaticIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the delegate is observed, at local field id 0,
        // which matches updateRegistration(0, ...) in setDelegate and the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked the expression-bound views for mapBindings; the id-only
        // views from sViewsWithIds are not touched.
        this.addBtn.setTag(null);
        this.localIp.setTag(null);
        this.localPort.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickname.setTag(null);
        this.publicIp.setTag(null);
        this.publicPort.setTag(null);
        this.siteName.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x200, which passes every mask tested in executeBindings, so the first
        // pass writes every view and also does the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already passes every mask in
                // executeBindings, so no other bit would add work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags before the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 99 and 660 are the property ids for delegate and viewModel; any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AddSiteStaticIpDelegate) variable);
        }
        // 660: viewModel
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate) {
        // Moves the observer from the previous delegate to this one at local field 0, so this
        // delegate's property notifications reach onFieldChange; passing null only removes the
        // observation.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the delegate. For example, with only 0x1 set,
            // executeBindings passes 0x301, 0x221, 0x209, 0x205, 0x241, 0x211 and 0x281 and skips
            // only the 0x200 block, so all delegate-driven views refresh but the listeners are not
            // rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel ViewModel) {
        // The view model is not registered as an observable, because it is read only when a click
        // arrives; bit 0x2 triggers no view update in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the delegate, is registered; returning false for anything else tells
        // the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.AddSiteStaticIpDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // siteNickName
        else if (fieldId == 555) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // localIp
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // localPortIp
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // publicIp
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // publicPortIp
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // enableAddBtn
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids change no bit and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change notified while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the delegate is null: text fields get null text, the add
        // button is disabled at alpha 0.6, mboundView10 is visible, mboundView11 is gone, and
        // nickname and siteName stay enabled.
        java.lang.String delegatePublicIp = null;
        java.lang.String delegateLocalPortIp = null;
        float delegateEnableAddBtnFloat1fFloat06f = 0.0f;
        int delegateIsLoadingViewGONEViewVISIBLE = 0;
        int delegateIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String delegatePublicPortIp = null;
        java.lang.String delegateLocalIp = null;
        boolean delegateIsLoading = false;
        boolean delegateIsLoadingNot = false;
        boolean delegateEnableAddBtn = false;
        com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;
        java.lang.String delegateSiteNickName = null;
        com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel ViewModel = mViewModel;

        // 0x3fd is every delegate-related bit plus 0x200; it leaves out 0x2, so a view model
        // change on its own reads nothing.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // 0x301 covers a full rebind, a new delegate or an enableAddBtn change; false gives
            // alpha 0.6 and true gives 1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (Delegate != null) {
                        // read delegate.enableAddBtn
                        delegateEnableAddBtn = Delegate.getEnableAddBtn();
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(delegateEnableAddBtn) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read delegate.enableAddBtn ? 1f : 0.6f
                    delegateEnableAddBtnFloat1fFloat06f = ((delegateEnableAddBtn) ? (1f) : (0.6f));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (Delegate != null) {
                        // read delegate.localPortIp
                        delegateLocalPortIp = Delegate.getLocalPortIp();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (Delegate != null) {
                        // read delegate.siteNickName
                        delegateSiteNickName = Delegate.getSiteNickName();
                    }
            }
            // isLoading drives three outputs together: while loading, mboundView10 is hidden,
            // mboundView11 is shown, and the nickname and siteName inputs are disabled.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (Delegate != null) {
                        // read delegate.isLoading
                        delegateIsLoading = Delegate.getIsLoading();
                    }
                    if((dirtyFlags & 0x205L) != 0) {
                        if(delegateIsLoading) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read delegate.isLoading ? View.GONE : View.VISIBLE
                    delegateIsLoadingViewGONEViewVISIBLE = ((delegateIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.isLoading ? View.VISIBLE : View.GONE
                    delegateIsLoadingViewVISIBLEViewGONE = ((delegateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !delegate.isLoading
                    delegateIsLoadingNot = !delegateIsLoading;
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (Delegate != null) {
                        // read delegate.publicIp
                        delegatePublicIp = Delegate.getPublicIp();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (Delegate != null) {
                        // read delegate.localIp
                        delegateLocalIp = Delegate.getLocalIp();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (Delegate != null) {
                        // read delegate.publicPortIp
                        delegatePublicPortIp = Delegate.getPublicPortIp();
                    }
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {

            // View.setAlpha exists only from API 11, so on older platforms the button still
            // changes its enabled state but without the fade.
            if (getBuildSdkInt() >= 11) {
                    this.addBtn.setAlpha(delegateEnableAddBtnFloat1fFloat06f);
            }
            this.addBtn.setEnabled(delegateEnableAddBtn);
        }
        // Runs only after invalidateAll: the click listeners, text watchers and TranslationManager
        // texts are set once here and are not reapplied when only the delegate or its properties
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addBtn.setOnClickListener(mCallback74);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEditTextOnDrawableEndClick(this.localIp, mCallback73);
            // The watcher calls the inverse listener after each text change, and the listener
            // copies the text back into the delegate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.renvotra.gold.Managers.TranslationManager.getString(R.string.button_continue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.renvotra.gold.Managers.TranslationManager.getString(R.string.use_static_ip_description));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.renvotra.gold.Managers.TranslationManager.getString(R.string.use_static_ip_without_swan));
        }
        // Writing the delegate's value back right after a user edit does not loop, because
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localIp, delegateLocalIp);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localPort, delegateLocalPortIp);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView10.setVisibility(delegateIsLoadingViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(delegateIsLoadingViewVISIBLEViewGONE);
            this.nickname.setEnabled(delegateIsLoadingNot);
            this.siteName.setEnabled(delegateIsLoadingNot);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, delegateSiteNickName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicIp, delegatePublicIp);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicPort, delegatePublicPortIp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copies mViewModel into a local first so the null check and the call see the same
        // reference; with no view model the click is ignored. Case 1 comes from the local IP
        // end-drawable adapter, and case 2 from the add button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSearchDevicesClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddSiteClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener localIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on localIp after each change: it reads the field's current
        // text as a String and stores it in the delegate, and drops the edit while no delegate is
        // set.
        @Override
        public void onChange() {
            // Inverse of delegate.localIp
            //         is delegate.setLocalIp((java.lang.String) callbackArg_0)
            java.lang.String delegateLocalIp = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localIp);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {




                // If this setter notifies id 341, bit 0x10 comes back and executeBindings writes
                // the same text to localIp, which the adapter skips because it is unchanged.
                Delegate.setLocalIp(((java.lang.String) (delegateLocalIp)));
            }
        }
    };
    /**
     * The same write-back for localPort, into setLocalPortIp; the value pairs with bit 0x20, which
     * drives this field's text.
     */
    private androidx.databinding.InverseBindingListener localPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.localPortIp
            //         is delegate.setLocalPortIp((java.lang.String) callbackArg_0)
            java.lang.String delegateLocalPortIpJavaLangObjectNullDelegateSetLocalPortIpDelegateLocalPortIpAndroi = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localPort);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {




                Delegate.setLocalPortIp(((java.lang.String) (delegateLocalPortIpJavaLangObjectNullDelegateSetLocalPortIpDelegateLocalPortIpAndroi)));
            }
        }
    };
    /**
     * Nickname edits go to setSiteNickName, the property whose bit 0x8 drives this field's text.
     */
    private androidx.databinding.InverseBindingListener nicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.siteNickName
            //         is delegate.setSiteNickName((java.lang.String) callbackArg_0)
            java.lang.String delegateSiteNickNameJavaLangObjectNullDelegateSetSiteNickNameDelegateSiteNickNameAn = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {




                Delegate.setSiteNickName(((java.lang.String) (delegateSiteNickNameJavaLangObjectNullDelegateSetSiteNickNameDelegateSiteNickNameAn)));
            }
        }
    };
    /**
     * Public IP edits go to setPublicIp, which pairs with bit 0x40.
     */
    private androidx.databinding.InverseBindingListener publicIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.publicIp
            //         is delegate.setPublicIp((java.lang.String) callbackArg_0)
            java.lang.String delegatePublicIpJavaLangObjectNullDelegateSetPublicIpDelegatePublicIpAndroidTextAt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicIp);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {




                Delegate.setPublicIp(((java.lang.String) (delegatePublicIpJavaLangObjectNullDelegateSetPublicIpDelegatePublicIpAndroidTextAt)));
            }
        }
    };
    /**
     * Public port edits go to setPublicPortIp, which pairs with bit 0x80.
     */
    private androidx.databinding.InverseBindingListener publicPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.publicPortIp
            //         is delegate.setPublicPortIp((java.lang.String) callbackArg_0)
            java.lang.String delegatePublicPortIpJavaLangObjectNullDelegateSetPublicPortIpDelegatePublicPortIpAnd = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicPort);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.AddSiteStaticIpDelegate Delegate = mDelegate;



            delegateJavaLangObjectNull = (Delegate) != (null);
            if (delegateJavaLangObjectNull) {




                Delegate.setPublicPortIp(((java.lang.String) (delegatePublicPortIpJavaLangObjectNullDelegateSetPublicPortIpDelegatePublicPortIpAnd)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
