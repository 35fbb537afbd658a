/*
 * Binds an assign-output fragment layout to an AssignOutputViewModel: it watches four LiveData
 * fields of the view model, plus the current not-assigned delegate object, and keeps one bit per
 * change in mDirtyFlags. A change to the view model or to any watched value sets a bit and asks
 * for a rebind. executeBindings then takes a copy of the bits, clears them, and re-reads only the
 * affected values. Those values show or hide the output and access sections, go to the included
 * item binding, and set translated titles. A click on the included item's root goes through
 * mCallback1 to _internalCallbackOnClick, which hands the current not-assigned delegate to
 * viewModel.onItemClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;

public class FragmentAssignOutputBindingImpl extends FragmentAssignOutputBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Sized 13 to match the bindings array that mapBindings fills; the layout at slot 1 includes
     * view_item_assign_output, whose binding is stored at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_assign_output"},
            new int[] {6},
            new int[] {R.layout.view_item_assign_output});
        // Views that have ids but no expressions are put into bindings slots 7 to 12, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.output_divider, 7);
        sViewsWithIds.put(R.id.output_list, 8);
        sViewsWithIds.put(R.id.output_end_divider, 9);
        sViewsWithIds.put(R.id.access_divider, 10);
        sViewsWithIds.put(R.id.access_list, 11);
        sViewsWithIds.put(R.id.access_end_divider, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Binding of the included item layout; this class forwards invalidation, the lifecycle owner,
     * its variables and execution to it.
     */
    @NonNull
    private final com.renvotra.databinding.ViewItemAssignOutputBinding mboundView01;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a 13-element array by slot, using
     * sIncludes and sViewsWithIds, before the private constructor casts each slot.
     */
    public FragmentAssignOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAssignOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched fields, matching slots 0 to 4 in onFieldChange. The slot
        // order here must match the superclass parameter order, e.g. slot 10 is the access divider
        // and slot 5 is accessTitle.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.accessTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ViewItemAssignOutputBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.outputTitle.setTag(null);
        // Links root to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings pass can use all
        // views.
        invalidateAll();
    }

    /**
     * Sets only 0x40, which is part of every mask that executeBindings tests (0x71, 0x62, 0x64,
     * 0x68), so every value is re-read. The included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * pending bindings; the own flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 660 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
     * state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four data masks, so a new or null view model makes executeBindings
     * re-read and re-register every LiveData. With null, both lists count as empty and their
     * sections become GONE.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so LiveData it observes follows the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each handler sets its own bit only when fieldId is 0 and returns true. Any
     * other slot or field id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotAssignedDelegateLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInstallerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotAssignedDelegateLiveDataGetValue((com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotAssignedDelegateLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate> ViewModelNotAssignedDelegateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>> ViewModelOutputListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>> ViewModelAccessListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstallerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstallerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the delegate object itself rather than a LiveData; its bit 0x10 is in mask
     * 0x71, so a change re-sends the delegate to the included binding.
     */
    private boolean onChangeViewModelNotAssignedDelegateLiveDataGetValue(com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate ViewModelNotAssignedDelegateLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate> viewModelNotAssignedDelegateLiveData = null;
        java.lang.Boolean viewModelIsInstallerLiveDataGetValue = null;
        java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate> viewModelAccessListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>> viewModelAccessListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstallerLiveData = null;
        int viewModelOutputListLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate>> viewModelOutputListLiveData = null;
        com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel viewModel = mViewModel;
        int viewModelOutputListLiveDataGetValueSize = 0;
        int viewModelAccessListLiveDataGetValueSize = 0;
        boolean viewModelAccessListLiveDataGetValueSizeInt0 = false;
        int viewModelAccessListLiveDataViewVISIBLEViewGONE = 0;
        com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate viewModelNotAssignedDelegateLiveDataGetValue = null;
        java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate> viewModelOutputListLiveDataGetValue = null;
        boolean viewModelOutputListLiveDataGetValueSizeInt0 = false;

        // 0x7f covers flags 0 to 6. Bits 7 to 10 are only ever set in the local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 combines the not-assigned LiveData (0x1), its value (0x10), the view model
            // (0x20) and invalidateAll (0x40).
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notAssignedDelegateLiveData
                        viewModelNotAssignedDelegateLiveData = viewModel.getNotAssignedDelegateLiveData();
                    }
                    // Re-registering on each pass moves observation to whatever LiveData the view
                    // model now returns, including null when there is no view model.
                    updateLiveDataRegistration(0, viewModelNotAssignedDelegateLiveData);


                    if (viewModelNotAssignedDelegateLiveData != null) {
                        // read viewModel.notAssignedDelegateLiveData.getValue()
                        viewModelNotAssignedDelegateLiveDataGetValue = viewModelNotAssignedDelegateLiveData.getValue();
                    }
                    // Registers the delegate value itself at slot 4, so its own change
                    // notifications reach onFieldChange.
                    updateRegistration(4, viewModelNotAssignedDelegateLiveDataGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outputListLiveData
                        viewModelOutputListLiveData = viewModel.getOutputListLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelOutputListLiveData);


                    if (viewModelOutputListLiveData != null) {
                        // read viewModel.outputListLiveData.getValue()
                        viewModelOutputListLiveDataGetValue = viewModelOutputListLiveData.getValue();
                    }


                    // A null list leaves the size at 0. For example, a list of 3 items gives 3 > 0
                    // and VISIBLE, while a null or empty list gives GONE.
                    if (viewModelOutputListLiveDataGetValue != null) {
                        // read viewModel.outputListLiveData.getValue().size()
                        viewModelOutputListLiveDataGetValueSize = viewModelOutputListLiveDataGetValue.size();
                    }


                    // read viewModel.outputListLiveData.getValue().size() > 0
                    viewModelOutputListLiveDataGetValueSizeInt0 = (viewModelOutputListLiveDataGetValueSize) > (0);
                // Records which visibility branch was taken as bit 0x100 or 0x80, in the local
                // copy only.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelOutputListLiveDataGetValueSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.outputListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelOutputListLiveDataViewVISIBLEViewGONE = ((viewModelOutputListLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessListLiveData
                        viewModelAccessListLiveData = viewModel.getAccessListLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelAccessListLiveData);


                    if (viewModelAccessListLiveData != null) {
                        // read viewModel.accessListLiveData.getValue()
                        viewModelAccessListLiveDataGetValue = viewModelAccessListLiveData.getValue();
                    }


                    if (viewModelAccessListLiveDataGetValue != null) {
                        // read viewModel.accessListLiveData.getValue().size()
                        viewModelAccessListLiveDataGetValueSize = viewModelAccessListLiveDataGetValue.size();
                    }


                    // read viewModel.accessListLiveData.getValue().size() > 0
                    viewModelAccessListLiveDataGetValueSizeInt0 = (viewModelAccessListLiveDataGetValueSize) > (0);
                // Same as for the output list: bit 0x400 for visible and 0x200 for gone, in the
                // local copy.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAccessListLiveDataGetValueSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.accessListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelAccessListLiveDataViewVISIBLEViewGONE = ((viewModelAccessListLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The Boolean may be null, and it is passed to the included binding as it is.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInstallerLiveData
                        viewModelIsInstallerLiveData = viewModel.isInstallerLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelIsInstallerLiveData);


                    if (viewModelIsInstallerLiveData != null) {
                        // read viewModel.isInstallerLiveData.getValue()
                        viewModelIsInstallerLiveDataGetValue = viewModelIsInstallerLiveData.getValue();
                    }
            }
        }
        // The access section's visibility is only touched when its list, the view model or
        // invalidateAll changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(viewModelAccessListLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(viewModelOutputListLiveDataViewVISIBLEViewGONE);
        }
        // 0x40 is set only by invalidateAll, so the titles and the click listener are applied on
        // the first pass and after each invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setText(this.accessTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.access));
            this.mboundView01.getRoot().setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.outputTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.outputs));
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The value may be null when the view model or its LiveData is null.
            this.mboundView01.setDelegate(viewModelNotAssignedDelegateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setIsInstaller(viewModelIsInstallerLiveDataGetValue);
        }
        // Runs the included binding after its variables have been set in this pass, so it sees the
        // new delegate and installer values.
        executeBindingsOn(mboundView01);
    }
    /**
     * Reads mViewModel into a local once, so a concurrent setViewModel cannot swap it mid-call.
     * Nothing happens when the view model or its LiveData is null, but a null delegate value is
     * still passed to onItemClick. sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.notAssignedDelegateLiveData != null
        boolean viewModelNotAssignedDelegateLiveDataJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel viewModel = mViewModel;
        // viewModel.notAssignedDelegateLiveData
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate> viewModelNotAssignedDelegateLiveData = null;
        // viewModel.notAssignedDelegateLiveData.getValue()
        com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate viewModelNotAssignedDelegateLiveDataGetValue = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNotAssignedDelegateLiveData = viewModel.getNotAssignedDelegateLiveData();

            viewModelNotAssignedDelegateLiveDataJavaLangObjectNull = (viewModelNotAssignedDelegateLiveData) != (null);
            if (viewModelNotAssignedDelegateLiveDataJavaLangObjectNull) {




                viewModelNotAssignedDelegateLiveDataGetValue = viewModelNotAssignedDelegateLiveData.getValue();

                viewModel.onItemClick(viewModelNotAssignedDelegateLiveDataGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notAssignedDelegateLiveData
        flag 1 (0x2L): viewModel.outputListLiveData
        flag 2 (0x4L): viewModel.accessListLiveData
        flag 3 (0x8L): viewModel.isInstallerLiveData
        flag 4 (0x10L): viewModel.notAssignedDelegateLiveData.getValue()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.outputListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.outputListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.accessListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.accessListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
