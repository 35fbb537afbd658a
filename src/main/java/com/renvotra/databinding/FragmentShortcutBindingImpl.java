/*
 * Binds fragment_shortcut to ShortcutViewModel. One Boolean LiveData decides whether the
 * RecyclerView list or the GridLayout placeholder is shown, and a one-time setup wires the
 * add-shortcuts click and the title text. Both the view model, as an observable, and its LiveData
 * are registered for changes, and each change sets a bit in mDirtyFlags. executeBindings snapshots
 * those bits, and because every bit lies under its 0x7 mask, any change recomputes both
 * visibilities. Clicks on the add frame go through _internalCallbackOnClick to showAssignShortcut.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShortcutBindingImpl extends FragmentShortcutBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4. Bits: 0x1
     * the LiveData changed, 0x2 the view model was set or changed, 0x4 full invalidation; 0x8 to
     * 0x40 are added only to the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.GridLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback223;

    public FragmentShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, which mapBindings fills from the inflated root: 0 scroll view, 1 list, 2
        // grid, 3 add frame, 4 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the LiveData and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView) bindings[0]
            );
        this.addShortcuts.setTag(null);
        this.mainList.setTag(null);
        this.mboundView2 = (android.widget.GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shortcutScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so a full pass recomputes both visibilities and reruns
            // the one-time setup.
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
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel ViewModel) {
        // Registering the view model as local field 1 routes its change notifications to
        // onChangeViewModel, which sets 0x2.
        updateRegistration(1, ViewModel);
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
                return onChangeViewModelShowEmptyShortcuts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyShortcuts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyShortcuts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel ViewModel, int fieldId) {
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
        // The snapshot and clear happen under the lock, so bits set during the pass stay in
        // mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmptyShortcutsGetValue = false;
        int mboundView2MboundView2 = 0;
        int viewModelShowEmptyShortcutsGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelShowEmptyShortcutsGetValueViewGONEViewVISIBLE = false;
        com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyShortcuts = null;
        java.lang.Boolean viewModelShowEmptyShortcutsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowEmptyShortcuts()
                        viewModelShowEmptyShortcuts = viewModel.getShowEmptyShortcuts();
                    }
                    // Re-registers field 0 to the LiveData just read, so later value changes set
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelShowEmptyShortcuts);


                    if (viewModelShowEmptyShortcuts != null) {
                        // read viewModel.getShowEmptyShortcuts().getValue()
                        viewModelShowEmptyShortcutsGetValue = viewModelShowEmptyShortcuts.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyShortcuts().getValue())
                    showEmptyShortcutsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyShortcutsGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(showEmptyShortcutsGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyShortcuts().getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyShortcutsGetValueViewVISIBLEViewGONE = (showEmptyShortcutsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyShortcuts().getValue())
                    viewModelShowEmptyShortcutsGetValueViewGONEViewVISIBLE = !showEmptyShortcutsGetValue;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowEmptyShortcutsGetValueViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEmptyShortcuts().getValue()) ? View.VISIBLE : View.GONE
                    mboundView2MboundView2 = (viewModelShowEmptyShortcutsGetValueViewGONEViewVISIBLE) ?    (android.view.View.VISIBLE) : (   android.view.View.GONE);
            }
        }
        // The two views always take opposite states: a true value shows the grid and hides the
        // list, while false or null, which unboxes to false, shows the list and hides the grid.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainList.setVisibility(mboundView2MboundView2);
            this.mboundView2.setVisibility(viewModelShowEmptyShortcutsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, so the title is not read again from
            // TranslationManager after that.
            this.addShortcuts.setOnClickListener(mCallback223);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.shortcuts));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing; this binding has a single listener, built
        // with source id 1, so sourceId is never checked.
        if (viewModelJavaLangObjectNull) {



            viewModel.showAssignShortcut();
        }
    }
}
