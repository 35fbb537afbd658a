/*
 * Keeps a Zone Bypass row's switch and the delegate's isBypassChecked value in two-way sync.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the lock and applies just the affected
 * view updates. Changes flow back through the switch's inverse listener and through a click on the
 * row, and both write to the delegate rather than to the view.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.generated.callback.OnClickListener;

public class ViewZoneBypassListItemBindingImpl extends ViewZoneBypassListItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Runs when the user flips the switch: copies the switch's new checked state into the
     * delegate, and does nothing while no delegate is set.
     */
    private androidx.databinding.InverseBindingListener switchBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.isBypassChecked
            boolean isBypassCheckedDelegate = switchBtn.isChecked();
            // delegate
            com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {
                delegate.setIsBypassChecked(isBypassCheckedDelegate);
            }
        }
    };

    public ViewZoneBypassListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the root, indices 0 to 2 in the bindings array, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewZoneBypassListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed slot, slot 0, which setDelegate registers the delegate
        // in.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings performs the one-time setup as well as the
        // switch update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone passes both the setup
                // check and the 0x7 check in executeBindings, so every binding is reapplied.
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
        // Returns false for any id other than 99, so callers can tell the variable was not handled
        // here.
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate Delegate) {
        // Moves the observer in slot 0 from any previous delegate to this one, so property changes
        // from the new delegate reach onFieldChange.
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
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate Delegate, int fieldId) {
        // 0: any property of the delegate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 232: delegate.isBypassChecked
        else if (fieldId == 232) {
            // Only property 232 is tracked individually; any other id returns false and requests
            // no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during this pass trigger another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBypassChecked = false;
        com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate delegate = mDelegate;

        // Any of the three flags needs the current value; for example setDelegate sets 0x1, 0x1 &
        // 0x7 is nonzero, and the delegate is read again. With a null delegate the switch is set
        // to unchecked.
        if ((dirtyFlags & 0x7L) != 0) {



                if (delegate != null) {
                    // read delegate.isBypassChecked
                    isBypassChecked = delegate.getIsBypassChecked();
                }
        }
        // Setup runs only when 0x4 is set, which only invalidateAll does; a setDelegate pass (0x1)
        // skips it, and the listeners attached here stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.bypass_zone));
            // No plain change listener is passed, only the inverse listener that writes the switch
            // state back to the delegate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBtnandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, isBypassChecked);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // A tap anywhere on the row flips the delegate's value; the switch follows once the
        // delegate reports the change through slot 0.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.setIsBypassChecked(!delegate.getIsBypassChecked());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isBypassChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
