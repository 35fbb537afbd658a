package com.renvotra.gold.ui.screens.doorBellConfig

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.JsonParser
import com.renvotra.R
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.ui.installer.doorbell.InstallerDoorbellActivity
import doorbell.DoorbellStandIn
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The doorbell screens' test steps: a site with doorbell DB7000001 on the stand-ins, its list opened, waits and taps. */
object DoorbellScreens {
    const val SITE = "HOME01"
    const val SERIAL = "DB7000001"
    private val app get() = RuntimeEnvironment.getApplication()

    /** The stand-ins up, the MQTT service bound as Android binds it, the privacy terms accepted, the site stored. */
    fun seedSite(): Long {
        prepare()
        val swan = """{"name":"home","site_token":"$SITE","panelSerial":"21001234","module":[{"type":"DB7","serial":"$SERIAL"}]}"""
        return storeSite(swan)
    }

    /** The stand-ins up, the MQTT service bound as Android binds it and connected, the privacy terms accepted. */
    fun prepare() {
        cloud.CloudStandIn.start()
        cloud.CloudStandIn.data.reset()
        DoorbellStandIn.start()
        DoorbellStandIn.status(SITE, SERIAL).getAsJsonObject("system").addProperty("name", "Front door")
        val service = Robolectric.buildService(MqttService::class.java).create().get().also { mqttService = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent(app, MqttService::class.java)))
        GdprPreferences.getInstance(app).userAgree = true
        // the app has been open a while: its MQTT connection is up
        val mqtt = get<MQTTManager>(MQTTManager::class.java)
        mqtt.connectToServer()
        waitFor("the MQTT connection") { mqtt.isConnected() }
    }

    private fun storeSite(swan: String): Long {
        cloud.CloudStandIn.data.site(SITE)!!.getAsJsonArray("module").add(JsonParser.parseString("""{"type":"DB7","serial":"$SERIAL"}"""))
        val sites = get<SitesRepository>(SitesRepository::class.java)
        val id = sites.createSite(SITE, "Home", "home", "owner@example.com", "", swan, "", 1, "").id.also { sites.updateSitePanelSerial(it, "21001234") }
        // as the site list does: the sites' cloud records and media keys fetched
        runBlocking { V6SiteUpdateProcess().updateAll() }
        return id
    }

    /** The installer's doorbell list of the site (InstallerDoorbellActivity); gives its nav host. */
    fun openList(siteId: Long = seedSite()): NavHostFragment {
        val controller = Robolectric.buildActivity(InstallerDoorbellActivity::class.java,
            Intent(app, InstallerDoorbellActivity::class.java).putExtra("site_id", siteId))
        opened = controller
        return controller.setup().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private var opened: ActivityController<*>? = null

    /** The activity a test opened, closed after it. */
    fun <T : ActivityController<*>> opened(controller: T): T = controller.also { opened = it }

    /** After a test: its activity closed (so nothing of it runs on in the next test) and the app's Koin stopped. */
    fun close() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        opened = null
        // the app's MQTT client and its background loops end with the test (they outlive its Koin otherwise)
        runCatching { get<MQTTManager>(MQTTManager::class.java).disconnectFromServer() }
        runCatching { get<CoroutineScope>(CoroutineScope::class.java).cancel() }
        mqttService?.let { runCatching { it.onDestroy() } }
        mqttService = null
        // the sites repository is a process-wide singleton that outlives a test: the next test starts from no sites
        SitesRepository.getInstance(app).let { sites -> sites.allSites.toList().forEach { sites.deleteSiteById(it.id) } }
        stopKoin()
    }

    private var mqttService: MqttService? = null

    /** The list's doorbell tapped: its configuration screen. */
    fun openConfig(siteId: Long = seedSite()): Pair<NavHostFragment, DoorBellConfigFragment> {
        val host = openList(siteId)
        val recycler = current(host)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the doorbell row") { recycler.getChildAt(0) != null }
        recycler.getChildAt(0).performClick()
        waitFor("the configuration screen") { current(host) is DoorBellConfigFragment }
        return host to current(host) as DoorBellConfigFragment
    }

    fun current(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

    fun waitFor(what: String, seconds: Long = 20, state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (${state()})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Taps the shown view with that text (in any window: screens, dialogs), or its clickable parent. */
    fun tap(text: String) {
        waitFor("'$text' on screen") { find(text) != null }
        var view: View? = find(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(text)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(text: String): View? = roots().reversed().firstNotNullOfOrNull { root ->
        all(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
    }

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    }

    /** Where [view] lies on the screen. */
    fun bounds(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The shown views drawn after [view] (later siblings of it or of a parent) that lie over part of it. */
    fun drawnOver(view: View): List<View> = generateSequence(view) { it.parent as? View }.toList().flatMap { child ->
        val parent = child.parent as? ViewGroup ?: return@flatMap emptyList()
        (parent.indexOfChild(child) + 1 until parent.childCount).map { parent.getChildAt(it) }
            .filter { it.isShown && Rect.intersects(bounds(it), bounds(view)) }
    }

    /** The view whose background [view] is drawn on (itself or its nearest parent with one). */
    fun backdrop(view: View): View = generateSequence(view) { it.parent as? View }.first { it.background != null }

    /** [text]'s colour stands out from its backdrop's (a contrast of 3:1 or more, as large text needs). */
    fun assertReads(text: TextView) {
        val under = when (val background = backdrop(text).background) {
            is ColorDrawable -> background.color
            is MaterialShapeDrawable -> background.fillColor!!.defaultColor
            else -> error("'${text.text}' lies on $background")
        }.let { ColorUtils.compositeColors(it, Color.WHITE) }
        val contrast = ColorUtils.calculateContrast(text.currentTextColor, under)
        assertTrue("'${text.text}' (${Integer.toHexString(text.currentTextColor)}) on ${Integer.toHexString(under)}: $contrast", contrast >= 3)
    }

    fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }
}
