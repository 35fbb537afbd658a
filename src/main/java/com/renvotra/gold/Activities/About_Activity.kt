/*
 * Shows an About screen in one of three forms, chosen in onCreate from the "about_type" and
 * "ipModuleOnly" intent extras: a general page with license and privacy links, an IP module page,
 * or a site page tied to a panel serial number. The site-specific pages read the current site from
 * the RuntimeStatusManager singleton. They compare dotted version strings part by part against the
 * server's latest version to decide whether to show "updates available" or an "up to date" button.
 * The companion members repeat that comparison for the IP module and the PCS, and count cameras
 * whose version differs from, or matches, the server's entry for their type. onResume sends a
 * panel-type page back to the site list once the session is over.
 */
package com.renvotra.gold.Activities

import android.app.Dialog
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.SoftwareUpdateInfo
import com.renvotra.gold.ui.screens.gdpr.GdprActivity
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.SitesFromDbModel

class About_Activity : InsightBaseActivity() {
    /**
     * Set only by showSpecificAboutPage; it is the site whose camera list the camera counts read.
     */
    internal var chosenSiteGlobal: SitesFromDbModel? = null
    private var cameras_tn_lv: ListView? = null
    private var areaControl: ImageButton? = null
    internal var handler = Handler()
    /**
     * Stays empty if the package lookup fails, and setAppVersion then leaves the version label
     * untouched.
     */
    internal var versionName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_)
        actionBarInit()
        generalInit()
        setAppVersion()
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("about_type") && intent.extras!!.getInt("about_type") == 1) {
                showGeneralAboutPage()
                // showGeneralAboutPage replaced the layout, so the version must be written again
                // into the new layout's app_version view.
                setAppVersion()
            } else if (intent.extras!!.containsKey("about_type") && intent.extras!!.getInt("about_type") == 2
                    && intent.extras!!.containsKey("ipModuleOnly") && intent.extras!!.getBoolean("ipModuleOnly")) {
                showSpecificAboutPage()
                // IP-module-only page: its update state comes from the site's IP module model and
                // the server version for that module type.
                val pita = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIPModuleModel()
                val ip150Version = pita.version
                val ip150LatestVersion = RuntimeStatusManager.getInstance().getIpModuleUpgradeServerVersion(pita.moduleType)
                val ip150v = ip150Version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val ip150LatestV = ip150LatestVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Default state is "up to date": the details and updates views are hidden and the
                // button opens the up-to-date dialog; the loop below flips this only when an older
                // part is found.
                findViewById<View>(R.id.more_details).setVisibility(View.GONE)
                findViewById<View>(R.id.updates_are_available).setVisibility(View.GONE)
                findViewById<View>(R.id.version_update_button).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.version_update_button).setOnClickListener { openUpToDateDialog() }
                try
                {
                    // Example: current "2.10.3" against latest "2.11.0" matches at part 0, then 10
                    // < 11 at part 1, so the updates views are shown. Against "2.9.9", 10 > 9
                    // stops the loop and nothing changes. If the current version has more parts
                    // than the latest, indexing past the end throws, the exception is caught, and
                    // the default view state stays.
                    for (i in ip150v.indices)
                    {
                        if (Integer.parseInt(ip150v[i]) < Integer.parseInt(ip150LatestV[i]))
                        {
                            findViewById<View>(R.id.more_details).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.updates_are_available).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.version_update_button).setVisibility(View.GONE)
                            break
                        }
                        else if (Integer.parseInt(ip150v[i]) > Integer.parseInt(ip150LatestV[i]))
                        {
                            break
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else if (intent.extras!!.containsKey("about_type") && intent.extras!!.getInt("about_type") == 2 && RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPanelSerialNo() != null) {
                showSpecificAboutPage()
                if (!InsightBaseActivity.isMasterUserInCamera()) {
                    // INVISIBLE hides the button but keeps its space in the layout, so non-master
                    // users never see it.
                    findViewById<View>(R.id.version_update_button).setVisibility(View.INVISIBLE)
                } else {
                    // Camera counts need the server's upgrade map; a null or empty map shows a
                    // general error toast instead.
                    if (RuntimeStatusManager.getInstance().getCameraUpgradeInfoList() != null && RuntimeStatusManager.getInstance().getCameraUpgradeInfoList().isNotEmpty()) {
                        getNumberOfCamerasForUpdate(chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList())
                        getNumberOfCamerasNotForUpdate(chosenSiteGlobal, RuntimeStatusManager.getInstance().getCameraUpgradeInfoList())
                        isIp150NeedsUpdate
                    } else {
                        setInsightToast(R.string.there_was_a_general_error_with_the_request, Toast.LENGTH_SHORT)
                    }
                }
            }
        }
        setupCopyright()
    }

    private fun setupCopyright() {
        val copyrightText: TextView? = this.findViewById<TextView>(R.id.copyright_text)
        if(copyrightText != null) {
            copyrightText.setText(ApplicationController.copyrightText)
        }

    }

    private fun setAppVersion() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (versionName != "") {
            val txtApp = findViewById<TextView>(R.id.app_version)
            // The label is built from the translated prefix, ": " and the package versionName.
            txtApp.text = TranslationManager.getString(R.string.layout_app_version) + ": " + versionName
        }
    }

    private fun actionBarInit() {
        supportActionBar!!.hide()
    }

    /**
     * Fills texts in activity_about_; if showGeneralAboutPage later swaps the layout, these views
     * are no longer shown.
     */
    private fun generalInit() {
        (findViewById<TextView>(R.id.updates_are_available)).text = TranslationManager.getString(R.string.updates)
        (findViewById<Button>(R.id.more_details)).text = TranslationManager.getString(R.string.more_details)
        (findViewById<TextView>(R.id.modulesLabel)).text = TranslationManager.getString(R.string.modules)
    }

    private fun showGeneralAboutPage() {

        setContentView(R.layout.new_general_about_layout)

        (findViewById<TextView>(R.id.licenseBtn)).text = TranslationManager.getString(R.string.licenses)
        (findViewById<TextView>(R.id.privacyPolicyBtn)).text = TranslationManager.getString(R.string.privacy_policy)

    }

    /**
     * Caches the current site for the camera counts and hides the paradox_copyright view on
     * site-specific pages.
     */
    private fun showSpecificAboutPage() {
        chosenSiteGlobal = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData()
        cameras_tn_lv = findViewById<ListView>(R.id.about_lv)
        findViewById<View>(R.id.paradox_copyright).setVisibility(View.GONE)
    }

    /**
     * Builds a fresh untitled dialog on each click, with centered translated text saying all
     * cameras are at the latest version.
     */
    private fun openUpToDateDialog() {
        val versionUpToDateDialog = Dialog(this)
        versionUpToDateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        versionUpToDateDialog.setContentView(R.layout.all_version_up_to_date_dialog)
        val contentTxt = versionUpToDateDialog.findViewById<TextView>(R.id.content_update_text)
        contentTxt.text = TranslationManager.getString(R.string.about_activity_all_cameras_are_at_the_latest_version)
        contentTxt.gravity = Gravity.CENTER
        versionUpToDateDialog.show()

    }

    override fun onResume() {
        super.onResume()

        // The session check is skipped only when about_type is 2 and the ipModuleOnly key is
        // present; any other case with about_type 2 can be sent back.
        if (!intent.extras!!.containsKey("about_type") || intent.extras!!.getInt("about_type") != 2 || !intent.extras!!.containsKey("ipModuleOnly")) {
            if (RuntimeStatusManager.getInstance().isSessionOver()) {
                if (intent.extras!!.containsKey("about_type")) {
                    if (intent.extras!!.getInt("about_type") == 2) {
                        val intent = Intent(this, SitesListActivity::class.java)
                        // CLEAR_TOP finishes activities above an existing SitesListActivity
                        // instance, so the user returns to the site list instead of stacking a new
                        // copy.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back)
                        return
                    }
                }
            }
            if (intent.extras!!.containsKey("about_type")) {
                intent.extras!!.getInt("about_type")
            }
        } else {
            RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse slide animation after the activity finishes, matching the transition
        // used when leaving for the site list.
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back)
    }

    fun onLicencesBtnClick(v: View) {
        // Shows the bundled licenses.html asset in WebViewActivity, titled with the translated
        // "licenses" string.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", TranslationManager.getString(R.string.licenses))
        intent.putExtra("source", "file:///android_asset/licenses.html")
        startActivity(intent)
    }

    fun onPrivacyBtnClick(v: View) {
        val intent = Intent(this, GdprActivity::class.java)
        startActivity(intent)
    }

    companion object {

        /**
         * Recomputed on each read from the current site's IP module; false when the module is null
         * or the server returns an empty latest version.
         */
        val isIp150NeedsUpdate: Boolean
            get() {
                var needsUpdate = false
                if (RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule() != null) {
                    val ip150Version = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule()
                            .version
                    val ip150LatestVersion = RuntimeStatusManager.getInstance().getIpModuleUpgradeServerVersion(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule()
                            .getModuleType())
                    val ip150v = ip150Version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val ip150LatestV = ip150LatestVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ip150LatestVersion == "") {
                        return false
                    }
                    // Compare the version parts in order until the first one that differs
                    try {
                        for (i in ip150v.indices) {
                            if (Integer.parseInt(ip150v[i]) < Integer.parseInt(ip150LatestV[i])) {
                                needsUpdate = true
                                break
                            } else if (Integer.parseInt(ip150v[i]) > Integer.parseInt(ip150LatestV[i])) {
                                break
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // An upgrade waiting for a response or in progress hides the update offer,
                    // even if the version is older.
                    if (RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule().getUpgradeStatus().pendingResponse || RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getIpModule().getUpgradeStatus().inProgress) {
                        needsUpdate = false
                    }
                }
                return needsUpdate
            }

        /**
         * Same comparison as isIp150NeedsUpdate, but applied to the site's PCS; its latest version
         * is looked up by the PCS module type.
         */
        val isPcsNeedsUpdate: Boolean
            get() {
                var needsUpdate = false
                if (RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs() != null) {
                    val ip150Version = RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs()
                            .version
                    val ip150LatestVersion = RuntimeStatusManager.getInstance().getIpModuleUpgradeServerVersion(RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs()
                            .getModuleType())
                    val ip150v = ip150Version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val ip150LatestV = ip150LatestVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ip150LatestVersion == "") {
                        return false
                    }
                    // Compare the version parts in order until the first one that differs
                    try {
                        for (i in ip150v.indices) {
                            if (Integer.parseInt(ip150v[i]) < Integer.parseInt(ip150LatestV[i])) {
                                needsUpdate = true
                                break
                            } else if (Integer.parseInt(ip150v[i]) > Integer.parseInt(ip150LatestV[i])) {
                                break
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    if (RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs().getUpgradeStatus().pendingResponse || RuntimeStatusManager.getInstance().getSiteLoginOneSiteSwanData().getPcs().getUpgradeStatus().inProgress) {
                        needsUpdate = false
                    }
                }
                return needsUpdate
            }

        /**
         * Counts cameras that should be offered an update; server info is keyed by the lowercased
         * camera type text.
         */
        fun getNumberOfCamerasForUpdate(chosenSiteGlobal: SitesFromDbModel?, cameraUpgradeInfoList: Map<String, SoftwareUpdateInfo>?): Int {
            var numOfCameras = 0
            if (chosenSiteGlobal != null) {
                val siteLoginOneSiteSwanData = chosenSiteGlobal.getCameraFromSwanModelArrayList()
                if (siteLoginOneSiteSwanData != null) {
                    siteLoginOneSiteSwanData.forEach {
                        var needsUpdate: Boolean
                        val softwareUpdateInfo: SoftwareUpdateInfo?
                        if (cameraUpgradeInfoList != null) {
                            softwareUpdateInfo = cameraUpgradeInfoList[it?.getType()?.getText()?.toLowerCase()]
                        } else {
                            softwareUpdateInfo = null
                        }
                        // Starts as true, so a camera with a version but no server entry for its
                        // type counts as needing an update.
                        needsUpdate = true
                        if (it != null) {
                            var cameraVersion = it.getCameraVersion()
                            if (cameraVersion != null) {
                                if (softwareUpdateInfo != null) {
                                    // Version text equal to the server's, ignoring case, clears
                                    // the flag: "V1.2" against "v1.2" does not count, "1.2"
                                    // against "1.3" does.
                                    cameraVersion.equals(softwareUpdateInfo.version, true).also { needsUpdate = !it }
                                }
                            } else {
                                // A null camera or a null camera version is never counted.
                                needsUpdate = false
                            }
                        } else {
                            needsUpdate = false
                        }
                        if (needsUpdate) {
                            numOfCameras = numOfCameras + 1
                        }

                    }

                }
            }
            return numOfCameras
        }

        /**
         * Get number of cameras that do not need to update.
         *
         * @param chosenSiteGlobal          - site holding the camera list.
         * @param cameraUpgradeInfoList - current cameras version from server.
         */
        fun getNumberOfCamerasNotForUpdate(chosenSiteGlobal: SitesFromDbModel?, cameraUpgradeInfoList: Map<String, SoftwareUpdateInfo>?): Int {
            var res = 0
            if (chosenSiteGlobal != null) {
                val cameraList: ArrayList<CameraFromSwanModel>? = chosenSiteGlobal.getCameraFromSwanModelArrayList()
                if (cameraList != null) {
                    for (cameraFromSwanModel in cameraList) {
                        var softwareUpdateInfo: SoftwareUpdateInfo? = null
                        if (cameraUpgradeInfoList != null) {
                            softwareUpdateInfo = cameraUpgradeInfoList[cameraFromSwanModel.getType().getText().toLowerCase()]
                        }
                        if (cameraFromSwanModel.getCameraVersion().equals(softwareUpdateInfo?.version, true)) {
                            res++
                        }
                    }
                }
            }

            return res
        }

    }

}
