/*
 * Binds an add-site credentials form to an observable AddSiteCredentialsDelegate. It keeps two
 * checkboxes, three text inputs with their error layouts, a loading overlay and an add button in
 * step with the delegate. The delegate is observed as local field 0, and each of its property
 * changes sets one bit in mDirtyFlags through onChangeDelegate; requestRebind later runs
 * executeBindings, which snapshots and clears the bits, calls only the getters those bits cover
 * and pushes the results into views. User input flows back through three click callbacks and five
 * inverse listeners that call the delegate's setters. The 0x8000 bit, set by invalidateAll, forces
 * a full pass and is the only time listeners and translated labels are installed.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.AddSiteCredentialsDelegate;
import com.renvotra.generated.callback.OnClickListener;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.addSite.credentials.AddSiteCredentialsViewModel;

/**
 * Concrete binding for the credentials layout; it is also the OnClickListener.Listener, so the
 * three click wrappers created in the constructor route back into _internalCallbackOnClick by
 * source id.
 */
public class FragmentAddSiteCredentialsBindingImpl extends FragmentAddSiteCredentialsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id alone; all 17 come from the tag scan done by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Label whose text is the translated add_site_lower_case string; it is GONE while
     * getIsLoading() is true and VISIBLE otherwise.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Counterpart of mboundView15: VISIBLE only while the delegate reports loading, GONE
     * otherwise.
     */
    @NonNull
    private final FrameLayout mboundView16;

    /**
     * mapBindings walks the root and fills a 17-slot array indexed by each view's binding tag,
     * which the private constructor then casts into typed fields.
     */
    public FragmentAddSiteCredentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddSiteCredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the delegate is observed, under id
        // 0, matching updateRegistration(0, ...) in setDelegate. Array slots must line up with the
        // superclass constructor's parameter order, so reordering either side casts the wrong
        // view.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[14]
            , (AppCompatCheckBox) bindings[3]
            , (TextView) bindings[9]
            , (AppCompatCheckBox) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Each bound view's tag held its binding marker only for mapBindings; it is reset to null
        // once the view has been captured.
        this.addBtn.setTag(null);
        this.credentialCheckbox.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.orText.setTag(null);
        this.panelCheckbox.setTag(null);
        this.panelIl.setTag(null);
        this.panelSn.setTag(null);
        this.panelText.setTag(null);
        this.subTitle.setTag(null);
        this.swanEmail.setTag(null);
        this.swanEmailIl.setTag(null);
        this.swanId.setTag(null);
        this.swanIdIl.setTag(null);
        this.title.setTag(null);
        this.understandText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback193 = new OnClickListener(this, 1);
        mCallback194 = new OnClickListener(this, 2);
        mCallback195 = new OnClickListener(this, 3);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Marks every binding stale and schedules a pass that re-applies all values and re-installs
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 alone is enough because every view-updating mask
                // in executeBindings includes it.
                mDirtyFlags = 0x8000L;
        }
        // Deferred: requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set counts as pending, including the -1L that mDirtyFlags starts with
        // before the constructor narrows it to 0x8000.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable ids 99 (delegate) and 660 (view model); any other id returns false so
     * the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((AddSiteCredentialsDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((AddSiteCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation from the previous delegate to this one under local field 0, so its
     * property notifications reach onFieldChange; passing null stops observing.
     */
    @Override
    public void setDelegate(@Nullable AddSiteCredentialsDelegate Delegate) {
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every delegate-reading mask, so a new delegate refreshes all derived
            // views; with null, every getter call is skipped and views get false or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddSiteCredentialsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the delegate registered in setDelegate; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((AddSiteCredentialsDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each delegate property id to its own dirty bit; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeDelegate(AddSiteCredentialsDelegate Delegate, int fieldId) {
        // fieldId 0 is the whole-object notification; it uses the same 0x1 bit as replacing the
        // delegate, so everything bound to the delegate is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // useSiteCredentials
        else if (fieldId == 637) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showSwanNameError
        else if (fieldId == 530) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // swanNameErrorText
        else if (fieldId == 589) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // swanID
        else if (fieldId == 586) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showSwanEmailError
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // swanEmailErrorText
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // swanEmail
        else if (fieldId == 584) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // usePanelSN
        else if (fieldId == 636) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showPanelSNError
        else if (fieldId == 514) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // panelSNErrorText
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // panelSN
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // enableAddBtn
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Properties of the delegate that this layout does not bind are ignored.
        return false;
    }

    /**
     * Applies delegate state to views; each view update is gated by a mask of the property bits it
     * depends on, plus 0x8000 and 0x1.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so notifications arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at what views get when the delegate is null or a getter is skipped: false
        // for flags, null for texts.
        boolean delegateEnableAddBtn = false;
        String delegateGetPanelSN = null;
        String delegateGetPanelSNErrorText = null;
        String delegateGetSwanEmail = null;
        String delegateGetSwanEmailErrorText = null;
        boolean delegateGetUsePanelSN = false;
        String delegateGetSwanID = null;
        boolean delegateGetIsLoading = false;
        boolean delegateGetShowPanelSNError = false;
        boolean delegateGetUseSiteCredentials = false;
        String delegateGetSwanNameErrorText = null;
        AddSiteCredentialsDelegate delegate = mDelegate;
        boolean delegateGetShowSwanEmailError = false;
        boolean delegateGetShowSwanNameError = false;

        // 0xfffd covers every low bit except 0x2, which nothing in this class sets; if none of
        // them is dirty, no getter is called at all.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Mask 0xc001 is invalidate-all (0x8000) | enableAddBtn (0x4000) | delegate (0x1);
            // each block below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (delegate != null) {
                        // read delegate.getEnableAddBtn()
                        delegateEnableAddBtn = delegate.getEnableAddBtn();
                    }
                // Bits above 0x8000 are set only on this local copy to record which branch a value
                // took; they never reach mDirtyFlags.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(delegateEnableAddBtn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (delegate != null) {
                        // read delegate.getPanelSN()
                        delegateGetPanelSN = delegate.getPanelSN();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (delegate != null) {
                        // read delegate.getPanelSNErrorText()
                        delegateGetPanelSNErrorText = delegate.getPanelSNErrorText();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (delegate != null) {
                        // read delegate.getSwanEmail()
                        delegateGetSwanEmail = delegate.getSwanEmail();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (delegate != null) {
                        // read delegate.getSwanEmailErrorText()
                        delegateGetSwanEmailErrorText = delegate.getSwanEmailErrorText();
                    }
            }
            // 0x8409 adds the isLoading bit 0x8 because the panel field's enabled state depends on
            // both values; the narrower 0x8401 below drives only the checked state and alpha.
            if ((dirtyFlags & 0x8409L) != 0) {

                    if (delegate != null) {
                        // read delegate.getUsePanelSN()
                        delegateGetUsePanelSN = delegate.getUsePanelSN();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(delegateGetUsePanelSN) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x8000000 records usePanelSN as true; it is one half of the 0x28000000 test that
                // decides whether isLoading must be read again.
                if((dirtyFlags & 0x8409L) != 0) {
                    if(delegateGetUsePanelSN) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (delegate != null) {
                        // read delegate.getSwanID()
                        delegateGetSwanID = delegate.getSwanID();
                    }
            }
            // Read when isLoading, the delegate or invalidate-all is dirty; drives the visibility
            // swap of mboundView15 and mboundView16.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (delegate != null) {
                        // read delegate.getIsLoading()
                        delegateGetIsLoading = delegate.getIsLoading();
                    }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(delegateGetIsLoading) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (delegate != null) {
                        // read delegate.getShowPanelSNError()
                        delegateGetShowPanelSNError = delegate.getShowPanelSNError();
                    }
            }
            // Same two-level pattern as usePanelSN: 0x8005 for checked state and alpha, 0x800d for
            // enabled states that also depend on loading; 0x20000000 records a true value.
            if ((dirtyFlags & 0x800dL) != 0) {

                    if (delegate != null) {
                        // read delegate.getUseSiteCredentials()
                        delegateGetUseSiteCredentials = delegate.getUseSiteCredentials();
                    }
                if((dirtyFlags & 0x8005L) != 0) {
                    if(delegateGetUseSiteCredentials) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x800dL) != 0) {
                    if(delegateGetUseSiteCredentials) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (delegate != null) {
                        // read delegate.getSwanNameErrorText()
                        delegateGetSwanNameErrorText = delegate.getSwanNameErrorText();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (delegate != null) {
                        // read delegate.getShowSwanNameError()
                        delegateGetShowSwanNameError = delegate.getShowSwanNameError();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (delegate != null) {
                        // read delegate.getShowSwanEmailError()
                        delegateGetShowSwanEmailError = delegate.getShowSwanEmailError();
                    }
            }
        }
        // the loading state is only needed when a checkbox is checked
        boolean delegateGetIsLoadingNot = false;
        // True when either checkbox flag read true above. Example: usePanelSN true and isLoading
        // false give delegateGetIsLoadingNot true, so the panel field is enabled; with both flags
        // false the block is skipped and the negation stays false, which the conditionals below
        // would yield anyway.
        if ((dirtyFlags & 0x28000000L) != 0) {

                // Reading isLoading again covers passes where only a checkbox flag changed: bit
                // 0x4 alone matches 0x800d but not 0x8009, so the earlier block never read it.
                if (delegate != null) {
                    // read delegate.getIsLoading()
                    delegateGetIsLoading = delegate.getIsLoading();
                }
            if((dirtyFlags & 0x8009L) != 0) {
                if(delegateGetIsLoading) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            delegateGetIsLoadingNot = !delegateGetIsLoading;
        }

        boolean delegateGetUsePanelSNDelegateGetIsLoadingNot = false;
        boolean delegateGetUseSiteCredentialsDelegateGetIsLoadingNot = false;

        if ((dirtyFlags & 0x8409L) != 0) {
            // Equivalent to usePanelSN && !isLoading: the panel input is editable only while its
            // checkbox is checked and nothing is loading.
            delegateGetUsePanelSNDelegateGetIsLoadingNot = delegateGetUsePanelSN ? delegateGetIsLoadingNot : false;
        }
        if ((dirtyFlags & 0x800dL) != 0) {
            // Equivalent to useSiteCredentials && !isLoading, used for the email input and both
            // credential layouts.
            delegateGetUseSiteCredentialsDelegateGetIsLoadingNot = delegateGetUseSiteCredentials ? delegateGetIsLoadingNot : false;
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            if (getBuildSdkInt() >= 11) {

                // Alpha drops to 0.6 when the button is disabled; the SDK check guards setAlpha,
                // which API levels below 11 lack.
                this.addBtn.setAlpha(((delegateEnableAddBtn) ? (1.0f) : (0.6f)));
            }
            this.addBtn.setEnabled(delegateEnableAddBtn);
        }
        // Runs only on a full invalidation, because property changes never set 0x8000; listeners
        // and translated labels are therefore installed once per invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.addBtn.setOnClickListener(mCallback195);
            // No plain OnCheckedChangeListener is passed; the inverse listener writes each checked
            // change into the delegate.
            CompoundButtonBindingAdapter.setListeners(this.credentialCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, credentialCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView15, TranslationManager.getString(R.string.add_site_lower_case));
            TextViewBindingAdapter.setText(this.orText, TranslationManager.getString(R.string.or));
            CompoundButtonBindingAdapter.setListeners(this.panelCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, panelCheckboxandroidCheckedAttrChanged);
            // Only the InverseBindingListener is attached, so every edit calls setPanelSN with the
            // current text.
            TextViewBindingAdapter.setTextWatcher(this.panelSn, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, panelSnandroidTextAttrChanged);
            this.panelText.setOnClickListener(mCallback194);
            TextViewBindingAdapter.setText(this.panelText, TranslationManager.getString(R.string.panel_sn));
            TextViewBindingAdapter.setText(this.subTitle, TranslationManager.getString(R.string.in_case_no_site_token));
            TextViewBindingAdapter.setTextWatcher(this.swanEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, swanEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.swanId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, swanIdandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.title, TranslationManager.getString(R.string.add_site_lower_case));
            this.understandText.setOnClickListener(mCallback193);
            TextViewBindingAdapter.setText(this.understandText, TranslationManager.getString(R.string.site_credentials));
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            // swanId is enabled from useSiteCredentials alone, while swanEmail and both layouts
            // wait for the 0x800d block because they also depend on loading.
            CompoundButtonBindingAdapter.setChecked(this.credentialCheckbox, delegateGetUseSiteCredentials);
            this.swanId.setEnabled(delegateGetUseSiteCredentials);
            if (getBuildSdkInt() >= 11) {

                // Both credential input layouts fade to 0.5 alpha while useSiteCredentials is
                // false.
                this.swanEmailIl.setAlpha(((delegateGetUseSiteCredentials) ? (1.0f) : (0.5f)));
                this.swanIdIl.setAlpha(((delegateGetUseSiteCredentials) ? (1.0f) : (0.5f)));
            }
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // While loading, the FrameLayout shows and the label is GONE; otherwise the reverse.
            this.mboundView15.setVisibility(((delegateGetIsLoading) ? (View.GONE) : (View.VISIBLE)));
            this.mboundView16.setVisibility(((delegateGetIsLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.panelCheckbox, delegateGetUsePanelSN);
            if (getBuildSdkInt() >= 11) {

                // The panel layout fades to 0.5 alpha while usePanelSN is false; its enabled state
                // is set in the 0x8409 block.
                this.panelIl.setAlpha(((delegateGetUsePanelSN) ? (1.0f) : (0.5f)));
            }
        }
        if ((dirtyFlags & 0x8409L) != 0) {

            this.panelIl.setEnabled(delegateGetUsePanelSNDelegateGetIsLoadingNot);
            this.panelSn.setEnabled(delegateGetUsePanelSNDelegateGetIsLoadingNot);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // Error state and error text have separate bits, so either can change without
            // re-applying the other.
            this.panelIl.setErrorEnabled(delegateGetShowPanelSNError);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // A null text reaches setErrorMessage when the delegate is null or returns null.
            BindingAdaptersKt.setErrorMessage(this.panelIl, delegateGetPanelSNErrorText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // Text typed by the user goes to setPanelSN through the inverse listener; a later
            // panelSN notification sets 0x2000 and writes the delegate's value back here.
            TextViewBindingAdapter.setText(this.panelSn, delegateGetPanelSN);
        }
        if ((dirtyFlags & 0x800dL) != 0) {

            // All three are enabled only when useSiteCredentials is true and isLoading is false.
            this.swanEmail.setEnabled(delegateGetUseSiteCredentialsDelegateGetIsLoadingNot);
            this.swanEmailIl.setEnabled(delegateGetUseSiteCredentialsDelegateGetIsLoadingNot);
            this.swanIdIl.setEnabled(delegateGetUseSiteCredentialsDelegateGetIsLoadingNot);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.swanEmail, delegateGetSwanEmail);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.swanEmailIl.setErrorEnabled(delegateGetShowSwanEmailError);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            BindingAdaptersKt.setErrorMessage(this.swanEmailIl, delegateGetSwanEmailErrorText);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.swanId, delegateGetSwanID);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // The swanId layout's error state and message come from the swanName-named getters and
            // bits 0x10 and 0x20.
            this.swanIdIl.setErrorEnabled(delegateGetShowSwanNameError);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            BindingAdaptersKt.setErrorMessage(this.swanIdIl, delegateGetSwanNameErrorText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddSiteCredentialsDelegate delegate = mDelegate;
                if (delegate != null) {
                    // Tapping understandText flips useSiteCredentials; the checkbox shows the new
                    // value once the delegate reports the change through onChangeDelegate.
                    delegate.setUseSiteCredentials(!delegate.getUseSiteCredentials());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddSiteCredentialsDelegate delegate = mDelegate;
                if (delegate != null) {
                    // Tapping panelText flips usePanelSN in the same way, via the delegate's
                    // getter and setter.
                    delegate.setUsePanelSN(!delegate.getUsePanelSN());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AddSiteCredentialsDelegate delegate = mDelegate;
                if (delegate != null) {
                    // Reached only from addBtn, which is disabled whenever getEnableAddBtn() is
                    // false.
                    delegate.onAddSiteClick();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and attached in the 0x8000 branch, so the same wrappers
     * serve every rebind.
     */
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback195;
    // inverse binding event handlers
    private InverseBindingListener credentialCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.useSiteCredentials
            //         is delegate.setUseSiteCredentials((boolean) callbackArg_0)
            boolean callbackArg_0 = credentialCheckbox.isChecked();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            AddSiteCredentialsDelegate delegate = mDelegate;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {

                delegate.setUseSiteCredentials(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when the user toggles panelCheckbox; mDelegate is read once so a delegate replaced or
     * cleared mid-call is not touched after the null check, and with no delegate the change is
     * dropped.
     */
    private InverseBindingListener panelCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.usePanelSN
            //         is delegate.setUsePanelSN((boolean) callbackArg_0)
            boolean callbackArg_0 = panelCheckbox.isChecked();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            AddSiteCredentialsDelegate delegate = mDelegate;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {

                delegate.setUsePanelSN(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Attached as a text watcher in the 0x8000 branch; fires after each change to panelSn's text
     * and copies it into the delegate.
     */
    private InverseBindingListener panelSnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.panelSN
            //         is delegate.setPanelSN((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(panelSn);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            AddSiteCredentialsDelegate delegate = mDelegate;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {

                delegate.setPanelSN(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies each edit of swanEmail into setSwanEmail; with no delegate the edit stays only in the
     * view.
     */
    private InverseBindingListener swanEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.swanEmail
            //         is delegate.setSwanEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(swanEmail);
            // localize variables for thread safety
            // delegate
            AddSiteCredentialsDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {

                delegate.setSwanEmail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies each edit of swanId into setSwanID; the value comes back through getSwanID when bit
     * 0x40 is next set.
     */
    private InverseBindingListener swanIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.swanID
            //         is delegate.setSwanID((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(swanId);
            // localize variables for thread safety
            // delegate
            AddSiteCredentialsDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;

            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {

                delegate.setSwanID(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
}
