package com.renvotra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.FragmentSiteLoginBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.splash.SplashActivity
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import panel.PanelStandIn
import cloud.CloudData
import cloud.CloudStandIn
import push.PushStandIn
import java.time.Duration

/** What a user (or the system) does before a test starts, shared by the app's tests. */
object TestSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user has agreed to the privacy policy, as the GDPR screen stores it. */
    fun acceptGdpr() {
        GdprPreferences.getInstance(app).userAgree = true
    }

    /** The phone has Play services and the app starts from the launcher (splash): returns the push token it gets. */
    fun startApp(): String {
        PushStandIn.installPlayServices(app)
        acceptGdpr()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor(20000) { ApplicationController.pushToken.isNotEmpty() }
        return PushStandIn.tokens.values.single()
    }

    /** A static-IP site on the panel stand-in, added as the add-site screen adds one (AddSiteRepo). */
    fun addPanelSite(name: String = "Home"): SitesFromDbModel {
        PanelStandIn.start()
        val repo = KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java)
        runBlocking { repo.addStaticSite("127.0.0.1", PanelStandIn.port.toString(), "", "", name) }
        return SitesRepository.getInstance(app).allSites.last { it.siteLabel == name }
    }

    /** The main screen as the splash opens it once its gates are passed: nav_graph at the site list. */
    fun launchSiteManagement(): ActivityController<SiteManagementActivity> =
        Robolectric.buildActivity(SiteManagementActivity::class.java).setup().also { waitFor(500) { false } }

    /** Goes to a destination of nav_graph as the app's own actions do. */
    fun navigate(activity: SiteManagementActivity, destination: Int, args: Bundle? = null) {
        navHost(activity).navController.navigate(destination, args)
        waitFor(300) { false }
    }

    /** The fragment that nav_graph shows now. */
    fun shownFragment(activity: SiteManagementActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    private fun navHost(activity: SiteManagementActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Runs the main looper (background work goes on meanwhile) until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Delivers the push as the device's push service does and runs the messaging service the library starts. */
    fun receivePush(customData: String) {
        PushStandIn.deliver(app, mapOf("CustomData" to customData))
        var started: android.content.Intent? = null
        if (!waitFor { shadowOf(app).nextStartedService?.takeIf { it.action == "com.google.firebase.MESSAGING_EVENT" }?.also { started = it } != null }) error("no messaging service started")
        Robolectric.buildService(com.renvotra.gold.Services.FcmService::class.java, started).create().startCommand(0, 1)
    }

    /** The shown view with this text, under [root]. */
    fun find(root: View, text: String): View? {
        if (root.isShown && (root as? TextView)?.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (or its clickable parent), as a finger does. */
    fun tap(root: View, text: String) {
        var view: View = find(root, text) ?: error("nothing shows '$text'")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        waitFor(200) { false }
    }

    /** A finger held on the view's centre for [ms] and lifted, as real touch events through its window (a long press). */
    fun hold(view: View, ms: Long = 1000) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        waitFor(ms) { false }
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * The buyer in the Drop-in that [caller] started: picks a card, types its [number], expiry and CVV into the card
     * form, adds it, and the Drop-in's result goes back to [caller] (it never opens its card form unless the payment
     * gateway took the client token).
     */
    fun payByCard(caller: android.app.Activity, number: String) {
        val opened = shadowOf(caller).nextStartedActivity
        val dropIn = Robolectric.buildActivity(com.braintreepayments.api.DropInActivity::class.java, opened).setup().get()
        val root = dropIn.window.decorView
        fun type(id: Int, text: String) = dropIn.findViewById<android.widget.EditText>(id).run { requestFocus(); setText(text) }
        if (!waitFor { find(root, "Credit or Debit Card") != null }) error("the Drop-in offers no card: " + shadowOf(dropIn).resultIntent?.extras)
        tap(root, "Credit or Debit Card")
        if (!waitFor { dropIn.findViewById<View>(R.id.bt_card_form_card_number)?.isShown == true }) error("no card form")
        type(R.id.bt_card_form_card_number, number)
        tap(root, "Next")
        if (!waitFor { dropIn.findViewById<View>(R.id.bt_card_form_cvv)?.isShown == true }) error("no card details")
        type(R.id.bt_card_form_expiration, "1230")
        type(R.id.bt_card_form_cvv, "123")
        tap(root, "Add card")
        if (!waitFor(10000) { dropIn.isFinishing }) error("the Drop-in never ends")
        shadowOf(caller).receiveResult(opened, shadowOf(dropIn).resultCode, shadowOf(dropIn).resultIntent)
    }
    /**
     * The phone is on the panel's Wi-Fi (the app reaches a static-IP site's local address only over Wi-Fi), the
     * site is on the panel stand-in, and the user logs in with the master code from the login screen: the
     * tabbed screen shows the panel's areas. [product] is the panel's (an MG5050 unless given).
     */
    fun logInToPanel(product: Int = 0x21): ActivityController<SiteManagementActivity> {
        PanelStandIn.start(); PanelStandIn.reset(); PanelStandIn.product = product
        return logIn(addPanelSite()) { find(it.window.decorView, "1: House") != null }
    }

    /** Logs in with the master code to a cloud site (added by its token as the add-site screen adds it) whose module is
     *  the panel stand-in, reached through the cloud's relay as a user away from the panel's LAN reaches it.
     *  [cloud] sets up the stand-in cloud's data before the site is added, [known] what earlier sessions stored of the
     *  site (e.g. its site settings). Returns once the session is up. */
    fun logInToCloudSite(siteToken: String = "HOME01", code: String = PanelStandIn.MASTER_CODE, known: (SitesFromDbModel) -> Unit = {}, cloud: CloudData.() -> Unit = {}): ActivityController<SiteManagementActivity> {
        PanelStandIn.start(); PanelStandIn.reset()
        CloudStandIn.start(); CloudStandIn.data.reset(); CloudStandIn.calls.clear(); CloudStandIn.data.cloud()
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByToken(siteToken) }
        val site = SitesRepository.getInstance(app).getSiteBySiteToken(siteToken)!!
        known(site)
        return logIn(site, code) { it.homeViewModel.siteConnectionWorker?.isLoggedIn() == true }
    }

    /** The phone is on Wi-Fi (the app reaches a site's panel directly only there). */
    fun onWifi() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** Logs in to [site] from its login screen with [code] (the master's unless given); returns once [done] holds. */
    fun logIn(site: SitesFromDbModel, code: String = PanelStandIn.MASTER_CODE, done: (SiteManagementActivity) -> Boolean): ActivityController<SiteManagementActivity> {
        onWifi()
        acceptGdpr()
        val controller = launchSiteManagement()
        navigate(controller.get(), R.id.siteLoginFragment, Bundle().apply { putLong("siteId", site.id) })
        val input = DataBindingUtil.getBinding<FragmentSiteLoginBinding>(shownFragment(controller.get())!!.requireView())!!.userCode
        input.setText(code)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor(20000) { done(controller.get()) }
        return controller
    }
}
