/*
 * Backs the manual doorbell-add screen. It keeps the typed serial, enables the add button only
 * when the serial is six characters long, and on click looks the serial up on the server. The
 * result is reported through LiveData fields that the screen observes. onSNChange must set
 * doorbellSerialNumber before onAddBtnClick reads it. The lookup runs on the IO dispatcher, wraps
 * the Retrofit callback in a suspending call with a 30-second limit, and the code in the reply
 * picks which dialog or next step to signal. It also supplies the button background for each
 * navigation type and a panel serial taken from the runtime status or from the create-site input.
 */
package com.renvotra.gold.ui.addDoorbell.main

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.CreateSiteDelegate
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.bearer
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.network.apiv6.model.ModuleBySerialResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class AddDoorbellManuallyViewModel(
  private val apiV6Service: ApiV6Service,
  private val installerLoginSession: InstallerLoginSession,
  private val navigationRepo: NavigationRepo,
  private val createSiteDelegate: CreateSiteDelegate
) : ViewModel() {

  /**
   * Every field here is set with postValue, so the IO coroutine can write it and observers receive
   * the change on the main thread.
   */
  val addBtnEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showValidatingDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showDoorbellAssignedDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showDoorbellBlockedLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showSelectWifiLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showScanQRLiveData: MutableLiveData<Unit> = MutableLiveData()
  val showErrorDialogLiveData: MutableLiveData<String> = MutableLiveData()

  /**
   * Holds the trimmed text from onSNChange, and onAddBtnClick sends it unchanged as the lookup
   * key.
   */
  var doorbellSerialNumber: String = ""

  fun onAddBtnClick() {
    viewModelScope.launch(Dispatchers.IO) {
      // The validating dialog is shown before the request and hidden once the lookup has returned
      // or timed out, before the result is acted on.
      showValidatingDialogLiveData.postValue(true)

      val call: Call<ResponseBody> =
        apiV6Service.getDeviceBySerial(installerLoginSession.bearerToken.bearer(), doorbellSerialNumber)

      // Waits up to 30 seconds for the lookup; a timeout yields null
      val response: Response<ModuleBySerialResponse>? = withTimeoutOrNull(30000L) {
        // The Retrofit call is cancelled when the 30-second timeout fires or the scope is cleared.
        // A late callback still reaches resumeIfActive.
        suspendCancellableCoroutine<Response<ModuleBySerialResponse>> { continuation ->
          continuation.invokeOnCancellation { call.cancel() }
          call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
              // The error body is parsed as well, so a non-2xx reply can still carry a code that
              // the when below acts on.
              val body: String? = if (response.isSuccessful) {
                response.body()?.string()
              } else {
                response.errorBody()?.string()
              }
              continuation.resumeIfActive(
                Response<ModuleBySerialResponse>(
                  response.code(),
                  response.headers(),
                  BasicConvertibleObject.fromJSON(body, ModuleBySerialResponse::class.java),
                  null
                )
              )
            }

            // On a network failure the data is null, so the when below falls through to the
            // not-found message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
              continuation.resumeIfActive(
                Response<ModuleBySerialResponse>(0, null, null, t.localizedMessage)
              )
            }
          })
        }
      }

      val data: ModuleBySerialResponse? = response?.data

      showValidatingDialogLiveData.postValue(false)

      // A timeout, a network failure or a body without a known code all reach else and show the
      // not-found message. For example, code 101 leads to Wi-Fi selection.
      when (data?.code) {
        101 ->
          showSelectWifiLiveData.postValue(true)

        201 -> // Doorbell already assigned
          showDoorbellAssignedDialogLiveData.postValue(true)

        301 -> // Doorbell blocked
          showDoorbellBlockedLiveData.postValue(true)

        else -> // Doorbell not found
          showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.installer_access_fail_message_device_not_found))
      }
    }
  }


  fun onScanQRClick() {
    showScanQRLiveData.postValue(Unit)
  }

  fun onSNChange(serialNumber: String) {
    doorbellSerialNumber = serialNumber.trim()
    // For example, " AB1234 " trims to six characters and enables the button, while "AB123"
    // disables it.
    addBtnEnabledLiveData.postValue(doorbellSerialNumber.length == 6)
  }

  @DrawableRes
  fun getAddBtnBg(): Int = when (navigationRepo.navType) {
    NavType.INSTALLER_ADD_DOOR_BELL, NavType.INSTALLER_CREATE_SITE -> R.drawable.btn_installer
    NavType.USER -> R.drawable.bg_rounded_btn
  }

  /**
   * Uses the panel serial from the runtime status when the instance, its site data and the serial
   * are all non-null. Otherwise it falls back to the create-site text input.
   */
  fun getPanelSerialNumber(): String {
    return RuntimeStatusManager.getInstance()?.siteLoginOneSiteSwanData?.panelSerialNo
      ?: createSiteDelegate.panelSNDelegate.getTextInput()
  }
}
