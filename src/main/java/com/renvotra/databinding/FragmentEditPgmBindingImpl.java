/*
 * Binds an edit screen layout to an EditPgmViewModel. The layout has a root layout, an icon image,
 * three linear sections and twelve included row bindings; eight of those rows are generic rows
 * that receive GenericRowDelegate objects from the view model. Setting the view model, or a change
 * in any observed delegate or LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the properties whose masks match,
 * and pushes them into the rows, the icon and the section visibility. It then runs each included
 * row's own pending work. In the other direction, eight inverse listeners copy a row's delegate
 * back into the matching view model setter whenever that row reports its delegate changed.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GenericRowDelegate;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmViewModel;

/**
 * Holds the view references and dirty bits for one inflated layout. All binding state lives in
 * mDirtyFlags and mViewModel, and every write to mDirtyFlags happens under this object's lock.
 */
public class FragmentEditPgmBindingImpl extends FragmentEditPgmBinding  {

    /**
     * Describes which layout files are included under which parent slot. mapBindings uses it to
     * create each included binding at the slot numbers listed, and the private constructor then
     * reads those bindings out of the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in total: 0 to 4 are views of this layout and 5 to 16 are included row
        // bindings. The count matches the 17 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the first linear section, holds seven includes at slots 5 to 11. The three
        // arrays line up by position, so slot 7 gets a row_generic layout and slot 10 a
        // row_category layout.
        sIncludes.setIncludes(1, 
            new String[] {"row_category", "row_category", "row_generic", "row_generic", "row_generic", "row_category", "row_generic"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.row_category,
                R.layout.row_category, R.layout.row_generic, R.layout.row_generic, R.layout.row_generic,
                R.layout.row_category, R.layout.row_generic});
        // Slot 3 holds a category row at slot 12 and the zone status generic row at slot 13. This
        // whole section is shown or hidden from supportsZoneAssignmentLiveData in executeBindings.
        sIncludes.setIncludes(3, 
            new String[] {"row_category", "row_generic"},
            new int[] {12, 13},
            new int[] {R.layout.row_category,
                R.layout.row_generic});
        // Slot 4 holds three generic rows at slots 14 to 16, used for the assign zone, zone delay
        // and reverse zone status delegates. Its visibility follows the zone status row's check
        // value.
        sIncludes.setIncludes(4, 
            new String[] {"row_generic", "row_generic", "row_generic"},
            new int[] {14, 15, 16},
            new int[] {R.layout.row_generic,
                R.layout.row_generic, R.layout.row_generic});
        // No extra views are looked up by ID alone, so only tagged views and includes fill the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * First linear section at slot 1, the parent of includes 5 to 11. It carries no bound
     * expression of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.renvotra.databinding.RowCategoryBinding mboundView11;
    @NonNull
    private final com.renvotra.databinding.RowCategoryBinding mboundView12;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView13;
    @NonNull
    private final com.renvotra.databinding.RowCategoryBinding mboundView14;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView15;
    /**
     * Icon image at slot 2. executeBindings feeds it the unboxed iconLiveData value through the
     * setImageResource binding adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Section at slot 3. It is VISIBLE (0) when supportsZoneAssignmentLiveData holds true and GONE
     * (8) otherwise, including when the value or the view model is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.renvotra.databinding.RowCategoryBinding mboundView31;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView32;
    /**
     * Section at slot 4. Its visibility tracks zoneStatusRowDelegate.getCheckValue(): shown when
     * true, gone when false or when the delegate is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView41;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView42;
    @NonNull
    private final com.renvotra.databinding.RowGenericBinding mboundView43;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventDelegate1064801018;
    /**
     * Each of these fields remembers the inverse listener last attached to one generic row. The
     * next setBindingInverseListener call then receives both the old and the new listener. They
     * start null and are filled at the end of the first full binding pass.
     */
    private InverseBindingListener mOldEventDelegate1304675068;
    private InverseBindingListener mOldEventDelegate1504990909;
    private InverseBindingListener mOldEventDelegate1606424557;
    private InverseBindingListener mOldEventDelegate1901749429;
    private InverseBindingListener mOldEventDelegate469688847;
    private InverseBindingListener mOldEventDelegate7125117;
    private InverseBindingListener mOldEventDelegate819318661;
    /**
     * Reverse direction for the generic row at slot 7. When that row reports its delegate changed,
     * this listener reads the row's current delegate and writes it into the view model's label row
     * delegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView13delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.labelRowDelegate
            GenericRowDelegate delegate = mboundView13.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // With no view model set, the row's change is dropped rather than stored; the same
            // guard appears in every listener below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLabelRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Same pattern for the generic row at slot 11, writing back through setOffTimerRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView15delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.offTimerRowDelegate
            GenericRowDelegate delegate = mboundView15.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOffTimerRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Zone status row at slot 13, inside the zone assignment section, writing back through
     * setZoneStatusRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView32delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.zoneStatusRowDelegate
            GenericRowDelegate delegate = mboundView32.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setZoneStatusRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Row at slot 14, writing back through setAssignZoneRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView41delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.assignZoneRowDelegate
            GenericRowDelegate delegate = mboundView41.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAssignZoneRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Row at slot 15, writing back through setZoneDelayRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView42delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.zoneDelayRowDelegate
            GenericRowDelegate delegate = mboundView42.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setZoneDelayRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Row at slot 16, writing back through setReverseZoneStatusRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener mboundView43delegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.reverseZoneStatusRowDelegate
            GenericRowDelegate delegate = mboundView43.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setReverseZoneStatusRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Listener for the inherited numberRow binding, writing back through
     * setOutputNumberRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener numberRowdelegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.outputNumberRowDelegate
            GenericRowDelegate delegate = numberRow.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOutputNumberRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };
    /**
     * Listener for the inherited serialRow binding, writing back through
     * setDeviceSerialRowDelegate.
     */
    private  ViewDataBinding.PropertyChangedInverseListener serialRowdelegate = new  ViewDataBinding.PropertyChangedInverseListener(99) {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceSerialRowDelegate
            GenericRowDelegate delegate = serialRow.getDelegate();
            EditPgmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDeviceSerialRowDelegate(((GenericRowDelegate) delegate));
            }
        }
    };

    /**
     * Every bit starts set, so the binding counts as pending from creation. The constructor's
     * invalidateAll call then narrows this to the full-rebind bit 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and returns the 17-slot array described
     * by sIncludes, which the private constructor unpacks.
     */
    public FragmentEditPgmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditPgmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local slots, matching the local field ids 0 to 11
        // handled in onFieldChange. Slots 8 and 9, two generic row includes that are not stored as
        // fields in this class, go to the superclass.
        super(bindingComponent, root, 12
            , (com.renvotra.databinding.RowGenericBinding) bindings[8]
            , (com.renvotra.databinding.RowGenericBinding) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping once the view has been taken into its
        // field; the same is done for each plain view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.RowCategoryBinding) bindings[5];
        // Marks each included row as contained in this binding. The methods below then drive its
        // invalidation, lifecycle owner and execution explicitly.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renvotra.databinding.RowCategoryBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renvotra.databinding.RowGenericBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renvotra.databinding.RowCategoryBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renvotra.databinding.RowGenericBinding) bindings[11];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renvotra.databinding.RowCategoryBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.renvotra.databinding.RowGenericBinding) bindings[13];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.renvotra.databinding.RowGenericBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.renvotra.databinding.RowGenericBinding) bindings[15];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.renvotra.databinding.RowGenericBinding) bindings[16];
        setContainedBinding(this.mboundView43);
        // The two inherited rows are registered the same way as the locally stored ones.
        setContainedBinding(this.numberRow);
        setContainedBinding(this.serialRow);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. This is what sets the full-rebind
        // bit that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4000 alone rather than ORing it in. Every mask tested in
        // executeBindings contains 0x4000, so this single bit is enough to re-read and re-push
        // every property and to reattach the listeners.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Each included row is invalidated too, so its own bindings are redone on the next pass,
        // not only the parent's.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        numberRow.invalidateAll();
        serialRow.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked under the lock first. Included rows are
            // then asked one by one, and the first pending one ends the search.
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
        if (numberRow.hasPendingBindings()) {
            return true;
        }
        if (serialRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        // False only when neither this binding nor any of the twelve included rows has work
        // waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 660 is accepted. Any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails at the cast.
        if (660 == variableId) {
            setViewModel((EditPgmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPgmViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every property mask in executeBindings. A new view model therefore
            // causes every delegate and LiveData to be read again, and every observer registration
            // to move to the new objects.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that its view model variable changed, under the same
        // id that setVariable accepts.
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included row as well, so the rows' bindings use the same
        // owner as this layout. The two LiveData registrations made in executeBindings also depend
        // on this owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        numberRow.setLifecycleOwner(lifecycleOwner);
        serialRow.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5, 7 to 9 and 11 are the slots used by updateRegistration and
        // updateLiveDataRegistration in executeBindings. Ids 6 and 10 belong to serialRow and
        // numberRow. Each handler turns a relevant change into one dirty bit and returns true to
        // ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReverseZoneStatusRowDelegate((GenericRowDelegate) object, fieldId);
            case 1 :
                return onChangeViewModelOutputNumberRowDelegate((GenericRowDelegate) object, fieldId);
            case 2 :
                return onChangeViewModelOffTimerRowDelegate((GenericRowDelegate) object, fieldId);
            case 3 :
                return onChangeViewModelZoneStatusRowDelegate((GenericRowDelegate) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceSerialRowDelegate((GenericRowDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelLabelRowDelegate((GenericRowDelegate) object, fieldId);
            case 6 :
                return onChangeSerialRow((com.renvotra.databinding.RowGenericBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSupportsZoneAssignmentLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAssignZoneRowDelegate((GenericRowDelegate) object, fieldId);
            case 9 :
                return onChangeViewModelIconLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeNumberRow((com.renvotra.databinding.RowGenericBinding) object, fieldId);
            case 11 :
                return onChangeViewModelZoneDelayRowDelegate((GenericRowDelegate) object, fieldId);
        }
        // Unknown slot ids report no change.
        return false;
    }
    /**
     * Only field id 0 counts on this delegate. Any other property id returns false, so no rebind
     * is requested. The single-bit handlers below follow the same rule.
     */
    private boolean onChangeViewModelReverseZoneStatusRowDelegate(GenericRowDelegate ViewModelReverseZoneStatusRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputNumberRowDelegate(GenericRowDelegate ViewModelOutputNumberRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffTimerRowDelegate(GenericRowDelegate ViewModelOffTimerRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only delegate with a second id. Id 0 sets 0x8, which feeds both the setDelegate
     * mask 0x5008 and the visibility mask 0x7008. Id 65 sets 0x2000, which appears only in 0x7008
     * and 0x7bbf.
     */
    private boolean onChangeViewModelZoneStatusRowDelegate(GenericRowDelegate ViewModelZoneStatusRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSerialRowDelegate(GenericRowDelegate ViewModelDeviceSerialRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelRowDelegate(GenericRowDelegate ViewModelLabelRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in none of the masks tested in executeBindings, so it only marks the binding
     * pending. The serialRow's own pass is still run through executeBindingsOn at the end.
     */
    private boolean onChangeSerialRow(com.renvotra.databinding.RowGenericBinding SerialRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slots follow the same field id 0 rule. Bit 0x80 re-reads
     * supportsZoneAssignmentLiveData and updates slot 3's visibility.
     */
    private boolean onChangeViewModelSupportsZoneAssignmentLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportsZoneAssignmentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssignZoneRowDelegate(GenericRowDelegate ViewModelAssignZoneRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads iconLiveData and re-applies the image on slot 2.
     */
    private boolean onChangeViewModelIconLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, like 0x40, only marks the binding pending; numberRow runs its own pass through
     * executeBindingsOn.
     */
    private boolean onChangeNumberRow(com.renvotra.databinding.RowGenericBinding NumberRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneDelayRowDelegate(GenericRowDelegate ViewModelZoneDelayRowDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while the pass runs
        // set fresh bits in mDirtyFlags and are handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a value is null: null delegates, false
        // and 0.
        java.lang.Integer viewModelIconLiveDataGet = null;
        GenericRowDelegate viewModelLabelRowDelegate = null;
        GenericRowDelegate viewModelZoneDelayRowDelegate = null;
        GenericRowDelegate viewModelDeviceSerialRowDelegate = null;
        GenericRowDelegate viewModelZoneStatusRowDelegate = null;
        GenericRowDelegate viewModelReverseZoneStatusRowDelegate = null;
        GenericRowDelegate viewModelAssignZoneRowDelegate = null;
        GenericRowDelegate viewModelOutputNumberRowDelegate = null;
        GenericRowDelegate viewModelOffTimerRowDelegate = null;
        boolean viewModelSupportsZoneAssignmentLiveDataGet = false;
        com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSupportsZoneAssignmentLiveDataGetJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportsZoneAssignmentLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconLiveData = null;
        boolean viewModelZoneStatusRowDelegateCheckValue = false;
        int viewModelZoneStatusRowDelegateCheckValueVisibility = 0;
        int viewModelSupportsZoneAssignmentLiveDataVisibility = 0;
        int viewModelIconLiveDataGetInt = 0;

        // 0x7bbf is the union of every read mask below: 0x4000, 0x2000, 0x1000, 0x800, 0x200,
        // 0x100, 0x80 and the six low bits 0x3f. The whole read block is therefore skipped when
        // only 0x40 or 0x400 is set.
        if ((dirtyFlags & 0x7bbfL) != 0) {


            // Each read mask combines 0x4000 (full rebind), 0x1000 (new view model) and the
            // property's own bit. For example, 0x5001 means the reverse zone status delegate is
            // fetched when any of those three bits is set. updateRegistration then points slot 0
            // at the fetched delegate, so later changes on it reach onFieldChange.
            if ((dirtyFlags & 0x5001L) != 0) {

                    // read viewModel != null ? viewModel.reverseZoneStatusRowDelegate : null
                    viewModelReverseZoneStatusRowDelegate = ((viewModel) != (null)) ? (viewModel.getReverseZoneStatusRowDelegate()) : (null);
                    // read viewModel.reverseZoneStatusRowDelegate
                    updateRegistration(0, viewModelReverseZoneStatusRowDelegate);
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    // read viewModel != null ? viewModel.outputNumberRowDelegate : null
                    viewModelOutputNumberRowDelegate = ((viewModel) != (null)) ? (viewModel.getOutputNumberRowDelegate()) : (null);
                    // read viewModel.outputNumberRowDelegate
                    updateRegistration(1, viewModelOutputNumberRowDelegate);
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    // read viewModel != null ? viewModel.offTimerRowDelegate : null
                    viewModelOffTimerRowDelegate = ((viewModel) != (null)) ? (viewModel.getOffTimerRowDelegate()) : (null);
                    // read viewModel.offTimerRowDelegate
                    updateRegistration(2, viewModelOffTimerRowDelegate);
            }
            // Uses 0x7008, which adds 0x2000 to the usual bits, so an id 65 change re-reads
            // checkValue, and the delegate is fetched and re-registered along with it. A null
            // delegate gives false and therefore visibility 8.
            if ((dirtyFlags & 0x7008L) != 0) {


                    // read viewModel != null ? viewModel.zoneStatusRowDelegate : null
                    viewModelZoneStatusRowDelegate = ((viewModel) != (null)) ? (viewModel.getZoneStatusRowDelegate()) : (null);
                    // read viewModel.zoneStatusRowDelegate
                    updateRegistration(3, viewModelZoneStatusRowDelegate);


                    // read viewModel.zoneStatusRowDelegate.checkValue
                    viewModelZoneStatusRowDelegateCheckValue = (viewModelZoneStatusRowDelegate != null) ? viewModelZoneStatusRowDelegate.getCheckValue() : false;
                if((dirtyFlags & 0x7008L) != 0) {
                    if(viewModelZoneStatusRowDelegateCheckValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.zoneStatusRowDelegate.checkValue ? 0 : 8
                    viewModelZoneStatusRowDelegateCheckValueVisibility = (viewModelZoneStatusRowDelegateCheckValue) ? (0)
                            : (8);
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    // read viewModel != null ? viewModel.deviceSerialRowDelegate : null
                    viewModelDeviceSerialRowDelegate = ((viewModel) != (null)) ? (viewModel.getDeviceSerialRowDelegate()) : (null);
                    // read viewModel.deviceSerialRowDelegate
                    updateRegistration(4, viewModelDeviceSerialRowDelegate);
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    // read viewModel != null ? viewModel.labelRowDelegate : null
                    viewModelLabelRowDelegate = ((viewModel) != (null)) ? (viewModel.getLabelRowDelegate()) : (null);
                    // read viewModel.labelRowDelegate
                    updateRegistration(5, viewModelLabelRowDelegate);
            }
            // A null view model or a null LiveData value unboxes to false, so the zone assignment
            // section ends up GONE (8).
            if ((dirtyFlags & 0x5080L) != 0) {


                    // read viewModel.supportsZoneAssignmentLiveData
                    viewModelSupportsZoneAssignmentLiveData = (((viewModel) != null) ? viewModel.getSupportsZoneAssignmentLiveData() : null);
                    // Registers the LiveData itself in slot 7, so a value change reaches
                    // onFieldChange with local id 7. Observation depends on the lifecycle owner
                    // given in setLifecycleOwner.
                    updateLiveDataRegistration(7, viewModelSupportsZoneAssignmentLiveData);
                    // read viewModel.supportsZoneAssignmentLiveData.getValue()
                    viewModelSupportsZoneAssignmentLiveDataGetJavaLangObjectNull = (viewModelSupportsZoneAssignmentLiveData != null) ? viewModelSupportsZoneAssignmentLiveData.getValue() : null;


                    // read safeUnbox(viewModel.supportsZoneAssignmentLiveData.getValue())
                    viewModelSupportsZoneAssignmentLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportsZoneAssignmentLiveDataGetJavaLangObjectNull);
                if((dirtyFlags & 0x5080L) != 0) {
                    if(viewModelSupportsZoneAssignmentLiveDataGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(viewModel.supportsZoneAssignmentLiveData.getValue()) ? 0 : 8
                    viewModelSupportsZoneAssignmentLiveDataVisibility = ((viewModelSupportsZoneAssignmentLiveDataGet) ? (0)
                            : (8));
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    // read viewModel != null ? viewModel.assignZoneRowDelegate : null
                    viewModelAssignZoneRowDelegate = ((viewModel) != (null)) ? (viewModel.getAssignZoneRowDelegate()) : (null);
                    // read viewModel.assignZoneRowDelegate
                    updateRegistration(8, viewModelAssignZoneRowDelegate);
            }
            // A null icon value unboxes to 0, which is then passed to the image adapter unchanged.
            if ((dirtyFlags & 0x5200L) != 0) {

                    // read viewModel != null ? viewModel.iconLiveData : null
                    viewModelIconLiveData = ((viewModel) != (null)) ? (viewModel.getIconLiveData()) : (null);
                    // read viewModel.iconLiveData
                    updateLiveDataRegistration(9, viewModelIconLiveData);
                    // read viewModel.iconLiveData.getValue()
                    viewModelIconLiveDataGet = (viewModelIconLiveData != null) ? viewModelIconLiveData.getValue() : null;
                    // read safeUnbox(viewModel.iconLiveData.getValue())
                    viewModelIconLiveDataGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconLiveDataGet);
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    // read viewModel != null ? viewModel.zoneDelayRowDelegate : null
                    viewModelZoneDelayRowDelegate = ((viewModel) != (null)) ? (viewModel.getZoneDelayRowDelegate()) : (null);
                    // read viewModel.zoneDelayRowDelegate
                    updateRegistration(11, viewModelZoneDelayRowDelegate);
            }
        }
        // Writes run after all reads, each guarded by the same mask as its read. A variable still
        // at its null default is therefore never pushed when its bits were clear.
        if ((dirtyFlags & 0x5020L) != 0) {

                // read viewModel.labelRowDelegate
                this.mboundView13.setDelegate(viewModelLabelRowDelegate);
        }
        // Inverse listeners are attached only on a full rebind, not when the view model changes.
        // They read mViewModel at the moment of each change, so they keep working after
        // setViewModel without being reattached.
        if ((dirtyFlags & 0x4000L) != 0) {

                setBindingInverseListener(this.mboundView13, this.mOldEventDelegate1901749429, mboundView13delegate);
                setBindingInverseListener(this.mboundView15, this.mOldEventDelegate1606424557, mboundView15delegate);
                setBindingInverseListener(this.mboundView32, this.mOldEventDelegate469688847, mboundView32delegate);
                setBindingInverseListener(this.mboundView41, this.mOldEventDelegate819318661, mboundView41delegate);
                setBindingInverseListener(this.mboundView42, this.mOldEventDelegate1304675068, mboundView42delegate);
                setBindingInverseListener(this.mboundView43, this.mOldEventDelegate7125117, mboundView43delegate);
                setBindingInverseListener(this.numberRow, this.mOldEventDelegate1504990909, numberRowdelegate);
                setBindingInverseListener(this.serialRow, this.mOldEventDelegate1064801018, serialRowdelegate);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

                this.mboundView15.setDelegate(viewModelOffTimerRowDelegate);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

                // read safeUnbox(viewModel.iconLiveData.getValue())
                com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.mboundView2, viewModelIconLiveDataGetInt);
        }
        // Slot 3 visibility uses the same mask 0x5080 as its read, so a new LiveData value or a
        // new view model both reach it.
        if ((dirtyFlags & 0x5080L) != 0) {

                // read safeUnbox(viewModel.supportsZoneAssignmentLiveData.getValue()) ? 0 : 8
                this.mboundView3.setVisibility(viewModelSupportsZoneAssignmentLiveDataVisibility);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

                // read viewModel.zoneStatusRowDelegate
                this.mboundView32.setDelegate(viewModelZoneStatusRowDelegate);
        }
        // Uses 0x7008 rather than the 0x5008 used for the zone status delegate above, so an id 65
        // change updates only this visibility.
        if ((dirtyFlags & 0x7008L) != 0) {

                // read viewModel.zoneStatusRowDelegate.checkValue ? 0 : 8
                this.mboundView4.setVisibility(viewModelZoneStatusRowDelegateCheckValueVisibility);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

                // read viewModel.assignZoneRowDelegate
                this.mboundView41.setDelegate(viewModelAssignZoneRowDelegate);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

                // read viewModel.zoneDelayRowDelegate
                this.mboundView42.setDelegate(viewModelZoneDelayRowDelegate);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

                // read viewModel.reverseZoneStatusRowDelegate
                this.mboundView43.setDelegate(viewModelReverseZoneStatusRowDelegate);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

                // read viewModel.outputNumberRowDelegate
                this.numberRow.setDelegate(viewModelOutputNumberRowDelegate);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

                // read viewModel.deviceSerialRowDelegate
                this.serialRow.setDelegate(viewModelDeviceSerialRowDelegate);
        }
        // The listeners just attached are stored as the old ones, ready to be passed as the
        // listeners to replace on a later full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.mOldEventDelegate1901749429 = mboundView13delegate;
                this.mOldEventDelegate1606424557 = mboundView15delegate;
                this.mOldEventDelegate469688847 = mboundView32delegate;
                this.mOldEventDelegate819318661 = mboundView41delegate;
                this.mOldEventDelegate1304675068 = mboundView42delegate;
                this.mOldEventDelegate7125117 = mboundView43delegate;
                this.mOldEventDelegate1504990909 = numberRowdelegate;
                this.mOldEventDelegate1064801018 = serialRowdelegate;
        }
        // Included rows run last, after their delegates were set above, so each row binds against
        // its new delegate in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(numberRow);
        executeBindingsOn(serialRow);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
}
