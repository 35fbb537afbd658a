/*
 * Binds one dates list item: two text views show the day name and the day number, and two image
 * views are shown or made invisible from the highlight and selection flags. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose own bit, or the full-refresh bit 0x10, was set.
 * A null flag counts as false.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDoorbellRecordingListDatesListItemBindingImpl extends ViewDoorbellRecordingListDatesListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the tagged views in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView highlightView;

    public ViewDoorbellRecordingListDatesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 covers slots 0 to 4; highlightView in slot 4 is held in this class rather
        // than in the super class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellRecordingListDatesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.dayNameView.setTag(null);
        this.dayNumberView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.highlightView = (android.widget.ImageView) bindings[4];
        this.highlightView.setTag(null);
        this.selectionView.setTag(null);
        setRootTag(root);
        // This call comes last so that all view fields exist before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so the next pass rewrites
                // both texts and both visibilities.
                mDirtyFlags = 0x10L;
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

    /**
     * It routes by id to the setter that fires the same id, and unknown ids return false. A value
     * of the wrong type throws ClassCastException, while null is stored as it is, because all four
     * setters take object types.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (205 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (94 == variableId) {
            setDayNumber((String) variable);
        }
        else if (466 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (93 == variableId) {
            setDayName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for the highlight flag, 0x2 for the day number, 0x4 for the selection flag
     * and 0x8 for the day name.
     */
    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setDayNumber(@Nullable String dayNumber) {
        this.mDayNumber = dayNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }
    @Override
    public void setDayName(@Nullable String dayName) {
        this.mDayName = dayName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so it reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a setter that runs during the pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.String dayNumber = mDayNumber;
        java.lang.Boolean selected = mSelected;
        java.lang.String dayName = mDayName;
        int highlightedViewVISIBLEViewINVISIBLE = 0;
        boolean highlightedBoolean = false;
        int selectedViewVISIBLEViewINVISIBLE = 0;
        boolean selectedBoolean = false;

        // Mask 0x11 is the highlight bit or the full refresh. safeUnbox turns null into false, so
        // setHighlighted(null) sets 0x1, and the pass makes highlightView INVISIBLE, which unlike
        // GONE keeps its space in the layout.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(highlighted)
                highlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x11L) != 0) {
                if(highlightedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(highlighted) ? View.VISIBLE : View.INVISIBLE
                highlightedViewVISIBLEViewINVISIBLE = ((highlightedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The same rule applies to selection under mask 0x14; setSelected(true) sets 0x4, so
        // selectionView becomes VISIBLE while the texts and highlightView are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x14L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Each view is written under the mask of its own bit plus 0x10, so a change to the day
        // name alone, bit 0x8, updates only dayNameView.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNameView, dayName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumberView, dayNumber);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.highlightView.setVisibility(highlightedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.selectionView.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
