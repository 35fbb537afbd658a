/*
 * Fills a list row from one ButtonSheetDelegate: the text and text color of a TextView, an icon on
 * otherImg, the checked state of a checkbox, and whether the checkbox frame shows. Setting the
 * delegate, or a whole-object notification from it, marks bit 0x1, and the constructor's
 * invalidateAll sets 0x2. Either bit triggers one pass that re-reads all five delegate properties
 * and updates all five views together.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;

public class ViewButtonSheetListItemBindingImpl extends ViewButtonSheetListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 means the delegate changed and 0x2 means rebind everything. invalidateAll in the
     * constructor replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    public ViewButtonSheetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: 0 the container, 1 otherImg, 2 the label, 3 the checkbox
        // frame, and 4 the checkbox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewButtonSheetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.otherImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only ID 99 is handled, and any other ID returns false. A value that is not a
     * ButtonSheetDelegate throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ButtonSheetDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ButtonSheetDelegate Delegate) {
        // Registers for change notifications on the new delegate in observed slot 0, and
        // onFieldChange routes these to onChangeDelegate.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.ButtonSheetDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks the row dirty. Notifications for single
     * properties return false, and the views stay as they are until the next full change or
     * setDelegate.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ButtonSheetDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so bits set during the pass start
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer delegateIconGet = null;
        Drawable delegateIconDrawable = null;
        boolean delegateIsSelectedGet = false;
        boolean delegateShowRadioBtnGet = false;
        java.lang.Integer delegateTextColorGet = null;
        int delegateTextColorValue = 0;
        com.renvotra.databinding.delegates.ButtonSheetDelegate delegateGet = mDelegate;
        java.lang.String delegateTextGet = null;
        int delegateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read delegate
                    delegateGet = mDelegate;

                // With a null delegate these locals keep their defaults: null text and IDs, not
                // selected, and the radio button hidden.
                if (delegateGet != null) {
                    // read delegate.text
                    delegateTextGet = delegateGet.getText();
                    // read delegate.textColor
                    delegateTextColorGet = delegateGet.getTextColor();
                    // read delegate.isSelected
                    delegateIsSelectedGet = delegateGet.getIsSelected();
                    // read delegate.icon
                    delegateIconGet = delegateGet.getIcon();
                    // read delegate.showRadioBtn
                    delegateShowRadioBtnGet = delegateGet.getShowRadioBtn();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(delegateShowRadioBtnGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: showRadioBtn true gives VISIBLE, and false gives GONE, so the checkbox
                // frame takes no space.
                if(delegateShowRadioBtnGet) {
                    delegateVisibility = View.VISIBLE;
                } else {
                    delegateVisibility = View.GONE;
                }

            // safeUnbox turns the boxed resource IDs into ints, with null becoming 0. The color
            // and drawable are then looked up in the root view's context.
            delegateTextColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(delegateTextColorGet));
            delegateIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(delegateIconGet));
        }
        // This uses the same mask as the reads, so views are written only when fresh values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setVisibility(delegateVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, delegateIsSelectedGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateTextGet);
            this.mboundView2.setTextColor(delegateTextColorValue);
            BindingAdaptersKt.setImageDrawable(this.otherImg, delegateIconDrawable);
        }
    }
}
