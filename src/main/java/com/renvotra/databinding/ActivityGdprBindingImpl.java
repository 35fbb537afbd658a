/*
 * Binds the GDPR consent screen to its view model. The agree checkbox, continue button and bottom
 * container are wired to click callbacks, and views are shown, hidden, enabled or faded from three
 * view-model properties. Each setter or property change sets a bit in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits and pushes onto the views only the values
 * whose bits are set. Clicks come back through _internalCallbackOnClick with source id 1, 2 or 3
 * and are forwarded to the current view model, and the included app-bar binding follows this
 * binding's lifecycle owner, invalidation and pending state.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implements the listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityGdprBindingImpl extends ActivityGdprBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the include that lives in the view at index 0 fills slot 5
        // with an appbar_logo binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_logo"},
            new int[] {5},
            new int[] {R.layout.appbar_logo});
        // The web view is found by its id and placed in slot 6; no expression in this class
        // touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.FrameLayout bottomContainer;
    // listeners
    private final android.view.View.OnClickListener agreeCheckListener;
    private final android.view.View.OnClickListener bottomContainerListener;
    private final android.view.View.OnClickListener continueListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views once and returns them in the order the private
        // constructor expects: 0 root layout, 1 to 4 tagged views, 5 the app bar binding, 6 the
        // web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the app bar binding and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renvotra.databinding.AppbarLogoBinding) bindings[5]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Tags that mapBindings used to locate views are cleared once each view is held in a
        // field.
        this.actionBtnContainer.setTag(null);
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appbar);
        this.gdprAgreeCheckBox.setTag(null);
        this.gdprContinueButton.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bottomContainer = (android.widget.FrameLayout) bindings[3];
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        agreeCheckListener = new com.renvotra.generated.callback.OnClickListener(this, 1);
        bottomContainerListener = new com.renvotra.generated.callback.OnClickListener(this, 2);
        continueListener = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first pass sets texts and listeners as well as the
        // view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings (0x26,
                // 0x2a, 0x32, 0x3e), so this one bit forces a full pass on its own.
                mDirtyFlags = 0x20L;
        }
        // The app bar is invalidated too, so a full rebind also refreshes the included layout.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included app bar still has
        // unapplied bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the only variable id accepted and is routed to setViewModel; any other id returns
        // false so the caller knows this layout does not use it.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.gdpr.GdprViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.gdpr.GdprViewModel ViewModel) {
        // Registering at local field 1 makes this object's later property changes arrive at
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three property masks, so a new view model has userAlreadyAgreed,
            // isAgree and scrolledToBottom reread at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * Passes the same owner on, so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set and a rebind is needed; an unknown slot or
        // field returns false and leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.renvotra.databinding.AppbarLogoBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.gdpr.GdprViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.renvotra.databinding.AppbarLogoBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings; the app bar applies its own values
                    // through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.gdpr.GdprViewModel ViewModel, int fieldId) {
        // Field id 0 is a change to the whole object, so it sets 0x2 just as a new view model
        // does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userAlreadyAgreed
        else if (fieldId == 638) {
            synchronized(this) {
                    // Each property sets only its own bit, so only the views bound to it are
                    // touched: userAlreadyAgreed 0x4, scrolledToBottom 0x8, isAgree 0x10.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // scrolledToBottom
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isAgree
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.gdpr.GdprViewModel viewModel = mViewModel;
        boolean viewModelScrolledToBottom = false;
        float viewModelIsAgreeF1Float0Float03f = 0;
        int viewModelUserAlreadyAgreeGoneVisible = 0;
        float viewModelScrolledToBottomF1Float0Float03f = 0;
        boolean viewModelIsAgree = false;
        boolean viewModelUserAlreadyAgreed = false;
        int viewModelScrolledToBottomGoneVisible = 0;

        // 0x3e covers the view-model bits and the full-refresh bit; when only the app bar bit 0x1
        // is set, no property is read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x26 is view model 0x2, userAlreadyAgreed 0x4 and full refresh 0x20; with a null
            // view model the value stays false, so the action container is VISIBLE.
            if((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserAlreadyAgreed()
                        viewModelUserAlreadyAgreed = viewModel.getUserAlreadyAgreed();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelUserAlreadyAgreed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.getUserAlreadyAgreed() ? View.GONE : View.VISIBLE
                    viewModelUserAlreadyAgreeGoneVisible = ((viewModelUserAlreadyAgreed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // 0x32 is 0x2, isAgree 0x10 and 0x20. Example: isAgree true gives the continue
                // button alpha 1.0f, false gives 0.3f, which also applies while the view model is
                // null.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsAgree()
                            viewModelIsAgree = viewModel.getIsAgree();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsAgree) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.getIsAgree() ? 1.0f : 0.3f
                    viewModelIsAgreeF1Float0Float03f = ((viewModelIsAgree) ? (1.0f) : (0.3f));
                }
                // 0x2a is 0x2, scrolledToBottom 0x8 and 0x20. Example: false leaves the checkbox
                // disabled at alpha 0.3f with the bottom container VISIBLE, and true enables it at
                // 1.0f with the container GONE.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScrolledToBottom()
                        viewModelScrolledToBottom = viewModel.getScrolledToBottom();
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelScrolledToBottom) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.getScrolledToBottom() ? 1.0f : 0.3f
                    viewModelScrolledToBottomF1Float0Float03f = ((viewModelScrolledToBottom) ? (1.0f) : (0.3f));
                    // read viewModel.getScrolledToBottom() ? View.GONE : View.VISIBLE
                    viewModelScrolledToBottomGoneVisible = ((viewModelScrolledToBottom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The action button container disappears once the user has already agreed.
            this.actionBtnContainer.setVisibility(viewModelUserAlreadyAgreeGoneVisible);
        }
        // Listeners and translated texts are applied only when 0x20 is set, and only invalidateAll
        // sets it, so new translations appear only after another full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.gdprAgreeCheckBox.setOnClickListener(agreeCheckListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprAgreeCheckBox, TranslationManager.getString(R.string.checkbox_i_agree));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gdprContinueButton, TranslationManager.getString(R.string.button_continue));
            this.gdprContinueButton.setOnClickListener(continueListener);
            this.bottomContainer.setOnClickListener(bottomContainerListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.gdprAgreeCheckBox.setEnabled(viewModelScrolledToBottom);
            this.bottomContainer.setVisibility(viewModelScrolledToBottomGoneVisible);
            // View.setAlpha exists only from API 11, so older platforms keep full opacity.
            if(getBuildSdkInt() >= 11) {

                    this.gdprAgreeCheckBox.setAlpha(viewModelScrolledToBottomF1Float0Float03f);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.gdprAgreeCheckBox.setChecked(viewModelIsAgree);
            if(getBuildSdkInt() >= 11) {

                    this.gdprContinueButton.setAlpha(viewModelIsAgreeF1Float0Float03f);
            }
        }
        // Runs the app bar's pending bindings after this layout's own views, on every pass.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.gdpr.GdprViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is the agree checkbox and flips isAgree; if the view model then reports
            // that change under field 228, bit 0x10 refreshes the checked state and the continue
            // button's alpha.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setIsAgree(!viewModel.getIsAgree())
                    viewModel.setIsAgree(!viewModel.getIsAgree());
                }
                break;
            }
            // Source 2 is the bottom container; source 3 below is the continue button.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // viewModel.onBottomContainerClick()
                    viewModel.onBottomContainerClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.renvotra.gold.ui.screens.gdpr.GdprViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    // viewModel.onContinueClick()
                    viewModel_1.onContinueClick();
                }
                break;
            }
        }
    }
}
