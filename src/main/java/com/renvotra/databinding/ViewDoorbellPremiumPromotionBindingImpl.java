/*
 * Binds the doorbell premium promotion layout. It looks up the layout's views once, fills six text
 * views with translated strings, and wires a close container and a discover container to click
 * listeners supplied from outside. Each of the three setters stores its value, sets its own dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the object lock
 * and touches only the views whose inputs changed, so the texts are reset only on a full
 * invalidation.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewDoorbellPremiumPromotionBindingImpl extends ViewDoorbellPremiumPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views are found by id rather than by binding tag and go into slots 9 to 12,
        // after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bell_img, 9);
        sViewsWithIds.put(R.id.record_img, 10);
        sViewsWithIds.put(R.id.cloud_img, 11);
        sViewsWithIds.put(R.id.insurance_img, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout discoverContainer;
    @NonNull
    private final android.widget.TextView discoverText;
    @NonNull
    private final android.widget.FrameLayout closeContainer;
    private OnClickListenerImpl discoverClickListener;
    private OnClickListenerImpl1 closeClickListener;

    public ViewDoorbellPremiumPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12; mapBindings walks the view tree once and puts
        // every view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellPremiumPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the super constructor, and each element
        // is cast to a concrete view type, so a view of another type in that slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags on the bound views, and then tagging the root through
        // setRootTag, lets the binding be found again from its root view.
        this.cloudText.setTag(null);
        this.insuranceSubText.setTag(null);
        this.insuranceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discoverContainer = (android.widget.FrameLayout) bindings[6];
        this.discoverContainer.setTag(null);
        this.discoverText = (android.widget.TextView) bindings[7];
        this.discoverText.setTag(null);
        this.closeContainer = (android.widget.FrameLayout) bindings[8];
        this.closeContainer.setTag(null);
        this.recordText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This call comes last so that every view field is assigned before the first bind pass is
        // requested.
        invalidateAll();
    }

    /**
     * It replaces the flags with bit 0x8 rather than OR-ing it in; every mask tested in
     * executeBindings contains 0x8, so the next pass rewrites all texts, the close visibility and
     * both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * It routes a value by numeric id to the setter that fires the same id, and an unknown id
     * returns false and stores nothing. A value of the wrong type throws ClassCastException, and
     * null for id 60 throws NullPointerException when it is unboxed for setCanClose.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setCanClose((Boolean) variable);
        }
        else if (387 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (388 == variableId) {
            setOnDiscoverClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the close flag; requestRebind schedules executeBindings instead of binding at
     * once.
     */
    @Override
    public void setCanClose(boolean canClose) {
        this.mCanClose = canClose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the close listener; a null listener is allowed and clears the close
     * container's listener on the next pass.
     */
    @Override
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener onCloseClick) {
        this.mOnCloseClick = onCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setOnDiscoverClick(@Nullable android.view.View.OnClickListener onDiscoverClick) {
        this.mOnDiscoverClick = onDiscoverClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }

    /**
     * It returns false because the super constructor was given a local field count of 0, so no
     * fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for a later pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canClose = mCanClose;
        android.view.View.OnClickListener onCloseClick = mOnCloseClick;
        android.view.View.OnClickListener onDiscoverClick = mOnDiscoverClick;
        int canCloseViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onCloseClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener onDiscoverClickAndroidViewViewOnClickListenerNull = null;

        // Mask 0x9 is the close-flag bit or the full-refresh bit. For example, after
        // setCanClose(false) only 0x1 is set, so closeContainer becomes GONE while the texts,
        // which need 0x8, stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(canClose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read canClose ? View.VISIBLE : View.GONE
            canCloseViewVISIBLEViewGONE = ((canClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A non-null listener goes into one stub that is created on first use and kept across
        // passes; a null listener yields null.
        if ((dirtyFlags & 0xaL) != 0) {
            onCloseClickAndroidViewViewOnClickListenerNull = ((onCloseClick != null) ? (((closeClickListener == null) ? (closeClickListener = new OnClickListenerImpl1()) : closeClickListener).setValue(onCloseClick)) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            onDiscoverClickAndroidViewViewOnClickListenerNull = ((onDiscoverClick != null) ? (((discoverClickListener == null) ? (discoverClickListener = new OnClickListenerImpl()) : discoverClickListener).setValue(onDiscoverClick)) : null);
        }
        // The texts depend on no variable, so they are set only on a full refresh, each through
        // TranslationManager.getString.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cloudText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.days_recordings_history));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceSubText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.valid_for_the_first_days));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.anti_theft_insurance));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoverText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.discover));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.record_save_and_share));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.renvotra.gold.Managers.TranslationManager.getString(R.string.protect_your_site));
        }
        // Each property is applied under the same mask that computed its value in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.discoverContainer.setOnClickListener(onDiscoverClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.closeContainer.setVisibility(canCloseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeContainer.setOnClickListener(onCloseClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the result go straight to setOnClickListener;
         * otherwise it returns the same stub instance.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // This forwards to the current value, which executeBindings has set to a non-null
                // listener before it installs the stub.
                this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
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
