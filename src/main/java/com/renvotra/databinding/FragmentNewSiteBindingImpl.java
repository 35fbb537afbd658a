/*
 * Binds a new-site form layout to a CreateSiteDelegate and a CreateSiteViewModel, keeping four
 * text inputs, their end icons, several visibility switches and the create button in step with
 * them. Setting the delegate or the view model, or a change reported by one of the ten observed
 * objects, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose masks they hit. Edits flow back through two
 * paths per input: an inverse listener writes the text into the matching BoxEditTextDelegate, and
 * an after-text-changed callback passes it to the view model. Clicks on three views reach the view
 * model through numbered callbacks that _internalCallbackOnClick dispatches by source id.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.renvotra.R;

/**
 * Implements both callback Listener interfaces so that the numbered callback objects built in the
 * constructor can hand clicks and text changes back to the two _internalCallback methods, each
 * tagged with the source id it was created with.
 */
public class FragmentNewSiteBindingImpl extends FragmentNewSiteBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.AfterTextChanged.Listener {

    /**
     * Stays null because this layout has no included layouts that need their own bindings, so
     * mapBindings fills every slot from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression and
     * are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both entries land in the top two of the 16 slots that mapBindings allocates in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 becomes the last ConstraintLayout argument handed to the superclass constructor.
        sViewsWithIds.put(R.id.top_container, 14);
        // Slot 15 becomes the RecyclerView argument of the superclass constructor.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows the translated add-doorbell label, which is written only in the full-rebind block of
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Panel serial input: its text is two-way bound to panelSNDelegate.textInput, its end drawable
     * follows panelSNDelegate.endIcon, and a click on that drawable runs callback 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Site id input: two-way bound to siteIdDelegate.textInput, with its end drawable taken from
     * siteIdDelegate.endIcon.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Master email input: two-way bound to masterEmailDelegate.textInput, with its end drawable
     * taken from masterEmailDelegate.endIcon.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Confirm email input: two-way bound to confirmDelegate.textInput, with its end drawable taken
     * from confirmDelegate.endIcon.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Container whose visibility follows moduleListVisibleLiveData: VISIBLE when the value is
     * true, GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Source id 6, set on addDoorbellBtn, leads to viewModel.onAddDoorbellClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Source id 3, the after-change callback of the site id input, leads to
     * viewModel.onSiteIdChange().
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback129;
    /**
     * Source id 7, set on createSite, leads to viewModel.onSubmitBtnClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Source id 4, the after-change callback of the master email input, leads to
     * viewModel.onMasterEmailChange().
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback130;
    /**
     * Source id 1, the after-change callback of the panel serial input, leads to
     * viewModel.onPanelSerialNumber().
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback127;
    /**
     * Source id 5, the after-change callback of the confirm email input, leads to
     * viewModel.onConfirmEmailChange().
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback131;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the panel serial input's text changes and copies that text into
        // panelSNDelegate. mDelegate is read at the moment of the change, so a delegate set later
        // is used without any rebind. If the delegate or its panelSNDelegate is null, the typed
        // text is not stored anywhere on this path.
        @Override
        public void onChange() {
            // Inverse of delegate.panelSNDelegate.textInput
            //         is delegate.panelSNDelegate.setTextInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.CreateSiteDelegate delegate = mDelegate;
            // delegate.getPanelSNDelegate()
            com.renvotra.databinding.delegates.BoxEditTextDelegate delegatePanelSNDelegate = null;
            // delegate.getPanelSNDelegate() != null
            boolean delegatePanelSNDelegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegatePanelSNDelegate = delegate.getPanelSNDelegate();

                delegatePanelSNDelegateJavaLangObjectNull = (delegatePanelSNDelegate) != (null);
                if (delegatePanelSNDelegateJavaLangObjectNull) {




                    // If setTextInput reports field 598, the text bit of this sub-delegate is set
                    // and executeBindings pushes the same string back into mboundView2;
                    // TextViewBindingAdapter.setText ignores text equal to what is shown, which
                    // keeps this round trip from looping.
                    delegatePanelSNDelegate.setTextInput(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the panel serial listener, but from mboundView4 into siteIdDelegate;
        // a null delegate or sub-delegate drops the text.
        @Override
        public void onChange() {
            // Inverse of delegate.siteIdDelegate.textInput
            //         is delegate.siteIdDelegate.setTextInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.CreateSiteDelegate delegate = mDelegate;
            // delegate.getSiteIdDelegate()
            com.renvotra.databinding.delegates.BoxEditTextDelegate delegateSiteIdDelegate = null;
            // delegate.getSiteIdDelegate() != null
            boolean delegateSiteIdDelegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegateSiteIdDelegate = delegate.getSiteIdDelegate();

                delegateSiteIdDelegateJavaLangObjectNull = (delegateSiteIdDelegate) != (null);
                if (delegateSiteIdDelegateJavaLangObjectNull) {




                    delegateSiteIdDelegate.setTextInput(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back from mboundView6 into masterEmailDelegate, with the delegate read at
        // change time and null at either level ending the call.
        @Override
        public void onChange() {
            // Inverse of delegate.masterEmailDelegate.textInput
            //         is delegate.masterEmailDelegate.setTextInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.CreateSiteDelegate delegate = mDelegate;
            // delegate.getMasterEmailDelegate()
            com.renvotra.databinding.delegates.BoxEditTextDelegate delegateMasterEmailDelegate = null;
            // delegate.getMasterEmailDelegate() != null
            boolean delegateMasterEmailDelegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegateMasterEmailDelegate = delegate.getMasterEmailDelegate();

                delegateMasterEmailDelegateJavaLangObjectNull = (delegateMasterEmailDelegate) != (null);
                if (delegateMasterEmailDelegateJavaLangObjectNull) {




                    delegateMasterEmailDelegate.setTextInput(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back from mboundView8 into confirmDelegate, with the delegate read at change
        // time and null at either level ending the call.
        @Override
        public void onChange() {
            // Inverse of delegate.confirmDelegate.textInput
            //         is delegate.confirmDelegate.setTextInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.CreateSiteDelegate delegate = mDelegate;
            // delegate.getConfirmDelegate()
            com.renvotra.databinding.delegates.BoxEditTextDelegate delegateConfirmDelegate = null;
            // delegate.getConfirmDelegate() != null
            boolean delegateConfirmDelegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {


                delegateConfirmDelegate = delegate.getConfirmDelegate();

                delegateConfirmDelegateJavaLangObjectNull = (delegateConfirmDelegate) != (null);
                if (delegateConfirmDelegateJavaLangObjectNull) {




                    delegateConfirmDelegate.setTextInput(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 through 0x200 are 1 << localFieldId for the ten observed objects, 0x1000 marks a
     * new view model, 0x2000 to 0x100000 mark end-icon or text changes of the four sub-delegates,
     * and 0x200000 means rebind everything. Starting at -1 makes hasPendingBindings true until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 16-slot array: tagged views go to their own slots
     * and the two id-only views go to slots 14 and 15 from sViewsWithIds.
     */
    public FragmentNewSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of local observed-field slots, 0 through 9,
     * and matches the cases of onFieldChange and the ids used in updateRegistration and
     * updateLiveDataRegistration.
     */
    private FragmentNewSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the tags carry
        // no binding markers once the views are stored in fields.
        this.addDoorbellBtn.setTag(null);
        this.confirmEmailView.setTag(null);
        this.createSite.setTag(null);
        this.masterEmailView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.modulesTitle.setTag(null);
        this.panelSnView.setTag(null);
        this.siteIdView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Each callback keeps this object and a source id; the id, not the field name, selects the
        // case in _internalCallbackOnClick or _internalCallbackAfterTextChanged. mCallback128,
        // built just above, uses id 2 for the panel serial icon click.
        mCallback132 = new com.renvotra.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.renvotra.generated.callback.AfterTextChanged(this, 3);
        mCallback133 = new com.renvotra.generated.callback.OnClickListener(this, 7);
        mCallback130 = new com.renvotra.generated.callback.AfterTextChanged(this, 4);
        mCallback127 = new com.renvotra.generated.callback.AfterTextChanged(this, 1);
        mCallback131 = new com.renvotra.generated.callback.AfterTextChanged(this, 5);
        // Must come last so that the first executeBindings pass sees every field assigned above
        // and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which also discards the initial -1; 0x200000 appears in every
        // mask that executeBindings tests, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-rebind bit or a single sub-delegate bit, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; ids 390 and 602 only store a field, while 99 and 660
     * also mark bits and request a rebind. Any other id returns false, telling the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setOnIconClick((android.view.View.OnClickListener) variable);
        }
        else if (602 == variableId) {
            setTextWatcher((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.CreateSiteDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnIconClick(@Nullable android.view.View.OnClickListener OnIconClick) {
        this.mOnIconClick = OnIconClick;
    }
    public void setTextWatcher(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged TextWatcher) {
        this.mTextWatcher = TextWatcher;
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.CreateSiteDelegate Delegate) {
        // Local field 5 now observes the new delegate and stops observing the one before it, so
        // onChangeDelegate only hears from the current delegate.
        updateRegistration(5, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x20 is part of every sub-delegate mask in executeBindings, so the next pass
            // re-reads all four sub-delegates, their texts and end icons, and re-registers them in
            // slots 0, 2, 4 and 6.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding, if any, know that variable 99 changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; only its LiveData fields are, and they are registered
     * inside executeBindings once bit 0x1000 sends it through every view-model block.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A true
     * result means a bit was set and the caller should rebind; false means the change does not
     * affect any bound view. Slots outside 0 through 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateMasterEmailDelegate((com.renvotra.databinding.delegates.BoxEditTextDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelMasterEmailVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDelegateSiteIdDelegate((com.renvotra.databinding.delegates.BoxEditTextDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelEmailConfirmationVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDelegateConfirmDelegate((com.renvotra.databinding.delegates.BoxEditTextDelegate) object, fieldId);
            case 5 :
                return onChangeDelegate((com.renvotra.databinding.delegates.CreateSiteDelegate) object, fieldId);
            case 6 :
                return onChangeDelegatePanelSNDelegate((com.renvotra.databinding.delegates.BoxEditTextDelegate) object, fieldId);
            case 7 :
                return onChangeViewModelCreateBtnEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSiteIdVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelModuleListVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1, which every master email mask
     * includes. Field 143 sets 0x2000, found only in the end-icon mask 0x202021, and field 598
     * sets 0x4000, found only in the text mask 0x204021. For example, a 143 notice reloads the
     * drawable and leaves the text untouched.
     */
    private boolean onChangeDelegateMasterEmailDelegate(com.renvotra.databinding.delegates.BoxEditTextDelegate DelegateMasterEmailDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0 only, so that is the only id that marks a bit here.
     */
    private boolean onChangeViewModelMasterEmailVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMasterEmailVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the master email sub-delegate: 0x4 for a whole change, 0x8000 for the end
     * icon (mask 0x208024) and 0x10000 for the text (mask 0x210024).
     */
    private boolean onChangeDelegateSiteIdDelegate(com.renvotra.databinding.delegates.BoxEditTextDelegate DelegateSiteIdDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the confirm email visibility mask 0x201008 contains.
     */
    private boolean onChangeViewModelEmailConfirmationVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailConfirmationVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the confirm sub-delegate: 0x10 for a whole change, 0x20000 for the end icon
     * (mask 0x220030) and 0x40000 for the text (mask 0x240030).
     */
    private boolean onChangeDelegateConfirmDelegate(com.renvotra.databinding.delegates.BoxEditTextDelegate DelegateConfirmDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-delegate change sets 0x20 and refreshes all four inputs. Properties 349, 546, 73 and
     * 404 set the same bit as the matching sub-delegate (0x1, 0x4, 0x10, 0x40), so executeBindings
     * calls that getter again and re-registers whatever object it now returns.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.CreateSiteDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 546) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the panel serial sub-delegate: 0x40 for a whole change, 0x80000 for the end
     * icon (mask 0x280060) and 0x100000 for the text (mask 0x300060).
     */
    private boolean onChangeDelegatePanelSNDelegate(com.renvotra.databinding.delegates.BoxEditTextDelegate DelegatePanelSNDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives both the alpha and the enabled state of createSite through mask
     * 0x201080.
     */
    private boolean onChangeViewModelCreateBtnEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCreateBtnEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, the only view-model bit in the site id visibility mask 0x201100 other than
     * 0x1000.
     */
    private boolean onChangeViewModelSiteIdVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSiteIdVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which drives the visibility of mboundView9 through mask 0x201200.
     */
    private boolean onChangeViewModelModuleListVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModuleListVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the current state into locals, then applies only the view updates whose masks overlap
     * the bits taken at the start. Every mask includes 0x200000, so a full rebind runs every
     * block, while a single notification runs just the one or two blocks that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the same lock means a change reported during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works from one delegate and one view model
        // even if a setter runs meanwhile.
        com.renvotra.databinding.delegates.CreateSiteDelegate delegate = mDelegate;
        com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.BoxEditTextDelegate delegateMasterEmailDelegate = null;
        com.renvotra.databinding.delegates.BoxEditTextDelegate delegateSiteIdDelegate = null;
        com.renvotra.databinding.delegates.BoxEditTextDelegate delegateConfirmDelegate = null;
        com.renvotra.databinding.delegates.BoxEditTextDelegate delegatePanelSNDelegate = null;
        // These stay 0, and the text locals stay null, when the delegate or a sub-delegate is
        // null.
        int delegateMasterEmailDelegateEndIcon = 0;
        int delegateSiteIdDelegateEndIcon = 0;
        int delegateConfirmDelegateEndIcon = 0;
        int delegatePanelSNDelegateEndIcon = 0;
        android.graphics.drawable.Drawable masterEmailEndIconDrawable = null;
        android.graphics.drawable.Drawable siteIdEndIconDrawable = null;
        android.graphics.drawable.Drawable confirmEndIconDrawable = null;
        android.graphics.drawable.Drawable panelSNEndIconDrawable = null;
        java.lang.String delegateMasterEmailDelegateTextInput = null;
        java.lang.String delegateSiteIdDelegateTextInput = null;
        java.lang.String delegateConfirmDelegateTextInput = null;
        java.lang.String delegatePanelSNDelegateTextInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMasterEmailVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailConfirmationVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCreateBtnEnabledLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSiteIdVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModuleListVisibleLiveData = null;
        boolean masterEmailVisible = false;
        boolean emailConfirmationVisible = false;
        boolean createBtnEnabled = false;
        boolean siteIdVisible = false;
        boolean moduleListVisible = false;
        int masterEmailViewVisibility = 0;
        int confirmEmailViewVisibility = 0;
        int siteIdViewVisibility = 0;
        int moduleListVisibility = 0;
        float viewModelCreateBtnEnabledLiveDataGetValueFloat1Float05f = 0;
        int viewModelCreateBtnBg = 0;
        android.graphics.drawable.Drawable createBtnBgDrawable = null;

        // 0x3fe075 is the OR of every delegate-related bit plus 0x200000, so view-model-only
        // changes skip all four sub-delegate reads.
        if ((dirtyFlags & 0x3fe075L) != 0) {


            // Runs for a full rebind, a new delegate, a master email whole change, or either of
            // its property bits.
            if ((dirtyFlags & 0x206021L) != 0) {

                    if (delegate != null) {
                        // read delegate.masterEmailDelegate
                        delegateMasterEmailDelegate = delegate.getMasterEmailDelegate();
                    }
                    // Registering null drops the observer on the previous master email
                    // sub-delegate, so an object the delegate no longer returns stops triggering
                    // rebinds.
                    updateRegistration(0, delegateMasterEmailDelegate);


                // 0x202021 leaves out the text bit 0x4000, so typing that reports only field 598
                // does not reload this drawable.
                if ((dirtyFlags & 0x202021L) != 0) {

                        if (delegateMasterEmailDelegate != null) {
                            // read delegate.masterEmailDelegate.endIcon
                            delegateMasterEmailDelegateEndIcon = delegateMasterEmailDelegate.getEndIcon();
                        }


                        // read ContextCompat.getDrawable(context, delegate.masterEmailDelegate.endIcon)
                        masterEmailEndIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateMasterEmailDelegateEndIcon);
                }
                // 0x204021 leaves out the end-icon bit 0x2000, so an icon change does not rewrite
                // the text.
                if ((dirtyFlags & 0x204021L) != 0) {

                        if (delegateMasterEmailDelegate != null) {
                            // read delegate.masterEmailDelegate.textInput
                            delegateMasterEmailDelegateTextInput = delegateMasterEmailDelegate.getTextInput();
                        }
                }
            }
            // Same three-step read for the site id sub-delegate in slot 2: register it, then load
            // its drawable and text under their own masks.
            if ((dirtyFlags & 0x218024L) != 0) {

                    if (delegate != null) {
                        // read delegate.siteIdDelegate
                        delegateSiteIdDelegate = delegate.getSiteIdDelegate();
                    }
                    updateRegistration(2, delegateSiteIdDelegate);


                if ((dirtyFlags & 0x208024L) != 0) {

                        if (delegateSiteIdDelegate != null) {
                            // read delegate.siteIdDelegate.endIcon
                            delegateSiteIdDelegateEndIcon = delegateSiteIdDelegate.getEndIcon();
                        }


                        // read ContextCompat.getDrawable(context, delegate.siteIdDelegate.endIcon)
                        siteIdEndIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateSiteIdDelegateEndIcon);
                }
                if ((dirtyFlags & 0x210024L) != 0) {

                        if (delegateSiteIdDelegate != null) {
                            // read delegate.siteIdDelegate.textInput
                            delegateSiteIdDelegateTextInput = delegateSiteIdDelegate.getTextInput();
                        }
                }
            }
            // Same three-step read for the confirm sub-delegate in slot 4.
            if ((dirtyFlags & 0x260030L) != 0) {

                    if (delegate != null) {
                        // read delegate.confirmDelegate
                        delegateConfirmDelegate = delegate.getConfirmDelegate();
                    }
                    updateRegistration(4, delegateConfirmDelegate);


                if ((dirtyFlags & 0x220030L) != 0) {

                        if (delegateConfirmDelegate != null) {
                            // read delegate.confirmDelegate.endIcon
                            delegateConfirmDelegateEndIcon = delegateConfirmDelegate.getEndIcon();
                        }


                        // read ContextCompat.getDrawable(context, delegate.confirmDelegate.endIcon)
                        confirmEndIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateConfirmDelegateEndIcon);
                }
                if ((dirtyFlags & 0x240030L) != 0) {

                        if (delegateConfirmDelegate != null) {
                            // read delegate.confirmDelegate.textInput
                            delegateConfirmDelegateTextInput = delegateConfirmDelegate.getTextInput();
                        }
                }
            }
            // Same read for the panel serial sub-delegate in slot 6; here the text is read before
            // the icon, which does not change the result because the two are independent.
            if ((dirtyFlags & 0x380060L) != 0) {

                    if (delegate != null) {
                        // read delegate.panelSNDelegate
                        delegatePanelSNDelegate = delegate.getPanelSNDelegate();
                    }
                    updateRegistration(6, delegatePanelSNDelegate);


                if ((dirtyFlags & 0x300060L) != 0) {

                        if (delegatePanelSNDelegate != null) {
                            // read delegate.panelSNDelegate.textInput
                            delegatePanelSNDelegateTextInput = delegatePanelSNDelegate.getTextInput();
                        }
                }
                if ((dirtyFlags & 0x280060L) != 0) {

                        if (delegatePanelSNDelegate != null) {
                            // read delegate.panelSNDelegate.endIcon
                            delegatePanelSNDelegateEndIcon = delegatePanelSNDelegate.getEndIcon();
                        }


                        // read ContextCompat.getDrawable(context, delegate.panelSNDelegate.endIcon)
                        panelSNEndIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegatePanelSNDelegateEndIcon);
                }
            }
        }
        // 0x20138a is the OR of the five LiveData bits, the view-model bit 0x1000 and 0x200000.
        if ((dirtyFlags & 0x20138aL) != 0) {


            if ((dirtyFlags & 0x201002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.masterEmailVisibleLiveData
                        viewModelMasterEmailVisibleLiveData = viewModel.getMasterEmailVisibleLiveData();
                    }
                    // Observes the LiveData in slot 1; passing null when there is no view model
                    // removes the old observer.
                    updateLiveDataRegistration(1, viewModelMasterEmailVisibleLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.masterEmailVisibleLiveData.getValue())
                    masterEmailVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMasterEmailVisibleLiveData != null ? viewModelMasterEmailVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x201002L) != 0) {
                    if(masterEmailVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.masterEmailVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    masterEmailViewVisibility = ((masterEmailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Confirm email visibility follows the same true-to-VISIBLE, otherwise-GONE rule, with
            // the LiveData registered in slot 3.
            if ((dirtyFlags & 0x201008L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.emailConfirmationVisibleLiveData
                            viewModelEmailConfirmationVisibleLiveData = viewModel.getEmailConfirmationVisibleLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelEmailConfirmationVisibleLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailConfirmationVisibleLiveData.getValue())
                    emailConfirmationVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailConfirmationVisibleLiveData != null ? viewModelEmailConfirmationVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x201008L) != 0) {
                    if(emailConfirmationVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailConfirmationVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    confirmEmailViewVisibility = ((emailConfirmationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x201000 contains no LiveData bit, so the button background is read only after a new
            // view model or a full rebind, never on a LiveData change.
            if ((dirtyFlags & 0x201000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createBtnBg
                    viewModelCreateBtnBg = viewModel.getCreateBtnBg();
                }
                createBtnBgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelCreateBtnBg);
            }
            // The enabled flag also picks the alpha: true gives 1.0f and false or null gives 0.5f.
            if ((dirtyFlags & 0x201080L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.createBtnEnabledLiveData
                            viewModelCreateBtnEnabledLiveData = viewModel.getCreateBtnEnabledLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelCreateBtnEnabledLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createBtnEnabledLiveData.getValue())
                    createBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateBtnEnabledLiveData != null ? viewModelCreateBtnEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x201080L) != 0) {
                    if(createBtnEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createBtnEnabledLiveData.getValue()) ? 1.0f : 0.5f
                    viewModelCreateBtnEnabledLiveDataGetValueFloat1Float05f = ((createBtnEnabled) ? (1.0f) : (0.5f));
            }
            // Site id visibility follows the same rule, with the LiveData registered in slot 8.
            if ((dirtyFlags & 0x201100L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.siteIdVisibleLiveData
                            viewModelSiteIdVisibleLiveData = viewModel.getSiteIdVisibleLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelSiteIdVisibleLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.siteIdVisibleLiveData.getValue())
                    siteIdVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSiteIdVisibleLiveData != null ? viewModelSiteIdVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x201100L) != 0) {
                    if(siteIdVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.siteIdVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    siteIdViewVisibility = ((siteIdVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Module list visibility follows the same rule, with the LiveData registered in slot
            // 9.
            if ((dirtyFlags & 0x201200L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.moduleListVisibleLiveData
                            viewModelModuleListVisibleLiveData = viewModel.getModuleListVisibleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelModuleListVisibleLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moduleListVisibleLiveData.getValue())
                    moduleListVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModuleListVisibleLiveData != null ? viewModelModuleListVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x201200L) != 0) {
                    if(moduleListVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moduleListVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                    moduleListVisibility = ((moduleListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

            // This block runs only on the full-rebind bit. TranslationManager strings are not
            // observed, so these labels and hints are refreshed only when invalidateAll runs, and
            // the click and text listeners are attached once per full rebind.
            this.addDoorbellBtn.setOnClickListener(mCallback132);
                // read TranslationManager.getString(R.string.confirm_email_hint)
                this.confirmEmailView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.confirm_email_hint));
                // read TranslationManager.getString(R.string.create_new_site)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createSite, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.create_new_site));
                // read TranslationManager.getString(R.string.master_email_hint)
                this.masterEmailView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.master_email_hint));
                // read TranslationManager.getString(R.string.add_doorbell)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add_doorbell));
            // Passes callback 2 to the project's end-drawable click adapter; when invoked, it ends
            // in viewModel.onPanelSerialIconClick().
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEditTextOnDrawableEndClick(this.mboundView2, mCallback128);
            // Attaches callback 1 as the after-change hook and the inverse listener as the
            // text-change hook, with no before or on-change watchers. The library tracks the
            // watcher it sets per view and replaces it, so repeated full rebinds do not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback127, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback129, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback130, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback131, mboundView8androidTextAttrChanged);
                // read TranslationManager.getString(R.string.modules)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modulesTitle, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.modules));
                // read TranslationManager.getString(R.string.panel_sn)
                this.panelSnView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.panel_sn));
                // read TranslationManager.getString(R.string.site_name)
                this.siteIdView.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.site_name));
            this.createSite.setOnClickListener(mCallback133);
        }
        // Applied under the same mask that computed the value, so the value is never the default 0
        // (VISIBLE) from a skipped read.
        if ((dirtyFlags & 0x201002L) != 0) {
            // api target 1

            this.masterEmailView.setVisibility(masterEmailViewVisibility);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
            // api target 1

            this.confirmEmailView.setVisibility(confirmEmailViewVisibility);
        }
        // The alpha is set only on SDK 11 or newer, while the enabled state is applied on every
        // version.
        if ((dirtyFlags & 0x201080L) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.createSite.setAlpha(viewModelCreateBtnEnabledLiveDataGetValueFloat1Float05f);
            }
            // api target 1

            this.createSite.setEnabled(createBtnEnabled);
        }
        // Uses the drawable loaded from viewModel.getCreateBtnBg() under the matching 0x201000
        // mask.
        if ((dirtyFlags & 0x201000L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.createSite, createBtnBgDrawable);
        }
        if ((dirtyFlags & 0x201100L) != 0) {
            // api target 1

            this.siteIdView.setVisibility(siteIdViewVisibility);
        }
        if ((dirtyFlags & 0x201200L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(moduleListVisibility);
        }
        // Writes the confirm sub-delegate text, or null when there is no sub-delegate, into
        // mboundView8.
        if ((dirtyFlags & 0x240030L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, delegateConfirmDelegateTextInput);
        }
        // A null drawable, from a null sub-delegate path, is passed through as is.
        if ((dirtyFlags & 0x280060L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, panelSNEndIconDrawable);
        }
        // Equal text is skipped by setText, so echoing back a value the inverse listener just
        // stored does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0x300060L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegatePanelSNDelegateTextInput);
        }
        // Writes master email text into mboundView6 under its text mask.
        if ((dirtyFlags & 0x204021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, delegateMasterEmailDelegateTextInput);
        }
        // Applies the master email end icon under its own mask.
        if ((dirtyFlags & 0x202021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView6, masterEmailEndIconDrawable);
        }
        // Writes the site id text into mboundView4 under its text mask.
        if ((dirtyFlags & 0x210024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, delegateSiteIdDelegateTextInput);
        }
        // Applies the site id end icon under its own mask.
        if ((dirtyFlags & 0x208024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView4, siteIdEndIconDrawable);
        }
        // Applies the confirm email end icon under its own mask.
        if ((dirtyFlags & 0x220030L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView8, confirmEndIconDrawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener callback in the constructor: 6 for the
        // doorbell button, 7 for createSite and 2 for the panel serial icon. Other ids do nothing,
        // and mViewModel is read at click time.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // With no view model the click is dropped rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddDoorbellClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // Submit runs only when a view model is set; the button's enabled state comes from
                // createBtnEnabledLiveData in executeBindings.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // A panel serial icon click with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPanelSerialIconClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // sourceId matches the AfterTextChanged callbacks built in the constructor: 3 site id, 4
        // master email, 1 panel serial and 5 confirm email. Each case converts the Editable with
        // String.valueOf, which yields "null" for a null argument.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // The view model is read at the moment of the edit; with none set, only the
                // inverse listener's write into the sub-delegate has any effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    java.lang.String.valueOf(callbackArg_0);
                    viewModel.onSiteIdChange(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // Master email edits go to onMasterEmailChange with the full current text.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    java.lang.String.valueOf(callbackArg_0);
                    viewModel.onMasterEmailChange(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // Panel serial edits go to onPanelSerialNumber, not to the icon-click handler in
                // the other dispatcher.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    java.lang.String.valueOf(callbackArg_0);
                    viewModel.onPanelSerialNumber(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel viewModel = mViewModel;



                // Confirm email edits go to onConfirmEmailChange with the full current text.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    java.lang.String.valueOf(callbackArg_0);
                    viewModel.onConfirmEmailChange(java.lang.String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
}
