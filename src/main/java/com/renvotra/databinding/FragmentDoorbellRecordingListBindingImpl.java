/*
 * Binds the doorbell recording-list screen to a DoorbellRecordingListViewModel. Its only
 * data-driven view is a container (mboundView1) that shows when the recording list is empty or
 * absent and hides when the list has entries; the container's text view gets a translated
 * no-recordings message. setViewModel and the list LiveData callback record bits in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits, re-registers the observer on
 * the current LiveData and recomputes visibility. The RecyclerViews and placeholder image are only
 * handed to the superclass here, not filled.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class FragmentDoorbellRecordingListBindingImpl extends FragmentDoorbellRecordingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id and stored at indexes 3 to 6, after the bound views at
        // 0 to 2, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datesList, 3);
        sViewsWithIds.put(R.id.filtersList, 4);
        sViewsWithIds.put(R.id.recordsList, 5);
        sViewsWithIds.put(R.id.emptyPlaceholder, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDoorbellRecordingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellRecordingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, slot 0, for the recording-list LiveData. The superclass
        // receives datesList, emptyPlaceholder, filtersList and recordsList from indexes 3, 6, 4
        // and 5.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the first pass computes the container's
                // visibility and also sets the translated text, which nothing else triggers.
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
        // 660 is the only accepted variable id; any other id returns false and changes nothing.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's LiveData and move the observer to
            // it; the views change only when that pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordingListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.Models.DoorbellRecording>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordingListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.Models.DoorbellRecording>> ViewModelRecordingListLiveData, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class rebind with bit
        // 0x1 set.
        if (fieldId == com.renvotra.BR._all) {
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
        synchronized(this) {
            // A list update arriving mid-pass sets new bits and schedules another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRecordingListLiveDataGetValueSizeGreater0 = false;
        int viewModelRecordingListLiveDataGetValueSize = 0;
        java.util.ArrayList<com.renvotra.gold.Models.DoorbellRecording> viewModelRecordingListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.Models.DoorbellRecording>> viewModelRecordingListLiveData = null;
        com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel viewModel = mViewModel;

        // All three input bits lead to the same work, so any one of them re-reads the list and
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.recordingListLiveData
                        viewModelRecordingListLiveData = viewModel.getRecordingListLiveData();
                    }
                    // Registering on every pass keeps the observer on the current model's
                    // LiveData; a null argument removes it.
                    updateLiveDataRegistration(0, viewModelRecordingListLiveData);


                    if (viewModelRecordingListLiveData != null) {
                        // read viewModel.recordingListLiveData.getValue()
                        viewModelRecordingListLiveDataGetValue = viewModelRecordingListLiveData.getValue();
                    }


                    // A missing view model, a null LiveData or a null list all leave the size at
                    // 0, so the empty-state container shows.
                    if (viewModelRecordingListLiveDataGetValue != null) {
                        // read viewModel.recordingListLiveData.getValue().size()
                        viewModelRecordingListLiveDataGetValueSize = viewModelRecordingListLiveDataGetValue.size();
                    }


                    // read viewModel.recordingListLiveData.getValue().size() > 0
                    viewModelRecordingListLiveDataGetValueSizeGreater0 = (viewModelRecordingListLiveDataGetValueSize) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelRecordingListLiveDataGetValueSizeGreater0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with 3 recordings, size > 0 is true and the container is GONE; with an
            // empty list it is VISIBLE.
            this.mboundView1.setVisibility(viewModelRecordingListLiveDataGetValueSizeGreater0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The message does not depend on the view model, so it is set only after
            // invalidateAll, with the translation read at bind time.
            TextViewBindingAdapter.setText(this.mboundView2, TranslationManager.getString(com.renvotra.R.string.no_recordings_available));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordingListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.recordingListLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.recordingListLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
