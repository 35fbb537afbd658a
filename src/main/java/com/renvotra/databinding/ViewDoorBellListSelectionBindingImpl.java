/*
 * Fills a selectable list row from a DoorBellConfigurationListItemDelegate, a title string and a
 * click listener. Setters and delegate notifications OR bits into mDirtyFlags (0x1 delegate, 0x2
 * title, 0x4 click listener, 0x8 isInstaller, 0x10 currentValue, 0x20 full refresh) and request a
 * rebind. executeBindings takes the bits, reads only the affected delegate values and writes the
 * two text views and the root's click listener. Root clicks go through one reusable
 * OnClickListenerImpl that forwards to the listener last set.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDoorBellListSelectionBindingImpl extends ViewDoorBellListSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ViewDoorBellListSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 listName, 2 itemSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSelected.setTag(null);
        this.listName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so this forces a complete refresh
                // on the next pass.
                mDirtyFlags = 0x20L;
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
        // 617: title
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // 386: onClick
        else if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        // 99: delegate
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only 0x4 is set, so the next pass touches just the root's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate Delegate) {
        // Moves observation slot 0 to the new delegate, so its isInstaller and currentValue
        // notifications reach onChangeDelegate.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate Delegate, int fieldId) {
        // whole delegate changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isInstaller
        else if (fieldId == 259) {
            synchronized(this) {
                    // An isInstaller notification sets 0x8; in executeBindings that matches masks
                    // 0x39 and 0x29 but not 0x31, so only setIsInstaller runs and the selected
                    // text is not rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // currentValue
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Clearing under the lock lets changes made while views are written set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        com.renvotra.databinding.delegates.DoorBellConfigurationListItemDelegate delegate = mDelegate;

        android.view.View.OnClickListener onClickJavaLangObjectNullViewViewInternalImplCreate = null;
        // Stays null when the delegate is null, so the selected label gets null text.
        java.lang.String delegateCurrentValue = null;
        boolean delegateIsInstaller = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener leaves the local null, which removes the root's click listener
            // below.
            if (onClick != null) {
                // reuse one wrapper listener across rebinds
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here because onClick is non-null.
                onClickJavaLangObjectNullViewViewInternalImplCreate = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (delegate != null) {
                    // read delegate.currentValue
                    delegateCurrentValue = delegate.getCurrentValue();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (delegate != null) {
                    // read delegate.isInstaller
                    delegateIsInstaller = delegate.getIsInstaller();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.itemSelected, delegateIsInstaller);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelected, delegateCurrentValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs for a listener change or a full refresh (mask 0x24).
            this.mboundView0.setOnClickListener(onClickJavaLangObjectNullViewViewInternalImplCreate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged to the listener last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
