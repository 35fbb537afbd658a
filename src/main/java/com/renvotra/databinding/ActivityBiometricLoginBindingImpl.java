/*
 * Fills the biometric lock screen's views and sets its two captions from translated strings. The
 * constructor maps the inflated views into a six-slot array, passes them to the parent and clears
 * their binding tags. It then calls invalidateAll, which marks bit 0x1 dirty and asks for a
 * rebind. executeBindings later takes the flags under the lock, clears them and, when 0x1 is set,
 * writes the lock title and subtitle through TranslationManager. There are no variables and no
 * observed fields, so after construction only invalidateAll sets a flag.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ActivityBiometricLoginBindingImpl extends ActivityBiometricLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 come from view ids, and slots 0 to 2 hold the root, the lock title and the
        // subtitle, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid_guide, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.biometric_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBiometricLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBiometricLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.lockTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block means an invalidateAll during
        // the rebind sets a fresh flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.blue_eye_locked));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.unlock_with_biometric));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
