/*
 * Lets an installer log in to a panel site by typing a hexadecimal installer code, and lets them
 * assign or unassign the site's panel. When the view is created, it reloads the site's info, runs
 * a cleanup, and then starts a module connection. The connection's result comes back as a local
 * broadcast, which sets mConnectToModuleStatus. Submit either logs in at once, reports failure, or
 * sets mShouldRunLogin so the receiver continues once the result arrives. hookupPanel runs a
 * PanelConnectionTask, fills RuntimeStatusManager state and reports to the callback listener.
 * Detaching unregisters the receiver and disconnects in the background.
 */
package com.renvotra.gold.Fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvotra.R
import com.renvotra.gold.Activities.SiteLogin
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ReplacePanelDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.PanelConnectionTask
import com.renvotra.gold.Managers.ReplacePanelHelper
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.Models.AreaControlSummary
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.ManagedConnection
import com.renvotra.gold.Models.RefresherThread
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.addInputFilter
import com.renvotra.gold.notNull
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.volley.CleanUpProcess
import com.renvotra.gold.volley.GetSitesInfoProcess
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SitesFromDbModel

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_installer_access_site_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

class InstallerAccessSiteLoginFragment : BasicFragment() {

    /**
     * Backing field for the managedConnection getter, which creates it on first read and publishes
     * it to RuntimeStatusManager.
     */
    var mManagedConnection: ManagedConnection? = null
    /**
     * Cache read by the site getter; it is also replaced by the site returned from a successful
     * assign dialog.
     */
    var mSite: SitesFromDbModel? = null
    /**
     * Tri-state connection result: null while pending, true once the module connected, false on
     * failure or a broadcast for another site. initConnectToModule resets it to null and
     * connectToModuleReceiver sets it.
     */
    var mConnectToModuleStatus: Boolean? = null

    /**
     * Set when the user submits while the connection result is still pending, so the receiver
     * carries on with login or shows the failure. hookupPanel and the failure paths clear it.
     */
    var mShouldRunLogin = false

    private val v6Service: ApiV6Service by inject()

    private val installerLoginSession: InstallerLoginSession by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_installer_access_site_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The panel serial label is filled before updateV5Swan, which starts the info-load,
        // cleanup and connect chain.
        super.onViewCreated(view, savedInstanceState)


        // Update UI Text
        userCode.hint = TranslationManager.getString(R.string.installer_code)
        submitBtn.text = TranslationManager.getString(R.string.title_activity_site_login)
        unassignPanelBtn.text = TranslationManager.getString(R.string.unassign)
        assignPanelBtn.text = TranslationManager.getString(R.string.assign)

        // Submit button
        submitBtn?.setOnClickListener {
            onSubmitBtnClick()
        }

        // Installer code accepts hexadecimal characters only
        userCode.editText.filters = userCode.editText.filters.addInputFilter { source, start, end, _, _, _ ->
            source ?: return@addInputFilter null
            // Strips every non-hex character from the inserted range, so pasting "1G2z" yields
            // "12"; a null source returns null, which leaves the input unchanged.
            val builder = StringBuilder(end - start)
            val rs = "[^0123456789abcdefABCDEF]".toRegex()
            val s = source.subSequence(start, end).toString().replace(rs, "")
            builder.append(s)
            // Spanned input is rebuilt as a SpannableString so that spans from the source are
            // copied onto the filtered text.
            if (source is Spanned) {
                val ss = SpannableString(builder)
                TextUtils.copySpansFrom(source, start, s.length, null, ss, 0)
                ss
            } else {
                builder
            }
        }

        // Reading site here may lazily load mSite from RuntimeStatusManager.
        refreshPanelSerial()

        assignPanelBtn.setOnClickListener {
            onAssignPanelBtnClick()
        }

        unassignPanelBtn.setOnClickListener {
            onUnassignPanelBtnClick()
        }

        // The chain ends in initConnectToModule, whose result is delivered to
        // connectToModuleReceiver.
        updateV5Swan()
    }

    fun refreshPanelSerial() {
        // Any colon in the translated label is removed and ": " is appended, so "Panel S/N:" with
        // serial 1234 reads "Panel S/N: 1234"; an empty or missing serial shows the translated
        // "none".
        panelSerialLabel.text = TranslationManager.getString(R.string.panel_sn).replace(":", "").plus(": ")
            .plus(if (!TextUtils.isEmpty(site?.panelSerialNo)) site?.panelSerialNo else TranslationManager.getString(R.string.none))
    }

    override fun onDetach() {
        super.onDetach()
        // LocalBroadcastManager ignores a receiver that is not registered, so this is harmless
        // when no connect was started.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(connectToModuleReceiver)
        sendDisconnect()
    }

    private fun sendDisconnect() {
        // Read now: the fragment has no context once it is detached, before the disconnect runs.
        val context = requireContext()
        // The scope is not tied to the fragment lifecycle, so the disconnect can finish after the
        // fragment has gone.
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            // Reading managedConnection creates and publishes a ManagedConnection if none exists
            // yet.
            managedConnection?.let {
                try {
                    try {
                        // A null panel type prints as "null", which does not start with "ptevo",
                        // so it takes the non-EVO path.
                        val isPanelTypeEVO =
                            it.module?._panel?._panelType.toString().lowercase(Locale.ROOT).startsWith("ptevo")
                        if (!isPanelTypeEVO) {
                            it.module?._preparePanelDisconnect()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } finally {
                    it.module?.disconnect(mSite, context)
                    // Passing false means the cleanup does not start a new connection.
                    startCleanUp(false)
                }
            }
        }
    }

    /**
     * updateV5Swan calls this with true so a connection follows the cleanup; sendDisconnect calls
     * it with false.
     */
    fun startCleanUp(connect: Boolean) {
        CleanUpProcess.startDefault(object : CleanUpProcess.OnCompletionListener{
            override fun onItemCompleted(process: CleanUpProcess, item: Any?) {
                Timber.e("CLEAN UP NEW ITEM")
            }

            override fun onProcessCompleted(process: CleanUpProcess) {
                if (connect) {
                    initConnectToModule()
                }
            }
        })
    }

    /**
     * Also used by the failure dialog's positive button to retry. The per-request results are
     * ignored, and only full completion moves on to cleanup and connect.
     */
    fun updateV5Swan() {
        GetSitesInfoProcess().loadSites(arrayListOf(mSite))
            .run(requireContext(), object : GetSitesInfoProcess.OnCompletionListener {
                override fun onProcessCompleted(process: GetSitesInfoProcess) {
                    startCleanUp(true)
                }

                override fun onRequestCompleted(
                    process: GetSitesInfoProcess,
                    results: ArrayList<SitesFromDbModel?>
                ) {

                }
            })
    }

    fun initConnectToModule() {
        // Marks the result as pending and unregisters first, so the receiver is never registered
        // twice across retries.
        mConnectToModuleStatus = null
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(connectToModuleReceiver)
        }
        // For "camera_only" sites no connection starts and no receiver is registered, so
        // mConnectToModuleStatus stays null.
        if (mSite?.siteType != "camera_only") {
            // Published before connecting; the site getter prefers this value when mSite is empty.
            RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = mSite
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(connectToModuleReceiver, IntentFilter("ConnectionProcessFinished"))
            }
            ConnectOrDisconnectToIp150OrPcs.startActionConnect(context, mSite, true)
        }
    }

    /**
     * A code that is blank after trimming shows an error and nothing else happens. Otherwise the
     * next step depends on mConnectToModuleStatus: true logs in now, false shows the failure, and
     * null waits for the receiver.
     */
    fun onSubmitBtnClick() {
        userCode.clearError()
        if (userCode.text.toString().trim().isEmpty()) {
            userCode.setError(TranslationManager.getString(R.string.invalid_installer_code))
        } else {
            hideKeyboard()
            loadingOverlay.visibility = View.VISIBLE
            // The trimmed code is stored on the site and in RuntimeStatusManager, where the login
            // call reads it.
            site?.userCode = userCode.text.toString().trim()
            // set installer login params for the login process
            RuntimeStatusManager.getInstance().userCodeForLoginCall = site?.userCode
            if (mConnectToModuleStatus == true) {
                // skip connect request
                hookupPanel()
            } else if (mConnectToModuleStatus == false) {
                mShouldRunLogin = false
                showLoginFailedDialog(TranslationManager.getString(R.string.cannot_connect_to_ip_module),true)
            } else {
                // waiting for connection result
                mShouldRunLogin = true
            }
        }
    }

    /**
     * Only a broadcast whose "site Id" equals siteUserId + "#!#" + siteUserId counts as this
     * site's result. For siteUserId 42 that is "42#!#42".
     */
    private val connectToModuleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("from site: %s", intent.getStringExtra("site Id")!!)
            if ((site?.siteUserId.toString() + "#!#" + site?.siteUserId) == intent.getStringExtra("site Id")) {
                // After a matching result the receiver unregisters itself, so only the first match
                // is handled until initConnectToModule registers it again.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                if (intent.getBooleanExtra("success", false)) {
                    mConnectToModuleStatus = true
                    try {
                        site?.activeIPModule = ConnectOrDisconnectToIp150OrPcs.activeSocket?.ipModuleModel
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // If reading the active socket's model throws, a fixed IP150 model is
                        // assigned so activeIPModule is still set.
                        site?.activeIPModule = IPModuleModel("0.0.0.0", "0.0.0.0", "0", "0", "0", "IP150")
                    }
                    if (mShouldRunLogin)
                        hookupPanel()
                } else {
                    // Cannot connect to the module
                    // Show the dialog only when trying to login
                    mConnectToModuleStatus = false
                    if (mShouldRunLogin)
                        showLoginFailedDialog(TranslationManager.getString(R.string.cannot_connect_to_ip_module),true)
                }
                Timber.d(" Success = %s", intent.getBooleanExtra("success", false))
            } else {
                // A broadcast for another site counts as failure but leaves the receiver
                // registered, so a later matching broadcast can still change the status.
                mConnectToModuleStatus = false
                if (mShouldRunLogin) {
                    mShouldRunLogin = false
                    showLoginFailedDialog(TranslationManager.getString(R.string.there_was_a_general_error_with_the_request),false)
                }
            }
        }
    }

    /**
     * Get Site from a Single site swan data
     */
    val site: SitesFromDbModel?
        get() {
            // Lookup order is the cached mSite, then
            // RuntimeStatusManager.siteLoginOneSiteSwanData, then the site whose panel serial
            // matches v5Site. In the last case the IP module and PCS are extracted from the swan
            // data and given siteServerPassword. The site is set to installer mode and published
            // back. If none exists it returns null and retries on the next read.
            if (mSite == null) {
                if (RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData != null) {
                    mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
                } else {
                    if (RuntimeStatusManager.getInstance().v5Site != null) {
                        mSite = InsightBaseActivity.dataSource.getSiteByPanelSerial(RuntimeStatusManager.getInstance().v5Site?.panelSerial)
                        mSite?.ipModule = SiteLogin.extractIPModule(mSite?.siteSwanData)
                        mSite?.ipModule?.modulePassword = mSite?.siteServerPassword
                        mSite?.pcs = SiteLogin.extractPcs(mSite?.siteSwanData)
                        mSite?.pcs?.modulePassword = mSite?.siteServerPassword
                        mSite?.isInstallerMode = true
                        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = mSite
                    }
                }
            }
            return mSite
        }


    val managedConnection: ManagedConnection?
        get() {
            // Created once and bound to the current site; later changes to mSite are not copied
            // onto it.
            if (mManagedConnection == null) {
                mManagedConnection = ManagedConnection()
                mManagedConnection?.site = site
                RuntimeStatusManager.getInstance().managedConnection = mManagedConnection
            }
            return mManagedConnection
        }

    fun hookupPanel() {

        // Cleared first so a later broadcast cannot start a second login.
        mShouldRunLogin = false

        // The socket is switched to installer mode with encryption before PanelConnectionTask
        // receives it.
        ConnectOrDisconnectToIp150OrPcs.activeSocket?.apply {
            installerMode = true
            encrypted = true
        }

        val connectionTask = PanelConnectionTask(site, ConnectOrDisconnectToIp150OrPcs.activeSocket)
        connectionTask.addCompletionListener(object : PanelConnectionTask.CompletionListener {
            override fun onTaskCompleted(task: PanelConnectionTask, success: Boolean, errorMessage: String?) {
                // The task can finish after the fragment is removed; the views and requireContext
                // used below need it still attached.
                if (isAdded) {
                    loadingOverlay.visibility = View.GONE
                    // Module, result and refresher are stored on both outcomes, but the refresher
                    // is started only on success.
                    managedConnection?.module = task.module
                    managedConnection?.connectionResult = managedConnection?.module?._commHandler?.connectionResult
                    managedConnection?.refreshThread = RefresherThread(managedConnection)
                    if (success) {
                        managedConnection?.isActive = true
                        activity?.runOnUiThread {
                            site?.apply {
                                // The panel's serial is stored without spaces;
                                // setModuleDataForStaticSite persists it for static-IP sites.
                                panelSerialNo = managedConnection?.module?._panel?._serialNo?.replace(" ", "")
                                panelVersion = managedConnection?.module?._panel?.panelVersion
                            }

                            val areaControlModelArrayList = ArrayList<AreaControlModel>()
                            managedConnection?.module?._panel?.areas?.forEach { area ->
                                areaControlModelArrayList.add(AreaControlModel(area))
                            }
                            // A summary is created when none exists, so the area list below always
                            // has a target.
                            if (RuntimeStatusManager.getInstance().areaControlSummary == null)
                                RuntimeStatusManager.getInstance().setAreaControlSummary(AreaControlSummary())
                            RuntimeStatusManager.getInstance().areaControlSummary?.setAreaControlModelArrayListFromIPModule(areaControlModelArrayList)
                            RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal = managedConnection?.module?._panel?.areas
                            setModuleDataForStaticSite()
                            // The refresher starts after the site and area data are in place, just
                            // before the listener is told of success.
                            managedConnection?.refreshThread?.start()
                            onLoginSuccess()
                        }
                    } else {
                        managedConnection?.isActive = false
                        // Show error to the user
                        val msg: String
                        var showLimited = true
                        // The error is a string resource id, or 0 when there is none. Only the
                        // three credential errors show their own text with OK alone. In the other
                        // two cases showLimited stays true, so the dialog shows retry_or_limited
                        // and msg is not displayed.
                        val errorCode = managedConnection?.module?._error ?: 0
                        if (errorCode == R.string.InvalidinstallercodeCOLON || errorCode == R.string.error_this_user_has_been_blocked_due_to_too_many_incorrect_login_attempts || errorCode == R.string.InvalidusercodeCOLON) {
                            msg = TranslationManager.getString(errorCode)
                            showLimited = false
                        } else if (managedConnection?.module != null && errorCode == 0) {
                            msg = ""
                        } else {
                            msg = TranslationManager.getString(R.string.Connectiontimeout)
                        }
                        showLoginFailedDialog(message = msg, showLimited = showLimited)
                    }
                }
            }
        })
        connectionTask.execute()
    }

    fun onLoginSuccess() {
        // Also reached from the failure dialog's Limited button, in which case the passed
        // connection is not active.
        fragmentCallbackListener?.onCompletion(this@InstallerAccessSiteLoginFragment, 0, Activity.RESULT_OK, managedConnection)
    }

    private fun getPanelUsers() {
        val panel = managedConnection?.module?._panel as IPanel
        panel.getUsersFromPanel(arrayOf(TAction { t -> Timber.e("FETCHING PANEL USERS SUCCESS * $t") }), arrayOf(TAction { t -> Timber.e("FETCHING PANEL USERS FAILED * $t") }))
    }

    /**
     * With showLimited the dialog shows retry_or_limited plus Try again and Limited buttons;
     * without it, it shows the given message and OK only. Both Try again and OK call updateV5Swan,
     * which restarts the connect chain.
     */
    fun showLoginFailedDialog(message: String?, showLimited: Boolean) {
        loadingOverlay.visibility = View.GONE
        val limitedMessage = TranslationManager.getString(R.string.retry_or_limited)
        SimpleInstallerDialog(requireContext()).setDialogTitle(TranslationManager.getString(R.string.connection_to_swan_failed))
            .setDialogMessage(if (showLimited) limitedMessage else(message ?: ""))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(if (showLimited) R.string.try_again else R.string.OK)
                    dialog.negativeButton.text = TranslationManager.getString(R.string.limited)
                    dialog.negativeButton.visibility = if (showLimited) View.VISIBLE else View.GONE
                    dialog.neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, v: View) {
                    if (v == dialog.positiveButton) {
                        updateV5Swan()
                    } else if (v == dialog.negativeButton) {
                        onLoginSuccess()
                    }
                }
            }).show()
    }

    private fun setModuleDataForStaticSite() {
        site?.apply {
            if (isStaticIpOnlySite) {
                // Each number is written in hex, so _swVer 4 and _swRev 26 give "4.1a".
                ipModule?.version = Integer.toHexString(managedConnection?.module!!._swVer) + "." + Integer.toHexString(managedConnection?.module!!._swRev)
                ipModule?.serial = Integer.toHexString(managedConnection?.module!!._serNo)
                val sitesRepository = SitesRepository.getInstance(requireContext())
                site?.let {
                    // Writes the serial that hookupPanel copied from the panel to the stored site
                    // record.
                    sitesRepository.updateSitePanelSerial(it.id, it.panelSerialNo)
                }
            }
        }
    }

    fun onAssignPanelBtnClick() {
        // On success mSite takes the dialog's site and the label is redrawn; RuntimeStatusManager
        // keeps its earlier site.
        ReplacePanelDialog(site,object : ReplacePanelDialog.OnCompletionListener {
            override fun onResult(dialog: ReplacePanelDialog, success: Boolean) {
                if (isAdded && success) {
                    mSite = dialog.site
                    refreshPanelSerial()
                }
            }

        }).setIsInstallerMode(true).show(requireActivity())
    }

    fun onUnassignPanelBtnClick() {
        // The alert text is formatted with the current panel serial.
        val dialog = ConfirmDialog(requireContext(), TranslationManager.getString(R.string.panel_unassign_alert).stringFormat(site?.panelSerialNo.notNull), null)
        val okBtn = dialog.setPositiveButton(TranslationManager.getString(R.string.confirm))
        val cancelBtn = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
        val msg = dialog.getBodyMsg()

        okBtn.background = ContextCompat.getDrawable(requireContext(),R.drawable.btn_installer)
        msg.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_blue))
        msg.typeface = ResourcesCompat.getFont(requireContext(),R.font.roboto_bold)
        
        okBtn.setOnClickListener {
            // The unassign request starts before the dialog closes; its result arrives in
            // doUnassignPanel's callback.
            doUnassignPanel()
            dialog.dismiss()
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun doUnassignPanel() {
        // Uses mSite directly rather than the site getter, so nothing happens while it is null.
        mSite?.let { site ->
            val loadingDialog = LoadingScreenDialog.show(context, null)
            val helper = ReplacePanelHelper()
            helper.unassignPanel(site, object : ReplacePanelHelper.OnCompletionListener {
                override fun onResult(success: Boolean, message: String?) {
                    // The loading dialog is dismissed even if the fragment was removed; refreshing
                    // the label and showing the result need it attached.
                    loadingDialog.dismiss()
                    if (isAdded) {
                        refreshPanelSerial()
                        helper.showResult(requireContext(),success, message)
                    }
                }
            })
        }
    }

}
