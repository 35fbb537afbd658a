package com.renvotra.gold.ui.installer.doorbell

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.InstallerLoginSession
import androidx.databinding.DataBindingUtil
import com.renvotra.databinding.FragmentAddDoorbellManuallyBinding
import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellFragmentManually
import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellFragmentManuallyArgs
import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeModel
import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel
import com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListFragment
import com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel
import com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeFragment
import com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.tap
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.wifiSelection.WifiSelectionFragment
import com.renvotra.gold.utils.extensions.fetch
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginRequest
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginResponse
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import doorbell.DoorbellStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class InstallerDoorbellListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = DoorbellScreens.close()

    /** What the installer's log-in leaves behind (its own screens are InstallerTest's): the session and the installer's navigation. */
    private fun installerLoggedIn() {
        val response = runBlocking { get<ApiV6Service>(ApiV6Service::class.java).postInstallerLogin(InstallerLoginRequest("installer@example.com", "secret1")).fetch<InstallerLoginResponse>() }
        get<InstallerLoginSession>(InstallerLoginSession::class.java).loginResponse = response!!.data
        get<NavigationRepo>(NavigationRepo::class.java).navType = NavType.INSTALLER_ADD_DOOR_BELL
    }

    /** The phone's Wi-Fi scan finds the home network (location allowed and on, as the screen asks). */
    private fun phoneSeesHomeNetwork() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(listOf(ScanResult().apply {
            SSID = "Home"; capabilities = "[WPA2-PSK-CCMP][ESS]"; level = -50
        }))
    }

    /** Picks the home network on the Wi-Fi screen, types its password: the QR code screen. */
    private fun pickHomeNetwork(host: androidx.navigation.fragment.NavHostFragment): InstallerQRCodeViewModel {
        waitFor("the Wi-Fi screen") { current(host) is WifiSelectionFragment }
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        tap("Home")
        DoorbellScreens.find(TranslationManager.getString(R.string.button_continue))!!.rootView.let { root ->
            fun edit(v: android.view.View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
            edit(root)!!.setText("secret-wifi")
        }
        tap(TranslationManager.getString(R.string.button_continue))
        waitFor("the QR code screen") { current(host) is InstallerQRCodeFragment }
        val qr = ViewModelProvider(current(host)!!)[InstallerQRCodeViewModel::class.java]
        // the screen listens for the doorbell's announcement once the code shows (a doorbell that reads it before then goes unheard)
        waitFor("the QR code and its announcement topic listened to") { qr.qrCodeDrawableLiveData.value != null && qr.topic.isNotEmpty() }
        return qr
    }

    /** What a doorbell's camera reads off the screen's QR code. */
    private fun scan(qr: InstallerQRCodeViewModel): String {
        val bitmap: Bitmap = (qr.qrCodeDrawableLiveData.value as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    // show the doorbell's pairing QR code again (to move it to another network)
    @Test
    fun configurationShowsTheSitePairingCode() {
        val (host, config) = DoorbellScreens.openConfig()
        phoneSeesHomeNetwork()
        ViewModelProvider(config)[DoorBellConfigViewModel::class.java].onGenerateQR()
        val code = JsonParser.parseString(scan(pickHomeNetwork(host))).asJsonObject
        assertEquals("Home", code.get("SSID").asString)
        assertEquals(SITE, code.get("site_token").asString)
    }

    /** The installer's add-doorbell screen for the site, with serial DB7002 read; returns its host. */
    private fun openAddScreen(): androidx.navigation.fragment.NavHostFragment {
        val siteId = DoorbellScreens.seedSite()
        installerLoggedIn()
        val host = DoorbellScreens.openList(siteId)
        // the serial as the QR scan screen hands it on (its camera is no part of a test)
        current(host)!!.findNavController().navigate(R.id.add_doorbell, AddDoorbellFragmentManuallyArgs(ScanQRCodeModel("DB7002")).toBundle())
        waitFor("the add screen") { current(host) is AddDoorbellFragmentManually }
        return host
    }

    // add a doorbell to the site by typing its serial (the cloud knows it, and it is free)
    @Test
    fun typedSerialOfAFreeDoorbellLeadsToItsWifiSetUp() {
        val host = openAddScreen()
        val add = ViewModelProvider(current(host)!!)[AddDoorbellManuallyViewModel::class.java]
        DataBindingUtil.getBinding<FragmentAddDoorbellManuallyBinding>(current(host)!!.requireView())!!.addDoorbellBtn.performClick()
        waitFor("the Wi-Fi screen", state = { add.showErrorDialogLiveData.value }) { current(host) is WifiSelectionFragment }
    }

    // a doorbell the cloud reports blocked (code 301): the add screen says so in its dialog
    @Test
    fun blockedDoorbellShowsTheBlockedDialog() {
        val host = openAddScreen()
        // what the view model posts on the cloud's 301 (no doorbell of the stand-in is blocked)
        ViewModelProvider(current(host)!!)[AddDoorbellManuallyViewModel::class.java].showDoorbellBlockedLiveData.postValue(true)
        waitFor("the blocked dialog") { DoorbellScreens.find(TranslationManager.getString(R.string.doorbell_blocked_message)) != null }
    }

    // onboard a new doorbell onto Wi-Fi through the on-screen QR code and wait for it to join
    @Test
    fun newDoorbellJoinsTheSiteThroughTheQrCode() {
        val siteId = DoorbellScreens.seedSite()
        installerLoggedIn()
        phoneSeesHomeNetwork()
        val host = DoorbellScreens.openList(siteId)
        val list = ViewModelProvider(current(host)!!)[InstallerDoorbellListViewModel::class.java]
        waitFor("the list") { list.doorbellListLiveData.value != null }
        list.onAddDoorbellClick()
        val qr = pickHomeNetwork(host)
        val code = JsonParser.parseString(scan(qr)).asJsonObject
        assertEquals("Home", code.get("SSID").asString)
        assertEquals("secret-wifi", code.get("Passphrase").asString)
        DoorbellStandIn.scanQrCode(code.toString(), "DB7002")
        waitFor("the list with the new doorbell", seconds = 30) { current(host) is InstallerDoorbellListFragment && list.doorbellListLiveData.value?.any { it.doorbellSerial == "DB7002" } == true }
    }

    // remove a doorbell from the site
    @Test
    fun removedDoorbellLeavesTheSiteAndTheList() {
        val (host, config) = DoorbellScreens.openConfig()
        installerLoggedIn()
        ViewModelProvider(config)[DoorBellConfigViewModel::class.java].onDeleteDoorBell()
        tap(TranslationManager.getString(R.string.delete))
        waitFor("back on the list") { current(host) is InstallerDoorbellListFragment }
        val list = ViewModelProvider(current(host)!!)[InstallerDoorbellListViewModel::class.java]
        waitFor("the doorbell gone from the list") { list.doorbellListLiveData.value?.isEmpty() == true }
        assertFalse(cloud.CloudStandIn.data.site(SITE)!!.getAsJsonArray("module").any { it.asJsonObject.get("serial")?.asString == SERIAL })
    }
}
