/*
 * Runs an installer screen that connects to a site's panel, then lets the user walk through lists
 * of installer options, site details and panel objects. `onCreate` registers a local receiver,
 * picks a site type and, unless the site is camera-only, starts a connection through
 * `ConnectOrDisconnectToIp150OrPcs`. When a matching "ConnectionProcessFinished" broadcast
 * arrives, `HookupPanel` runs a `PanelConnectionTask`, fills `managedConnection`, records areas in
 * `RuntimeStatusManager` and shows the main list. From then on, `transactFragment` builds each
 * list's rows with `createListDataByTag` and routes clicks back to `navigateFromItem`, which maps
 * a row position to the next tag. Lists that read panel objects need `managedConnection` to be set
 * first, and the share button sends the lines last gathered while building site details.
 */
package com.renvotra.gold.Activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toolbar
import com.renvotra.gold.Adapters.GenericRecyclerViewAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvotra.R
import com.renvotra.gold.Fragments.BasicFragmentCallback
import com.renvotra.gold.Fragments.InstallerListFragment
import com.renvotra.gold.Fragments.InstallerObjectEdit
import com.renvotra.gold.Fragments.ModuleUpgradeFragment
import com.renvotra.gold.Fragments.ModulesResetFragment
import com.renvotra.gold.Fragments.ReadLogsFragment
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.InstallerListItem
import com.renvotra.gold.Managers.PanelConnectionTask
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.Models.AreaControlSummary
import com.renvotra.gold.Models.ManagedConnection
import com.renvotra.gold.Models.RefresherThread
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.extractPanelSerial
import com.renvotra.gold.extractPanelVersion
import com.renvotra.gold.getPanelType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

import timber.log.Timber

/**
 * Activity that hosts every installer list in one container. It implements `BasicFragmentCallback`
 * so that `ModuleUpgradeFragment` can report a chosen category back through `onCompletion`.
 */
class InstallerMainActivity : InsightBaseActivity(), BasicFragmentCallback {

    /**
     * Each tag serves three roles: the fragment tag, the back-stack name, and the key that
     * `createListDataByTag` and `navigateFromItem` switch on. `MODULE_UPDATE_NO_SITE` is read as
     * an Int intent extra, and `NO_SITE` tags the fragment shown on that path.
     */
    companion object {
        const val INSTALLER_MAIN_LIST: String = "installer_main_list"
        const val INSTALLER_CAMERA_PROGRAMMING: String = "installer_camera_programming"
        const val INSTALLER_MODULE_PROGRAMING: String = "installer_module_programing"
        const val INSTALLER_MODULE_UPDATE: String = "installer_module_update"
        const val INSTALLER_MODULE_RESET: String = "installer_module_reset"
        const val INSTALLER_MODULE_LOGS: String = "installer_module_logs"
        const val INSTALLER_SITE_DETAILS: String = "installer_site_details"
        const val INSTALLER_ACCESS: String = "installer_access"
        const val INSTALLER_PGM: String = "installer_pgm"
        const val INSTALLER_AREAS: String = "installer_areas"
        const val INSTALLER_ZONES: String = "installer_zones"
        const val INSTALLER_PANEL_EVENT_LOG = "installer_panel_event_log"
        const val MODULE_UPDATE_NO_SITE = "module_update_no_site"
        const val NO_SITE = "no_site"
    }

    /**
     * Assigned only inside `HookupPanel`, so it stays uninitialized on camera-only sites, on the
     * no-site path and until a matching broadcast arrives. Other classes may read it, but only
     * this activity replaces it.
     */
    lateinit var managedConnection: ManagedConnection
        private set

    /**
     * Set to true only when a success broadcast for this site arrives. After that, the receiver
     * ignores every further broadcast.
     */
    private var connectToModuleDone: Boolean = false
    /**
     * Taken from `RuntimeStatusManager` in `onCreate`; when that holds null, it is a freshly built
     * `SitesFromDbModel`.
     */
    private lateinit var site: SitesFromDbModel
    /**
     * Holds one of the four strings returned by `checkSiteType`. `createListDataByTag` and
     * `navigateFromItem` read it, so it must be assigned before the first list is built.
     */
    private lateinit var siteType: String
    // The fragments set its navigation icon.
    @get:JvmName("toolbarView")
    var toolbar: Toolbar? = null
    /**
     * The custom title view; both `setTitle` overloads write here instead of to the action bar
     * title.
     */
    private lateinit var toolbarTitle: TextView
    private lateinit var homeButton: ImageButton
    private lateinit var shareButton: ImageButton
    /**
     * Replaced on every `transactFragment` call, so only the adapter of the most recently built
     * list is kept.
     */
    private lateinit var listAdapter: GenericRecyclerViewAdapter
    /**
     * Lines of the share text, rebuilt each time the site details list is built. It stays empty
     * until then, and the share button sends whatever it holds.
     */
    private var siteDataToShare = ArrayList<String> ()

    /**
     * Shows the loading overlay, sets up the toolbar and buttons, then either shows the no-site
     * update screen, shows the main list at once for camera-only sites, or starts a connection and
     * waits for the broadcast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Registered before the connect request further down is started, so a
        // "ConnectionProcessFinished" broadcast sent in answer to it finds the receiver in place.
        LocalBroadcastManager.getInstance(this).registerReceiver(connectToModule, IntentFilter("ConnectionProcessFinished"))

        // The fragments it shows are made anew below on every create; restored, a list would come
        // back without its rows and title, which only this activity gives it.
        super.onCreate(null)
        setContentView(R.layout.activity_installer_main)

        // Installed as the action bar; the fragments set its navigation icon.
        toolbar = findViewById<Toolbar>(R.id.installer_toolbar_main)
        setActionBar(toolbar)

        toolbarTitle = findViewById(R.id.installer_toolbar_title)
        homeButton = findViewById(R.id.installer_toolbar_home)
        shareButton = findViewById(R.id.installer_toolbar_share)

        // The overlay stays visible until one of the paths hides it: the no-site path, the
        // camera-only branch below, or a successful connection in `HookupPanel`.
        val loadingFragment = findViewById<RelativeLayout>(R.id.installer_loading_fragment)
        loadingFragment.visibility = View.VISIBLE

        // The fallback model means `site` is never null, even when no site data is stored.
        site = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData ?: SitesFromDbModel()

        // Routing the navigation icon through `onBackPressed` applies the same back-stack rule as
        // the system back key.
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        // Opened only for a module update without a site
        if (initAndStopIfNoSwanSite())
            // On this path `siteType` is never assigned and no connection is started, so only
            // `ModuleUpgradeFragment` is shown.
            return

        // Must run before any list is built, because `createListDataByTag` reads `siteType`.
        siteType = checkSiteType()

        homeButton.setOnClickListener {
            goHome()
        }
        shareButton.setOnClickListener {
            shareSiteDetails()
        }
        // Camera-only sites never connect to a panel, so the main list is shown at once and
        // `managedConnection` stays unset.
        if (siteType != "camera_only") {
            ConnectOrDisconnectToIp150OrPcs.startActionConnect(this, site, true)
        } else {
            // `onCreate` runs on the main thread, so this block runs immediately there. It hides
            // the overlay and shows the main list with neither toolbar button.
            runOnUiThread {
                val loadingFragment = findViewById<RelativeLayout>(R.id.installer_loading_fragment)
                loadingFragment.visibility = View.GONE
                transactFragment(INSTALLER_MAIN_LIST, site.siteLabel, false, false)
            }
        }

    }

    /**
     * Site type comes from the camera list, `ipModule` and the static flag. A non-empty camera
     * list with an `ipModule` gives "dual_mode"; a non-empty camera list without one gives
     * "camera_only". A null or empty camera list gives "static" when `isStaticIpOnlySite` is true,
     * otherwise "ip_only".
     */
    private fun checkSiteType(): String {
        return if (site.cameraFromSwanModelArrayList != null) {
            if (site.cameraFromSwanModelArrayList.isNotEmpty()) {
                if (site.ipModule != null)
                    "dual_mode"
                else
                    "camera_only"
            }
            else {
                if (site.isStaticIpOnlySite) //Static Mode
                    "static"
                else
                    "ip_only"
            }
        } else {
            if (site.isStaticIpOnlySite) //Static Mode
                "static"
            else
                "ip_only"
        }
    }

    /**
     * Sets the toolbar buttons, builds a list and adapter for the tag, then replaces the container
     * content and pushes a back-stack entry named by the tag. The module update, logs and reset
     * tags show their own fragment types instead of the list fragment.
     */
    private fun transactFragment(
        fragmentTag: String,
        fragmentTitle:String,
        showHomeButtonFlag:Boolean,
        showShareButtonFlag:Boolean
    ) {

        var fragment: InstallerListFragment? = null

        // The share call runs second, so it decides when both flags are true. `(true, true)` ends
        // with share visible and home gone; `(false, false)` hides both.
        showHomeButton(showHomeButtonFlag)
        showShareButton(showShareButtonFlag)

        // The rows are built before the tag is checked, so this runs for every tag, including the
        // three that show another fragment.
        val listData = createListDataByTag(fragmentTag)
        listAdapter = GenericRecyclerViewAdapter(listData)
        // The lambda captures this tag, so a click is routed according to the list it came from,
        // not to whichever list is newest.
        listAdapter.onItemClick = { _, position ->
            navigateFromItem(position, fragmentTag)
        }
        fragment = InstallerListFragment(fragmentTitle, listAdapter)

        when (fragmentTag) {

            // The main list is the first back-stack entry and has no animation. With only this
            // entry on the stack, `onBackPressed` finishes the activity instead of popping it.
            INSTALLER_MAIN_LIST -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.renvotra.insitegoldv2.R.id.installer_fragment_layout,
                        fragment,
                        fragmentTag
                    )
                    .addToBackStack(fragmentTag)
                    .commit()
                return
            }
            // Each of these three cases returns early, so the generic list transaction at the end
            // of the method does not run for them.
            INSTALLER_MODULE_UPDATE -> {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, ModuleUpgradeFragment(), fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commit()
                return
            }
            INSTALLER_MODULE_LOGS -> {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, ReadLogsFragment(), fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commit()
                return
            }
            INSTALLER_MODULE_RESET -> {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, ModulesResetFragment(), fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commit()
                return
            }
        }

        // Used for every other tag. The four animations are enter, exit, pop-enter and pop-exit,
        // so going back slides the other way.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .replace(
                com.renvotra.insitegoldv2.R.id.installer_fragment_layout,
                fragment,
                fragmentTag
            )
            .addToBackStack(fragmentTag)
            .commit()
    }

    /**
     * Opens a category screen of the module update flow; for example, category 3 gets the tag and
     * back-stack name "installer_module_update3". Setting the callback lets that screen also
     * report a further category through `onCompletion`.
     */
    fun showModuleUpdateCategory(category: Int) {
        val fragmentTag = "${INSTALLER_MODULE_UPDATE}$category"
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                )
                .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, ModuleUpgradeFragment.newInstance(category).apply {
                    fragmentCallbackListener = this@InstallerMainActivity
                }, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
    }

    /**
     * Row positions match the fixed row order built by `createListDataByTag` for the same tag.
     * Unlisted positions and tags without a branch do nothing.
     */
    private fun navigateFromItem(itemPosition:Int, fragmentTag:String) {

        when (fragmentTag) {
            INSTALLER_MAIN_LIST -> {
                // All three site-type branches send row 0 to module programming and row 1 to site
                // details. Only the camera-only branch keeps the share button hidden on site
                // details.
                if (siteType == "camera_only") {
                     when (itemPosition) {
                        0 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.module_programming)
                            transactFragment(INSTALLER_MODULE_PROGRAMING, fragmentTitle, false, false)
                        }
                        1 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.site_details_item)
                            transactFragment(INSTALLER_SITE_DETAILS, fragmentTitle, false, false)
                        }
                    }
                }
                else if (siteType == "ip_only" || siteType == "static"){
                    when (itemPosition) {
                        0 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.module_programming)
                            transactFragment(INSTALLER_MODULE_PROGRAMING, fragmentTitle, false, false)
                        }
                        1 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.site_details_item)
                            transactFragment(INSTALLER_SITE_DETAILS, fragmentTitle, false, true)
                        }
                    }
                }
                else {
                    when (itemPosition) {
                        0 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.module_programming)
                            transactFragment(INSTALLER_MODULE_PROGRAMING, fragmentTitle, false, false)
                        }
                        1 -> {
                            val fragmentTitle = TranslationManager.getString(R.string.site_details_item)
                            transactFragment(INSTALLER_SITE_DETAILS, fragmentTitle, false, true)
                        }
                    }
                }
            }
            // The module programming list holds a single row, so only position 0 leads anywhere.
            INSTALLER_MODULE_PROGRAMING -> {
                when (itemPosition) {
                    0 -> {
                        val fragmentTitle = TranslationManager.getString(R.string.module_update)
                        transactFragment(INSTALLER_MODULE_UPDATE, fragmentTitle, false, false)
                    }
                }
            }
            INSTALLER_CAMERA_PROGRAMMING -> {
                val camerasList:ArrayList<CameraFromSwanModel> = site.cameraFromSwanModelArrayList
            }
            INSTALLER_MODULE_UPDATE -> {
                // No click listener
            }
            INSTALLER_MODULE_RESET -> {
                // No click listener
            }
            // Opens an editor for the clicked door through a tag-less replace, with a back-stack
            // name such as "door pos 3". This needs `managedConnection.module` to be set,
            // otherwise the `!!` throws. The size check skips clicks when the panel has no doors.
            // The PGM, area and zone branches below follow the same pattern.
            INSTALLER_ACCESS -> {
                val connectionResult = managedConnection.module!!
                val doors = connectionResult._panel.doors()
                if (doors.size > 0) {
                    val door: DoorModel = doors[itemPosition]
                    val fragment = InstallerObjectEdit(door)
                    supportFragmentManager.beginTransaction()
                            .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, fragment)
                            .addToBackStack("door pos $itemPosition")
                            .commit()
                }
            }
            INSTALLER_PGM -> {
                val connectionResult = managedConnection.module!!
                val pgms = connectionResult._panel.pgMs
                if (pgms.size > 0) {
                    val pgm: Pgm = pgms[itemPosition]
                    val fragment = InstallerObjectEdit(pgm)
                    supportFragmentManager.beginTransaction()
                            .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, fragment)
                            .addToBackStack("pgm pos $itemPosition")
                            .commit()
                }
            }
            INSTALLER_AREAS -> {
                val connectionResult = managedConnection.module!!
                val areas = connectionResult._panel.areas
                if (areas.size > 0) {
                    val area: Area = areas[itemPosition]
                    val fragment = InstallerObjectEdit(area)
                    supportFragmentManager.beginTransaction()
                            .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, fragment)
                            .addToBackStack("area pos $itemPosition")
                            .commit()
                }
            }
            INSTALLER_ZONES -> {
                val connectionResult: PNNeware = managedConnection.module!!
                val zones = connectionResult._panel.zones()
                if (zones.size > 0) {
                    val zone: Zone = zones[itemPosition]
                    val fragment = InstallerObjectEdit(zone)
                    supportFragmentManager.beginTransaction()
                            .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, fragment)
                            .addToBackStack("zone pos $itemPosition")
                            .commit()
                }
            }
        }
    }

    /**
     * Returns a new list for each call; a tag without a branch yields an empty list. Labels come
     * from `TranslationManager`, and icons come from app resources.
     */
    private fun createListDataByTag(fragmentTag:String) : ArrayList<InstallerListItem> {
        val installerListArrayList:ArrayList<InstallerListItem> = ArrayList()

        when (fragmentTag) {
            // Both site-type branches add the same two rows, module programming then site details,
            // in the order `navigateFromItem` expects.
            INSTALLER_MAIN_LIST -> {
                if (siteType == "ip_only" || siteType == "static") {
                    val label = TranslationManager.getString(R.string.module_programming)
                    val icon = resources.getDrawable(R.drawable.ic_module_programming)
                    val moduleProgrammingItem = InstallerListItem(label, icon)
                    installerListArrayList.add(moduleProgrammingItem)

                    val label2 = TranslationManager.getString(R.string.site_details_item)
                    val icon2 = resources.getDrawable(R.drawable.ic_site_details_icon)
                    val siteDetailsItem = InstallerListItem(label2, icon2)
                    installerListArrayList.add(siteDetailsItem)
                } else {
                    val label = TranslationManager.getString(R.string.module_programming)
                    val icon = resources.getDrawable(R.drawable.ic_module_programming)
                    val moduleProgrammingItem = InstallerListItem(label, icon)
                    installerListArrayList.add(moduleProgrammingItem)

                    val label2 = TranslationManager.getString(R.string.site_details_item)
                    val icon2 = resources.getDrawable(R.drawable.ic_site_details_icon)
                    val siteDetailsItem = InstallerListItem(label2, icon2)
                    installerListArrayList.add(siteDetailsItem)
                }
            }
            INSTALLER_MODULE_PROGRAMING -> {
                val title1 = TranslationManager.getString(R.string.module_update)
                val icon1 = resources.getDrawable(R.drawable.ic_module_update_icon)
                val moduleProgrammingItem = InstallerListItem(title1, icon1)
                installerListArrayList.add(moduleProgrammingItem)
            }
            // Adds one row per camera, using its module name. This needs a non-null camera list on
            // the site.
            INSTALLER_CAMERA_PROGRAMMING -> {
                for (camera in site.cameraFromSwanModelArrayList) {
                    val label = camera.moduleName
                    val listItem = InstallerListItem(label)
                    installerListArrayList.add(listItem)
                }
            }
            // Row count depends on site type: "dual_mode" gives 4 (IP, PCS, panel, camera),
            // "ip_only" gives 3, and "camera_only" and "static" give 1 each. Each row carries the
            // literal text "version" and shows an arrow.
            INSTALLER_MODULE_UPDATE -> {
                when (siteType) {
                    "dual_mode" -> {
                        //ip
                        val title1 = TranslationManager.getString(R.string.ip)
                        val version1 = "version"
                        val showNextArrow1 = true
                        val ipItem = InstallerListItem(title1, version1, showNextArrow1)
                        installerListArrayList.add(ipItem)
                        //pcs
                        val title2 = TranslationManager.getString(R.string.pcs)
                        val version2 = "version"
                        val showNextArrow2 = true
                        val pcsItem = InstallerListItem(title2, version2, showNextArrow2)
                        installerListArrayList.add(pcsItem)
                        //panel
                        val title3 = TranslationManager.getString(R.string.panel_item)
                        val version3 = "version"
                        val showNextArrow3 = true
                        val panelItem = InstallerListItem(title3, version3, showNextArrow3)
                        installerListArrayList.add(panelItem)
                        //camera
                        val title4 = TranslationManager.getString(R.string.camera)
                        val version4 = "version"
                        val showNextArrow4 = true
                        val cameraItem = InstallerListItem(title4, version4, showNextArrow4)
                        installerListArrayList.add(cameraItem)
                    }
                    "camera_only" -> {
                        val title1 = TranslationManager.getString(R.string.camera)
                        val version1 = "version"
                        val showNextArrow1 = true
                        val cameraItem = InstallerListItem(title1, version1, showNextArrow1)
                        installerListArrayList.add(cameraItem)
                    }
                    "ip_only" -> {
                        //ip
                        val title1 = TranslationManager.getString(R.string.ip)
                        val version1 = "version"
                        val showNextArrow1 = true
                        val ipItem = InstallerListItem(title1, version1, showNextArrow1)
                        installerListArrayList.add(ipItem)
                        //pcs
                        val title2 = TranslationManager.getString(R.string.pcs)
                        val version2 = "version"
                        val showNextArrow2 = true
                        val pcsItem = InstallerListItem(title2, version2, showNextArrow2)
                        installerListArrayList.add(pcsItem)
                        //panel
                        val title3 = TranslationManager.getString(R.string.panel_item)
                        val version3 = "version"
                        val showNextArrow3 = true
                        val panelItem = InstallerListItem(title3, version3, showNextArrow3)
                        installerListArrayList.add(panelItem)
                    }
                    "static" -> {
                        //ip
                        val title1 = TranslationManager.getString(R.string.ip)
                        val version1 = "version"
                        val showNextArrow1 = true
                        val ipItem = InstallerListItem(title1, version1, showNextArrow1)
                        installerListArrayList.add(ipItem)
                    }
                }
            }
            // Adds a row only for modules present on the site, so the list has zero, one or two
            // rows.
            INSTALLER_MODULE_RESET -> {
                if (site.ipModule != null){
                    val ipModuleString = TranslationManager.getString(R.string.ip)
                    val ipModuleItem = InstallerListItem(ipModuleString)
                    installerListArrayList.add(ipModuleItem)
                }
                if (site.pcs != null){
                    val pcsString = TranslationManager.getString(R.string.pcs)
                    val pcsItem = InstallerListItem(pcsString)
                    installerListArrayList.add(pcsItem)
                }
            }
            // Lists only enabled doors; a null door list leaves the result empty.
            INSTALLER_ACCESS -> {
                val connectionResult = managedConnection.module!!
                val doors = connectionResult._panel.doors()
                if (doors != null) {
                    for (door in doors) {
                        if (door.isEnabled()) {
                            val label = door.getLabel()
                            val listItem = InstallerListItem(label)
                            installerListArrayList.add(listItem)
                        }
                    }
                }
            }
            // Lists only enabled PGMs, using their labels.
            INSTALLER_PGM -> {
                val connectionResult = managedConnection.module!!
                val pgms = connectionResult._panel.pgMs
                if (pgms != null) {
                    for (pgm in pgms) {
                        if (pgm.isEnabled()) {
                            val label = pgm.label
                            val listItem = InstallerListItem(label)
                            installerListArrayList.add(listItem)
                        }
                    }
                }
            }
            INSTALLER_AREAS -> {
                val connectionResult = managedConnection.module!!
                val areas = connectionResult._panel.areas
                if (areas != null) {
                    for (area in areas) {
                        val label = area.label
                        val listItem = InstallerListItem(label)
                        installerListArrayList.add(listItem)
                    }
                }
            }
            // For each area, adds a header row with the area label, then one row per zone, or a
            // single "no zones" row when the area's zone list is null. A fixed "Not assigned
            // zones" header follows the last area.
            INSTALLER_ZONES -> {
                val connectionResult = managedConnection.module!!
                val areas = connectionResult._panel.areas
                val areasUds = ArrayList<Zone>()
                if (areas != null) {
                    for (area in areas) {
                        var label = area.label
                        // The Int overload of `InstallerListItem` is the one used for section
                        // header rows here and in site details.
                        val aSectionTitle = InstallerListItem(label, 0)
                        installerListArrayList.add(aSectionTitle)
                        val zones = area.zones()
                        if (zones != null) {
                            for (zone in zones) {
                                label = zone.label()
                                val listItem = InstallerListItem(label)
                                installerListArrayList.add(listItem)
                            }
                        } else {
                            val noZones = TranslationManager.getString(R.string.no_zones)
                            val aNoZonesUdToShow = InstallerListItem(noZones)
                            installerListArrayList.add(aNoZonesUdToShow)
                        }
                    }
                    val notAssignedZonesTitle = InstallerListItem("Not assigned zones", 0)
                    installerListArrayList.add(notAssignedZonesTitle)
                    for (zone in areasUds) {
                        val label = zone.label()
                        val listItem = InstallerListItem(label)
                        installerListArrayList.add(listItem)
                    }
                }
            }
            // Builds the site details rows and, in parallel, the plain lines for sharing. The
            // sections are site info, subscription, panel info and modules, each with a header
            // row.
            INSTALLER_SITE_DETAILS -> {
                val modulesArrayList:ArrayList<Array<String>> = ArrayList()
                var panelVersion:String? = null
                var panelSerial:String? = null
                var panelType:String? = null
                // Panel data is looked up in order: saved site settings first, then the site's
                // swan data, then the live panel. Spaces are removed from serials, so "12 34 56"
                // becomes "123456".
                panelSerial = GeneralSettingsManager.getInstance().getSiteSettings(site).panelSerial?.replace(" ", "")
                panelVersion = GeneralSettingsManager.getInstance().getSiteSettings(site).panelVersion
                panelType = GeneralSettingsManager.getInstance().getSiteSettings(site).panelType

                // If either serial or version is missing from settings, all three values are taken
                // again from the swan data, which overwrites any value already found.
                if (panelSerial == null || panelVersion == null)
                {
                    panelVersion = extractPanelVersion(site.siteSwanData)
                    panelSerial = extractPanelSerial(site.siteSwanData)
                    panelType = getPanelType(panelSerial)
                }
                // `TextUtils.isEmpty` treats null and "" alike, so either one falls through to the
                // connected panel. When no module is connected, the value stays as it was.
                if (TextUtils.isEmpty(panelSerial)) {
                    panelSerial = managedConnection.module?._panel?._serialNo?.replace(" ", "")
                }
                if (TextUtils.isEmpty(panelVersion)) {
                    panelVersion = managedConnection.module?._panel?.panelVersion
                }
                // When no type was found, it is derived from the serial obtained so far.
                if (TextUtils.isEmpty(panelType)) {
                    panelType = getPanelType(panelSerial)
                }
                // The module list is parsed from the swan JSON and skipped entirely for static
                // sites. Each row is [displayType, "v" + version], so version "4.1" shows as
                // "v4.1".
                val v5Site = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
                if (!site.isStaticIpOnlySite && v5Site != null && v5Site.moduleList != null) {
                    for (module in v5Site.moduleList!!) {
                        modulesArrayList.add( arrayOf(module.displayType, "v" + module.version))
                    }
                }
                // IP modules first, then PCS modules, then the rest by name in descending order
                modulesArrayList.sortWith { left, right ->
                    if (left.getOrNull(0)?.startsWith("IP", ignoreCase = true) == true) -1 else if (right.getOrNull(0)?.startsWith("IP", ignoreCase = true) == true) 1 else if (left.getOrNull(0)?.startsWith("PC", ignoreCase = true) == true) -1 else if (right.getOrNull(0)?.startsWith("PC", ignoreCase = true) == true) 1 else right[0].compareTo(left[0])
                }
                // Site Info title
                val siteInfoTitle = TranslationManager.getString(R.string.site_info)
                // Section headers use the Ints 0 to 3 in display order: site info, subscription,
                // panel info and modules.
                val siteInfoItem = InstallerListItem(siteInfoTitle, 0)
                installerListArrayList.add(siteInfoItem)

                // Site Id label
                val siteIdLabel = TranslationManager.getString(R.string.site_id)
                    // Uses the site label when it is non-null, otherwise the site user id; the
                    // share line below applies the same rule.
                    val siteIdValue = site.siteLabel ?: site.siteUserId
                val siteIdItem = InstallerListItem(siteIdLabel, siteIdValue, false)
                installerListArrayList.add(siteIdItem)

                //Site Email label
                val siteEmailLabel = TranslationManager.getString(R.string.email_item)
                val siteEmailValue = site.siteEmailId
                val siteEmailItem = InstallerListItem(siteEmailLabel, siteEmailValue, false)
                installerListArrayList.add(siteEmailItem)

                // Share static site information
                siteDataToShare.clear()
                siteDataToShare.add(TranslationManager.getString(R.string.site_info) +":")
                val siteId = "${TranslationManager.getString(R.string.site_id)}: " + (site.siteLabel ?: site.siteUserId)
                siteDataToShare.add(siteId)
                val siteEmail = "${TranslationManager.getString(R.string.email_item)}: " + (site.siteEmailId)
                siteDataToShare.add(siteEmail)

                // Subscription title
                val subscriptionTitle = TranslationManager.getString(R.string.user_app_subscription)
                val subscriptionItem = InstallerListItem(subscriptionTitle, 1)
                installerListArrayList.add(subscriptionItem)

                //Remaining days
                val monthsLabel = TranslationManager.getString(R.string.remaining_days)
                // `daysLeft` is shown as a number. The renewal date is computed separately for the
                // row and for the share line.
                val monthsValue = site.daysLeft.toString()
                val monthsItem = InstallerListItem(monthsLabel, monthsValue, false)
                installerListArrayList.add(monthsItem)

                //Renewal date
                val renewalDateLabel = TranslationManager.getString(R.string.renewal_date_item)
                val renewalDateValue = getRenewalDate(site)
                val dateItem = InstallerListItem(renewalDateLabel, renewalDateValue, false)
                installerListArrayList.add(dateItem)

                // Share subscription information
                siteDataToShare.add(TranslationManager.getString(R.string.user_app_subscription) +":")
                val remainingDays = "${TranslationManager.getString(R.string.remaining_days)}: " + site.daysLeft
                siteDataToShare.add(remainingDays)
                val renewalDate = "${TranslationManager.getString(R.string.renewal_date_item)}: " + getRenewalDate(site)
                siteDataToShare.add(renewalDate)

                // Panel Info title
                val panelTitle = TranslationManager.getString(R.string.panel_info)
                val panelItem = InstallerListItem(panelTitle, 2)
                installerListArrayList.add(panelItem)

                //Panel FW Version
                val panelFwLabel = TranslationManager.getString(R.string.panel_fw_version)
                val panelFwValue = panelVersion
                val panelFwItem = InstallerListItem(panelFwLabel, panelFwValue, false)
                installerListArrayList.add(panelFwItem)

                //Panel Serial
                val panelSerialLabel = TranslationManager.getString(R.string.panel_serial)
                val panelSerialValue= panelSerial
                val panelSerialItem = InstallerListItem(panelSerialLabel, panelSerialValue, false)
                installerListArrayList.add(panelSerialItem)

                //Panel Type
                val panelTypeLabel = TranslationManager.getString(R.string.panel_type)
                val panelTypeValue= panelType
                val panelTypeItem = InstallerListItem(panelTypeLabel, panelTypeValue, false)
                installerListArrayList.add(panelTypeItem)

                siteDataToShare.add(TranslationManager.getString(R.string.panel_info) +":")
                // These share lines pass the already combined "label: value" text through
                // `TranslationManager` once more before adding it.
                siteDataToShare.add(TranslationManager.getString(TranslationManager.getString(R.string.panel_fw_version) + ": " + panelVersion))
                siteDataToShare.add(TranslationManager.getString(TranslationManager.getString(R.string.panel_serial) + ": " + panelSerial))
                siteDataToShare.add(TranslationManager.getString(TranslationManager.getString(R.string.panel_type) + ": " + panelType))

                // Modules List title
                val modulesTitle = TranslationManager.getString(R.string.modules_list_item)
                val modulesTitleItem = InstallerListItem(modulesTitle, 3)
                installerListArrayList.add(modulesTitleItem)
                siteDataToShare.add(TranslationManager.getString(R.string.modules_list_item) +":")

                // Module rows come from one of three sources. The parsed module list is used when
                // it has entries; otherwise the connected module's type and display version are
                // used; otherwise a single "no modules" row is added. The matching share line
                // reads "name, version" or ends with a period.
                if (modulesArrayList.size > 0) {
                    for (module in modulesArrayList) {
                        val name = module[0]
                        val version = module[1]
                        val item = InstallerListItem(name, version, false)
                        installerListArrayList.add(item)
                        val moduleName = "${module[0]}, ${module[1]}"
                        siteDataToShare.add(moduleName)
                    }
                } else if (managedConnection.module != null) {
                    val version = "v" + managedConnection.module?.getDisplayVersion()
                    val name = managedConnection.module?.moduleType
                    val item = InstallerListItem(name, version, false)
                    installerListArrayList.add(item)
                    val moduleName = "${managedConnection.module?.moduleType}, $version"
                    siteDataToShare.add(moduleName)
                } else {
                    val noModulesToPresent = TranslationManager.getString(R.string.no_modules_to_present)
                    val item = InstallerListItem(noModulesToPresent, "", false)
                    installerListArrayList.add(item)
                    siteDataToShare.add(TranslationManager.getString(R.string.no_modules_to_present) +".")
                }
            }
        }

        return installerListArrayList
    }

    /**
     * Showing home hides share, which keeps the two buttons from being visible together. Hiding
     * home leaves share as it was.
     */
    private fun showHomeButton(show:Boolean) {
        if (show) {
            homeButton.visibility = View.VISIBLE
            shareButton.visibility = View.GONE
        } else {
            homeButton.visibility = View.GONE
        }
    }

    /**
     * The mirror of `showHomeButton`: showing share hides home, and hiding share leaves home as it
     * was.
     */
    private fun showShareButton(show:Boolean) {
        if (show) {
            shareButton.visibility = View.VISIBLE
            homeButton.visibility = View.GONE
        } else {
            shareButton.visibility = View.GONE
        }
    }

    /**
     * Pops every back-stack entry at once, including the main list's own entry.
     */
    private fun goHome() {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The subject is "<site id> - <site details title>". The text is the share lines wrapped as
     * HTML paragraphs, then turned back into plain text by `Html.fromHtml`. If site details were
     * never built, the text is empty.
     */
    private fun shareSiteDetails() {
        val siteObject = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        val siteId = siteObject?.siteLabel ?: siteObject?.siteUserId
        val subject = "$siteId - ${TranslationManager.getString(R.string.site_details)}"
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getShareData()).toString())
        sendIntent.type = "text/html"
        startActivity(Intent.createChooser(sendIntent,TranslationManager.getString(R.string.send_site_details_using)))
    }

    /**
     * Wraps each line in a paragraph and adds a newline. For example, ["A", "B"] gives
     * "<p>A</p>\n<p>B</p>\n", and an empty list gives "".
     */
    private fun getShareData() : String {
        var data = ""
        for (item in siteDataToShare) {
            data += "${"<p>$item</p>"}\n"
        }
        return data
    }

    /**
     * With more than one entry, pops the top entry and hides both toolbar buttons. At the main
     * list (one entry) or with an empty stack, the activity finishes instead of leaving the
     * container blank.
     */
    override fun onBackPressed() {
        if (this.supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            showHomeButton(false)
            showShareButton(false)
        } else {
            finish()
        }
    }

    /**
     * Stops the refresher thread, cancels the connect task, shuts down the TCP link, marks the
     * connection inactive and asks the service to clean up the socket. Any exception, including
     * reading `managedConnection` before `HookupPanel` assigned it, makes it return false.
     */
    fun killComSocket(reconnect: Boolean): Boolean {
        return try {
            if (managedConnection.refreshThread != null) {
                managedConnection.refreshThread!!.interrupt()
            }
            if (managedConnection.connectTask != null) {
                managedConnection.connectTask!!.cancel(true)
            }
            if (managedConnection.connectionResult != null && managedConnection.connectionResult?.tcpTurn != null) {
                managedConnection.connectionResult?.tcpTurn?.shutDown()
            }
            managedConnection.isActive = false

            ConnectOrDisconnectToIp150OrPcs.startActionCleanupWidgetSocket(
                    this,
                    managedConnection.connectionResult
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Unregisters the receiver first, so a broadcast arriving during teardown cannot start
     * `HookupPanel`, and then stops the connection.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectToModule)
        killComSocket(false)
        super.onDestroy()
    }

    /**
     * Reacts to "ConnectionProcessFinished" broadcasts. The "site Id" extra is required (the `!!`
     * throws when it is absent), and a broadcast counts only when that extra equals `siteUserId +
     * "#!#" + siteUserId`, e.g. "u42#!#u42".
     */
    private val connectToModule: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val id = intent.getStringExtra("site Id")!!
            Timber.d("from site: %s", id)
            if (!connectToModuleDone) {
                val tmpStr = site.siteUserId + "#!#" + site.siteUserId
                if (tmpStr == intent.getStringExtra("site Id")) {
                    // On success, the receiver unregisters itself and sets the flag, so no later
                    // broadcast is handled.
                    if (intent.getBooleanExtra("success", false)) {
                        LocalBroadcastManager.getInstance(applicationContext)
                            .unregisterReceiver(this)
                        connectToModuleDone = true
                    } else {
                        // On failure, the active IP module is copied from the service's active
                        // socket. If reading it throws, an `IPModuleModel` built from fixed values
                        // is stored instead.
                        try {
                            RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData.activeIPModule =
                                ConnectOrDisconnectToIp150OrPcs.activeSocket.ipModuleModel
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData.activeIPModule =
                                IPModuleModel(
                                    "0.0.0.0",
                                    "0.0.0.0",
                                    "0",
                                    "0",
                                    "0",
                                    "IP150"
                                )
                        }
                    }
                    // Runs after both success and failure broadcasts. After a failure the receiver
                    // stays registered, so another matching broadcast runs it again.
                    HookupPanel()
                    Timber.d(" Success = %s", intent.getBooleanExtra("success", false))
                }
            }
        }
    }

    /**
     * Adds `daysLeft` days to the current date and formats it as a two-digit day, short month name
     * and four-digit year separated by slashes. Month names follow the default locale. Zero or
     * negative days give "-".
     */
    private fun getRenewalDate(site:SitesFromDbModel):String {
        val daysLeft = site.daysLeft
        return if (daysLeft > 0) {
            val simpleDateFormat = SimpleDateFormat("dd/MMM/yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = calendar.time
            calendar.add(Calendar.DAY_OF_YEAR, daysLeft)
            return simpleDateFormat.format(calendar.time).toString()
        } else {
            "-"
        }
    }

    /**
     * Builds a new `ManagedConnection` on each call and runs a `PanelConnectionTask` over the
     * service's active socket. All results are handled in the completion listener. An exception
     * while setting up is only printed, which leaves the loading overlay visible.
     */
    internal fun HookupPanel() {
        try {
            managedConnection = ManagedConnection()
            managedConnection.site = site
            val connectionResult = ConnectOrDisconnectToIp150OrPcs.activeSocket
            val panelConnectionTaskHandler = PanelConnectionTask(site, connectionResult)
            panelConnectionTaskHandler.addCompletionListener(object : PanelConnectionTask.CompletionListener
            {
                override fun onTaskCompleted(task: PanelConnectionTask, success: Boolean, errorMessage: String?)
                {
                    // Results are dropped once the activity is finishing, so no views or dialogs
                    // are touched after `finish`.
                    if (!isFinishing)
                    {
                        // These fields are filled before `success` is checked, so `killComSocket`
                        // can stop the thread and the link even after a failed connect.
                        managedConnection.module = task.module
                        managedConnection.connectionResult = managedConnection.module?._commHandler?.connectionResult
                        managedConnection.refreshThread = RefresherThread(managedConnection)
                        managedConnection.isActive=true
                        if (success) {
                            // UI work runs on the main thread: hide the overlay, copy the panel
                            // serial (without spaces) and version into the stored site data, and
                            // publish the areas.
                            runOnUiThread {
                                val loadingFragment = findViewById<RelativeLayout>(R.id.installer_loading_fragment)
                                loadingFragment.visibility = View.GONE

                                val siteSwanData = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
                                if (siteSwanData != null)
                                {
                                    val serialNo = managedConnection.module?._panel?._serialNo?.replace(" ", "")
                                    siteSwanData.panelSerialNo = serialNo
                                    val panelVersion = managedConnection.module?._panel?.panelVersion
                                    siteSwanData.panelVersion = panelVersion
                                }

                                // Each panel area becomes one `AreaControlModel`. With no module,
                                // panel or area list, an empty list is published.
                                var areaControlArrayList = ArrayList<AreaControlModel>()
                                var arrayListOfAreas: CopyOnWriteArrayList<Area>? = null
                                managedConnection.module?.run {
                                    _panel?.run {
                                        arrayListOfAreas = areas
                                        arrayListOfAreas?.forEach { area2: Area ->
                                            val areaControlModel = AreaControlModel(area2)
                                            areaControlArrayList.add(areaControlModel)
                                        }
                                    }

                                }
                                // The shared summary is created only when it is missing, so
                                // existing summary fields survive while these two are replaced.
                                if(RuntimeStatusManager.getInstance().areaControlSummary == null)
                                    RuntimeStatusManager.getInstance().areaControlSummary = AreaControlSummary()

                                val areaControlSummary = RuntimeStatusManager.getInstance().areaControlSummary

                                areaControlSummary?.areaControlModelArrayListFromIPModule = areaControlArrayList

                                RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal =
                                    managedConnection.module?._panel?.areas
                                try
                                {
                                    // A failure to show the main list is only printed, so the rest
                                    // of the success path still runs.
                                    transactFragment(INSTALLER_MAIN_LIST, site.siteLabel, false, false)
                                } catch (e: Exception) {e.printStackTrace()}
                            }
                            // These two calls run on the listener's thread right after posting the
                            // UI block, so they do not wait for it. The refresher started here is
                            // the thread `killComSocket` interrupts.
                            setModuleDataForStaticSite()
                            managedConnection.refreshThread!!.start()
                        } else {
                            // Reads "fp_success" from the intent that launched this activity, not
                            // from the broadcast.
                            val nAuthFailure_Retry = intent.getBooleanExtra("fp_success", false)

                            // For these login-related errors, the dialog shows the module's own
                            // error text, or a fingerprint message when that extra is true. The
                            // activity finishes when the dialog closes.
                            if (managedConnection.module != null && managedConnection.module!!._error == R.string.InvalidinstallercodeCOLON ||
                                managedConnection.module != null && managedConnection.module!!._error == R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts ||
                                managedConnection.module != null && managedConnection.module!!._error == R.string.InvalidusercodeCOLON ||
                                managedConnection.module != null && managedConnection.module!!._error == R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts
                            )
                            {
                                alertDialog(if (nAuthFailure_Retry) R.string.fingerprint_code_probably_changed else
                                        managedConnection.module!!._error, true)
                                return
                            }
                            // A missing module or any non-zero error shows a timeout dialog. A
                            // module with error 0 shows no dialog and leaves the overlay visible.
                            if (!(managedConnection.module != null && managedConnection.module!!._error == 0))
                                alertDialog(R.string.Connectiontimeout, true)
                        }
                    }
                }
            })
            panelConnectionTaskHandler.execute()
        } catch (e: Exception)
        {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Shows `msgID` in a custom dialog. When the text is empty or its lookup throws, it falls back
     * to `R.string.ConnectionWithSystemLost`. When `fFinishActivity` is true, any dismissal
     * finishes the activity, whether from OK or the back key.
     */
    fun alertDialog(msgID: Int, fFinishActivity: Boolean) {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_error_codes)
            var ID: Int = msgID
            try {
                val sErr = getText(ID)
                if (sErr == null || sErr.length == 0) ID = R.string.ConnectionWithSystemLost
            } catch (ex: Exception) {
                ex.printStackTrace()
                ID = R.string.ConnectionWithSystemLost
            }
            val tv = dialog.findViewById<TextView>(com.renvotra.insitegoldv2.R.id.textforalert)
            tv.text = getText(ID)
            val ok_button = dialog.findViewById<Button>(com.renvotra.insitegoldv2.R.id.ok_btn_alert)
            ok_button.setOnClickListener { dialog.dismiss() }
            dialog.setOnDismissListener() {
                if (fFinishActivity) {
                    finish()
                }
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Title ids go through TranslationManager rather than the app resources. The result goes to
     * the CharSequence overload below.
     */
    override fun setTitle(titleId: Int) {
        val toolbarTitle = TranslationManager.getString(titleId)
        setTitle(toolbarTitle)
    }

    /**
     * The activity title is blanked, and the text goes only to the custom title view.
     * `toolbarTitle` must already be assigned by `onCreate`, or this throws.
     */
    override fun setTitle(title: CharSequence?) {
        // Sets activity title
        super.setTitle(null)
        // Sets toolbar title
        this.toolbarTitle.text = title
    }

    fun getToolbar() = findViewById<Toolbar>(R.id.installer_toolbar_main)

    /**
     * Used for static sites only: writes the live firmware version and serial into the site's IP
     * module as lowercase hex. For example, `_swVer` 20 and `_swRev` 10 give "14.a". This needs
     * the module to be connected and `ipModule` to be non-null.
     */
    private fun setModuleDataForStaticSite() {
        if (site.isStaticIpOnlySite) {
            site.ipModule.version = Integer.toHexString(managedConnection.module!!._swVer) + '.' + Integer.toHexString(managedConnection.module!!._swRev)
            site.ipModule.serial = Integer.toHexString(managedConnection.module!!._serNo)
        }
    }

    /**
     * An absent extra reads as -1, so only an explicit value of 1 leads to the no-site update
     * screen. That path hides the overlay and returns true so `onCreate` stops.
     */
    private fun initAndStopIfNoSwanSite(): Boolean {
        val noSwanSiteFlag = intent.getIntExtra(MODULE_UPDATE_NO_SITE, -1)
        if (noSwanSiteFlag == 1) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                    )
                    .replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, ModuleUpgradeFragment(), NO_SITE)
                    .addToBackStack(NO_SITE)
                    .commit()

            val loadingFragment = findViewById<RelativeLayout>(R.id.installer_loading_fragment)
            loadingFragment.visibility = View.GONE

            return true
        }

        return false
    }

    /**
     * Only an Int sent by `ModuleUpgradeFragment` is acted on. For example, data 2 opens the
     * category screen tagged "installer_module_update2". Other fragments and data types are
     * ignored.
     */
    override fun onCompletion(fragment: Fragment, requestCode: Int, resultCode: Int, data: Any?) {
        if (fragment is ModuleUpgradeFragment) {
            (data as? Int)?.let {
                showModuleUpdateCategory(it)
            }
        }
    }
}
