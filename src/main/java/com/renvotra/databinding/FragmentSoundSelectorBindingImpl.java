/*
 * Binds the sound selector layout to a SoundSelectorViewModel. A clickable row forwards to
 * onAddCustomClick, its label text comes from TranslationManager, and the label is also passed to
 * setIsInstaller with the view model's installer flag. Changes to the view model or to its
 * isInstallerLiveData set bits in mDirtyFlags; executeBindings takes and clears them under the
 * lock, re-reads the LiveData and reapplies the installer flag. The listener and text are set only
 * on the full invalidation bit 0x4.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives clicks from its single OnClickListener, created with source id 1, through
 * _internalCallbackOnClick.
 */
public class FragmentSoundSelectorBindingImpl extends FragmentSoundSelectorBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only list is located by id, into slot 3, after the three bound views in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback196;

    public FragmentSoundSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves four slots: the bound scroll view, container and text in slots 0 to 2, and the
        // id-only list in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSoundSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for isInstallerLiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call, so it exists when executeBindings installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x4, which both masks in
                // executeBindings (0x4 and 0x7) include.
                mDirtyFlags = 0x4L;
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
        // viewModel variable id
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel ViewModel) {
        // 0x2 is in mask 0x7, so a new view model re-reads and re-registers its installer LiveData
        // on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInstallerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInstallerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstallerLiveData, int fieldId) {
        // Only whole-value changes (fieldId 0) of the LiveData set 0x1. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // safeUnbox later turns a null Boolean into false. A missing view model, LiveData or value
        // therefore binds the label as not installer.
        boolean safeUnboxViewModelIsInstallerLiveDataGetValue = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstallerLiveData = null;
        com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInstallerLiveDataGetValue = null;

        // Mask 0x7 covers all three flags, so any change re-reads the installer value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInstallerLiveData
                    viewModelIsInstallerLiveData = viewModel.isInstallerLiveData();
                }
                // Re-registering under field 0 moves observation to the current LiveData, or stops
                // it when the view model or LiveData is null.
                updateLiveDataRegistration(0, viewModelIsInstallerLiveData);


                if (viewModelIsInstallerLiveData != null) {
                    // read viewModel.isInstallerLiveData.getValue()
                    viewModelIsInstallerLiveDataGetValue = viewModelIsInstallerLiveData.getValue();
                }


                // read safeUnbox(viewModel.isInstallerLiveData.getValue())
                safeUnboxViewModelIsInstallerLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveDataGetValue);
        }
        // The click listener and translated text are applied only on full invalidation, not when
        // the installer value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback196);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.add_custom_sound));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the text is set in the same pass, so on a full refresh setIsInstaller
            // receives the label with its new text already applied.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.mboundView2, safeUnboxViewModelIsInstallerLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        // With no view model set, the click is ignored. sourceId is not checked, since only one
        // listener exists.
        viewModelNotNull = mViewModel != null;
        if (viewModelNotNull) {

            mViewModel.onAddCustomClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInstallerLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
