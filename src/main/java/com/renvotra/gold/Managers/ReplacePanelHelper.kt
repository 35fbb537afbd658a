/*
 * Assigns, replaces or unassigns the control panel of a site and reports the outcome to an
 * optional listener on the main thread. The user path sends a SwanV5Site request. The two
 * installer paths run on the IO dispatcher: they check the installer bearer token, the site token
 * and the serial, then post through ApiV6Service. They wrap the Retrofit callback in a coroutine
 * that gives up after 30 seconds. A status of 1 in the parsed reply writes the new serial to the
 * model, the repository and V6SiteUpdateProcess before success is reported; every other outcome
 * reports a failure message.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.view.View
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager.getString
import com.renvotra.gold.Models.ChangePanelResponse
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.VerifyInstallerResponse
import com.renvotra.gold.bearer
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.AssignPanelRequest
import com.renvotra.gold.utils.network.apiv6.model.Response as ApiResponse
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no per-call state, so one instance can serve several requests; each request starts its own
 * coroutine or SwanV5Site request.
 */
class ReplacePanelHelper {
    /**
     * All four dependencies come from Koin through lazy delegates, so they are resolved on first
     * use. This context is used only to execute the SwanV5Site request.
     */
    private val context: Context by inject(Context::class.java)
    private val apiV6Service: ApiV6Service by inject(ApiV6Service::class.java)
    private val installerLoginSession: InstallerLoginSession by inject(InstallerLoginSession::class.java)
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)

    /**
     * Does not validate the serial locally. The reply data is parsed as ChangePanelResponse, and
     * only a parsed model whose success is true counts as success; a null or unparsable model, or
     * success false, gives the failure message.
     */
    fun changePanelForUser(
        site: SitesFromDbModel,
        panelSerial: String?,
        onCompletionListener: OnCompletionListener? = null
    ) {

        SwanV5Site {
            val responseModel = BasicConvertibleObject.fromJSON(
                it?.data, ChangePanelResponse::class.java
            )

            if (responseModel?.success == true) {
                deliverResult(onCompletionListener, true, getString(R.string.an_activation_email_has_been_send_to))
            } else {
                deliverResult(onCompletionListener, false, getString(R.string.fail_massege_in_change_panel))
            }
        }.requestChangePanel(site, panelSerial).execute(context)
    }

    /**
     * Each early return below sends its failure message and skips the network call. So the
     * listener is called once per invocation, unless the coroutine itself is cancelled.
     */
    fun changePanelForInstaller(
        site: SitesFromDbModel,
        newPanelSerial: String?,
        onCompletionListener: OnCompletionListener? = null
    ) {
        MainScope().launch(IO) {
            // Runs before the null check so that a malformed serial gets its own message rather
            // than the general error.
            if (!isValidPanelSerial(newPanelSerial)) {
                deliverResult(onCompletionListener, false, getString(R.string.invalid_panel_serial))
                return@launch
            }

            if (installerLoginSession.bearerToken.isEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            if (site.siteToken.isNullOrEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            // Besides rejecting empty input, this lets newPanelSerial be smart-cast to a non-null
            // String for AssignPanelRequest and updateSitePanelSerial below.
            if (newPanelSerial.isNullOrEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            // The !! on siteToken depends on the empty check above, because a property is not
            // smart-cast.
            val call = apiV6Service.postInstallerAssignPanel(
                bearer(installerLoginSession.bearerToken),
                AssignPanelRequest(site.siteToken!!, newPanelSerial)
            )

            // Waits up to 30 seconds for the server answer, null on timeout
            return@launch withTimeoutOrNull(30000L) {
                // Turns the enqueued call into a suspending value. If withTimeoutOrNull cancels
                // after 30000 ms, invokeOnCancellation cancels the HTTP call as well.
                suspendCancellableCoroutine<ApiResponse<VerifyInstallerResponse>> { continuation ->
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // Error bodies are parsed as VerifyInstallerResponse too, so a non-2xx
                            // reply that carries a status field is still read by the when below.
                            val body = if (response.isSuccessful) {
                                response.body()?.string()
                            } else {
                                response.errorBody()?.string()
                            }
                            continuation.resumeIfActive(
                                ApiResponse<VerifyInstallerResponse>(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(body, VerifyInstallerResponse::class.java),
                                    null
                                )
                            )
                        }

                        // A transport failure yields code 0 and null data. Its status is then
                        // null, and the else branch reports failure.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(
                                ApiResponse<VerifyInstallerResponse>(0, null, null, t.localizedMessage)
                            )
                        }
                    })
                }
            }.let { response ->
                when (response?.data?.status) {
                    // A null response (timeout), null data or an unknown status all fall to else.
                    // For example, no reply within 30 s gives panel_assign_failed.
                    1 -> {
                        // The local and stored serial are updated before the success message is
                        // queued, so a listener that rereads the site sees the new serial.
                        site.updateSitePanelSerial(newPanelSerial)
                        deliverResult(onCompletionListener, true, getString(R.string.panel_assign_success))
                    }

                    2 -> {
                        deliverResult(onCompletionListener, false, getString(R.string.panel_already_in_use))
                    }

                    else -> {
                        deliverResult(onCompletionListener, false, getString(R.string.panel_assign_failed))
                    }
                }
            }
        }
    }

    /**
     * Mirrors changePanelForInstaller, but it needs the site's existing serial instead of a new
     * one and does not run isValidPanelSerial on it.
     */
    fun unassignPanel(
        site: SitesFromDbModel,
        onCompletionListener: OnCompletionListener? = null
    ) {
        MainScope().launch(IO) {
            if (installerLoginSession.bearerToken.isEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            if (site.siteToken.isNullOrEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            if (site.panelSerialNo.isNullOrEmpty()) {
                deliverResult(onCompletionListener, false, getString(R.string.there_was_a_general_error_with_the_request))
                return@launch
            }

            // The unassign request reuses the AssignPanelRequest shape, filled with the serial
            // currently stored on the site.
            val call = apiV6Service.postInstallerUnassignPanel(
                bearer(installerLoginSession.bearerToken),
                AssignPanelRequest(site.siteToken!!, site.panelSerialNo!!)
            )

            // Waits up to 30 seconds for the server answer, null on timeout
            return@launch withTimeoutOrNull(30000L) {
                suspendCancellableCoroutine<ApiResponse<VerifyInstallerResponse>> { continuation ->
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            val body = if (response.isSuccessful) {
                                response.body()?.string()
                            } else {
                                response.errorBody()?.string()
                            }
                            continuation.resumeIfActive(
                                ApiResponse<VerifyInstallerResponse>(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(body, VerifyInstallerResponse::class.java),
                                    null
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            continuation.resumeIfActive(
                                ApiResponse<VerifyInstallerResponse>(0, null, null, t.localizedMessage)
                            )
                        }
                    })
                }
            }.let { response ->
                when (response?.data?.status) {
                    1 -> {
                        // Unassigning stores an empty string, not null, as the site's serial.
                        site.updateSitePanelSerial("")
                        deliverResult(onCompletionListener, true, getString(R.string.panel_unassign_success))
                    }

                    // Status 2 reuses the panel_already_in_use message in this flow too.
                    2 -> {
                        deliverResult(onCompletionListener, false, getString(R.string.panel_already_in_use))
                    }

                    else -> {
                        deliverResult(onCompletionListener, false, getString(R.string.panel_unassign_failed))
                    }
                }
            }
        }
    }

    /**
     * Order matters: the model's serial is set first, then the repository row, then
     * V6SiteUpdateProcess receives the already-updated model. Last, siteSwanData is reloaded from
     * the repository by id so the in-memory model matches what was stored.
     */
    private suspend fun SitesFromDbModel.updateSitePanelSerial(newPanelSerial: String) {
        panelSerialNo = newPanelSerial
        sitesRepository.updateSitePanelSerial(
            id,
            newPanelSerial
        )
        V6SiteUpdateProcess().update(this)

        // Reload site
        siteSwanData = sitesRepository.getSiteBySiteId(id).siteSwanData
    }

    /**
     * Builds a dialog that shows only the positive button, labelled with buttonText or the OK
     * string. The title is chosen by the success flag.
     */
    fun showResult(context: Context, success: Boolean, message: String?, buttonText: String? = null) {
        SimpleDialog(context).setDialogTitle(if (success) getString(R.string.success) else getString(R.string.fail))
            .setDialogMessage(message)
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = buttonText ?: getString(R.string.OK)
                    dialog.negativeButton.visibility = View.GONE
                    dialog.neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                }

            })
            .show()
    }

    /**
     * Moves the callback to the main dispatcher so listeners can touch views. It launches a fresh
     * MainScope each time and does nothing when the listener is null.
     */
    private fun deliverResult(onCompletionListener: OnCompletionListener?, success: Boolean, message: String) {
        MainScope().launch(Main) {
            onCompletionListener?.onResult(success, message)
        }
    }

    /**
     * The message parameter is nullable, but deliverResult always passes a non-null string.
     */
    interface OnCompletionListener {
        fun onResult(success: Boolean, message: String?)
    }
}
