/*
 * Pushes the ten inputs of ViewSiteDetailItemBinding into a row of views: start and end images,
 * title and value texts, a divider view and a clickable root. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes
 * the collected bits, derives visibilities, colour and click state, and writes only to the views
 * whose inputs changed. No input is observed, so only the setters and invalidateAll mark work to
 * do.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSiteDetailItemBindingImpl extends ViewSiteDetailItemBinding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone.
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
     * The divider at binding slot 5, shown or hidden by showDivider.
     */
    @NonNull
    private final android.view.View mboundView5;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewSiteDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the start image, 2 the title, 3 the value, 4 the end image
        // and 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewSiteDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.endImg.setTag(null);
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // The binding is registered on its root view, then a full first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-rebind bit, and every mask in executeBindings contains it (for
            // example 0x401 for the colour and 0x640 for the click state), so one full pass
            // rewrites every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed every dirty bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value to its setter by the same numeric id the setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (651 == variableId) {
            setValueTextColor((java.lang.Integer) variable);
        } else if (143 == variableId) {
            setEndIcon((android.graphics.drawable.Drawable) variable);
        } else if (496 == variableId) {
            setShowEndIcon((java.lang.Boolean) variable);
        } else if (567 == variableId) {
            setStartIcon((android.graphics.drawable.Drawable) variable);
        } else if (649 == variableId) {
            setValue((java.lang.String) variable);
        } else if (491 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        } else if (70 == variableId) {
            setClickable((java.lang.Boolean) variable);
        } else if (617 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (525 == variableId) {
            setShowStartIcon((java.lang.Boolean) variable);
        } else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter bits: valueTextColor 0x1, endIcon 0x2, showEndIcon 0x4, startIcon 0x8, value 0x10,
     * showDivider 0x20, clickable 0x40, title 0x80, showStartIcon 0x100 and onClick 0x200. Each
     * bit is tested in executeBindings together with 0x400.
     */
    @Override
    public void setValueTextColor(@Nullable java.lang.Integer ValueTextColor) {
        this.mValueTextColor = ValueTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(651);
        super.requestRebind();
    }

    @Override
    public void setEndIcon(@Nullable android.graphics.drawable.Drawable EndIcon) {
        this.mEndIcon = EndIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setShowEndIcon(@Nullable java.lang.Boolean ShowEndIcon) {
        this.mShowEndIcon = ShowEndIcon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }

    @Override
    public void setStartIcon(@Nullable android.graphics.drawable.Drawable StartIcon) {
        this.mStartIcon = StartIcon;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    /**
     * Shares the 0x640 mask with setOnClick, so changing either input re-applies the listener and
     * the clickable state together.
     */
    @Override
    public void setClickable(@Nullable java.lang.Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }

    @Override
    public void setShowStartIcon(@Nullable java.lang.Boolean ShowStartIcon) {
        this.mShowStartIcon = ShowStartIcon;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    /**
     * If the listener is null, executeBindings leaves onClickListener null and the root loses its
     * listener on the next pass.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass sets bits for the next pass instead of having them erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer valueTextColor = mValueTextColor;
        android.graphics.drawable.Drawable endIcon = mEndIcon;
        java.lang.Boolean showEndIcon = mShowEndIcon;
        android.graphics.drawable.Drawable startIcon = mStartIcon;
        java.lang.String value = mValue;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Boolean clickable = mClickable;
        java.lang.String title = mTitle;
        OnClickListenerImpl onClickListener = null;
        java.lang.Boolean showStartIcon = mShowStartIcon;
        android.view.View.OnClickListener onClick = mOnClick;
        int valueTextColorJavaLangObjectNull = 0;
        java.lang.Boolean showEndIconJavaLangObjectNull = false;
        int valueShowEndIconViewGONEViewVISIBLE = 0;
        boolean clickableBoolean = false;
        java.lang.Boolean showDividerJavaLangObjectNull = false;
        int valueShowDividerViewGONEViewVISIBLE = 0;
        java.lang.Boolean showStartIconJavaLangObjectNull = false;
        int valueShowStartIconViewGONEViewVISIBLE = 0;

        // Example: setValueTextColor(null) sets 0x1. safeUnbox gives 0, and setTextColor(0)
        // applies the ARGB value 0, which is fully transparent.
        if ((dirtyFlags & 0x401L) != 0) {


            // read safeUnbox(valueTextColor)
            valueTextColorJavaLangObjectNull = ViewDataBinding.safeUnbox(valueTextColor);
        }
        // Example: if showEndIcon is null or FALSE, the end image gets GONE and takes no layout
        // space; TRUE gives VISIBLE.
        if ((dirtyFlags & 0x404L) != 0) {


            // read safeUnbox(showEndIcon)
            showEndIconJavaLangObjectNull = ViewDataBinding.safeUnbox(showEndIcon);
            if ((dirtyFlags & 0x404L) != 0) {
                if (showEndIconJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read safeUnbox(showEndIcon) ? View.VISIBLE : View.GONE
            valueShowEndIconViewGONEViewVISIBLE = ((showEndIconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the divider: null counts as false and hides it with GONE.
        if ((dirtyFlags & 0x420L) != 0) {


            // read safeUnbox(showDivider)
            showDividerJavaLangObjectNull = ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x420L) != 0) {
                if (showDividerJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read safeUnbox(showDivider) ? View.VISIBLE : View.GONE
            valueShowDividerViewGONEViewVISIBLE = ((showDividerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // clickable is unboxed (null becomes false) in the same branch that prepares the listener,
        // because both feed one adapter call.
        if ((dirtyFlags & 0x640L) != 0) {


            // read safeUnbox(clickable)
            clickableBoolean = ViewDataBinding.safeUnbox(clickable);
            if (onClick != null) {


                // The wrapper is created once and reused; setValue only retargets it.
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
            }
        }
        // Start icon visibility follows the same null-as-false rule under its own bit 0x100.
        if ((dirtyFlags & 0x500L) != 0) {


            // read safeUnbox(showStartIcon)
            showStartIconJavaLangObjectNull = ViewDataBinding.safeUnbox(showStartIcon);
            if ((dirtyFlags & 0x500L) != 0) {
                if (showStartIconJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read safeUnbox(showStartIcon) ? View.VISIBLE : View.GONE
            valueShowStartIconViewGONEViewVISIBLE = ((showStartIconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Drawable and visibility have separate bits, so toggling an icon's visibility does not
        // pass its drawable to the setImageDrawable adapter again.
        if ((dirtyFlags & 0x402L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.endImg, endIcon);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.endImg.setVisibility(valueShowEndIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.itemImg, startIcon);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.itemImg.setVisibility(valueShowStartIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then the clickable flag. With
            // clickable false the root is not clickable, even when a listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, onClickListener, clickableBoolean);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView5.setVisibility(valueShowDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.value.setTextColor(valueTextColorJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the listener last given to setValue. setValue returns null for a null
     * target, but the caller here checks onClick for null first.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
