/*
 * Turns the state of a TimeZoneDelegate into the look of the menu's save button: its alpha,
 * background drawable, enabled state, text and text color. setDelegate and the delegate's own
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then reapplies only the properties whose bits are set.
 * Observable slot 0 holds the delegate registration, and onChangeDelegate maps each changed
 * property id to its bit.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.TimeZoneDelegate;

public class ViewTimeZoneMenuBindingImpl extends ViewTimeZoneMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout, slot 0. It has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a replaced or wholly changed delegate; 0x2, 0x4, 0x8 and 0x10 mark one
     * delegate property each; 0x20 marks a full invalidation. The field starts with all bits set
     * until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ViewTimeZoneMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the save button at 1. The id table is null, so both views
        // are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTimeZoneMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, used by updateRegistration(0, ...) for the delegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views once they are mapped.
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, but every mask in executeBindings includes 0x20. A full
                // invalidation therefore refreshes every button property, including the translated
                // text, which no other bit triggers.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 99, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 99 is the generated binding id of the "delegate" variable
        if (99 == variableId) {
            setDelegate((TimeZoneDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable TimeZoneDelegate Delegate) {
        // Moves the slot-0 listener from the previous delegate to this one, so that later property
        // changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new delegate refreshes alpha, background,
            // enabled state and text color, but not the text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 99 changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; a change on any other slot is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((TimeZoneDelegate) object, fieldId);
        }
        return false;
    }
    // maps generated property ids of the delegate to dirty flag bits
    private boolean onChangeDelegate(TimeZoneDelegate Delegate, int fieldId) {
        // Field id 0 marks the whole delegate as changed and sets the same bit as setDelegate.
        // Each other listed id sets one bit, and an unknown id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 622) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 621) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float delegateToolbarAlpha = 0f;
        com.renvotra.databinding.delegates.TimeZoneDelegate delegate = mDelegate;
        int delegateToolBarBgColor = 0;
        boolean delegateEnableSaveBtn = false;
        android.content.res.ColorStateList delegateTo_androidColorPrimaryGoldDrawableA = null;
        android.graphics.drawable.Drawable boundViewCJava_langIntAndroidGraphicsDrawableDrawableTrueIntDelegateGetToolBarBgColorAndroidColorPrimaryGoldTrue = null;
        int delegateToolBarTextColor = 0;

        // 0x3f is the union of all six bits. The reads below fill locals, and the setters after
        // this block test the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask pairs one property bit with 0x1 and 0x20. For example, field id 622
                // sets 0x2, which matches 0x23 but not 0x25, 0x29 or 0x31, so only the alpha is
                // read and applied.
                if (((dirtyFlags & 0x29L) != 0) && delegate != null) {
                    // read delegate.enableSaveBtn
                    delegateEnableSaveBtn = delegate.getEnableSaveBtn();
                }

                if (((dirtyFlags & 0x23L) != 0) && delegate != null) {
                    // read delegate.toolbarAlpha
                    delegateToolbarAlpha = delegate.getToolbarAlpha();
                }

                // The delegate's value is used as a drawable resource id and resolved with the
                // root view's context.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (delegate != null) {
                        // read delegate.toolBarBgColor
                        delegateToolBarBgColor = delegate.getToolBarBgColor();
                    }
                    // read ContextCompat.getDrawable(getRoot().getContext(),delegate.toolBarBgColor)
                    boundViewCJava_langIntAndroidGraphicsDrawableDrawableTrueIntDelegateGetToolBarBgColorAndroidColorPrimaryGoldTrue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateToolBarBgColor);
                }

                // Likewise, the text color value is resolved as a color state list resource id.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (delegate != null) {
                        // read delegate.toolBarTextColor
                        delegateToolBarTextColor = delegate.getToolBarTextColor();
                    }
                    // read ContextCompat.getColorStateList(getRoot().getContext(), delegate.toolBarTextColor)
                    delegateTo_androidColorPrimaryGoldDrawableA = androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), delegateToolBarTextColor);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // View.setAlpha needs API 11 or higher; on older builds the alpha is left unchanged.
            if (getBuildSdkInt() >= 11) {
                this.saveBtn.setAlpha(delegateToolbarAlpha);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveBtn, boundViewCJava_langIntAndroidGraphicsDrawableDrawableTrueIntDelegateGetToolBarBgColorAndroidColorPrimaryGoldTrue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.saveBtn.setEnabled(delegateEnableSaveBtn);
        }
        // Only a full invalidation sets 0x20, so the label is set at construction and after later
        // invalidateAll calls, never on delegate changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.layout_save));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.saveBtn.setTextColor(delegateTo_androidColorPrimaryGoldDrawableA);
        }
    }
}
