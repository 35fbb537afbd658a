/*
 * Keeps five views of a connection bar in step with one ConnectionBarDelegate by way of a bit mask
 * of pending changes. setDelegate sets one bit, any property change that the delegate reports
 * through its registration as local field 0 sets another, and invalidateAll sets a third; each
 * then schedules a rebind. executeBindings takes the mask and clears it under the lock. When any
 * of the three bits is set, it reads every getter of the delegate again and pushes the values into
 * the views. With no delegate, every icon and the site name are hidden and the text is cleared.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view_connection_type layout to ConnectionBarDelegate: the PCS, IP or offline icon
 * of the current connection, and the site name when the delegate shows it.
 */
public class ViewConnectionTypeBindingImpl extends ViewConnectionTypeBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners

    public ViewConnectionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by binding tag, from the root in slot 0 to the site
        // name text in slot 4. No included layouts and no id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConnectionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot in which setDelegate registers the
        // delegate.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Overwriting any bits already set loses nothing,
                // because the 0x7 mask in executeBindings treats all three bits alike.
                mDirtyFlags = 0x4L;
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
        // 99 is the same id that setDelegate reports to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ConnectionBarDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ConnectionBarDelegate Delegate) {
        // Registering the delegate as local field 0 moves the property-change listener from any
        // previous delegate to this one, so the delegate's later changes reach onFieldChange.
        // Passing null only drops the listener.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the delegate sets bit 0x1 without looking at fieldId, so the next
        // pass refreshes every view. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it under the lock means a change that arrives while the
            // views are being set raises a new bit, and so a new pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mDelegate once keeps a whole pass on one delegate, even if setDelegate runs
        // meanwhile.
        com.renvotra.databinding.delegates.ConnectionBarDelegate delegate = mDelegate;
        // Each of the three bits leads here: 0x1 from the delegate, 0x2 from setDelegate and 0x4
        // from invalidateAll. true maps to VISIBLE and false to GONE, so a hidden icon takes no
        // space.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value0 = false;
            if ((delegate) != (null)) {
                value0 = delegate.getIsPcs();
            }
            this.mboundView1.setVisibility(value0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value1 = false;
            if ((delegate) != (null)) {
                value1 = delegate.getIsIp();
            }
            this.mboundView2.setVisibility(value1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value2 = false;
            if ((delegate) != (null)) {
                value2 = delegate.getIsOffLine();
            }
            this.mboundView3.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String value3 = null;
            if ((delegate) != (null)) {
                value3 = delegate.getSiteName();
            }
            // A null site name empties the text, and the adapter skips the call when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            boolean value4 = false;
            if ((delegate) != (null)) {
                value4 = delegate.getShowSiteName();
            }
            // The site name view is shown only when getShowSiteName is true, whatever name was
            // set.
            this.mboundView4.setVisibility(value4 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
