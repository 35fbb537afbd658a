/*
 * Keeps the add-site-by-token screen's views in step with an observable AddSiteTokenDelegate, and
 * passes the screen's clicks and pin-code entry to an AddSiteTokenViewModel. Setters and delegate
 * property changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose masks match. Bit
 * 0x40 means a full refresh: it alone drives one-time work such as listener wiring and translated
 * labels, and it is part of every other view mask. A new view model never triggers a view update,
 * because the three callback objects built in the constructor read mViewModel only when an event
 * arrives.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both Listener interfaces so that each callback object can route its event back here,
 * tagged with the source id it was built with.
 */
public class FragmentAddSiteTokenBindingImpl extends FragmentAddSiteTokenBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.PinCodeListener.Listener {

    /**
     * Both lookup tables stay null: the layout has no included layouts and no views located by id
     * alone, so mapBindings works only from the layout's binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Error line: its text comes from delegate.errorMsg, and it is shown only while
     * delegate.showError is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Progress container: it is visible only while delegate.isLoading is true, and the add-button
     * label beside it is hidden at the same time.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1. Pin-code entry arrives at _internalCallbackOnVerifyPinCode.
     */
    @Nullable
    private final com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told there are 8 bound views. It returns them in an array indexed 0–7, which
     * the private constructor casts to their widget types.
     */
    public FragmentAddSiteTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddSiteTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot. setDelegate registers the delegate
        // in slot 0, and onFieldChange handles only that slot. Index 4 is the add button and index
        // 2 is the pin-code view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeView) bindings[2]
            );
        // Each view's binding tag is cleared once the view is held in a field, leaving the tag
        // free for other use.
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pinCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Click sources 2 and 3 are handled by the switch in _internalCallbackOnClick. The
        // listeners are only created here; they are attached in executeBindings on the first full
        // refresh.
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.renvotra.generated.callback.PinCodeListener(this, 1);
        // Runs last so that the first rebind sees every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings includes it; for example, 0x40 & 0x45 is not zero, so the
                // loading views refresh too.
                mDirtyFlags = 0x40L;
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
        // Id 660 routes to setViewModel and id 99 to setDelegate. Any other id returns false, so
        // the caller learns the variable is not part of this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AddSiteTokenDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel ViewModel) {
        // This sets bit 0x2, which no mask in executeBindings tests. A new view model changes no
        // view; it is only used by the next callback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AddSiteTokenDelegate Delegate) {
        // Registration comes before the assignment. It moves the property listener from the old
        // delegate to the new one, and a null delegate leaves slot 0 unobserved.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.AddSiteTokenDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AddSiteTokenDelegate Delegate, int fieldId) {
        // Field id 0 sets the same bit as replacing the delegate, so every delegate-driven view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 264) {
            // Id 264 sets 0x4, which only the 0x45 mask tests. That refreshes the loading state:
            // label, progress frame and pin-code editability.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 497) {
            // Id 497 sets 0x8, tested only by the 0x49 mask. That refreshes the error line's
            // visibility and the pin-code error state.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // Id 146 sets 0x10, tested only by the 0x51 mask. That refreshes the error text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // Id 133 sets 0x20, tested only by the 0x61 mask. That refreshes the add button's
            // enabled state and alpha.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false and leave the dirty bits unchanged, so nothing is
        // rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float delegateEnableAddBtnJavaLangObjectnull = 0;
        com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel viewModel = mViewModel;
        boolean delegateShowError = false;
        int delegateShowErrorViewVISIBLEViewGONE = 0;
        boolean delegateEnableAddBtn = false;
        com.renvotra.databinding.delegates.AddSiteTokenDelegate delegate = mDelegate;
        java.lang.String delegateErrorMsg = null;
        boolean delegateIsLoading = false;
        int delegateIsLoadingViewGONEViewVISIBLE = 0;
        int delegateIsLoadingViewVISIBLEViewGONE = 0;
        boolean delegateIsLoadingNot = false;

        // 0x7d is every tracked bit except 0x2. A view-model-only change skips all delegate reads.
        if ((dirtyFlags & 0x7dL) != 0) {



                if ((dirtyFlags & 0x49L) != 0) {

                        // read delegate.showError
                        delegateShowError = false;
                    // With a null delegate, showError stays false and the error line is GONE.
                    if (delegate != null) {
                        // read delegate.showError
                        delegateShowError = delegate.getShowError();
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(delegateShowError) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read delegate.showError ? View.VISIBLE : View.GONE
                    delegateShowErrorViewVISIBLEViewGONE = ((delegateShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: with enableAddBtn false (or no delegate), the button is disabled at
                // alpha 0.6; with it true, the alpha is 1.0.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read delegate.enableAddBtn
                        delegateEnableAddBtn = false;
                    if (delegate != null) {
                        // read delegate.enableAddBtn
                        delegateEnableAddBtn = delegate.getEnableAddBtn();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(delegateEnableAddBtn) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read delegate.enableAddBtn ? 1f : 0.6f
                    delegateEnableAddBtnJavaLangObjectnull = ((delegateEnableAddBtn) ? ((float) 1.0f) : ((float) 0.6f));
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        // With no delegate, errorMsg stays null and the error line's text is
                        // cleared.
                        if (delegate != null) {
                            // read delegate.errorMsg
                            delegateErrorMsg = delegate.getErrorMsg();
                        }
                }
                // Example: when isLoading is true, the label goes GONE, the progress frame becomes
                // VISIBLE and the pin code can't be edited. With no delegate, isLoading stays
                // false and the reverse applies.
                if ((dirtyFlags & 0x45L) != 0) {

                        // read delegate.isLoading
                        delegateIsLoading = false;
                    if (delegate != null) {
                        // read delegate.isLoading
                        delegateIsLoading = delegate.getIsLoading();
                    }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(delegateIsLoading) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read delegate.isLoading ? View.GONE : View.VISIBLE
                    delegateIsLoadingViewGONEViewVISIBLE = ((delegateIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read delegate.isLoading ? View.VISIBLE : View.GONE
                    delegateIsLoadingViewVISIBLEViewGONE = ((delegateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !delegate.isLoading
                    delegateIsLoadingNot = !delegateIsLoading;
               }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.addBtn.setEnabled(delegateEnableAddBtn);
            // setAlpha is applied only when the build SDK level is 11 or higher; the enabled state
            // is set on every level.
            if(getBuildSdkInt() >= 11) {

                this.addBtn.setAlpha(delegateEnableAddBtnJavaLangObjectnull);
            }
        }
        // This runs only on a full refresh. Labels are read from TranslationManager once here and
        // are not re-read until invalidateAll runs again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add_site_using_token));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add_site_lower_case));
            this.mboundView7.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.dont_have_site_token));
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setPinCodeListener(this.pinCode, mCallback1);
        }
        // The same showError value drives both the error line's visibility and the pin-code view's
        // error state, so the two can't disagree.
        if ((dirtyFlags & 0x49L) != 0) {

                this.mboundView3.setVisibility(delegateShowErrorViewVISIBLEViewGONE);

                com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setShowError(this.pinCode, delegateShowError);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateErrorMsg);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.mboundView5.setVisibility(delegateIsLoadingViewGONEViewVISIBLE);
                this.mboundView6.setVisibility(delegateIsLoadingViewVISIBLEViewGONE);

                // Editing is allowed only while not loading, so no second code can be entered
                // during verification.
                com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setCanEdit(this.pinCode, delegateIsLoadingNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;



        // Ids 2 (add button) and 3 (no-token link) match the listeners built in the constructor.
        // Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectnull = (viewModel) != (null);
                 // mViewModel is read into a local once. If no view model has been set, the click
                 // is dropped.
                 if (viewModelJavaLangObjectnull) {


                    viewModel.onAddSiteClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectnull = (viewModel) != (null);
                 if (viewModelJavaLangObjectnull) {


                    viewModel.onNoSiteTokenClick();
                }
                break;
            }
        }
    }
    /**
     * Only one pin-code source exists, so sourceId is not checked. The entered code string goes to
     * onVerifyToken unchanged, unless the view model is null.
     */
    @Override
    public final void _internalCallbackOnVerifyPinCode(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;



        // viewModel != null
        viewModelJavaLangObjectnull = (viewModel) != (null);
        if (viewModelJavaLangObjectnull) {


            viewModel.onVerifyToken(callbackArg_0);
        }
    }
}
