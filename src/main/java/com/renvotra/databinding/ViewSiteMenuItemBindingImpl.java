/*
 * Pushes menu-row state (counter, badge colour, icon, divider, loader, title, click handler and
 * expire text) from fields of the parent binding onto the row's views. Most setters store their
 * value, OR one bit into mDirtyFlags under the object lock, notify the property change and request
 * a rebind. executeBindings later takes and clears those bits, derives visibilities and a badge
 * drawable, and writes only to views whose bit or the full-refresh bit 0x200 is set. The
 * constructor captures eight views from the inflated root and calls invalidateAll, so the first
 * pass writes every view. Clicks go through one reusable OnClickListenerImpl wrapper.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSiteMenuItemBindingImpl extends ViewSiteMenuItemBinding {

    /**
     * No included layouts and no id lookup table are passed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;

    public ViewSiteMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, indices 1 and 3 are the two ImageViews handed to the
        // parent constructor, and 2, 4, 5, 6 and 7 fill the private view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSiteMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view has its tag reset to null once it has been captured in a field.
        this.arrowImg.setTag(null);
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Runs last so the full-refresh bit is set only after every view field is assigned; the
        // first executeBindings then writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so on
                // its own it makes every block run and any earlier property bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether one property or the full refresh, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id to the matching setter, casting the value (a wrong
        // type throws ClassCastException); an unknown id changes nothing and returns false so the
        // caller learns this layout has no such variable.
        if (79 == variableId) {
            setCounter((java.lang.String) variable);
        }
        else if (519 == variableId) {
            setShowRedBadge((java.lang.Boolean) variable);
        }
        else if (501 == variableId) {
            setShowIcon((java.lang.Boolean) variable);
        }
        else if (208 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (491 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (506 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (152 == variableId) {
            setExpireText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounter(@Nullable java.lang.String Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            // Bit 0x1 marks the counter; the lock keeps this OR from racing with executeBindings
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setShowRedBadge(@Nullable java.lang.Boolean ShowRedBadge) {
        this.mShowRedBadge = ShowRedBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }
    @Override
    public void setShowIcon(@Nullable java.lang.Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setExpireText(@Nullable java.lang.String ExpireText) {
        this.mExpireText = ExpireText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a setter that runs mid-pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every block of this pass works from the same
        // values even if a setter runs meanwhile.
        java.lang.String counter = mCounter;
        java.lang.Boolean showRedBadge = mShowRedBadge;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String expireText = mExpireText;
        int counterVisibilityViewGONEViewVISIBLE = 0;
        boolean counterJavaLangStringLength0 = false;
        int counterJavaLangStringNull2 = 0;
        android.graphics.drawable.Drawable rootShowRedBadgeBadgeRed = null;
        int showDividerViewGONEViewVISIBLE = 0;
        boolean showLoaderJavaLangBooleanFalse = false;
        int showLoaderViewGONEViewVISIBLE = 0;
        boolean showLoaderJavaLangBooleanTrue = false;
        int showLoaderViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListenerNull = null;
        int expireTextVisibilityViewGONEViewVISIBLE = 0;
        boolean expireTextJavaLangStringLength0 = false;
        int expireTextJavaLangStringNull2 = 0;

        // Mask 0x201 is the counter bit or full refresh. The counter is shown only when non-empty:
        // "5" has length 1 > 0 and gives VISIBLE, while null (length left at 0) and "" both give
        // GONE.
        if ((dirtyFlags & 0x201L) != 0) {

                if (counter != null) {
                    // read counter.length()
                    counterJavaLangStringNull2 = counter.length();
                }


                // read (counter.length()) > (0)
                counterJavaLangStringLength0 = (counterJavaLangStringNull2) > (0);
            if((dirtyFlags & 0x201L) != 0) {
                if(counterJavaLangStringLength0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (counter.length()) > (0) ? View.VISIBLE : View.GONE
                counterVisibilityViewGONEViewVISIBLE = ((counterJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox treats a null showRedBadge as false, so null gives the green badge; the
        // drawable is loaded with mboundView6's context and later becomes that view's background.
        if ((dirtyFlags & 0x202L) != 0) {

            if((dirtyFlags & 0x202L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showRedBadge)) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read ((showRedBadge)) ? (R.drawable.ic_red_badge) : (R.drawable.ic_green_badge)
                rootShowRedBadgeBadgeRed = ((androidx.databinding.ViewDataBinding.safeUnbox(showRedBadge)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_red_badge)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_green_badge)));
        }
        // true gives a VISIBLE divider; false or null (unboxed as false) gives GONE.
        if ((dirtyFlags & 0x210L) != 0) {

                if (androidx.databinding.ViewDataBinding.safeUnbox(showDivider)) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // read (showDivider) ? (View.VISIBLE) : (View.GONE)
                showDividerViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(showDivider)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One flag drives three views: true hides the arrow, shows the progress bar and disables
        // the root; false or null shows the arrow, hides the bar and enables the root.
        if ((dirtyFlags & 0x220L) != 0) {

                // read showLoader
                showLoaderJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);

                if((dirtyFlags & 0x220L) != 0) {
                if((showLoaderJavaLangBooleanFalse)) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                }

                // read (showLoader) ? (View.GONE) : (View.VISIBLE)
                showLoaderViewGONEViewVISIBLE = ((showLoaderJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (showLoader) ? (View.VISIBLE) : (View.GONE)
                showLoaderViewVISIBLEViewGONE = ((showLoaderJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(showLoader)
                showLoaderJavaLangBooleanTrue = !showLoaderJavaLangBooleanFalse;
        }
        // With a null onClick the local stays null and the root's listener is set to null;
        // otherwise the shared wrapper is pointed at the new listener.
        if ((dirtyFlags & 0x280L) != 0) {

                if (onClick != null) {
                    // read onClick
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself here because onClick is known to be
                    // non-null.
                    onClickAndroidViewViewOnClickListenerNull = mOnClickListenerImpl.setValue(onClick);
                }
        }
        // Same length rule as the counter: "3d" gives VISIBLE, null or "" give GONE, and the text
        // itself is written in either case.
        if ((dirtyFlags & 0x300L) != 0) {

                if (expireText != null) {
                    // read expireText.length()
                    expireTextJavaLangStringNull2 = expireText.length();
                }


                // read (expireText.length()) > (0)
                expireTextJavaLangStringLength0 = (expireTextJavaLangStringNull2) > (0);
            if((dirtyFlags & 0x300L) != 0) {
                if(expireTextJavaLangStringLength0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (expireText.length()) > (0) ? (View.VISIBLE) : (View.GONE)
                expireTextVisibilityViewGONEViewVISIBLE = ((expireTextJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write phase: each block re-tests the mask of its compute block, so a view is touched
        // only when one of its inputs or the full-refresh bit changed.
        if ((dirtyFlags & 0x220L) != 0) {

            this.arrowImg.setVisibility(showLoaderViewGONEViewVISIBLE);
            this.mboundView0.setEnabled(showLoaderJavaLangBooleanTrue);
            this.mboundView4.setVisibility(showLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The icon is applied through the project's BindingAdaptersKt.setImageDrawable adapter
            // rather than a direct setter on itemImg.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.itemImg, icon);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setOnClickListener(onClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, expireText);
            this.mboundView5.setVisibility(expireTextVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // mboundView6 takes both the badge background here and the counter text below, under
            // separate masks, so either can change without rewriting the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, rootShowRedBadgeBadgeRed);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, counter);
            this.mboundView6.setVisibility(counterVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView7.setVisibility(showDividerViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    /**
     * Forwards clicks to a replaceable listener, so the root keeps the same listener object across
     * rebinds while the target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so the caller clears the root's listener instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
