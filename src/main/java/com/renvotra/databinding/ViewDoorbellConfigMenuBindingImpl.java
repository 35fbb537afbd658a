/*
 * Binds the save button of a doorbell configuration menu to an observable delegate that supplies
 * the button's alpha, background, enabled state and text color. setDelegate registers the delegate
 * in observer slot 0, onChangeDelegate turns each property change into a dirty bit, and
 * executeBindings reads and applies only the dirty properties. The button label comes from
 * TranslationManager and is written only on a full refresh (bit 0x40). The view model is stored
 * but neither observed nor read here.
 */
package com.renvotra.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;

public class ViewDoorbellConfigMenuBindingImpl extends ViewDoorbellConfigMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDoorbellConfigMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the save
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellConfigMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the delegate, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Sets only bit 0x40, so the first pass writes every attribute, including the translated
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 660 and 99 are the viewModel and delegate ids, as the comments mark; any other id
        // returns false.
        boolean variableSet = true;
        // viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel) variable);
        }
        // delegate
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel ViewModel) {
        // Only stores the view model. No observer is registered, no dirty bit is set and no rebind
        // is requested, so a change here does not alter the views by itself.
        this.mViewModel = ViewModel;
    }
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Registers the delegate in observer slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps delegate property ids to bits: 0x1 for the whole object, 0x4 for toolbarAlpha, 0x8 for
     * toolBarBgColor, 0x10 for saveBtnEnable and 0x20 for toolBarTextColor. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // whole delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.toolbarAlpha
        else if (fieldId == 622) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.toolBarBgColor
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.saveBtnEnable
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.toolBarTextColor
        else if (fieldId == 621) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made during this pass
        // mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float delegateToolbarAlpha = 0f;
        ColorStateList delegateToolBarTextColor = null;
        Drawable delegateToolBarBgColor = null;
        boolean delegateSaveBtnEnable = false;
        // With a null delegate, alpha stays 0 and the button stays disabled.
        DoorBellConfigurationDelegate delegate = mDelegate;

        // 0x7d joins every mask below: 0x45 for alpha, 0x49 for background, 0x51 for enabled and
        // 0x61 for text color, each being the property bit plus 0x1 and 0x40. For example, a
        // toolBarTextColor change sets 0x20, and 0x20 & 0x61 is non-zero while its AND with each
        // other mask is zero, so only the text color is reread and reapplied.
        if ((dirtyFlags & 0x7dL) != 0) {

                if ((dirtyFlags & 0x45L) != 0) {
                        if (delegate != null) {
                            // read delegate.toolbarAlpha
                            delegateToolbarAlpha = delegate.getToolbarAlpha();
                        }
                }

                if ((dirtyFlags & 0x51L) != 0) {
                        if (delegate != null) {
                            // read delegate.saveBtnEnable
                            delegateSaveBtnEnable = delegate.getSaveBtnEnable();
                        }
                }

                // toolBarBgColor is a drawable resource id; it is resolved through the root view's
                // context and then set as the button background.
                if ((dirtyFlags & 0x49L) != 0) {
                        int toolBarBgColorRes = 0;
                        if (delegate != null) {
                            // read delegate.toolBarBgColor
                            toolBarBgColorRes = delegate.getToolBarBgColor();
                        }

                        // read ContextCompat.getDrawable(getRoot().getContext(), delegate.toolBarBgColor)
                        delegateToolBarBgColor = ContextCompat.getDrawable(getRoot().getContext(), toolBarBgColorRes);
                }

                // toolBarTextColor is a color state list resource id, so the text color can follow
                // the button's state.
                if ((dirtyFlags & 0x61L) != 0) {
                        int toolBarTextColorRes = 0;
                        if (delegate != null) {
                            // read delegate.toolBarTextColor
                            toolBarTextColorRes = delegate.getToolBarTextColor();
                        }

                        // read ContextCompat.getColorStateList(getRoot().getContext(), delegate.toolBarTextColor)
                        delegateToolBarTextColor = ContextCompat.getColorStateList(getRoot().getContext(), toolBarTextColorRes);
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // View.setAlpha exists only from API 11, so the alpha is skipped on older platforms.
            if (getBuildSdkInt() >= 11) {

                this.saveBtn.setAlpha(delegateToolbarAlpha);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapter.setBackground(this.saveBtn, delegateToolBarBgColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.saveBtn.setEnabled(delegateSaveBtnEnable);
        }
        // Only invalidateAll sets 0x40, so the translated label is fetched once per full refresh,
        // never on delegate changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.saveBtn, TranslationManager.getString(R.string.layout_save));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.saveBtn.setTextColor(delegateToolBarTextColor);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
