/*
 * Passes the unboxed startTimer value to BindingAdaptersKt.startChronometer for the recordTime
 * chronometer. There are no observable fields, so only setStartTimer and invalidateAll mark work;
 * executeBindings takes and clears the dirty bits and calls the adapter whenever either bit is
 * set.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class AppbarLogoCallDarkBindingImpl extends AppbarLogoCallDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the chronometer take slots 0 and 1 through their binding tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(com.renvotra.R.id.toolbarSubTitle, 4);
    }

    public AppbarLogoCallDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppbarLogoCallDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.appbarLayout.setTag(null);
        this.recordTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass
                // always calls the adapter.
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
        // 568 is the id setStartTimer notifies with; other ids return false.
        if (568 == variableId) {
            setStartTimer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartTimer(@Nullable java.lang.Boolean StartTimer) {
        this.mStartTimer = StartTimer;
        synchronized(this) {
            // 0x1 alone is enough to reach the adapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean startTimer = mStartTimer;
        boolean startTimerSafeUnboxStartTimer = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(startTimer)
                startTimerSafeUnboxStartTimer = androidx.databinding.ViewDataBinding.safeUnbox(startTimer);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass with a dirty bit set, even when the value has not changed.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.startChronometer(this.recordTime, startTimerSafeUnboxStartTimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTimer
        flag 1 (0x2L): null
    flag mapping end*/
}
