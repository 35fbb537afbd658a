/*
 * Binds the receiver-list layout, which includes the item layout three times, to a list delegate.
 * executeBindings reads the delegate's three items, registers each for observation in slots 3, 2
 * and 1, hands it to the matching nested item binding via setDelegate, and then runs each nested
 * binding's pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to all three nested bindings so the whole tree refreshes and reports as one.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInstallerAccessModuleConfigurationReceiverListBindingImpl extends ViewInstallerAccessModuleConfigurationReceiverListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 contains three includes of the item layout, mapped to binding
        // indices 1, 2 and 3, for four binding entries in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_installer_access_module_configuration_receiver_item", "view_installer_access_module_configuration_receiver_item", "view_installer_access_module_configuration_receiver_item"},
            new int[] {1, 2, 3},
            new int[] {com.renvotra.R.layout.view_installer_access_module_configuration_receiver_item, com.renvotra.R.layout.view_installer_access_module_configuration_receiver_item, com.renvotra.R.layout.view_installer_access_module_configuration_receiver_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives item1, mboundView2 item2 and mboundView3 item3.
     */
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding mboundView1;
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding mboundView2;
    @Nullable
    private final com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding mboundView3;

    /**
     * All bits set until invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInstallerAccessModuleConfigurationReceiverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationReceiverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observation slots: slot 0 for the list delegate and slots 1, 2 and 3 for item3,
        // item2 and item1, as onFieldChange routes them.
        super(bindingComponent, root, 4
            );
        this.mboundView1 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding) bindings[1];
        // Registers each nested binding as contained by this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings (0x1f, 0x13, 0x15, 0x19), so
                // it refreshes all three items. The nested bindings are invalidated too so their
                // own one-time setup runs.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three nested ones still has bits set.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate Delegate) {
        // Slot 0 now observes the new list delegate, and 0x1 marks all three items for rereading.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateItem3((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateItem2((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateItem1((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate Delegate, int fieldId) {
        // fieldId 0 means the whole list delegate changed. Ids 318, 319 and 320 set only the item1
        // (0x8), item2 (0x4) and item3 (0x2) bits, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateItem3(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate Delegate, int fieldId) {
        // Only a whole-object change (fieldId 0) matters here; property-level changes return false
        // because the nested binding observes the same delegate through its own slot 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateItem2(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateItem1(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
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
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate delegate = mDelegate;
        // delegate.getItem1()
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegateGetItem1 = null;
        // delegate.getItem3()
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegateGetItem3 = null;
        // delegate.getItem2()
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate delegateGetItem2 = null;

        delegateJavaLangObjectNull = (delegate) != (null);
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the delegate, item3 and the full refresh. The registration runs even
            // when the item is null so a previously observed item3 stops being watched.
            if ((dirtyFlags & 0x13L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getItem3()
                    delegateGetItem3 = delegate.getItem3();
                }
                updateRegistration(1, delegateGetItem3);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getItem2()
                    delegateGetItem2 = delegate.getItem2();
                }
                updateRegistration(2, delegateGetItem2);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (delegateJavaLangObjectNull) {
                    // read delegate.getItem1()
                    delegateGetItem1 = delegate.getItem1();
                }
                updateRegistration(3, delegateGetItem1);
            }
        }
        // Each nested setDelegate marks that binding dirty, and the executeBindingsOn calls below
        // apply it immediately instead of waiting for a later frame.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setDelegate(delegateGetItem1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setDelegate(delegateGetItem2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView3.setDelegate(delegateGetItem3);
        }
        // Runs the nested bindings inside this pass so the list and its items update together.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.item3
        flag 2 (0x4L): delegate.item2
        flag 3 (0x8L): delegate.item1
        flag 4 (0x10L): null
    flag mapping end*/
}
