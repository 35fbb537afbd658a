/*
 * Keeps a language row in step with its PanelLanguageItemDelegate. setDelegate stores and observes
 * the delegate, and property changes from the delegate set bits in mDirtyFlags. executeBindings
 * then reads only the getters whose bits are set and writes the checkbox state, the language text
 * and the divider visibility. Bit 0x1 (new delegate) and bit 0x10 (full refresh) touch every view,
 * while 0x2, 0x4 and 0x8 each touch one view. mDirtyFlags is always accessed under the object's
 * lock, and a rebind is requested after each change.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.databinding.delegates.PanelLanguageItemDelegate;

public class ViewItemPanelLanguageBindingImpl extends ViewItemPanelLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewItemPanelLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, then the checkbox, name and divider at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPanelLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        // The tags used to locate each view are cleared once the view is held in a field.
        this.langCheckbox.setTag(null);
        this.langName.setTag(null);
        this.ringtoneItemView.setTag(null);
        this.sortDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is included in all three view masks, so the
                // next pass rewrites every view. It also replaces the all-ones value the field
                // starts with.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id of the "delegate" variable
        if (99 == variableId) {
            // A value of another type fails here with ClassCastException. Passing null clears the
            // delegate.
            setDelegate((PanelLanguageItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable PanelLanguageItemDelegate Delegate) {
        // Slot 0 moves observation to the new delegate, so its property changes reach
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new delegate, including null, refreshes all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((PanelLanguageItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(PanelLanguageItemDelegate Delegate, int fieldId) {
        // fieldId 0 sets the same bit as replacing the delegate, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the delegate is null: the checkbox is unchecked, the text is
        // null, and the divider is GONE because showDivider stays false.
        int sortDividerVisibility = 0;
        boolean delegateGetShowDivider = false;
        boolean delegateGetIsSelected = false;
        String delegateGetLanguage = null;
        PanelLanguageItemDelegate delegate = mDelegate;

        // 0x1f is the union of every bit that onChangeDelegate and invalidateAll can set, so the
        // getters are only read when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 combines 0x10, 0x2 and 0x1: a full refresh, the selection property, or a new
            // delegate.
            if ((dirtyFlags & 0x13L) != 0) {
                if (delegate != null) {
                    // read delegate.getIsSelected
                    delegateGetIsSelected = delegate.getIsSelected();
                }
            }
            // Example: only property 491 fired, so dirtyFlags is 0x8. Since 0x8 & 0x19 is nonzero,
            // getShowDivider is read and the divider becomes VISIBLE or GONE. The 0x13 and 0x15
            // blocks are skipped.
            if((dirtyFlags & 0x19L) != 0) {
                if (delegate != null) {
                    // read delegate.getShowDivider
                    delegateGetShowDivider = delegate.getShowDivider();
                }
                if(delegateGetShowDivider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read delegate.getShowDivider ? View.VISIBLE : View.GONE
                sortDividerVisibility = ((delegateGetShowDivider) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (delegate != null) {
                    // read delegate.getLanguage
                    delegateGetLanguage = delegate.getLanguage();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // just recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.langCheckbox, delegateGetIsSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.langName, delegateGetLanguage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.sortDivider.setVisibility(sortDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
