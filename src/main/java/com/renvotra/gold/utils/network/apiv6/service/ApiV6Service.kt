/*
 * Declares the HTTP endpoints that ApiV6RetrofitProvider turns into a Retrofit client rooted at
 * ApiV6BaseUrlType.default.url. Each request then passes through HostSelectionInterceptor, which
 * swaps in the selected scheme and host, and TimeHeaderInterceptor, which can shorten timeouts per
 * call. Every method returns a lazy Call, and nothing is sent until the caller runs execute or
 * enqueue. Most methods hand back a raw ResponseBody for the caller to parse. Authorization tokens
 * are passed per call as header arguments.
 */
package com.renvotra.gold.utils.network.apiv6.service

import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryModel
import com.renvotra.gold.utils.network.apiv6.model.AddDeviceToPanelRequest
import com.renvotra.gold.utils.network.apiv6.model.AssignPanelRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseRequest
import com.renvotra.gold.utils.network.apiv6.model.DisableBaseUrlOverride
import com.renvotra.gold.utils.network.apiv6.model.InstallerCreateSiteRequest
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginRequest
import com.renvotra.gold.utils.network.apiv6.model.InvoicesItem
import com.renvotra.gold.utils.network.apiv6.model.SwanEmailRequest
import com.renvotra.gold.utils.network.apiv6.model.SwanIdRequest

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Api service interface of apis V6.
 */
interface ApiV6Service {

    /**
     * The literal query in the path merges with the version query, so version "5.1.0" requests
     * v6/appVersion?deviceType=Android&version=5.1.0 relative to the base URL.
     */
    @GET("v6/appVersion?deviceType=Android")
    fun getMandatoryUpdate(@Query("version") appVersion: String): Call<ResponseBody>

    /**
     * siteToken is encoded into the path segment. Without a v6 prefix, this path resolves directly
     * under the base URL's path.
     */
    @GET("last-thumbnail/{siteToken}")
    fun getLastThumbnail(
        @Path("siteToken") siteToken: String,
        @Query("devsn") deviceSerial: String,
    ): Call<ResponseBody>

    @GET("v6/invoice")
    fun getInvoice(@Query("invoice_id") invoice_id: String): Call<ResponseBody>

    /**
     * Only this endpoint has its body converted by Gson into typed objects. A JSON shape mismatch
     * fails the Call's conversion instead of yielding raw bytes.
     */
    @GET("v6/invoices")
    fun getInvoices(@Query("site_token") siteToken: String): Call<List<InvoicesItem>>

    @POST("v6/billing/preview")
    fun getBillingPreview(@Body body: BillingPreviewRequest): Call<ResponseBody>

    @POST("v6/billing/purchase")
    fun getBillingPurchase(@Body body: BillingPurchaseRequest): Call<ResponseBody>

    @POST("v6/billing/customer")
    fun getCustomerBillingId(@Body body: BillingSummaryModel): Call<ResponseBody>

    /**
     * Retrofit drops a null fromDate from the query string, so the default call carries only
     * site_token.
     */
    @GET("videos")
    fun getDoorbellRecordings(
        @Query("site_token") siteToken: String,
        @Query("from_date") fromDate: String? = null,
    ): Call<ResponseBody>

    /**
     * trash=true is fixed in the path, and Retrofit appends devsn and site_token after it.
     */
    @GET("videos?trash=true")
    fun getDoorbellTrashRecordings(
        @Query("devsn") doorbellSerial: String,
        @Query("site_token") siteToken: String,
    ): Call<ResponseBody>

    @GET("videos")
    fun getDoorbellRecording(
        @Query("site_token") siteToken: String,
        @Query("eid") eventId: String,
    ): Call<ResponseBody>

    /**
     * Sends everything in the query string and has no body. The restore variant below differs only
     * by the fixed restore=true.
     */
    @POST("trash")
    fun moveDoorbellRecordingToTrash(
        @Query("devsn") doorbellSerial: String,
        @Query("eid") eventId: String,
        @Query("site_token") siteToken: String,
    ): Call<ResponseBody>

    @POST("trash?restore=true")
    fun restoreDoorbellTrashRecording(
        @Query("devsn") doorbellSerial: String,
        @Query("eid") eventId: String,
        @Query("site_token") siteToken: String,
    ): Call<ResponseBody>

    /**
     * Uses the same videos path as the listing calls but with DELETE, keyed by serial, event id
     * and site token.
     */
    @DELETE("videos")
    fun deleteDoorbellTrashRecording(
        @Query("devsn") doorbellSerial: String,
        @Query("eid") eventId: String,
        @Query("site_token") siteToken: String,
    ): Call<ResponseBody>

    /**
     * The true value makes HostSelectionInterceptor skip its scheme and host swap, so an absolute
     * url is requested exactly as given.
     */
    @DisableBaseUrlOverride(true)
    @GET
    fun get(
        @Url url: String
    ): Call<ResponseBody>

    /**
     * The token is sent as given in the Authorization header, so any scheme prefix must already be
     * part of the string.
     */
    @GET("v6/module")
    fun getDeviceBySerial(
        @Header("Authorization") bearerToken: String,
        @Query("dev_sn") deviceSerial: String,
    ): Call<ResponseBody>

    /**
     * The caller builds the RequestBody and so sets its media type. The PUT here and the DELETE
     * below share the same siteToken/index address.
     */
    @PUT("v6/site_area_images/{siteToken}/{index}")
    fun uploadAreaImage(
        @Path("siteToken") siteToken: String,
        @Path("index") index: String,
        @Body areaImage: RequestBody,
    ): Call<ResponseBody>

    @DELETE("v6/site_area_images/{siteToken}/{index}")
    fun deleteAreaImage(
        @Path("siteToken") siteToken: String,
        @Path("index") index: String,
    ): Call<ResponseBody>

    @PUT("v6/site_area_images/{siteToken}/site")
    fun uploadSiteImage(
        @Path("siteToken") siteToken: String,
        @Body siteImage: RequestBody,
    ): Call<ResponseBody>

    @DELETE("v6/site_area_images/{siteToken}/site")
    fun deleteSiteImage(
        @Path("siteToken") siteToken: String,
    ): Call<ResponseBody>

    @GET("v6/site_area_images/{siteToken}")
    fun getSiteAreaImages(
        @Path("siteToken") siteToken: String,
    ): Call<ResponseBody>

    @DELETE("v6/module")
    fun deleteDeviceBySerial(
        @Header("Authorization") bearerToken: String,
        @Query("dev_sn") deviceSerial: String,
    ): Call<ResponseBody>

    /**
     * These three lookups share GET v6/site and differ only in which query parameters identify the
     * site.
     */
    @GET("v6/site")
    fun getSiteByToken(@Query("site_token") siteToken: String): Call<ResponseBody>

    @GET("v6/site")
    fun getSiteByPanelSN(@Query("panel_sn") panelSerial: String): Call<ResponseBody>

    @GET("v6/site")
    fun getSite(
        @Header("Authorization") bearerToken: String,
        @Query("name") siteName: String,
        @Query("email") siteEmail: String,
    ): Call<ResponseBody>

    @GET("v6/module")
    fun getModulesByPanelSerial(
        @Header("Authorization") bearerToken: String,
        @Query("panel_sn") panelSerial: String,
    ): Call<ResponseBody>

    @POST("module")
    @FormUrlEncoded
    fun getModulesBySiteToken(
        @Header("Authorization") bearerToken: String,
        @Field("site_token") siteToken: String,
    ): Call<ResponseBody>

    @POST("module")
    fun postAddDeviceToPanel(
        @Header("Authorization") bearerToken: String,
        @Query("site_token") siteToken: String,
        @Body addDeviceToPanelRequest: AddDeviceToPanelRequest,
    ): Call<ResponseBody>

    @POST("v6/installer/site")
    fun postInstallerCreateSite(
        @Header("Authorization") bearerToken: String,
        @Body installerCreateSiteRequest: InstallerCreateSiteRequest,
    ): Call<ResponseBody>

    @POST("v6/installer/login")
    fun postInstallerLogin(
        @Body installerLoginRequest: InstallerLoginRequest,
    ): Call<ResponseBody>

    /**
     * Issued as a GET with no body, and the token defaults to an empty string when omitted.
     */
    @GET("v6/installer/verify")
    fun postVerifyInstaller(
        @Header("Authorization") bearerToken: String = "",
    ): Call<ResponseBody>

    @POST("v6/installer/assignPanel")
    fun postInstallerAssignPanel(
        @Header("Authorization") bearerToken: String = "",
        @Body body: AssignPanelRequest,
    ): Call<ResponseBody>

    @POST("v6/installer/unassignPanel")
    fun postInstallerUnassignPanel(
        @Header("Authorization") bearerToken: String = "",
        @Body body: AssignPanelRequest,
    ): Call<ResponseBody>

    @GET("v6/billing/plans")
    fun getSitePlans(
        @Query("site_token") siteToken: String
    ): Call<ResponseBody>

    /**
     * TimeHeaderInterceptor reads these values as seconds: 3 becomes a 3000 ms connect timeout and
     * 5 becomes a 5000 ms read timeout, replacing the client's 10 s and 30 s. It strips both
     * headers before the request is sent.
     */
    @GET("v6/xoraddr")
    @Headers("CONNECT_TIMEOUT:3", "READ_TIMEOUT:5")
    fun getXoraddress(@Query("module_sn") moduleSn: String): Call<ResponseBody>

    @GET("v6/enc-key")
    fun getEncryptionKey(@Query("site_token") siteToken: String,): Call<ResponseBody>

    /**
     * setMasterEmail and setSwanId post to the same v6/site path, and only their serialized bodies
     * differ.
     */
    @POST("v6/site")
    fun setMasterEmail(
        @Body body: SwanEmailRequest
    ): Call<ResponseBody>

    @POST("v6/site")
    fun setSwanId(
        @Body body: SwanIdRequest
    ): Call<ResponseBody>

}
