package com.renvotra.gold.ui.screens.siteLogin

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import panel.PanelStandIn

/** Steps of a site session: a site on the panel stand-in, the login screen, the tabbed screen. */
class PanelSession {
    lateinit var site: SitesFromDbModel
    lateinit var controller: ActivityController<SiteManagementActivity>
    val activity get() = controller.get()
    val model get() = activity.homeViewModel

    /** A static-IP site on the panel stand-in, as the add-site screen stores it. */
    fun addStaticSite() {
        PanelStandIn.start()
        PanelStandIn.reset()
        val port = PanelStandIn.port.toString()
        runBlocking { GlobalContext.get().get<AddSiteRepo>().addStaticSite("127.0.0.1", port, "127.0.0.1", port, "Home") }
        site = SitesRepository.getInstance(RuntimeEnvironment.getApplication()).getAllSites().single()
    }

    fun launch() {
        controller = Robolectric.buildActivity(SiteManagementActivity::class.java).setup()
    }

    /** Closes the activity (and with it the session), as leaving the app does. */
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        PanelStandIn.dropSessions()
    }

    fun until(seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The main clock moves on with the wall clock, so delays on the main thread end
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment

    /** Opens the login screen of the site (as the site list's tap does) and waits for its view. */
    fun openLogin(): List<View> {
        navHost.navController.navigate(R.id.siteLoginFragment, bundleOf("siteId" to site.id))
        until { current() is SiteLoginFragment && current()!!.view != null }
        return views(current()!!.requireView())
    }

    /** Types the user code, submits it and waits until the panel session is up on the tabbed screen. */
    fun logIn(code: String = PanelStandIn.MASTER_CODE): TabbedScreenHostFragment {
        val screen = openLogin()
        screen.filterIsInstance<EditText>().single().setText(code)
        screen.filterIsInstance<TextView>().last { it !is EditText && it.hasOnClickListeners() }.performClick()
        until { model.siteConnectionWorker?.isLoggedIn() == true && current() is TabbedScreenHostFragment }
        return current() as TabbedScreenHostFragment
    }

    companion object {
        fun views(root: View): List<View> =
            listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }
        /** The row that the list's own adapter makes and binds for a position (placeholder lists measure 0 high). */
        @Suppress("UNCHECKED_CAST")
        fun item(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
            val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            return holder.itemView
        }
    }
}

/** Site login and the session, through the login screen and the site management activity. */
@RunWith(AppTestRunner::class)
class SiteLoginTest {
    private val session = PanelSession()

    @Before
    fun seed() {
        session.addStaticSite()
    }

    @After
    fun close() = session.close()

    /** A phone with an enrolled fingerprint, as the biometric checks read it. */
    private fun enrolFingerprint() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_BIOMETRIC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
    }

    // log in to a site with the user code
    @Test
    fun logInWithTheUserCode() {
        session.launch()
        session.logIn()
        session.until { session.model.isMasterLiveData.value == true }
        val stored = { SitesRepository.getInstance(session.activity).getSiteBySiteId(session.site.id) }
        assertEquals(PanelStandIn.MASTER_CODE, stored().userCode)
        // the panel's serial as the login read it (a static-IP site has no other): the widget takes the panel type from it
        session.until { stored().panelSerialNo == PanelStandIn.PANEL_SERIAL }
    }

    // a cloud site (no static IP, away from the panel's LAN) logs in through the cloud's relay
    @Test
    fun cloudSiteLogsInThroughTheRelay() {
        session.controller = TestSteps.logInToCloudSite()
        assertTrue(session.model.siteConnectionWorker!!.isLoggedIn())
        session.until { TestSteps.find(session.activity.window.decorView, "1: House") != null }
    }

    // a wrong user code is refused (auth failure, no session)
    @Test
    fun wrongUserCodeIsRefused() {
        session.launch()
        val screen = session.openLogin()
        screen.filterIsInstance<EditText>().single().setText("9999")
        screen.filterIsInstance<TextView>().last { it !is EditText && it.hasOnClickListeners() }.performClick()
        session.until { session.model.authFailedLiveData.value != null }
        assertFalse(session.model.siteConnectionWorker!!.isLoggedIn())
    }

    // log out of a site (back from the tabbed screen)
    @Test
    fun backFromTheTabbedScreenLogsOut() {
        session.launch()
        session.logIn()
        val worker = session.model.siteConnectionWorker!!
        val panel = worker.moduleConnectionManager.getLoggedInWorker()!!.connectionResult.pnModule!!._panel
        session.activity.onBackPressed()
        // the second press while the exit prompt shows (its 2 s): idling between them plays what animates on the
        // screen to its end, which on a fast login (the list still loading) ran the clock past the prompt
        session.activity.onBackPressed()
        session.until { session.current() !is TabbedScreenHostFragment && !worker.isLoggedIn() }
        assertTrue(session.model.siteConnectionWorker == null)
        // the panel's session ends: its configuration is kept and its work stops
        session.until { panel._threadPool.isShutdown }
    }

    // offer biometric-login setup on the site list
    @Test
    fun siteListOffersBiometricLogin() {
        enrolFingerprint()
        session.launch()
        session.until { ShadowDialog.getLatestDialog() is SimpleDialog }
        val offer = ShadowDialog.getLatestDialog() as SimpleDialog
        offer.positiveButton.performClick()
        assertEquals(true, GeneralSettingsManager.instance.biometricLoginEnabled)
    }

    // log in with biometrics: the stored user code logs in without typing
    @Test
    fun biometricLoginUsesTheStoredCode() {
        enrolFingerprint()
        GeneralSettingsManager.instance.biometricLoginEnabled = true
        SitesRepository.getInstance(RuntimeEnvironment.getApplication()).updateUserCode(PanelStandIn.MASTER_CODE, session.site.id)
        session.launch()
        session.navHost.navController.navigate(R.id.siteLoginFragment, bundleOf("siteId" to session.site.id))
        session.until { session.model.siteConnectionWorker?.isLoggedIn() == true && session.current() is TabbedScreenHostFragment }
    }

    // keep the session alive: the keep-alive finds the line down, the connection error shows, its retry
    // logs in again
    @Test
    fun lostConnectionShowsTheErrorAndRetryReconnects() {
        session.launch()
        session.logIn()
        PanelStandIn.dropSessions()
        session.until(30) { session.model.lostConnection.value == true && session.model.errorConnectionDelegate.showRetryBtn }
        session.model.errorConnectionDelegate.onRetryClick()
        session.until(30) { session.model.lostConnection.value == false && session.model.siteConnectionWorker?.isLoggedIn() == true }
    }
}
