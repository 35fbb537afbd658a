/*
 * Keeps three text views and the delegate in step in both directions. Going forward, the delegate
 * is registered as observed field 0. A property change it reports sets one dirty bit, and
 * executeBindings calls only the getters whose bits are set and pushes the strings into the text
 * views. Going back, text watchers installed on a full-refresh pass call the inverse listeners,
 * which copy the current text into the matching delegate setter. The click listener is wrapped in
 * a reusable stub and set on the container.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewDoorBellConfigDetailesBindingImpl extends ViewDoorBellConfigDetailesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // model_divider is the only view located by id and lands in slot 4; slots 1 to 3 hold the
        // tagged text views and slot 0 holds the root.
        sViewsWithIds.put(R.id.model_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    private OnClickListenerImpl onClickListenerImpl;

    public ViewDoorBellConfigDetailesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 siteName, 2 doorbellModel, 3 serialNumber and 4
        // modelDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigDetailesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the delegate, which setDelegate registers under index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views; modelDivider
        // was found by id and is left as it is.
        this.doorbellModel.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.serialNumber.setTag(null);
        this.siteName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: it appears in every mask in executeBindings and is
                // the only bit that installs the text watchers.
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
        // 386 matches the id setOnClick notifies and 99 the one setDelegate notifies; any other id
        // returns false.
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate) {
        // Moves observation slot 0 from any previous delegate to this one, so that only the
        // current delegate's changes reach onFieldChange; passing null stops observing.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 means the whole delegate was replaced; all three text masks include it, so
            // every text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the delegate that setDelegate registers; there are no other local fields.
            case 0 :
                return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate Delegate, int fieldId) {
        // fieldId 0 sets the same bit as replacing the delegate, so all three texts refresh; per
        // the flag mapping, 114 maps to doorBellName, 116 to doorBellVersion and 112 to
        // doorBellId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for any other id means no rebind is requested, so unrelated property
        // changes leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorbellModelandroidTextDoorBellConfigurationDelegateDoorBellVersion = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String serialNumberandroidTextDoorBellConfigurationDelegateDoorBellId = null;
        com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;
        java.lang.String siteNameandroidTextDoorBellConfigurationDelegateDoorBellName = null;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;

        // 0x3d covers the delegate, its three properties and full refresh, which is every bit
        // except the click bit, so a change to the listener alone skips all delegate reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 is delegate (0x1), doorBellVersion (0x8) and full refresh (0x20); a change
            // reported with fieldId 116 gives a mask of 0x8, which matches here but not 0x25 or
            // 0x31, so only the version getter runs.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With no delegate the string stays null, and null is what gets passed to
                    // setText.
                    if (delegate != null) {
                        // read delegate.doorBellVersion
                        doorbellModelandroidTextDoorBellConfigurationDelegateDoorBellVersion = delegate.getDoorBellVersion();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (delegate != null) {
                        // read delegate.doorBellName
                        siteNameandroidTextDoorBellConfigurationDelegateDoorBellName = delegate.getDoorBellName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (delegate != null) {
                        // read delegate.doorBellId
                        serialNumberandroidTextDoorBellConfigurationDelegateDoorBellId = delegate.getDoorBellId();
                    }
            }
        }
        // 0x22 is onClick (0x2) plus full refresh; with a null listener the local stub stays null
        // and null is set on the container.
        if ((dirtyFlags & 0x22L) != 0) {

                if (onClick != null) {
                    // one listener stub is created lazily and reused across rebinds
                    if (onClickListenerImpl == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns the same stub instance with a new target each time, so no
                    // new listener object is created on a rebind.
                    androidViewViewOnClickListenerImpl = onClickListenerImpl.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellModel, doorbellModelandroidTextDoorBellConfigurationDelegateDoorBellVersion);
        }
        // The watchers are attached only on passes that carry the full-refresh bit, such as the
        // first pass after construction, not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doorbellModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doorbellModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.siteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, siteNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Receives either the stub from above or null when no listener is set.
            this.containerLayout.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        // 0x31 is delegate, doorBellId (0x10) and full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumber, serialNumberandroidTextDoorBellConfigurationDelegateDoorBellId);
        }
        // 0x25 is delegate, doorBellName (0x4) and full refresh.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, siteNameandroidTextDoorBellConfigurationDelegateDoorBellName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; executeBindings replaces it through setValue
         * on each click-bit pass.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null target returns null, so the container gets no listener rather than a stub
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null listener, so value is set
            // whenever the container holds this stub.
            this.value.onClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener doorbellModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the model text view's text changes and copies that text into doorBellVersion.
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellVersion
            //         is delegate.setDoorBellVersion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(doorbellModel);
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;



            delegateJavaLangObjectNull = (delegate) != (null);
            // With no delegate the typed text is dropped, and nothing is stored until a delegate
            // is set.
            if (delegateJavaLangObjectNull) {




                delegate.setDoorBellVersion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener serialNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the serial-number view, writing into doorBellId.
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellId
            //         is delegate.setDoorBellId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialNumber);
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setDoorBellId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener siteNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the site-name view, writing into doorBellName.
        @Override
        public void onChange() {
            // Inverse of delegate.doorBellName
            //         is delegate.setDoorBellName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(siteName);
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate delegate = mDelegate;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setDoorBellName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): onClick
        flag 2 (0x4L): delegate.doorBellName
        flag 3 (0x8L): delegate.doorBellVersion
        flag 4 (0x10L): delegate.doorBellId
        flag 5 (0x20L): null
    flag mapping end*/
}
