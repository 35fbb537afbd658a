/*
 * Binds an installer-details screen to its view model. The screen has a shimmer overlay, an image
 * container and three included list items, each fed by a text delegate. Changes from the view
 * model's delegates and LiveData arrive through onFieldChange, which sets bits in mDirtyFlags;
 * setViewModel and invalidateAll set bits there too. executeBindings later snapshots and clears
 * those bits, recomputes only the values whose masks are hit, pushes them into the views and
 * included bindings, then runs the included bindings' own passes. mDirtyFlags is the shared state,
 * guarded by synchronizing on the binding itself.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete form of FragmentInstallerDetailsBinding; mViewModel is not declared here but inherited,
 * and executeBindings reads it once per pass.
 */
public class FragmentInstallerDetailsBindingImpl extends FragmentInstallerDetailsBinding {

    /**
     * The array has eight slots: 0 to 3 hold the root, the list container, the image container and
     * the image view, while slots 7 and 4 to 6 receive the bindings of the layouts included under
     * slots 0 and 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The shimmer overlay is included under the root (slot 0) and its binding lands in slot 7,
        // the highest index, which is why the array size is 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_shimmer_overlay_installer_details"},
            new int[] {7},
            new int[] {com.renvotra.R.layout.view_shimmer_overlay_installer_details});
        // The three list items share one layout and differ only by slot: slot 4 is later fed the
        // email delegate, slot 5 the central station delegate and slot 6 the service phone
        // delegate, so the numeric suffixes of the fields do not follow the field names.
        sIncludes.setIncludes(1, 
            new String[] {"view_installer_details_list_item", "view_installer_details_list_item", "view_installer_details_list_item"},
            new int[] {4, 5, 6},
            new int[] {com.renvotra.R.layout.view_installer_details_list_item,
                com.renvotra.R.layout.view_installer_details_list_item,
                com.renvotra.R.layout.view_installer_details_list_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.renvotra.databinding.ViewInstallerDetailsListItemBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.ViewInstallerDetailsListItemBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.ViewInstallerDetailsListItemBinding mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsBinding mboundView01;

    public FragmentInstallerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the eight-slot array that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five matches the observed fields handled in onFieldChange (ids 0 to 4) and the slots
        // passed to updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view has been resolved to its slot.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsBinding) bindings[7];
        // Ties the included binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings here each forward to all four included bindings as
        // well.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewInstallerDetailsListItemBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.ViewInstallerDetailsListItemBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.ViewInstallerDetailsListItemBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass, so every view gets its first value from the view model, or its
        // null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // every mask tested in executeBindings includes 0x200, so the next pass recomputes
                // every value.
                mDirtyFlags = 0x200L;
        }
        // The included items are invalidated too, so their own bindings rerun even if the delegate
        // handed to them stays the same object.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; then any included binding with pending
            // work also makes this binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false; a matching id with an object
        // of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 660: binding id of the viewModel variable
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is part of every mask in executeBindings, so a new view model, or null,
            // re-reads all five properties and re-registers their observers. With a null view
            // model every property stays null, so the overlay, the image container and all three
            // list items end up GONE.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to all four included bindings, so LiveData observed inside them
        // follows the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration in executeBindings: 0 service phone
        // delegate, 1 image LiveData, 2 email delegate, 3 central station delegate, 4 loading
        // LiveData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicePhoneDelegate((com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelImageDrawableLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailDelegate((com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelCentralStationDelegate((com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoadingLiveData((com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed, 599 is the textValue property
    private boolean onChangeViewModelServicePhoneDelegate(com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate ViewModelServicePhoneDelegate, int fieldId) {
        // A whole-object change sets 0x1, which hits both mask 0x221 (re-set the delegate on
        // mboundView13) and 0x261 (recompute its visibility). A textValue change sets only 0x40,
        // which hits 0x261 but not 0x221, so only the visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageDrawableLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelImageDrawableLiveData, int fieldId) {
        // LiveData changes are reported only as field id 0, so every new value sets 0x2 and reruns
        // the image block under mask 0x222.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDelegate(com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate ViewModelEmailDelegate, int fieldId) {
        // Same scheme as the service phone: 0x4 hits both 0x224 (delegate on mboundView11) and
        // 0x2a4 (its visibility), while 0x80 hits only 0x2a4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralStationDelegate(com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate ViewModelCentralStationDelegate, int fieldId) {
        // 0x8 hits both 0x228 (delegate on mboundView12) and 0x328 (its visibility); 0x100 hits
        // only 0x328.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingLiveData(com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> ViewModelShowLoadingLiveData, int fieldId) {
        // 0x10 falls under mask 0x230, which drives both the shimmer state and the overlay's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits for the following pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.utils.others.LiveEvent<java.lang.Boolean> viewModelShowLoadingLiveData = null;
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImageDrawableLiveDataGetValue = null;
        com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate viewModelServicePhoneDelegate = null;
        java.lang.Boolean viewModelShowLoadingLiveDataGetValue = null;
        int viewModelShowLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        int viewModelImageDrawableLiveDataGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelImageDrawableLiveData = null;
        int viewModelServicePhoneDelegateTextValueIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelEmailDelegateTextValueIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelCentralStationDelegateTextValueIsEmptyViewGONEViewVISIBLE = 0;
        com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate viewModelCentralStationDelegate = null;
        com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate viewModelEmailDelegate = null;
        boolean viewModelServicePhoneDelegateTextValueIsEmpty = false;
        boolean viewModelEmailDelegateTextValueIsEmpty = false;
        boolean viewModelCentralStationDelegateTextValueIsEmpty = false;

        // 0x3ff covers flags 0 to 9, the bits set from outside this method. Every later mask lies
        // inside 0x3ff, so when none is set no value is recomputed and no view setter runs; only
        // the included bindings' passes at the end still execute.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x230L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingLiveData
                    viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                }
                // Re-points observer slot 4 at the current LiveData; with a null view model this
                // passes null, dropping the old observation so an old view model's LiveData no
                // longer triggers passes.
                updateLiveDataRegistration(4, viewModelShowLoadingLiveData);

                    // read viewModel.showLoadingLiveData.getValue()
                    viewModelShowLoadingLiveDataGetValue = viewModelShowLoadingLiveData != null ? viewModelShowLoadingLiveData.getValue() : null;
                    // safeUnbox maps a null Boolean to false, so a LiveData with no value yet
                    // hides the overlay: true gives VISIBLE, false or null gives GONE.
                    boolean viewModelShowLoadingLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowLoadingLiveDataGetValue);
                if((dirtyFlags & 0x230L) != 0) {
                    if(viewModelShowLoadingLiveDataGetValueUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    viewModelShowLoadingLiveDataGetValueViewVISIBLEViewGONE = ((viewModelShowLoadingLiveDataGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x222L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageDrawableLiveData
                    viewModelImageDrawableLiveData = viewModel.getImageDrawableLiveData();
                }
                // Slot 1 must match case 1 in onFieldChange, or new drawables would not reach this
                // binding.
                updateLiveDataRegistration(1, viewModelImageDrawableLiveData);

                    // read viewModel.imageDrawableLiveData.getValue()
                    viewModelImageDrawableLiveDataGetValue = viewModelImageDrawableLiveData != null ? viewModelImageDrawableLiveData.getValue() : null;


                    // the image container is hidden when there is no drawable
                    boolean viewModelImageDrawableLiveDataGetValueIsNull = viewModelImageDrawableLiveDataGetValue == null;
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelImageDrawableLiveDataGetValueIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // A null drawable, from a null view model, a null LiveData or a null value,
                    // makes the image container GONE; any drawable makes it VISIBLE.
                    viewModelImageDrawableLiveDataGetValueViewGONEViewVISIBLE = ((viewModelImageDrawableLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x261L) != 0) {

                if (viewModel != null) {
                    // read viewModel.servicePhoneDelegate
                    viewModelServicePhoneDelegate = viewModel.getServicePhoneDelegate();
                }
                // Registering slot 0 is what routes this delegate's textValue changes (field 599)
                // into onChangeViewModelServicePhoneDelegate.
                updateRegistration(0, viewModelServicePhoneDelegate);

                    java.lang.String viewModelServicePhoneDelegateTextValue = null;
                    boolean viewModelServicePhoneDelegateTextValueIsEmptyIsEmpty = !(viewModelServicePhoneDelegate != null);
                    int viewModelServicePhoneDelegateTextValueLength = 0;
                if (!viewModelServicePhoneDelegateTextValueIsEmptyIsEmpty) {
                        // read viewModel.servicePhoneDelegate.textValue
                        viewModelServicePhoneDelegateTextValue = viewModelServicePhoneDelegate.getTextValue();
                    if (viewModelServicePhoneDelegateTextValue != null) {
                        // read viewModel.servicePhoneDelegate.textValue.length()
                        viewModelServicePhoneDelegateTextValueLength = viewModelServicePhoneDelegateTextValue.length();
                    }
                    viewModelServicePhoneDelegateTextValueIsEmptyIsEmpty = viewModelServicePhoneDelegateTextValueLength == 0;
                }
                if((dirtyFlags & 0x261L) != 0) {
                    if(viewModelServicePhoneDelegateTextValueIsEmptyIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Visibility rests on the length alone: a null delegate, a null textValue and
                    // "" all leave the length at 0 and give GONE, while "abc" has length 3 and
                    // gives VISIBLE.
                    viewModelServicePhoneDelegateTextValueIsEmpty = (viewModelServicePhoneDelegateTextValueLength) == (0);


                    // hidden when the service phone text is empty
                    viewModelServicePhoneDelegateTextValueIsEmptyViewGONEViewVISIBLE = ((viewModelServicePhoneDelegateTextValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x2a4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailDelegate
                    viewModelEmailDelegate = viewModel.getEmailDelegate();
                }
                // Slot 2 pairs with case 2 in onFieldChange; the length rule below mirrors the
                // service phone block.
                updateRegistration(2, viewModelEmailDelegate);

                    java.lang.String viewModelEmailDelegateTextValue = null;
                    boolean viewModelEmailDelegateTextValueIsEmptyEmail = !(viewModelEmailDelegate != null);
                    int viewModelEmailDelegateTextValueLength = 0;
                if (!viewModelEmailDelegateTextValueIsEmptyEmail) {
                        // read viewModel.emailDelegate.textValue
                        viewModelEmailDelegateTextValue = viewModelEmailDelegate.getTextValue();
                    if (viewModelEmailDelegateTextValue != null) {
                        // read viewModel.emailDelegate.textValue.length()
                        viewModelEmailDelegateTextValueLength = viewModelEmailDelegateTextValue.length();
                    }
                    viewModelEmailDelegateTextValueIsEmptyEmail = viewModelEmailDelegateTextValueLength == 0;
                }
                if((dirtyFlags & 0x2a4L) != 0) {
                    if(viewModelEmailDelegateTextValueIsEmptyEmail) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    viewModelEmailDelegateTextValueIsEmpty = (viewModelEmailDelegateTextValueLength) == (0);


                    // hidden when the email text is empty
                    viewModelEmailDelegateTextValueIsEmptyViewGONEViewVISIBLE = ((viewModelEmailDelegateTextValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x328L) != 0) {

                if (viewModel != null) {
                    // read viewModel.centralStationDelegate
                    viewModelCentralStationDelegate = viewModel.getCentralStationDelegate();
                }
                // Slot 3 pairs with case 3 in onFieldChange; again only a text length of 0 hides
                // the item.
                updateRegistration(3, viewModelCentralStationDelegate);

                    java.lang.String viewModelCentralStationDelegateTextValue = null;
                    boolean viewModelCentralStationDelegateTextValueIsEmptyCentralStation = !(viewModelCentralStationDelegate != null);
                    int viewModelCentralStationDelegateTextValueLength = 0;
                if (!viewModelCentralStationDelegateTextValueIsEmptyCentralStation) {
                        // read viewModel.centralStationDelegate.textValue
                        viewModelCentralStationDelegateTextValue = viewModelCentralStationDelegate.getTextValue();
                    if (viewModelCentralStationDelegateTextValue != null) {
                        // read viewModel.centralStationDelegate.textValue.length()
                        viewModelCentralStationDelegateTextValueLength = viewModelCentralStationDelegateTextValue.length();
                    }
                    viewModelCentralStationDelegateTextValueIsEmptyCentralStation = viewModelCentralStationDelegateTextValueLength == 0;
                }
                if((dirtyFlags & 0x328L) != 0) {
                    if(viewModelCentralStationDelegateTextValueIsEmptyCentralStation) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    viewModelCentralStationDelegateTextValueIsEmpty = (viewModelCentralStationDelegateTextValueLength) == (0);


                    // hidden when the central station text is empty
                    viewModelCentralStationDelegateTextValueIsEmptyViewGONEViewVISIBLE = ((viewModelCentralStationDelegateTextValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // The raw Boolean, possibly null, goes to setIsShimmering, while the visibility uses
            // the unboxed value, where null counts as false.
            this.mboundView01.setIsShimmering(viewModelShowLoadingLiveDataGetValue);
            this.mboundView01.getRoot().setVisibility(viewModelShowLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // mboundView11 receives the email delegate; a textValue-only change (0x80) lies
            // outside 0x224, so the delegate is not re-set then and only the visibility under
            // 0x2a4 is updated.
            this.mboundView11.setDelegate(viewModelEmailDelegate);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {

            this.mboundView11.getRoot().setVisibility(viewModelEmailDelegateTextValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // mboundView12 receives the central station delegate under 0x228; text-only changes
            // (0x100) update only its visibility below.
            this.mboundView12.setDelegate(viewModelCentralStationDelegate);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            this.mboundView12.getRoot().setVisibility(viewModelCentralStationDelegateTextValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // mboundView13 receives the service phone delegate under 0x221; text-only changes
            // (0x40) update only its visibility below.
            this.mboundView13.setDelegate(viewModelServicePhoneDelegate);
        }
        if ((dirtyFlags & 0x261L) != 0) {

            this.mboundView13.getRoot().setVisibility(viewModelServicePhoneDelegateTextValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // The container's visibility and the image come from the same drawable value, and
            // setImageDrawable is called even when that value is null.
            this.mboundView2.setVisibility(viewModelImageDrawableLiveDataGetValueViewGONEViewVISIBLE);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.mboundView3, viewModelImageDrawableLiveDataGetValue);
        }
        // Runs the included bindings' pending work right after their delegates were set, so they
        // reflect the new values within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicePhoneDelegate
        flag 1 (0x2L): viewModel.imageDrawableLiveData
        flag 2 (0x4L): viewModel.emailDelegate
        flag 3 (0x8L): viewModel.centralStationDelegate
        flag 4 (0x10L): viewModel.showLoadingLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.servicePhoneDelegate.textValue
        flag 7 (0x80L): viewModel.emailDelegate.textValue
        flag 8 (0x100L): viewModel.centralStationDelegate.textValue
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.imageDrawableLiveData.getValue() != null
        flag 11 (0x800L): viewModel.imageDrawableLiveData.getValue() == null
        flag 12 (0x1000L): viewModel.servicePhoneDelegate.textValue not empty
        flag 13 (0x2000L): viewModel.servicePhoneDelegate.textValue empty
        flag 14 (0x4000L): viewModel.emailDelegate.textValue not empty
        flag 15 (0x8000L): viewModel.emailDelegate.textValue empty
        flag 16 (0x10000L): viewModel.showLoadingLiveData.getValue() false
        flag 17 (0x20000L): viewModel.showLoadingLiveData.getValue() true
        flag 18 (0x40000L): viewModel.centralStationDelegate.textValue not empty
        flag 19 (0x80000L): viewModel.centralStationDelegate.textValue empty
    flag mapping end*/
}
