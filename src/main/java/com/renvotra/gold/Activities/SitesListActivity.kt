/*
 * Shows the stored sites as a reorderable list and keeps it in step with a repeating reachability
 * check against the remote server. onCreate loads the sites into sitesFromDbModels, builds the
 * adapter on the main thread and routes a push-notification or "site_id" intent to
 * SiteManagementActivity. Each onResume reloads the adapter's data and starts the background work:
 * module cleanup, a ping loop every REFRESH_DELAY, a delayed redraw, and the biometric-setup or
 * rating prompt. Each ping result sets hasSwanConnection, swaps the toolbar icons and redraws
 * through setListAdapter, while claimPing stops a second ping from starting while one is pending.
 * The menu and a long press on the server icon open settings, installer tools, site adding and log
 * e-mailing.
 */
package com.renvotra.gold.Activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.Adapters.SiteListMainAdapter
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Dialogs.RateUsDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SiteListDragDropTutorialDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.CountClickListener
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.LogcatHelper
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.RateUsPreferences
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ZipManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.Preferences
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.isFingerprintConfigured
import com.renvotra.gold.isFingerprintScannerReady
import com.renvotra.gold.ui.installer.main.InstallerManagementActivity
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.text.SimpleDateFormat
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import timber.log.Timber

/**
 * Receives connectivity callbacks only between onStart and onStop, where it registers and
 * unregisters itself.
 */
class SitesListActivity : InsightBaseActivity(), NetworkReceiver.OnConnectivityChangeListener {

    private lateinit var toolbar: Toolbar
    private lateinit var siteListRecyclerView: RecyclerView
    internal lateinit var signalProgressBar: ProgressBar
    private lateinit var signalIndicatorImageView: ImageView
    private lateinit var swanIcon: ImageView

    /**
     * Kept so that checkBiometricLoginSetup can tell whether its prompt is already on screen and
     * not stack a second one on a later resume.
     */
    var mBiometricLoginDialog: Dialog? = null
    private var pushDataSource: PushRepository? = null
    /**
     * Filled once in onCreate. It is the list handed to the adapter, the list manageLoginFromPush
     * searches and the list whose size decides whether the logo shows.
     */
    internal lateinit var sitesFromDbModels : ArrayList<SitesFromDbModel>
    internal var siteListAdapter : SiteListMainAdapter?  = null
    internal lateinit var dialog : Dialog
    @Volatile
    var mSendPingToSwanRunning = false

    private var hasNetworkConnection : Boolean = false
    /**
     * Result of the latest ping. It is passed to the adapter when the adapter is built and on each
     * redraw.
     */
    internal var hasSwanConnection : Boolean = false
    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing child does not
     * cancel its siblings. onDestroy cancels it, which also ends the ping loop.
     */
    private val coroutineScope = MainScope()
    /**
     * Holds the running ping loop so that launchSwanServer can stop the previous loop before
     * starting a new one, rather than stacking one loop per resume.
     */
    private var siteListUpdateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sites_list)
        toolbar = findViewById(R.id.site_list_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""

        siteListRecyclerView = findViewById(R.id.site_list_main_recyclerView)
        signalProgressBar = findViewById(R.id.toolbar_signal_progressBar)
        signalIndicatorImageView = findViewById(R.id.site_list_signal_imageView)
        swanIcon = findViewById(R.id.site_list_swan_imageView)

        // A snapshot taken at creation, read again on each later resume. A null dataSource yields
        // an empty list.
        sitesFromDbModels = ArrayList()
        val dataList = dataSource?.getAllSites() ?: arrayListOf()
        sitesFromDbModels.addAll(dataList)

        // The work is handed to the main dispatcher rather than run inline, so it runs after the
        // views above are bound.
        coroutineScope.safeLaunch(Dispatchers.Main) {
            async(Dispatchers.Main) { initDatabase() }
            async(Dispatchers.Main) { setListAdapter() }
            async(Dispatchers.Main) { addClickCounterOnSwanIcon() }
        }

        // post delays this until the RecyclerView has been attached and laid out. The flag is
        // cleared before the dialog is shown, so the tutorial appears at most once, and only when
        // at least one site exists.
        siteListRecyclerView.post {
            if (!isFinishing) {
                if (GeneralSettingsManager.getInstance().showSiteListDragDropTutorial) {
                    if (sitesFromDbModels.isNotEmpty()) {
                        GeneralSettingsManager.getInstance().showSiteListDragDropTutorial = false
                        // Each dp value is converted and truncated separately, then added. At
                        // density 2.0 this gives 90 + 180 = 270 px.
                        val xForDrag: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, resources.displayMetrics).toInt() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()

                        val alertDragTutorial = SiteListDragDropTutorialDialog()
                        // Passes the site at index 1, which is null when the list holds a single
                        // site.
                        alertDragTutorial.loadSiteDetails(sitesFromDbModels.getOrNull(1))
                        alertDragTutorial.updateRowPosition(xForDrag)
                        alertDragTutorial.show(supportFragmentManager, "alert_drag_drop_tutorial")
                    }
                }
            }
        }

        ApplicationController.getInstance().setFinishedLaunching(this, true)

        // Called after sitesFromDbModels is filled because it searches that list for the site
        // named by the push.
        manageLoginFromPush()
    }

    override fun onStart() {
        super.onStart()
        NetworkReceiver.addOnConnectivityChangeListener(this, this)
    }

    override fun onStop() {
        super.onStop()
        NetworkReceiver.removeConnectivityChangeListener(this)
    }

    override fun onDestroy() {
        // Cancelled before super so that the ping loop and any pending status updates stop before
        // the views are torn down.
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Sites added or changed on other screens meanwhile come back into the list.
        siteListAdapter?.setUpdatedList(dataSource?.getAllSites() ?: arrayListOf())

        // Runs on every resume. The direct ping and the first round of the loop started by
        // launchSwanServer can both call sendPingToSwan, and claimPing lets only one of them
        // through. setListAdapter switches to the UI thread itself, so calling it from IO is
        // allowed.
        coroutineScope.safeLaunch(Dispatchers.IO) {
            async(Dispatchers.IO) { initDatabase() }
            async(Dispatchers.IO) { startActionCleanupForIPModule() }
            async(Dispatchers.IO) { launchSwanServer() }
            async(Dispatchers.IO) { sendPingToSwan() }
            async(Dispatchers.IO) {
                delay(NOTIFY_CHANGES_DELAY)
                setListAdapter()
            }
            // These two touch views and show dialogs, so they run on the main dispatcher.
            async(Dispatchers.Main) { checkIfLogoShouldDisplayed() }
            async(Dispatchers.Main) {
                // The rating prompt is skipped on a resume that raised the biometric prompt, so
                // the two dialogs do not appear together.
                if (checkBiometricLoginSetup()) {
                    checkIfNeedToRate()
                }
            }
        }

        // one time only check to make sure no pending installations
        if (!ApplicationController.pendingInstallationSitesChecked) {
            // The process-wide flag is set before the check runs, so later resumes do not repeat
            // it.
            ApplicationController.pendingInstallationSitesChecked = true
            checkPendingInstallationSites()
        }
    }

    /**
     * Three outcomes are possible: a panic dialog, opening the site that matches the push, or
     * opening the site named by a plain "site_id" extra.
     */
    fun manageLoginFromPush() {
        val push: PushModel?
        var siteDBModelToPlay: SitesFromDbModel? = null
        var site: V5Site? = null
        var siteDBModelIndexToPlay = -1

        if (intent != null) {
            // A missing extra or an empty array gives null, so push stays null.
            val pushId = intent.getLongArrayExtra("pushNotificationToPlay")?.getOrNull(0)
            push = pushId?.let {
                PushRepository.getInstance(this).getPushById(it)
            }

            // set site to play
            for (itr in 0 until sitesFromDbModels.size) {
                val siteUserId = sitesFromDbModels[itr].siteUserId
                if (siteUserId != null && siteUserId.equals(push?.siteId, true)) {
                    siteDBModelToPlay = sitesFromDbModels[itr]
                    site = BasicConvertibleObject.fromJSON(siteDBModelToPlay.siteSwanData, V5Site::class.java)
                    siteDBModelIndexToPlay = itr
                    break
                }
            }

            // The panic dialog takes precedence over opening the site.
            if(push?.shouldDisplayPanicNotificationDialog() == true) {
                TransparentActivity.showPanicNotificationDialog(this, push)
            } else if(push != null && push.pushType?.isMigrationPush() == false && (site?.daysLeft ?: 0) > 0 && siteDBModelIndexToPlay != -1) {
                val intentSiteManagement = Intent(this, SiteManagementActivity::class.java)
                // extras cannot be null here, because a non-null push needs the
                // "pushNotificationToPlay" extra to have been present.
                intentSiteManagement.putExtras(intent.extras!!)
                intentSiteManagement.putExtra("pushNotificationToPlay", push.id)
                // Non-null here, because the index differs from -1 only after the loop has
                // assigned it.
                intentSiteManagement.putExtra("site_id", siteDBModelToPlay?.id!!)
                startActivity(intentSiteManagement)
            } else {
                if (intent != null && intent.hasExtra("site_id")) {
                    // The default 0 is rejected by the id > 0 check below.
                    val requestedSiteId = intent.getLongExtra("site_id", 0)
                    val site = dataSource.getSiteBySiteId(requestedSiteId)

                    if (site != null && site.id > 0) {
                        val intentSiteManagement = Intent(this, SiteManagementActivity::class.java)
                        // hasExtra returned true, so extras is non-null.
                        intentSiteManagement.putExtras(intent.extras!!)
                        intentSiteManagement.putExtra("site_id", site.id)
                        startActivity(intentSiteManagement)
                    }
                }
            }
        }
    }

    /**
     * Returns true when no setup prompt is needed. It returns false, and shows a non-cancelable
     * dialog unless one is already on screen, when the scanner is ready, a fingerprint is enrolled
     * and the preference has never been set (null).
     */
    fun checkBiometricLoginSetup() : Boolean {
        if (isFingerprintScannerReady(this) && isFingerprintConfigured(this) && GeneralSettingsManager.getInstance().biometricLoginEnabled == null ) {
            if (mBiometricLoginDialog == null || mBiometricLoginDialog?.isShowing != true) {
                mBiometricLoginDialog = SimpleDialog(this).apply {
                    setDialogTitle(TranslationManager.getString(R.string.biometric_login_config_message))
                    setOnActionListener(BiometricLoginSetupListener())
                    setCancelable(false)
                    show()
                }
            }
            return false
        }
        return true
    }

    internal fun initDatabase() {
        initializeDB()

        // The repository is fetched only once, although this method runs on every resume.
        if (pushDataSource == null) {
            pushDataSource = PushRepository.getInstance(this)
        }
    }

    /**
     * updateRatingCounter runs even when the activity is finishing and the dialog was skipped.
     */
    internal fun checkIfNeedToRate() {
        if (RateUsPreferences.checkIfShouldRate(this)) {
            if (!isFinishing) {
                RateUsDialog(this).show()
            }

            RateUsPreferences.updateRatingCounter(this, true)
        }
    }

    /**
     * The previous loop is stopped through safeCancelAndJoin before the new job is stored. The
     * loop pings and then waits REFRESH_DELAY (30 s) until it is cancelled by the next call or by
     * onDestroy. It keeps ticking while the activity is paused, but sendPingToSwan does nothing
     * then.
     */
    fun launchSwanServer() {
        coroutineScope.safeLaunch(Dispatchers.IO) {
            siteListUpdateJob?.safeCancelAndJoin()
            siteListUpdateJob = safeLaunch {
                while (isActive) {
                    sendPingToSwan()
                    delay(REFRESH_DELAY)
                }
            }
        }
    }

    /**
     * The ping is skipped while the activity is finishing or paused, or while another ping is
     * pending. The busy flag is cleared only in the response callback, after the status and list
     * are refreshed on the main thread.
     */
    internal fun sendPingToSwan() {
        if (!isFinishing && !activityPaused() && claimPing()) {

            (SwanV5Site { response ->
                if (!isFinishing) {
                    coroutineScope.safeLaunch(Dispatchers.Main) {
                        updateSwanConnectionStatus(response)
                        setListAdapter()
                        mSendPingToSwanRunning = false
                    }
                }
            }).requestForDummySite().execute(this)
        }
    }

    /**
     * The check and the set happen under one lock. If the resume task and the loop call this at
     * the same moment, only the first gets true.
     */
    private fun claimPing(): Boolean = synchronized(this) {
        if (mSendPingToSwanRunning) {
            false
        } else {
            mSendPingToSwanRunning = true
            true
        }
    }

    /**
     * The status is on only when the response data parses into a V5SiteResponse. Any other answer
     * shows both icons as disconnected.
     */
    fun updateSwanConnectionStatus(response: BasicRequest.Response?) {
        hasSwanConnection = BasicConvertibleObject.fromJSON(response?.data, V5SiteResponse::class.java) != null
        signalIndicatorImageView.setImageResource(
            if (hasSwanConnection) R.drawable.ic_powered_by_connection_on else R.drawable.ic_powered_by_connection_off
        )


        swanIcon.setImageResource(
            if (hasSwanConnection) R.drawable.ic_swan_icon_connection_on else R.drawable.ic_swan_icon_connection_off
        )
    }

    internal fun startActionCleanupForIPModule() {
        Timber.d("ConnectOrDisconnect clean up sent")
        ConnectOrDisconnectToIp150OrPcs.startActionCleanUp(this)
    }

    // *** recyclerView Adapter

    internal fun setListAdapter() {
        // Called from both main and IO coroutines. runOnUiThread runs the block at once when
        // already on the UI thread and posts it otherwise.
        runOnUiThread {
            if (siteListAdapter == null) {
                val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
                siteListRecyclerView.layoutManager = linearLayoutManager

                // The first call builds the adapter, layout manager and touch helper.
                // setHasStableIds is called before the adapter is attached, because RecyclerView
                // rejects that change once the adapter has observers.
                siteListAdapter = SiteListMainAdapter(sitesFromDbModels, dataSource, hasSwanConnection)
                (siteListAdapter as SiteListMainAdapter).setHasStableIds(true)

                siteListRecyclerView.adapter = siteListAdapter

                // Create callBack
                val callback: ItemTouchHelper.Callback = ListItemTouchHelperCallback(siteListAdapter as SiteListMainAdapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN)

                // Create ItemTouchHelper and attach it to the recyclerView
                val touchHelper: ItemTouchHelper = ItemTouchHelper(callback)

                touchHelper.attachToRecyclerView(siteListRecyclerView)
            } else {
                (siteListAdapter as SiteListMainAdapter).setHasSwanConnection(hasSwanConnection)
                (siteListAdapter as SiteListMainAdapter).notifyDataSetChanged()
            }

            // logo and add site text are shown only while the list is empty
            checkIfLogoShouldDisplayed()
        }
    }

    /**
     * Both views are made visible first and hidden again when sitesFromDbModels holds any site.
     * With 0 sites the logo stays visible.
     */
    internal fun checkIfLogoShouldDisplayed() {
        findViewById<View>(R.id.paradox_logo).visibility = View.VISIBLE
        findViewById<View>(R.id.add_site_text).visibility = View.VISIBLE

        if (sitesFromDbModels.size > 0) {
            findViewById<View>(R.id.paradox_logo).visibility = View.GONE
            findViewById<View>(R.id.add_site_text).visibility = View.GONE
        }
    }

    // long click on swan icon sends the logs by e-mail
    internal fun addClickCounterOnSwanIcon() {
        // Returning false reports the long press as not consumed.
        swanIcon.setOnLongClickListener {
                sendLogsByEmail()
                false
            }

        swanIcon.setOnClickListener(object : CountClickListener(3, 1000) {
            override fun onCountAchieved(v: View) {
            }
        })
    }

    /**
     * The loading screen is shown, the permission check runs without waiting for an answer, the
     * zip is built on the calling thread, and only then is the loading screen dismissed and the
     * chooser or the failure toast shown.
     */
    private fun sendLogsByEmail() {
        val progressDialog = LoadingScreenDialog.show(this, TranslationManager.getString(R.string.loading))

        checkStoragePermission()

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        // The subject joins the phone info with the next value of the stored log counter.
        intent.putExtra(Intent.EXTRA_SUBJECT, LogcatHelper.getInstance().getPhoneInfo(this) + " Log No: " + Preferences.getInstance().getNextLogcatSentCounter())
        intent.putExtra(Intent.EXTRA_TEXT, TranslationManager.getString(R.string.dear_paradox_team) + "\n\n\n"
                + TranslationManager.getString(R.string.email_logs) + "\n"
                + TranslationManager.getString(R.string.please_invesitgate) + "\n\n"
                + TranslationManager.getString(R.string.panel_sn_for_support) + "\n\n"
                + Arrays.toString(panelSerialsForLog))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)

        val outputZipFile = ZipManager.getInstance().getZipLogs(this)

        progressDialog.dismiss()

        if (outputZipFile != null && outputZipFile.file.exists() && outputZipFile.file.canRead()) {
            // getUriForFile gives a content URI for the zip so that the receiving app can read it.
            // The authority must match a provider declared in the manifest.
            val uri = GenericFileProvider.getUriForFile(this, "com.renvotra.insitegoldv2.provider", outputZipFile.file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, TranslationManager.getString(R.string.send_email_chooser)))
        } else {
            Toast.makeText(this, TranslationManager.getString(R.string.logs_read_failed), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Holds one entry per site in allSites order, with null where a site has no serial. With no
     * sites it is empty and prints as "[]".
     */
    private val panelSerialsForLog: Array<String?>
        get() {
            val sites = dataSource?.allSites
            val sn = arrayOfNulls<String>(sites?.size ?: 0)
            var i = 0

            if (sites != null) {
                for (site in sites) {
                    sn[i++] = site.panelSerialNo
                }
            }

            return sn
        }

    /**
     * Runtime permissions apply only from API 23. When a rationale is due, the user is sent to the
     * app's settings screen; otherwise the permission is requested directly. Either way this
     * returns at once.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder(this)
                        .setTitle(TranslationManager.getString(R.string.permission_required))
                        .setMessage(R.string.send_logs_permission_rationale)
                        .setPositiveButton("OK") { _, _ ->
                            // Send user to settings to manually grant permission
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:$packageName")
                            intent.data = uri
                            startActivityForResult(intent, REQUEST_CODE_SEND_LOGS_PERMISSION)
                        }
                        .setNegativeButton(TranslationManager.getString(R.string.cancel), null)
                        .show()
                } else {
                    // Request the permission directly
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_SEND_LOGS_PERMISSION)
                }
            }
        }
    }

    /**
     * Coming back from the settings screen retries the send. resultCode is not checked, so the
     * retry runs whatever the user did there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SEND_LOGS_PERMISSION) {
            // Retry sending logs after returning from the settings screen
            sendLogsByEmail()
        }
    }



    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is rebuilt on each prepare, and clear keeps items from piling up. Each item's
        // group id equals its item id, so a divider appears between every item.
        menu.clear()

        // show dividers between menu groups
        MenuCompat.setGroupDividerEnabled(menu, true)

        // Add the menu items
        menu.add(MENU_ID_SETTINGS, MENU_ID_SETTINGS, 0, TranslationManager.getString(R.string.menu_settings))
        menu.add(MENU_ID_INSTALLER_ACCESS, MENU_ID_INSTALLER_ACCESS, 0, TranslationManager.getString(R.string.menu_installer_access))
        menu.add(MENU_ID_ABOUT, MENU_ID_ABOUT,  0, TranslationManager.getString(R.string.menu_about))

        // Add a new item for the "add site" icon
        val addSiteItem = menu.add(MENU_ID_ADD_SITE, MENU_ID_ADD_SITE, 0, "")

        // Set the icon for the "add site" item
        addSiteItem?.setIcon(R.drawable.ic_add_site_icon)

        // make the "add site" item appear persistently in the toolbar
        addSiteItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No branch returns true, so every selection also goes on to super.
        when (item.itemId) {
            MENU_ID_SETTINGS -> startActivity(Intent(this, SiteListSettingsActivity::class.java))
            MENU_ID_ABOUT -> {
                val intent = Intent()
                intent.putExtra("about_type", 1)
                intent.setClass(this, About_Activity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward)
            }
            MENU_ID_INSTALLER_ACCESS -> startActivity(Intent(this, InstallerManagementActivity::class.java))
            MENU_ID_ADD_SITE -> startActivity(Intent(this, AddSiteActivity::class.java))
            MENU_ID_NEW_INSTALLATION -> {
                val systemSettingsIntent = Intent(this, SystemSettingsActivity::class.java)
                systemSettingsIntent.putExtra("installation", true)
                systemSettingsIntent.putExtra("about_type", 1)
                startActivity(systemSettingsIntent)
                overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        tapTwiceToExit(findViewById(R.id.site_list_main_layout))
    }

    // connectivity change with context
    override fun onConnectivityChange(connectionType: NetworkReceiver.ConnectionType?) {
        // Only records the current state, and ignores callbacks while the activity is paused or
        // finishing.
        if (!isFinishing && !activityPaused()) {
            hasNetworkConnection = NetworkReceiver.isConnected(this)

        }
    }

    companion object {
        /**
         * The pattern has a literal T between date and time and no milliseconds or zone, so it
         * uses the default time zone.
         */
        var simpleDateFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Each value serves as both item id and group id in onPrepareOptionsMenu, so they must
         * stay distinct.
         */
        const val MENU_ID_NEW_INSTALLATION = 10
        const val MENU_ID_SETTINGS = 11
        const val MENU_ID_INSTALLER_ACCESS = 14
        const val MENU_ID_ABOUT = 13
        const val MENU_ID_ADD_SITE = 15

        /**
         * Shared by requestPermissions and the settings-screen launch, and matched in
         * onActivityResult.
         */
        const val REQUEST_CODE_SEND_LOGS_PERMISSION = 101

        /**
         * In milliseconds: 30 s between pings, and 1 s before the redraw that onResume schedules.
         */
        const val REFRESH_DELAY: Long = 30000
        const val NOTIFY_CHANGES_DELAY: Long = 1000
    }
}
