/*
 * Shows one zone's labels and bypass check box from a ZoneBypassListItemDelegate, writes the box's
 * state back to that delegate, and routes the two text buttons to ZoneBypassDialogViewModel. The
 * delegate is observed through slot 0, so any property change on it sets bit 0x1. Setting the
 * delegate sets 0x4, setting the view model sets 0x2, and invalidateAll sets 0x8. executeBindings
 * refreshes the five delegate-driven values on 0x1, 0x4 or 0x8, and attaches the listeners only on
 * 0x8.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the dialog_zone_bypass layout: the zone and area labels and the bypass check box follow
 * ZoneBypassListItemDelegate (the box writes back), and the two buttons call the view model.
 */
public class DialogZoneBypassBindingImpl extends DialogZoneBypassBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are matched by id for the base class's fields; nothing is bound to
        // them.
        sViewsWithIds.put(com.renvotra.R.id.mid_guide, 6);
        sViewsWithIds.put(com.renvotra.R.id.zone_container, 7);
        sViewsWithIds.put(com.renvotra.R.id.trouble_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.getIsBypassChecked
            //         is delegate.setIsBypassChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate delegate = mDelegate;
            if ((delegate) != (null)) {
                delegate.setIsBypassChecked(callbackArg_0);
            }
        }
    };

    public DialogZoneBypassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root, the bound views at 1 to 5 and 9, and the id-matched views
        // at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogZoneBypassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the delegate. The base constructor assigns zoneLabel and
        // areaLabel from slots 1 and 2, so their tags are cleared below, after super.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoneLabel.setTag(null);
        this.areaLabel.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select onCloseBtnClick and onSaveBtnClick in
        // _internalCallbackOnClick.
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every block in executeBindings, because mask 0xd includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 and 99 are the ids routed to the two setters; any other id returns false, telling
        // the caller it was not taken.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, because the view model is read only at
            // click time, so replacing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate Delegate) {
        // Moves observation from the old delegate to the new one before storing it; passing null
        // just stops observing.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the delegate, whatever its fieldId, marks every delegate-driven
        // value dirty; returning true requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass, such as the delegate
            // reacting to a write-back, gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel viewModel = mViewModel;
        com.renvotra.gold.dataBinding.delegates.ZoneBypassListItemDelegate delegate = mDelegate;
        // 0xd = 0x1 | 0x4 | 0x8. With no delegate, both labels become null, the box and
        // mboundView9 are hidden, and the box is unchecked.
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String value0 = null;
            if ((delegate) != (null)) {
                value0 = delegate.getZoneLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneLabel, value0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String value1 = null;
            if ((delegate) != (null)) {
                value1 = delegate.getAreaLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaLabel, value1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            boolean value2 = false;
            if ((delegate) != (null)) {
                value2 = delegate.getShowBypass();
            }
            // GONE rather than INVISIBLE, so the hidden box takes no layout space.
            this.mboundView3.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            boolean value3 = false;
            if ((delegate) != (null)) {
                // getShowBypass is read again for mboundView9, so that view shows and hides
                // together with the check box.
                value3 = delegate.getShowBypass();
            }
            this.mboundView9.setVisibility(value3 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            boolean mboundView3Value = false;
            if ((delegate) != (null)) {
                mboundView3Value = delegate.getIsBypassChecked();
            }
            // The adapter leaves the box alone when it already shows this value, so echoing a
            // value the user just set does not trigger the write-back again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, mboundView3Value);
        }
        // On the first pass this block runs after setChecked above, so the starting value is put
        // on the box before the write-back listener exists and is not sent back to the delegate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // The null means no plain check listener; only the write-back listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel viewModel = mViewModel;
                // A click while no view model is set is ignored; the same holds for case 2.
                if ((viewModel) != (null)) {
                    viewModel.onCloseBtnClick();
                }
                break;
            }
            case 2: {
                com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSaveBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
