/*
 * Keeps the locate-devices screen in step with three LiveData streams on its view model: the
 * device list, the header text and a progress flag. setViewModel marks bit 0x8 and requests a
 * rebind. executeBindings then registers each LiveData in its own slot (0 list, 1 header, 2
 * progress), reads the current values, and sets visibilities and text. Later LiveData changes
 * return through onFieldChange as bits 0x1, 0x2 and 0x4. The list and the progress values combine:
 * headerContainer shows while the list has items or progress is true, otherwise mboundView6 shows.
 * The refresh button and the mboundView8 text both call onRefreshClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.insitegoldv2.R;

public class FragmentLocateDevicesBindingImpl extends FragmentLocateDevicesBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mainList is located by id, into slot 9. sIncludes is null because no included
        // layouts are mapped.
        sViewsWithIds.put(R.id.mainList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;

    public FragmentLocateDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots, 0 through 9, with mainList in the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLocateDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each LiveData. The casts fill the base class's checkBtn,
        // headerContainer, mainList, progressBar and refreshBtn.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Any bits set here are overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.checkBtn.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.refreshBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of each mask that tests the incoming
                // bits (0x1f, 0x1d, 0x1a, 0x1c, 0x10), so the first pass sets every view, text and
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 660 belongs to this layout. Any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-fetch and re-register all three LiveData objects from the
        // new view model. A null view model unregisters them and leaves every value at its
        // default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the list, 1 for the
        // header text, 2 for the progress flag. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValuesLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate>>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValuesLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate>> ViewModelValuesLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0. The bit set here selects which blocks of
        // executeBindings rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the lock, so a LiveData change arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate> viewModelValuesLiveDataGetValue = null;
        int viewVISIBLEViewGONE = 0;
        com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderTextLiveDataGetValue = null;
        boolean viewEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate>> viewModelValuesLiveData = null;
        java.lang.Boolean viewModelHasProgressLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasProgressLiveData = null;
        int viewGONERecyclerViewVISIBLE = 0;
        int viewModelValuesLiveDataGetValueSizeInt0 = 0;
        int viewModelHasProgressLiveDataGetValueInt0ViewGONEViewVISIBLE = 0;
        int viewModelHasProgressLiveDataGetValueInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull = false;
        boolean hasItemsOrProgress = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTextLiveData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d holds the progress bit 0x4 as well as the list bit 0x1, because the
            // empty-state choice further down depends on both values.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.valuesLiveData
                    viewModelValuesLiveData = viewModel.getValuesLiveData();
                }
                // These registrations observe changes only once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, viewModelValuesLiveData);


                if (viewModelValuesLiveData != null) {
                    // read viewModel.valuesLiveData.getValue()
                    viewModelValuesLiveDataGetValue = viewModelValuesLiveData.getValue();
                }


                // read viewModel.valuesLiveData.getValue().size()
                viewModelValuesLiveDataGetValueSizeInt0 = ((viewModelValuesLiveDataGetValue != null) ? (viewModelValuesLiveDataGetValue.size()) : (0));


                // read viewModel.valuesLiveData.getValue().size() == 0
                viewEmpty = (viewModelValuesLiveDataGetValueSizeInt0) == (0);
            // A null view model, a null LiveData or a null list all count as size 0, so viewEmpty
            // is true. Bit 0x80 records an empty list for the block further down, and 0x100 a
            // non-empty one.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            // Mask 0x1a covers a header-text change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerTextLiveData
                    viewModelHeaderTextLiveData = viewModel.getHeaderTextLiveData();
                }
                updateLiveDataRegistration(1, viewModelHeaderTextLiveData);


                if (viewModelHeaderTextLiveData != null) {
                    // read viewModel.headerTextLiveData.getValue()
                    viewModelHeaderTextLiveDataGetValue = viewModelHeaderTextLiveData.getValue();
                }
            }
            // Mask 0x1c covers a progress change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasProgressLiveData
                    viewModelHasProgressLiveData = viewModel.getHasProgressLiveData();
                }
                updateLiveDataRegistration(2, viewModelHasProgressLiveData);


                if (viewModelHasProgressLiveData != null) {
                    // read viewModel.hasProgressLiveData.getValue()
                    viewModelHasProgressLiveDataGetValue = viewModelHasProgressLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasProgressLiveData.getValue())
                viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProgressLiveDataGetValue);
            // safeUnbox turns a null Boolean into false, so a missing progress value behaves like
            // no progress.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.hasProgressLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelHasProgressLiveDataGetValueInt0ViewGONEViewVISIBLE = ((viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasProgressLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelHasProgressLiveDataGetValueInt0ViewVISIBLEViewGONE = ((viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the progress state is only needed here when the list is empty
        if ((dirtyFlags & 0x80L) != 0) {

                // This block matters when only the list changed and became empty. Bit 0x1 alone
                // skips the 0x1c block, so the progress flag is loaded here for
                // hasItemsOrProgress. Re-registering slot 2 keeps its observation in place.
                if (viewModel != null) {
                    // read viewModel.hasProgressLiveData
                    viewModelHasProgressLiveData = viewModel.getHasProgressLiveData();
                }
                updateLiveDataRegistration(2, viewModelHasProgressLiveData);


                if (viewModelHasProgressLiveData != null) {
                    // read viewModel.hasProgressLiveData.getValue()
                    viewModelHasProgressLiveDataGetValue = viewModelHasProgressLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasProgressLiveData.getValue())
                viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProgressLiveDataGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


        }
        // Example: three devices give true whatever the progress value. An empty list with
        // progress true gives true. An empty list with progress false or null gives false, which
        // hides headerContainer and shows mboundView6.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.valuesLiveData.getValue().size() == 0 ? viewModel.hasProgressLiveData.getValue() : true
                hasItemsOrProgress = ((viewEmpty) ? (viewModelHasProgressLiveDataGetValueInt0JavaLangObjectNull) : (true));
            if((dirtyFlags & 0x1dL) != 0) {
                if(hasItemsOrProgress) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // header is shown when there are items or a search is in progress
                viewVISIBLEViewGONE = ((hasItemsOrProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the empty view is shown otherwise
                viewGONERecyclerViewVISIBLE = ((hasItemsOrProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Progress true shows progressBar and hides checkBtn and refreshBtn. False or null does
        // the reverse, which is also the result with no view model.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.checkBtn.setVisibility(viewModelHasProgressLiveDataGetValueInt0ViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelHasProgressLiveDataGetValueInt0ViewVISIBLEViewGONE);
            this.refreshBtn.setVisibility(viewModelHasProgressLiveDataGetValueInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.headerContainer.setVisibility(viewVISIBLEViewGONE);
            // mboundView6 always takes the opposite visibility of headerContainer.
            this.mboundView6.setVisibility(viewGONERecyclerViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for bits 0x2, 0x8 or 0x10, so list or progress changes never reset the
            // header text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHeaderTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The translated strings and click listeners are applied only on a full refresh. The
            // listeners read mViewModel at click time, so they need not be re-attached when the
            // view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.no_devices_found));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.try_again));
            this.mboundView8.setOnClickListener(mCallback110);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.refresh));
            this.refreshBtn.setOnClickListener(mCallback109);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both ids lead to onRefreshClick. With no view model set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefreshClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
