package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.renvotra.generated.callback.OnClickListener.Listener, com.renvotra.generated.callback.OnLongClickListener.Listener {

    /**
     * Includes registered for the layout's 12 binding slots: the container in slot 6 holds three
     * view_site_menu_item layouts, whose bindings go into slots 7, 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(6, 
            new String[] {"view_site_menu_item", "view_site_menu_item", "view_site_menu_item"},
            new int[] {7, 8, 9},
            new int[] {R.layout.view_site_menu_item,
                R.layout.view_site_menu_item,
                R.layout.view_site_menu_item});
        // Views located by id rather than by binding tag; the top container and the image land in
        // slots 10 and 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 10);
        sViewsWithIds.put(R.id.paradox_img, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    /**
     * Included row bindings in layout order; executeBindings sets them up as the licenses, privacy
     * policy and feedback rows.
     */
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView61;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView62;
    @NonNull
    private final com.renvotra.databinding.ViewSiteMenuItemBinding mboundView63;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback123;
    /**
     * Each listener carries the source id it reports back: mCallback123 is id 1 (app image long
     * press), 124 is id 2 (licenses), 125 is id 3 (privacy policy) and 126 is id 4 (feedback).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    /**
     * mapBindings walks the inflated root and fills a 12-element array using the layout tags, the
     * includes and the id table above; the private constructor then splits that array into fields.
     */
    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange; the array indices must match the slots the layout assigns to each view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.apiVersionView.setTag(null);
        this.appImg.setTag(null);
        this.blueEye.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // setContainedBinding ties each included row binding to this one so that it is treated as
        // part of this binding.
        this.mboundView61 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[7];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[8];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.renvotra.databinding.ViewSiteMenuItemBinding) bindings[9];
        setContainedBinding(this.mboundView63);
        this.versionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.renvotra.generated.callback.OnLongClickListener(this, 1);
        // Starts with a full invalidate so the first pass sets every view, including the static
        // texts and listeners under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x20 alone is enough, because every mask in executeBindings
        // includes it, so all views are refreshed and every LiveData is read again.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included rows keep separate dirty state, so they are invalidated as well before the
        // rebind is requested.
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and LiveData change callbacks also update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts as pending for the whole screen.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 660 is recognised and routed to setViewModel; any other id returns
        // false, telling the caller the value was not applied.
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.about.AboutViewModel ViewModel) {
        // Bit 0x10 makes the next pass fetch all four LiveData objects from the new view model and
        // move the observer registrations to them. A null view model clears the three texts and
        // hides the API version.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included rows so their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each slot maps to one dirty bit, from 0x1 for slot 0 to 0x8 for slot 3. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowApiVersionLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelApiVersionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCopyrightLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersionLiveData, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowApiVersionLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowApiVersionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApiVersionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApiVersionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyrightLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCopyrightLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApiVersionLiveData = null;
        java.lang.String viewModelCopyrightLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowApiVersionLiveData = null;
        java.lang.String viewModelApiVersionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersionLiveData = null;
        com.renvotra.gold.ui.screens.about.AboutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCopyrightLiveData = null;
        java.lang.Boolean viewModelShowApiVersionLiveDataGetValue = null;
        int viewModelShowApiVersionViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowApiVersionLiveDataGetValueViewModelShowApiVersion = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersionLiveData
                        viewModelAppVersionLiveData = viewModel.getAppVersionLiveData();
                    }
                    // Re-registers slot 0 against the LiveData that the current view model
                    // returns, so after a view model swap the previous LiveData no longer drives
                    // this view.
                    updateLiveDataRegistration(0, viewModelAppVersionLiveData);


                    if (viewModelAppVersionLiveData != null) {
                        // read viewModel.appVersionLiveData.getValue()
                        viewModelAppVersionLiveDataGetValue = viewModelAppVersionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showApiVersionLiveData
                        viewModelShowApiVersionLiveData = viewModel.getShowApiVersionLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelShowApiVersionLiveData);


                    // A missing LiveData or a null value unboxes to false through safeUnbox. The
                    // API version view is then INVISIBLE rather than GONE, so it keeps its layout
                    // space.
                    if (viewModelShowApiVersionLiveData != null) {
                        // read viewModel.showApiVersionLiveData.getValue()
                        viewModelShowApiVersionLiveDataGetValue = viewModelShowApiVersionLiveData.getValue();
                    }


                    // read ViewModel.showApiVersionLiveData.getValue().booleanValue
                    viewModelShowApiVersionLiveDataGetValueViewModelShowApiVersion = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowApiVersionLiveDataGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowApiVersionLiveDataGetValueViewModelShowApiVersion) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewModel.showApiVersionLiveData.getValue().booleanValue ? View.VISIBLE : View.INVISIBLE
                    viewModelShowApiVersionViewVISIBLEViewINVISIBLE = ((viewModelShowApiVersionLiveDataGetValueViewModelShowApiVersion) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The API version text and its visibility come from separate slots (2 and 1), so
            // either one can change without touching the other.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiVersionLiveData
                        viewModelApiVersionLiveData = viewModel.getApiVersionLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelApiVersionLiveData);


                    if (viewModelApiVersionLiveData != null) {
                        // read viewModel.apiVersionLiveData.getValue()
                        viewModelApiVersionLiveDataGetValue = viewModelApiVersionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyrightLiveData
                        viewModelCopyrightLiveData = viewModel.getCopyrightLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelCopyrightLiveData);


                    if (viewModelCopyrightLiveData != null) {
                        // read viewModel.copyrightLiveData.getValue()
                        viewModelCopyrightLiveDataGetValue = viewModelCopyrightLiveData.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so a view whose bits are clear is left as it was.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiVersionView, viewModelApiVersionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.apiVersionView.setVisibility(viewModelShowApiVersionViewVISIBLEViewINVISIBLE);
        }
        // Bit 0x20 is set only by invalidateAll, so listeners, translated texts and row icons are
        // applied once per full invalidate, not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.appImg.setOnLongClickListener(mCallback123);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueEye, com.renvotra.gold.Managers.TranslationManager.getString(R.string.blue_eye));
            // The licenses row gets a divider and no icon, the privacy row only a title and click
            // handler, and the feedback row an icon and no divider.
            this.mboundView61.setOnClick(mCallback124);
            this.mboundView61.setShowDivider(true);
            this.mboundView61.setShowIcon(false);
            this.mboundView61.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.licenses));
            this.mboundView62.setOnClick(mCallback125);
            this.mboundView62.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.privacy_policy));
            this.mboundView63.setOnClick(mCallback126);
            // The feedback icon is loaded through AppCompatResources using the root view's
            // context.
            this.mboundView63.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_feedback));
            this.mboundView63.setShowDivider(false);
            this.mboundView63.setShowIcon(true);
            this.mboundView63.setTitle(com.renvotra.gold.Managers.TranslationManager.getString(R.string.give_feedback));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCopyrightLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, viewModelAppVersionLiveDataGetValue);
        }
        // Included rows are rebound last, after their properties were set above, so the new values
        // reach their views in this same pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for licenses, 3
        // for privacy policy and 4 for feedback. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.about.AboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLicensesClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.about.AboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvotra.gold.ui.screens.about.AboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFeedbackClick();
                }
                break;
            }
        }
    }
    /**
     * Handles the app image long press (source id 1). The view model's result is returned as the
     * consumed flag; with no view model it returns false, so the event is reported as not
     * consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.about.AboutViewModel viewModel = mViewModel;
        // viewModel.onAppIconLongClick()
        boolean viewModelOnAppIconLongClickAndroidViewViewOnLongClickListenerInstanceOfViewModelOnAppIconLongClickAndroidViewViewOnLongClickListener = false;
        // viewModel.onAppIconLongClick()
        boolean viewModelOnAppIconLongClick = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnAppIconLongClick = viewModel.onAppIconLongClick();
        }
        viewModelOnAppIconLongClickAndroidViewViewOnLongClickListenerInstanceOfViewModelOnAppIconLongClickAndroidViewViewOnLongClickListener = viewModelOnAppIconLongClick;
        return viewModelOnAppIconLongClickAndroidViewViewOnLongClickListenerInstanceOfViewModelOnAppIconLongClickAndroidViewViewOnLongClickListener;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersionLiveData
        flag 1 (0x2L): viewModel.showApiVersionLiveData
        flag 2 (0x4L): viewModel.apiVersionLiveData
        flag 3 (0x8L): viewModel.copyrightLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showApiVersionLiveData.getValue().booleanValue ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.showApiVersionLiveData.getValue().booleanValue ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
