/*
 * Ties the preview list screen's previous and next buttons to a view model: each button's enabled
 * state and alpha follow a Boolean LiveData, and clicks go to onPrevClick or onNextClick. LiveData
 * changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings takes and clears
 * them under the lock and updates only the button whose mask they meet. setViewModel does not
 * observe the view model itself, so after it is set only the two LiveData objects trigger rebinds.
 * Both buttons share the callback entry _internalCallbackOnClick, told apart by the source id each
 * listener was built with.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class FragmentDoorbellRecordingsPreviewListBindingImpl extends FragmentDoorbellRecordingsPreviewListBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewPager2 and navigation container have ids but no expressions; their slots 3 and 4
        // go straight to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.navigationContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView prevButton;
    @NonNull
    private final android.widget.ImageView nextButton;
    // listeners
    private final android.view.View.OnClickListener nextClickCallback;
    private final android.view.View.OnClickListener prevClickCallback;

    public FragmentDoorbellRecordingsPreviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root layout, 1 the previous button, 2 the next
        // button, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellRecordingsPreviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 is the previous-enabled LiveData and 1 the
        // next-enabled LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevButton = (android.widget.ImageView) bindings[1];
        this.prevButton.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        nextClickCallback = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Source ids 2 for next and 1 for previous are the cases _internalCallbackOnClick switches
        // on; both listeners exist before invalidateAll schedules the first pass that attaches
        // them.
        prevClickCallback = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Invalidate and request the callback
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xe, 0x8), so the first
                // pass sets both buttons and attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // Only id 660 is accepted; other ids return false without touching the binding, and a
        // value of another type fails the cast.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel ViewModel) {
        // There is no updateRegistration for the view model, so changes inside it are not seen;
        // only the LiveData objects it returns are observed, and executeBindings registers them
        // each time it reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so both buttons re-read their LiveData from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the slots registered in executeBindings; true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipPrevEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipNextEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkipPrevEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSkipPrevEnabledLiveData, int fieldId) {
        // Field id 0 is a value change; bit 0x1 is only in mask 0xd, so only the previous button
        // is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipNextEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSkipNextEnabledLiveData, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the next button is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewAlpha = 0;
        boolean viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSkipNextEnabledLiveData = null;
        boolean viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewEnabled = false;
        boolean viewModelSkipNextEnabledLiveDataGetValue = false;
        boolean viewModelSkipPrevEnabledLiveDataGetValue = false;
        float viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewAlpha = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSkipPrevEnabledLiveData = null;
        com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSkipNextEnabledLiveDataGetValue1 = null;
        java.lang.Boolean viewModelSkipPrevEnabledLiveDataGetValue1 = null;

        // Bits are taken and cleared in one locked step, so a change arriving later sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.skipPrevEnabledLiveData
                            viewModelSkipPrevEnabledLiveData = viewModel.getSkipPrevEnabledLiveData();
                        }
                        // Registering on each read moves the observer to whatever LiveData the
                        // view model returns now; with no view model, null is passed for slot 0.
                        updateLiveDataRegistration(0, viewModelSkipPrevEnabledLiveData);


                        // A missing LiveData or an unset value leaves the Boolean null, and
                        // safeUnbox turns null into false, so the button is disabled at alpha 0.5;
                        // a value of true makes it enabled at alpha 1.0f.
                        if (viewModelSkipPrevEnabledLiveData != null) {
                            // read viewModel.skipPrevEnabledLiveData.getValue()
                            viewModelSkipPrevEnabledLiveDataGetValue1 = viewModelSkipPrevEnabledLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipPrevEnabledLiveData.getValue())
                        viewModelSkipPrevEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkipPrevEnabledLiveDataGetValue1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSkipPrevEnabledLiveDataGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // disabled button is drawn half transparent
                        viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewAlpha = ((viewModelSkipPrevEnabledLiveDataGetValue) ? (1.0f) : (0.5f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipPrevEnabledLiveData.getValue()) ? true : false
                        viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewEnabled = viewModelSkipPrevEnabledLiveDataGetValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.skipNextEnabledLiveData
                            viewModelSkipNextEnabledLiveData = viewModel.getSkipNextEnabledLiveData();
                        }
                        // The next button in slot 1 is handled the same way: a null or unset value
                        // disables it at alpha 0.5.
                        updateLiveDataRegistration(1, viewModelSkipNextEnabledLiveData);


                        if (viewModelSkipNextEnabledLiveData != null) {
                            // read viewModel.skipNextEnabledLiveData.getValue()
                            viewModelSkipNextEnabledLiveDataGetValue1 = viewModelSkipNextEnabledLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipNextEnabledLiveData.getValue())
                        viewModelSkipNextEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkipNextEnabledLiveDataGetValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSkipNextEnabledLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // disabled button is drawn half transparent
                        viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewAlpha = ((viewModelSkipNextEnabledLiveDataGetValue) ? (1.0f) : (0.5f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipNextEnabledLiveData.getValue()) ? true : false
                        viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewEnabled = viewModelSkipNextEnabledLiveDataGetValue;
            }
        }
        // Example: if only the previous LiveData changed, to false, dirtyFlags is 0x1; 0x1 & 0xd
        // is nonzero, so prevButton becomes disabled at 0.5, while 0x1 & 0xe is 0 and nextButton
        // is untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.prevButton.setEnabled(viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewEnabled);
            // setAlpha exists from API 11, so older builds get only the enabled state.
            if(getBuildSdkInt() >= 11) {
                this.prevButton.setAlpha(viewModelSkipPrevEnabledLiveDataPrevButtonAndroidViewViewAlpha);
            }
        }
        // The listeners are attached only on a full rebind; because the callback reads mViewModel
        // at click time, a later setViewModel reaches them without reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.prevButton.setOnClickListener(prevClickCallback);
            this.nextButton.setOnClickListener(nextClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.nextButton.setEnabled(viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewEnabled);
            if(getBuildSdkInt() >= 11) {
                this.nextButton.setAlpha(viewModelSkipNextEnabledLiveDataNextButtonAndroidViewViewAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model set does nothing, and an id other than 1 or 2 matches no case
        // and is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onNextClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onPrevClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrevClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipPrevEnabledLiveData
        flag 1 (0x2L): viewModel.skipNextEnabledLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.skipNextEnabledLiveData.getValue() is false
        flag 5 (0x20L): viewModel.skipNextEnabledLiveData.getValue() is true
        flag 6 (0x40L): viewModel.skipPrevEnabledLiveData.getValue() is false
        flag 7 (0x80L): viewModel.skipPrevEnabledLiveData.getValue() is true
    flag mapping end*/
}
