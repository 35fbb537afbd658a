/*
 * Loads one installer's contact details from a backend call and shows them as three list-item
 * delegates, a loading flag, an image and one-shot events for email or dialing. loadData runs on
 * the IO dispatcher and turns the callback-style Retrofit call into a suspending call with a
 * 30-second cap. It stores the parsed installer and copies its fields into the delegates through
 * updateValues. The click handlers wired in init read that stored installer, so they do nothing
 * until a load has produced a non-empty value.
 */
package com.renvotra.gold.ui.screens.installerDetails

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Installer
import com.renvotra.gold.dataBinding.delegates.InstallerDetailsListItemDelegate
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.BasicConvertibleObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class InstallerDetailsViewModel(
    internal val context: Context,
    private val defaultApiService: ApiDefaultService
) : ViewModel() {
    /* Action states */
    var installerInfo: Installer? = null
    /* LiveData */
    val showLoadingLiveData = LiveEvent<Boolean>()
    /**
     * Receives null when the installer has no image.
     */
    val imageDrawableLiveData = MutableLiveData<Drawable>()

    val emailDelegate = InstallerDetailsListItemDelegate()
    val centralStationDelegate = InstallerDetailsListItemDelegate()
    val servicePhoneDelegate = InstallerDetailsListItemDelegate()

    val sendEmailLiveData = LiveEvent<String>()
    /**
     * Shared by both phone items; the posted string is the number to dial.
     */
    val dialPhoneNumberLiveData = LiveEvent<String>()

    /* ****************************************
     * Init
     * ****************************************/

    init {
        emailDelegate.label = TranslationManager.getString(R.string.installer_email)
        // The lambda reads installerInfo only when clicked, so data loaded later is picked up
        // without re-registering.
        emailDelegate.setOnClickListener { onEmailClick() }

        centralStationDelegate.label = TranslationManager.getString(R.string.central_station)
        centralStationDelegate.setOnClickListener { onCentralStationClick() }

        servicePhoneDelegate.label = TranslationManager.getString(R.string.service_phone)
        servicePhoneDelegate.setOnClickListener { onServicePhoneClick() }
    }

    /* ****************************************
     * Actions
     * ****************************************/

    fun loadData(email: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)

            // A null email is sent as an empty string.
            val call = defaultApiService.getInstallerInfo(email?:"")
            // Gives up after 30 seconds, leaving the response null
            val response = withTimeoutOrNull(30 * 1000) {
                // If the timeout fires first, this continuation is cancelled while the enqueued
                // call may still call back, so both callbacks resume through resumeIfActive.
                suspendCancellableCoroutine<Response<Installer>> { continuation ->
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                            // Success and error bodies are both read as text and parsed as an
                            // Installer; the status code is kept in the Response but nothing below
                            // checks it.
                            val jsonResponse = (if (response.isSuccessful) {
                                response.body()
                            } else {
                                response.errorBody()
                            })?.string()

                            continuation.resumeIfActive(
                                Response(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(jsonResponse, Installer::class.java),
                                    null
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // A transport failure gives code 0, no headers, no data and the error
                            // message.
                            continuation.resumeIfActive(Response<Installer>(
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
            // Null only on timeout, which leaves the earlier installer and delegate texts in
            // place. A failed call still sets installerInfo and all three texts to null.
            if (response != null) {
                installerInfo = response.data
                updateValues()
                // Runs as a child of the IO coroutine, after the texts are set. The loading flag
                // below is posted without waiting for the image.
                async {
                    val bitmap = response.data?.getImage()
                    imageDrawableLiveData.postValue(bitmap?.let { BitmapDrawable(context.resources, it) })
                }.start()
            }
            // Posted on every path, including timeout.
            showLoadingLiveData.postValue(false)
        }
    }

    /**
     * Each call overwrites all three texts, using null for any missing field.
     */
    private fun updateValues() {
        emailDelegate.textValue = installerInfo?.info?.email
        centralStationDelegate.textValue = installerInfo?.info?.monitorPhone
        servicePhoneDelegate.textValue = installerInfo?.info?.phone
    }

    /* ****************************************
     * Handlers
     * ****************************************/

    private fun onEmailClick() {
        val emailValue = installerInfo?.info?.email
        if (!emailValue.isNullOrEmpty())
            // Set directly rather than posted, so this depends on click handlers running on the
            // main thread.
            sendEmailLiveData.value = installerInfo?.info?.email
    }

    private fun onCentralStationClick() {
        val phoneNumber = installerInfo?.info?.monitorPhone
        if (!phoneNumber.isNullOrEmpty())
            dialPhoneNumberLiveData.value = installerInfo?.info?.monitorPhone
    }

    private fun onServicePhoneClick() {
        val phoneNumber = installerInfo?.info?.phone
        if (!phoneNumber.isNullOrEmpty())
            dialPhoneNumberLiveData.postValue(installerInfo?.info?.phone)
    }
}
