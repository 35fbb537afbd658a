/*
 * Builds a QR code that carries Wi-Fi credentials, the upper-cased panel serial, a site token and
 * the installer's access token, then waits over MQTT for a status message about that site and
 * turns its status code into UI events. fetchQRCode stores the serial and timer settings, finds
 * the site token, draws the QR code, and only then calls subscribeToMqtt and, unless the timer is
 * disabled, startTimer. The site token comes from a module lookup by panel serial in the installer
 * flow, or otherwise from the locally stored site. subscribeToMqtt and unsubscribeFromTopic read
 * the siteToken and topic fields set earlier, so they depend on fetchQRCode having run first. All
 * UI output goes through LiveData posted from coroutines.
 */
package com.renvotra.gold.ui.installer.doorbell.qrCode

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.bearer
import com.renvotra.gold.getQRCode
import com.renvotra.gold.getScreenSize
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.addDoorbell.model.AddDoorbellStatusResponse
import com.renvotra.gold.ui.addDoorbell.model.QRCodeContents
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer2
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.V6ModuleResponse
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import retrofit2.Call
import retrofit2.Callback
import timber.log.Timber

class InstallerQRCodeViewModel constructor(
    private val context: Context,
    private val apiV6Service: ApiV6Service,
    private val installerLoginSession: InstallerLoginSession,
    internal val mqttManager: MQTTManager,
    private val navigationRepo: NavigationRepo
) : ViewModel() {

    companion object {
        /**
         * Full countdown window. The module lookup may use half of it (30 s), and the MQTT wait
         * adds 5 s on top (65 s).
         */
        const val CALLBACK_TIMEOUT = 60 * 1000L // 1 minutes, in milliseconds
    }

    val qrCodeScanningTimerLiveData = MutableLiveData<String>()
    val dismissLiveData = MutableLiveData<Boolean>()
    /**
     * Copied from the model in fetchQRCode. When true, no countdown starts, status 101 posts
     * nothing to finalizeLiveData, and postError posts nothing.
     */
    private var disableTimer: Boolean = false
    val finalizeLiveData = MutableLiveData<AddDoorbellStatusResponse>()
    val showErrorDialogLiveData = MutableLiveData<String>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    private var timerJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    val showDoorbellAssignedDialogLiveData = MutableLiveData<Boolean>()
    val showDoorbellBlockedLiveData = MutableLiveData<Boolean>()
    val disableTimerLiveData = MutableLiveData<Boolean>()

    val qrCodeDrawableLiveData = MutableLiveData<Drawable?>()
    /**
     * Stored as given. It is upper-cased only in a local copy for the QR payload, so
     * SitesRepository and the module request see the original casing.
     */
    private var panelSerial = ""
    /**
     * Written inside the IO coroutine of fetchQRCode, before subscribeToMqtt builds the topic from
     * it.
     */
    internal var siteToken = ""
    private var doorbellSerial = ""
    /**
     * Stays empty until subscribeToMqtt runs, and unsubscribeFromTopic relies on that as its
     * guard.
     */
    internal var topic = ""

    fun fetchQRCode(model: QRCodeModel) {
        showLoadingLiveData.postValue(true)
        panelSerial = model.panelSerialNumber ?: ""
        doorbellSerial = model.doorbellSerialNumber ?: ""
        disableTimer = model.disableTimer ?: false
        disableTimerLiveData.postValue(disableTimer)
        // Outside the installer flow both token values are empty strings, so the QR payload and
        // the module request carry empty credentials.
        val accessToken = if (isInstaller) installerLoginSession.loginResponse?.accessToken ?: "" else ""
        val tokenType = if (isInstaller) installerLoginSession.loginResponse?.tokenType ?: "" else ""
        // In the installer flow this stays empty because the token comes from the module response.
        // Otherwise it is read from the local site record on the calling thread, and falls back to
        // empty when there is no record or no token.
        val siteId = if (isInstaller)
            ""
        else {
            val siteDao = SitesRepository.getInstance(context).getSiteByPanelSerial(panelSerial)
            val siteClass = BasicConvertibleObject.fromJSON(siteDao?.siteSwanData, V5Site::class.java)
            siteClass?.siteToken ?: ""
        }
        viewModelScope.launch(Dispatchers.IO) {
            // An invalid serial skips the network call, which leaves moduleResponse null and the
            // installer site token empty.
            val moduleResponse = if (!isValidPanelSerial(panelSerial)) {
                null
            } else {
                val moduleCall = apiV6Service.getModulesByPanelSerial(accessToken.bearer(), panelSerial)
                // Turns the Retrofit callback into a suspension. If no callback fires within 30 s
                // the block yields null, which is handled the same as a missing module.
                withTimeoutOrNull(CALLBACK_TIMEOUT / 2) {
                    suspendCancellableCoroutine<Response<V6ModuleResponse>> { result ->
                        moduleCall.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                callback: retrofit2.Response<ResponseBody>
                            ) {
                                // Holds the success body on a successful response and the error
                                // body otherwise. Either one is parsed as V6ModuleResponse.
                                val errorBody: String? = if (callback.isSuccessful) callback.body()?.string() else callback.errorBody()?.string()
                                result.resumeIfActive(
                                    Response(
                                        callback.code(),
                                        callback.headers(),
                                        BasicConvertibleObject.fromJSON(errorBody, V6ModuleResponse::class.java),
                                        null
                                    )
                                )
                            }

                            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                                // A transport failure resumes with code 0 and no data, so the site
                                // token later falls back to empty.
                                result.resumeIfActive(Response(0, null, null, throwable.localizedMessage))
                            }
                        })
                    }
                }
            }
            siteToken = if (isInstaller) moduleResponse?.data?.siteToken ?: "" else siteId
            val wifiName = model.wifiName ?: ""
            val wifiPassword = model.wifiPassword ?: ""
            val panelSerial = panelSerial.uppercase(Locale.ROOT)
            val qrCodeContents =
                QRCodeContents(wifiName, wifiPassword, panelSerial, siteToken, accessToken, tokenType)
            val qrContentString: String = toJSON(qrCodeContents).toString()
            // The bitmap is square, half the screen width on each side. For a screen 1080 pixels
            // wide that gives 540 by 540.
            val dimension: Int = getScreenSize(context).widthPixels / 2
            val qrCode = getQRCode(qrContentString, dimension, dimension)
            // If getQRCode returns null, a null drawable is still posted, so any earlier image is
            // cleared.
            qrCodeDrawableLiveData.postValue(qrCode?.let { BitmapDrawable(context.resources, it) })
            showLoadingLiveData.postValue(false)
            // Subscribing only after siteToken is assigned gives the topic its token. An earlier
            // call would build a topic with an empty token.
            subscribeToMqtt()
            if (!disableTimer)
                startTimer()
        }
    }

    /**
     * Cancels any previous job and CountDownTimer before creating new ones, so repeated calls keep
     * a single countdown.
     */
    private fun startTimer() {
        viewModelScope.launch {
            timerJob?.safeCancelAndJoin()
            countDownTimer?.cancel()
            timerJob = safeLaunch {
                countDownTimer = object : CountDownTimer(CALLBACK_TIMEOUT, 1000) {
                    override fun onFinish() {
                        onNewTime(0)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        onNewTime(millisUntilFinished)
                    }

                    // Passes whole seconds to secondsToDisplayTimer2; for example 45,600 ms
                    // becomes 45. When the time reaches zero, the text is cleared one second
                    // later.
                    fun onNewTime(millisUntilFinished: Long) {
                        // The CountDownTimer runs on its own and is not cancelled with the
                        // coroutine scope, so ticks arriving after the ViewModel is cleared are
                        // dropped here.
                        if (!viewModelScope.isActive)
                            return
                        qrCodeScanningTimerLiveData.postValue((millisUntilFinished / 1000).secondsToDisplayTimer2())
                        if (millisUntilFinished == 0L)
                            viewModelScope.launch {
                                delay(1000)
                                qrCodeScanningTimerLiveData.postValue("")
                            }
                    }
                }.start()
            }
        }
    }

    /**
     * Subscribes at QoS 1 and suspends until a matching status arrives, the subscription fails or
     * throws, or 65 s pass. Any result other than status 101, 201 or 301 ends in postError.
     */
    fun subscribeToMqtt() {
        viewModelScope.launch {
            topic = "create_site/${siteToken.uppercase(Locale.ROOT)}/status"
            val response = withTimeoutOrNull(CALLBACK_TIMEOUT + 5000L) {
                suspendCancellableCoroutine<AddDoorbellStatusResponse?> { result ->
                    try {
                        mqttManager.subscribeToTopic(topic, 1, object : IMqttActionListener {
                            override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                                result.resumeIfActive(null)
                            }

                            // Success only means the subscription is in place, so the coroutine
                            // keeps waiting for a message.
                            override fun onSuccess(token: IMqttToken?) {
                            }
                        }, object : IMqttMessageListener {
                            override fun messageArrived(topic: String?, mqttMessage: MqttMessage) {
                                val jsonString = mqttMessage.payload.toString(Charsets.UTF_8)
                                Timber.e("TOPIC LISTENER $topic * $jsonString")

                                val status =
                                    BasicConvertibleObject.fromJSON(jsonString, AddDoorbellStatusResponse::class.java)
                                // Payloads that fail to parse or name a different site token are
                                // ignored and the wait continues. The comparison ignores case.
                                if (status?.siteToken?.equals(siteToken.uppercase(Locale.ROOT), ignoreCase = true) == true) {
                                    result.resumeIfActive(status)
                                }
                            }
                        }, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("MQTT TOPIC LISTENER EXCEPTION ${e.localizedMessage}")
                        result.resumeIfActive(null)
                    }
                }
            }
            Timber.e("MQTT SUBSCRIPTION ENDED")
            // A timeout or a failed subscription leaves response null, which falls through to the
            // else branch.
            when (response?.status) {
                // Status 101 starts a full site update through V6SiteUpdateProcess first. It then
                // posts the response only when the timer is enabled.
                101 -> {
                    val updateProcess = V6SiteUpdateProcess()
                    updateProcess.updateAll()
                    if (!disableTimer && response != null)
                        finalizeLiveData.postValue(response)
                }
                201 -> {
                    showDoorbellAssignedDialogLiveData.postValue(true)
                }
                301 -> {
                    showDoorbellBlockedLiveData.postValue(true)
                }
                else -> {
                    postError()
                }
            }
        }
    }

    /**
     * Closes the screen and shows a device-not-found message. With the timer disabled, failures
     * produce no UI event at all.
     */
    private fun postError() {
        if (!disableTimer) {
            dismissLiveData.postValue(true)
            showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.installer_access_fail_message_device_not_found))
        }
    }

    /**
     * Does nothing until subscribeToMqtt has set the topic, since that assignment happens inside
     * its coroutine.
     */
    fun unsubscribeFromTopic() {
        if (topic.isEmpty())
            return
        mqttManager.unsubscribeFromTopic(topic)

    }

    /**
     * Read from navigationRepo on every access, so it follows the current navType. JvmName fixes
     * the JVM getter name as getIsInstaller.
     */
    val isInstaller
        @JvmName("getIsInstaller")
        get() = navigationRepo.navType == NavType.INSTALLER_ADD_DOOR_BELL

}
