package com.renvotra.gold.repository.ipUpgrade

import com.renvotra.Repository.doorBell.IpUpgradeRepo
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.IpDescriptionResponse
import com.renvotra.gold.utils.network.apiv6.model.IpLatestVersionItemResponse
import com.renvotra.gold.utils.network.apiv6.model.IpLatestVersionResponse
import com.renvotra.gold.utils.network.apiv6.model.IpTextResponse
import com.renvotra.gold.utils.network.apiv6.model.IpUpgradeStateResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.VersionNumber

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.java.KoinJavaComponent.inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class IpUpgradeRepoImpl(private val defaultApiService: ApiDefaultService):
    IpUpgradeRepo {
    /**
     * Resolved lazily through Koin. All network checks and flow emissions run in this shared
     * scope.
     */
    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)
    private val _forceIpUpgradeFlow : MutableStateFlow<ForceIpModel?> = MutableStateFlow(null)

    /**
     * Starts as null, and null means there is no upgrade prompt to show.
     */
    val forceIpUpgradeFlow: StateFlow<ForceIpModel?> = _forceIpUpgradeFlow.asStateFlow()
    /**
     * Checks for IP module upgrade availability for a given site.
     *
     * This function first checks that the site has an IP or PCS module.
     * It then fetches the latest version information and checks that the IP module upgrade feature is enabled.
     * If an upgrade is available, it triggers the process to display upgrade information to the user.
     *
     * @param site The site to check for IP module upgrades.
     * @param isMaster Indicates whether the current user is the master user of the site.
     * @param userLabel The label to identify the user.
     */
    override fun checkUpdateIpModule(site: SitesFromDbModel, isMaster: Boolean, userLabel: String?) {
        val siteSwan = BasicConvertibleObject.fromJSON(
            site.siteSwanData,
            V5Site::class.java
        )
        // Static-IP-only sites are skipped unless they are also SWAN sites.
        if (site.isStaticIpOnlySite && !site.isSwanSite){
            return
        }
        // If the SWAN data is missing or has neither an IP nor a PCS module, there is nothing to
        // check. When this passes, siteSwan is non-null, which the call to getIpModuleToUpdate
        // relies on.
        if (siteSwan?.ipModule == null && siteSwan?.pcsModule == null) {
            return
        }
        coroutineScope.launch {
            val getIPVersions = defaultApiService.getIpUpgradeModules()
            // Gives up after 30 s. A null result leaves data null, so the check below ends
            // quietly.
            val getIpVersionResponse = withTimeoutOrNull(30000L)
            {
                suspendCancellableCoroutine<Response<IpLatestVersionResponse>> { continuation ->
                    getIPVersions.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>
                        ) {
                            // Error bodies are parsed with the same model, so a non-2xx reply with
                            // a valid JSON body still yields data.
                            val json =
                                if (response.isSuccessful) response.body()?.string() else response.errorBody()
                                    ?.string()
                            val bodyObj =
                                BasicConvertibleObject.fromJSON(
                                    json,
                                    IpLatestVersionResponse::class.java
                                )
                            continuation.resumeIfActive(Response(
                                    response.code(),
                                    response.headers(),
                                    bodyObj,
                                    null
                                )
                            )
                        }
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // A transport failure becomes code 0 with null data, so it is handled
                            // like a missing response.
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
            // Check if IP upgrade feature is enabled
            val ipVersionResponse = getIpVersionResponse?.data
            // The feature must be explicitly true; null or false stops the check before any text
            // is fetched.
            if (ipVersionResponse == null || ipVersionResponse.enableFeature != true) {
                return@launch
            }
            var ipTextResponse: IpTextResponse? = null
            // The device language code, such as "fr", selects which message file is requested.
            val languageApp = Locale.getDefault().language
            val getIPUpgradeTextDescription =
                defaultApiService.get("https://upgrades.example/upgrade_msg_" + languageApp + ".json")
            val getIpUpgradeTextResponse = withTimeoutOrNull(30000L)
            {
                suspendCancellableCoroutine<Response<IpTextResponse>> { continuation ->
                    getIPUpgradeTextDescription.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>
                        ) {
                            continuation.resumeIfActive(Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(
                                        if (response.isSuccessful) response.body()?.string() else response.errorBody()
                                            ?.string(),
                                        IpTextResponse::class.java
                                    ),
                                    null
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
            ipTextResponse = getIpUpgradeTextResponse?.data
            // If the localized text is missing, unparsable or timed out, fall back to the English
            // file. If that also fails, ipTextResponse stays null and onCheckUpdateIpModuleResult
            // returns without emitting.
            if (ipTextResponse == null) {
                val getIPUpgradeTextDescription =
                    defaultApiService.get("https://upgrades.example/upgrade_msg_en.json")
                val getIpUpgradeTextResponse = withTimeoutOrNull(30000L)
                {
                    suspendCancellableCoroutine<Response<IpTextResponse>> { continuation ->
                        getIPUpgradeTextDescription.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>
                            ) {
                                continuation.resumeIfActive(Response(
                                        response.code(),
                                        response.headers(),
                                        BasicConvertibleObject.fromJSON(
                                            if (response.isSuccessful) response.body()?.string() else response.errorBody()
                                                ?.string(),
                                            IpTextResponse::class.java
                                        ),
                                        null
                                    )
                                )
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                            }
                        })
                    }
                }
                ipTextResponse = getIpUpgradeTextResponse?.data
            }
            // Only one module is carried forward. When both modules need an update, the IP module
            // wins.
            val ipModule = getIpModuleToUpdate(siteSwan, ipVersionResponse = ipVersionResponse)?: return@launch
            // Marks whether the text components belong to a PCS module before they are passed on
            // in ForceIpModel.
            ipTextResponse?.components?.isPcs = ipModule.isPcs


            return@launch onCheckUpdateIpModuleResult(ipModule, ipVersionResponse, ipTextResponse,
                isMaster = isMaster, site = site, userLabel = userLabel)

        }
    }

    override val forceIpFlow: StateFlow<ForceIpModel?>
        get() = forceIpUpgradeFlow

    /**
     * Resets the flow to null so observers drop the current prompt. The emit is launched because
     * emit is a suspend call.
     */
    override fun clearFlow() {
        coroutineScope.launch {
            _forceIpUpgradeFlow.emit(null)
        }
    }



    /**
     * Handles the result of checking for IP module upgrades.
     *
     * This function is executed asynchronously and processes the retrieved IP module upgrade information.
     * It handles various cases, including when the upgrade message should be shown, when the current version is up-to-date,
     * and when specific PCS module types are involved.
     *
     * @param ipModule The IP module model, if available.
     * @param ipVersionResponse The latest IP version information from the website.
     * @param ipTextResponse The text information associated with the IP version.
     * @param isMaster Indicates whether the current user is the master user of the panel.
     * @param site The site information.
     * @param userLabel The user label for the site.
     */
   private suspend fun onCheckUpdateIpModuleResult(
        ipModule: IPModuleModel?,
        ipVersionResponse: IpLatestVersionResponse?,
        ipTextResponse: IpTextResponse?,
        isMaster : Boolean,
        site : SitesFromDbModel,
        userLabel : String?
    ) {
        // Repeats the feature check because this method takes nullable arguments. It is also what
        // makes the !! uses below hold.
        if (ipTextResponse == null ||  ipVersionResponse?.enableFeature == null
            || ipVersionResponse?.enableFeature == false || ipModule == null){ // feature is not active in website
            return
        }

        var upgradeVersion: IpLatestVersionItemResponse? = null
        var ipTextUpgradeResponse: IpDescriptionResponse? = null
        var ipMessage: IpDescriptionResponse? = null
        // An installed version that is null or empty never produces a prompt.
        val subVS = ipModule.version // current version

        // Get the module type, handling potential updates for PCS modules
        val subModuleType: String? =
            if (ipModule.moduleType.equals(PCS265, ignoreCase = true) ||
                ipModule.moduleType.equals(PCS250, ignoreCase = true) ||
                ipModule.moduleType.equals(PCS25G, ignoreCase = true) ||
                ipModule.moduleType.equals(PCS250G, ignoreCase = true)
            ) {
                // When upgrading PCS265 we need to get the type from website
                //There are a few types and we need to check for the serial number to get the type
                val getModelType = defaultApiService.getModelUpgradeState(ipModule.serial)
                val modelUpgradeResponse = withTimeoutOrNull(30000L)
                {
                    suspendCancellableCoroutine<Response<IpUpgradeStateResponse>> { continuation ->
                        getModelType.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: retrofit2.Response<ResponseBody>
                            ) {
                                val json = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
                                val bodyObj = BasicConvertibleObject.fromJSON(json, IpUpgradeStateResponse::class.java)
                                continuation.resumeIfActive(Response(
                                        response.code(),
                                        response.headers(),
                                        bodyObj,
                                        null
                                        ))
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                            }
                        })
                    }
                }
                // -1 stands for "no usable reply", which falls into the else branch and keeps the
                // module's own type.
                val modelVersionCount = modelUpgradeResponse?.data?.versions?.size ?: -1

                // More than two entries means the type can't be taken from the reply, so the
                // module's reported type is kept. Otherwise the first entry's type is used; for
                // example, a single entry of type PCS265C maps a reported PCS265 to the PCS265C
                // upgrade.
                val subModelType: String? = if (modelVersionCount > 2) { // More than 2 -> Use the module's own type
                       ipModule.moduleType
                } else { // Use the single value from the array, or the module's own type if missing
                    modelUpgradeResponse?.data?.versions?.firstOrNull()?.type ?: ipModule.moduleType
            }
            subModelType
        } else {
            // Use the module's own type
            ipModule.moduleType
        }

        // Determine the upgrade version and text based on the module type
        if (subModuleType.equals(IP150, ignoreCase = true)) {
            // Types are compared ignoring case. A type that matches none of these branches leaves
            // upgradeVersion null, so nothing is emitted.
            upgradeVersion = ipVersionResponse!!.ip150
            ipTextUpgradeResponse = ipTextResponse!!.ip150
        }
        if (subModuleType.equals(IP150_PLUS, ignoreCase = true)) {
            upgradeVersion = ipVersionResponse!!.ip150Plus
            ipTextUpgradeResponse = ipTextResponse!!.ip150Plus
        }
        if (subModuleType.equals(PCS265C, ignoreCase = true)) {
            upgradeVersion = ipVersionResponse!!.pcs265C
            ipTextUpgradeResponse = ipTextResponse!!.pcs265C
        }
        if (subModuleType.equals(PCS265, ignoreCase = true)) {
            upgradeVersion = ipVersionResponse!!.pcs265
            ipTextUpgradeResponse = ipTextResponse!!.pcs265
        }
        if (subModuleType.equals(PCS260, ignoreCase = true)) {
            upgradeVersion = ipVersionResponse!!.pcs260
            ipTextUpgradeResponse = ipTextResponse!!.pcs260
        }
        if (subModuleType.equals(PCS250, ignoreCase = true)) {
            upgradeVersion = ipVersionResponse!!.pcs250
            ipTextUpgradeResponse = ipTextResponse!!.pcs250
        }
        // PCS25G and PCS250G share the pcs250G entry in both the version and text responses.
        if (subModuleType.equals(PCS250G, ignoreCase = true) ||
            subModuleType.equals(PCS25G, ignoreCase = true)
        ) {
            upgradeVersion = ipVersionResponse!!.pcs250G
            ipTextUpgradeResponse = ipTextResponse!!.pcs250G
        }

        // Non-master users get the generic user message. Master users get the text for their
        // module type.
        ipMessage =
            if (!isMaster){
                ipTextResponse.userMsg
            } else{
                ipTextUpgradeResponse
            }

        // Check that the current version is not null or empty
        if (!subVS.isNullOrEmpty() && upgradeVersion?.showMsg != null) {

            // Check if the version from the website is greater than the current one
            if (VersionNumber.compare(upgradeVersion.fwVersion, subVS) > 0) {
                // Reached only when the website firmware is newer than the installed one. The
                // installed version is stored on the item so ForceIpModel carries both.
                upgradeVersion.currentVersion = ipModule.version // Save the current version
                // showMsg false still records the current version but emits nothing.
                if (upgradeVersion.showMsg == true) {
                    // Emit the upgrade information to the flow
                    _forceIpUpgradeFlow.emit(
                        ForceIpModel(
                            upgradeVersion,
                            ipMessage,
                            ipTextResponse!!.components,
                            userLabel,
                            site.siteToken,
                            ipVersionResponse.forceShowMsg,
                            isMaster,
                            isBeneluxCountrySupportPanel(site)
                        ))
                }
            }
        }
    }

    /**
     * Determines the IP module that needs to update between the IpModule and PcsModule modules
     */
    private fun getIpModuleToUpdate(v5Site : V5Site, ipVersionResponse: IpLatestVersionResponse): IPModuleModel? {
        // With only one module present, it is returned without comparing versions. The comparison
        // happens later in onCheckUpdateIpModuleResult.
        val ipModel = IPModuleModel.fromV5Module(v5Site.ipModule)
        val pcsModel = IPModuleModel.fromV5Module(v5Site.pcsModule)
        if (ipModel != null && pcsModel == null){
            return ipModel
        }
        if (ipModel == null && pcsModel != null){
            return pcsModel
        }

        //Test the IpModule first
        val ipModuleVersion = ipModel.version
        // Despite its name, this holds the module type, not a version.
        val ipLatestVersion = ipModel.moduleType
        // Starts as the installed version, so an unlisted type or a missing website entry compares
        // equal and is not chosen.
        var ipModuleUpgradeVersion : String? = ipModuleVersion
        if (ipLatestVersion.equals("IP150", ignoreCase = true)) {
            ipModuleUpgradeVersion = ipVersionResponse.ip150?.fwVersion
        }
        if (ipLatestVersion.equals("IP150+", ignoreCase = true)) {
            ipModuleUpgradeVersion = ipVersionResponse.ip150Plus?.fwVersion
        }
        //If IpModule need to update, we will always get it first
        if (VersionNumber.compare(ipModuleUpgradeVersion, ipModuleVersion) > 0) {
            // The IP module is checked first and returned if newer firmware exists, even when the
            // PCS module also needs an update.
            return ipModel
        }

        //Check the pcsModule:
        val pcsVersion = pcsModel.version
        val pcsType = pcsModel.moduleType
        // Same default as for the IP module: unknown PCS types compare equal to themselves and are
        // not chosen.
        var pcsModuleUpgradeVersion : String? = pcsVersion
        if (pcsType.equals(PCS265C, ignoreCase = true)) {
            pcsModuleUpgradeVersion = ipVersionResponse.pcs265C?.fwVersion
        }
        if (pcsType.equals(PCS265, ignoreCase = true)) {
            pcsModuleUpgradeVersion = ipVersionResponse.pcs265?.fwVersion
        }
        if (pcsType.equals(PCS260, ignoreCase = true)) {
            pcsModuleUpgradeVersion = ipVersionResponse.pcs260?.fwVersion
        }
        if (pcsType.equals(PCS250, ignoreCase = true)) {
            pcsModuleUpgradeVersion = ipVersionResponse.pcs250?.fwVersion
        }
        if (pcsType.equals(PCS250G, ignoreCase = true) ||
            pcsType.equals(PCS25G, ignoreCase = true)
        ) {
            pcsModuleUpgradeVersion = ipVersionResponse.pcs250G?.fwVersion
        }
        if (VersionNumber.compare(pcsModuleUpgradeVersion, pcsVersion) > 0) {
            return pcsModel
        }

        //If we reach here, neither module needs an update.
        return null
    }

    private fun isBeneluxCountrySupportPanel(site: SitesFromDbModel): Boolean{
        val siteSwan = BasicConvertibleObject.fromJSON(
            site.siteSwanData,
            V5Site::class.java
        )
        // True only when the panel version is at least 7.30.0; for example, 7.30.0 gives true and
        // 7.29.9 gives false. Unparsable SWAN data gives false.
        return  (siteSwan != null)  && (VersionNumber.compare(siteSwan.panelVersion,"7.30.0") >=0)
    }

    /**
     * Every comparison against these names ignores case, so "ip150+" matches IP150_PLUS.
     */
    companion object{
        const val IP150 = "IP150"
        const val IP150_PLUS = "IP150+"
        const val PCS265C = "PCS265C"
        const val PCS265 = "PCS265"
        const val PCS260 = "PCS260"
        const val PCS250 = "PCS250"
        const val PCS250G = "PCS250G"
        const val PCS25G = "PCS25G"
    }
}
