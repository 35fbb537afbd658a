/*
 * Binds the installer doorbell list screen to an InstallerDoorbellListViewModel. Two LiveData
 * booleans from the view model control which views are visible, and two click callbacks send taps
 * back to it. Setters and LiveData observers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose mask
 * overlaps them. An included add-doorbell layout has its own binding, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentInstallerDoorbellListBindingImpl extends FragmentInstallerDoorbellListBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. Slot 0, the root, includes view_installer_add_doorbell, and
        // that layout's binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_installer_add_doorbell"},
            new int[] {4},
            new int[] {R.layout.view_installer_add_doorbell});
        // Views that have an id but no binding expression get slots 5 and 6, which mapBindings
        // fills by id. The recycler view's id comes from a different R class than the image's id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.other_img, 5);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAddDoorbellBinding mboundView0;
    /**
     * Root ConstraintLayout of this layout (slot 0). It is not the same as mboundView0, which is
     * the included layout's binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // listeners
    private final View.OnClickListener mCallback57;
    /**
     * Both listeners are built in the constructor. mCallback57 has source id 1 and is given to the
     * included layout; mCallback58 has source id 2 and is set on the guide container. Both route
     * back through _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback58;

    /**
     * Maps the inflated tree into a seven-element array using sIncludes and sViewsWithIds, then
     * passes that array to the private constructor.
     */
    public FragmentInstallerDoorbellListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerDoorbellListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for showAddDoorbellLiveData and
        // slot 1 for isInstallerLiveData, matching the cases in onFieldChange. Array slot 1
        // becomes guidContainer, slot 5 the image and slot 6 the recycler view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.guidContainer.setTag(null);
        this.mboundView0 = (com.renvotra.databinding.ViewInstallerAddDoorbellBinding) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback57 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-rebind bit set, so the first executeBindings pass sets up
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings (0xd, 0xe, 0xf)
                // includes it, so all views are recomputed and the one-time listeners and text are
                // applied again.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, because its views are not covered by this
        // binding's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting for a
        // clean state also waits for the add-doorbell view.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 660 is accepted, and its value is cast to the view model type. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        // A value of the wrong type throws ClassCastException.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which makes executeBindings re-read both LiveData fields from the new view
     * model and move the observer registrations to them. The old LiveData stop being observed
     * during that pass, not in this method.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings. Unknown slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAddDoorbellLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInstallerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAddDoorbellLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddDoorbellLiveData, int fieldId) {
        // fieldId 0 is what the LiveData observer reports on a new value. Setting bit 0x1 and
        // returning true lets the base class schedule a rebind that reruns only the 0xd work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstallerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstallerLiveData, int fieldId) {
        // Same pattern for isInstallerLiveData: it marks bit 0x2, so only the guide container's
        // visibility (mask 0xe) is refreshed.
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddDoorbellLiveData = null;
        int viewModelShowAddDoorbellLiveDataViewVISIBLEViewGONE = 0;
        int viewModelShowAddDoorbellLiveDataViewGONEViewVISIBLE = 0;
        int guidContainerVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstallerLiveData = null;
        boolean viewModelShowAddDoorbellLiveDataValue = false;
        com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel viewModel = mViewModel;
        boolean viewModelIsInstallerLiveDataValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new view model, or a showAddDoorbell change.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddDoorbellLiveData
                        viewModelShowAddDoorbellLiveData = viewModel.getShowAddDoorbellLiveData();
                    }
                // Registering slot 0 on every pass keeps the observer on the current LiveData.
                // With a null view model the slot receives null and no LiveData is observed.
                updateLiveDataRegistration(0, viewModelShowAddDoorbellLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddDoorbellLiveData.getValue())
                    viewModelShowAddDoorbellLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddDoorbellLiveData != null ? viewModelShowAddDoorbellLiveData.getValue() : null);
                // By this point a missing view model, a missing LiveData or a null value has
                // become false through safeUnbox. With false, the add-doorbell view is GONE and
                // the scroll view is VISIBLE; with true it is the reverse, so exactly one of the
                // two is shown.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowAddDoorbellLiveDataValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showAddDoorbellLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowAddDoorbellLiveDataViewVISIBLEViewGONE = (viewModelShowAddDoorbellLiveDataValue) ? View.VISIBLE : View.GONE;
                    // read viewModel.showAddDoorbellLiveData.getValue() ? View.GONE : View.VISIBLE
                    viewModelShowAddDoorbellLiveDataViewGONEViewVISIBLE = (viewModelShowAddDoorbellLiveDataValue) ? View.GONE : View.VISIBLE;
            }
            // 0xe = 0x8 | 0x4 | 0x2: a full rebind, a new view model, or an isInstaller change.
            // The value goes through the same null-to-false unboxing, so the guide container stays
            // GONE until the LiveData holds true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInstallerLiveData
                        viewModelIsInstallerLiveData = viewModel.isInstallerLiveData();
                    }
                updateLiveDataRegistration(1, viewModelIsInstallerLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInstallerLiveData.getValue())
                    viewModelIsInstallerLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstallerLiveData != null ? viewModelIsInstallerLiveData.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsInstallerLiveDataValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isInstallerLiveData.getValue() ? View.VISIBLE : View.GONE
                    guidContainerVisibility = (viewModelIsInstallerLiveDataValue) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.guidContainer.setVisibility(guidContainerVisibility);
        }
        // Runs only on a full rebind, because the listeners and the translated label do not depend
        // on the view model. The label text is read from TranslationManager only here, so it
        // changes only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.guidContainer.setOnClickListener(mCallback58);
            this.mboundView0.setOnClick(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.renvotra.gold.Managers.TranslationManager.getString(R.string.installation_guide));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is applied to the included layout's root view, not to a view inside it.
            this.mboundView0.getRoot().setVisibility(viewModelShowAddDoorbellLiveDataViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowAddDoorbellLiveDataViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(mboundView0);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the
        // add-doorbell view, 2 for the guide container. The view model is read once into a local,
        // and a click that arrives while it is null is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddDoorbellClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInstallationGuideClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAddDoorbellLiveData
        flag 1 (0x2L): viewModel.isInstallerLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showAddDoorbellLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showAddDoorbellLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showAddDoorbellLiveData.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.showAddDoorbellLiveData.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isInstallerLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isInstallerLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
