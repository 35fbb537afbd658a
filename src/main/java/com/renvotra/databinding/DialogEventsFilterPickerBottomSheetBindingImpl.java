/*
 * Binds a bottom sheet layout to an EventsFilterPickerBottomSheetViewModel. It shows a title,
 * toggles a search area, a clear button and a clear-search button, and sends clicks and typed
 * search text back to the ViewModel. Setters and observed changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, rereads only
 * the values whose bits are set, and writes them to the views. Clicks from three views reach
 * _internalCallbackOnClick by source id, and edits to searchInput reach setSearchText through an
 * inverse-binding listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class DialogEventsFilterPickerBottomSheetBindingImpl extends DialogEventsFilterPickerBottomSheetBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bindings. mapBindings stores titleContainer at index 7
        // and flowLayoutView at index 8 of the nine-slot array, and the private constructor passes
        // both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 7);
        sViewsWithIds.put(R.id.flowLayoutView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchInput's text changes, once executeBindings has attached this listener
        // through setTextWatcher. It copies the current text into the ViewModel. When no ViewModel
        // is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText()
            //         is viewModel.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public DialogEventsFilterPickerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of views in the layout, indices 0 to 8. Bound views are found by
        // their tags, and the two views in sViewsWithIds are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEventsFilterPickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, matching the cases in onFieldChange: title
        // LiveData, has-search LiveData, has-clear LiveData and the ViewModel itself.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.renvotra.gold.customs.FlowLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clearing the tags on the bound views and calling setRootTag ties these views to this
        // binding instead of the layout's tag markers.
        this.clearBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select the cases in _internalCallbackOnClick: 1 is attached to
        // clearBtn, 2 to closeBtn and 3 to mboundView6.
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Leaves only the 0x20 bit set, so the first executeBindings runs every block, including
        // the one-time label and listener setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. That single bit is part of every mask tested in
     * executeBindings (0x29, 0x2a, 0x2c, 0x38 and 0x20), so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which is the only place that clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the viewModel id, so the caller can tell that the value
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the binding id of viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 3 to the new ViewModel and sets bit 0x8. That bit is in all four value
     * masks in executeBindings, so the title, search area, clear button and search text are all
     * reread from the new object on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. localFieldId picks the handler, and a true
     * result means a dirty bit was set and a rebind is wanted. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSearchLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasClearLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which reaches the title text alone through mask 0x29.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the search-area visibility, through mask 0x2a.
     */
    private boolean onChangeViewModelHasSearchLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSearchLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only clearBtn's visibility, through mask 0x2c.
     */
    private boolean onChangeViewModelHasClearLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasClearLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 counts as a change to the whole ViewModel and sets 0x8, which reruns all four
     * value blocks. fieldId 462 sets 0x10, and only mask 0x38 contains that bit, so just the
     * search text and the clear-search button are refreshed. Any other id returns false.
     */
    private boolean onChangeViewModel(com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 title LiveData, 0x2 has-search LiveData, 0x4 has-clear LiveData, 0x8 ViewModel
     * replaced or wholly changed, 0x10 ViewModel field 462, 0x20 full rebind. For example, a
     * has-clear change alone (0x4) matches only 0x2c and updates clearBtn's visibility.
     * setViewModel (0x8) matches all four value masks but not the one-time 0x20 block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and brings another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasSearchLiveDataGetValue = null;
        java.lang.String viewModelSearchText = null;
        int hasSearchViewModelHasClearLiveDataGetValue3InViewsGONEViewsVISIBLE = 0;
        int viewModelHasSearchTextViewsVISIBLEViewsGONE = 0;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        int hasSearchViewModelHasSearchLiveDataGetValue2InViewsGONEViewsVISIBLE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSearchLiveData = null;
        // Read once so every block in this pass works on the same ViewModel.
        com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasClearLiveData = null;
        java.lang.Boolean viewModelHasClearLiveDataGetValue = null;
        boolean viewModelHasSearchLiveDataGetValueViewsGONEViewsVISIBLE = false;
        boolean viewModelHasSearchText = false;
        boolean hasClearViewModelHasClearLiveDataGetValueInViewsGONEViewsVISIBLE2 = false;

        // 0x3f is the union of the six input bits. When none of them is set, nothing is read from
        // the ViewModel.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitleLiveData()
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Runs even when the ViewModel is null. A null LiveData then drops the
                    // observer left on the previous object's title, and the title becomes null.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.getTitleLiveData().getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getHasSearchLiveData()
                        viewModelHasSearchLiveData = viewModel.getHasSearchLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelHasSearchLiveData);


                    // A missing LiveData or a null value unboxes to false through safeUnbox, so
                    // the search area stays GONE until the LiveData holds true.
                    if (viewModelHasSearchLiveData != null) {
                        // read viewModel.getHasSearchLiveData().getValue()
                        viewModelHasSearchLiveDataGetValue = viewModelHasSearchLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSearchLiveData().getValue())
                    viewModelHasSearchLiveDataGetValueViewsGONEViewsVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchLiveDataGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelHasSearchLiveDataGetValueViewsGONEViewsVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.getHasSearchLiveData().getValue() ? View.VISIBLE : View.GONE
                    hasSearchViewModelHasSearchLiveDataGetValue2InViewsGONEViewsVISIBLE1 = ((viewModelHasSearchLiveDataGetValueViewsGONEViewsVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getHasClearLiveData()
                        viewModelHasClearLiveData = viewModel.getHasClearLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelHasClearLiveData);


                    // As with the search area, a missing or null value unboxes to false and hides
                    // clearBtn.
                    if (viewModelHasClearLiveData != null) {
                        // read viewModel.getHasClearLiveData().getValue()
                        viewModelHasClearLiveDataGetValue = viewModelHasClearLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasClearLiveData().getValue())
                    hasClearViewModelHasClearLiveDataGetValueInViewsGONEViewsVISIBLE2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasClearLiveDataGetValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(hasClearViewModelHasClearLiveDataGetValueInViewsGONEViewsVISIBLE2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasClearLiveDataGetValue) ? View.VISIBLE : View.GONE
                    hasSearchViewModelHasClearLiveDataGetValue3InViewsGONEViewsVISIBLE = ((hasClearViewModelHasClearLiveDataGetValueInViewsGONEViewsVISIBLE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The search text comes from a plain getter, not a LiveData, so it is refreshed only
            // by a ViewModel swap (0x8), by field 462 (0x10) or by a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {




                    // A null ViewModel or null text counts as length 0. For example, "ab" has
                    // length 2 > 0, which makes mboundView6 VISIBLE, while "" makes it GONE.
                    if (viewModel != null) {
                        // read viewModel.getSearchText()
                        viewModelSearchText = viewModel.getSearchText();
                    }


                    // read viewModel.getSearchText().length() > 0
                    viewModelHasSearchText = ((viewModelSearchText != null) ? (viewModelSearchText.length()) : (0)) > 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelHasSearchText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelHasSearchText ? View.VISIBLE : View.GONE
                    viewModelHasSearchTextViewsVISIBLEViewsGONE = (viewModelHasSearchText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Labels, click listeners and the text watcher are attached only on a full rebind. The
            // listeners read mViewModel when they fire, so they follow later ViewModel swaps
            // without being reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.clear));
            this.clearBtn.setOnClickListener(mCallback7);
            this.closeBtn.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
            this.searchInput.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.search));
            // Only the last argument is set, the inverse listener, so each text change pushes the
            // new string into the ViewModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // clearBtn's visibility follows the has-clear LiveData, not the search state.
            this.clearBtn.setVisibility(hasSearchViewModelHasClearLiveDataGetValue3InViewsGONEViewsVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView4.setVisibility(hasSearchViewModelHasSearchLiveDataGetValue2InViewsGONEViewsVISIBLE1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView6.setVisibility(viewModelHasSearchTextViewsVISIBLEViewsGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so writing back the value the inverse listener just stored does not start another
            // round of change events.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchText);
        }
    }

    /**
     * Receives clicks from the three callbacks made in the constructor: sourceId 1 from clearBtn,
     * 2 from closeBtn and 3 from mboundView6. Each case reads mViewModel at click time and does
     * nothing when it is null. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull;
        // viewModel != null
        boolean androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull1;
        // viewModel
        com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClearSelectionClick();
                }
                break;
            }
            case 2: {

                androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull = (viewModel) != (null);
                if (androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {

                androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull1 = (viewModel) != (null);
                if (androidBoxingObjectParadoxGoldUiDialogsEventsFilterPickerBottomSheetEventsFilterPickerBottomSheetViewModelNull1) {



                    viewModel.onClearSearchClick();
                }
                break;
            }
        }
    }
}
