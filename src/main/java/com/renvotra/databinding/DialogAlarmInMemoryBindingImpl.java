/*
 * Binds the alarm-in-memory dialog: on a full rebind it attaches click listeners to both buttons
 * and fills the title and button labels from TranslationManager strings, and clicks go to the view
 * model. The view model is stored but not observed, and onFieldChange ignores every field. Setting
 * the view model raises bit 0x1, which executeBindings clears without touching a view, because the
 * views depend only on translated strings and on click callbacks that read the view model at click
 * time.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class DialogAlarmInMemoryBindingImpl extends DialogAlarmInMemoryBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // questionContainer is found by id in slot 4; title and buttons in slots 1 to 3 are found
        // by binding tags that the constructor clears.
        sViewsWithIds.put(R.id.questionContainer, 4);
        // mainList's id is read from com.renvotra.insitegoldv2.R. It must match the id on the list
        // in this layout, or slot 5 stays unfilled.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogAlarmInMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card 0, title 1, neutral 2, positive 3, question container 4, list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAlarmInMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no view model property changes are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Source ids 1 (neutral) and 2 (positive) are matched in _internalCallbackOnClick; both
        // are built before invalidateAll so the first pass can attach them.
        mCallback114 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // 660: viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 requests a pass, but no view is updated because of it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock so bits set during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel viewModel = mViewModel;

        // The strings are fetched only when bit 0x2 is set, so the labels refresh only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.neutralBtn.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.Cancel));
            this.positiveBtn.setOnClickListener(mCallback115);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.clear_alarm));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, com.renvotra.gold.Managers.TranslationManager.getString(R.string.AlarminMemory));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel viewModel = mViewModel;



        // Source 2 is the positive button and 1 the neutral one. With no view model set, the click
        // is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPositiveBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeutralBtnClick();
                }
                break;
            }
        }
    }
    // callback impls
    private final com.renvotra.generated.callback.OnClickListener mCallback115;
    private final com.renvotra.generated.callback.OnClickListener mCallback114;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
