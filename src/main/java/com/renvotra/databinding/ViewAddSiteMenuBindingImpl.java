/*
 * Drives the add-site menu's save button from an observable EditSiteDelegate. The button's alpha,
 * background drawable, enabled state and text color follow four delegate properties, and its label
 * comes from TranslationManager. setDelegate registers the delegate in observer slot 0, and its
 * property callbacks land in onChangeDelegate, which maps each property id to one dirty bit.
 * executeBindings then reads and applies only the attributes whose bits are set. Bit 0x20, set by
 * invalidateAll, forces all of them.
 */
package com.renvotra.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.EditSiteDelegate;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewAddSiteMenuBindingImpl extends ViewAddSiteMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings fills slots 0 and 1 from the bound root and
        // button alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewAddSiteMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAddSiteMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, which setDelegate uses for the delegate.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that sets the button label again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((EditSiteDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable EditSiteDelegate Delegate) {
        // Registering before storing moves the change listener from any previous delegate to the
        // new one. Callbacks from an old delegate then stop marking this binding dirty.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every attribute mask. A new delegate therefore refreshes alpha,
            // background, enabled state and text color, but not the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((EditSiteDelegate) object, fieldId);
        }
        return false;
    }
    // maps the delegate's changed property ids to dirty flag bits
    private boolean onChangeDelegate(EditSiteDelegate Delegate, int fieldId) {
        // Field id 0 is a change to the whole delegate, and ids 456 to 459 each set one bit. As
        // the masks in executeBindings show, 0x2 feeds alpha, 0x4 background, 0x8 enabled state
        // and 0x10 text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 459) {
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
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float delegateSaveBtnAlpha = 0.0f;
        EditSiteDelegate delegate = mDelegate;
        ColorStateList delegateSaveBtnTextResourceInt = null;
        Drawable delegateSaveBtnBgResourceInt = null;
        boolean delegateSaveBtnEnable = false;
        int delegateSaveBtnTextColor = 0;
        int delegateSaveBtnBg = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1 | 0x10 | 0x20: a new delegate, property 459, or a full refresh. The
            // delegate supplies a color resource id, which is resolved here to a ColorStateList
            // against the root's context.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read delegate.saveBtnTextColor
                    delegateSaveBtnTextColor = delegate != null ? delegate.getSaveBtnTextColor() : 0;
                    // read ContextCompat.getColorStateList(getRoot().getContext(), delegate.saveBtnTextColor)
                    delegateSaveBtnTextResourceInt = ContextCompat.getColorStateList(getRoot().getContext(), delegateSaveBtnTextColor);
            }
            // 0x25 is 0x1 | 0x4 | 0x20. The delegate's value is a drawable resource id, resolved
            // here against the root's context.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read delegate.saveBtnBg
                    delegateSaveBtnBg = delegate != null ? delegate.getSaveBtnBg() : 0;
                    // read ContextCompat.getDrawable(getRoot().getContext(), delegate.saveBtnBg)
                    delegateSaveBtnBgResourceInt = ContextCompat.getDrawable(getRoot().getContext(), delegateSaveBtnBg);
            }
            // 0x29 is 0x1 | 0x8 | 0x20. Without a delegate, the value stays false and the button
            // is disabled.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (delegate != null) {
                        // read delegate.saveBtnEnable
                        delegateSaveBtnEnable = delegate.getSaveBtnEnable();
                    }
            }
            // 0x23 is 0x1 | 0x2 | 0x20. Without a delegate, alpha stays 0f, which is fully
            // transparent.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (delegate != null) {
                        // read delegate.saveBtnAlpha
                        delegateSaveBtnAlpha = delegate.getSaveBtnAlpha();
                    }
            }
        }
        // Only attributes whose bits are set are written. For example, a change to property 457
        // sets just 0x4, so only the background is rebuilt and applied, while alpha, enabled state
        // and text color stay as they are.
        if ((dirtyFlags & 0x23L) != 0) {

            // View.setAlpha exists from API 11 on, so older builds skip this call.
            if (getBuildSdkInt() >= 11) {

                this.saveBtn.setAlpha(delegateSaveBtnAlpha);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapter.setBackground(this.saveBtn, delegateSaveBtnBgResourceInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.saveBtn.setEnabled(delegateSaveBtnEnable);
        }
        // The label is read once per full refresh and is not tied to any delegate property.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setText(this.saveBtn, TranslationManager.getString(R.string.layout_save));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.saveBtn.setTextColor(delegateSaveBtnTextResourceInt);
        }
    }
    // bits of bindings waiting to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
