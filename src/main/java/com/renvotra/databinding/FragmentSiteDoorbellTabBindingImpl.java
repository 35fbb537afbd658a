/*
 * Binds the doorbell tab layout to a SiteDoorTabViewModel and a GridViewDelegate, and keeps its
 * views in step with them. Each setter or observed change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads those bits to decide which values to re-read and which views
 * to update. Changes arrive from three observed sources: the view model's recording-block
 * LiveData, its doorbell list LiveData and the delegate's own properties. The two included layouts
 * (connecting placeholder and master-block view) are invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.renvotra.databinding;

import android.view.View;

import com.renvotra.R;

/**
 * Acts as the Listener for its single click callback (id 1), so clicks on checkGridView come back
 * into _internalCallbackOnClick.
 */
public class FragmentSiteDoorbellTabBindingImpl extends FragmentSiteDoorbellTabBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots; the two layouts included in root slot 0 take slots 7
        // and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_connecting_placeholder", "view_user_block_by_master"},
            new int[] {7, 8},
            new int[] {R.layout.view_connecting_placeholder, R.layout.view_user_block_by_master});
        sViewsWithIds = new android.util.SparseIntArray();
        // singleStreamingView only gets slot 9 so it reaches the superclass; no expression in
        // executeBindings touches it.
        sViewsWithIds.put(R.id.singleStreamingView, 9);
    }
    /**
     * Bits: 0x1 recording-block LiveData value, 0x2 list LiveData value, 0x4 delegate replaced or
     * wholly changed, 0x8 view model replaced, 0x10 delegate field 565, 0x20 delegate field 253,
     * 0x40 full invalidation. The constructor's invalidateAll sets it to 0x40 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final com.renvotra.databinding.ViewConnectingPlaceholderBinding mboundView01;
    @androidx.annotation.Nullable
    private final com.renvotra.databinding.ViewUserBlockByMasterBinding mboundView02;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback266;

    public FragmentSiteDoorbellTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSiteDoorbellTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free once
        // the views are bound.
        this.checkGridView.setTag(null);
        this.checkView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ViewConnectingPlaceholderBinding) bindings[7];
        // Registering the included binding ties it to this one as its parent.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.renvotra.databinding.ViewUserBlockByMasterBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback266 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so their own views are redrawn in the same pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits in this binding or in either include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout does not hold
        // that variable.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.GridViewDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel ViewModel) {
        // Only the reference is stored; the view model itself is not observed. Its LiveData fields
        // are registered when executeBindings reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    public void setDelegate(@androidx.annotation.Nullable com.renvotra.databinding.delegates.GridViewDelegate Delegate) {
        // Watches the delegate as slot 2, so its property changes arrive in onFieldChange with
        // localFieldId 2.
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData updates follow this fragment's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that a dirty bit was set and a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.repository.users.RecordingBlockType>) object, fieldId);
            case 1 :
                return onChangeViewModelDelegateListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>>) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.GridViewDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.repository.users.RecordingBlockType> ViewModelIsRecordingBlockLiveData, int fieldId) {
        // fieldId 0 means the whole value changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelegateListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>> ViewModelDelegateListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.GridViewDelegate Delegate, int fieldId) {
        // fieldId 0 sets 0x4, which is in both the 0x54 and 0x64 masks, so span count and grid
        // mode are both re-read. Field 565 alone only reaches the span-count path and field 253
        // alone only the grid-mode path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means that changes arriving mid-bind set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRecordingBlockLiveDataViewVisibilityInt2131362883 = 0;
        boolean viewModelDelegateListLiveDataInt0 = false;
        androidx.lifecycle.MutableLiveData<com.renvotra.gold.repository.users.RecordingBlockType> viewModelIsRecordingBlockLiveData = null;
        com.renvotra.gold.repository.users.RecordingBlockType viewModelIsRecordingBlockLiveDataValue = null;
        boolean viewModelIsRecordingBlockLiveDataIsNotBlock = false;
        boolean delegateIsGridView = false;
        com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate>> viewModelDelegateListLiveData = null;
        java.util.ArrayList<com.renvotra.databinding.delegates.DoorbellListItemDelegate> viewModelDelegateListLiveDataValue = null;
        com.renvotra.databinding.delegates.GridViewDelegate delegate = mDelegate;
        boolean viewModelDelegateListLiveDataIsNull = false;
        boolean viewModelDelegateListLiveDataIsNullOrNotEmpty = false;
        boolean viewModelIsRecordingBlockLiveDataOrdinalUnknownViewModelIsRecordingBlockLiveDat = false;
        int viewModelIsRecordingBlockLiveDataViewVisibility8 = 0;
        int viewModelDelegateListLiveDataViewVisibilityInt2 = 0;
        int spanCount = 0;
        int viewModelDelegateListLiveDataViewVisibility8 = 0;
        int viewModelDelegateListLiveDataSize = 0;
        int emptyMessageVisibility = 0;

        // 0x49 means full invalidation, a new view model or a new recording-block value. For
        // example, setViewModel sets 0x8; 0x8 & 0x49 and 0x8 & 0x4a are nonzero but 0x8 & 0x74 is
        // zero, so both LiveData paths run and the delegate is not re-read.
        if ((dirtyFlags & 0x49L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRecordingBlockLiveData
                    viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
                }
                // Registering the LiveData read just now as slot 0 means a later value change is
                // reported as onFieldChange case 0. A missing view model passes null here.
                updateLiveDataRegistration(0, viewModelIsRecordingBlockLiveData);


                if (viewModelIsRecordingBlockLiveData != null) {
                    // read viewModel.isRecordingBlockLiveData.getValue()
                    viewModelIsRecordingBlockLiveDataValue = viewModelIsRecordingBlockLiveData.getValue();
                }


                // read viewModel.isRecordingBlockLiveData.getValue() == RecordingBlockType.NOT_BLOCK
                viewModelIsRecordingBlockLiveDataIsNotBlock = (viewModelIsRecordingBlockLiveDataValue) == (com.renvotra.gold.repository.users.RecordingBlockType.NOT_BLOCK);
                // read viewModel.isRecordingBlockLiveData.getValue() == RecordingBlockType.UNKNOWN
                viewModelIsRecordingBlockLiveDataOrdinalUnknownViewModelIsRecordingBlockLiveDat = (viewModelIsRecordingBlockLiveDataValue) == (com.renvotra.gold.repository.users.RecordingBlockType.UNKNOWN);
            if((dirtyFlags & 0x49L) != 0) {
                if(viewModelIsRecordingBlockLiveDataIsNotBlock) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.isRecordingBlockLiveData.getValue() == RecordingBlockType.NOT_BLOCK ? View.VISIBLE : View.GONE
                viewModelIsRecordingBlockLiveDataViewVisibilityInt2131362883 = ((viewModelIsRecordingBlockLiveDataIsNotBlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isRecordingBlockLiveData.getValue() == RecordingBlockType.NOT_BLOCK ? View.GONE : View.VISIBLE
                viewModelIsRecordingBlockLiveDataViewVisibility8 = ((viewModelIsRecordingBlockLiveDataIsNotBlock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x4a covers full invalidation, a new view model or a new list value.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.delegateListLiveData
                    viewModelDelegateListLiveData = viewModel.getDelegateListLiveData();
                }
                updateLiveDataRegistration(1, viewModelDelegateListLiveData);


                if (viewModelDelegateListLiveData != null) {
                    // read viewModel.delegateListLiveData.getValue()
                    viewModelDelegateListLiveDataValue = viewModelDelegateListLiveData.getValue();
                }


                // With a null list the size stays 0, so the grid toggle is hidden as it is for an
                // empty list.
                if (viewModelDelegateListLiveDataValue != null) {
                    // read viewModel.delegateListLiveData.getValue().size()
                    viewModelDelegateListLiveDataSize = viewModelDelegateListLiveDataValue.size();
                }
                // read viewModel.delegateListLiveData.getValue() == null
                viewModelDelegateListLiveDataIsNull = (viewModelDelegateListLiveDataValue) == (null);
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelDelegateListLiveDataIsNull) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read viewModel.delegateListLiveData.getValue().size() > 0
                viewModelDelegateListLiveDataInt0 = viewModelDelegateListLiveDataSize > 0;
                // read viewModel.delegateListLiveData.getValue() == null ? View.VISIBLE : View.GONE
                viewModelDelegateListLiveDataViewVisibilityInt2 = ((viewModelDelegateListLiveDataIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelDelegateListLiveDataInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.delegateListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelDelegateListLiveDataViewVisibility8 = ((viewModelDelegateListLiveDataInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x74 is the union of the two delegate masks below; a null delegate leaves isGridView
        // false and spanCount 0.
        if ((dirtyFlags & 0x74L) != 0) {


            if((dirtyFlags & 0x64L) != 0) {

                    if (delegate != null) {
                        // read delegate.isGridView
                        delegateIsGridView = delegate.getIsGridView();
                    }
            }
            if((dirtyFlags & 0x54L) != 0) {

                    if (delegate != null) {
                        // read delegate.spanCount
                        spanCount = delegate.getSpanCount();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                // the "no doorbell found" message is hidden while the list is not loaded or has items
                viewModelDelegateListLiveDataIsNullOrNotEmpty = viewModelDelegateListLiveDataIsNull ? true : viewModelDelegateListLiveDataInt0;
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelDelegateListLiveDataIsNullOrNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                emptyMessageVisibility = ((viewModelDelegateListLiveDataIsNullOrNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The texts come from TranslationManager only on full invalidation, so a later language
        // change needs invalidateAll to show up.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkGridView.setOnClickListener(mCallback266);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkView, com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbells));
            this.mboundView02.setText(com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbell_blocked_master));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.renvotra.gold.Managers.TranslationManager.getString(R.string.no_doorbell_found));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.checkGridView.setVisibility(viewModelDelegateListLiveDataViewVisibility8);
            this.mboundView01.getRoot().setVisibility(viewModelDelegateListLiveDataViewVisibilityInt2);
            // mboundView5 holds the "no doorbell found" text in mboundView6, so hiding it hides
            // the message.
            this.mboundView5.setVisibility(emptyMessageVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsChecked(this.checkView, delegateIsGridView);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsChecked(this.list, spanCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The loader inside the block view shows only for UNKNOWN; NOT_BLOCK hides the whole
            // block view.
            this.mboundView02.setShowLoader(viewModelIsRecordingBlockLiveDataOrdinalUnknownViewModelIsRecordingBlockLiveDat);
            this.mboundView02.getRoot().setVisibility(viewModelIsRecordingBlockLiveDataViewVisibility8);
            this.swipeRefresh.setVisibility(viewModelIsRecordingBlockLiveDataViewVisibilityInt2131362883);
        }
        // Running the includes last lets them apply the text and loader values set on mboundView02
        // above in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * sourceId is not read because only callback id 1 is wired.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onGridViewChanged();
        }
    }

}
