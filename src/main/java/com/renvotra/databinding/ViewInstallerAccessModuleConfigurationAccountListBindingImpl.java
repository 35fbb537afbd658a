/*
 * Binds the account-list layout, which has four account rows and an add button. Up to four account
 * delegates are taken from the list delegate and pushed into four included row bindings. Rows two
 * to four are hidden according to visibleItems, and the translated add button is shown when hasAdd
 * is true; clicking it calls onAddClick. All changes go through mDirtyFlags: setDelegate and the
 * onChange handlers set bits under the object lock, and executeBindings snapshots and clears them.
 * It then recomputes only the expressions whose masks intersect those bits and finally flushes the
 * included bindings.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that the add button's click lands in
 * _internalCallbackOnClick.
 */
public class ViewInstallerAccessModuleConfigurationAccountListBindingImpl extends ViewInstallerAccessModuleConfigurationAccountListBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: indices 0 to 5 are this layout's own views, and 6 to 9 are
        // the included account layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The account layout included inside container view 1 is stored at binding slot 6; the
        // next three calls repeat this for containers 2, 3 and 4 at slots 7, 8 and 9.
        sIncludes.setIncludes(1, 
            new String[] {"view_installer_access_module_configuration_account"},
            new int[] {6},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_account});
        sIncludes.setIncludes(2, 
            new String[] {"view_installer_access_module_configuration_account"},
            new int[] {7},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_account});
        sIncludes.setIncludes(3, 
            new String[] {"view_installer_access_module_configuration_account"},
            new int[] {8},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_account});
        sIncludes.setIncludes(4, 
            new String[] {"view_installer_access_module_configuration_account"},
            new int[] {9},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_account});
        // No views are looked up by id; every bound view is reached through the tagged indices
        // mapped above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the first row; executeBindings never changes its visibility, so the first row
     * stays as the layout declares it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row binding inside mboundView1; it receives accountList element 0.
     */
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding mboundView11;
    /**
     * Container of the second row, made VISIBLE only when visibleItems is at least 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row binding inside mboundView2; it receives accountList element 1.
     */
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding mboundView21;
    /**
     * Container of the third row, made VISIBLE only when visibleItems is at least 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Row binding inside mboundView3; it receives accountList element 2.
     */
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding mboundView31;
    /**
     * Container of the fourth row, made VISIBLE only when visibleItems is at least 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Row binding inside mboundView4; it receives accountList element 3.
     */
    @NonNull
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding mboundView41;
    /**
     * Add button: its text and click listener are set on a full invalidation, and its visibility
     * follows hasAdd.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewInstallerAccessModuleConfigurationAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-entry array using the include
        // table, so bindings[6] to bindings[9] already hold the row bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 to 3 watch four list elements and 4 watches the delegate,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate views during mapping; clearing them frees each
        // view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding) bindings[6];
        // Registers the row binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // one-time button text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, yet every mask tested in executeBindings includes 0x100, so
                // this forces a full recompute.
                mDirtyFlags = 0x100L;
        }
        // The row bindings are invalidated too, because their views must refresh alongside this
        // layout's.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock, then each row in turn; any
            // pending work in one of them makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            // Id 99 is the delegate; any other id returns false, so the caller knows this layout
            // has no such variable.
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate Delegate) {
        // Slot 4 stops listening to the previous delegate and starts listening to this one, so
        // later changes arrive through onFieldChange case 4.
        updateRegistration(4, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Flag 4 is part of every mask that reads the delegate, so a new delegate re-reads the
            // list, the row visibility and the add button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        // Only schedules executeBindings; the views are updated on the next binding pass, not
        // inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner, so any LiveData they observe follows the same lifecycle as
        // this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, not by element index: slot 0 is element 1, 1 is element
        // 3, 2 is element 0, 3 is element 2, and 4 is the list delegate.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateAccountList1((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateAccountList3((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateAccountList0((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateAccountList2((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate) object, fieldId);
            case 4 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate) object, fieldId);
        }
        // Returning false for an unknown slot leaves the binding unchanged and schedules nothing.
        return false;
    }
    private boolean onChangeDelegateAccountList1(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate DelegateAccountList1, int fieldId) {
        // Field id 0 means the whole object changed; flag 0 then makes executeBindings re-read
        // element 1 and push it to the second row, while other field ids return false and trigger
        // nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateAccountList3(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate DelegateAccountList3, int fieldId) {
        // Same pattern for element 3: flag 1 refreshes the fourth row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateAccountList0(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate DelegateAccountList0, int fieldId) {
        // Same pattern for element 0: flag 2 refreshes the first row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateAccountList2(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate DelegateAccountList2, int fieldId) {
        // Same pattern for element 2: flag 3 refreshes the third row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate Delegate, int fieldId) {
        // 0: _all, 3: accountList, 661: visibleItems, 166: hasAdd
        if (fieldId == 0) {
            // A whole-object change sets flag 4, which every delegate-derived mask includes, so
            // everything shown is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    // A new accountList sets flag 5; masks 0x131 to 0x138 include it, so all four
                    // elements are fetched again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 661) {
            synchronized(this) {
                    // A visibleItems change sets flag 6, which only mask 0x150 includes, so only
                    // the row visibility is recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    // A hasAdd change sets flag 7, which only mask 0x190 includes, so only the add
                    // button's visibility changes.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other delegate properties do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by another thread after this point stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the delegate is null: a count of 0, no add button and null row
        // delegates, which hides rows two to four and the button.
        int androidxDatabindingViewDataBindingSafeUnboxVisibleItems = 0;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegateAccountList3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasAdd = false;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegateAccountList2 = null;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegateAccountList0 = null;
        java.util.ArrayList<com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate> delegateAccountList = null;
        int delegateVisibleItems4ViewVisibleViewGone = 0;
        int delegateVisibleItems3ViewVisibleViewGone = 0;
        int delegateVisibleItems2ViewVisibleViewGone = 0;
        int delegateHasAddViewVisibleViewGone = 0;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate delegateAccountList1 = null;
        boolean delegateVisibleItems1 = false;
        boolean delegateVisibleItems2 = false;
        boolean delegateHasAdd = false;
        boolean delegateVisibleItems3 = false;

        // Mask 0x1ff covers flags 0 to 8, meaning any data change or a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x13f covers flags 0 to 5 plus 8, so the list is read again whenever the
            // delegate, the list or any watched element changed.
            if ((dirtyFlags & 0x13fL) != 0) {
                    if (delegate != null) {
                        // read delegate.accountList
                        delegateAccountList = delegate.getAccountList();
                    }


                    if ((dirtyFlags & 0x131L) != 0) {
                            // getFromList returns null for an index past the end, so with a
                            // two-account list the third and fourth rows receive null.
                            if (delegateAccountList != null) {
                                // read delegate.accountList.get(1)
                                delegateAccountList1 = getFromList(delegateAccountList, 1);
                            }
                        // Moves slot 0's listener to whatever object is now at index 1 and drops
                        // the one previously watched; null just removes the listener.
                        updateRegistration(0, delegateAccountList1);
                    }
                    if ((dirtyFlags & 0x132L) != 0) {
                            if (delegateAccountList != null) {
                                // read delegate.accountList.get(3)
                                delegateAccountList3 = getFromList(delegateAccountList, 3);
                            }
                        updateRegistration(1, delegateAccountList3);
                    }
                    if ((dirtyFlags & 0x134L) != 0) {
                            if (delegateAccountList != null) {
                                // read delegate.accountList.get(0)
                                delegateAccountList0 = getFromList(delegateAccountList, 0);
                            }
                        updateRegistration(2, delegateAccountList0);
                    }
                    if ((dirtyFlags & 0x138L) != 0) {
                            if (delegateAccountList != null) {
                                // read delegate.accountList.get(2)
                                delegateAccountList2 = getFromList(delegateAccountList, 2);
                            }
                        updateRegistration(3, delegateAccountList2);
                    }
            }
            // Example: with visibleItems = 3, the >= 2 and >= 3 tests are true and the >= 4 test
            // (kept in delegateVisibleItems1) is false, so rows two and three are VISIBLE and row
            // four is GONE.
            if ((dirtyFlags & 0x150L) != 0) {


                    if (delegate != null) {
                        // read delegate.visibleItems
                        androidxDatabindingViewDataBindingSafeUnboxVisibleItems = delegate.getVisibleItems();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems)
                    androidxDatabindingViewDataBindingSafeUnboxVisibleItems = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVisibleItems);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 2
                    delegateVisibleItems2 = (androidxDatabindingViewDataBindingSafeUnboxVisibleItems) >= (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 3
                    delegateVisibleItems3 = (androidxDatabindingViewDataBindingSafeUnboxVisibleItems) >= (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 4
                    delegateVisibleItems1 = (androidxDatabindingViewDataBindingSafeUnboxVisibleItems) >= (4);
                if((dirtyFlags & 0x150L) != 0) {
                    if(delegateVisibleItems1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x150L) != 0) {
                    if(delegateVisibleItems3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x150L) != 0) {
                    if(delegateVisibleItems2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 4 ? View.VISIBLE : View.GONE
                    delegateVisibleItems4ViewVisibleViewGone = delegateVisibleItems1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 3 ? View.VISIBLE : View.GONE
                    delegateVisibleItems3ViewVisibleViewGone = delegateVisibleItems3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 2 ? View.VISIBLE : View.GONE
                    delegateVisibleItems2ViewVisibleViewGone = delegateVisibleItems2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x190 covers the delegate, hasAdd or a full invalidation; with a null delegate
            // hasAdd stays false and the button is GONE.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (delegate != null) {
                        // read delegate.hasAdd
                        delegateHasAdd = delegate.getHasAdd();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.hasAdd)
                    androidxDatabindingViewDataBindingSafeUnboxHasAdd = androidx.databinding.ViewDataBinding.safeUnbox(delegateHasAdd);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasAdd) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.hasAdd) ? View.VISIBLE : View.GONE
                    delegateHasAddViewVisibleViewGone = androidxDatabindingViewDataBindingSafeUnboxHasAdd ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Each block writes a different view, so the order of these blocks does not matter; each
        // runs only when its own mask matches.
        if ((dirtyFlags & 0x134L) != 0) {

            this.mboundView11.setDelegate(delegateAccountList0);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // GONE rather than INVISIBLE, so hidden rows take up no space in the list.
            this.mboundView2.setVisibility(delegateVisibleItems2ViewVisibleViewGone);
            this.mboundView3.setVisibility(delegateVisibleItems3ViewVisibleViewGone);
            this.mboundView4.setVisibility(delegateVisibleItems4ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            // The second row receives element 1 whenever the delegate, the list or that element
            // changed.
            this.mboundView21.setDelegate(delegateAccountList1);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            // The third row receives element 2 under mask 0x138.
            this.mboundView31.setDelegate(delegateAccountList2);
        }
        if ((dirtyFlags & 0x132L) != 0) {

            // The fourth row receives element 3 under mask 0x132.
            this.mboundView41.setDelegate(delegateAccountList3);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The label is fetched through TranslationManager, and neither it nor the listener
            // depends on observed data, so both are applied only under flag 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.plus_add));
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Written after the label so the button's visibility reflects the latest hasAdd even
            // on a full pass.
            this.mboundView5.setVisibility(delegateHasAddViewVisibleViewGone);
        }
        // The rows run their pending bindings after new delegates were pushed above, so each
        // renders the delegate just set in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // mDelegate was copied into a local first, so a concurrent setDelegate(null) cannot clear
        // it between this check and the call; with no delegate the click does nothing.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.accountList.get(1)
        flag 1 (0x2L): delegate.accountList.get(3)
        flag 2 (0x4L): delegate.accountList.get(0)
        flag 3 (0x8L): delegate.accountList.get(2)
        flag 4 (0x10L): delegate
        flag 5 (0x20L): delegate.accountList
        flag 6 (0x40L): delegate.visibleItems
        flag 7 (0x80L): delegate.hasAdd
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 3 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 3 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 4 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.visibleItems) >= 4 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.hasAdd) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(delegate.hasAdd) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
