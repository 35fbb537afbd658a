/*
 * Binds a dialog layout holding a RecyclerView, a title, a question container and neutral and
 * positive buttons to a ListPickerDialogViewModel. Setters and LiveData observers set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * object lock and updates only the views those bits cover. Bit 0x1 tracks the positive label
 * LiveData, 0x2 the auto-submit LiveData, 0x4 the view model and 0x8 a full invalidation. Button
 * clicks come back through _internalCallbackOnClick and are forwarded to whatever view model is
 * set at that moment.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Both click callbacks are created with this object as their listener, so their clicks arrive in
 * _internalCallbackOnClick with source ids 1 and 2.
 */
public class DialogListPickerBindingImpl extends DialogListPickerBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views found by id fill slots 4, 5 and 6 of the seven-slot bindings array; slots 0
        // to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionContainer, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Attached to neutralBtn; reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Attached to positiveBtn; reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public DialogListPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven views indexed by slot, and the casts in the private
        // constructor must match those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogListPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the positive label LiveData and
        // slot 1 for the auto-submit LiveData, the same slots onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings has already used the tags to find these views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // The full-invalidation bit makes the first executeBindings set the cancel text, attach
        // both click listeners and read both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, but 0x8 is inside every mask in executeBindings
                // (0xd, 0xe and 0x8), so every block still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings means some view still shows a stale
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the id this binding also passes to notifyPropertyChanged for the view model; any
        // other id returns false to report that the variable is not used by this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model makes both LiveData fields
            // be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the label and 1 for
        // the auto-submit flag. Any other slot returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositiveButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoSubmittedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositiveButtonLabel, int fieldId) {
        // Marks 0x1, which only the 0xd mask contains, so only the positive button text is set
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoSubmittedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoSubmittedLiveData, int fieldId) {
        // Marks 0x2, which only the 0xe mask contains, so only the visibility of mboundView1 is
        // recomputed.
        if (fieldId == 0) {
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
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositiveButtonLabel = null;
        com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoSubmittedLiveData = null;
        java.lang.String viewModelPositiveButtonLabelGet = null;
        java.lang.Boolean viewModelIsAutoSubmittedLiveDataGet = null;
        java.lang.Boolean viewModelIsAutoSubmittedLiveDataGetBoxedIsAutoSubmittedGet = null;
        int viewModelIsAutoSubmittedLiveDataViewVISIBLEViewGONE = 0;
        boolean viewModelIsAutoSubmittedLiveDataGetIsAutoSubmittedGet = false;

        // 0xd covers the label (0x1), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xd) != 0) {



                if (viewModel != null) {
                    // read viewModel.positiveButtonLabel
                    viewModelPositiveButtonLabel = viewModel.getPositiveButtonLabel();
                }
                // Called even with null, so the observer in slot 0 moves to the current LiveData
                // or is dropped. With no view model the label stays null.
                updateLiveDataRegistration(0, viewModelPositiveButtonLabel);


                if (viewModelPositiveButtonLabel != null) {
                    // read viewModel.positiveButtonLabel.getValue()
                    viewModelPositiveButtonLabelGet = viewModelPositiveButtonLabel.getValue();
                }
        }
        // 0xe covers the auto-submit flag (0x2), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xe) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAutoSubmittedLiveData
                    viewModelIsAutoSubmittedLiveData = viewModel.isAutoSubmittedLiveData();
                }
                updateLiveDataRegistration(1, viewModelIsAutoSubmittedLiveData);


                if (viewModelIsAutoSubmittedLiveData != null) {
                    // read viewModel.isAutoSubmittedLiveData.getValue()
                    viewModelIsAutoSubmittedLiveDataGet = viewModelIsAutoSubmittedLiveData.getValue();
                }


                // read !safeUnbox(viewModel.isAutoSubmittedLiveData.getValue())
                viewModelIsAutoSubmittedLiveDataGetIsAutoSubmittedGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoSubmittedLiveDataGet);
            if((dirtyFlags & 0xe) != 0) {
                if(viewModelIsAutoSubmittedLiveDataGetIsAutoSubmittedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(!safeUnbox(viewModel.isAutoSubmittedLiveData.getValue()))
                viewModelIsAutoSubmittedLiveDataGetBoxedIsAutoSubmittedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoSubmittedLiveDataGetIsAutoSubmittedGet);


                // visible only while the list is not auto-submitted
                viewModelIsAutoSubmittedLiveDataViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoSubmittedLiveDataGetBoxedIsAutoSubmittedGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xe) != 0) {

            // A null view model or an unset value unboxes to false, and its negation is true, so
            // mboundView1 is VISIBLE. A value of true negates to false and gives GONE.
            this.mboundView1.setVisibility(viewModelIsAutoSubmittedLiveDataViewVISIBLEViewGONE);
        }
        // The cancel text and both listeners do not depend on the view model, because the
        // listeners read mViewModel only when clicked, so they are set only on full invalidation.
        if ((dirtyFlags & 0x8) != 0) {

            TextViewBindingAdapter.setText(this.neutralBtn, TranslationManager.getString(R.string.cancel));
            this.neutralBtn.setOnClickListener(mCallback35);
            this.positiveBtn.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xd) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, viewModelPositiveButtonLabelGet);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object. A
     * click before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel viewModel = mViewModel;



        // Source id 1 comes from mCallback35 on neutralBtn and 2 from mCallback36 on positiveBtn;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNeutralBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPositiveBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
