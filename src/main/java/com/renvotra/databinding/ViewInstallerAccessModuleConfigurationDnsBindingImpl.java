/*
 * Binds the list root, dnsList, and four included copies of the DNS row layout to one
 * InstallerAccessModuleConfigurationDnsDelegate. The parent delegate supplies one row delegate for
 * each row. executeBindings reads each row delegate, registers to observe it, passes it to the
 * matching row binding, and then runs that row's pending bindings immediately. A click on a row's
 * root view goes through that row's click listener to _internalCallbackOnClick, which calls the
 * matching on...Click method of the parent delegate. The shared state is mDirtyFlags, guarded by
 * this binding's lock, plus mDelegate.
 */
package com.renvotra.databinding;

import android.view.View;

import com.renvotra.R;

/**
 * Implements the click Listener interface so the four row listeners can call back into this
 * binding with their source id.
 */
public class ViewInstallerAccessModuleConfigurationDnsBindingImpl extends ViewInstallerAccessModuleConfigurationDnsBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * There is one click listener per row. The constructor builds each with the id that
     * _internalCallbackOnClick switches on: 1 turn production, 2 turn development, 3 swan
     * production, 4 swan development.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. Slot 0 is the root, and slots 1 to 4 each hold one
        // included row. All four slots name the same row layout, so the rows differ only in which
        // binding field and which row delegate they receive.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_installer_access_module_configuration_dns_row", "view_installer_access_module_configuration_dns_row", "view_installer_access_module_configuration_dns_row", "view_installer_access_module_configuration_dns_row"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.view_installer_access_module_configuration_dns_row, R.layout.view_installer_access_module_configuration_dns_row, R.layout.view_installer_access_module_configuration_dns_row, R.layout.view_installer_access_module_configuration_dns_row});
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout dnsList;
    @androidx.annotation.NonNull
    private final ViewInstallerAccessModuleConfigurationDnsRowBinding turnProductionRow;
    @androidx.annotation.NonNull
    private final ViewInstallerAccessModuleConfigurationDnsRowBinding turnDevelopmentRow;
    @androidx.annotation.NonNull
    private final ViewInstallerAccessModuleConfigurationDnsRowBinding swanProductionRow;
    @androidx.annotation.NonNull
    private final ViewInstallerAccessModuleConfigurationDnsRowBinding swanDevelopmentRow;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewInstallerAccessModuleConfigurationDnsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns five entries, indexed by the slots
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewInstallerAccessModuleConfigurationDnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields. Ids 0 to 3 are the row delegates and id 4
        // is the parent delegate, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.turnProductionRow = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsRowBinding) bindings[1];
        // Each row binding is linked to this one, so a rebind the row requests is forwarded here.
        // The row's bindings are then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.turnProductionRow);
        this.dnsList = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate this view.
        this.dnsList.setTag(null);
        this.turnDevelopmentRow = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsRowBinding) bindings[2];
        setContainedBinding(this.turnDevelopmentRow);
        this.swanProductionRow = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsRowBinding) bindings[3];
        setContainedBinding(this.swanProductionRow);
        this.swanDevelopmentRow = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsRowBinding) bindings[4];
        setContainedBinding(this.swanDevelopmentRow);
        setRootTag(root);
        // listeners
        mCallback4 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the rows get no delegates and no click listeners until it
        // runs.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20. Every mask in executeBindings contains 0x20, so the next
     * pass re-reads all four row delegates and re-attaches the click listeners. Each row is
     * invalidated too, so its next executeBindingsOn redraws all of its views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        turnProductionRow.invalidateAll();
        turnDevelopmentRow.invalidateAll();
        swanProductionRow.invalidateAll();
        swanDevelopmentRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four rows has unapplied changes. The lock covers
     * only the read of mDirtyFlags; the row checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (turnProductionRow.hasPendingBindings()) {
            return true;
        }
        if (turnDevelopmentRow.hasPendingBindings()) {
            return true;
        }
        if (swanProductionRow.hasPendingBindings()) {
            return true;
        }
        if (swanDevelopmentRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 99 and returns false for any other id, so the caller knows nothing
     * was set. A value of the wrong type for id 99 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation to the new delegate under local field 4 before storing it. Notifications
     * from the old delegate stop arriving, and those from the new one set 0x10. Bit 0x10 is in all
     * four row masks, so the next pass re-reads every row delegate from the new parent.
     */
    @Override
    public void setDelegate(@androidx.annotation.Nullable com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate Delegate) {
        updateRegistration(4, Delegate);
        this.mDelegate = Delegate;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        turnProductionRow.setLifecycleOwner(lifecycleOwner);
        turnDevelopmentRow.setLifecycleOwner(lifecycleOwner);
        swanProductionRow.setLifecycleOwner(lifecycleOwner);
        swanDevelopmentRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications by the local field id given to updateRegistration: 0 to 3 are
     * the row delegates registered in executeBindings, and 4 is the parent delegate. Returning
     * true requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwanDevelopmentDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) object, fieldId);
            case 1:
                return onChangeTurnDevelopmentDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) object, fieldId);
            case 2:
                return onChangeTurnProductionDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) object, fieldId);
            case 3:
                return onChangeSwanProductionDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate) object, fieldId);
            case 4:
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to field id 0, setting its own row's dirty bit. Any other
     * field id returns false, so per-property changes of a row delegate cause no rebind at this
     * level. Those are left to the row binding, which also observes that delegate.
     */
    private boolean onChangeSwanDevelopmentDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate SwanDevelopmentDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTurnDevelopmentDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate TurnDevelopmentDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTurnProductionDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate TurnProductionDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwanProductionDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate SwanProductionDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Dirty flags: 0x1 swanDevelopmentDelegate, 0x2 turnDevelopmentDelegate, 0x4 turnProductionDelegate,
    // 0x8 swanProductionDelegate, 0x10 delegate, 0x20 full rebind.
    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate swanProductionDelegate = null;
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate turnDevelopmentDelegate = null;
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate turnProductionDelegate = null;
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsRowDelegate swanDevelopmentDelegate = null;
        // Read once into a local so a concurrent setDelegate cannot swap it partway through the
        // pass.
        com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate Delegate = mDelegate;

        // 0x3f covers bits 0x1 through 0x20, and each nested mask is one row's bit plus 0x10 and
        // 0x20. Example: a change of the swan development delegate sets 0x1, so only the 0x31
        // block runs and the other three rows keep their current delegates.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (Delegate != null) {
                    // read Delegate.swanDevelopmentDelegate
                    swanDevelopmentDelegate = Delegate.getSwanDevelopmentDelegate();
                }
                // Registers the freshly read row delegate under local field 0, replacing the
                // earlier one. With a null parent delegate this registers null, which ends
                // observation of the old row delegate.
                updateRegistration(0, swanDevelopmentDelegate);


            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (Delegate != null) {
                    // read Delegate.turnDevelopmentDelegate
                    turnDevelopmentDelegate = Delegate.getTurnDevelopmentDelegate();
                }
                updateRegistration(1, turnDevelopmentDelegate);


            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (Delegate != null) {
                    // read Delegate.turnProductionDelegate
                    turnProductionDelegate = Delegate.getTurnProductionDelegate();
                }
                updateRegistration(2, turnProductionDelegate);


            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (Delegate != null) {
                    // read Delegate.swanProductionDelegate
                    swanProductionDelegate = Delegate.getSwanProductionDelegate();
                }
                updateRegistration(3, swanProductionDelegate);

            }
        }
        // Row delegates are handed to the row bindings only under the same masks that read them. A
        // row whose block did not run therefore never receives the local null default.
        if ((dirtyFlags & 0x34L) != 0) {

            this.turnProductionRow.setDelegate(turnProductionDelegate);
        }
        // The listeners depend on no delegate value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.turnProductionRow.getRoot().setOnClickListener(mCallback1);
            this.turnDevelopmentRow.getRoot().setOnClickListener(mCallback2);
            this.swanProductionRow.getRoot().setOnClickListener(mCallback3);
            this.swanDevelopmentRow.getRoot().setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.turnDevelopmentRow.setDelegate(turnDevelopmentDelegate);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.swanProductionRow.setDelegate(swanProductionDelegate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.swanDevelopmentRow.setDelegate(swanDevelopmentDelegate);
        }
        // Runs each row's pending bindings now, after its new delegate was set, so the row views
        // are current when this pass returns.
        executeBindingsOn(turnProductionRow);
        executeBindingsOn(turnDevelopmentRow);
        executeBindingsOn(swanProductionRow);
        executeBindingsOn(swanDevelopmentRow);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id the clicked row's listener was built with. A click while no parent
        // delegate is set does nothing, and any id outside 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // turnProductionClick
                com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate mDelegate = this.mDelegate;
                // mDelegate != null
                boolean MdelegateJavaLangObjectNull = false;


                MdelegateJavaLangObjectNull = (mDelegate) != (null);
                if (MdelegateJavaLangObjectNull) {

                    mDelegate.onTurnProductionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // turnDevelopmentClick
                com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate mDelegate = this.mDelegate;
                // mDelegate != null
                boolean MdelegateJavaLangObjectNull = false;


                MdelegateJavaLangObjectNull = (mDelegate) != (null);
                if (MdelegateJavaLangObjectNull) {

                    mDelegate.onTurnDevelopmentClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // swanProductionClick
                com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate mDelegate = this.mDelegate;
                // mDelegate != null
                boolean MdelegateJavaLangObjectNull = false;


                MdelegateJavaLangObjectNull = (mDelegate) != (null);
                if (MdelegateJavaLangObjectNull) {

                    mDelegate.onSwanProductionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // swanDevelopmentClick
                com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate mDelegate = this.mDelegate;
                // mDelegate != null
                boolean MdelegateJavaLangObjectNull = false;


                MdelegateJavaLangObjectNull = (mDelegate) != (null);
                if (MdelegateJavaLangObjectNull) {

                    mDelegate.onSwanDevelopmentClick();
                }
                break;
            }
        }
    }
}
