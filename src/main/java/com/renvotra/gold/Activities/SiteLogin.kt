/*
 * Shows the login screen for one stored site and hands a successful login over to TabMainPanel.
 * The site is picked by its list position, loaded lazily through the site getter, and enriched
 * from its stored server JSON with cameras, IP module, PCS and panel data. On resume the activity
 * refreshes the site from the server every minute and checks whether it was deleted or never
 * finished installing. Pressing connect, or a stored code with biometric login, starts a 10 s
 * countdown that polls the connection statuses until the main panel opens. State is shared through
 * loginStarted, connectClicked, the two statuses and alertDialogBuilder, which marks an open
 * alert.
 */
package com.renvotra.gold.Activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Adapters.SiteListMainAdapter
import com.renvotra.gold.CustomViews.InstallerInfoView
import com.renvotra.gold.Dialogs.RateUsDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.RateUsPreferences
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Installer
import com.renvotra.gold.Preferences
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.TabMainPanel
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.GetSitesInfoProcess
import com.renvotra.gold.volley.SwanV1PushRegister
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.CameraConnection
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SDP
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.nio.ByteBuffer
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifTextView

import timber.log.Timber

/**
 * Acts as its own click listener, and onClick only reacts to the connect button.
 */
class SiteLogin : InsightBaseActivity(), View.OnClickListener {
    /**
     * Cache behind the site getter; getSiteInfo overwrites it with a fresh initOneSite result
     * after every completed server fetch.
     */
    private var currentSite: SitesFromDbModel? = null

    /**
     * Main-thread scope; initOneSite launches its background panel-settings lookup here.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    /**
     * Both values come from the site settings in initOneSite and may be overwritten later by the
     * background coroutine launched there.
     */
    var panelVersion: String? = null
    var panelSerial: String? = null

    /**
     * Rebuilds the menu from scratch on every prepare. The QR and panel language entries are
     * always added, and the site info icon only when the last login was a master login. Each item
     * uses its own id as its group id, so the group dividers separate every entry.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        menu.clear()
        MenuCompat.setGroupDividerEnabled(menu, true)
        val settings = GeneralSettingsManager.instance.getSiteSettings(site)
        // MenuBuilder is the AppCompat menu class that can show icons in the overflow; other Menu
        // implementations skip this step.
        if (menu is MenuBuilder) {
            val m = menu as MenuBuilder?
            m!!.setOptionalIconsVisible(true)
        }
        menu.add(MENU_ID_QR, MENU_ID_QR, 0, TranslationManager.getString(R.string.menu_qr_code))
        menu.add(MENU_ID_PANEL_LANGUAGE, MENU_ID_PANEL_LANGUAGE, 0, TranslationManager.getString(R.string.menu_panel_language))
        if (settings.lastLoginIsMaster) {
            menu.add(MENU_ID_SITE_INFO, MENU_ID_SITE_INFO, 0, "").apply {
                setIcon(R.drawable.ic_site_info)
                setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }

        invalidateOptionsMenu()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the panel language and site info ids start a screen; every other id, QR included, goes
     * straight to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_PANEL_LANGUAGE -> {
                val panelSettingIntent = Intent(this, PanelLanguageActivity::class.java)
                startActivity(panelSettingIntent)
            }
            MENU_ID_SITE_INFO -> {
                val siteInfoIntent = Intent(this, SiteInfoActivity::class.java)
                // Passes the raw stored server JSON under "pmh", plus the site id with 0L standing
                // in when there is no site.
                siteInfoIntent.putExtra("pmh", site?.siteSwanData)
                siteInfoIntent.putExtra(SiteInfoActivity.SITE_ID, site?.id ?: 0L)
                startActivity(siteInfoIntent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The lateinit views are bound in generalInit, so touching them before onCreate reaches it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var site_login_user_code_input_et: EditText
    internal lateinit var site_login_connect_to_site_btn: Button

    private lateinit var progress_bar_login: GifTextView
    /**
     * Dim overlay shown with the progress GIF while a login runs. setKeyboardOn also reads its
     * visibility to avoid popping the keyboard under it.
     */
    internal lateinit var bac_dim_layout: View
    // dialog for alerts
    internal var alertDialogBuilder: AlertDialog.Builder? = null

    /**
     * Resume-installation dialog. Once it is created, showResumeInstallation returns this instance
     * instead of building or showing another.
     */
    private var alertDialog: AlertDialog? = null

    private var userAlertDialog: AlertDialog? = null

    /**
     * Drives the one-minute refresh. onProcessCompleted posts the runnable again after each fetch,
     * and onResume and onDestroy remove any pending post.
     */
    private val refreshHandler = Handler()
    private val refreshRunnable = Runnable { getSiteInfo() }


    /**
     * Index into dataSource.allSites taken from the "positionInLV" extra. A missing extra gives
     * -1, which getOrNull turns into a null site.
     */
    private var sitePositionInList: Int = 0

    /**
     * Snapshot of all stored sites taken by initOneSite. getSiteInfo skips fetching when it is
     * null or empty.
     */
    internal var values: ArrayList<SitesFromDbModel>? = null

    /**
     * Reset on every resume so that checkSite loads installer details at most once per resume.
     */
    private var installerInfoChecked: Boolean = false

    // Info group
    private lateinit var mInstallerInfoView: InstallerInfoView
    internal lateinit var scrollToConnect: ScrollView
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: String
    /**
     * Stops overlapping server fetches. It is cleared only when a fetch completes while the
     * activity is not finishing.
     */
    private var mGetSiteInfoRunning: Boolean = false

    /**
     * startLoginProcess needs connectClicked true and loginStarted false. showAlertForUser and the
     * return from the main panel reset both flags so that a later connect can start again.
     */
    internal var loginStarted: Boolean = false
    internal var connectClicked: Boolean = false
    /**
     * Code that is stored and handed to RuntimeStatusManager on login. It is taken from the input
     * on connect, or from the saved site code when biometric login is on.
     */
    private var userCodeForSaving = ""

    /**
     * Hold CONNECTION_STATUS_* values and start at CONNECTION_STATUS_NONE. checkSite sets both to
     * CONNECTION_STATUS_FAILED, which checkLoginStatus counts as settled.
     */
    private var mCameraConnectionStatus: Int = 0
    private var mModuleConnectionStatus: Int = 0

    /**
     * The order of steps matters. initializeDB must run before anything reads site, because
     * initOneSite queries dataSource. generalInit must bind the views before the toolbar and
     * keyboard steps use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_login)
        initializeDB()
        // Sets sitePositionInList before the first read of site. Any earlier read would cache the
        // site at position 0, because the getter only loads once.
        extractExtrasFromBundle()
        // The same cleanup request is sent again in onDestroy and after returning from the main
        // panel.
        startActionCleanupForIPModule()

        generalInit()

        initToolbar()

        setKeyboardIfThereIsNoInstallerData()

        checkIfNeedToRate()

        // Move the focus away from the user code input
        val container = findViewById<LinearLayout>(R.id.contentContainer)
        // Posting waits until layout is done, so the container takes focus instead of the user
        // code field and the keyboard stays down unless setKeyboardOn asks for it.
        container.post {
            findViewById<LinearLayout>(R.id.contentContainer).requestFocus()
        }


        // Drops any panel user list and its listeners held in RuntimeStatusManager before this
        // login screen works with the site.
        RuntimeStatusManager.getInstance().panelUserList.clear()
        RuntimeStatusManager.getInstance().panelUserListUpdatedListenerList.clear()
    }

    /**
     * Loads lazily through initOneSite. A null result is not cached, so each later read queries
     * the database again until a site is found.
     */
    val site: SitesFromDbModel?
        get() {
            if (currentSite == null) {
                currentSite = initOneSite()
            }
            return currentSite
        }

    /**
     * Runs on every return to the screen: clears the shared general settings, resets the
     * per-resume installer check, starts a fresh fetch, and re-checks privacy, Play services and
     * login state.
     */
    override fun onResume() {
        super.onResume()
        RuntimeStatusManager.getInstance().setGeneralSettings(null)
        initializeDB()

        installerInfoChecked = false
        // A clickable overlay consumes taps, so the form underneath cannot be pressed while the
        // progress overlay is visible.
        bac_dim_layout.isClickable = true

        // Removes any pending refresh first so that the immediate fetch below does not run
        // alongside a queued one.
        refreshHandler.removeCallbacks(refreshRunnable)
        getSiteInfo()
        registerRecievers()
        launchStaticSite()

        checkPrivacyStatus()
        checkPlayServices()

        // The flag lives on ApplicationController, so the pending-installation check runs once per
        // process rather than once per resume.
        if (!ApplicationController.pendingInstallationSitesChecked) {
            ApplicationController.pendingInstallationSitesChecked = true
            checkPendingInstallationSites()
        }

        // Passing null makes checkInstallerInfo fall back to the site's installerEmail, with no
        // hash.
        checkInstallerInfo(site?.installerEmail, null)
        checkLoginStatus()
    }

    /**
     * An empty input is ignored. Otherwise the button is disabled so that repeated taps cannot
     * start several logins.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.site_login_connect_to_site_btn -> {
                if (site_login_user_code_input_et.text.isNotEmpty()) {
                    site_login_connect_to_site_btn.isEnabled = false
                    userCodeForSaving = site_login_user_code_input_et.text.toString()
                    var sitePanelStatus: Int
                    // Reads sitePanelStatus from the stored JSON. A missing key or invalid JSON
                    // throws JSONException, and a non-Int value throws ClassCastException; both
                    // end in STATUS_OK. For example, a site JSON without that key still proceeds
                    // to login.
                    try {
                        val pmhObject = JSONObject(site?.siteSwanData ?: "")
                        sitePanelStatus = pmhObject["sitePanelStatus"] as Int
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sitePanelStatus = SiteListMainAdapter.STATUS_OK
                    }

                    if (sitePanelStatus == SiteListMainAdapter.STATUS_OK) {
                        connectClicked = true
                        // connectClicked must be set before the call, because startLoginProcess
                        // does nothing without it.
                        startLoginProcess()
                    } else {
                        // A status other than STATUS_OK skips the countdown-driven flow and goes
                        // straight to onFailToConnect.
                        onFailToConnect()
                    }
                }
            }
        }
    }

    private fun startActionCleanupForIPModule() {
        Timber.d("ConnectOrDisconnect: clean up sent")
        ConnectOrDisconnectToIp150OrPcs.startActionCleanUp(this)
    }

    /**
     * Binds the views and wires the button. When biometric login is on and the site has a saved
     * code, that code is reused and login starts at once without a button press.
     */
    private fun generalInit() {
        // EditTexts
        site_login_user_code_input_et = findViewById(R.id.site_login_user_code_input_et)

        // Buttons
        site_login_connect_to_site_btn = findViewById(R.id.site_login_connect_to_site_btn)

        // Progress Bar
        progress_bar_login = findViewById(R.id.progress_bar_login)
        bac_dim_layout = findViewById(R.id.bac_dim_layout)
        scrollToConnect = findViewById(R.id.scrollView1)
        if (ApplicationController.instance.biometricLoginEnabled) {
            userCodeForSaving = site?.userCode ?: ""
        } else {
            userCodeForSaving = ""
        }
        // For example, biometric login on with a saved code of "1234" sets this to true. With no
        // saved code, or biometric login off, it is false.
        connectClicked = if (ApplicationController.instance.biometricLoginEnabled) !TextUtils.isEmpty(site?.userCode) else false
        mInstallerInfoView = findViewById(R.id.installerInfoView)

        site_login_connect_to_site_btn.setOnClickListener(this)

        site_login_connect_to_site_btn.text = TranslationManager.getString(R.string.title_activity_site_login)

        site_login_user_code_input_et.hint = TranslationManager.getString(R.string.layout_enter_user_code)

        // Starts with the overlay hidden. A biometric auto-login below shows it again straight
        // away.
        toggleProgressDialog(false)

        if (connectClicked) {
            startLoginProcess()
        }
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.site_login_toolbar)
        // Hides the left container in the toolbar, so only the title is shown.
        toolbar.findViewById<ConstraintLayout>(R.id.leftContainer).visibility = View.GONE
        // The title is the site label with a leading space.
        toolbarTitle = " ${site?.siteLabel}"
        toolbar.title = toolbarTitle
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        toolbar.background = resources.getDrawable(R.drawable.background_pattern)
        setSupportActionBar(toolbar)
    }

    /**
     * Reads the list position, using -1 when there are no extras or no "positionInLV" key. If no
     * site exists there, a toast is shown and onBackPressed finishes the activity. finish() does
     * not stop onCreate, so the remaining setup still runs with a null site.
     */
    private fun extractExtrasFromBundle() {
        sitePositionInList = if (intent != null && intent.extras != null) intent.extras?.getInt("positionInLV", -1)
                ?: -1 else -1
        if (site == null) {
            Toast.makeText(this, TranslationManager.getString(R.string.site_not_exists), Toast.LENGTH_LONG).show()
            onBackPressed()
        }
    }

    /**
     * Takes the installer email from installerData.installeremail in the stored JSON; a missing
     * block or invalid JSON gives "". The keyboard opens only when no valid local installer entry
     * exists, biometric login is off and no login is running.
     */
    private fun setKeyboardIfThereIsNoInstallerData() {
        val installerEmail = try {
            val pmhObject = JSONObject(site?.siteSwanData ?: "")
            if (pmhObject.has("installerData")) {
                pmhObject.getJSONObject("installerData").getString("installeremail")
            } else {
                ""
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
        if (!hasLocalInstallerInfo(installerEmail) && !isBiometricLoginEnabled() && !loginStarted) {
            setKeyboardOn()
        }
    }

    /**
     * The rate dialog is offered only when exactly one site is stored and RateUsPreferences allows
     * it. The counter is then reset with true.
     */
    private fun checkIfNeedToRate() {
        val sitesListSize = dataSource.allSites.size
        if (sitesListSize == 1 && RateUsPreferences.checkIfShouldRate(this)) {
            startRateUsDialog()
            updateRateCounter(true)
        }
    }

    /**
     * Registers the site for push using its user id and email id. onLoginSuccessful calls it only
     * for non-master logins.
     */
    private fun sendPushData() {
        val swanV5PushRegister = SwanV1PushRegister(site?.siteUserId, site?.siteEmailId, null)
        swanV5PushRegister.execute(this)
    }

    /**
     * A null email gives false. Otherwise the email is looked up in the saved installer map, and
     * the entry must both exist and report itself valid.
     */
    private fun hasLocalInstallerInfo(installerEmail: String?): Boolean {
        val installer: Installer?

        if (installerEmail == null) {
            return false
        }
        installer = Preferences.getInstance().getInstallerInfoList()[installerEmail] as Installer?
        return installer != null && installer.isValid()
    }

    /**
     * Builds and shows the dialog only while alertDialog is null, and otherwise returns the
     * existing one without showing it again. It never returns null, which the caller's !! relies
     * on. A null textNotBold leaves that view in its layout default, and a null textBold hides the
     * bold view.
     */
    private fun showResumeInstallation(textBold: String?, textNotBold: String?, button: String?, buttonCancel: String?, func: View.OnClickListener): AlertDialog? {
        if (alertDialog == null) {
            val builder = AlertDialog.Builder(this)

            val inflater = (this@SiteLogin.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val layout = inflater.inflate(R.layout.alert_error_codes_multiple_buttons, null)
            if (textNotBold != null) {
                layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert_not_bold).visibility = View.VISIBLE
                (layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert_not_bold) as TextView).text = textNotBold
                (layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert_not_bold) as TextView).setTextColor(Color.BLACK)
            }
            if (textBold != null) {
                (layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert) as TextView).text = textBold
                (layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert) as TextView).setTextColor(Color.BLACK)
            } else {
                layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert).visibility = View.GONE
            }
            if (button != null) {
                (layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.ok_btn_alert) as TextView).text = button
            }
            if (buttonCancel != null) {
                (layout.findViewById<View>(R.id.cancel_btn_alert) as TextView).text = buttonCancel
            }

            builder.setCustomTitle(layout)
            alertDialog = builder.create()
            // OK only runs the given listener, with a null view; it does not close the dialog
            // itself.
            layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.ok_btn_alert).setOnClickListener {
                func.onClick(null)
            }
            // Cancel also dismisses the dialog, which fires whatever dismiss listener the caller
            // attached.
            layout.findViewById<View>(R.id.cancel_btn_alert).setOnClickListener { alertDialog!!.cancel() }

            alertDialog!!.show()
        }

        return alertDialog
    }

    private fun isBiometricLoginEnabled(): Boolean {
        return ApplicationController.instance.biometricLoginEnabled
    }

    /**
     * Does nothing if the field already has focus or the progress overlay is visible. The 100 ms
     * delayed post asks for focus again before calling showSoftInput on the field.
     */
    private fun setKeyboardOn() {
        if (!site_login_user_code_input_et.hasFocus() && bac_dim_layout.visibility != View.VISIBLE) {
            site_login_user_code_input_et.requestFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            site_login_user_code_input_et.postDelayed({
                site_login_user_code_input_et.requestFocus()
                inputMethodManager.showSoftInput(site_login_user_code_input_et, 0)
            }, 100)
        }
    }

    /**
     * Called with true after the rate dialog has been shown and with false on each successful
     * login.
     */
    private fun updateRateCounter(needToReset: Boolean) {
        RateUsPreferences.updateRatingCounter(this, needToReset)
    }

    /**
     * Rebuilds the site from the database: it parses cameras, IP module and PCS from the stored
     * JSON and copies siteServerPassword onto both modules. It also loads upgrade modules, panel
     * serial and version, and daysLeft. The result is published to RuntimeStatusManager. Returns
     * null when the position has no site.
     */
    private fun initOneSite(): SitesFromDbModel? {
        values = dataSource.allSites
        val oneSiteData = values?.getOrNull(sitePositionInList)
        // getSiteSettings is called even when oneSiteData is null; only the panel serial and
        // version are read from it here.
        val settings = GeneralSettingsManager.instance.getSiteSettings(oneSiteData)
        if (oneSiteData != null) {
            oneSiteData.cameraFromSwanModelArrayList = extractCameras(oneSiteData.siteSwanData)
        }
        if (oneSiteData != null) {
            oneSiteData.ipModule = extractIPModule(oneSiteData.siteSwanData)
        }
        if (oneSiteData != null) {
            oneSiteData.ipModule?.modulePassword = oneSiteData.siteServerPassword
        }
        if (oneSiteData != null) {
            oneSiteData.modulesInUpgradeJsonArray = dataSource.getModulesInUpgradeJsonArray(oneSiteData.siteUserId)
        }
        panelSerial = settings.panelSerial
        panelVersion = settings.panelVersion
        // When either value is missing, a background coroutine reads the settings again and writes
        // both values to the database. That write happens after this function has returned, so
        // panelSerialNo may change on the returned object later.
        if (panelSerial == null || panelVersion == null) {
            coroutineScope.safeLaunch(Dispatchers.IO) {
                // async followed by await only puts the settings read before the database writes
                // inside the same coroutine.
                async {
                    if (oneSiteData != null) {
                        val siteSettings = GeneralSettingsManager.instance.getSiteSettings(oneSiteData)
                        panelSerial = siteSettings.panelSerial
                        panelVersion = siteSettings.panelVersion
                    }
                }.await()
                withContext(Dispatchers.IO, {
                    if (oneSiteData != null) {
                        dataSource.updateSitePanelVersion(oneSiteData.id, panelVersion)
                        dataSource.updateSitePanelSerial(oneSiteData.id, panelSerial)
                        oneSiteData.panelSerialNo = panelSerial
                    }
                })
            }
        }

        try {
            // daysLeft is copied only when the key exists. Invalid or empty JSON throws and leaves
            // the previous daysLeft unchanged.
            val site = JSONObject(oneSiteData?.siteSwanData ?: "")
            if (site.has("daysLeft")) {
                oneSiteData?.daysLeft = site.getInt("daysLeft")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only non-empty values are written, keyed by the site id or 0 when there is no site.
        if (panelVersion != null && panelVersion != "") {
            dataSource.updateSitePanelVersion(oneSiteData?.id
                    ?: 0, panelVersion)
        }
        if (panelSerial != null && panelSerial != "") {
            dataSource.updateSitePanelSerial(oneSiteData?.id ?: 0, panelSerial)
            oneSiteData?.panelSerialNo = panelSerial
        }
        if (oneSiteData != null) {
            // As with the IP module above, the password comes from siteServerPassword, not from
            // the JSON.
            oneSiteData.pcs = extractPcs(oneSiteData.siteSwanData)
        }

        if (oneSiteData != null) {
            oneSiteData.pcs?.modulePassword = oneSiteData.siteServerPassword
        }
        if (oneSiteData != null) {
            // Sorts cameras by serial, with a null serial counted as "". For example, serials
            // "B12", null and "A07" end up in the order null, "A07", "B12".
            oneSiteData.cameraFromSwanModelArrayList?.let {
                it.sortWith(Comparator { o1, o2 ->
                    val serial1 = o1?.serialCameraNumberFromPmh ?: ""
                    val serial2 = o2.serialCameraNumberFromPmh ?: ""
                    serial1.compareTo(serial2)
                })
            }
        }
        // Other code reads the current site from here, such as thereIsCrossFireOnIpModule in the
        // companion.
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = oneSiteData
        // Every load resets the site to non-installer mode and clears any cached area summary.
        oneSiteData?.isInstallerMode = false
        RuntimeStatusManager.getInstance().areaControlSummary = null
        return oneSiteData
    }

    /**
     * Runs once per connect. It hides the keyboard, shows the overlay and starts a 10 s countdown
     * that calls checkLoginStatus on each 1 s tick. On finish it marks the timer as ended and
     * checks once more. A new timer is made only when none is held.
     */
    private fun startLoginProcess() {
        if (!loginStarted && connectClicked) {
            loginStarted = true
            hideKeyboard()
            toggleProgressDialog(true)
            if (loginFailedTimer == null) {
                mLoginFailedTimerEnded = false
                loginFailedTimer = object : CountDownTimer(10000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        this@SiteLogin.checkLoginStatus()
                    }

                    override fun onFinish() {
                        mLoginFailedTimerEnded = true
                        this@SiteLogin.checkLoginStatus()
                    }
                }
                loginFailedTimer?.start()
            }
        }
    }

    /**
     * Does nothing unless a login has started and the activity is running. Either status at
     * SUCCESS or FAILED leads to the success path. Otherwise, once the timer has ended,
     * onFailToConnect runs. For example, both statuses at NONE keep it waiting until the countdown
     * finishes.
     */
    @Synchronized
    fun checkLoginStatus() {
        if (loginStarted && !activityPaused()) {
            val connectedStatuses = arrayOf(CONNECTION_STATUS_SUCCESS, CONNECTION_STATUS_FAILED)
            if (connectedStatuses.contains(mCameraConnectionStatus) || connectedStatuses.contains(mModuleConnectionStatus)) {
                onLoginSuccessful()
            } else if (mLoginFailedTimerEnded) {
                onFailToConnect()
            }
        }
    }

    /**
     * A null email falls back to the site's installerEmail. A null or empty result makes the view
     * load a null installer instead of fetching.
     */
    private fun checkInstallerInfo(email: String?, hash: String?) {
        var email = email
        if (email == null) {
            email = site?.installerEmail
        }

        if (!TextUtils.isEmpty(email)) {
            mInstallerInfoView.loadData(email, hash)
        } else {
            mInstallerInfoView.loadInstaller(null)
        }

    }

    /**
     * The privacy flag is consumed: the alert is shown once and the flag is cleared so that the
     * next resume stays quiet.
     */
    private fun checkPrivacyStatus() {
        if (RuntimeStatusManager.getInstance().isPrivacyReceived) {
            showAlertForUser(TranslationManager.getString(R.string.error_cannot_login_because_the_master_has_activated_privacy_mode))
            RuntimeStatusManager.getInstance().isPrivacyReceived = false
        }
    }

    /**
     * Registers the inherited AllSessionsAreOver receiver for the local broadcast of that name on
     * every resume.
     */
    private fun registerRecievers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(AllSessionsAreOver, IntentFilter("AllSessionsAreOver"))
    }

    /**
     * getSiteInfo returns early for static-IP-only sites, so on resume checkSite is run directly
     * for them instead.
     */
    private fun launchStaticSite() {
        site?.let {
            if (it.isStaticIpOnlySite) {
                checkSite(site)
            }
        }
    }

    /**
     * Skips the fetch when the activity is paused, a fetch is already running, no sites are
     * loaded, or the site is static-IP-only. Otherwise it fetches info for this one site, then
     * rebuilds and checks the site and schedules the next fetch in 60 s.
     */
    fun getSiteInfo() {
        if (activityPaused() || mGetSiteInfoRunning || (values?.size ?: 0) == 0 || site?.isStaticIpOnlySite == true) {
            return
        }

        mGetSiteInfoRunning = true
        val getSitesProcess = GetSitesInfoProcess()
        // Wraps the single current site in the list type that loadSites takes.
        val list = arrayListOf(site) as java.util.ArrayList<SitesFromDbModel>
        getSitesProcess.loadSites(list).run(this, object : GetSitesInfoProcess.OnCompletionListener {
            // Per-request results are ignored; the site is rebuilt only when the whole process
            // completes.
            override fun onRequestCompleted(process: GetSitesInfoProcess, newSitesList: java.util.ArrayList<SitesFromDbModel>) {

            }

            override fun onProcessCompleted(process: GetSitesInfoProcess) {
                // If the activity is finishing, the running flag stays set and no further refresh
                // is scheduled.
                if (!isFinishing) {
                    mGetSiteInfoRunning = false
                    currentSite = initOneSite()
                    checkSite(site)
                    refreshHandler.postDelayed(refreshRunnable, 60000L) //Refresh every 1 minute
                }
            }
        })
    }

    /**
     * Parses the stored JSON as V5Site and returns when that fails. A cloud site with daysLeft -1
     * counts as deleted and shows an alert that closes the screen. A cloud site with no modules
     * shows the resume dialog. Static-IP-only sites always count as having a module.
     */
    private fun checkSite(site: SitesFromDbModel?) {
        var site = site ?: return

        var sitePMH = site.siteSwanData
        val v5Site = BasicConvertibleObject.fromJSON(sitePMH, V5Site::class.java) ?: return

        val pmhHasModule: Boolean
        val siteDeleted = !site.isStaticIpOnlySite && v5Site.daysLeft != null && v5Site.daysLeft == -1
        if (!siteDeleted && site.isStaticIpOnlySite) {
            pmhHasModule = true
        } else {
            val moduleList = v5Site.moduleList
            // For example, a cloud site with daysLeft 5 and an empty moduleList gets the
            // resume-installation dialog.
            pmhHasModule = !siteDeleted && !moduleList.isNullOrEmpty()
        }
        if (siteDeleted) {
            val error = TranslationManager.getString(R.string.site_id_was_changed_please_re_add_the_site_to_continue)
            // showAlertForUser returns null when an alert is already open, and then no dismiss
            // listener is attached here.
            showAlertForUser(error)?.setOnDismissListener {
                onBackPressed()
            }
        } else if (!pmhHasModule) {
            val string = TranslationManager.getString(R.string.the_site_installation_was_not_completed_please_press_OK_to_continue)
            val cancel = TranslationManager.getString(R.string.later).toUpperCase()
            // MARK: Resume pressed
            showResumeInstallation(string, null, "OK", cancel, View.OnClickListener { }
            )!!.setOnDismissListener {
                onBackPressed()
            }
        } else {
            if (!isBiometricLoginEnabled() && !loginStarted) {
                setKeyboardOn()
            }
            // Both statuses are set to FAILED, which checkLoginStatus counts as settled, so a
            // started login moves on at the next check.
            mCameraConnectionStatus = CONNECTION_STATUS_FAILED
            mModuleConnectionStatus = CONNECTION_STATUS_FAILED
            checkLoginStatus()
        }

        // Runs once per resume. An installer saved locally and valid is loaded with its hash;
        // otherwise it is fetched from the server by email.
        if (!installerInfoChecked) {
            installerInfoChecked = true
            if (v5Site.installerData != null) {
                val installerData = v5Site.installerData
                if (hasLocalInstallerInfo(installerData?.email)) {
                    mInstallerInfoView.loadData(installerData?.email, installerData?.hash)
                } else {
                    mInstallerInfoView.loadInstallerFromServer(installerData?.email)
                }
            }
        }
    }

    /**
     * Stops the periodic refresh and sends the IP module cleanup again.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshHandler.removeCallbacks(refreshRunnable)
        startActionCleanupForIPModule()
    }

    // MARK: - Overriden methods

    override fun onBackPressed() {
        finish()

        val intent = intent
        if (intent != null) {
            val loginFromPush = intent.getBooleanExtra("loginFromPush", false)
            if (loginFromPush) {
                val sitesListActivityIntent = Intent(this, SitesListActivity::class.java)
                sitesListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(sitesListActivityIntent)
            }
        }
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back)
    }

    /**
     * Accepts two JSON shapes. In the first, "Modules" with a "ResultCode" returns an empty list
     * when the code is non-zero. In the second, a lowercase "module" array is used. Camera modules
     * are first collected as temporary entries and merged by interface, then converted. Any JSON
     * or parse error in the first pass returns an empty list, because cameraList is filled only
     * afterwards.
     */
    private fun extractCameras(pmhDataForSite: String?): ArrayList<CameraFromSwanModel> {
        val cameraList = ArrayList<CameraFromSwanModel>()
        try {
            val jsonObjectPmhData = JSONObject(pmhDataForSite
                    ?: "")
            val modules: JSONArray
            var resultCode = 0

            if (jsonObjectPmhData.has("Modules")) {
                resultCode = jsonObjectPmhData.getInt("ResultCode")
                modules = jsonObjectPmhData.getJSONArray("Modules")
            } else {
                modules = jsonObjectPmhData.getJSONArray("module")
            }
            if (resultCode != 0) {
                return cameraList
            }
            var cameraListFromPMH : ArrayList<SitesFromDbModel.TempCameraFromPMH>? = ArrayList()

            if (modules.length() > 0) {
                for (i in 0 until modules.length()) {
                    val module = modules.getJSONObject(i)

                    if (CameraFromSwanModel.isCameraModule(module)) {
                        val tmpCameraFromPMH = SitesFromDbModel.TempCameraFromPMH()
                        // Modules with an "sdp" block get control, local-host video and video
                        // connections from its Connections array. Each field is copied only when
                        // the found object has an "address"; otherwise the connection stays empty.
                        if (module.has("sdp")) {
                            var sdpObject = SDP.fromJSON(module.getJSONObject("sdp").toString(), SDP::class.java)
                            tmpCameraFromPMH.sdp = sdpObject
                            val controlConnection = CameraConnection()
                            val controlObject = CameraConnection.findConnectionObject(module.getJSONObject("sdp").getJSONArray("Connections"), "control")
                            if (controlObject.has("address")) {
                                controlConnection.address = controlObject.getString("address")
                                controlConnection.port = controlObject.getInt("port")
                                controlConnection.priority = controlObject.getInt("priority")
                                controlConnection.transport = controlObject.getString("transport")
                                controlConnection.type = controlObject.getString("type")
                            }
                            tmpCameraFromPMH.setCamControlConnection(controlConnection)

                            val videoHostObject = CameraConnection.findLocalHostObject(module.getJSONObject("sdp").getJSONArray("Connections"), "video")
                            val videoHostConnection = CameraConnection()
                            if (videoHostObject.has("address")) {
                                videoHostConnection.address = videoHostObject.getString("address")
                                videoHostConnection.port = videoHostObject.getInt("port")
                                videoHostConnection.priority = videoHostObject.getInt("priority")
                                videoHostConnection.transport = videoHostObject.getString("transport")
                                videoHostConnection.type = videoHostObject.getString("type")
                            }
                            tmpCameraFromPMH.setCamHostLanConnection(videoHostConnection)

                            val videoObject = CameraConnection.findConnectionObject(module.getJSONObject("sdp").getJSONArray("Connections"), "video")
                            val videoConnection = CameraConnection()
                            if (videoObject.has("address")) {
                                videoConnection.address = videoObject.getString("address")
                                videoConnection.port = videoObject.getInt("port")
                                videoConnection.priority = videoObject.getInt("priority")
                                videoConnection.transport = videoObject.getString("transport")
                                videoConnection.type = videoObject.getString("type")
                            }
                            tmpCameraFromPMH.setCamVideoConnection(videoConnection)

                        } else {
                            // Modules without sdp use plain ipAddress and port. trim removes every
                            // character up to and including the space.
                            val ipAddress = module.getString("ipAddress").trim { it <= ' ' }
                            val port = module.getString("port")
                            tmpCameraFromPMH.setCamIPAddress(ipAddress)
                            tmpCameraFromPMH.setCamPort(port)
                        }

                        tmpCameraFromPMH.setZone(module.getString("name"))
                        var lastUpdate: Date? = null
                        var lastUpdateFromPmh: String? = null
                        lastUpdateFromPmh = module.getString("lastUpdate")

                        // The literal string "null" and any unparsable lastUpdate both fall back
                        // to the same fixed timestamp.
                        if (lastUpdateFromPmh == "null") {
                            lastUpdate = SitesListActivity.simpleDateFormatDate.parse("1970-01-01T12:11:00Z")
                        } else {
                            try {
                                lastUpdate = SitesListActivity.simpleDateFormatDate.parse(lastUpdateFromPmh)
                            } catch (e: ParseException) {
                                lastUpdate = SitesListActivity.simpleDateFormatDate.parse("1970-01-01T12:11:00Z")
                            }

                        }
                        tmpCameraFromPMH.setCamLastUpdate(lastUpdate)
                        tmpCameraFromPMH.setCamSerialNumber(module.getString("serial"))
                        tmpCameraFromPMH.setCamType(module.getString("type"))
                        if (module.has("interface")) {
                            tmpCameraFromPMH.setCamInterface(module.getString("interface"))
                        } else {
                            //Assuming that the camera is connected via ethernet
                            tmpCameraFromPMH.setCamInterface("eth")
                        }
                        tmpCameraFromPMH.setCamMacAddress(module.getString("mac"))

                        cameraListFromPMH!!.add(tmpCameraFromPMH)
                    }
                }
            }
            if (cameraListFromPMH != null && !cameraListFromPMH.isEmpty()) {
                // Merges the Wi-Fi and Ethernet entries of the same camera before conversion. A
                // secondary serial from the merge is then stored as wifiMacAddress.
                SitesFromDbModel.joinWifiAndEthernetInterfaces(cameraListFromPMH)
                for (cam in cameraListFromPMH) {
                    var daCamera: CameraFromSwanModel
                    // Cameras built from an sdp block always carry a control connection object and
                    // use the connection-based factory. The IP and port overload is used when the
                    // getter returns null.
                    if (cam.getCamControlConnection() != null) {
                        daCamera = CameraFromSwanModel.getNewCameraByStringType(cam.getCamControlConnection(), cam.getZone(), cam.getCamMacAddress(), cam.getCamType(), cam.getCamInterface())
                        daCamera.cameraConnection = cam.getCamControlConnection()
                        daCamera.cameraVideoConnection = cam.getCamVideoConnection()
                        daCamera.cameraHostLanConnection = cam.getCamHostLanConnection()
                    } else {
                        daCamera = CameraFromSwanModel.getNewCameraByStringType(cam.getCamIPAddress(), cam.getCamPort(), cam.getZone(), cam.getCamMacAddress(), cam.getCamType(), cam.getCamInterface())
                    }
                    daCamera.wifiMacAddress = cam.getCamSerialNumberSecondary()
                    daCamera.serialCameraNumberFromPmh = cam.getCamSerialNumber()
                    daCamera.sdp = cam.sdp
                    cameraList.add(daCamera)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return cameraList
    }

    /**
     * Builds an alert only when no builder exists, and returns null when one already does or when
     * the activity is finishing. Building it also resets both login flags and re-enables the
     * connect button, so the user can retry after a failure.
     */
    private fun showAlertForUser(failString: String?): AlertDialog? {
        if (alertDialogBuilder == null) {
            alertDialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.alert_error_codes, null)
            val tvForAlert = layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.textforalert) as TextView
            tvForAlert.text = failString


            alertDialogBuilder!!.setCustomTitle(layout)
            val alertDialog = alertDialogBuilder!!.create()
            userAlertDialog = alertDialog
            layout.findViewById<View>(com.renvotra.insitegoldv2.R.id.ok_btn_alert).setOnClickListener {
                alertDialog.cancel()
                alertDialogBuilder = null
            }

            connectClicked = false
            loginStarted = false
            site_login_connect_to_site_btn.isEnabled = true

            // Dismissing by any route clears the builder, which allows the next alert.
            alertDialog.setOnDismissListener { alertDialogBuilder = null }

            if (!isFinishing) {
                alertDialog.show()
                return alertDialog
            }
        }
        return null
    }

    /**
     * The main panel is started with REQUEST_CODE_LOGOUT, so returning from it resets the login
     * flags and the overlay, clears the entered code and re-enables connect before cleanup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_LOGOUT) {
            loginStarted = false
            connectClicked = false
            toggleProgressDialog(false)
            site_login_user_code_input_et.setText("")
            site_login_connect_to_site_btn.isEnabled = true

            startActionCleanupForIPModule()
        }

    }

    /**
     * Cancels and drops the countdown so that the next startLoginProcess creates a fresh one. It
     * saves the code, publishes the site and session state, and registers push for non-master
     * logins. Then it starts the main panel for a result with extras that describe the site.
     */
    private fun onLoginSuccessful() {
        loginFailedTimer?.cancel()
        loginFailedTimer = null

        val thread = object : Thread() {
            override fun run() {
            }
        }
        thread.start()

        site?.userCode = userCodeForSaving
        RuntimeStatusManager.getInstance().userCodeForLoginCall = userCodeForSaving
        RuntimeStatusManager.getInstance().isSyncIsFinnished = false
        RuntimeStatusManager.getInstance().areaControlSummary = null
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = site
        updateRateCounter(false)

        val settings = GeneralSettingsManager.instance.getSiteSettings(site)
        // A login counts as master when the settings record either a successful login or a last
        // login as master.
        val isMaster = settings.successfulLoggedIn || settings.lastLoginIsMaster

        if (!TextUtils.isEmpty(userCodeForSaving)) {
            dataSource.updateUserCode(userCodeForSaving, site?.id ?: 0L)
        }

        if (!isMaster) {
            sendPushData()
        }

        RuntimeStatusManager.getInstance().setSessionOver(false)

        val loginSuccessfullIntent = Intent(this, TabMainPanel::class.java)
        loginSuccessfullIntent.putExtra("fp_success", GeneralSettingsManager.instance.biometricLoginEnabled == true)
        val mBundle = Bundle()
        mBundle.putInt("site_index", sitePositionInList)
        loginSuccessfullIntent.putExtras(mBundle)

        // The extras depend on the modules. No IP module and no PCS gives "camerasOnly", whatever
        // the camera count. A module plus at least one camera gives "Dual". For example, an IP
        // module with 0 cameras adds neither extra.
        if (site?.ipModule == null && site?.pcs == null) {
            loginSuccessfullIntent.putExtra("camerasOnly", "camerasOnly")
        } else {
            val camCount: Int = site?.cameraFromSwanModelArrayList?.size ?: 0
            if (camCount > 0) {
                loginSuccessfullIntent.putExtra("Dual", "Dual")
            }
        }

        val intent = intent
        // Push extras are forwarded only when the launch intent carried "loginFromPush".
        if (intent.hasExtra("loginFromPush")) {
            loginSuccessfullIntent.putExtra("loginFromPush",
                    intent.getBooleanExtra("loginFromPush", false))
            loginSuccessfullIntent.putExtra("pushNotificationToPlay",
                    intent.getLongArrayExtra("pushNotificationToPlay"))
        }

        // Closes any open user alert and clears the builder so that it does not stay open over the
        // main panel.
        if (alertDialogBuilder != null) {
            userAlertDialog?.cancel()
            alertDialogBuilder = null
        }
        startActivityForResult(loginSuccessfullIntent, REQUEST_CODE_LOGOUT)
        overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward)
    }

    /**
     * Posts to the UI thread, so callers on other threads can toggle the overlay.
     */
    private fun toggleProgressDialog(show: Boolean) {
        runOnUiThread {
            bac_dim_layout.visibility = if (show) View.VISIBLE else View.GONE
            progress_bar_login.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun startRateUsDialog() {
        if (!isFinishing) {
            RateUsDialog(this).show()
        }
    }

    /**
     * Every launch made through startActivity clears the typed user code first. The try block
     * covers calls made before generalInit has bound the field.
     */
    override fun startActivity(intent: Intent) {
        try {
            site_login_user_code_input_et.setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.startActivity(intent)
    }

    /**
     * Set false when a countdown is created and true when it finishes; checkLoginStatus reads it
     * to decide on the failure path.
     */
    var mLoginFailedTimerEnded = false

    /**
     * Non-null only while a login countdown is running.
     */
    private var loginFailedTimer: CountDownTimer? = null

    /**
     * A resolvable Play services error shows Google's resolution dialog. Any other error closes
     * the activity. Both cases return false.
     */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                val errorDialog = googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST)
                errorDialog?.show()
            } else {
                Log.i("insight", "This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }

    fun onFailToConnect() {
        loginFailedTimer?.cancel()
        loginFailedTimer = null

        onLoginSuccessful()
    }

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        /**
         * checkLoginStatus treats SUCCESS and FAILED alike as settled. NONE and PENDING keep it
         * waiting for the countdown.
         */
        const val CONNECTION_STATUS_NONE = 0
        const val CONNECTION_STATUS_PENDING = 1
        const val CONNECTION_STATUS_SUCCESS = 2
        const val CONNECTION_STATUS_FAILED = 3
        /**
         * These ids are also used as group ids in onPrepareOptionsMenu.
         */
        const val MENU_ID_QR = 13
        const val MENU_ID_PANEL_LANGUAGE = 14
        const val MENU_ID_SITE_INFO = 16

        /**
         * onActivityResult uses this request code to recognise the return from the main panel.
         */
        const val REQUEST_CODE_LOGOUT = 2

        /**
         * Compares the panel serial reported by the active IP socket with the one stored for the
         * matching module type. Bytes 12–15 of productIdData become 8 uppercase hex digits, such
         * as 0A 1B 2C 3D giving "0A1B2C3D". That string is lowercased and compared with the stored
         * panelSerial. A mismatch counts as cross fire. Static-IP-only sites, no matching module
         * and JSON errors all return false.
         */
        fun thereIsCrossFireOnIpModule(): Boolean {
            try {
                if (RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData.isStaticIpOnlySite) {
                    return false
                }

                val pmhObject = JSONObject(RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData.siteSwanData
                        ?: "")
                val modules = pmhObject.getJSONArray("module")
                val myData = ConnectOrDisconnectToIp150OrPcs.activeSocket.productIdData
                // productIdData needs at least 16 bytes for the absolute reads below.
                val byteBuffer = ByteBuffer.wrap(myData)

                val readIp150SerialFromModule: String = stringFormat(
                        Locale.US,
                        "%02X %02X %02X %02X",
                        byteBuffer.get(12),
                        byteBuffer.get(13),
                        byteBuffer.get(14),
                        byteBuffer.get(15)).replace(" ", "")

                // The serial on the module isn't set, skip the cross fire check
                if (readIp150SerialFromModule == "00000000") {
                    return false
                }

                for (i in 0 until modules.length()) {

                    val moduleFromPmhType = modules.getJSONObject(i).getString("type")

                    // Only the first module whose type equals the active socket's module type is
                    // compared.
                    if (moduleFromPmhType == ConnectOrDisconnectToIp150OrPcs.activeSocket?.ipModuleModel?.moduleType) {

                        val serialFromPmh = modules.getJSONObject(i).getString("panelSerial")
                        // The stored serial must be lowercase hex to match, so "0a1b2c3d" matches
                        // while "0A1B2C3D" is reported as cross fire.
                        val isCrossFire = serialFromPmh != readIp150SerialFromModule.toLowerCase()
                        if (isCrossFire) {
                            Log.d("DETECTED ON IP MODULE", "CROSS FIRE!!!")
                        }

                        return isCrossFire
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * An empty serial on either side counts as a match. For example, ("", "X1") gives true,
         * and ("A1", "B2") gives false.
         */
        fun checkIfSerialMatch(cameraSerialNumberFromPMH: String, cameraSerialNumber: String): Boolean {
            //Если серийниот не се знае, ги пуштаме да се логираат
            if (cameraSerialNumberFromPMH != "" && cameraSerialNumber != "") {
                return cameraSerialNumberFromPMH == cameraSerialNumber
            }

            return true
        }

        /**
         * Scans the "module" array for entries that have serial, type and mac and a type starting
         * with "IP". Each match overwrites the previous one, so the last one wins. The password
         * starts empty and initOneSite fills it in. A JSON error returns whatever was built before
         * it.
         */
        fun extractIPModule(swanDataForSite: String?): IPModuleModel? {
            var ipModule: IPModuleModel? = null
            try {
                val jsonObjectPmhData = JSONObject(swanDataForSite ?: "")

                if (jsonObjectPmhData.has("module")) {
                    val modules = jsonObjectPmhData.getJSONArray("module")
                    if (modules.length() > 0) {
                        for (i in 0 until modules.length()) {
                            if (modules.getJSONObject(i).has("serial") && modules.getJSONObject(i).has("type")) {
                                val type = modules.getJSONObject(i).getString("type")
                                if (type.startsWith("IP") && modules.getJSONObject(i).has("mac")) {
                                    val ipAddress = modules.getJSONObject(i).getString("ipAddress").trim { it <= ' ' }
                                    val port = modules.getJSONObject(i).getString("port")
                                    // A missing swport defaults to "0".
                                    val swport = if (modules.getJSONObject(i).has("swport")) modules.getJSONObject(i).getString("swport") else "0"
                                    val mac = modules.getJSONObject(i).getString("mac")
                                    val moduleType = modules.getJSONObject(i).getString("type")
                                    ipModule = IPModuleModel("", ipAddress, port, swport, mac, moduleType)
                                    ipModule?.isPcs = false
                                    // A present xoraddr whose text is not "null" switches the
                                    // module to TURN and stores that address.
                                    if (modules.getJSONObject(i).has("xoraddr") && modules.getJSONObject(i).getString("xoraddr") != "null") {
                                        ipModule!!.isNeedToWorkWithTurn = true
                                        ipModule.xoradrr = modules.getJSONObject(i).getString("xoraddr")
                                    }
                                    ipModule?.serial = modules.getJSONObject(i).getString("serial")
                                    if (modules.getJSONObject(i).has("version")) {
                                        ipModule?.version = modules.getJSONObject(i).getString("version")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return ipModule
        }

        /**
         * Works like extractIPModule, except that the type must contain "PCS" and xoraddr must be
         * present and not the text "null". Every PCS returned is therefore marked for TURN. The
         * last matching entry wins.
         */
        fun extractPcs(pmhDataForSite: String?): IPModuleModel? {
            var pcs: IPModuleModel? = null

            try {
                val jsonObjectPmhData = JSONObject(pmhDataForSite ?: "")

                if (jsonObjectPmhData.has("module")) {
                    val modules = jsonObjectPmhData.getJSONArray("module")
                    if (modules.length() > 0) {
                        for (i in 0 until modules.length()) {
                            if (modules.getJSONObject(i).has("serial") && modules.getJSONObject(i).has("type")) {
                                val type = modules.getJSONObject(i).getString("type")
                                // optString falls back to "null" when the key is absent, so a
                                // missing xoraddr fails this check just like the literal "null".
                                if (type.contains("PCS") && modules.getJSONObject(i).has("mac") && modules.getJSONObject(i).optString("xoraddr", "null") != "null") {
                                    val ipAddress = modules.getJSONObject(i).getString("ipAddress").trim { it <= ' ' }
                                    val port = modules.getJSONObject(i).getString("port")
                                    val swport = if (modules.getJSONObject(i).has("swport")) modules.getJSONObject(i).getString("swport") else "0"
                                    val mac = modules.getJSONObject(i).getString("mac")
                                    val moduleType = modules.getJSONObject(i).getString("type")
                                    pcs = IPModuleModel("", ipAddress, port, swport, mac, moduleType)
                                    pcs?.isPcs = true
                                    if (modules.getJSONObject(i).has("xoraddr") && modules.getJSONObject(i).getString("xoraddr") != "null") {
                                        pcs!!.isNeedToWorkWithTurn = true
                                        pcs.xoradrr = modules.getJSONObject(i).getString("xoraddr")
                                    }
                                    pcs?.serial = modules.getJSONObject(i).getString("serial")
                                    if (modules.getJSONObject(i).has("version")) {
                                        pcs?.version = modules.getJSONObject(i).getString("version")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return pcs
        }
    }
}
