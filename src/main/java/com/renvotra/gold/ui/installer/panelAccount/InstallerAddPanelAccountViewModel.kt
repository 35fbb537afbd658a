/*
 * Backs a form for adding or editing an installer's panel account. Bindable properties hold the
 * form text and notify data binding through a shared callback registry. `setSite` loads a stored
 * site for editing, and `onSubmitClick` validates the form before `verifySite` sends the stored
 * installer email, password and panel serial through `SwanVerifyInstaller`. On success the site is
 * updated, saved with `addSite` and posted to `onSuccessLiveData`; otherwise a translated message
 * goes to `onFailureLiveData`. Field errors and progress are reported only through LiveData that
 * the view observes.
 */
package com.renvotra.gold.ui.installer.panelAccount

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.Models.VerifyInstallerResponse
import com.renvotra.gold.getInt
import com.renvotra.gold.isValidIDomainName
import com.renvotra.gold.isValidIpAddress
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.isValidPort
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.volley.SwanVerifyInstaller
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

// The numbers passed to notifyChange are the generated data binding property ids.
class InstallerAddPanelAccountViewModel(private val context: Context, private val installerPreferencesManager: InstallerPreferencesManager) : ViewModel(), Observable {
    /**
     * Only `setSite`, given a valid position, sets this flag. It makes the duplicate check skip
     * the site being edited and picks the edit titles and button text.
     */
    private var isEditAccount = false
    /**
     * Holds the callbacks added through `addOnPropertyChangedCallback`; every setter's
     * `notifyChange` reaches them.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    @get:Bindable
    var accountLabel = ""
        set(value) {
            // Notifies only on a real change, so writing the same text back from the view sends no
            // extra notification.
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 2)
            }
        }

    @get:Bindable
    var panelSerial = ""
        set(value) {
            if (field != value) {
                field = value
                // Editing the serial removes any serial error that is shown, before the form is
                // checked again.
                clearPanelError()
                callbacks.notifyChange(this, 406)
            }
        }

    @get:Bindable
    var localIp = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 341)
            }
        }

    @get:Bindable
    var localPort = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 343)
            }
        }

    @get:Bindable
    var publicIp = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 440)
            }
        }

    @get:Bindable
    var publicPort = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 442)
            }
        }

    @get:Bindable
    var staticIpEnabled = false
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, 571)
            }
        }

    /**
     * An empty string means no serial error; `clearPanelError` posts exactly that.
     */
    val panelSerialErrorMsgLiveData = MutableLiveData<String>()
    val publicIpErrorLiveData = MutableLiveData<Boolean>()
    val publicPortErrorLiveData = MutableLiveData<Boolean>()
    val localIpErrorLiveData = MutableLiveData<Boolean>()
    val localPortErrorLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData = MutableLiveData<Boolean>()
    val hideProgressLiveData = MutableLiveData<Boolean>()
    val onSuccessLiveData = MutableLiveData<V5Site>()
    val onFailureLiveData: MutableLiveData<String> = LiveEvent<String>()
    val showLocateDeviceLiveData = LiveEvent<Unit>()

    /**
     * Starts as a new site for add mode. `setSite` swaps in the stored site, so `verifySite`
     * updates that object in place before saving it.
     */
    private var v5Site = V5Site()

    fun setSite(position: Int) {
        // An out-of-range position returns early and leaves the view model in add mode.
        val v5Site = installerPreferencesManager.siteList.getOrNull(position) ?: return
        isEditAccount = true
        this.v5Site = v5Site
        accountLabel = v5Site.name ?: ""
        panelSerial = v5Site.panelSerial ?: ""
        val staticIpData = v5Site.staticIpData
        // Without static IP data the switch is off and all address fields stay empty.
        staticIpEnabled = staticIpData?.isValid() ?: false
        localIp = staticIpData?.localIp ?: ""
        // A missing or zero port shows as an empty field. For example, 0 gives "" and 8080 gives
        // "8080".
        localPort = if ((staticIpData?.localPort ?: 0) > 0) "${staticIpData?.localPort}" else ""
        publicIp = staticIpData?.publicIp ?: ""
        publicPort = if ((staticIpData?.publicPort ?: 0) > 0) "${staticIpData?.publicPort}" else ""
    }

    fun onSubmitClick() {
        if (checkForm()) {
            verifySite()
        }
    }

    /**
     * Resets all errors first. Every check then runs without stopping early, so all invalid fields
     * are flagged in one pass.
     */
    private fun checkForm(): Boolean {
        var isValidForm = true
        clearPanelError()
        localIpErrorLiveData.postValue(false)
        localPortErrorLiveData.postValue(false)
        publicIpErrorLiveData.postValue(false)
        publicPortErrorLiveData.postValue(false)
        if (!isValidPanelSerial(panelSerial)) {
            showPanelError(TranslationManager.getString(R.string.wrong_sn))
            isValidForm = false
        }
        // Runs even when the serial is malformed. In that case the second `postValue` replaces the
        // first message.
        if (isAlreadyAddedPanel()) {
            showPanelError(TranslationManager.getString(R.string.already_exists))
            isValidForm = false
        }
        if (staticIpEnabled) {
            // A port without an address is an error, and a non-empty address must be an IP address
            // or a domain name. Both fields empty passes. For example, address "" with port "80"
            // flags the address.
            if (localIp.isEmpty() && localPort.isNotEmpty() || localIp.isNotEmpty() && !(isValidIpAddress(localIp) || isValidIDomainName(localIp))) {
                localIpErrorLiveData.postValue(true)
                isValidForm = false
            }
            // The port is checked only when an address is given; a port alone is already caught by
            // the address check above.
            if (localIp.isNotEmpty() && !isValidPort(getInt(localPort, -1))) {
                localPortErrorLiveData.postValue(true)
                isValidForm = false
            }
            if (publicIp.isEmpty() && publicPort.isNotEmpty() || publicIp.isNotEmpty() && !(isValidIpAddress(publicIp) || isValidIDomainName(publicIp))) {
                publicIpErrorLiveData.postValue(true)
                isValidForm = false
            }
            if (publicIp.isNotEmpty() && !isValidPort(getInt(publicPort, -1))) {
                publicPortErrorLiveData.postValue(true)
                isValidForm = false
            }
        }
        return isValidForm
    }

    /**
     * In add mode, any stored site with the same serial counts as a duplicate. In edit mode the
     * site with the same id is excluded, so keeping its own serial passes.
     */
    private fun isAlreadyAddedPanel(): Boolean {
        return if (!isEditAccount) {
            installerPreferencesManager.siteList.any { it.panelSerial == panelSerial }
        } else {
            installerPreferencesManager.siteList.any { it.panelSerial == panelSerial && it.id != v5Site.id }
        }
    }

    private fun verifySite() {
        // The request's callback posts the matching hide event first, whatever the outcome.
        showProgressLiveData.postValue(true)
        SwanVerifyInstaller(installerPreferencesManager.installerEmail, installerPreferencesManager.installerPassword, panelSerial) { responseModel ->
            hideProgressLiveData.postValue(true)
            // A null or unparsable response gives null here and falls to the generic failure
            // message.
            val independentResponse = BasicConvertibleObject.fromJSON(responseModel?.data, VerifyInstallerResponse::class.java)
            if (independentResponse?.isSuccess() == true) {
                v5Site.apply {
                    name = accountLabel
                    label = accountLabel
                    panelSerial = this@InstallerAddPanelAccountViewModel.panelSerial
                    // Turning static IP off clears any saved address data. Empty port text is
                    // saved as 0, the value `setSite` shows as an empty field.
                    staticIpData = if (staticIpEnabled) StaticIpData(localIp, getInt(localPort, 0), publicIp, getInt(publicPort, 0)) else null
                }
                // In edit mode this passes the same stored object that `setSite` loaded.
                installerPreferencesManager.addSite(context, v5Site)
                onSuccessLiveData.postValue(v5Site)
            } else {
                // Statuses 2, 3 and 4 get specific messages; any other status, including a null
                // response, gets the generic add-site failure text.
                val error = when (independentResponse?.status) {
                    2 -> TranslationManager.getString(R.string.invalid_credentials)
                    3 -> TranslationManager.getString(R.string.credentials_blocked)
                    4 -> TranslationManager.getString(R.string.reset_ongoing)
                    else -> TranslationManager.getString(R.string.installer_access_add_site_fail_message)
                }
                onFailureLiveData.postValue(error)
            }
        }.execute(context)
    }

    /**
     * The title, failure dialog title and button text all depend only on `isEditAccount`, so they
     * should be read after `setSite`.
     */
    fun getActionBarTitle(): String {
        return if (isEditAccount) TranslationManager.getString(R.string.installer_access_edit_site_title) else TranslationManager.getString(R.string.installer_access_add_site_title)
    }

    fun getFailedDialogTitle(): String {
        return if (isEditAccount) TranslationManager.getString(R.string.installer_access_edit_site_fail_title) else TranslationManager.getString(R.string.installer_access_add_site_fail_title)
    }

    fun getSubmitBtnText(): String {
        return if (isEditAccount) TranslationManager.getString(R.string.installer_access_edit_site_title) else TranslationManager.getString(R.string.layout_add_account)
    }

    /**
     * Uses `value` rather than `postValue`, so this must be called on the main thread.
     */
    fun onLocateDeviceClick() {
        showLocateDeviceLiveData.value = Unit
    }

    /**
     * A null result leaves the form unchanged. A found module turns static IP on and overwrites
     * only the local address and port, with port 0 shown as empty.
     */
    fun onLocateDeviceResult(module: V5Site.Module?) {
        if (module != null) {
            staticIpEnabled = true
            localIp = module.ipAddress ?: ""
            localPort = if (module.port > 0) "${module.port}" else ""
        }
    }

    private fun showPanelError(error: String) {
        panelSerialErrorMsgLiveData.postValue(error)
    }

    private fun clearPanelError() {
        panelSerialErrorMsgLiveData.postValue("")
    }

    /**
     * Data binding registers here and is then notified by the property setters.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
