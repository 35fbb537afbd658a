/*
 * Loads an installer module's network, IP receiver, SMTP, email account and DNS settings into
 * data-binding delegates held in LiveData, and writes the edited sections back to the module.
 * Construction runs initData, which builds fresh delegates and starts loadData. loadData, saveData
 * and onTestClick each get a module through getModule and then run their get or set helpers one
 * after another inside a single viewModelScope coroutine. Each section's isEdited flag, or
 * hasChanged for DNS, decides what saveData sends; the load's completion handler clears these
 * flags, and so does a successful write. Progress is reported through the start and end loading
 * LiveData, and a failure or cancellation is reported in invokeOnCompletion.
 */
package com.renvotra.databinding.viewModels

import android.content.Context
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountListDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.ModuleConfigurationCommandHelper
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.DnsConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.EmailAccountConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.IPReceiverConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.ModuleConfiguration
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.SMTPServerConfiguration
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.V5ModuleResponse
import com.renvotra.gold.dataBinding.delegates.InstallerAccessModuleConfigurationDnsDelegate
import com.renvotra.gold.getInt
import com.renvotra.gold.getPanelType
import com.renvotra.gold.stringFormat
import com.renvotra.gold.volley.SwanV5Module
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import kotlin.coroutines.resume

class InstallerAccessModuleConfigurationViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves these injected dependencies lazily, on first access.
     */
    private val context: Context by inject()
    private val installerPreferencesManager: InstallerPreferencesManager by inject()
    private val sitesRepository: SitesRepository by inject()

    val networkDelegateLiveData = MutableLiveData<InstallerAccessModuleConfigurationNetworkDelegate>()
    val receiversDelegateLiveData = MutableLiveData<InstallerAccessModuleConfigurationReceiverListDelegate>()
    val emailDelegateLiveData = MutableLiveData<InstallerAccessModuleConfigurationEmailDelegate>()
    val accountsDelegateLiveData = MutableLiveData<InstallerAccessModuleConfigurationAccountListDelegate>()
    /**
     * Translated header text that carries a count such as "2/4". updateAccountsHeader rebuilds it.
     */
    val accountsHeaderLiveData = MutableLiveData<String>()

    /**
     * Set on the main thread each time the account list delegate reports an add click.
     */
    val accountAddedLiveData = MutableLiveData<Boolean>()

    /**
     * One-shot event flags. The code only ever posts true to them.
     */
    val dataLoadingStartLiveData = MutableLiveData<Boolean>()
    val dataLoadingEndLiveData = MutableLiveData<Boolean>()
    val formSavedSuccessLiveData = MutableLiveData<Boolean>()
    val goToSiteListLiveData = MutableLiveData<Boolean>()
    val formSavedFailedLiveData = MutableLiveData<Boolean>()
    val loadingDataFailedLiveData = MutableLiveData<Boolean>()
    val alertSMTPConfigurationLiveData = MutableLiveData<Boolean>()
    val alertSMTPPasswordLiveData = MutableLiveData<Boolean>()

    /**
     * Module cached by getModule. It is reused only while IsConnnected() returns true.
     */
    private var mModule: PNNeware? = null
    /**
     * Last DNS configuration read from the module. While it is null, setDnsConfiguration writes
     * nothing, so DNS is only saved after a successful read.
     */
    private var mDnsConfig: DnsConfiguration? = null

    /**
     * Read from RuntimeStatusManager on every access and never cached, so updateLocalData changes
     * the current shared record.
     */
    internal val site: SitesFromDbModel
        get() = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

    internal val v5Site: V5Site
        get() = RuntimeStatusManager.getInstance().v5Site

    /**
     * Module-side values. updateLocalData compares ipModuleConfiguration with the form, and
     * onTestClick checks the password in smtpServerConfiguration.
     */
    var ipModuleConfiguration: ModuleConfiguration? = null
    var ipReceiverConfiguration: IPReceiverConfiguration? = null
    var smtpServerConfiguration: SMTPServerConfiguration? = null
    /**
     * Cleared at the start of each account read, then refilled by addEmailAccountConfiguration.
     */
    var accountConfigurationList = arrayListOf<EmailAccountConfiguration>()

    val dnsConfigurationDelegate = InstallerAccessModuleConfigurationDnsDelegate()

    /**
     * Counts the visible account items out of four, and counts 1 when there is no delegate. For
     * example, 3 visible items formats "3/4" into the translated string. postValue lets this run
     * from any thread.
     */
    fun updateAccountsHeader() {
        accountsHeaderLiveData.postValue(
            TranslationManager.getString(R.string.email_addresses_counter)
                .stringFormat("${accountsDelegateLiveData.value?.visibleItems ?: 1}/4"))
    }

    /**
     * Loading starts as soon as the view model is constructed.
     */
    init {
        initData()
    }

    /**
     * Assigns LiveData with .value, so it must run on the main thread. Each call replaces every
     * delegate, which discards unsaved edits, and starts a new load.
     */
    fun initData() {
        networkDelegateLiveData.value = InstallerAccessModuleConfigurationNetworkDelegate()

        receiversDelegateLiveData.value = InstallerAccessModuleConfigurationReceiverListDelegate().apply {
            // Only receiver 1 starts checked. Receiver 2 and the backup start unchecked until the
            // loaded data is applied.
            item1 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
                title = TranslationManager.getString(R.string.ip_receiver_counter).stringFormat(1)
                checked = true
            }
            item2 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
                title = TranslationManager.getString(R.string.ip_receiver_counter).stringFormat(2)
            }
            item3 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
                title = TranslationManager.getString(R.string.ip_receiver_backup)
            }
        }

        emailDelegateLiveData.value = InstallerAccessModuleConfigurationEmailDelegate()

        accountsDelegateLiveData.value = InstallerAccessModuleConfigurationAccountListDelegate().apply {
            // Refreshes the accounts header only when the list delegate notifies property id 661.
            // All other ids are ignored.
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Data binding property id
                    if (propertyId == 661) {
                        updateAccountsHeader()
                    }
                }
            })
            setOnAddClicked {
                accountAddedLiveData.value = true
            }
        }

        loadData()
    }

    /**
     * Tries three sources in order: the cached module if it is connected, then the managed
     * connection's module, then a new request through requestModuleConnection. Returns null when
     * none of them yields a module.
     */
    private suspend fun getModule(): PNNeware? {
        if (mModule != null && mModule!!.IsConnnected()) {
            return mModule
        }

        // This module is returned without a connection check and is not stored in mModule.
        if (RuntimeStatusManager.getInstance().managedConnection?.module != null) {
            return RuntimeStatusManager.getInstance().managedConnection?.module
        }

        // If the request takes longer than 30 s, withTimeoutOrNull gives null, mModule is cleared
        // and callers cancel their coroutine.
        mModule = withTimeoutOrNull(30 * 1000L) { // Get module with a timeout of 30s
            requestModuleConnection()
        }

        return mModule
    }

    private fun loadData() {
        // The steps run in sequence, and each suspending get finishes before the next one starts.
        viewModelScope.launch {
            dataLoadingStartLiveData.postValue(true)

            val module = getModule()
            if (module == null) {
                // Cancelling the job passes a CancellationException to invokeOnCompletion, which
                // reports it as a loading failure.
                cancel(message = "Module not connected", cause = Throwable("Module not connected"))
                return@launch
            }

            // Starts a callback-based request and does not wait for it. isSwanSite may therefore
            // be set after the load has already ended.
            checkSwanSite()
            getModuleConfiguration(module)
            getReceiversConfiguration(module)
            getSMTPConfiguration(module)
            getEmailAccountsConfiguration(module)
            // Runs after the accounts are read so that the header counts the loaded items.
            updateAccountsHeader()
            getDnsConfiguration(module)
        }.invokeOnCompletion {
            dataLoadingEndLiveData.postValue(true)

            networkDelegateLiveData.value?.isEdited = false
            receiversDelegateLiveData.value?.item1?.isEdited = false
            receiversDelegateLiveData.value?.item2?.isEdited = false
            receiversDelegateLiveData.value?.item3?.isEdited = false
            receiversDelegateLiveData.value?.item4?.isEdited = false
            emailDelegateLiveData.value?.isEdited = false

            // The check ignores case. For example, a panel type starting "SP" lowercases to "sp…"
            // and matches. Each loaded account gets the result.
            val isMgOrSp = getPanelType(v5Site.panelSerial).lowercase().let {
                (it.startsWith("mg") || it.startsWith("sp"))
            }

            accountsDelegateLiveData.value?.accountList?.let {
                for (item in it) {
                    item.isEdited = false
                    item.isMgSp = isMgOrSp
                }
            }

            // it is non-null on any exception or cancellation, including the case where no module
            // is connected.
            if (it != null) {
                Timber.e("LOADING DATA FAILED * " + it.message)
                loadingDataFailedLiveData.postValue(true)
            }
        }
    }

    /**
     * An edited SMTP section with an empty password shows an error and aborts the save. An
     * unedited section skips the check, because setSMTPConfiguration would not send it.
     */
    fun onSaveClick() {
        emailDelegateLiveData.value?.let {
            if (it.isEdited && it.actualPassword.isEmpty()) {
                it.passwordError = TranslationManager.getString(R.string.enter_password)
                alertSMTPPasswordLiveData.postValue(true)
                return
            }
        }

        saveData()
    }

    /**
     * Sends one account even if it was not edited, through forceSend. It first requires the
     * server, port, username and password fields to be filled in.
     */
    fun onTestClick(delegate: InstallerAccessModuleConfigurationAccountDelegate) {
        viewModelScope.launch {
            dataLoadingStartLiveData.postValue(true)

            val module = getModule()
            if (module == null) {
                cancel(message = "Module not connected", cause = Throwable("Module not connected"))
                return@launch
            }

            val emailDelegate = emailDelegateLiveData.value
            if (emailDelegate == null) {
                cancel(message = "Module not connected", cause = Throwable("Module not connected"))
                return@launch
            }

            if (emailDelegate.outgoingServer.isEmpty() || emailDelegate.port.isEmpty() || emailDelegate.username.isEmpty()) {
                alertSMTPConfigurationLiveData.postValue(true)
                return@launch
            }

            if (emailDelegate.actualPassword.isEmpty()) {
                emailDelegate.passwordError = TranslationManager.getString(R.string.enter_password)
                alertSMTPPasswordLiveData.postValue(true)
                return@launch
            }

            // If the last known SMTP password is empty, the SMTP settings are written first. This
            // only happens when the SMTP section is edited, because setSMTPConfiguration returns
            // early otherwise. If smtpServerConfiguration is null, nothing is written here.
            if (smtpServerConfiguration?.password?.isEmpty() == true) {
                setSMTPConfiguration(module)
            }

            setEmailAccountConfiguration(module, delegate, forceSend = true)
        }.invokeOnCompletion {
            dataLoadingEndLiveData.postValue(true)

            if (it != null) {
                Timber.e("ACCOUNT TEST FAILED * " + it.message)
            }
        }
    }

    /**
     * Writes in this order: receivers, SMTP, accounts, DNS, then the module network settings. Any
     * exception stops the remaining steps.
     */
    private fun saveData() {
        // Captured by both the coroutine and the completion handler, so the handler sees the value
        // set during the save.
        var dnsSaved = false
        viewModelScope.launch {
            dataLoadingStartLiveData.postValue(true)

            val module = getModule()
            if (module == null) {
                cancel(message = "Module not connected", cause = Throwable("Module not connected"))
                return@launch
            }

            setReceiversConfiguration(module)
            setSMTPConfiguration(module)
            setEmailAccountsConfiguration(module)
            dnsSaved = dnsConfigurationDelegate.hasChanged
            setDnsConfiguration(module)
            // True only if DNS had changes and the write cleared hasChanged. For example, changed
            // and written gives true && !false = true; changed but failed gives true && !true =
            // false; unchanged gives false.
            dnsSaved = dnsSaved && !dnsConfigurationDelegate.hasChanged
            setModuleConfiguration(module)
        }.invokeOnCompletion {
            dataLoadingEndLiveData.postValue(true)

            if (it != null) {
                Timber.e("SAVING DATA FAILED * " + it.message)
                formSavedFailedLiveData.postValue(true)
                return@invokeOnCompletion
            }

            updateLocalData()

            if (dnsSaved){
                goToSiteListLiveData.postValue(true)
                return@invokeOnCompletion
            }


            formSavedSuccessLiveData.postValue(true)
        }
    }

    /**
     * Copies the form's IP and port into both site records' staticIpData and persists the record.
     * It acts only while the network delegate's isEdited is still true.
     */
    private fun updateLocalData() {
        if (networkDelegateLiveData.value?.isEdited == true) {
            // Compared with the last loaded module values. When ipModuleConfiguration is null, its
            // side is null, so a non-null form value counts as different.
            if (ipModuleConfiguration?.ipAddress != networkDelegateLiveData.value?.ipAddress) {
                v5Site.staticIpData?.localIp = (networkDelegateLiveData.value?.ipAddress ?: "")
                site.staticIpData?.localIp = (networkDelegateLiveData.value?.ipAddress ?: "")
            }
            if (ipModuleConfiguration?.port != networkDelegateLiveData.value?.port) {
                v5Site.staticIpData?.let {
                    // getInt falls back to 0 when the port is missing or cannot be parsed. The
                    // public port is set to match the local port.
                    it.localPort = getInt(networkDelegateLiveData.value?.port, 0)
                    it.publicPort = it.localPort
                }
                site.staticIpData?.let {
                    it.localPort = getInt(networkDelegateLiveData.value?.port, 0)
                    it.publicPort = it.localPort
                }
            }

            // Update local database info
            if (v5Site.type == 2) {
                // Sites of type 2 are stored through installerPreferencesManager, and all other
                // sites through sitesRepository.
                installerPreferencesManager.addSite(context, v5Site)
            } else {
                sitesRepository.saveSite(site)
            }
        }
    }

    private fun checkSwanSite() {
        SwanV5Module { response ->
            val swanResponse = BasicConvertibleObject.fromJSON(
                response.data,
                V5ModuleResponse::class.java
            )

            // A response that cannot be parsed, or one without inSite, leaves isSwanSite false.
            networkDelegateLiveData.value?.isSwanSite = swanResponse?.inSite ?: false

        }.getModuleList(v5Site.panelSerial).execute(ApplicationController.getInstance())
    }

    /**
     * Each get helper applies nothing when the command helper returns null. Results are applied on
     * Main because they update binding delegates.
     */
    private suspend fun getModuleConfiguration(module: PNNeware) {
        ModuleConfigurationCommandHelper.getModuleConfiguration(module)?.let {
            Timber.e("MODULE  = ${it.toString()}")

            withContext(Dispatchers.Main) {
                applyModuleConfiguration(it)
            }
        }
    }

    private suspend fun getReceiversConfiguration(module: PNNeware) {
        ModuleConfigurationCommandHelper.getIPReceiverConfiguration(module)?.let {
            Timber.e("IP RECEIVER = ${it.toString()}")

            withContext(Dispatchers.Main) {
                applyReceiversConfiguration(it)
            }
        }
    }

    private suspend fun getSMTPConfiguration(module: PNNeware) {
        ModuleConfigurationCommandHelper.getSMTPConfiguration(module)?.let {
            Timber.e("SMTP = ${it.url}:${it.port}")

            withContext(Dispatchers.Main) {
                applySmtpConfiguration(it)
            }
        }
    }

    private suspend fun getEmailAccountsConfiguration(module: PNNeware) {
        accountConfigurationList.clear()

        // Reads account indexes 0 to 3, four slots in total. Missing slots are skipped, so the
        // list can hold fewer than four entries.
        for (i in 0..3) {
            val configuration = ModuleConfigurationCommandHelper.getEmailAccountConfiguration(module, i)
                ?: continue

            Timber.e("EMAIL = ${configuration.toString()}")

            withContext(Dispatchers.Main) {
                addEmailAccountConfiguration(configuration)
            }
        }
    }

    /**
     * Unlike the other getters, this fills the DNS delegate without switching to Main.
     */
    private suspend fun getDnsConfiguration(module: PNNeware) {
        ModuleConfigurationCommandHelper.getDnsConfiguration(module)?.let {
            Timber.e("DNS = ${it.toString()}")

            mDnsConfig = it

            dnsConfigurationDelegate.turnProductionDelegate.valueText = it.turnProductionUrl
            dnsConfigurationDelegate.turnDevelopmentDelegate.valueText = it.turnDevelopmentUrl
            dnsConfigurationDelegate.swanProductionDelegate.valueText = it.swanProductionUrl
            dnsConfigurationDelegate.swanDevelopmentDelegate.valueText = it.swanDevelopmentUrl

            dnsConfigurationDelegate.toggleTurnSelection(it.turnSelectedIndex)
            dnsConfigurationDelegate.toggleSwanSelection(it.swanSelectedIndex)

            // Reset last so that the values filled in above count as unchanged when saveData runs.
            dnsConfigurationDelegate.hasChanged = false
        }
    }

    /**
     * Every set helper skips unedited sections and clears the edited flag only on success. A
     * section that failed is therefore sent again on the next save.
     */
    private suspend fun setModuleConfiguration(module: PNNeware) {
        if (networkDelegateLiveData.value?.isEdited != true) return

        // disablePolling is inverted to give swanEnable.
        val newConfig = with(networkDelegateLiveData.value!!) {
            ModuleConfiguration(
                swanEnable = !disablePolling,
                dhcpEnable = isDHCP,
                ipAddress = ipAddress,
                subnetMask = subnetMask,
                gateway = gateway,
                dns1 = primaryDns,
                dns2 = secondaryDns,
                port = port,
            )
        }

        val success =
            ModuleConfigurationCommandHelper.setModuleConfiguration(module, newConfig)
        Timber.e("setModuleConfiguration = $success")
        if (success) {
            networkDelegateLiveData.value?.isEdited = false
        }
    }

    private suspend fun setReceiversConfiguration(module: PNNeware) {
        // Returns only when items 1 to 3 are all unedited. An edit to item4 alone triggers no
        // write, but item4's values are included whenever a write happens.
        if (receiversDelegateLiveData.value?.item1?.isEdited != true
            && receiversDelegateLiveData.value?.item2?.isEdited != true
            && receiversDelegateLiveData.value?.item3?.isEdited != true
        ) return

        // An unchecked receiver sends empty names. For example, with item2 unchecked, domainName10
        // and domainName11 are "". item4 is always sent as it is.
        val newConfig = with(receiversDelegateLiveData.value as InstallerAccessModuleConfigurationReceiverListDelegate) {
            IPReceiverConfiguration(
                // WAN
                domainName00 = if (item1.checked) item1.wan1 else "",
                domainName01 = if (item1.checked) item1.wan2 else "",
                domainName10 = if (item2.checked) item2.wan1 else "",
                domainName11 = if (item2.checked) item2.wan2 else "",
                domainName20 = if (item3.checked) item3.wan1 else "",
                domainName21 = if (item3.checked) item3.wan2 else "",
                // LAN
                domainName30 = item4.wan1,
                domainName31 = item4.wan2
            )
        }

        val success = ModuleConfigurationCommandHelper.setIPReceiverConfiguration(
            module,
            newConfig
        )
        Timber.e("setIPReceiverConfiguration = $success")
        if (success) {
            receiversDelegateLiveData.value?.item1?.isEdited = false
            receiversDelegateLiveData.value?.item2?.isEdited = false
            receiversDelegateLiveData.value?.item3?.isEdited = false
            receiversDelegateLiveData.value?.item4?.isEdited = false
        }
    }

    private suspend fun setSMTPConfiguration(module: PNNeware) {
        if (emailDelegateLiveData.value?.isEdited != true) return

        // authenticationRequired is always sent as true, together with the delegate's actual
        // password.
        val newConfig = SMTPServerConfiguration(
            url = with(emailDelegateLiveData.value as InstallerAccessModuleConfigurationEmailDelegate) { outgoingServer },
            port = with(emailDelegateLiveData.value as InstallerAccessModuleConfigurationEmailDelegate) { port },
            authenticationRequired = true,
            username = with(emailDelegateLiveData.value as InstallerAccessModuleConfigurationEmailDelegate) { username },
            password = with(emailDelegateLiveData.value as InstallerAccessModuleConfigurationEmailDelegate) { actualPassword },
        )

        val success =
            ModuleConfigurationCommandHelper.setSMTPConfiguration(module, newConfig)
        Timber.e("setSMTPConfiguration = $success")
        if (success) {
            emailDelegateLiveData.value?.isEdited = false
            // Stored so that onTestClick later sees the password that was saved.
            smtpServerConfiguration = newConfig
        }
    }

    /**
     * Visits every account. setEmailAccountConfiguration sends only the edited ones.
     */
    private suspend fun setEmailAccountsConfiguration(module: PNNeware) {
        accountsDelegateLiveData.value?.accountList?.let {
            for (item in it) {
                setEmailAccountConfiguration(module, item, forceSend = false)
            }
        }
    }

    private suspend fun setEmailAccountConfiguration(
        module: PNNeware,
        delegate: InstallerAccessModuleConfigurationAccountDelegate,
        forceSend: Boolean
    ) {
        // forceSend bypasses the edit check, which lets onTestClick send an unchanged account.
        if (!delegate.isEdited && !forceSend) return

        val accountConfig = EmailAccountConfiguration(
            delegate.accountNumber,
            delegate.email,
            delegate.areaList,
            delegate.optionList
        )

        val success = ModuleConfigurationCommandHelper.setEmailAccountConfiguration(
            module,
            accountConfig
        )
        Timber.e("setEmailAccountConfiguration ${delegate.accountNumber} = $success")

        if (success) {
            delegate.isEdited = false
        }
    }

    /**
     * A DNS write needs both an earlier successful read and a change since then.
     */
    private suspend fun setDnsConfiguration(module: PNNeware) {
        if (mDnsConfig == null) return
        if (!dnsConfigurationDelegate.hasChanged) return

        val newConfig = with(dnsConfigurationDelegate) {
            // A selection index is 1 when the development entry is checked, and 0 otherwise.
            DnsConfiguration(
                if (turnDevelopmentDelegate.isChecked) 1 else 0,
                turnProductionDelegate.valueText,
                turnDevelopmentDelegate.valueText,
                "",
                if (swanDevelopmentDelegate.isChecked) 1 else 0,
                swanProductionDelegate.valueText,
                swanDevelopmentDelegate.valueText,
                ""
            )
        }

        val success =
            ModuleConfigurationCommandHelper.setDnsConfiguration(module, newConfig)

        // On failure hasChanged stays true, which makes dnsSaved false in saveData.
        if (success) {
            dnsConfigurationDelegate.hasChanged = false
        }
    }
}
