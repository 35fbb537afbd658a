/*
 * Binds the premium promotion view: it sets two translated labels and routes clicks on the
 * discover button to the listener passed to setOnClick. No object is observed, so the only dirty
 * bits are 0x1 for a new listener and 0x2 for a full refresh. executeBindings wraps the listener
 * in a reused OnClickListenerImpl before installing it.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewDoorbellConfigPremiumPromotionBindingImpl extends ViewDoorbellConfigPremiumPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image is listed by id so that mapBindings puts it at index 4 of the bindings array,
        // even though nothing is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewDoorbellConfigPremiumPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 3 are the labels, 2 is the discover button and 4 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellConfigPremiumPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.discoverBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClick
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the observed-object count passed to the superclass is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl oOnClickAndroidViewViewOnClickListenerImpl = null;
        android.view.View.OnClickListener OnClick = mOnClick;

        // 0x3 covers both a new listener and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves the wrapper reference null, so null is set on discoverBtn
                // and any earlier listener is removed.
                if (OnClick != null) {
                    // read (onClick)::null
                    oOnClickAndroidViewViewOnClickListenerImpl = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(OnClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.discoverBtn.setOnClickListener(oOnClickAndroidViewViewOnClickListenerImpl);
        }
        // Bit 0x2 comes only from invalidateAll, so the labels are set on the first pass and on
        // later full refreshes, never when only the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, TranslationManager.getString(R.string.get_unlimited_recordings));
            TextViewBindingAdapter.setText(this.mboundView3, TranslationManager.getString(R.string.discover));
        }
    }
    /**
     * One wrapper instance is kept per binding and repointed by setValue, so changing the listener
     * does not allocate a new object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the button is cleared rather than given a
            // wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener currently wrapped.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
