/*
 * Keeps the users-panel layout in step with a PanelUsersViewModel and a separate
 * PanelUsersDelegate, and passes one click on to the view model. Three observed slots feed dirty
 * bits: the view model's user-list LiveData sets 0x1, the view model's own delegate sets 0x2 and
 * 0x10, and the binding's delegate sets 0x4 and 0x20. A new view model sets 0x8 and a full
 * invalidation sets 0x40. executeBindings copies and clears those bits under the lock, then
 * updates three things: it switches between list and empty-state views from the list size, takes
 * the sort label from the view model's delegate and takes the sort arrow from the binding's
 * delegate.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentPanelUsersBindingImpl extends FragmentPanelUsersBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without binding expressions take slots 8 to 12 of the bindings array; the constructor
     * passes them to the superclass as addBtn, mainList, searchContainer, searchView and sortBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.sort_btn, 10);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 11);
        sViewsWithIds.put(R.id.add_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Bound view at slot 3; its drawable comes from the binding delegate's sortArrowIcon resource
     * id.
     */
    @NonNull
    private final android.widget.ImageView sortArrowIcon;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills 13 slots: 0 to 7 for views with binding expressions and 8 to 12 for the
     * id-only views.
     */
    public FragmentPanelUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPanelUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable local fields are slot 0 for the user-list LiveData, slot 1 for the view
        // model's delegate and slot 2 for the delegate set on this binding.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.renvotra.gold.uiUtils.customViews.search.SearchView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sortArrowIcon = (android.widget.ImageView) bindings[3];
        this.sortArrowIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40, which is in every view mask
        // executeBindings tests (0x49, 0x5a, 0x64 and 0x40), so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, counts as pending.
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
            setViewModel((com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.PanelUsersDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x49 and 0x5a, so a new view model causes its user list and its
     * delegate's sort text to be read again, and moves the observers in slots 0 and 1 onto them.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    /**
     * Slot 2 observes this delegate, so its property changes arrive through onChangeDelegate; bit
     * 0x4 is only in mask 0x64, so it refreshes just the sort arrow.
     */
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.PanelUsersDelegate Delegate) {
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PanelItemUserDelegate>>) object, fieldId);
            case 1 :
                return onChangeViewModelDelegate((com.renvotra.databinding.delegates.PanelUsersDelegate) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.PanelUsersDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with field id 0 and sets 0x1, which recomputes only the
     * list-size visibilities.
     */
    private boolean onChangeViewModelUserListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PanelItemUserDelegate>> ViewModelUserListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model's delegate, or its field 564, leads to the sort text
     * being read again through mask 0x5a.
     */
    private boolean onChangeViewModelDelegate(com.renvotra.databinding.delegates.PanelUsersDelegate ViewModelDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 564) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the bound delegate, or its field 562, leads to the sort arrow
     * drawable being loaded again through mask 0x64.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.PanelUsersDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 562) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel viewModel = mViewModel;
        java.lang.String viewModelDelegateSortText = null;
        com.renvotra.databinding.delegates.PanelUsersDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.PanelUsersDelegate viewModelDelegate = null;
        boolean viewModelUserListLiveDataJavaUtilListSizeGreaterThan0 = false;
        java.util.List<com.renvotra.databinding.delegates.PanelItemUserDelegate> viewModelUserListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvotra.databinding.delegates.PanelItemUserDelegate>> viewModelUserListLiveData = null;
        android.graphics.drawable.Drawable contextCompatGetDrawableDelegateSortArrowIcon = null;
        int viewModelUserListLiveDataSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        int viewModelUserListLiveDataSizeGreaterThan0ViewGONEViewVISIBLE = 0;
        int viewModelUserListLiveDataGetValueJavaUtilListSize = 0;
        int delegateSortArrowIcon = 0;

        if ((dirtyFlags & 0x5bL) != 0) {


            // Mask 0x49 covers a LiveData change, a new view model and a full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userListLiveData
                    viewModelUserListLiveData = viewModel.getUserListLiveData();
                }
                // Re-pointing slot 0 keeps the observer on whichever LiveData the current view
                // model returns, and a null view model or LiveData clears it; LiveData updates
                // only reach the binding while it has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelUserListLiveData);


                if (viewModelUserListLiveData != null) {
                    // read viewModel.userListLiveData.getValue()
                    viewModelUserListLiveDataGetValue = viewModelUserListLiveData.getValue();
                }


                // A null list is treated as size 0.
                if (viewModelUserListLiveDataGetValue != null) {
                    // read viewModel.userListLiveData.getValue().size()
                    viewModelUserListLiveDataGetValueJavaUtilListSize = viewModelUserListLiveDataGetValue.size();
                }

                // read viewModel.userListLiveData.getValue().size() > 0
                viewModelUserListLiveDataJavaUtilListSizeGreaterThan0 = (viewModelUserListLiveDataGetValueJavaUtilListSize) > (0);
                // Example: a list of 3 users gives 3 > 0, so mboundView4 and mboundView5 become
                // VISIBLE and mboundView6 GONE. An empty or null list, or a null view model, gives
                // the reverse.
                if(viewModelUserListLiveDataJavaUtilListSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.userListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelUserListLiveDataSizeGreaterThan0ViewVISIBLEViewGONE = ((viewModelUserListLiveDataJavaUtilListSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.userListLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelUserListLiveDataSizeGreaterThan0ViewGONEViewVISIBLE = ((viewModelUserListLiveDataJavaUtilListSizeGreaterThan0) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x5a covers a new view model, a change to its delegate object or to that
            // delegate's field 564, and a full invalidation.
            if ((dirtyFlags & 0x5aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.delegate
                    viewModelDelegate = viewModel.getDelegate();
                }
                // Slot 1 follows the delegate the view model returns, which is a separate object
                // from the delegate set on this binding; null clears the slot.
                updateRegistration(1, viewModelDelegate);


                // With no view model or no delegate, the sort text stays null.
                if (viewModelDelegate != null) {
                    // read viewModel.delegate.sortText
                    viewModelDelegateSortText = viewModelDelegate.getSortText();
                }
            }
        }
        // Mask 0x64 covers a new or changed bound delegate, its field 562 and a full invalidation;
        // the drawable is resolved with the root view's context.
        if ((dirtyFlags & 0x64L) != 0) {



                if (delegate != null) {
                    // read delegate.sortArrowIcon
                    delegateSortArrowIcon = delegate.getSortArrowIcon();
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegate.sortArrowIcon)
                contextCompatGetDrawableDelegateSortArrowIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateSortArrowIcon);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // mboundView1 shows the sort label; TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDelegateSortText);
        }
        // One-time setup on a full invalidation: the sort-control click listener on mboundView2
        // and the translated empty-state label in mboundView7.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.renvotra.gold.Managers.TranslationManager.getString(R.string.no_users_found));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The drawable goes through the project's setImageDrawable binding adapter rather than
            // a direct ImageView call.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.sortArrowIcon, contextCompatGetDrawableDelegateSortArrowIcon);
        }
        // mboundView4 and mboundView5 always share one visibility, and mboundView6 takes the
        // opposite.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(viewModelUserListLiveDataSizeGreaterThan0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelUserListLiveDataSizeGreaterThan0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelUserListLiveDataSizeGreaterThan0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel viewModel = mViewModel;



        // A null view model makes the sort click a no-op; otherwise the click calls
        // onSortDecClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onSortDecClick()
        if (viewModelJavaLangObjectNull) {
            viewModel.onSortDecClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
