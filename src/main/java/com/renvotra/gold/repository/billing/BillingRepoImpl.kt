/*
 * Connects the billing screens to the server and to locally stored billing details. Four suspend
 * fetches each enqueue a Retrofit call inside a cancellable continuation capped at 30 seconds.
 * Each one decodes the returned body into a typed object and hands back only that payload, so a
 * null result can come from the timeout as well as from an empty payload. The client token and VAT
 * checks run request objects against the held context and report through callbacks. Billing info
 * is read from and written to the GeneralSettingsManager singleton, with first letters of names
 * capitalised on save.
 */
package com.renvotra.gold.repository.billing

import android.content.Context

import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.gold.Models.Billing
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryModel
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.BillingCustomerDataResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingSitePlanDataResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingSitePlanResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.volley.SwanGetBillingClientToken
import com.renvotra.gold.volley.VatValidationRequest
import com.renvotra.neware.model.BasicConvertibleObject

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class BillingRepoImpl(private val context: Context,private val apiV6Service: ApiV6Service,private val apiDefaultService:ApiDefaultService) : BillingRepo {

    /**
     * The result is unwrapped twice: first the Response's payload, of type
     * BillingSitePlanDataResponse, and then that object's own data field, which holds the plan
     * response.
     */
    override suspend fun getPlans(siteToken: String): BillingSitePlanResponse? {
        // If neither callback resumes the continuation within 30000 ms, the block is cancelled and
        // null is returned instead of throwing.
        return withTimeoutOrNull(30000L){
            suspendCancellableCoroutine { continuation ->
                apiV6Service.getSitePlans(siteToken).also { call ->
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            // The error body is read when the status is unsuccessful, so a server
                            // error payload is decoded with the same class as a success. For
                            // example, a 400 whose JSON matches the class still produces a
                            // populated object alongside code 400.
                            val errorBody = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
                            continuation.resumeIfActive(
                                Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(errorBody, BillingSitePlanDataResponse::class.java)
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // A transport failure is recorded as code 0 with no headers and the
                            // throwable's message. It passes null where onResponse passes the
                            // decoded object.
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
        }?.data?.data
    }

    /**
     * Unlike getPlans, only one level is unwrapped here: the decoded BillingCustomerDataResponse
     * is returned directly.
     */
    override suspend fun getCustomerId(model: BillingSummaryModel): BillingCustomerDataResponse? {
        return withTimeoutOrNull(30000L){
            suspendCancellableCoroutine { continuation ->
                apiV6Service.getCustomerBillingId(model).also { call ->

                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            val errorBody = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
                            continuation.resumeIfActive(
                                Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(errorBody, BillingCustomerDataResponse::class.java)
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
        }?.data
    }

    /**
     * Follows the same enqueue, decode and timeout path as getCustomerId, with the preview request
     * as the call body and BillingPreviewResponse as the decoded type.
     */
    override suspend fun getPreview(model: BillingPreviewRequest): BillingPreviewResponse? {
        return withTimeoutOrNull(30000L){
            suspendCancellableCoroutine { continuation ->
                apiV6Service.getBillingPreview(model).also { call ->
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            val errorBody = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
                            continuation.resumeIfActive(
                                Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(errorBody, BillingPreviewResponse::class.java)
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
        }?.data
    }

    /**
     * Follows the same path again for the purchase request, decoding into BillingPurchaseResponse.
     * Null on timeout or when no payload was set.
     */
    override suspend fun getPurchase(model: BillingPurchaseRequest): BillingPurchaseResponse? {
        return withTimeoutOrNull(30000L){
            suspendCancellableCoroutine { continuation ->
                apiV6Service.getBillingPurchase(model).also { call ->
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            val errorBody = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
                            continuation.resumeIfActive(
                                Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(errorBody, BillingPurchaseResponse::class.java)
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
                        }
                    })
                }
            }
        }?.data
    }

    /**
     * Although declared suspend, this neither waits nor returns the token. The listener receives
     * it later, and receives null when the decoded response has no token or decoding yields null.
     */
    override suspend fun getClientToken(userId: String, emailId: String, listener: (String?) -> Unit) {
        SwanGetBillingClientToken(userId, emailId) { response ->
            val clientTokenResponse =
                Billing.ClientTokenResponse.fromJSON(response.data, Billing.ClientTokenResponse::class.java)
            listener(clientTokenResponse?.token)
        }.execute(context)
    }

    override fun getBillingInfo(): BillingInfoModel? {
        // Returns whatever setBillingInfo last stored in the settings singleton.
        return GeneralSettingsManager.getInstance().customerBillingInfo
    }

    override fun setBillingInfo(model: BillingInfoModel?) {
        // Upper-cases the first character of the name. Because replaceFirst matches that very
        // character, ignoring case, the first match is index 0, so "anna" becomes "Anna". An empty
        // or null name is left as it is.
        model?.name?.getOrNull(0)?.let {
            model.name = model.name?.replaceFirst(it, it.uppercaseChar(), true)
        }
        // Same capitalisation for the last name. For example, "de vries" becomes "De vries",
        // because only the first character changes.
        model?.lastName?.getOrNull(0)?.let {
            model.lastName = model.lastName?.replaceFirst(it, it.uppercaseChar(), true)
        }
        // A null model skips both steps above and is stored as null.
        GeneralSettingsManager.getInstance().customerBillingInfo = model
    }

    /**
     * Validates a VAT number.
     * The listener gets true if valid, false if invalid or on error.
     * */
    override suspend fun isValidVat(countryCode: String, companyVat: String, listener: (Boolean) -> Unit) {
        VatValidationRequest(countryCode, companyVat) { response ->
            if (response?.isSuccess() == true) {
                // Only a successful response is decoded, and its valid flag is passed to the
                // listener unchanged.
                val vatValidationResponse = VatValidationRequest.VatValidationResponse.fromData(response.data)
                listener(vatValidationResponse.valid)
            } else {
                listener(false)
            }
        }.execute(context)
    }
}
