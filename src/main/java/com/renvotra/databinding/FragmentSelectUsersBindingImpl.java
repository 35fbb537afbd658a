/*
 * Drives the select-users views from a SelectUserDelegate. isSelectedAll sets the checkbox's
 * checked state, and a true isSelectedAllActive disables it. A tap on the select-all container
 * calls delegate.onClick through a listener built once in the constructor. The view model is only
 * stored. Dirty bits are 0x1 for delegate replaced or fully changed, 0x4 for isSelectedAll, 0x8
 * for isSelectedAllActive, and 0x10 for a full invalidation, which alone also sets the label text
 * and the click listener. View ids come from the imported R, while the label string uses
 * com.renvotra.R.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.insitegoldv2.R;

public class FragmentSelectUsersBindingImpl extends FragmentSelectUsersBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mainList is found by its id at index 4, which sets the array size of 5.
        sViewsWithIds.put(R.id.mainList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback231;

    public FragmentSelectUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the checkbox, 4 the list and 1 the select-all container.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAllContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both the 0x19 and 0x15 masks and in the label branch, so a full
                // invalidation redoes every update.
                mDirtyFlags = 0x10L;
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
        // viewModel
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel) variable);
        }
        // delegate
        else if (99 == variableId) {
            // 99 is the id paired with delegate and 660 the one paired with viewModel; any other
            // id returns false.
            setDelegate((com.renvotra.databinding.delegates.SelectUserDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel ViewModel) {
        // This sets no dirty bit and requests no rebind, and nothing in this class reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SelectUserDelegate Delegate) {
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
                return onChangeDelegate((com.renvotra.databinding.delegates.SelectUserDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SelectUserDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isSelectedAll
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isSelectedAllActive
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.SelectUserDelegate delegate = mDelegate;
        boolean delegateIsSelectedAllActiveBooleanFalse = false;
        boolean delegateIsSelectedAllActive = false;
        boolean delegateIsSelectedAll = false;

        // 0x19 joins the delegate bit, the isSelectedAllActive bit and the full-invalidation bit.
        if ((dirtyFlags & 0x19L) != 0) {

                if (delegate != null) {
                    // read delegate.isSelectedAllActive
                    delegateIsSelectedAllActive = delegate.getIsSelectedAllActive();
                }

                // read !delegate.isSelectedAllActive
                delegateIsSelectedAllActiveBooleanFalse = !delegateIsSelectedAllActive;
        }
        // 0x15 joins the delegate bit, the isSelectedAll bit and the full-invalidation bit; with a
        // null delegate the checkbox is unchecked.
        if ((dirtyFlags & 0x15L) != 0) {

                if (delegate != null) {
                    // read delegate.isSelectedAll
                    delegateIsSelectedAll = delegate.getIsSelectedAll();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, delegateIsSelectedAll);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.checkBox.setEnabled(delegateIsSelectedAllActiveBooleanFalse);
        }
        // The label and click listener are set only on a full invalidation. Swapping the delegate
        // needs no new listener, because the callback reads mDelegate when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.select_all));
            this.selectAllContainer.setOnClickListener(mCallback231);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delegate
        com.renvotra.databinding.delegates.SelectUserDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;

        // The delegate is read at click time, so the click goes to whichever delegate is current;
        // with none set, the click does nothing.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {

            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
