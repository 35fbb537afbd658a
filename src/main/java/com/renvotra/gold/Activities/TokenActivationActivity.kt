/*
 * Drives the email-token step of a site installation: it gets an activation token for the site
 * held in RuntimeStatusManager, polls the server until that token is verified, then finishes site
 * setup and moves on to PaymentRenewalActivity. onCreate either reuses the token stored on the
 * site or calls requestToken. Every onResume restarts verifyToken, which reschedules itself every
 * 2000 ms while the app is in the foreground. Once verified, sites flagged isInMigration go
 * through saveSite and callMigrationUpgrade, and other sites go through registerModules; both
 * success paths end in goToNextScreen. mSite and mToken are shared by every step, and a failed
 * step shows a retry-or-cancel dialog that reruns that step or finishes the activity.
 */
package com.renvotra.gold.Activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.renvotra.R
import com.renvotra.gold.CustomViews.MediaFilesDownloadConfirmationSheet
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.Foreground
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.BasicIterativeRequestSet
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanSetInstallerEmail
import com.renvotra.gold.volley.SwanV1MigrationUpgrade
import com.renvotra.gold.volley.SwanV1PushRegister
import com.renvotra.gold.volley.SwanV1User
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.Calendar

/**
 * Relies on BlueActionbarBaseActivity for the static dataSource used by saveSite and for the
 * checkPermission and onRequestPermissionResult pair used by the screenshot step.
 */
class TokenActivationActivity : BlueActionbarBaseActivity() {

    companion object {
        /**
         * Request code that startTakeScreenShot passes to checkPermission and that
         * onRequestPermissionResult matches to recognise the storage-permission flow.
         */
        const val REQUEST_CODE_SAVE_SCREENSHOT = 111
    }

    /**
     * Site being installed, read from RuntimeStatusManager in onCreate; every step reads and
     * updates this one object, and saveSite writes it back.
     */
    var mSite: SitesFromDbModel? = null
    /**
     * Activation token; it stays null until requestToken succeeds or a stored token is reused, and
     * verifyToken sends no verification request while it is empty.
     */
    var mToken: String? = null
    /**
     * Set once the server reports the token verified and never reset; after that verifyToken
     * returns at its guard, so only the poll that sets it starts the next step.
     */
    var mTokenActivated: Boolean = false
    /**
     * True while a verification request set is in flight; it turns away calls from onResume or the
     * delayed retry that would start an overlapping poll.
     */
    var mIsVerifyingToken: Boolean = false
    var mIsRegisteringCameras: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_token_activation)

        // Reads the site chosen before this screen; the rest of the activity works on this object.
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

        title = TranslationManager.getString(R.string.token_activation)

        // A token stored earlier by requestToken, together with its timestamp, is reused so the
        // server is not asked for a new one. In both branches the token ends up in the shared map
        // keyed by the site email id.
        if (TextUtils.isEmpty(mSite?.emailActivationToken)) {
            Timber.e("REQUESTING NEW TOKEN")
            requestToken()
        } else {
            Timber.e("TOKEN EXISTS")
            mToken = mSite?.emailActivationToken
            InsightBaseActivity.tokenForSwanByEmail[mSite?.siteEmailId] = mToken
        }
    }

    override fun onResume() {
        super.onResume()

        // Polling has to restart here because verifyToken stops rescheduling itself while the app
        // is out of the foreground.
        verifyToken()
    }

    override fun onBackPressed() {
        // Back does not leave the screen directly. A confirmation sheet is reused with its second
        // message and checkbox hidden, and only the positive button acts, calling goToHome; the
        // negative button and dismissal keep the user here.
        MediaFilesDownloadConfirmationSheet.newInstance().apply {
            setOnDisplayListener(object : MediaFilesDownloadConfirmationSheet.OnDisplayListener {
                override fun onDisplay() {
                    message1.text =
                        TranslationManager.getString(R.string.exit_screen_confirmation)
                    message2.visibility = View.GONE
                    checkboxContainer.visibility = View.GONE
                    positiveBtn.text = TranslationManager.getString(R.string.yes)
                    negativeBtn.text = TranslationManager.getString(R.string.No)
                }

                override fun onPositiveBtnClick() {
                    goToHome()
                }

                override fun onNegativeBtnClick() {

                }

                override fun onDismiss() {

                }
            })
        }.show(supportFragmentManager, "sheet")
    }

    @Synchronized
    fun requestToken() {
        val requestToken = SwanV1User { response ->
            if (!isFinishing) {
                if (response.isSuccess) {
                    try {
                        val responseObj = JSONObject(response.data)
                        if (responseObj.has("token")) {
                            mToken = responseObj.getString("token")
                            // Keep the token with a timestamp in the Site object so that an
                            // existing token is reused instead of generating a new one
                            mSite?.emailActivationToken = mToken
                            mSite?.emailActivationTokenTimestamp =
                                Calendar.getInstance().timeInMillis
                            mSite?.run {
                                GeneralSettingsManager.getInstance().addPendingInstallationSite(this)
                            }
                            startTakeScreenShot()

                        }
                        // Runs after any response that parses, whether or not it carried a token.
                        hideKeyboard()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // onCreate only reaches requestToken when the site had no stored token, so a null
                // here means this response supplied none.
                if (mToken == null) {
                    SimpleDialog(this)
                        .setDialogTitle(
                            TranslationManager.getString(R.string.token_generation_failed)
                        )
                        .setDialogMessage(
                            TranslationManager.getString(R.string.retry_token_generation)
                        ).setOnActionListener(object : SimpleDialog.OnActionListener {
                            override fun onShow(dialog: SimpleDialog) {
                                dialog.positiveButton.text = TranslationManager.getString(
                                    R.string.upgrade_cameras_lv_adapter_retry
                                )
                                dialog.negativeButton.text = TranslationManager.getString(
                                    R.string.cancel
                                )
                                dialog.neutralButton.visibility = View.GONE
                            }

                            override fun onViewClick(dialog: SimpleDialog, view: View) {
                                if (view == dialog.positiveButton) {
                                    requestToken()
                                } else if (view == dialog.negativeButton) {
                                    finish()
                                }
                            }
                        })
                        .show()
                } else {
                    // Publishes the new token in the same shared map that onCreate fills for a
                    // stored token.
                    InsightBaseActivity.tokenForSwanByEmail[mSite?.siteEmailId] = mToken
                }
            }
        }
        requestToken.requestToken("createorverify", mSite?.siteEmailId).execute(this)
    }

    /**
     * Runs a poll only when the activity is not finishing, no poll is in flight, the token is not
     * yet activated and the app is in the foreground. A response counts as verified only when the
     * request succeeds, the body is non-empty, and both its "success" and "verified" fields read
     * "true". A missing field throws JSONException, which is swallowed, so that poll simply counts
     * as unverified.
     */
    @Synchronized
    fun verifyToken() {

        if (!isFinishing && !mIsVerifyingToken && !mTokenActivated && Foreground.get(this)
                .isForeground
        ) {
            mIsVerifyingToken = true

            val requestSet = BasicRequestSet()

            // Without a token the set runs with no requests, so any further poll depends on
            // onRequestSetCompleted still being reported for that empty set.
            if (!TextUtils.isEmpty(mToken)) {
                val requestVerify = SwanV1User { response ->
                    if (!isFinishing) {
                        var success = response.isSuccess
                        if (success && !TextUtils.isEmpty(response.data)) {
                            try {
                                val responseObj = JSONObject(response.data)
                                success = responseObj.getString("success") == "true"
                                if (success && responseObj.getString("verified") == "true") {
                                    mTokenActivated = true
                                }
                            } catch (e: JSONException) {
                                /* EMPTY */
                            }

                        }

                        // Migrating sites are saved first and then upgraded. Other sites register
                        // their modules, and registerModules saves the site only after the server
                        // accepts.
                        if (mTokenActivated) {
                            if (mSite?.isInMigration == true) {
                                saveSite()
                                callMigrationUpgrade()
                            } else {
                                registerModules()
                            }
                        }
                    }
                }
                val request = requestVerify.requestVerifyToken(mToken)
                requestSet.addRequest(request)
            }

            requestSet.run(this, object : BasicRequestSet.OnCompletionListener {
                override fun onRequestCompleted(
                    requestSet: BasicRequestSet?,
                    key: Int,
                    response: BasicRequest.Response?
                ) {
                }

                // The busy flag is cleared before scheduling so that the delayed call can pass the
                // guard. Example: an unverified response at t=0 schedules the next poll at t=2000
                // ms, and this repeats until the token is verified or the app leaves the
                // foreground. In the second case the guard drops the call and onResume must
                // restart polling.
                override fun onRequestSetCompleted(requestSet: BasicRequestSet) {
                    mIsVerifyingToken = false
                    if (!mTokenActivated) {
                        // Poll again until the token is verified
                        val handler = Handler()
                        handler.postDelayed({ verifyToken() }, 2000)
                    }
                }

            })
        }
    }

    /**
     * Persists mSite and makes it the current site. An empty label defaults to the site user id,
     * and dataSource.saveSite returns the stored id, which replaces the site's id and the copy in
     * RuntimeStatusManager. The site also leaves the pending-installation list that requestToken
     * added it to. This runs after activation and again in goToNextScreen when fresh site data
     * arrives.
     */
    private fun saveSite() {
        initializeDB()
        if (TextUtils.isEmpty(mSite?.getSiteLabel())) {
            mSite?.setSiteLabel(mSite?.getSiteUserId())
        }

        val tempId = BlueActionbarBaseActivity.dataSource.saveSite(mSite)
        // Example: a site held with id 5 that saveSite stores as 9 counts as replaced, and one
        // stored back under 5 does not. Only a replaced site with at least one camera has its last
        // selected tab set to 1.
        val replacingSite = mSite?.getId() != tempId
        mSite?.setId(tempId)
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = mSite

        mSite?.run {
            GeneralSettingsManager.getInstance().removePendingInstallationSite(this)
        }

        if (replacingSite) {
            val cameraCount = mSite?.getCameraFromSwanModelArrayList()?.size ?: 0
            if (cameraCount > 0) {
                GeneralSettingsManager.getInstance().setLastSelectedTab(
                    mSite,
                    1
                )
            }
        }
    }

    /**
     * Runs up to three requests as one set. Key 0 is push registration, key 1 fetches this site's
     * data, and key 2 sends the installer email, which is added only when the site has one. Only
     * key 1 changes state: the first site in the parsed V5SiteResponse is stored as the site's
     * JSON data and the site is saved again. When the whole set completes, the activity opens
     * PaymentRenewalActivity with new_installation_flow set and finishes, whatever the individual
     * results were.
     */
    fun goToNextScreen() {
        val requestSet = BasicRequestSet()

        val pushRegisterRequest =
            SwanV1PushRegister(mSite?.siteUserId, mSite?.siteEmailId, null)
        requestSet.addRequest(0, pushRegisterRequest)

        val sites = ArrayList<SitesFromDbModel?>()
        sites.add(mSite)
        val getRequest = SwanV5Site(null)
        val getSiteRequest = getRequest.requestForSites(sites)
        requestSet.addRequest(1, getSiteRequest)

        if (!TextUtils.isEmpty(mSite?.installerEmail)) {
            val setInstallerEmailRequest =
                SwanSetInstallerEmail(mSite?.installerEmail, mSite?.siteUserId, mSite?.siteEmailId, null)
            requestSet.addRequest(2, setInstallerEmailRequest)
        }

        requestSet.run(this, object : BasicRequestSet.OnCompletionListener {
            override fun onRequestCompleted(
                requestSet: BasicRequestSet?,
                key: Int,
                response: BasicRequest.Response?
            ) {
                if (!isFinishing) {
                    when (key) {
                        0 -> Timber.e("PUSH REGISTER RESULT = " + response?.data)
                        1 -> {
                            Timber.e("GET SITE INFO RESULT = " + response?.data)
                            val result = BasicConvertibleObject.fromJSON(response?.data,
                                V5SiteResponse::class.java)
                            // A response that fails to parse or holds no site leaves the saved
                            // site as it was, and the flow still continues.
                            if (result != null) {
                                val swanModel = result.getFirst()
                                if (swanModel != null) {
                                    mSite?.setSiteSwanData(swanModel.toJSON().toString())
                                    saveSite()
                                }
                            }
                        }
                    }
                }
            }

            override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                if (!isFinishing) {
                    val intent = Intent(
                        this@TokenActivationActivity,
                        PaymentRenewalActivity::class.java
                    )
                    intent.putExtra("new_installation_flow", true)
                    startActivity(intent)
                    finish()
                }
            }
        })

    }

    /**
     * Sends a single SwanV1MigrationUpgrade through an iterative set, so its result is the only
     * one and arrives under key 0. A new listener is created on each call, so a retry starts again
     * with success set to false.
     */
    @Synchronized
    fun callMigrationUpgrade() {
        if (!isFinishing) {
            val requestSet = BasicIterativeRequestSet()
            requestSet.addRequest(SwanV1MigrationUpgrade(mSite, null))
            requestSet.run(
                this,
                object : BasicIterativeRequestSet.OnCompletionListener {
                    // Filled from key 0's JSON: success from its "success" boolean, and
                    // errorMessage from "error", or null when that field is absent. A response
                    // that does not parse leaves success false.
                    private var success: Boolean = false
                    private var errorMessage: String? = ""

                    override fun onRequestCompleted(
                        requestSet: BasicIterativeRequestSet?,
                        key: Int,
                        response: BasicRequest.Response?
                    ) {
                        if (!isFinishing && key == 0) {
                            try {
                                val responseObj = JSONObject(response?.data)
                                success = responseObj.getBoolean("success")
                                errorMessage =
                                    if (responseObj.has("error")) responseObj.getString("error") else null
                            } catch (e: Exception) {
                                // do nothing
                            }

                            // A failed upgrade stops the iterative set from running further.
                            if (!success) {
                                requestSet?.stopRunning()
                            }
                        }
                    }

                    override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                        if (!isFinishing) {
                            // On success the flow moves on to goToNextScreen. On failure a
                            // non-cancelable dialog shows the server's error text, or an empty
                            // message when none came, and either retries this method or finishes
                            // the activity.
                            if (success) {
                                mSite!!.siteServerPassword = "paradox"
                                goToNextScreen()
                            } else {
                                SimpleDialog(this@TokenActivationActivity)
                                    .setDialogTitle(
                                        TranslationManager.getString(
                                            R.string.there_was_an_error_performing_this_action
                                        )
                                    ).setDialogMessage(errorMessage ?: "")
                                    .setOnActionListener(object : SimpleDialog.OnActionListener {
                                        override fun onShow(dialog: SimpleDialog) {
                                            dialog.positiveButton.text = TranslationManager.getString(
                                                R.string.upgrade_cameras_lv_adapter_retry
                                            )
                                            dialog.negativeButton.text = TranslationManager.getString(
                                                R.string.cancel
                                            )
                                            dialog.neutralButton.visibility = View.GONE
                                        }

                                        override fun onViewClick(dialog: SimpleDialog, view: View) {
                                            if (view == dialog.positiveButton) {
                                                callMigrationUpgrade()
                                            } else if (view == dialog.negativeButton) {
                                                finish()
                                            }
                                        }
                                    }).setDialogCancelable(false)
                                    .show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Asks the server, with the token, to register the site's modules from getModulesToRegister. A
     * response counts as success only when it parses and has a true "success" field; the site is
     * then saved and goToNextScreen runs. Any other outcome shows a non-cancelable retry dialog.
     */
    fun registerModules() {
        if (!isFinishing && !mIsRegisteringCameras) {
            val swanV5Site = SwanV5Site(object : BasicRequest.ResponseListener {
                override fun onResponse(response: BasicRequest.Response?) {
                    if (!isFinishing) {
                        Timber.e("REGISTER MODULES = " + response?.data)
                        var success = false
                        try {
                            val responseObj = JSONObject(
                                response?.data
                            )
                            success = responseObj.has("success") && responseObj.getBoolean("success")
                        } catch (e: Exception) {
                            // do nothing
                        }

                        if (success) {
                            saveSite()
                            goToNextScreen()
                        } else {
                            SimpleDialog(this@TokenActivationActivity)
                                .setDialogTitle(
                                    TranslationManager.getString(R.string.site_creation_failed)
                                ).setDialogMessage(
                                    TranslationManager.getString(R.string.retry_token_generation)
                                ).setOnActionListener(object : SimpleDialog.OnActionListener {
                                    override fun onShow(dialog: SimpleDialog) {
                                        dialog.positiveButton.text = TranslationManager.getString(
                                            R.string.upgrade_cameras_lv_adapter_retry
                                        )
                                        dialog.negativeButton.text = TranslationManager.getString(
                                            R.string.cancel
                                        )
                                        dialog.neutralButton.visibility = View.GONE
                                    }

                                    override fun onViewClick(dialog: SimpleDialog, view: View) {
                                        if (view == dialog.positiveButton) {
                                            registerModules()
                                        } else if (view == dialog.negativeButton) {
                                            // Cancelling abandons the installation, so before the
                                            // activity finishes the site is dropped from the
                                            // pending list that requestToken added it to.
                                            mSite?.run {
                                                GeneralSettingsManager.getInstance().removePendingInstallationSite(this)
                                            }
                                            finish()
                                        }
                                    }
                                }).setDialogCancelable(false)
                                .show()
                        }
                    }
                }
            })

            val request = swanV5Site.requestRegisterCameras(
                mToken,
                mSite?.getModulesToRegister()
            )
            request.execute(this)
        }
    }

    /**
     * Starts the storage-permission check under REQUEST_CODE_SAVE_SCREENSHOT with the rationale
     * text. It is called right after a new token is saved and again from the permission handling
     * below.
     */
    fun startTakeScreenShot() {
        checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            REQUEST_CODE_SAVE_SCREENSHOT,
            TranslationManager.getString(
                R.string.screenshot_permission_rationale
            )
        )
    }

    /**
     * Handles only REQUEST_CODE_SAVE_SCREENSHOT. The permission counts as missing only from API 23
     * (M) on, where runtime checks exist. When it is missing, a dialog explains why it is needed.
     * On OK, if the system would no longer show a rationale, the app's details page in Settings
     * opens; otherwise the check starts again. Cancel just closes the dialog.
     */
    override fun onRequestPermissionResult(requestCode: Int) {
        super.onRequestPermissionResult(requestCode)
        if (requestCode == REQUEST_CODE_SAVE_SCREENSHOT) {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val needToRequestPermission =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
            if (needToRequestPermission) {
                AlertDialog.Builder(this)
                    .setTitle(TranslationManager.getString(R.string.permission_required))
                    .setMessage(TranslationManager.getString(R.string.screenshot_permission_rationale))
                    .setPositiveButton("OK") { dialog, which ->
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:${packageName}")
                            }
                            startActivityForResult(intent, requestCode)
                        } else {
                            startTakeScreenShot()
                        }
                    }
                    .setNegativeButton(TranslationManager.getString(R.string.cancel), null)
                    .show()
            } else {
                startTakeScreenShot()
            }
        }
    }

}
