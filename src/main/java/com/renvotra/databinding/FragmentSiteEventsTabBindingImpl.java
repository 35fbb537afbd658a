/*
 * Binds the site events tab screen to a SiteEventsTabViewModel. It maps the inflated views and six
 * included bindings into fields, observes the view model's LiveData and tab delegate objects, and
 * on each rebind pushes texts, visibilities, listeners and the refresh state into the views. Every
 * change source ORs a bit into mDirtyFlags under the object's lock. executeBindings then takes and
 * clears that mask, recomputes only the values whose bits are set, writes those views and finally
 * runs the included bindings. The loader, the recording-block panel and the premium banner appear
 * only while the delegate's current tab is 2, and each divider between tab items depends on the
 * visibility of its two neighbours. Clicks and pull-to-refresh reach the view model through
 * callback objects that carry a numeric source id, which the two _internalCallback methods switch
 * on.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.dataBinding.delegates.MainTabDelegate;
import com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate;
import com.renvotra.gold.repository.users.RecordingBlockType;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel;
import com.renvotra.gold.utils.others.LiveEvent;

import java.util.ArrayList;

/**
 * Implements both callback listener interfaces, so this one object receives every click and
 * refresh and tells them apart by the source id each callback object was built with in the
 * constructor.
 */
public class FragmentSiteEventsTabBindingImpl extends FragmentSiteEventsTabBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes where the included layouts sit. Each setIncludes call names the slot of the parent
     * view, the slots the included bindings take in the 25-entry array from mapBindings, and their
     * layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root in slot 0 holds the premium promotion layout, which takes slot 18 and becomes
        // premiumView.
        sIncludes.setIncludes(0, 
            new String[] {"view_doorbell_premium_promotion"},
            new int[] {18},
            new int[] {R.layout.view_doorbell_premium_promotion});
        // The radio group in slot 1, passed to the superclass as mainTabContainer, holds three
        // copies of one tab item layout in slots 15 to 17. executeBindings fills them with tabs 0,
        // 1 and 2 of the delegate's list.
        sIncludes.setIncludes(1, 
            new String[] {"view_main_tab_item", "view_main_tab_item", "view_main_tab_item"},
            new int[] {15, 16, 17},
            new int[] {R.layout.view_main_tab_item,
                R.layout.view_main_tab_item,
                R.layout.view_main_tab_item});
        // Slot 13, a FrameLayout whose visibility follows loaderVisibility, wraps the loading
        // dialog in slot 19. Slot 14, shown for the recording block, wraps the block view in slot
        // 20.
        sIncludes.setIncludes(13, 
            new String[] {"dialog_loading_screen"},
            new int[] {19},
            new int[] {R.layout.dialog_loading_screen});
        sIncludes.setIncludes(14, 
            new String[] {"view_user_block_by_master"},
            new int[] {20},
            new int[] {R.layout.view_user_block_by_master});
        // Views found by resource id rather than by binding tag take slots 21 to 24, after the
        // included bindings. None of them has a bound expression here; they are only handed to the
        // superclass. The mainList id is read from a different R class than the other three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rsiInfoIcon, 21);
        sViewsWithIds.put(R.id.filtersContainer, 22);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 23);
        sViewsWithIds.put(R.id.filterPickerContainer, 24);
    }
    /**
     * Views with bound expressions but no id are kept in fields named by their slot number.
     * mboundView15 to 17 are the three tab item bindings, and mboundView20 is the recording-block
     * binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renvotra.databinding.ViewMainTabItemBinding mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final com.renvotra.databinding.ViewMainTabItemBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewMainTabItemBinding mboundView17;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @Nullable
    private final com.renvotra.databinding.ViewUserBlockByMasterBinding mboundView20;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener field is tied to the source id it was constructed with, and the digit in a
     * field name differs from that id (mCallback4 carries id 3). Read the switch in
     * _internalCallbackOnClick against the ids in the constructor, not against the field names.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0 to 13 mark a change in the observed object with that local field id. Bit 14 marks the
     * view model, bits 15 to 19 mark property changes of the delegate and the tab items, and bit
     * 20 (0x100000) marks a full rebind. The start value -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 25-entry array, one slot per bound view,
     * included binding or id view. The private constructor then unpacks that array.
     */
    public FragmentSiteEventsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSiteEventsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local field slots, matching ids 0 to 13 in
        // onFieldChange. The remaining arguments are the views the superclass exposes as named
        // fields.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[1]
            , (com.renvotra.databinding.ViewDoorbellPremiumPromotionBinding) bindings[18]
            , (com.renvotra.databinding.DialogLoadingScreenBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            );
        // Clearing the tag removes the binding marker the layout placed on the view so it could be
        // found while mapping.
        this.mainTabContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.renvotra.databinding.ViewMainTabItemBinding) bindings[15];
        // setContainedBinding links each included binding to this one. A rebind it requests is
        // then routed through this binding, and it is run by executeBindingsOn at the end of each
        // pass.
        setContainedBinding(this.mboundView15);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (com.renvotra.databinding.ViewMainTabItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (com.renvotra.databinding.ViewMainTabItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (com.renvotra.databinding.ViewUserBlockByMasterBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.premiumView);
        setContainedBinding(this.progressBar);
        this.recordingsStorageInfo.setTag(null);
        this.rsiCloseBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 7 select the branch in the callback methods. Id 6 is the only refresh
        // listener; ids 1 to 5 and 7 are clicks.
        mCallback8 = new com.renvotra.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.renvotra.generated.callback.OnRefreshListener(this, 6);
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass with only bit 0x100000 set. That pass writes the static texts
        // and listeners and evaluates every view-model value, each of which is null or false while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing loses nothing, because bit 0x100000 is in every mask tested
        // in executeBindings, so every branch runs and every view is written.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each included binding keeps its own flags, so each is invalidated separately and fully
        // redrawn in the same pass.
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        premiumView.invalidateAll();
        progressBar.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or any of its six included
        // bindings does. A caller waiting on it therefore also waits for the tab items, the
        // banner, the loader and the block view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (premiumView.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 660 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel ViewModel) {
        // Bit 0x4000 is in every mask that reads from the view model, so a new model re-reads all
        // of its LiveData and re-registers each observed slot, dropping the old model's objects. A
        // null model is allowed: each read falls back to null, which unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Listeners on this binding's own property 660 are told before the rebind is scheduled.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is passed on to
        // every included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        premiumView.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration or
        // updateLiveDataRegistration. Each handler turns a change into its dirty bit and returns
        // true, which asks for a rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.renvotra.databinding.DialogLoadingScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowRecordingLoaderLiveData((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshingListLiveData((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMainTabDelegate((com.renvotra.gold.dataBinding.delegates.MainTabDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelRecordingsStorageInfoTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRecordingBlockLiveData((androidx.lifecycle.MutableLiveData<com.renvotra.gold.repository.users.RecordingBlockType>) object, fieldId);
            case 6 :
                return onChangeViewModelMainTabDelegateTabList2((com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate) object, fieldId);
            case 7 :
                return onChangeViewModelMainTabDelegateTabList0((com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate) object, fieldId);
            case 8 :
                return onChangePremiumView((com.renvotra.databinding.ViewDoorbellPremiumPromotionBinding) object, fieldId);
            case 9 :
                return onChangeViewModelShowRecordingsStorageInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPremiumPromotionLiveData((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHasFiltersLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMainTabDelegateTabList1((com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate) object, fieldId);
            case 13 :
                return onChangeViewModelValuesLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.renvotra.databinding.DialogLoadingScreenBinding ProgressBar, int fieldId) {
        // fieldId 0 means the whole object changed, which is also what a LiveData value change
        // reports. Any other property of the loading dialog binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordingLoaderLiveData(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelShowRecordingLoaderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingListLiveData(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelIsRefreshingListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTabDelegate(com.renvotra.gold.dataBinding.delegates.MainTabDelegate ViewModelMainTabDelegate, int fieldId) {
        // Besides a whole-object change, two delegate properties are told apart. Id 592 sets
        // 0x8000, which only the tab-list masks contain, and id 86 sets 0x10000, which only the
        // current-tab masks contain, so each re-reads just its own value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 592) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordingsStorageInfoTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordingsStorageInfoTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingBlockLiveData(androidx.lifecycle.MutableLiveData<com.renvotra.gold.repository.users.RecordingBlockType> ViewModelIsRecordingBlockLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTabDelegateTabList2(com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate ViewModelMainTabDelegateTabList2, int fieldId) {
        // Id 312 on a tab item sets a bit that is in that tab's visibility and divider masks but
        // not in its setDelegate mask. The item binding keeps its delegate, and only visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTabDelegateTabList0(com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate ViewModelMainTabDelegateTabList0, int fieldId) {
        // Same scheme for tab 0: id 312 sets 0x40000, which is in tab 0's visibility mask and in
        // the first-divider mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumView(com.renvotra.databinding.ViewDoorbellPremiumPromotionBinding PremiumView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordingsStorageInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRecordingsStorageInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPremiumPromotionLiveData(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelShowPremiumPromotionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFiltersLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFiltersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTabDelegateTabList1(com.renvotra.gold.dataBinding.delegates.MainTabItemDelegate ViewModelMainTabDelegateTabList1, int fieldId) {
        // Tab 1 sits between the other two, so its bit 0x80000 is in both divider masks as well as
        // in its own visibility mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValuesLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>> ViewModelValuesLiveData, int fieldId) {
        // 0x2000 appears only in the empty-state mask, so a new list value just shows or hides the
        // empty-state container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass marks
        // the next pass instead of being lost. Bits above 20 are never stored in mDirtyFlags. The
        // local copy uses them as markers, set from computed values, that decide whether a later
        // step must read one more source.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteEventsTabViewModel viewModel = mViewModel;
        int currentTab = 0;
        boolean currentTabIsTwo = false;
        boolean recordingBlockUnknown = false;
        MutableLiveData<RecordingBlockType> viewModelIsRecordingBlockLiveData = null;
        RecordingBlockType recordingBlockType = null;
        boolean showPremiumPromotion = false;
        boolean hasValues = false;
        int tab2Visibility = 0;
        String emptyListText = null;
        ArrayList<MainTabItemDelegate> tabList = null;
        boolean tab0IsVisible = false;
        boolean tab1IsVisible = false;
        boolean tab2IsVisible = false;
        int tab1Visibility = 0;
        int clearFiltersVisibility = 0;
        int tab0Visibility = 0;
        MainTabItemDelegate tab0 = null;
        int recordingsStorageInfoVisibility = 0;
        boolean isRefreshing = false;
        MainTabItemDelegate tab1 = null;
        MainTabDelegate mainTabDelegate = null;
        String recordingsStorageInfoText = null;
        MainTabItemDelegate tab2 = null;

        // Bits 0x1 and 0x100 belong to the loading dialog and premium bindings. They are left out
        // of this mask because those layouts rebind themselves in executeBindingsOn and nothing
        // computed here depends on them.
        if ((dirtyFlags & 0x1ffefeL) != 0) {
            if ((dirtyFlags & 0x104004L) != 0) {
                LiveEvent<Boolean> viewModelIsRefreshingListLiveData = null;
                if (viewModel != null) {
                    viewModelIsRefreshingListLiveData = viewModel.isRefreshingListLiveData();
                }
                updateLiveDataRegistration(2, viewModelIsRefreshingListLiveData);
                // safeUnbox turns a missing view model, a missing LiveEvent or a null value into
                // false, and each of these cases stops the refresh spinner.
                isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingListLiveData != null ? viewModelIsRefreshingListLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1fd0eaL) != 0) {
                if (viewModel != null) {
                    // The delegate is registered as slot 3, so its property changes come back
                    // through onChangeViewModelMainTabDelegate.
                    mainTabDelegate = viewModel.getMainTabDelegate();
                }
                updateRegistration(3, mainTabDelegate);
                if ((dirtyFlags & 0x1ed0c8L) != 0) {
                    if (mainTabDelegate != null) {
                        tabList = mainTabDelegate.getTabList();
                    }
                    if ((dirtyFlags & 0x12c048L) != 0) {
                        if (tabList != null) {
                            // Tabs are read by the fixed indices 0 to 2 from the delegate's list.
                            // A null list or a null tab leaves its visibility false, which maps to
                            // GONE.
                            tab2 = getFromList(tabList, 2);
                        }
                        updateRegistration(6, tab2);
                        if (tab2 != null) {
                            tab2IsVisible = tab2.getIsVisible();
                        }
                        if (tab2IsVisible) {
                            dirtyFlags |= 0x100000000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000000L;
                        }
                        tab2Visibility = tab2IsVisible ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x1cd088L) != 0) {
                        if (tabList != null) {
                            tab0 = getFromList(tabList, 0);
                        }
                        updateRegistration(7, tab0);
                        if (tab0 != null) {
                            tab0IsVisible = tab0.getIsVisible();
                        }
                        if ((dirtyFlags & 0x14c088L) != 0) {
                            // The marker 0x100000000000000 is set only when tab 0 is visible. It
                            // tells a later step to fetch tab 1 for the first divider, even when
                            // this pass skipped tab 1's own block.
                            if (tab0IsVisible) {
                                dirtyFlags |= 0x1000000L;
                            }
                            else {
                                dirtyFlags |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags & 0x1cd088L) != 0) {
                            if (tab0IsVisible) {
                                dirtyFlags |= 0x100000000000000L;
                            }
                            else {
                                dirtyFlags |= 0x80000000000000L;
                            }
                        }
                        // Only the hidden case is assigned because the default 0 equals
                        // View.VISIBLE. Tab 1 uses the same shortcut below.
                        if ((dirtyFlags & 0x14c088L) != 0 && !tab0IsVisible) {
                            tab0Visibility = View.GONE;
                        }
                    }
                    if ((dirtyFlags & 0x1ad048L) != 0) {
                        if (tabList != null) {
                            tab1 = getFromList(tabList, 1);
                        }
                        updateRegistration(12, tab1);
                        if (tab1 != null) {
                            tab1IsVisible = tab1.getIsVisible();
                        }
                        // The marker 0x40000000 is set when tab 1 is visible. It makes a later
                        // step fetch tab 2, so the second divider is right even when tab 2's block
                        // was skipped.
                        if (tab1IsVisible) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                        if ((dirtyFlags & 0x18d008L) != 0) {
                            if (tab1IsVisible) {
                                dirtyFlags |= 0x4000000000000L;
                            }
                            else {
                                dirtyFlags |= 0x2000000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x18d008L) != 0 && !tab1IsVisible) {
                            tab1Visibility = View.GONE;
                        }
                    }
                }
                if ((dirtyFlags & 0x11402aL) != 0) {
                    if (mainTabDelegate != null) {
                        // currentTab stays 0 when there is no delegate, so the panels reserved for
                        // tab 2 stay hidden.
                        currentTab = mainTabDelegate.getCurrentTab();
                    }
                    currentTabIsTwo = currentTab == 2;
                    // 0x10000000 marks tab 2 as current and allows the recording-block source to
                    // be read later. 0x400000000000, set just below, does the same for the
                    // recording loader.
                    if ((dirtyFlags & 0x114028L) != 0) {
                        if (currentTabIsTwo) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000011400aL) != 0) {
                        if (currentTabIsTwo) {
                            dirtyFlags |= 0x400000000000L;
                        }
                        else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x104010L) != 0) {
                MutableLiveData<String> viewModelRecordingsStorageInfoTextLiveData = null;
                if (viewModel != null) {
                    viewModelRecordingsStorageInfoTextLiveData = viewModel.getRecordingsStorageInfoTextLiveData();
                }
                updateLiveDataRegistration(4, viewModelRecordingsStorageInfoTextLiveData);
                if (viewModelRecordingsStorageInfoTextLiveData != null) {
                    recordingsStorageInfoText = viewModelRecordingsStorageInfoTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x104020L) != 0) {
                if (viewModel != null) {
                    viewModelIsRecordingBlockLiveData = viewModel.isRecordingBlockLiveData();
                }
                updateLiveDataRegistration(5, viewModelIsRecordingBlockLiveData);
                if (viewModelIsRecordingBlockLiveData != null) {
                    recordingBlockType = viewModelIsRecordingBlockLiveData.getValue();
                }
                // With a null value recordingBlockUnknown is false, so the block view's own loader
                // stays hidden until a type arrives.
                recordingBlockUnknown = recordingBlockType == RecordingBlockType.UNKNOWN;
            }
            if ((dirtyFlags & 0x104200L) != 0) {
                MutableLiveData<Boolean> viewModelShowRecordingsStorageInfoLiveData = null;
                if (viewModel != null) {
                    viewModelShowRecordingsStorageInfoLiveData = viewModel.getShowRecordingsStorageInfoLiveData();
                }
                updateLiveDataRegistration(9, viewModelShowRecordingsStorageInfoLiveData);
                boolean showRecordingsStorageInfo = ViewDataBinding.safeUnbox(viewModelShowRecordingsStorageInfoLiveData != null ? viewModelShowRecordingsStorageInfoLiveData.getValue() : null);
                if (showRecordingsStorageInfo) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
                recordingsStorageInfoVisibility = showRecordingsStorageInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x114408L) != 0) {
                LiveEvent<Boolean> viewModelShowPremiumPromotionLiveData = null;
                if (viewModel != null) {
                    viewModelShowPremiumPromotionLiveData = viewModel.getShowPremiumPromotionLiveData();
                }
                updateLiveDataRegistration(10, viewModelShowPremiumPromotionLiveData);
                showPremiumPromotion = ViewDataBinding.safeUnbox(viewModelShowPremiumPromotionLiveData != null ? viewModelShowPremiumPromotionLiveData.getValue() : null);
                // 0x1000000000 marks the banner as requested. It makes the step after the tab
                // fetches read the current tab if this pass has not read it yet.
                if (showPremiumPromotion) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x104800L) != 0) {
                MutableLiveData<Boolean> viewModelHasFiltersLiveData = null;
                if (viewModel != null) {
                    viewModelHasFiltersLiveData = viewModel.getHasFiltersLiveData();
                }
                updateLiveDataRegistration(11, viewModelHasFiltersLiveData);
                boolean hasFilters = ViewDataBinding.safeUnbox(viewModelHasFiltersLiveData != null ? viewModelHasFiltersLiveData.getValue() : null);
                if (hasFilters) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
                // The button and the message both follow hasFilters. With filters, the message is
                // no_events_for_filters and clear-filters is shown; without them, the message is
                // no_notifications_found and the button is GONE.
                clearFiltersVisibility = hasFilters ? View.VISIBLE : View.GONE;
                emptyListText = TranslationManager.getString(hasFilters ? R.string.no_events_for_filters : R.string.no_notifications_found);
            }
            if ((dirtyFlags & 0x11600aL) != 0) {
                MutableLiveData<ArrayList<DataItem>> viewModelValuesLiveData = null;
                if (viewModel != null) {
                    viewModelValuesLiveData = viewModel.getValuesLiveData();
                }
                updateLiveDataRegistration(13, viewModelValuesLiveData);
                ArrayList<DataItem> values = null;
                if (viewModelValuesLiveData != null) {
                    values = viewModelValuesLiveData.getValue();
                }
                // A null list counts as size 0, so hasValues is false. The marker 0x800000000000
                // then asks for the current tab, because the empty state depends on whether the
                // loader shows.
                hasValues = (values != null ? values.size() : 0) > 0;
                if (hasValues) {
                    dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // tab 1 is only evaluated here when tab 0 is visible
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            // tabList is non-null here only if the tab-list block ran in this pass. Example: only
            // tab 0 changes (bit 0x80). Tab 1's block is skipped, tab 0 is visible, so tab 1 is
            // read now and the first divider becomes tab0IsVisible && tab1IsVisible.
            if (tabList != null) {
                tab1 = getFromList(tabList, 1);
            }
            updateRegistration(12, tab1);
            if (tab1 != null) {
                tab1IsVisible = tab1.getIsVisible();
            }
            if ((dirtyFlags & 0x1ad048L) != 0) {
                if (tab1IsVisible) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18d008L) != 0) {
                if (tab1IsVisible) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x801000000000L) != 0) {
            // Example: only the list changes (bit 0x2000) and becomes empty, so the current tab
            // was not read above. The delegate is fetched here; without a delegate, currentTab is
            // still 0. If tab 2 is current, the loader is read next, so the empty state can
            // account for it.
            if (viewModel != null) {
                mainTabDelegate = viewModel.getMainTabDelegate();
            }
            updateRegistration(3, mainTabDelegate);
            currentTabIsTwo = (mainTabDelegate != null ? mainTabDelegate.getCurrentTab() : currentTab) == 2;
            if ((dirtyFlags & 0x114028L) != 0) {
                if (currentTabIsTwo) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x80000011400aL) != 0) {
                if (currentTabIsTwo) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        }
        int premiumVisibility = 0;
        if ((dirtyFlags & 0x114408L) != 0) {
            // The banner needs both its LiveEvent flag and tab 2 being current. For example, a
            // true flag while tab 0 is current leaves the banner GONE.
            boolean showPremium = showPremiumPromotion && currentTabIsTwo;
            if (showPremium) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            premiumVisibility = showPremium ? View.VISIBLE : View.GONE;
        }
        int firstDividerVisibility = 0;
        if ((dirtyFlags & 0x1cd088L) != 0) {
            // The first divider, between tab items 0 and 1, shows only when both are visible.
            boolean tabs01Visible = tab0IsVisible && tab1IsVisible;
            if (tabs01Visible) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
            firstDividerVisibility = tabs01Visible ? View.VISIBLE : View.GONE;
        }
        boolean showRecordingLoader = false;
        if ((dirtyFlags & 0x400000000000L) != 0) {
            LiveEvent<Boolean> viewModelShowRecordingLoaderLiveData = null;
            if (viewModel != null) {
                // The loader LiveEvent is read only while tab 2 is current (marker
                // 0x400000000000). On any other tab showRecordingLoader stays false.
                viewModelShowRecordingLoaderLiveData = viewModel.getShowRecordingLoaderLiveData();
            }
            updateLiveDataRegistration(1, viewModelShowRecordingLoaderLiveData);
            showRecordingLoader = ViewDataBinding.safeUnbox(viewModelShowRecordingLoaderLiveData != null ? viewModelShowRecordingLoaderLiveData.getValue() : null);
        }
        boolean showRecordingBlock = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // The block type is read from the view model if one is set, otherwise from the value
            // found earlier, and compared with NOT_BLOCK. A null type also compares unequal, so
            // the panel counts as blocked while no type is known.
            MutableLiveData<RecordingBlockType> recordingBlockLiveData = viewModel != null ? viewModel.isRecordingBlockLiveData() : viewModelIsRecordingBlockLiveData;
            updateLiveDataRegistration(5, recordingBlockLiveData);
            showRecordingBlock = (recordingBlockLiveData != null ? recordingBlockLiveData.getValue() : recordingBlockType) != RecordingBlockType.NOT_BLOCK;
        }
        // tab 2 is only evaluated here when tab 1 is visible
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Tab 2 is fetched only to complete the second divider. Example: only tab 1's
            // visibility changes (bit 0x80000), so tab 2's block is skipped; if tab 1 is now
            // visible, tab 2 is read here and tabs12Visible reflects both.
            if (tabList != null) {
                tab2 = getFromList(tabList, 2);
            }
            updateRegistration(6, tab2);
            if (tab2 != null) {
                tab2IsVisible = tab2.getIsVisible();
            }
            if ((dirtyFlags & 0x12c048L) != 0) {
                if (tab2IsVisible) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        int recordingBlockVisibility = 0;
        if ((dirtyFlags & 0x114028L) != 0) {
            // The block panel in slot 14 shows only when tab 2 is current and the type differs
            // from NOT_BLOCK.
            if (!currentTabIsTwo) {
                showRecordingBlock = false;
            }
            if (showRecordingBlock) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            recordingBlockVisibility = showRecordingBlock ? View.VISIBLE : View.GONE;
        }
        int secondDividerVisibility = 0;
        if ((dirtyFlags & 0x1ad048L) != 0) {
            // The second divider, between tab items 1 and 2, shows only when both are visible.
            boolean tabs12Visible = tab1IsVisible && tab2IsVisible;
            if (tabs12Visible) {
                dirtyFlags |= 0x10000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000L;
            }
            secondDividerVisibility = tabs12Visible ? View.VISIBLE : View.GONE;
        }
        int loaderVisibility = 0;
        if ((dirtyFlags & 0x80000011400aL) != 0) {
            // The outer mask also covers the empty-state case, which needs showRecordingLoader
            // without updating the loader container. The inner test writes loaderVisibility only
            // when the container itself must change.
            if (!currentTabIsTwo) {
                showRecordingLoader = false;
            }
            if ((dirtyFlags & 0x11400aL) != 0) {
                if (showRecordingLoader) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
                loaderVisibility = showRecordingLoader ? View.VISIBLE : View.GONE;
            }
        }
        else {
            showRecordingLoader = false;
        }
        int emptyStateVisibility = 0;
        if ((dirtyFlags & 0x11600aL) != 0) {
            // Example: on tab 2 with the loader shown and an empty list, hideEmptyState is true
            // and the container is GONE. On tab 0 the loader is forced off, so the same empty list
            // shows the container.
            boolean hideEmptyState = showRecordingLoader || hasValues;
            if (hideEmptyState) {
                dirtyFlags |= 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80000000L;
            }
            emptyStateVisibility = hideEmptyState ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x10c088L) != 0) {
            // Each view is written only when a bit of its mask is set. A tab item gets a new
            // delegate only on a list or model change, not on an id 312 visibility change.
            this.mboundView15.setDelegate(tab0);
        }
        if ((dirtyFlags & 0x14c088L) != 0) {
            this.mboundView15.getRoot().setVisibility(tab0Visibility);
        }
        if ((dirtyFlags & 0x11600aL) != 0) {
            this.mboundView10.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x10d008L) != 0) {
            this.mboundView16.setDelegate(tab1);
        }
        if ((dirtyFlags & 0x18d008L) != 0) {
            this.mboundView16.getRoot().setVisibility(tab1Visibility);
        }
        if ((dirtyFlags & 0x104800L) != 0) {
            // The empty-list text and the clear-filters button share the hasFilters mask, so they
            // always change together.
            TextViewBindingAdapter.setText(this.mboundView11, emptyListText);
            this.mboundView12.setVisibility(clearFiltersVisibility);
        }
        if ((dirtyFlags & 0x10c048L) != 0) {
            this.mboundView17.setDelegate(tab2);
        }
        if ((dirtyFlags & 0x12c048L) != 0) {
            this.mboundView17.getRoot().setVisibility(tab2Visibility);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Bit 0x100000 is set only by invalidateAll, so the TranslationManager texts and all
            // listeners are applied once per full invalidation, not on ordinary data changes.
            TextViewBindingAdapter.setText(this.mboundView12, TranslationManager.getString(R.string.clear_filters));
            this.mboundView12.setOnClickListener(this.mCallback8);
            this.mboundView20.setText(TranslationManager.getString(R.string.recordings_blocked_master));
            TextViewBindingAdapter.setText(this.mboundView6, TranslationManager.getString(R.string.manage_phone_storage));
            this.mboundView6.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setText(this.mboundView7, TranslationManager.getString(R.string.read_more));
            this.mboundView7.setOnClickListener(this.mCallback5);
            this.mboundView9.setOnRefreshListener(this.mCallback6);
            // The premium banner is made closable, and the loading dialog keeps its circle
            // progress and shows the loading text.
            this.premiumView.setCanClose(true);
            this.premiumView.setOnCloseClick(this.mCallback2);
            this.premiumView.setOnDiscoverClick(this.mCallback1);
            this.progressBar.setHideCircleProgress(false);
            this.progressBar.setText(TranslationManager.getString(R.string.progress_loading));
            this.rsiCloseBtn.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x11400aL) != 0) {
            // Slot 13 wraps the loading dialog and follows the tab-2 loader rule.
            this.mboundView13.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x114028L) != 0) {
            this.mboundView14.setVisibility(recordingBlockVisibility);
        }
        if ((dirtyFlags & 0x104020L) != 0) {
            // The block view shows its own loader while the type is UNKNOWN.
            this.mboundView20.setShowLoader(recordingBlockUnknown);
        }
        if ((dirtyFlags & 0x1cd088L) != 0) {
            this.mboundView2.setVisibility(firstDividerVisibility);
        }
        if ((dirtyFlags & 0x1ad048L) != 0) {
            this.mboundView3.setVisibility(secondDividerVisibility);
        }
        if ((dirtyFlags & 0x104010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, recordingsStorageInfoText);
        }
        if ((dirtyFlags & 0x104004L) != 0) {
            // The spinner set by a pull stays until the view model's LiveEvent posts false or
            // null, or the model is removed.
            this.mboundView9.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x114408L) != 0) {
            this.premiumView.getRoot().setVisibility(premiumVisibility);
        }
        if ((dirtyFlags & 0x104200L) != 0) {
            this.recordingsStorageInfo.setVisibility(recordingsStorageInfoVisibility);
        }
        // The included bindings run last, so the delegates, texts and listeners set above take
        // effect in this same pass.
        executeBindingsOn(this.mboundView15);
        executeBindingsOn(this.mboundView16);
        executeBindingsOn(this.mboundView17);
        executeBindingsOn(this.premiumView);
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.mboundView20);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel viewModel = mViewModel;
        // With no view model set, every click is dropped. Ids 1 and 2 are close and discover on
        // the premium banner; 3 is manage storage, 4 read more, 5 the storage-info close button
        // and 7 clear filters.
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 comes from mCallback4 on the manage-phone-storage text.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecordingsManageStorageClick();
                }
                break;
            }
            // Id 7 comes from mCallback8 on the clear-filters text.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearFiltersClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClosePromotion();
                }
                break;
            }
            // Id 4 comes from mCallback5 on the read-more text.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRecordingsStorageReadMoreClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPromotionDiscoverClick();
                }
                break;
            }
            // Id 5 comes from mCallback3 on rsiCloseBtn.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseRecordingsStorageInfoClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel viewModel = mViewModel;
        // Only one refresh callback exists (id 6, on the swipe layout), so sourceId is not
        // checked. Without a view model, the pull is ignored.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPullToRefresh();
        }
    }
}
