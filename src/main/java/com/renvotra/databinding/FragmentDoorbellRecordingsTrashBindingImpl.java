/*
 * Implements the recordings trash binding. It observes the view model's list LiveData, switches
 * between an empty-trash message and an empty-trash button, fills three labels from
 * TranslationManager and forwards button clicks to the view model. setViewModel, invalidateAll and
 * the LiveData callback record changes as bits in mDirtyFlags. executeBindings later consumes
 * those bits and touches only the views they cover. Bit 0x1 means the list LiveData fired, 0x2
 * that a new view model was set, and 0x4 a full refresh, which is the only case that rewrites the
 * label texts and the click listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentDoorbellRecordingsTrashBindingImpl extends FragmentDoorbellRecordingsTrashBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // 4, 5 and 6 here, after the four expression-bound views at 0 through 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(R.id.headerIcon, 5);
        // mainList's id is taken from com.renvotra.insitegoldv2.R, not com.renvotra.R.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 so the first
     * pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellRecordingsTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellRecordingsTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the list LiveData, slot 0, is
        // tracked.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used so mapBindings could locate these expression-bound
        // views; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than OR'd: 0x4 falls inside every mask in executeBindings, so earlier
        // pending bits need not be kept.
        synchronized(this) {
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
        // Only the viewModel variable id is handled; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raised after the dirty bit is set so property listeners see the new model; requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValuesLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValuesLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>> ViewModelValuesLiveData, int fieldId) {
        // LiveData observers report whole-value changes as fieldId 0; returning true tells the
        // caller a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem> viewModelValuesLiveGetValue = null;
        java.lang.String viewModelEmptyRecordingsjavaLangObjectNull = null;
        int viewModelEmptyTrashVisibleInt8Int0 = 0;
        java.lang.String viewModelEmptyTrashjavaLangObjectNull = null;
        boolean viewModelValuesLiveSizeInt0 = false;
        com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.DataItem>> viewModelValuesLiveData = null;
        java.lang.String doorbellRecordingsTrashHeaderjavaLangObjectNull = null;
        int viewModelValuesLiveSizeInt0Int0Int1Int08 = 0;
        int viewModelValuesLiveSizeInt07 = 0;

        // Any of the three bits re-reads the list, since a new model or a full refresh may expose
        // a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.values
                    viewModelValuesLiveData = viewModel.getValuesLiveData();
                }
                // Moves local field 0's observer to this LiveData and drops any earlier one; with
                // a null view model it passes null and only unsubscribes.
                updateLiveDataRegistration(0, viewModelValuesLiveData);


                if (viewModelValuesLiveData != null) {
                    // read viewModel.values.getValue()
                    viewModelValuesLiveGetValue = viewModelValuesLiveData.getValue();
                }


                // read viewModel.values.getValue().size()
                viewModelValuesLiveSizeInt07 = (viewModelValuesLiveGetValue) != null ? viewModelValuesLiveGetValue.size() : 0;
                // read viewModel.values.getValue().size() > 0
                viewModelValuesLiveSizeInt0 = (viewModelValuesLiveSizeInt07) > (0);
            // A null view model, LiveData or list counts as size 0, which selects the empty-trash
            // state below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelValuesLiveSizeInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.values.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelEmptyTrashVisibleInt8Int0 = ((viewModelValuesLiveSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.values.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelValuesLiveSizeInt0Int0Int1Int08 = ((viewModelValuesLiveSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The labels come from TranslationManager, not from the view model, so they are fetched
        // only on a full refresh; setting or changing the model leaves them unchanged.
        if ((dirtyFlags & 0x4L) != 0) {



                // read TranslationManager.getString(R.string.doorbell_recordings_trash_header)
                doorbellRecordingsTrashHeaderjavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbell_recordings_trash_header);
                // read TranslationManager.getString(R.string.trash_is_empty)
                viewModelEmptyRecordingsjavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.trash_is_empty);
                // read TranslationManager.getString(R.string.empty_trash)
                viewModelEmptyTrashjavaLangObjectNull = com.renvotra.gold.Managers.TranslationManager.getString(R.string.empty_trash);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with three items, size 3 > 0, so the message in mboundView2 is GONE and the
            // button in mboundView3 is VISIBLE; with an empty or null list the two swap.
            this.mboundView2.setVisibility(viewModelValuesLiveSizeInt0Int0Int1Int08);
            this.mboundView3.setVisibility(viewModelEmptyTrashVisibleInt8Int0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doorbellRecordingsTrashHeaderjavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmptyRecordingsjavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmptyTrashjavaLangObjectNull);
            // Attached on each full refresh; the listener reads mViewModel at click time, so
            // swapping the model needs no re-attach.
            this.mboundView3.setOnClickListener(mCallback145);
        }
    }
    /**
     * Receives button clicks from mCallback145; sourceId is not checked because this binding
     * creates a single callback with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel viewModel = mViewModel;


        // mViewModel was copied into a local once, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEmptyTrashClick();
        }
    }
}
