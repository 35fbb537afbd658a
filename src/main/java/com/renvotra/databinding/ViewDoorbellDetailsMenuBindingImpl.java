/*
 * Binds a layout whose root is a ConstraintLayout holding one TextView, the save button, to a
 * DoorBellConfigurationDelegate, copying the delegate's alpha, enabled state, background and text
 * color onto that button. Setters and delegate property callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits under the object lock, clears them, and
 * pushes only the values whose bits were set. The button label is looked up through
 * TranslationManager and is applied only on a full invalidation.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.gold.Managers.TranslationManager;

public class ViewDoorbellDetailsMenuBindingImpl extends ViewDoorbellDetailsMenuBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewDoorbellDetailsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots; the private constructor reads slot 0 as the root
        // layout and slot 1 as the TextView that becomes saveBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellDetailsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; slot 0 is the one setDelegate registers
        // the delegate in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the views during mapping are cleared once the views are captured,
        // and setRootTag stores this binding on the root so that a later bind on the same view can
        // find it.
        this.rootLayout.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit, so
        // the first executeBindings applies every attribute, including the translated label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 has no source property. Every mask tested in executeBindings (0x7d,
                // 0x45, 0x49, 0x51, 0x61) contains it, so this one bit forces every button
                // attribute to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter or change callback until the
            // next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is also the id setDelegate passes to notifyPropertyChanged. Any id other than 660 or
        // 99 changes nothing and returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mViewModel = ViewModel;
    }
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Moves the change listener in local slot 0 from the previous delegate to the new one, so
        // the new delegate's property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 means the whole delegate was replaced. It is in all four attribute masks, so
            // alpha, enabled state, background and text color are all read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here; a change from any other slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // Each property id maps to one bit: _all to 0x1, 622 to 0x4, 620 to 0x8, 458 to 0x10 and
        // 621 to 0x20. In executeBindings these bits are paired with alpha (0x45), background
        // (0x49), enabled (0x51) and text color (0x61). Returning true reports that a rebind is
        // needed; unknown ids return false.
        if (fieldId == com.renvotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 622) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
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
        synchronized(this) {
            // The bits are copied and reset inside one lock. A change that lands while the rest of
            // this method runs sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float alpha = 0f;
        com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;
        boolean saveBtnEnable = false;
        android.graphics.drawable.Drawable textview4androidBackgroundDelegateToolBarBgColorDrawableViewGet = null;
        android.content.res.ColorStateList textviewandroidTextColorAndroidColorStateListDelegateToolBarTextColorContextViewGetContext = null;

        // 0x7d is the union of the four attribute masks below; bit 0x2 is in none of them.
        if ((dirtyFlags & 0x7dL) != 0) {
            int toolBarBgColor = 0;
            int toolBarTextColor = 0;

            // Example: a change to property 622 sets only 0x4. Then 0x4 & 0x45 is nonzero, so
            // alpha is read again, while 0x4 & 0x49, 0x51 and 0x61 are all zero, so the other
            // three reads are skipped.
            if ((dirtyFlags & 0x45L) != 0) {
                if (delegate != null) {
                    // delegate.toolbarAlpha
                    alpha = delegate.getToolbarAlpha();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (delegate != null) {
                    // delegate.saveBtnEnable
                    saveBtnEnable = delegate.getSaveBtnEnable();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // The int from the delegate is used as a drawable resource id and resolved against
                // the root view's context. With a null delegate the id stays 0 and is still passed
                // on.
                if (delegate != null) {
                    // delegate.toolBarBgColor
                    toolBarBgColor = delegate.getToolBarBgColor();
                }
                // read androidx.core.content.ContextCompat.getDrawable(this.saveBtn.getContext(), delegate.toolBarBgColor)
                textview4androidBackgroundDelegateToolBarBgColorDrawableViewGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), toolBarBgColor);
            }
            // As with the background, the delegate's int is treated as a color resource id and
            // turned into a ColorStateList.
            if ((dirtyFlags & 0x61L) != 0) {
                if (delegate != null) {
                    // delegate.toolBarTextColor
                    toolBarTextColor = delegate.getToolBarTextColor();
                }
                // read androidx.core.content.ContextCompat.getColorStateList(this.saveBtn.getContext(), delegate.toolBarTextColor)
                textviewandroidTextColorAndroidColorStateListDelegateToolBarTextColorContextViewGetContext = androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), toolBarTextColor);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The alpha is only applied when the build SDK is 11 or higher.
            if(getBuildSdkInt() >= 11) {

                this.saveBtn.setAlpha(alpha);
            }
        }
        // Each view update below uses the same mask as the matching read above, so a value is only
        // written to the button when it was actually read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveBtn, textview4androidBackgroundDelegateToolBarBgColorDrawableViewGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.saveBtn.setEnabled(saveBtnEnable);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The label is tied only to the full-invalidation bit, so it is translated and set
            // during construction or invalidateAll, never because the delegate changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, TranslationManager.getString(com.renvotra.R.string.layout_save));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.saveBtn.setTextColor(textviewandroidTextColorAndroidColorStateListDelegateToolBarTextColorContextViewGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): delegate.toolbarAlpha
        flag 3 (0x8L): delegate.toolBarBgColor
        flag 4 (0x10L): delegate.saveBtnEnable
        flag 5 (0x20L): delegate.toolBarTextColor
        flag 6 (0x40L): null
    flag mapping end*/
}
