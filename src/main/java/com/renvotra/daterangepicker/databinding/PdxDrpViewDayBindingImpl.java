/*
 * Binds one day cell of the date range picker to a DayViewDelegate. The cell is a checkable label
 * plus two images that show the start and end of a selection. Setting the delegate registers it as
 * an observable, and its property changes, and those of the DataProvider it exposes, set bits in
 * mDirtyFlags through onFieldChange. executeBindings takes and clears those bits, reads from the
 * delegate only the values whose bits are set, and writes only the views they affect. Every access
 * to mDirtyFlags is synchronized on this instance, so bits set while a pass runs are kept for the
 * next pass.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.daterangepicker.BR;
import com.renvotra.daterangepicker.R;

public class PdxDrpViewDayBindingImpl extends PdxDrpViewDayBinding  {

    /**
     * Both stay null: the layout has no included layouts and no view is looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the four views of the layout into one array, with the root at index 0, the two
     * ImageViews at 1 and 2 and the CheckedTextView at 3, and hands it to the private constructor.
     */
    public PdxDrpViewDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PdxDrpViewDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: slot 0 for the delegate and slot 1
        // for its DataProvider, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionEndView.setTag(null);
        this.selectionStartView.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass binds all views
        // even if no delegate is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit, and every mask that guards a view write in
                // executeBindings includes it, so the next pass rewrites every view.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than delegate, so callers can tell the variable
        // did not apply to this layout.
        if (BR.delegate == variableId) {
            setDelegate((com.renvotra.daterangepicker.ui.day.DayViewDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.daterangepicker.ui.day.DayViewDelegate Delegate) {
        // Registering under slot 0 routes the delegate's property-change callbacks to
        // onChangeDelegate, and a new delegate replaces the previous registration.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 stands for the whole delegate, and every mask in executeBindings that reads
            // a delegate property includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the delegate and 1 for its
        // DataProvider. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.daterangepicker.ui.day.DayViewDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateDataProvider((com.renvotra.daterangepicker.model.DataProvider) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each delegate property to one dirty bit: whole object 0x1, dataProvider 0x2,
     * hasStartSelection 0x4, hasEndSelection 0x8, label 0x10, isChecked 0x20, textColor 0x40.
     * Returning true asks the binding to rebind, while unknown property ids return false and cause
     * no rebind.
     */
    private boolean onChangeDelegate(com.renvotra.daterangepicker.ui.day.DayViewDelegate Delegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dataProvider) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hasStartSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasEndSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes on the DataProvider: BR._all marks the provider as replaced (0x2),
     * selectedDayDrawable sets 0x80 and checkedDayDrawable sets 0x100.
     */
    private boolean onChangeDelegateDataProvider(com.renvotra.daterangepicker.model.DataProvider DelegateDataProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDayDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.checkedDayDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and get their own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.daterangepicker.ui.day.DayViewDelegate Delegate = mDelegate;
        java.lang.String delegateLabel = null;
        com.renvotra.daterangepicker.model.DataProvider delegateDataProvider = null;
        // These defaults apply when the delegate or provider is null: both selection images become
        // INVISIBLE, the label is unchecked, text and drawables stay null and the text colour
        // stays 0.
        boolean delegateHasEndSelection = false;
        boolean delegateHasStartSelection = false;
        boolean delegateIsChecked = false;
        android.graphics.drawable.Drawable delegateDataProviderSelectedDayDrawable = null;
        int delegateTextColor = 0;
        int labelViewAndroidColorTransparentColorWhiteDelegateTextColor = 0;
        android.graphics.drawable.Drawable delegateDataProviderCheckedDayDrawable = null;
        int DelegateHasStartSelectionViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable delegateIsCheckedDataProviderCheckedDayDrawableAndroidColorTransparent = null;
        int DelegateHasEndSelectionViewVISIBLEViewINVISIBLE = 0;

        // 0x3ff covers the ten bits set from outside, 0x1 through 0x200. Higher bits are set only
        // in this local copy, to record which branch a condition took.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x205 matches a full invalidation, a new delegate or a hasStartSelection change.
                if ((dirtyFlags & 0x205L) != 0) {
                    if (Delegate != null) {
                        // read delegate.hasStartSelection
                        delegateHasStartSelection = Delegate.getHasStartSelection();
                    }
                    if(delegateHasStartSelection) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read delegate.hasStartSelection ? View.VISIBLE : View.INVISIBLE
                    DelegateHasStartSelectionViewVISIBLEViewINVISIBLE = ((delegateHasStartSelection) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x363 gathers every input whose result depends on isChecked: the delegate,
                // dataProvider, isChecked, textColor (0x40) and checkedDayDrawable (0x100).
                if ((dirtyFlags & 0x363L) != 0) {
                    if (Delegate != null) {
                        // read delegate.isChecked
                        delegateIsChecked = Delegate.getIsChecked();
                    }
                    // When the background must be recomputed, 0x2000 (checked) later causes
                    // checkedDayDrawable to be read, and 0x1000 (unchecked) skips that read
                    // because the background becomes null.
                    if ((dirtyFlags & 0x323L) != 0) {
                        if(delegateIsChecked) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // For the text colour, 0x10000 (unchecked) later causes textColor to be read,
                    // and 0x20000 (checked) skips that read because white is used. For example,
                    // isChecked turning false sets 0x20, which matches 0x261, so 0x10000 is set
                    // and textColor is read and applied.
                    if ((dirtyFlags & 0x261L) != 0) {
                        if(delegateIsChecked) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (Delegate != null) {
                        // read delegate.hasEndSelection
                        delegateHasEndSelection = Delegate.getHasEndSelection();
                    }
                    if(delegateHasEndSelection) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read delegate.hasEndSelection ? View.VISIBLE : View.INVISIBLE
                    DelegateHasEndSelectionViewVISIBLEViewINVISIBLE = ((delegateHasEndSelection) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (Delegate != null) {
                        // read delegate.label
                        delegateLabel = Delegate.getLabel();
                    }
                }
                // 0x283 covers delegate, dataProvider and selectedDayDrawable changes. The
                // provider is re-registered in slot 1 on each pass, so drawable changes keep
                // reaching onChangeDelegateDataProvider even after the delegate returns a
                // different provider.
                if ((dirtyFlags & 0x283L) != 0) {
                        if (Delegate != null) {
                            // read delegate.dataProvider
                            delegateDataProvider = Delegate.getDataProvider();
                        }
                        updateRegistration(1, delegateDataProvider);
                        if (delegateDataProvider != null) {
                            // read delegate.dataProvider.selectedDayDrawable
                            delegateDataProviderSelectedDayDrawable = delegateDataProvider.getSelectedDayDrawable();
                        }
                }
        }
        // Reached only when the label is unchecked and its colour is being recomputed, so
        // textColor is never read for a checked day.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (Delegate != null) {
                // read delegate.textColor
                delegateTextColor = Delegate.getTextColor();
            }
        }
        // The provider is read again here because the earlier read is guarded by 0x283, which may
        // not have matched. Registering the same object again keeps its existing listener.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (Delegate != null) {
                // read delegate.dataProvider
                delegateDataProvider = Delegate.getDataProvider();
            }
            updateRegistration(1, delegateDataProvider);
            if (delegateDataProvider != null) {
                // read delegate.dataProvider.checkedDayDrawable
                delegateDataProviderCheckedDayDrawable = delegateDataProvider.getCheckedDayDrawable();
            }
        }
        // With isChecked false the background is set to null, even when a checked drawable exists.
        if ((dirtyFlags & 0x323L) != 0) {
            // read delegate.isChecked ? delegate.dataProvider.checkedDayDrawable : null
            delegateIsCheckedDataProviderCheckedDayDrawableAndroidColorTransparent = ((delegateIsChecked) ? (delegateDataProviderCheckedDayDrawable) : (null));
        }
        // A checked label uses the white colour resource. An unchecked label uses the delegate's
        // textColor, which stays 0 (fully transparent) when there is no delegate.
        if ((dirtyFlags & 0x261L) != 0) {
            if(delegateIsChecked) {
                    // read @color/white
                    labelViewAndroidColorTransparentColorWhiteDelegateTextColor = getColorFromResource(labelView, R.color.white);
            }
            else {
                    labelViewAndroidColorTransparentColorWhiteDelegateTextColor = delegateTextColor;
            }
        }
        if ((dirtyFlags & 0x261L) != 0) {
            this.labelView.setTextColor(labelViewAndroidColorTransparentColorWhiteDelegateTextColor);
        }
        if ((dirtyFlags & 0x323L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelView, delegateIsCheckedDataProviderCheckedDayDrawableAndroidColorTransparent);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.labelView.setChecked(delegateIsChecked);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, delegateLabel);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            // Both selection images show the same selectedDayDrawable, and the visibility writes
            // below decide which ones appear. With hasStartSelection true and hasEndSelection
            // false, only selectionStartView is VISIBLE, and selectionEndView is INVISIBLE but
            // keeps its space in the layout.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionEndView, delegateDataProviderSelectedDayDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionStartView, delegateDataProviderSelectedDayDrawable);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.selectionEndView.setVisibility(DelegateHasEndSelectionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.selectionStartView.setVisibility(DelegateHasStartSelectionViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
