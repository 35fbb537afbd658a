/*
 * Binds the views of a filter panel to a SiteEventsFiltersViewModel, using a long bitmask
 * mDirtyFlags that is guarded by synchronized(this). A full invalidation (0x8) makes the first
 * executeBindings pass set translated labels, attach click listeners and install two inverse
 * listeners. Later passes only reread filter text and sort direction when the view model, or one
 * of its properties, reports a change. Clicks on the five buttons carry source ids 1 to 5 into
 * _internalCallbackOnClick, which calls the matching view model method. User edits to the search
 * field and the sort toggle are written back through the inverse listeners, and every path does
 * nothing while the view model is null.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentSiteEventsFiltersBindingImpl extends FragmentSiteEventsFiltersBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two containers, which no expression binds, to slots 8 and 9 of the
        // bindings array; the constructor casts those slots back to the same containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortContainer, 8);
        sViewsWithIds.put(R.id.searchContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each OnClickListener below carries the source id it is built with: 118 is 3 (type), 116 is 1
     * (date), 120 is 5 (cancel), 117 is 2 (area) and 119 is 4 (search). _internalCallbackOnClick
     * switches on that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback118;
    @NonNull
    private final android.view.View.OnClickListener mCallback116;
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback117;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Fires when the user changes the search text and pushes the current string into the view
     * model. This is the reverse of the setText done in executeBindings. mViewModel is copied to a
     * local so that the null check and the call use the same reference.
     */
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterText()
            //         is viewModel.setFilterText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // viewModel
            com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFilterText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires when the sort direction toggle changes its checked state and writes that boolean back
     * through setSortDescending. With no view model bound, the new state is simply not recorded.
     */
    private androidx.databinding.InverseBindingListener sortDirectionBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSortDescending()
            //         is viewModel.setSortDescending((boolean) callbackArg_0)
            boolean callbackArg_0 = sortDirectionBtn.isChecked();
            // localize variables for thread safety
            // viewModel
            com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSortDescending(((boolean) (callbackArg_0)));
            }
        }
    };

    public FragmentSiteEventsFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 7 come from the layout's tagged views, and
        // slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSiteEventsFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, namely the view model as local field 0. The casts
        // must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.areaSortBtn.setTag(null);
        this.cancelSearch.setTag(null);
        this.dateSortBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        this.searchText.setTag(null);
        this.sortDirectionBtn.setTag(null);
        this.typeSortBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        // Runs last so that the listeners above already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 falls inside both the 0xb and 0xd masks, a
                // full pass rereads every value anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel ViewModel) {
        // Registers the view model as observed local field 0, so its change notifications arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both masks, so a new view model (or null) refreshes the filter
            // text and the sort direction together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel viewModel, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new view model. Id 563
        // sets 0x2 and id 155 sets 0x4, which are narrower bits that refresh only one view each.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 563) {
            // sortDescending
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 155) {
            // filterText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids not listed above are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change that arrives during this
        // pass then sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when the view model is null: the search text is
        // cleared and the toggle is unchecked.
        java.lang.String viewModelGetFilterText = null;
        boolean viewModelGetSortDescending = false;
        com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x1|0x2|0x8. A filterText-only change (0x4) therefore skips this read,
                // while a sortDescending change (0x2) performs it.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSortDescending()
                            viewModelGetSortDescending = viewModel.getSortDescending();
                        }
                }
                // 0xd is 0x1|0x4|0x8. For example, dirtyFlags 0x2 ANDed with 0xd gives 0, so the
                // filter text is neither reread nor reapplied.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFilterText()
                            viewModelGetFilterText = viewModel.getFilterText();
                        }
                }
        }
        // Setup for a full invalidation only. TranslationManager.getString receives a resource id
        // for some labels and an already-resolved resource string for others.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaSortBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.area));
            this.areaSortBtn.setOnClickListener(mCallback117);
            this.cancelSearch.setOnClickListener(mCallback120);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelSearch, com.renvotra.gold.Managers.TranslationManager.getString(this.cancelSearch.getResources().getString(R.string.cancel)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateSortBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.date));
            this.dateSortBtn.setOnClickListener(mCallback116);
            this.searchBtn.setOnClickListener(mCallback119);
            this.searchText.setHint(com.renvotra.gold.Managers.TranslationManager.getString(this.searchText.getResources().getString(R.string.search)));
            // Only the inverse listener is supplied, so text changes go nowhere except back to the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sortDirectionBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, sortDirectionBtnandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeSortBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.locate_control_type));
            this.typeSortBtn.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, taken when there is no view model, clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelGetFilterText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only this line sets the toggle from the model. The inverse listener installed above
            // carries user changes the other way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortDirectionBtn, viewModelGetSortDescending);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids not listed below are ignored. Each case checks the view model separately, so a click
        // before binding has no effect.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTypeSortBtnClick()
                    viewModel.onTypeSortBtnClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDateSortBtnClick()
                    viewModel.onDateSortBtnClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCancelSearchClick()
                    viewModel.onCancelSearchClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAreaSortBtnClick()
                    viewModel.onAreaSortBtnClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSearchBtnClick()
                    viewModel.onSearchBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
