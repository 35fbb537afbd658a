/*
 * Keeps the edit-site form and an EditSiteDelegate in step in both directions. Setters and
 * observed property changes set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits, reads only the delegate properties whose bits are set, and pushes
 * the values into the text fields, error toggles, the static check item and the nested site image
 * binding. Text typed into the five fields flows back to the delegate's setters through inverse
 * listeners, and the two click listeners are routed by source id to the delegate or the view
 * model. Bit 0x20000 marks a full rebind, which also installs the watchers, listeners and
 * translated labels.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implements the click-callback listener so that both click listeners created in the constructor
 * end up in _internalCallbackOnClick, each carrying its source id.
 */
public class FragmentEditSiteBindingImpl extends FragmentEditSiteBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in the bindings array; view 1 hosts the included view_site_image layout,
        // whose binding is placed in slot 15 and passed to the base class as siteImg.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_site_image"},
            new int[] {15},
            new int[] {R.layout.view_site_image});
        // No extra views are located by id alone; every bound view comes from the numbered slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener localIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // localIp text -> delegate.localIp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localIp);
            // Read once into a local so that the null check and the call use the same delegate; if
            // no delegate is set, the edit is dropped and is not replayed later.
            com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setLocalIp(callbackArg_0);
            }
        }
    };
    /**
     * The same pattern is repeated for the other four fields, and each listener only takes effect
     * after a full rebind attaches it as a text watcher.
     */
    private androidx.databinding.InverseBindingListener localPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // localPort text -> delegate.localPort
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localPort);
            com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setLocalPort(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // publicIp text -> delegate.publicIp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicIp);
            com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setPublicIp(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // publicPort text -> delegate.publicPort
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicPort);
            com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setPublicPort(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener siteNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // siteName text -> delegate.siteLabel
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(siteName);
            com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setSiteLabel(callbackArg_0);
            }
        }
    };

    public FragmentEditSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 16 views of the inflated hierarchy and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observed slots: 0 for siteImg, 1 for the delegate and 2
        // for the delegate's site image delegate, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.renvotra.databinding.ViewSiteImageBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Resets the tags on the bound views once they have been located.
        this.localIp.setTag(null);
        this.localIpIl.setTag(null);
        this.localPort.setTag(null);
        this.localPortIl.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.publicIp.setTag(null);
        this.publicIpIl.setTag(null);
        this.publicPort.setTag(null);
        this.publicPortIl.setTag(null);
        setContainedBinding(this.siteImg);
        this.siteName.setTag(null);
        this.siteNameIl.setTag(null);
        this.staticCb.setTag(null);
        this.staticContainer.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback246 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback247 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the text watchers and click listeners;
        // until it runs, edits do not reach the delegate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; every mask tested in
                // executeBindings includes 0x20000, so every step runs on the next pass.
                mDirtyFlags = 0x20000L;
        }
        // The nested binding is invalidated as well, so the site image is also rebound from
        // scratch.
        siteImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, because setters and change callbacks can
            // update the flags from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (siteImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout; 99 and 660 are also the ids passed to notifyPropertyChanged.
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.EditSiteDelegate) variable);
        }
        // viewModel
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.editSite.EditSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.EditSiteDelegate Delegate) {
        // Moves the slot 1 observation to the new delegate so its property changes reach
        // onChangeDelegate; bit 0x2 is in every read mask, so every delegate property is read
        // again on the next pass.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.editSite.EditSiteViewModel ViewModel) {
        // Stored without being observed; bit 0x8 is tested by no mask in executeBindings, so a new
        // view model changes no view, and clicks read this field directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to the nested site image binding so that both follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        siteImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot; a true return means the change was recorded in
        // mDirtyFlags and a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteImg((com.renvotra.databinding.ViewSiteImageBinding) object, fieldId);
            case 1 :
                return onChangeDelegate((com.renvotra.databinding.delegates.EditSiteDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteImg(com.renvotra.databinding.ViewSiteImageBinding SiteImg, int fieldId) {
        // fieldId 0 stands for the whole object changing rather than a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.EditSiteDelegate Delegate, int fieldId) {
        // whole delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // siteImageDelegate
        else if (fieldId == 547) {
            // Shares bit 0x4 with a whole-object change reported by the site image delegate
            // itself, because either case means reading it again and passing it to siteImg.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // siteLabelError
        else if (fieldId == 553) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // siteLabel
        else if (fieldId == 552) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // staticAlpha
        else if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isStaticChecked
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isStaticEnabled
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // localIpError
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // localIp
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // localPortError
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // localPort
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // publicIpError
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // publicIp
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // publicPortError
        else if (fieldId == 443) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // publicPort
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Property ids not listed here are ignored and do not cause a rebind.
        return false;
    }
    private boolean onChangeDelegateSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate, int fieldId) {
        // Only a whole-object notification sets bit 0x4; any other property id from this object
        // returns false.
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // is running sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no delegate: every text becomes null, every error
        // flag false, the alpha 0, and the check item unchecked and disabled, with its container
        // gone.
        java.lang.String delegateLocalIp = null;
        java.lang.String delegateLocalPort = null;
        boolean delegateIsStaticChecked = false;
        int delegateIsStaticCheckedViewVISIBLEViewGONE = 0;
        java.lang.String delegatePublicIp = null;
        boolean delegateSiteLabelError = false;
        boolean delegatePublicPortError = false;
        java.lang.String delegatePublicPort = null;
        boolean delegatePublicIpError = false;
        java.lang.String delegateSiteLabel = null;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate delegateSiteImageDelegate = null;
        boolean delegateLocalPortError = false;
        boolean delegateLocalIpError = false;
        float delegateStaticAlpha = 0.0f;
        boolean delegateIsStaticEnabled = false;

        com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
        com.renvotra.gold.ui.screens.editSite.EditSiteViewModel viewModel = mViewModel;

        // 0x3fff6 is the union of all the read masks below; if none of those bits is set, no
        // getter is called.
        if ((dirtyFlags & 0x3fff6L) != 0) {


            if ((dirtyFlags & 0x28002L) != 0) {
                    if (delegate != null) {
                        // read delegate.publicPortError
                        delegatePublicPortError = delegate.getPublicPortError();
                    }
            }
            // The checked state drives both the check mark on staticCb and the visibility of
            // staticContainer: VISIBLE when checked, GONE otherwise.
            if (((dirtyFlags & 0x20082L) != 0)) {
                    if (delegate != null) {
                        // read delegate.isStaticChecked
                        delegateIsStaticChecked = delegate.getIsStaticChecked();
                    }
                if((dirtyFlags & 0x20082L) != 0) {
                    if(delegateIsStaticChecked) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read delegate.isStaticChecked ? View.VISIBLE : View.GONE
                    delegateIsStaticCheckedViewVISIBLEViewGONE = ((delegateIsStaticChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20012L) != 0) {
                    if (delegate != null) {
                        // read delegate.siteLabelError
                        delegateSiteLabelError = delegate.getSiteLabelError();
                    }
            }
            if ((dirtyFlags & 0x20102L) != 0) {
                    if (delegate != null) {
                        // read delegate.isStaticEnabled
                        delegateIsStaticEnabled = delegate.getIsStaticEnabled();
                    }
            }
            if ((dirtyFlags & 0x20022L) != 0) {
                    if (delegate != null) {
                        // read delegate.siteLabel
                        delegateSiteLabel = delegate.getSiteLabel();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                    if (delegate != null) {
                        // read delegate.publicIp
                        delegatePublicIp = delegate.getPublicIp();
                    }
            }
            if ((dirtyFlags & 0x20802L) != 0) {
                    if (delegate != null) {
                        // read delegate.localPortError
                        delegateLocalPortError = delegate.getLocalPortError();
                    }
            }
            if ((dirtyFlags & 0x20402L) != 0) {
                    if (delegate != null) {
                        // read delegate.localIp
                        delegateLocalIp = delegate.getLocalIp();
                    }
            }
            if ((dirtyFlags & 0x20202L) != 0) {
                    if (delegate != null) {
                        // read delegate.localIpError
                        delegateLocalIpError = delegate.getLocalIpError();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (delegate != null) {
                        // read delegate.publicPort
                        delegatePublicPort = delegate.getPublicPort();
                    }
            }
            // Bit 0x4 covers both the delegate handing out a different site image delegate and
            // that object reporting a change of its own.
            if ((dirtyFlags & 0X20006L) != 0) {


                    if (delegate != null) {
                        // read delegate.siteImageDelegate
                        delegateSiteImageDelegate = delegate.getSiteImageDelegate();
                    }
                    // Moves the slot 2 observation to the current site image delegate and drops
                    // the earlier one; with no delegate, null is registered and nothing is
                    // watched.
                    updateRegistration(2, delegateSiteImageDelegate);
            }
            if ((dirtyFlags & 0x21002L) != 0) {
                    if (delegate != null) {
                        // read delegate.localPort
                        delegateLocalPort = delegate.getLocalPort();
                    }
            }
            if ((dirtyFlags & 0x22002L) != 0) {
                    if (delegate != null) {
                        // read delegate.publicIpError
                        delegatePublicIpError = delegate.getPublicIpError();
                    }
            }
            if ((dirtyFlags & 0x20042L) != 0) {
                    if (delegate != null) {
                        // read delegate.staticAlpha
                        delegateStaticAlpha = delegate.getStaticAlpha();
                    }
            }
        }

        // From here on, each view is written only when its bits are set; during a full rebind
        // every block below runs.
        if ((dirtyFlags & 0x20402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localIp, delegateLocalIp);
        }
        // Runs only on a full rebind: it attaches the text watchers that feed edits back through
        // the inverse listeners, the two click listeners, the translated labels and the large site
        // image size; a plain delegate change (0x2) does not repeat it.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localPortandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback247);
            // The button label comes from TranslationManager by string resource id, and the same
            // applies to the hint on siteNameIl and the label on staticCb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(R.string.locate_ip));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicPortandroidTextAttrChanged);
            this.siteImg.setIsLarge(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.siteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, siteNameandroidTextAttrChanged);
            this.siteNameIl.setHint(com.renvotra.gold.Managers.TranslationManager.getString(R.string.site_label_optional));
            this.staticCb.setOnClickListener(mCallback246);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staticCb, com.renvotra.gold.Managers.TranslationManager.getString(R.string.use_static_ip));
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localPort, delegateLocalPort);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicIp, delegatePublicIp);
        }
        if ((dirtyFlags & 0X20006L) != 0) {

            this.siteImg.setDelegate(delegateSiteImageDelegate);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            // toggleError is given only a boolean for the matching input layout; the same call is
            // used for all five error flags.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.publicIpIl, delegatePublicIpError);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicPort, delegatePublicPort);
        }
        if ((dirtyFlags & 0x20012L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.siteNameIl, delegateSiteLabelError);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, delegateSiteLabel);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.publicPortIl, delegatePublicPortError);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.localIpIl, delegateLocalIpError);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.toggleError(this.localPortIl, delegateLocalPortError);
        }
        if ((dirtyFlags & 0x20042L) != 0) {

            // The alpha is applied only on SDK 11 and later; with no delegate it is 0, so the
            // check item becomes fully transparent.
            if (getBuildSdkInt() >= 11) { this.staticCb.setAlpha(delegateStaticAlpha);}
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            this.staticCb.setChecked(delegateIsStaticChecked);
            this.staticContainer.setVisibility(delegateIsStaticCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            this.staticCb.setEnabled(delegateIsStaticEnabled);
        }
        // Runs the nested binding's pending work last, after it has been given its delegate and
        // size in this pass, so it binds with the current values.
        executeBindingsOn(siteImg);
    }
    /**
     * Dispatches clicks by source id: 1 (staticCb) calls the delegate and 2 (the locate button)
     * calls the view model, and a click is ignored when its target is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delegate
        com.renvotra.databinding.delegates.EditSiteDelegate delegate = mDelegate;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.editSite.EditSiteViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // delegate != null
                viewModelJavaLangObjectNull = (delegate) != (null);
                if (viewModelJavaLangObjectNull) {


                    delegate.onStaticCheckClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLocateDeviceClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x20000, because field initializers run after super returns and before the rest of the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
