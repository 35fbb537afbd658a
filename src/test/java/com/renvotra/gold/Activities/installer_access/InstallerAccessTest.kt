package com.renvotra.gold.Activities.installer_access

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.renvotra.databinding.viewModels.InstallerAccessModuleConfigurationViewModel
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.InstallerAccessModuleConfigurationFragment
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cloud.CloudStandIn
import com.google.gson.JsonObject
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Fragments.InstallerAccessLabelEditFragment
import com.renvotra.gold.Fragments.InstallerAccessModuleResetFragment
import com.renvotra.gold.Fragments.InstallerAccessSiteDetailsFragment
import com.renvotra.gold.Fragments.ModuleUpgradeFragment
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.doorbell.InstallerDoorbellActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.utils.network.apiv6.model.InstallerLoginResponse
import org.koin.java.KoinJavaComponent
import com.renvotra.neware.model.V5Site
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import java.util.concurrent.locks.LockSupport
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class InstallerAccessTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var siteId = 0L

    /** The installer's cloud site "home" as the app stores it, its IP150 (the panel stand-in) reached through the cloud's relay. */
    @Before
    fun setUp() {
        CloudStandIn.start()
        PanelStandIn.start()
        PanelStandIn.reset()
        val record = CloudStandIn.data.site("home", "owner@example.com")!!
        val site = SitesFromDbModel().apply {
            siteLabel = "home"
            siteUserId = "home"
            siteEmailId = "owner@example.com"
            siteServerPassword = PanelStandIn.PASSWORD
            siteSwanData = record.toString()
            panelSerialNo = PanelStandIn.PANEL_SERIAL
            staticIpData = null // none in the cloud's record, as adding the site stores it
            setSiteToken("HOME01")
        }
        siteId = SitesRepository.getInstance(app).saveSite(site)
        // as the installer's site list does when a cloud site is tapped
        RuntimeStatusManager.getInstance().v5Site = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java).apply {
            id = siteId; type = 1; label = site.siteLabel; panelSerial = site.panelSerialNo
        }
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = null
    }

    /** The panel session ends before the next test logs in: its refresher, once its line fails, closes the socket the
     *  app keeps in one static (ConnectOrDisconnectToIp150OrPcs.activeSocket), by then the next test's. */
    @After
    fun endSession() {
        RuntimeStatusManager.getInstance().managedConnection?.refreshThread?.apply { interrupt(); join(15000) }
    }

    /** The installer logged in to the cloud, as the installer management screen leaves the session. */
    private fun installerLoggedIn() {
        val installer = CloudStandIn.data.installers["installer@example.com"]!!
        CloudStandIn.data.login(installer)
        KoinJavaComponent.get<InstallerLoginSession>(InstallerLoginSession::class.java).apply {
            loginResponse = InstallerLoginResponse().apply { accessToken = installer.token; tokenType = "bearer" }
            code = InstallerLoginSession.InstallerLoginCode.LOGIN_SUCCESS.code
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // rounds of real time: the test's own clock is Robolectric's and stands still
        var rounds = 400
        while (!condition()) {
            check(rounds-- > 0) {
                "timed out waiting for $what; on screen: " + windows().flatMap { texts(it) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            LockSupport.parkNanos(50_000_000)
        }
    }

    private lateinit var loginScreen: ActivityController<InstallerAccessSiteLoginActivity>

    private fun login(): InstallerAccessSiteOptionListActivity {
        loginScreen = Robolectric.buildActivity(InstallerAccessSiteLoginActivity::class.java,
            Intent(app, InstallerAccessSiteLoginActivity::class.java).putExtra(InstallerAccessSiteLoginActivity.EXTRA_SITE_ID, siteId))
            .setup()
        val login = loginScreen.get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextInputEditText>(R.id.userCode).setText(PanelStandIn.MASTER_CODE)
        login.findViewById<Button>(R.id.submitBtn).performClick()

        waitFor("the option list") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val next = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(InstallerAccessSiteOptionListActivity::class.java.name, next.component?.className)
        assertTrue(RuntimeStatusManager.getInstance().managedConnection?.isActive == true)
        return Robolectric.buildActivity(InstallerAccessSiteOptionListActivity::class.java, next).setup().get()
    }

    /** Every window on screen, the newest (a dialog over the activity) first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).reversed()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.isShown && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(text: String): View? = windows().firstNotNullOfOrNull { root ->
        find(root) { it is TextView && it.text?.toString() == text }
    }

    /** Taps what shows [text]: the view itself or the row that holds it. */
    private fun tap(text: String) {
        waitFor("\"$text\"") { textView(text) != null }
        var view: View? = textView(text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap holds \"$text\"" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun string(id: Int) = TranslationManager.getString(id)

    private fun top(activity: InstallerAccessSiteOptionListActivity) = activity.supportFragmentManager.fragments.last { it !is DialogFragment }

    // log in to a panel with the installer code
    // browse the installer option tree
    @Test
    fun installerCodeLogsInAndOpensTheOptionTree() {
        login()
        tap(string(R.string.panel_programming))
        tap(string(R.string.areas))
        waitFor("the panel's areas") { textView("House") != null && textView("Garage") != null }
    }

    // leaving the option list logs out of the panel, which keeps the panel's configuration
    @Test
    fun leavingThePanelSavesItsConfiguration() {
        val options = login()
        val config = app.getFileStreamPath(RuntimeStatusManager.getInstance().managedConnection!!.module!!._panel._config.filename)
        options.finish()
        shadowOf(loginScreen.get()).receiveResult(options.intent, Activity.RESULT_CANCELED, null)
        assertTrue(loginScreen.get().isFinishing)
        loginScreen.pause().stop().destroy()
        waitFor("the panel's configuration saved") { config.exists() }
    }

    // edit labels on the panel
    @Test
    fun zoneLabelIsWrittenToThePanel() {
        val options = login()
        tap(string(R.string.panel_programming))
        tap(string(R.string.zones))
        tap("Kitchen")
        assertTrue(top(options) is InstallerAccessLabelEditFragment)
        top(options).requireView().findViewById<TextInputEditText>(R.id.itemLabel).setText("Pantry")
        top(options).requireView().findViewById<View>(R.id.submitBtn).performClick()
        waitFor("the label on the panel") { String(PanelStandIn.memory, 0x0020, 16, Charsets.ISO_8859_1).trim() == "Pantry" }
    }

    // view and share installer site details
    @Test
    fun siteDetailsAreShownAndShared() {
        val options = login()
        tap(string(R.string.site_details))
        assertTrue(top(options) is InstallerAccessSiteDetailsFragment)
        waitFor("the site's owner") { textView("owner@example.com") != null }
        shadowOf(options).clickMenuItem(R.id.share)
        val shared = shadowOf(options).nextStartedActivity
        val text = (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared).getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains(PanelStandIn.PANEL_SERIAL))
    }

    // a site with two doorbells whose status the phone has not read: the details list both, with the other modules
    @Test
    fun siteDetailsListDoorbellsWithoutAStatus() {
        val modules = CloudStandIn.data.modulesOf(CloudStandIn.data.site("home", "owner@example.com")!!)
        listOf("DB7A0001", "DB7A0002").forEach { number -> // as a doorbell joining the site registers with the cloud
            modules.add(JsonObject().apply { addProperty("type", "DB7"); addProperty("serial", number) })
        }
        try {
            val options = login()
            tap(string(R.string.site_details))
            waitFor("the site's owner") { textView("owner@example.com") != null }
            shadowOf(options).clickMenuItem(R.id.share)
            val shared = shadowOf(options).nextStartedActivity
            val text = (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared).getStringExtra(Intent.EXTRA_TEXT)
            assertEquals(text, 2, Regex(", N/A").findAll(text!!).count())
        } finally {
            CloudStandIn.data.reset()
        }
    }

    // reset a module and follow the reset status
    @Test
    fun moduleResetIsSentThroughTheCloud() {
        InstallerPreferencesManager.getInstance(app).apply { installerEmail = "installer@example.com"; installerPassword = "secret1" }
        val options = login()
        tap(string(R.string.module_programming))
        tap(string(R.string.module_reset))
        assertTrue(top(options) is InstallerAccessModuleResetFragment)
        tap(string(R.string.reset))
        tap(string(R.string.yes).uppercase())
        waitFor("the reset result") {
            textView(string(R.string.reset_module_success_result_message2)) != null || textView(string(R.string.installer_access_reset_success_title)) != null
        }
    }

    // upgrade module firmware: the overview finds the IP150's new firmware, Update queues it, its progress shows until it ends
    @Test
    fun moduleUpdateIsQueuedAndFollowed() {
        val options = login()
        tap(string(R.string.module_programming))
        tap(string(R.string.module_update))
        assertTrue(top(options) is ModuleUpgradeFragment)
        // the screen polls the upgrade's status every 2 s: the clock runs on while it waits
        fun until(what: String, condition: () -> Boolean) = waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }
        until("the update found") { textView(string(R.string.updates_were_found).stringFormat("1")) != null }
        // the module is not named by the public IP's label (ip read "Public IP")
        assertEquals(null, textView(string(R.string.public_ip)))
        tap(string(R.string.module_update))
        val updating = string(R.string.updating_module).stringFormat(string(R.string.ip))
        until("the upgrade's progress") { textView(updating) != null }
        until("the upgrade's end") { textView(updating) == null }
        assertEquals("5.2.0", CloudStandIn.data.modulesOf(CloudStandIn.data.site("HOME01")!!)[0].asJsonObject.get("version").asString)
    }

    // replace the panel behind a site (unassign)
    @Test
    fun panelIsUnassignedFromTheSite() {
        installerLoggedIn()
        val login = Robolectric.buildActivity(InstallerAccessSiteLoginActivity::class.java,
            Intent(app, InstallerAccessSiteLoginActivity::class.java).putExtra(InstallerAccessSiteLoginActivity.EXTRA_SITE_ID, siteId))
            .setup().get()
        try {
            tap(string(R.string.unassign))
            tap(string(R.string.confirm))
            waitFor("no panel on the site") { login.findViewById<TextView>(R.id.panelSerialLabel).text.endsWith(string(R.string.none)) }
            assertEquals("", CloudStandIn.data.site("HOME01")!!.get("panelSerial").asString)
        } finally {
            CloudStandIn.data.reset()
        }
    }

    // start "add doorbell" for the panel
    @Test
    fun addDoorbellStartsFromTheOptionTree() {
        installerLoggedIn()
        val options = login()
        tap(string(R.string.doorbell))
        waitFor("the doorbell screen") { shadowOf(options).peekNextStartedActivity() != null }
        assertEquals(InstallerDoorbellActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
    }

    /** Logs in and opens the IP module's configuration (category 120) once it has read the module's settings. */
    private fun moduleConfiguration(): Pair<InstallerAccessSiteOptionListActivity, InstallerAccessModuleConfigurationViewModel> {
        val options = login()
        tap(string(R.string.module_programming))
        tap(string(R.string.modules_configuration))
        tap(RuntimeStatusManager.getInstance().v5Site.staticIpOrIpModule.displayType)
        val model = ViewModelProvider(top(options) as InstallerAccessModuleConfigurationFragment)[InstallerAccessModuleConfigurationViewModel::class.java]
        waitFor("the module's settings") { model.dataLoadingEndLiveData.value == true }
        return options to model
    }

    private fun <T : View> first(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    private fun moduleText(key: Int, from: Int, length: Int) =
        PanelStandIn.moduleSettings[key]?.let { String(it, from, length, Charsets.ISO_8859_1).trimEnd('\u0000') }

    // configure the IP module: an IP receiver is written to the module, its LAN receiver kept
    @Test
    fun ipReceiverIsWrittenToTheModule() {
        PanelStandIn.moduleSettings[0x0B] = ByteArray(256).also { "192.168.1.20".toByteArray().copyInto(it, 192) }
        val (options, _) = moduleConfiguration()
        val receiver = textView(string(R.string.ip_receiver_counter).stringFormat(1))!!.parent.parent as ViewGroup
        first(receiver, SwitchCompat::class.java)!!.performClick()
        first(receiver, EditText::class.java)!!.setText("receiver.example.com")
        shadowOf(options).clickMenuItem(R.id.save)
        waitFor("the receiver on the module") { moduleText(0x0B, 0, 32) == "receiver.example.com" }
        assertEquals("192.168.1.20", moduleText(0x0B, 192, 32))
    }

    // the IP module's configuration shows the port the module listens on, a high one as it is
    @Test
    fun highModulePortIsShownAsSet() {
        PanelStandIn.moduleSettings[0x0C] = ByteArray(24).also { it[22] = 0x40; it[23] = 0x9C.toByte() } // 40000
        val (_, model) = moduleConfiguration()
        assertEquals("40000", model.networkDelegateLiveData.value!!.port)
    }

    // a TURN server changed and written to the module sends the installer back to the site list (the module's
    // connections move to the new server)
    @Test
    fun savedDnsChangeGoesToTheSiteList() {
        val (options, _) = moduleConfiguration()
        field(string(R.string.turn_production_server)).setText("turn.example.com")
        shadowOf(options).clickMenuItem(R.id.save)
        waitFor("the site list") { options.isFinishing }
    }

    /** The text field whose label shows [hint]. */
    private fun field(hint: String) = first(windows().firstNotNullOf { root ->
        find(root) { it is com.google.android.material.textfield.TextInputLayout && it.hint?.toString() == hint }
    }, EditText::class.java)!!

    private fun field(hint: Int) = field(app.getString(hint))

    // an edited SMTP server is not saved without its password
    @Test
    fun smtpServerNeedsItsPassword() {
        val (options, model) = moduleConfiguration()
        field(R.string.smtp_server).setText("smtp.example.com")
        shadowOf(options).clickMenuItem(R.id.save)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.enter_password), model.emailDelegateLiveData.value!!.passwordError)
        assertEquals(true, model.alertSMTPPasswordLiveData.value)

        field(R.string.layout_password).setText("secret")
        shadowOf(options).clickMenuItem(R.id.save)
        waitFor("the SMTP server on the module") { moduleText(0x09, 0, 64) == "smtp.example.com" }
    }

    // an e-mail account's test sends the SMTP settings with their password, then the account, to the module
    @Test
    fun emailAccountTestIsSentToTheModule() {
        moduleConfiguration()
        field(R.string.smtp_server).setText("smtp.example.com")
        field(R.string.layout_static_port).setText("587")
        field(R.string.layout_hint_user_name).setText("alarm@example.com")
        field(R.string.layout_password).setText("secret")
        field(string(R.string.email_no_space)).setText("owner@example.com")
        tap(app.getString(R.string.test_email_account))
        waitFor("the account on the module") { moduleText(0x0A00, 1, 64) == "owner@example.com" }
        assertEquals("smtp.example.com", moduleText(0x09, 0, 64))
    }
}
