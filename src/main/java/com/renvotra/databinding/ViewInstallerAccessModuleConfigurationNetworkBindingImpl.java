/*
 * Binds a network-settings view to an InstallerAccessModuleConfigurationNetworkDelegate in both
 * directions. Delegate property changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then copies the changed values into the
 * polling checkbox, the DHCP/static radios and the address, mask, gateway, DNS and port fields.
 * User edits travel back through the InverseBindingListener fields, which the first full bind
 * attaches and which call the delegate's setters. The delegate is the only shared state besides
 * the dirty bits. The listeners and the click callback do nothing while it is null, and
 * executeBindings then falls back to null text and false flags.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing the click Listener lets labelClickListener, built with source id 1 in the
 * constructor, route taps on the disable-polling label to _internalCallbackOnClick.
 */
public class ViewInstallerAccessModuleConfigurationNetworkBindingImpl extends ViewInstallerAccessModuleConfigurationNetworkBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no included layouts and no id-only views are mapped, and
     * mapBindings locates all 21 views by their binding tags.
     */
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * contentLayout and divider share one visibility value and both hide when the delegate reports
     * isSwanSite.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.EditText ipAddressEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout subnetMaskLayout;
    @NonNull
    private final android.widget.EditText subnetMaskEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout gatewayLayout;
    @NonNull
    private final android.widget.EditText gatewayEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout primaryDnsLayout;
    @NonNull
    private final android.widget.EditText primaryDnsEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout secondaryDnsLayout;
    @NonNull
    private final android.widget.EditText secondaryDnsEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout portLayout;
    @NonNull
    private final android.widget.EditText portEdit;
    /**
     * A click on this label row goes to labelClickListener and from there to
     * delegate.onDisablePollingLabelClick, not through the checkbox's own listener.
     */
    @NonNull
    private final android.widget.LinearLayout disablePollingLabel;
    @NonNull
    private final android.widget.TextView disablePollingTitle;
    @NonNull
    private final android.widget.TextView closedNetworkText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.RadioButton dhcpRadio;
    @NonNull
    private final android.widget.RadioButton staticRadio;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout ipAddressLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener labelClickListener;
    // listeners
    private InverseBindingListener disablePollingandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the disable-polling checkbox changes state and writes the new checked value
        // back to the delegate.
        @Override
        public void onChange() {
            // Inverse of delegate.disablePolling
            //         is delegate.setDisablePolling((boolean) callbackArg_0)
            boolean callbackArg_0 = disablePollingBtn.isChecked();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            // Uses the local copy taken above, so a setDelegate on another thread between the null
            // check and the setter call cannot cause a NullPointerException; with no delegate the
            // change is dropped.
            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setDisablePolling(((boolean) callbackArg_0));
            }
        }
    };
    private InverseBindingListener ipAddressEdittextAttrChanged = new InverseBindingListener() {
        // Pushes the IP address text back to the delegate after each text change;
        // TextViewBindingAdapter.getTextString reads the EditText contents as a String.
        @Override
        public void onChange() {
            // Inverse of delegate.ipAddress
            //         is delegate.setIpAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipAddressEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setIpAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener subnetMaskEdittextAttrChanged = new InverseBindingListener() {
        // Same pattern for the subnet mask: the current text goes unchanged to setSubnetMask, with
        // no format check in this binding.
        @Override
        public void onChange() {
            // Inverse of delegate.subnetMask
            //         is delegate.setSubnetMask((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subnetMaskEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setSubnetMask(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener gatewayEdittextAttrChanged = new InverseBindingListener() {
        // Sends the gateway text to setGateway on every edit, guarded by the same null check on
        // the delegate snapshot.
        @Override
        public void onChange() {
            // Inverse of delegate.gateway
            //         is delegate.setGateway((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gatewayEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setGateway(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener primaryDnsEdittextAttrChanged = new InverseBindingListener() {
        // Sends the primary DNS text to setPrimaryDns; the field's hint marks it optional, but no
        // emptiness check happens here.
        @Override
        public void onChange() {
            // Inverse of delegate.primaryDns
            //         is delegate.setPrimaryDns((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primaryDnsEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setPrimaryDns(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener secondaryDnsEdittextAttrChanged = new InverseBindingListener() {
        // Sends the secondary DNS text to setSecondaryDns under the same null guard.
        @Override
        public void onChange() {
            // Inverse of delegate.secondaryDns
            //         is delegate.setSecondaryDns((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryDnsEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setSecondaryDns(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener portEdittextAttrChanged = new InverseBindingListener() {
        // Port text reaches the delegate as a String; no numeric parsing or range check happens in
        // this binding.
        @Override
        public void onChange() {
            // Inverse of delegate.port
            //         is delegate.setPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(portEdit);
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setPort(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener dhcpRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the DHCP radio's checked state straight into isDHCP.
        @Override
        public void onChange() {
            // Inverse of delegate.isDHCP
            //         is delegate.setIsDHCP((boolean) callbackArg_0)
            boolean callbackArg_0 = dhcpRadio.isChecked();
            // localize variables for thread safety
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setIsDHCP(((boolean) callbackArg_0));
            }
        }
    };
    private InverseBindingListener staticRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // The static radio shows the negation of isDHCP, so its inverse negates again before
        // writing.
        @Override
        public void onChange() {
            // Inverse of !delegate.isDHCP
            //         is delegate.setIsDHCP(!callbackArg_0)
            boolean callbackArg_0 = staticRadio.isChecked();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;


            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                // Example: the user picks Static, staticRadio becomes checked (true) and
                // setIsDHCP(false) is called; if the DHCP radio unchecks at the same time, its
                // listener also sends false, so both writes agree.
                delegate.setIsDHCP(!callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-slot array, one slot per tagged view (indices 0 to
     * 20), which the private constructor then unpacks.
     */
    public ViewInstallerAccessModuleConfigurationNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessModuleConfigurationNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed objects, the delegate at local field id 0, and hands
        // the CheckBox at index 2 to the superclass, which stores it as disablePollingBtn.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        // Each view's tag is cleared once it has been mapped; the casts must match the layout's
        // index order, for example index 9 is the IP address TextInputLayout and index 10 its
        // EditText.
        this.disablePollingBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ipAddressEdit = (android.widget.EditText) bindings[10];
        this.ipAddressEdit.setTag(null);
        this.subnetMaskLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.subnetMaskLayout.setTag(null);
        this.subnetMaskEdit = (android.widget.EditText) bindings[12];
        this.subnetMaskEdit.setTag(null);
        this.gatewayLayout = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.gatewayLayout.setTag(null);
        this.gatewayEdit = (android.widget.EditText) bindings[14];
        this.gatewayEdit.setTag(null);
        this.primaryDnsLayout = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.primaryDnsLayout.setTag(null);
        this.primaryDnsEdit = (android.widget.EditText) bindings[16];
        this.primaryDnsEdit.setTag(null);
        this.secondaryDnsLayout = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.secondaryDnsLayout.setTag(null);
        this.secondaryDnsEdit = (android.widget.EditText) bindings[18];
        this.secondaryDnsEdit.setTag(null);
        this.portLayout = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.portLayout.setTag(null);
        this.portEdit = (android.widget.EditText) bindings[20];
        this.portEdit.setTag(null);
        this.disablePollingLabel = (android.widget.LinearLayout) bindings[3];
        this.disablePollingLabel.setTag(null);
        this.disablePollingTitle = (android.widget.TextView) bindings[4];
        this.disablePollingTitle.setTag(null);
        this.closedNetworkText = (android.widget.TextView) bindings[5];
        this.closedNetworkText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.dhcpRadio = (android.widget.RadioButton) bindings[7];
        this.dhcpRadio.setTag(null);
        this.staticRadio = (android.widget.RadioButton) bindings[8];
        this.staticRadio.setTag(null);
        this.ipAddressLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.ipAddressLayout.setTag(null);
        // setRootTag stores this binding on the root view so the library can find the binding
        // again from that view.
        setRootTag(root);
        // listeners
        this.labelClickListener = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 10 (0x400) alone; every read and write mask in
                // executeBindings includes 0x400, so this one bit forces every value to be reread
                // and the one-time listener, hint and text setup to run again.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some delegate value has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate Delegate) {
        // Slot 0 moves the property observer from the old delegate to the new one, or drops it for
        // null, so later property events reach onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new delegate rereads all values without
            // rerunning the one-time setup in the 0x400 block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its delegate property changed; the rebind request
        // follows.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the delegate, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate Delegate, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isSwanSite
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // disablePolling
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isDHCP
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // ipAddress
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // subnetMask
        else if (fieldId == 579) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // gateway
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // primaryDns
        else if (fieldId == 436) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // secondaryDns
        else if (fieldId == 463) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // port
        else if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed do not affect these views and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the rest of the
        // binding sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegatePort = null;
        boolean delegateIsSwanSite = false;
        boolean delegateDisablePolling = false;
        java.lang.String delegateGateway = null;
        int isSwanSiteViewGONEViewVISIBLE = 0;
        java.lang.String delegateSecondaryDns = null;
        java.lang.String delegateSubnetMask = null;
        boolean delegateIsDHCP = false;
        java.lang.String delegatePrimaryDns = null;
        java.lang.String delegateIpAddress = null;
        boolean delegateIsDHCP1Jkotlinnotnull = false;
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;

        // 0x7ff covers flags 0 to 10; with none of them set, no delegate getter runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new delegate) and 0x400 (full
            // refresh); for example 0x601 = 0x400 | 0x200 | 0x1 rereads the port.
            if ((dirtyFlags & 0x601L) != 0) {

                    // A null delegate leaves the defaults declared above, so views receive null
                    // text and false flags.
                    if (delegate != null) {
                        // read delegate.port
                        delegatePort = delegate.getPort();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (delegate != null) {
                        // read delegate.gateway
                        delegateGateway = delegate.getGateway();
                    }
            }
            // 0x403 covers isSwanSite: true maps to View.GONE and false to View.VISIBLE for the
            // content area and divider.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (delegate != null) {
                        // read delegate.isSwanSite
                        delegateIsSwanSite = delegate.getIsSwanSite();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(delegateIsSwanSite) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read delegate.isSwanSite ? View.GONE : View.VISIBLE
                isSwanSiteViewGONEViewVISIBLE = ((delegateIsSwanSite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (delegate != null) {
                        // read delegate.disablePolling
                        delegateDisablePolling = delegate.getDisablePolling();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (delegate != null) {
                        // read delegate.secondaryDns
                        delegateSecondaryDns = delegate.getSecondaryDns();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (delegate != null) {
                        // read delegate.subnetMask
                        delegateSubnetMask = delegate.getSubnetMask();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (delegate != null) {
                        // read delegate.primaryDns
                        delegatePrimaryDns = delegate.getPrimaryDns();
                    }
            }
            // The negated value both enables the static-address fields and checks the static
            // radio, so it is derived once here for both uses.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (delegate != null) {
                        // read delegate.isDHCP
                        delegateIsDHCP = delegate.getIsDHCP();
                    }


                    // read !delegate.isDHCP
                    delegateIsDHCP1Jkotlinnotnull = !delegateIsDHCP;
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (delegate != null) {
                        // read delegate.ipAddress
                        delegateIpAddress = delegate.getIpAddress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.disablePollingBtn, delegateDisablePolling);
        }
        // Runs only on a full refresh (0x400), never on single property changes: it attaches the
        // inverse and click listeners and fills hints and labels from TranslationManager, so
        // changed translations appear only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.disablePollingBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, disablePollingandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddressEdittextAttrChanged);
            this.subnetMaskLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.subnet_mask));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subnetMaskEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subnetMaskEdittextAttrChanged);
            this.gatewayLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.gateway));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gatewayEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gatewayEdittextAttrChanged);
            this.primaryDnsLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.primary_dns_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryDnsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryDnsEdittextAttrChanged);
            this.secondaryDnsLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.secondary_dns_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryDnsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryDnsEdittextAttrChanged);
            this.portLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.software_port));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, portEdittextAttrChanged);
            this.disablePollingLabel.setOnClickListener(labelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disablePollingTitle, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.disable_swan_polling));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closedNetworkText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.closed_network_only));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dhcpRadio, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.DHCP));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dhcpRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, dhcpRadioandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staticRadio, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.Static));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.staticRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, staticRadioandroidCheckedAttrChanged);
            this.ipAddressLayout.setHint(com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.ip_address));
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Example: isSwanSite true yields GONE, hiding contentLayout and divider together.
            this.contentLayout.setVisibility(isSwanSiteViewGONEViewVISIBLE);
            this.divider.setVisibility(isSwanSiteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so echoing
            // the user's own typing back from the delegate does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddressEdit, delegateIpAddress);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // With DHCP on, the IP, mask, gateway and DNS fields are disabled; portEdit is not in
            // this list and stays editable in both modes.
            this.ipAddressEdit.setEnabled(delegateIsDHCP1Jkotlinnotnull);
            this.subnetMaskEdit.setEnabled(delegateIsDHCP1Jkotlinnotnull);
            this.gatewayEdit.setEnabled(delegateIsDHCP1Jkotlinnotnull);
            this.primaryDnsEdit.setEnabled(delegateIsDHCP1Jkotlinnotnull);
            this.secondaryDnsEdit.setEnabled(delegateIsDHCP1Jkotlinnotnull);
            // The two radios always receive opposite values, so one is checked and the other
            // unchecked after each bind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dhcpRadio, delegateIsDHCP);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.staticRadio, delegateIsDHCP1Jkotlinnotnull);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subnetMaskEdit, delegateSubnetMask);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gatewayEdit, delegateGateway);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDnsEdit, delegatePrimaryDns);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryDnsEdit, delegateSecondaryDns);
        }
        // Port text is refreshed only by its own bit, a new delegate or a full refresh.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portEdit, delegatePort);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // sourceId is not checked because labelClickListener is the only callback; the click is
        // dropped while no delegate is set.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.onDisablePollingLabelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isSwanSite
        flag 2 (0x4L): delegate.disablePolling
        flag 3 (0x8L): delegate.isDHCP
        flag 4 (0x10L): delegate.ipAddress
        flag 5 (0x20L): delegate.subnetMask
        flag 6 (0x40L): delegate.gateway
        flag 7 (0x80L): delegate.primaryDns
        flag 8 (0x100L): delegate.secondaryDns
        flag 9 (0x200L): delegate.port
        flag 10 (0x400L): null
        flag 11 (0x800L): delegate.isSwanSite ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): delegate.isSwanSite ? View.GONE : View.VISIBLE
    flag mapping end*/
}
