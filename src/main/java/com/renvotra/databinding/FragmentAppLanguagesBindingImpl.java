/*
 * Connects the app-language screen's views to an AppLanguagesViewModel and keeps them current.
 * Setting a view model or a change in its empty-message LiveData sets bits in a dirty mask and
 * asks for a rebind. executeBindings later takes and clears that mask under a lock, then applies
 * only the updates whose bits are set. The boolean held in the LiveData decides whether the list
 * or the empty-message container is shown, and the message text is set only on a full
 * invalidation.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel;

public class FragmentAppLanguagesBindingImpl extends FragmentAppLanguagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAppLanguagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the inflated tree into an array indexed 0 to 3, and
        // the private constructor reads them from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observed field, local id 0, which is later tied to the
        // empty-message LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.list.setTag(null);


        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves a dirty mask so that the first binding pass sets visibilities and text before
        // anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet it still falls inside the 0x7 test in executeBindings,
                // so the visibility block and the text block both run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This class handles only id 660 and sends it to setViewModel; any other id returns false
        // so the caller knows the variable was not set.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is stored before the bit is set, so the next executeBindings reads
            // the new reference.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, so any other id reports no change.
                return onChangeViewModelShowEmptyMsgLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyMsgLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmptyMsgLiveData, int fieldId) {
        // 0 is BR._all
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
        // dirty flag
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelShowEmptyMsgLiveDataBoolean0 = false;
        int viewModelShowEmptyMsgLiveDataViewVISIBLEViewGONE2 = 0;
        int viewModelShowEmptyMsgLiveDataViewGONEViewVISIBLE1 = 0;
        com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyMsgLiveDataBooleanTrue0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmptyMsgLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null. The registration below then drops
                // any earlier observer, and the value unboxes to false.
                if (ViewModel != null) {
                    // read viewModel.showEmptyMsgLiveData
                    viewModelShowEmptyMsgLiveData = ViewModel.getShowEmptyMsgLiveData();
                }
                // Ties local field 0 to this LiveData, so later value changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelShowEmptyMsgLiveData);


                if (viewModelShowEmptyMsgLiveData != null) {
                    // read viewModel.showEmptyMsgLiveData.getValue()
                    viewModelShowEmptyMsgLiveDataBooleanTrue0 = viewModelShowEmptyMsgLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyMsgLiveData.getValue())
                viewModelShowEmptyMsgLiveDataBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyMsgLiveDataBooleanTrue0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowEmptyMsgLiveDataBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.showEmptyMsgLiveData.getValue() ? View.VISIBLE : View.GONE
            viewModelShowEmptyMsgLiveDataViewVISIBLEViewGONE2 = ((viewModelShowEmptyMsgLiveDataBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.showEmptyMsgLiveData.getValue() ? View.GONE : View.VISIBLE
            viewModelShowEmptyMsgLiveDataViewGONEViewVISIBLE1 = ((viewModelShowEmptyMsgLiveDataBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.list.setVisibility(viewModelShowEmptyMsgLiveDataViewGONEViewVISIBLE1);
            this.mboundView2.setVisibility(viewModelShowEmptyMsgLiveDataViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The message text depends on no variable and is set only when bit 0x4 is present,
            // that is, after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.no_app_languages_found));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyMsgLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): safeUnbox(viewModel.showEmptyMsgLiveData.getValue()) is false
        flag 4 (0x10L), flag 6 (0x40L): safeUnbox(viewModel.showEmptyMsgLiveData.getValue()) is true
    flag mapping end*/
}
