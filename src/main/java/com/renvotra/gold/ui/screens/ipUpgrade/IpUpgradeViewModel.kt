/*
 * Drives a single module firmware upgrade screen and reports its progress to the UI.
 * setUpgradeData must run first: it stores the passed model, loads the matching site from the
 * repository, fills the list item delegate and wires its update click to startUpgrade.
 * startUpgrade sends one queue request and then starts a polling loop, which reads the upgrade
 * status for the module serial and writes progress and state flags into the shared delegate. The
 * UI observes the LiveData fields to show a back-confirmation dialog, a completion dialog or to
 * leave the screen.
 */
package com.renvotra.gold.ui.screens.ipUpgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.databinding.delegates.IpUpgradeListItemDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.ModuleUpdateStatusResponse
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.IpUpgradeQueueRequest
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.net.HttpURLConnection

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class IpUpgradeViewModel(private val sitesRepository: SitesRepository,
                         private val defaultService: ApiDefaultService
) : ViewModel() {
    /**
     * Set in setUpgradeData; while null, startUpgrade returns without doing anything.
     */
    private var dataModel: ForceIpModel? = null
    /**
     * Site row looked up by the model's site token; its siteSwanData JSON supplies the module
     * details.
     */
    private var site: SitesFromDbModel? = null
    /**
     * Carries the delegate label, so the dialog can name the module that is still updating.
     */
    val showBackDialogLiveData = MutableLiveData<String>()
    val goBackLiveData = MutableLiveData<Unit>()

    val showUpdateCompleteDialogLiveData = MutableLiveData<Unit>()

    /**
     * Holds both the displayed module fields and the flags isUpdating, isUpdateComplete and
     * isFailed. The back handling and the polling loop both read and write these flags.
     */
    val delegate = IpUpgradeListItemDelegate()

    /**
     * The local site is the model's ipModule, not the site field, so the release notes come from
     * the passed model while label, version and serial come from the stored site JSON.
     */
    fun setUpgradeData(model: ForceIpModel, autoUpdate: Boolean) {
        dataModel = model
        val site = model.ipModule
        this.site = sitesRepository.getSiteBySiteToken(model.siteToken)
        val siteTokenModel = getSiteIpModel()

        siteTokenModel?.also {
            delegate.lable = it.displayType
            delegate.version = it.version ?: "-"
            delegate.serialNumber = it.serial ?: "-"
        }
        delegate.description = site?.upgradeObject?.whatsNew ?: ""
        delegate.autoUpdate = autoUpdate
        // The click handler is set before any auto start, so a manual click and autoUpdate both
        // reach the same startUpgrade.
        delegate.setUpdateClick { startUpgrade() }
        if (autoUpdate) startUpgrade()
    }


    /**
     * The checks run in order: an upgrade in progress takes priority over a finished one. Leaving
     * directly only happens when neither flag is set.
     */
    fun onBackPressed() {
        when {
            delegate.isUpdating -> showBackDialogLiveData.postValue(delegate.lable)
            delegate.isUpdateComplete -> showUpdateCompleteDialogLiveData.postValue(Unit)
            else -> goBackLiveData.postValue(Unit)
        }
    }

    /**
     * Parses siteSwanData again on each call. It returns the PCS module when the model's component
     * is marked PCS and the IP module otherwise, or null when the JSON or the chosen module is
     * missing.
     */
    private fun getSiteIpModel(): V5Site.Module? {
        val isPCS = dataModel?.ipComponentModule?.isPcs == true
        val v5Site = BasicConvertibleObject.fromJSON(this.site?.siteSwanData, V5Site::class.java)
        return if (isPCS) v5Site?.pcsModule else v5Site?.ipModule
    }

    private fun startUpgrade() {
        val siteIpModel = getSiteIpModel()
        // Without a module or a model no request can be built, so nothing starts and the delegate
        // flags stay unchanged.
        if (siteIpModel == null || dataModel == null) return
        siteIpModel.let {
            viewModelScope.launch {
                var upgradeQueueRequest: IpUpgradeQueueRequest? = null
                // The module IP goes into the request only for static-IP-only sites; otherwise an
                // empty string is sent.
                val isStaticIp = this@IpUpgradeViewModel.site?.isStaticIpOnlySite ?: false
                val ipModule = this@IpUpgradeViewModel.dataModel?.ipModule

                // The request is only built when the model's module has an upgradeObject, which is
                // sent as the version.
                ipModule?.upgradeObject?.also { uplaodObject ->
                    upgradeQueueRequest = IpUpgradeQueueRequest(
                        mac = it.mac ?: "",
                        password = if (it.isPcs) "admin" else "paradox",
                        module_password = if (it.isPcs) "admin" else "paradox",
                        serial = it.serial ?: "",
                        ip = if (isStaticIp) it.ipAddress ?: "" else "",
                        port = if (it.isPcs) 0 else it.port,
                        upgraded_sn = it.serial ?: "",
                        version = uplaodObject
                    )
                }
                // Without an upgrade object the coroutine ends here, before any network call or
                // polling.
                upgradeQueueRequest ?: return@launch


                // The body is a one-entry map whose key follows the module's own isPcs flag: "pcs"
                // for PCS modules, "ip150" otherwise.
                val upgradeRequestCall = defaultService.startIpUpgrade(mapOf((if (it.isPcs) "pcs" else "ip150") to upgradeQueueRequest!!))
                // Waits up to 30 s for the queue call. The result is not read, and the code below
                // runs once the call answers or the wait times out.
                withTimeoutOrNull(30000L) {
                    suspendCancellableCoroutine<Response<ResponseBody>> { continuation ->
                        upgradeRequestCall.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: retrofit2.Response<ResponseBody>
                            ) {
                                // A failed HTTP status still has its error body parsed, so the
                                // response code is kept for the caller.
                                val responseBody =
                                    if (response.isSuccessful) response.body() else response.errorBody()
                                val v6Response = Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(
                                        responseBody?.string(),
                                        ResponseBody::class.java
                                    )
                                )
                                continuation.resumeIfActive(v6Response)
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                // A network failure becomes code 0 with no headers or data,
                                // keeping only the error message.
                                val v6Response = Response<ResponseBody>(0, null, null, t.localizedMessage)
                                continuation.resumeIfActive(v6Response)
                            }
                        })
                    }
                }
                // Flags are reset before polling, so an earlier failure or completion does not
                // stop the new loop at its first check.
                delegate.isFailed = false
                delegate.isUpdateComplete = false
                delegate.isUpdating = true
                delegate.progress = 0
                startListenToUpgradeStatus(it.serial)
            }
        }
    }

    // Polls the upgrade status every 8 seconds until it fails or completes
    private fun startListenToUpgradeStatus(serial: String?) {
        viewModelScope.launch {
            // The loop ends only here: each round starts a new coroutine, and one stops once a
            // previous round has set failed or complete.
            if (delegate.isFailed || delegate.isUpdateComplete) return@launch

            // Each round waits 8000 ms and then up to 30000 ms for the reply, so a round can take
            // up to 38 s.
            delay(8000L)
            val getUpgardeStatusCall = defaultService.getIpUpgradeStatus(serial ?: "")

            val getMoudleStatusResult = withTimeoutOrNull(30000L) {
                suspendCancellableCoroutine<Response<ModuleUpdateStatusResponse>> { continuation ->
                    getUpgardeStatusCall.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: retrofit2.Response<ResponseBody>
                        ) {
                            val responseBody =
                                if (response.isSuccessful) response.body() else response.errorBody()
                            val v6Response = Response(
                                response.code(),
                                response.headers(),
                                BasicConvertibleObject.fromJSON(
                                    responseBody?.string(),
                                    ModuleUpdateStatusResponse::class.java
                                )
                            )
                            continuation.resumeIfActive(v6Response)
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            val v6Response =
                                Response<ModuleUpdateStatusResponse>(0, null, null, t.localizedMessage)
                            continuation.resumeIfActive(v6Response)
                        }

                    })
                }
            }
            updateStatus(getMoudleStatusResult)

            // This schedules the next round even after a failure. That round returns at the flag
            // check without another request.
            startListenToUpgradeStatus(serial)
        }
    }

    private fun updateStatus(getMoudleStatusResult: Response<ModuleUpdateStatusResponse>?) {
        val response = getMoudleStatusResult?.data
        // A timeout (null), unparsed data, success false or any code other than 200 all count as
        // failure. For example, code 500 with success true still fails.
        if (getMoudleStatusResult == null || response == null || !response.success || getMoudleStatusResult.code != HttpURLConnection.HTTP_OK) {
            delegate.isFailed = true
            delegate.isUpdating = false
        } else {
            // Both conditions are needed. upgradeComplete true with progress 95 gives
            // isUpdateComplete false and isUpdating false, and polling then continues.
            delegate.isUpdateComplete = response.upgradeComplete && response.progress == 100
            delegate.isUpdating =
                !response.upgradeComplete && response.upgradeFlag
            delegate.progress = response.progress

            // The dialog is posted from here as well as from back presses once the completion flag
            // is set.
            if (delegate.isUpdateComplete) {
                showUpdateCompleteDialogLiveData.postValue(Unit)
            }
        }
    }


}
