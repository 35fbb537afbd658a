package com.renvotra.gold.Widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Activities.WidgetSiteListSelectionActivity
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.PgmCommunicationBackground
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import panel.PanelStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
class HomeScreenWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)
    private val sites = SitesRepository.getInstance(app)
    private val id = 7

    /** A static-IP site on the panel stand-in that the user has logged in to: its PGM labels and areas as the login stored them. */
    @Before
    fun loggedInSite() {
        PanelStandIn.start()
        PanelStandIn.reset()
        // the repository outlives a test (a process-wide singleton): start from no sites
        sites.allSites.toList().forEach { sites.deleteSiteById(it.id) }
        val site = SitesFromDbModel().apply {
            siteLabel = "home"
            siteUserId = "Home"
            siteEmailId = "owner@example.com"
            siteServerPassword = PanelStandIn.PASSWORD
            panelSerialNo = PanelStandIn.PANEL_SERIAL
            userCode = PanelStandIn.MASTER_CODE
            staticIpData = StaticIpData("", 0, "127.0.0.1", PanelStandIn.port)
            // its IP150 as the site's cloud record lists it (the widget connects through it)
            siteSwanData = """{"module":[{"serial":"${PanelStandIn.MODULE_SERIAL}","type":"IP150","mac":"00:19:BA:00:00:01","ipAddress":"127.0.0.1","port":"${PanelStandIn.port}"}]}"""
        }
        site.id = sites.saveSite(site)
        // the code the user logged in with, stored as the app's login stores it (saveSite keeps no user code)
        sites.updateUserCode(PanelStandIn.MASTER_CODE, site.id)
        listOf("Gate", "Lights").forEachIndexed { i, label -> sites.pgmDataSource.addPGM(site.siteUserId, site.siteEmailId, i, label) }
        val settings = GeneralSettingsManager.getInstance().getSiteSettings(site)
        settings.widgetAreas = arrayListOf(
            WidgetArea().apply { areaLabel = "House"; areaIndex = 0; enabled = true },
            WidgetArea().apply { areaLabel = "Garage"; areaIndex = 1; enabled = true })
        GeneralSettingsManager.getInstance().setSiteSettings(settings)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun Activity.tapSave() =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()

    private fun ListView.row(position: Int): View = adapter.getView(position, null, this)

    private val widgetView get() = shadowOf(widgets).getViewFor(id)

    /** As the launcher adds the widget: binds the id, runs the configuration activity, where the user picks the site and PGMs. */
    private fun addWidget(vararg pgmRows: Int): Activity {
        widgets.bindAppWidgetIdIfAllowed(id, ComponentName(app, SimpleWidgetParadox::class.java))
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetSiteListSelectionActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetSiteListSelectionActivity::class.java, configure).setup().get()
        val siteList = activity.findViewById<ListView>(R.id.widget_site_list_lv)
        siteList.performItemClick(siteList.row(0), 0, 0)
        idle()
        val pgmList = activity.findViewById<ListView>(R.id.lvPGMs)
        pgmRows.forEach { pgmList.row(it).findViewById<CheckBox>(R.id.pgm_selected).performClick() }
        // the area its arm buttons control (listed for a panel that takes action commands): the first
        activity.findViewById<ListView?>(R.id.lvAreas)?.let { it.row(0).findViewById<CheckBox>(R.id.pgm_selected).performClick() }
        activity.tapSave()
        idle()
        return activity
    }

    // add a widget and choose its site
    // choose which PGMs the widget shows
    @Test
    fun addingAWidgetChoosesItsSiteAndPgms() {
        val activity = addWidget(1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val mapping = JSONObject(app.getSharedPreferences("APP_WIDGET_CONFIGURATION", Context.MODE_PRIVATE).getString("Widget_To_Site", "{}")!!)
        assertEquals("Home", mapping.getString("$id"))
        assertEquals("Home", widgetView.findViewById<TextView>(R.id.siteLabelWidget).text.toString())

        // The widget's edit button opens the PGM choice with the widget's PGMs checked
        widgetView.findViewById<View>(R.id.EditWidget).performClick()
        idle()
        val editor = Robolectric.buildActivity(WidgetSiteListSelectionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val editList = editor.findViewById<ListView>(R.id.lvPGMs)
        assertEquals(listOf(false, true), (0..1).map { editList.row(it).findViewById<CheckBox>(R.id.pgm_selected).isChecked })
        editList.row(0).findViewById<CheckBox>(R.id.pgm_selected).performClick()
        editor.tapSave()
        idle()
        assertEquals(listOf(true, true), sites.pgmDataSource.getPgmForSite("Home", "owner@example.com").map { it.isAddedToWidget })
    }

    // a widget added for a site with no enabled areas stored (the login stored none): the widget is still saved with its PGMs
    @Test
    fun aSiteWithNoAreasStillSavesTheWidget() {
        val settings = GeneralSettingsManager.getInstance().getSiteSettings(sites.allSites.single())
        settings.widgetAreas = arrayListOf()
        GeneralSettingsManager.getInstance().setSiteSettings(settings)
        val activity = addWidget(1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // refresh the widget status / report connection failures
    @Test
    fun refreshWithThePanelUnreachableReportsTheFailure() {
        TestSteps.onWifi()
        addWidget(0, 1)
        PanelStandIn.offline = true
        widgetView.findViewById<View>(R.id.reloadWidget).performClick()
        val connection = { PgmCommunicationBackground.getInstance().getManagedConnection(0) }
        // the failure report ends the "connecting" state and frees the connection for the next refresh
        var reported = false
        repeat(60) { if (!reported) { idle(); reported = connection()?.let { !it.inConnectionProgress && !it.isActive } ?: true; Thread.sleep(200) } }
        assertTrue("failure reported", reported)
    }

    /** On Wi-Fi, the widget added and refreshed until it is connected through the site's IP150, as the app's login left the site. */
    private fun connectThroughTheModule() {
        TestSteps.onWifi()
        // what the app's login stores for a panel whose widget works through the module (SiteManagementActivityViewModel)
        sites.getLoggedInSite("Home").let { site ->
            site.panelVersion = "7.16"
            site.siteSwanData = site.siteSwanData.replace("\"IP150\",", "\"IP150\",\"version\":\"4.40.000\",")
            sites.saveSite(site)
            GeneralSettingsManager.getInstance().setSiteSettings(GeneralSettingsManager.getInstance().getSiteSettings(site).apply { supportPanelWidget = true; supportActionCommands = true; lastLoginUserId = 2 })
        }
        addWidget(0, 1)
        widgetView.findViewById<View>(R.id.reloadWidget).performClick()
        val connected = { PgmCommunicationBackground.getInstance().getManagedConnection(0)?.widgetConnectionResult?.isConnected == true }
        repeat(75) { if (!connected()) { idle(); Thread.sleep(200) } }
        assertTrue("widget connected", connected())
    }

    // arm and disarm an area from the widget of a static-IP site (an MG5050+, which takes action commands) that
    // the user logged in to once in the app
    @Test
    fun armFromTheWidgetArmsTheArea() {
        sites.allSites.toList().forEach { sites.deleteSiteById(it.id) }
        // the phone's network is Wi-Fi as the system reports it (the widget reaches a site's local address only then)
        shadowOf(app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        TestSteps.logInToPanel(product = 0x2D).pause().stop().destroy()
        addWidget(0)
        widgetView.findViewById<View>(R.id.reloadWidget).performClick()
        val connected = { PgmCommunicationBackground.getInstance().getManagedConnection(0)?.widgetConnectionResult?.isConnected == true }
        repeat(75) { if (!connected()) { idle(); Thread.sleep(200) } }
        widgetView.findViewById<View>(R.id.widget_arm).performClick()
        repeat(75) { if (PanelStandIn.areaStatus[0] == 0) { idle(); Thread.sleep(200) } }
        assertTrue("area armed", PanelStandIn.areaStatus[0] != 0)
        widgetView.findViewById<View>(R.id.widget_disarm).performClick()
        repeat(75) { if (PanelStandIn.areaStatus[0] != 0) { idle(); Thread.sleep(200) } }
        assertEquals(0, PanelStandIn.areaStatus[0])
    }

    /** As the launcher shows the widget's list: rows from the app's row factory (a collection item each); a tap on a row fires the widget's template with that row's fill-in. */
    private fun tapWidgetRow(position: Int): (Int) -> View {
        val rows = Robolectric.buildService(PgmAdapterService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).apply { onCreate() }
        val row = { at: Int, parent: ViewGroup -> rows.getViewAt(at).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, parent) }
        val list = widgetView.findViewById<ListView>(R.id.pgmWidgetLV)
        // the row turns from grey to black once the panel's PGM states are read
        repeat(75) { rows.onDataSetChanged(); if (row(position, list).findViewById<TextView>(R.id.PGM_label).currentTextColor != Color.BLACK) { idle(); Thread.sleep(200) } }
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.count
            override fun getItem(at: Int) = at
            override fun getItemId(at: Int) = rows.getItemId(at)
            override fun getView(at: Int, convertView: View?, parent: ViewGroup) = row(at, parent)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.getChildAt(position).findViewById<View>(R.id.pgm_config_layout).performClick()
        return { at -> rows.onDataSetChanged(); row(at, list) }
    }

    // toggle a PGM output from the widget list
    @Test
    fun tappingAWidgetRowSwitchesItsPgm() {
        connectThroughTheModule()
        val row = tapWidgetRow(1)
        repeat(75) { if (!PanelStandIn.pgmOn[1]) { idle(); Thread.sleep(200) } }
        // the row's own PGM (Lights), not the first, and the row shows it on
        assertEquals(listOf(false, true), PanelStandIn.pgmOn.take(2))
        val shownOn = { (row(1).findViewById<View>(R.id.widget_adapter_view).background as? ColorDrawable)?.color == Color.parseColor("#5abdff") }
        repeat(25) { if (!shownOn()) { idle(); Thread.sleep(200) } }
        assertTrue("row shown on", shownOn())
    }

    // the widget's PGM rows on a panel without widget support (the login stored supportPanelWidget false): the widget logs in to the panel
    // through the IP150 (PNNeware) and a row tap switches the PGM through that panel session
    @Test
    fun withoutPanelWidgetSupportARowTapSwitchesItsPgmThroughThePanelSession() {
        TestSteps.onWifi()
        addWidget(0, 1)
        widgetView.findViewById<View>(R.id.reloadWidget).performClick()
        tapWidgetRow(1)
        repeat(75) { if (!PanelStandIn.pgmOn[1]) { idle(); Thread.sleep(200) } }
        assertEquals(listOf(false, true), PanelStandIn.pgmOn.take(2))
    }
}
