/*
 * Binds the date-picker bottom sheet layout to a DatePickerBottomSheetViewModel. It shows the
 * start and end date text, colours each date by its selection state, shows or hides the clear
 * button, and forwards clicks on the clear and close buttons to the view model. Changes from
 * setViewModel, invalidateAll and the observed LiveData only set bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes a snapshot of the bits,
 * reads only the LiveData whose block is selected, re-registers observers on them and writes the
 * results into the views. Clicks return through _internalCallbackOnClick with source id 1 for
 * clear and 2 for close.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class DialogDatePickerBottomSheetBindingImpl extends DialogDatePickerBottomSheetBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get fixed slots here: titleContainer at 5 and
        // calendarView at 6. The constructor casts show the other slots: root 0, startDate 1,
        // endDate 2, clearBtn 3 and closeBtn 4.
        sViewsWithIds.put(R.id.titleContainer, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each listener wraps this binding with a source id, 1 for mCallback156 and 2 for
     * mCallback157, which _internalCallbackOnClick switches on to choose the view-model action.
     */
    private final android.view.View.OnClickListener mCallback157;

    public DialogDatePickerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, from the root view; the private
        // constructor depends on every slot holding the type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives the observable slots 0 to 5 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (com.renvotra.daterangepicker.ui.calendar.DateRangePickerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The tags that mapBindings used to find these views are set to null once the views are
        // mapped.
        this.clearBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.endDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // The first invalidateAll sets bit 0x80, so the first executeBindings attaches the
        // listeners, sets the clear text and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it loses nothing, because every update mask
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains 0x80, so all blocks run anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 660 is accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged; for any other id the value is ignored and false is returned.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask. A new or null view model therefore makes
            // executeBindings fetch all five LiveData again and move each observer slot to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts to the
        // type registered at that slot. Returning true tells the base class that the binding is
        // now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDateSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasClearLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCalendarView((com.renvotra.daterangepicker.ui.calendar.DateRangePickerView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEndDateSelectedLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which selects the end-date colour
        // block (mask 0xc1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDateLiveData, int fieldId) {
        // Sets bit 0x2, selecting the end-date text block (mask 0xc2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartDateSelectedLiveData, int fieldId) {
        // Sets bit 0x4, selecting the start-date colour block (mask 0xc4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasClearLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasClearLiveData, int fieldId) {
        // Sets bit 0x8, selecting the clear-button visibility block (mask 0xc8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDateLiveData, int fieldId) {
        // Sets bit 0x10, selecting the start-date text block (mask 0xd0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarView(com.renvotra.daterangepicker.ui.calendar.DateRangePickerView CalendarView, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and zeroed under the lock. A LiveData change that arrives while
            // binding runs sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartDateSelectedLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEndDateSelectedLiveData = null;
        java.lang.Boolean viewModelStartDateSelectedLiveDataGetValue = null;
        int viewModelStartDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDateLiveData = null;
        java.lang.Boolean viewModelEndDateSelectedLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasClearLiveData = null;
        com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateLiveDataGetValue = null;
        java.lang.Boolean viewModelHasClearLiveDataGetValue = null;
        int viewModelEndDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray = 0;
        int viewModelHasClearLiveDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xff) != 0) {


            // Mask 0xc1 combines the own bit 0x1, the view-model bit 0x40 and the full-invalidate
            // bit 0x80. For example, after setViewModel the flags are 0x40, and 0x40 & 0xc1 =
            // 0x40, which is nonzero, so the block runs.
            if ((dirtyFlags & 0xc1) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endDateSelectedLiveData
                        viewModelEndDateSelectedLiveData = viewModel.getEndDateSelectedLiveData();
                    }
                    // Registration runs even when the LiveData is null, so a null view model drops
                    // the observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelEndDateSelectedLiveData);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false and so outline_box_gray. Only true gives dark_blue. Both
                    // colours are resolved through the endDate view.
                    if (viewModelEndDateSelectedLiveData != null) {
                        // read viewModel.endDateSelectedLiveData.getValue()
                        viewModelEndDateSelectedLiveDataGetValue = viewModelEndDateSelectedLiveData.getValue();
                    }


                    // read viewModel.endDateSelectedLiveData.getValue() ? @color/dark_blue : @color/outline_box_gray
                    viewModelEndDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndDateSelectedLiveDataGetValue)) ? (getColorFromResource(this.endDate, com.renvotra.R.color.dark_blue)) : (getColorFromResource(this.endDate, com.renvotra.R.color.outline_box_gray)));
            }
            // The end-date text takes the LiveData value directly, so a null model or null value
            // sets the text to null.
            if ((dirtyFlags & 0xc2) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endDateLiveData
                        viewModelEndDateLiveData = viewModel.getEndDateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelEndDateLiveData);


                    if (viewModelEndDateLiveData != null) {
                        // read viewModel.endDateLiveData.getValue()
                        viewModelEndDateLiveDataGetValue = viewModelEndDateLiveData.getValue();
                    }
            }
            // Uses the same rule as the end date: only a true value colours startDate dark_blue,
            // and everything else gives outline_box_gray.
            if ((dirtyFlags & 0xc4) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startDateSelectedLiveData
                        viewModelStartDateSelectedLiveData = viewModel.getStartDateSelectedLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelStartDateSelectedLiveData);


                    if (viewModelStartDateSelectedLiveData != null) {
                        // read viewModel.startDateSelectedLiveData.getValue()
                        viewModelStartDateSelectedLiveDataGetValue = viewModelStartDateSelectedLiveData.getValue();
                    }


                    // read viewModel.startDateSelectedLiveData.getValue() ? @color/dark_blue : @color/outline_box_gray
                    viewModelStartDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartDateSelectedLiveDataGetValue)) ? (getColorFromResource(this.startDate, com.renvotra.R.color.dark_blue)) : (getColorFromResource(this.startDate, com.renvotra.R.color.outline_box_gray)));
            }
            // A null or false hasClear value unboxes to false and hides the clear button with
            // GONE, so it takes no space. True makes it VISIBLE.
            if ((dirtyFlags & 0xc8) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasClearLiveData
                        viewModelHasClearLiveData = viewModel.getHasClearLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelHasClearLiveData);


                    if (viewModelHasClearLiveData != null) {
                        // read viewModel.hasClearLiveData.getValue()
                        viewModelHasClearLiveDataGetValue = viewModelHasClearLiveData.getValue();
                    }


                    // read viewModel.hasClearLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasClearLiveDataViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasClearLiveDataGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd0 is 0x10 together with the view-model and invalidate bits.
            if ((dirtyFlags & 0xd0) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startDateLiveData
                        viewModelStartDateLiveData = viewModel.getStartDateLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelStartDateLiveData);


                    if (viewModelStartDateLiveData != null) {
                        // read viewModel.startDateLiveData.getValue()
                        viewModelStartDateLiveDataGetValue = viewModelStartDateLiveData.getValue();
                    }
            }
        }
        // This runs only on a full invalidate. Listeners and the translated clear label are set
        // once and are not refreshed when only the view model changes.
        if ((dirtyFlags & 0x80) != 0) {

            this.clearBtn.setOnClickListener(mCallback156);
            this.closeBtn.setOnClickListener(mCallback157);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.clear));
        }
        // Each view write repeats the mask of its read block. Otherwise a skipped block would
        // write its default of 0; for example, with only bit 0x1 dirty, the clear button keeps its
        // current visibility instead of taking 0 (VISIBLE).
        if ((dirtyFlags & 0xc8) != 0) {

            this.clearBtn.setVisibility(viewModelHasClearLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            this.endDate.setTextColor(viewModelEndDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            // startDate and endDate are written through TextViewBindingAdapter.setText, as is
            // clearBtn's label above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelEndDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            this.startDate.setTextColor(viewModelStartDateSelectedLiveDataViewR12Viewcolor_dark_blueViewR12Viewcolor_outline_box_gray);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelStartDateLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so a setViewModel(null) that lands between the
        // check and the call cannot cause a null dereference. With no view model, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onClearSelectionClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearSelectionClick();
                }
                break;
            }
            // The close button takes the same path as the clear button but calls onCloseClick.
            case 2: {
                // localize variables for thread safety
                // viewModel.onCloseClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateSelectedLiveData
        flag 1 (0x2L): viewModel.endDateLiveData
        flag 2 (0x4L): viewModel.startDateSelectedLiveData
        flag 3 (0x8L): viewModel.hasClearLiveData
        flag 4 (0x10L): viewModel.startDateLiveData
        flag 5 (0x20L): calendarView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
