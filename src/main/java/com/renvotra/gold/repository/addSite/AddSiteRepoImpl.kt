/*
 * Adds a site to local storage, either from one of three server lookups (token, name and email, or
 * panel serial) or by building a static-IP site locally. Each lookup enqueues a Retrofit call and
 * waits for it inside a coroutine for up to 30 seconds. It parses the reply into V5SiteResponse
 * and passes the first site to addSite. addSite rejects sites with no token or with a token
 * already stored, fetches further swan data through V6SiteUpdateProcess, and only then saves. Each
 * save goes through updateSiteIndexes, which renumbers all stored sites; results come back as
 * AddSiteResponseType values.
 */
package com.renvotra.gold.repository.addSite

import android.content.Context
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.getInt
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class AddSiteRepoImpl(
    private val context: Context,
    private val apiV6Service: ApiV6Service,
    private val sitesRepository: SitesRepository
): AddSiteRepo {

    override suspend fun addSiteByToken(siteToken: String): AddSiteResponseType {
        // The token is uppercased before the lookup, so "ab12" and "AB12" query the same site.
        val token = siteToken.uppercase()
        val service = apiV6Service.getSiteByToken(token)

        // If neither callback resumes within 30000 ms, withTimeoutOrNull yields null, which the
        // check below turns into SERVER_ERROR.
        val response = withTimeoutOrNull(30000L){
            return@withTimeoutOrNull suspendCancellableCoroutine { continuation ->
                service.enqueue(object : Callback<ResponseBody>{
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // Error bodies are parsed exactly like success bodies, so a non-2xx reply
                        // still yields a Response carrying its HTTP code and whatever fromJSON
                        // makes of the error text.
                        val resp = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                        continuation.resumeIfActive(Response(
                            response.code(),
                            response.headers(),
                            BasicConvertibleObject.fromJSON(resp, V5SiteResponse::class.java),
                            null,
                        ))
                    }

                    // A transport failure becomes code 0 with no headers and null data, so it also
                    // ends as SERVER_ERROR below.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }
        // A timeout, a Response with null data, or data whose first is null all return
        // SERVER_ERROR before anything is stored.
        val site = response?.data?.first ?: return AddSiteResponseType.SERVER_ERROR

        return addSite(site)
    }

    override suspend fun addSiteByCredentials(swanName: String, swanEmail: String): AddSiteResponseType {
        // The first argument is always an empty string here; name and email are trimmed but,
        // unlike the token and serial lookups, not uppercased.
        val service = apiV6Service.getSite(
            "",
            swanName.trim(),
            swanEmail.trim()
        )

        // Same callback-to-coroutine bridge and 30-second limit as addSiteByToken.
        val response = withTimeoutOrNull(30000L){
            return@withTimeoutOrNull suspendCancellableCoroutine { continuation ->
                service.enqueue(object : Callback<ResponseBody>{
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        val resp = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                        continuation.resumeIfActive(Response(
                            response.code(),
                            response.headers(),
                            BasicConvertibleObject.fromJSON(resp, V5SiteResponse::class.java),
                            null,
                        ))
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(
                            Response(
                                0,
                                null,
                                null,
                                t.localizedMessage
                            )
                        )
                    }
                })
            }
        }

        val site = response?.data?.first ?: return AddSiteResponseType.SERVER_ERROR

        return addSite(site)
    }

    override suspend fun addSiteByPanelSN(panelSerialNumber: String): AddSiteResponseType {
        val panelSN = panelSerialNumber.uppercase()

        // The serial is uppercased and then trimmed, so " abc " is sent as "ABC".
        val service = apiV6Service.getSiteByPanelSN(panelSN.trim())

        val response = withTimeoutOrNull(30000L){
            return@withTimeoutOrNull suspendCancellableCoroutine { continuation ->
                service.enqueue(object : Callback<ResponseBody>{
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        val resp = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                        continuation.resumeIfActive(Response(
                            response.code(),
                            response.headers(),
                            BasicConvertibleObject.fromJSON(resp, V5SiteResponse::class.java),
                            null,
                        ))
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeIfActive(Response(
                            0,
                            null,
                            null,
                            t.localizedMessage
                        ))
                    }
                })
            }
        }
        // Same failure mapping as the other lookups: no site means SERVER_ERROR.
        val site = response?.data?.first ?: return AddSiteResponseType.SERVER_ERROR
        return addSite(site)
    }

    /**
     * Builds and stores the site entirely on the device with no server call, and returns SUCCESS
     * on every path that completes.
     */
    override suspend fun addStaticSite(
        localIp: String,
        localPort: String,
        publicIp: String,
        publicPort: String,
        name: String
    ): AddSiteResponseType {
        val siteFromDb = SitesFromDbModel().apply {
            siteLabel = name
            siteServerPassword = "paradox"
            staticIpData = StaticIpData(
                localIp.trim(),
                getInt(localPort,0),
                publicIp.trim(),
                getInt(publicPort,0),
            )
        }
        // A synthetic V5Site with one module of type "IP" and a fresh token from getUniqueToken,
        // so the static site carries swan data like server-provided sites do.
        val swanModel = V5Site().apply {
            siteToken = SitesFromDbModel.getUniqueToken()
            sitePanelStatus = 1
            val modules = ArrayList<V5Site.Module>()
            modules += V5Site.Module().apply {
                ipAddress = ""
                swport = 0
                port = 80
                type = "IP"
                serial = "ffffffff"
                mac = "ffffffffffff"
            }
            moduleList = modules
            staticIpData = siteFromDb.staticIpData
        }
        // The swan data's string form and its token are copied back so the stored record and its
        // swan data share one token.
        siteFromDb.apply {
            siteSwanData = swanModel.toString()
            siteToken = swanModel.siteToken
        }

        // Unlike addSite, no duplicate check runs here, since the token has just been generated.
        updateSiteIndexes(siteFromDb)
        return AddSiteResponseType.SUCCESS
    }

    /**
     * Order matters: token check, duplicate check, building the record, fetching swan data, and
     * only then saving.
     */
    private suspend fun addSite(
        v5Site: V5Site
    ): AddSiteResponseType {
        val siteToken = v5Site.siteToken
        if(siteToken.isNullOrEmpty()) return AddSiteResponseType.INTERNAL_ERROR
        // check if site already exists
        if(isSiteExists(v5Site)) return AddSiteResponseType.SITE_EXISTS // site already exists case

        //Create SitesFromDbModel instance
        val siteToAdd = SitesFromDbModel().apply {
            siteUserId = v5Site.name
            siteEmailId = v5Site.email
            siteLabel = v5Site.displayLabel
            siteServerPassword = "paradox"
            staticIpData = v5Site.staticIpData
            setSiteToken(v5Site.siteToken)
        }

        // Must run before the camera check, because updateSiteInfo is what fills
        // cameraFromSwanModelArrayList.
        val isSiteEligible = updateSiteInfo(siteToAdd)

        // The comparison with false is true only when the camera list is non-null and non-empty;
        // such sites get tab 1 as their last selected tab, even if the site is then rejected.
        if (siteToAdd.cameraFromSwanModelArrayList?.isNullOrEmpty() == false)
            GeneralSettingsManager.getInstance().setLastSelectedTab(siteToAdd, 1)

        return if (isSiteEligible) {
            // only if the site info could be updated, we add site to db
            updateSiteIndexes(siteToAdd)
            AddSiteResponseType.SUCCESS
        } else AddSiteResponseType.INTERNAL_ERROR
    }

    /**
     * Returns false when there is no swan data or its daysLeft is null; otherwise it overwrites
     * the record's swan JSON, days left, cameras, panel serial and token from the fetched site.
     */
    private suspend fun updateSiteInfo(site: SitesFromDbModel): Boolean {
        val process = V6SiteUpdateProcess()
        val v5Site = process.getSwanData(site)?.first
        if (v5Site?.daysLeft == null) return false // site is not eligible for further processing
        // Falls back to an empty string when the site cannot be turned into JSON, and the cameras
        // are then extracted from that string.
        site.siteSwanData = v5Site.toJSON()?.toString() ?: ""
        // daysLeft was checked non-null above, so the assertion holds unless the value changes in
        // between.
        site.daysLeft = v5Site.daysLeft!!
        site.cameraFromSwanModelArrayList = SitesFromDbModel.extractCameras(site.siteSwanData)
        site.panelSerialNo = v5Site.readPanelSerial()
        site.siteToken = v5Site.siteToken
        // A null or empty panel version from the server leaves the record's existing value in
        // place.
        v5Site.panelVersion.takeIf { !it.isNullOrEmpty() }?.let {
            site.panelVersion = v5Site.panelVersion
        }
        return true
    }

    /**
     * The list is read before saving, the new site is appended, and every site's position is
     * written as its index. With two stored sites, they get 0 and 1 and the new site gets 2.
     */
    private fun updateSiteIndexes(siteToAdd: SitesFromDbModel){
        val sites = sitesRepository.allSites
        sitesRepository.saveSite(siteToAdd)
        sites.add(siteToAdd)
        sites.forEach {
            sitesRepository.updateSiteIndex(sites.indexOf(it), it.id) // index starts with 0
        }
    }

    /**
     * Existence is decided by token alone, so the same site found through a different lookup is
     * still caught.
     */
    private fun isSiteExists(v5Site: V5Site): Boolean {
        return sitesRepository.getSiteBySiteToken(v5Site.siteToken) != null
    }

    enum class AddSiteResponseType{
        SUCCESS,
        SERVER_ERROR,
        SITE_EXISTS,
        INTERNAL_ERROR,
    }
}
