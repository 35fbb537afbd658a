/*
 * Abstract binding for the activity_installer_add_panel_account layout. It holds twelve views
 * handed in by a concrete subclass: text inputs for the account label, panel serial and local and
 * public IP and port, a static IP switch with its container and label, two title texts, a submit
 * button, and the bindable view model. Static inflate and bind overloads create or attach the
 * binding for that layout, and the subclass implements setViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.customs.TextInputEditText;
import com.renvotra.gold.customs.UpdateSubmitButton;
import com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel;

public abstract class ActivityInstallerAddPanelAccountBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete binding; getViewModel returns it as is, which is null until one is
     * set.
     */
    @Bindable
    protected InstallerAddPanelAccountViewModel mViewModel;
    /**
     * Public and final, so a screen reaches each view straight from the binding once it is built.
     */
    @NonNull
    public final TextInputEditText accountLabel;
    @NonNull
    public final TextView ip150LocalIpTitle;
    @NonNull
    public final TextView ip150PublicIpTitle;
    @NonNull
    public final TextInputEditText localIp;
    @NonNull
    public final TextInputEditText localPort;
    @NonNull
    public final TextInputEditText panelSerial;
    @NonNull
    public final TextInputEditText publicIp;
    @NonNull
    public final TextInputEditText publicPort;
    @NonNull
    public final LinearLayout staticIpContainer;
    @NonNull
    public final SwitchCompat staticIpSwitch;
    @NonNull
    public final TextView staticIpSwitchLabel;
    @NonNull
    public final UpdateSubmitButton submitBtn;

    /**
     * The subclass passes in the views it located in the inflated layout; _localFieldCount tells
     * the base class how many observable fields it will register.
     */
    protected ActivityInstallerAddPanelAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText accountLabel, TextView ip150LocalIpTitle,
        TextView ip150PublicIpTitle, TextInputEditText localIp, TextInputEditText localPort,
        TextInputEditText panelSerial, TextInputEditText publicIp, TextInputEditText publicPort,
        LinearLayout staticIpContainer, SwitchCompat staticIpSwitch, TextView staticIpSwitchLabel,
        UpdateSubmitButton submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLabel = accountLabel;
        this.ip150LocalIpTitle = ip150LocalIpTitle;
        this.ip150PublicIpTitle = ip150PublicIpTitle;
        this.localIp = localIp;
        this.localPort = localPort;
        this.panelSerial = panelSerial;
        this.publicIp = publicIp;
        this.publicPort = publicPort;
        this.staticIpContainer = staticIpContainer;
        this.staticIpSwitch = staticIpSwitch;
        this.staticIpSwitchLabel = staticIpSwitchLabel;
        this.submitBtn = submitBtn;
    }

    /**
     * The overloads without a component use the default binding component; each ends in
     * inflateInternal with this layout's id.
     */
    public static ActivityInstallerAddPanelAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstallerAddPanelAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallerAddPanelAccountBinding>inflateInternal(inflater, R.layout.activity_installer_add_panel_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static ActivityInstallerAddPanelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstallerAddPanelAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallerAddPanelAccountBinding>inflateInternal(inflater, R.layout.activity_installer_add_panel_account, null, false, component);
    }

    public static ActivityInstallerAddPanelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from this layout.
     */
    @Deprecated
    public static ActivityInstallerAddPanelAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityInstallerAddPanelAccountBinding)bind(component, view, R.layout.activity_installer_add_panel_account);
    }

    /**
     * Left to the concrete binding, which decides how the model's values reach these views.
     */
    public abstract void setViewModel(InstallerAddPanelAccountViewModel viewModel);

    public InstallerAddPanelAccountViewModel getViewModel() {
        return mViewModel;
    }
}
