/*
 * Shows a list of connected modules as recycler rows, each with a type label, a last-polling time,
 * a reset button and an update button. A reset takes one of two paths. Modules that support a
 * command reset get a direct command over a panel connection, and if that command fails they fall
 * back to a two-request server sequence. Other modules go straight to the server sequence.
 * Pending-reset data comes from ModuleResetStatusManager into mResetStatusResponse. Each row reads
 * that data to run a countdown that hides its buttons until the wait ends, and every status update
 * rebinds all rows.
 */
package com.renvotra.gold.Activities.installer_access

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.InstallerMainActivity
import com.renvotra.gold.Adapters.BasicRecyclerViewCallback
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.InfoDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Dialogs.YesNoInstallerDialog
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.PanelAccountConnectionHelper
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.ModuleResetStatusManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.ModuleResetStatusResponse
import com.renvotra.gold.Models.ResetModuleResponse
import com.renvotra.gold.TaggableCountDownTimer
import com.renvotra.gold.getNotNull
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.volley.BasicIterativeRequestSet
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanInstallerCheck
import com.renvotra.gold.volley.SwanResetModule
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

/**
 * Rows are bound by index from dataList, and refreshResetStatus registers the serials of the same
 * list with the status manager.
 */
class InstallerAccessConnectedModulesAdapter(private var dataList: ArrayList<V5Site.Module>, var callbackListener: BasicRecyclerViewCallback?) :
        RecyclerView.Adapter<InstallerAccessConnectedModulesAdapter.ViewHolder>() {
    /**
     * Read only when a row binds or its countdown ends, so changing it through setHideUpdateBtn
     * affects rows only after they are rebound.
     */
    var mHideUpdateBtn = false

    /**
     * Injected through Koin; it runs the direct command reset off the main thread and posts its
     * result dialog back to the main thread.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    /**
     * Requests the reset status of every module in the list as soon as the adapter is built.
     */
    init {
        refreshResetStatus()
    }

    /**
     * Pending-reset data keyed by module serial. While it is null, every row treats its module as
     * not pending.
     */
    var mResetStatusResponse: ModuleResetStatusResponse?=null

    /**
     * The button labels are set once per inflated view; bind sets the update label again because
     * views are recycled between modules.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.installer_access_connected_module_item, parent, false)
        v.findViewById<Button>(R.id.installer_access_connected_module_reset_button).setText(TranslationManager.getString(R.string.reset))
        v.findViewById<Button>(R.id.installer_access_connected_module_update_button).setText(TranslationManager.getString(R.string.module_update))
        return ViewHolder(v, callbackListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each rebind also recomputes the row's countdown through updateResetTimer.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Inner class so each row can read the adapter's status response and hide flag and call
     * notifyDataSetChanged and refreshResetStatus.
     */
    inner class ViewHolder(var v: View, var callbackListener: BasicRecyclerViewCallback?) : RecyclerView.ViewHolder(v) {
        /**
         * Replaced on every bind because holders are reused for different modules.
         */
        var mModule: V5Site.Module?=null
        /**
         * The running countdown, tagged with the serial it counts for so a recycled row can tell
         * that it has gone stale.
         */
        var mResetCdt: TaggableCountDownTimer?=null

        fun bind(module: V5Site.Module?) {
            mModule = module
            v.tag = module?.serial

            v.findViewById<TextView>(R.id.installer_access_connected_module_label).text = module?.displayType

            // The polling time is derived by subtracting the elapsed seconds from now; for
            // example, 90 seconds gives the current time minus 90 seconds, formatted as date and
            // time. A null or zero value leaves the text empty.
            v.findViewById<TextView>(R.id.installer_access_connected_module_sn).text = if (mModule?.secondsFromPolling?:0 > 0)
                stringFormat(true, TranslationManager.getString(R.string.last_polling_time), SimpleDateFormat("dd.MM.yyyy  HH:mm:ss").format(Calendar.getInstance().apply{add(Calendar.SECOND, 0-(mModule?.secondsFromPolling?:0))}.time))
            else ""

            v.findViewById<Button>(R.id.installer_access_connected_module_update_button).text = TranslationManager.getString(R.string.module_update)
            // The counter is always visible; updateResetTimerView fills it with a countdown or
            // clears it to empty.
            v.findViewById<TextView>(R.id.installer_access_connected_module_counter)?.visibility = View.VISIBLE
            v.findViewById<Button>(R.id.installer_access_connected_module_update_button).visibility = if (mHideUpdateBtn) View.GONE else View.VISIBLE
            // Hidden when the module supports neither reset kind; updateResetTimer below can hide
            // it again while a reset is pending.
            v.findViewById<Button>(R.id.installer_access_connected_module_reset_button).visibility = if (!resetAllowed()) View.GONE else View.VISIBLE
            v.findViewById<Button>(R.id.installer_access_connected_module_reset_button).setOnClickListener {
                // The command reset takes priority whenever the module supports it; otherwise the
                // server reset path is offered.
                if (mModule?.supportsCommandReset() == true)
                    showResetCommandConfirmationDialog()
                else
                    showResetSwanConfirmationDialog()
            }
            v.findViewById<Button>(R.id.installer_access_connected_module_update_button).setOnClickListener {
                goToUpdateModule()
            }

            // Runs after the button states are set so that a pending reset can override them.
            updateResetTimer()
        }


        /**
         * True when the module supports at least one of the two reset kinds.
         */
        private fun resetAllowed(): Boolean {
            return mModule?.supportsCommandReset() == true || mModule?.supportsSwanReset() == true
        }

        /**
         * Remaining time is the reported wait in milliseconds minus the time elapsed since the
         * status timestamp. For example, time 120 with a timestamp 30000 ms ago gives 120000 -
         * 30000 = 90000 ms. A module that is missing or not pending gives 0, which restores the
         * buttons.
         */
        fun updateResetTimer() {
            val pendingStatus = mResetStatusResponse?.getStatus(mModule?.serial)
            val pending = pendingStatus?.pending==true
            val remaining = if (!pending)
                0L
            else
                ((pendingStatus?.time?:0)*1000L) - (Calendar.getInstance().timeInMillis - (pendingStatus?.timestamp?:0))

            if (remaining > 0) {
                v.findViewById<Button>(R.id.installer_access_connected_module_reset_button).visibility = View.GONE
                v.findViewById<Button>(R.id.installer_access_connected_module_update_button).visibility = View.GONE

                // A new timer starts only when the current one counts for another serial or none
                // exists, so rebinding the same module keeps its running countdown instead of
                // restarting it.
                if (mModule?.serial != mResetCdt?.tag) {
                    mResetCdt?.cancel()
                    mResetCdt = object : TaggableCountDownTimer(remaining.toLong(), SECOND) {
                        override fun onTick(millisUntilFinished: Long) {
                            // The holder was rebound to another module, so this timer stops and
                            // the countdown is recomputed for the new one.
                            if (mModule?.serial != mResetCdt?.tag) {
                                cancel()
                                mResetCdt = null
                                updateResetTimer()
                            } else {
                                updateResetTimerView(getDisplayTime(millisUntilFinished))
                            }
                        }

                        // Clears the finished timer and recomputes, which restores the buttons
                        // once the stored wait has run out.
                        override fun onFinish() {
                            mResetCdt = null
                            updateResetTimer()
                        }

                    }.setTag(mModule?.serial)
                    mResetCdt?.start()
                }
            } else {
                // No wait is left, so any leftover timer is stopped and the normal button
                // visibility and an empty counter are restored.
                mResetCdt?.cancel()
                mResetCdt = null

                v.findViewById<Button>(R.id.installer_access_connected_module_reset_button).visibility = if (!resetAllowed()) View.GONE else View.VISIBLE
                v.findViewById<Button>(R.id.installer_access_connected_module_update_button).visibility = if (mHideUpdateBtn) View.GONE else View.VISIBLE

                updateResetTimerView(null)
            }
        }

        /**
         * During the last PROCESSING_TIME + SECOND (21000 ms) the counter shows the processing
         * text; otherwise it shows minutes and seconds. For example, 95000 ms is 95 s, which shows
         * as "01:35".
         */
        fun getDisplayTime(millis: Long): String {
            return if (millis <= PROCESSING_TIME + SECOND)
                TranslationManager.getString(R.string.processing)
            else {
                val seconds = millis / SECOND
                "%02d:%02d".format(seconds / 60, seconds % 60)
            }
        }

        /**
         * Uses a null-safe lookup, so a row layout without the counter view is left untouched.
         */
        fun updateResetTimerView(text: CharSequence?) {
            val timer = v?.findViewById<TextView>(R.id.installer_access_connected_module_counter)
            timer?.text = text
        }

        /**
         * Runs two requests in order: an installer check against the module's panel, then the
         * reset itself, both using the stored installer credentials.
         */
        fun resetModuleSwan() {
            val loadingDialog = LoadingScreenDialog.show(v.context, null)
            val swanR = BasicIterativeRequestSet().apply {
                addRequest(SwanInstallerCheck(
                        InstallerPreferencesManager.getInstance(v.context).installerEmail!!,
                        mModule?.panelSerial,
                        null
                ))
                addRequest(SwanResetModule(
                        InstallerPreferencesManager.getInstance(v.context).installerEmail!!,
                        InstallerPreferencesManager.getInstance(v.context).installerPassword!!,
                        mModule?.serial,
                        mModule?.panelSerial,
                        null
                ))
            }

            // Responses arrive per request index, and the loading dialog stays up until the whole
            // set completes.
            swanR.run(itemView.context, object : BasicIterativeRequestSet.OnCompletionListener {
                override fun onRequestCompleted(requestSet: BasicIterativeRequestSet?, index: Int, response: BasicRequest.Response?) {
                    // Any installer-check status other than 1 stops the set, so the reset request
                    // is not sent and the blocked message is shown.
                    if (index == 0) {
                        val installerCheckResponse = BasicConvertibleObject.fromJSON(response?.data, ResetModuleResponse::class.java)

                        if (installerCheckResponse?.status != 1) {
                            requestSet?.stopRunning()

                            showFailDialog(
                                    TranslationManager.getString(R.string.failed_to_reset),
                                    TranslationManager.getString(R.string.installer_access_fail_message_blocked)
                            )
                        }
                    } else if (index == 1) {
                        val response = BasicConvertibleObject.fromJSON(response?.data, ResetModuleResponse::class.java)
                        // status codes handled here: 0 device not found, 1 sent, 2 failure, 3
                        // blocked, 4 already sent with a wait time. Any other value shows nothing.
                        when (response?.status) {
                            0 -> {
                                showFailDialog(message =
                                        TranslationManager.getString(R.string.installer_access_fail_message_device_not_found)
                                )
                            }
                            1 -> {
                                // A sent reset with a missing or negative wait time counts as a
                                // failure; a time of 0 is accepted.
                                if ((response?.time?:-1) < 0) {
                                    showFailDialog(
                                            TranslationManager.getString(R.string.failed_to_reset),
                                            TranslationManager.getString(R.string.failed_to_reset_message)
                                    )
                                } else {
                                    // Fetches the new pending status and rebinds every row so that
                                    // the countdown appears.
                                    refreshResetStatus()
                                    notifyDataSetChanged()

                                    showResetSentDialog(response?.time ?: 0)
                                }
                            }
                            2 -> {
                                showFailDialog(message =
                                        TranslationManager.getString(R.string.installer_access_fail_message_failure)
                                )
                            }
                            3 -> {
                                showFailDialog(message =
                                        TranslationManager.getString(R.string.installer_access_fail_message_blocked)
                                )
                            }
                            // The server reports a reset already in progress, so the status is
                            // refreshed to show its countdown and the wait is explained in the
                            // dialog.
                            4 -> {
                                refreshResetStatus()
                                notifyDataSetChanged()

                                showFailDialog(message =
                                        createRetryMessageWithTiming((response?.time?: 0))
                                )
                            }
                        }
                    }
                }

                // The loading dialog is closed only here rather than in the per-request handler.
                override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                    loadingDialog?.dismiss()
                }
            })
        }

        /**
         * The password, site and connection are resolved on the IO dispatcher. The site is the one
         * stored in RuntimeStatusManager, which goToUpdateModule also overwrites. A false result
         * from the reset command hands over to the server reset on the main thread.
         */
        private fun resetModuleCommand() {
            val dialog = LoadingScreenDialog.show(v.context, null)
            coroutineScope.safeLaunch(Dispatchers.IO) {
                val password = PanelAccountConnectionHelper.getModulePassword(mModule!!, false)
                val site = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

                val conn = PanelAccountConnectionHelper.getConnection(v.context, site, mModule!!, site.staticIpData, true, true)
                val res = PanelAccountConnectionHelper.sendCommandResetModule(conn, password, 0, true, true)

                // Dialogs must be touched on the main thread, so the switch happens before
                // dismissing.
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                }

                // Fall back to the server reset when the direct command fails
                if (!res) {
                    withContext(Dispatchers.Main) {
                        resetModuleSwan()
                    }
                } else {
                    // Reached only when the command succeeded, so this always shows the success
                    // variant.
                    showResetModuleResultDialog(res)
                }
            }

        }

        /**
         * Launched on the main dispatcher so it can be called from the IO coroutine. Only the OK
         * button is shown.
         */
        fun showResetModuleResultDialog(isSuccess: Boolean) {
            coroutineScope.safeLaunch(Dispatchers.Main) {
                SimpleInstallerDialog(v.context).also {
                    it.setDialogTitle(if (isSuccess) TranslationManager.getString(R.string.success) else TranslationManager.getString(R.string.fail))
                    it.setDialogMessage(if (isSuccess) TranslationManager.getString(R.string.reset_module_success_result_message2) else TranslationManager.getString(R.string.reset_module_failed_result_message))

                    it.setOnActionListener(object : SimpleDialog.OnActionListener {
                        override fun onShow(dialog: SimpleDialog) {
                            dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                            dialog.negativeButton.visibility = View.GONE
                            dialog.neutralButton.visibility = View.GONE
                        }

                        override fun onViewClick(dialog: SimpleDialog, view: View) {
                            // After a success, pressing OK reports the "logout" action to the row
                            // callback; nothing is reported after a failure.
                            if (view == dialog.positiveButton && isSuccess){
                                callbackListener?.onClick(this@InstallerAccessConnectedModulesAdapter, this@ViewHolder, view, "logout")
                            }
                        }
                    })
                }.show()
            }
        }

        /**
         * A positive time under 60 is shown in seconds. Otherwise it is shown in floored minutes,
         * so 150 becomes 2 minutes and exactly 60 becomes 1 minute. Zero or a negative time uses
         * the message without any timing.
         */
        fun createRetryMessageWithTiming(time: Int): String {
            var result = StringBuilder()
            if(time > 0){
                result.append(StringBuilder(TranslationManager.getString(R.string.installer_access_fail_message_already_sent)))

                if(time < 60){
                    result.append(" $time ")
                    result.append(TranslationManager.getString(R.string.seconds))
                }else{
                    result.append(" ${TimeUnit.SECONDS.toMinutes(time.toLong())} ")
                    result.append(" ${TranslationManager.getString(R.string.minutes)}")
                }
            }else{
                result.append(StringBuilder(TranslationManager.getString(R.string.installer_access_fail_message_already_sent_no_time)))
            }
            return result.toString()
        }



        /**
         * Confirmation for the server path. Reset starts the request set and closes the dialog;
         * Cancel only closes it.
         */
        private fun showResetSwanConfirmationDialog() {
            val yesNoDialog = YesNoInstallerDialog(v.context,
                    TranslationManager.getString(R.string.installer_access_disarm_system_title),
                    TranslationManager.getString(R.string.installer_access_disarm_system_message))
            yesNoDialog.setPositiveButton(TranslationManager.getString(R.string.reset))
                    .setOnClickListener { v: View? ->
                        resetModuleSwan()
                        yesNoDialog.dismiss()
                    }
            yesNoDialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
                    .setOnClickListener { v: View? -> yesNoDialog.dismiss() }

            yesNoDialog.show()
        }

        /**
         * Confirmation for the direct command path, with upper-cased yes and no labels.
         */
        private fun showResetCommandConfirmationDialog() {
            val yesNoDialog = YesNoInstallerDialog(v.context,
                    TranslationManager.getString(R.string.module_reset_dialog_title),
                    TranslationManager.getString(R.string.module_reset_confirmation)
            )
            yesNoDialog.setPositiveButton(TranslationManager.getString(R.string.yes).toUpperCase())
                    .setOnClickListener { v: View? ->
                        resetModuleCommand()
                        yesNoDialog.dismiss()
                    }
            yesNoDialog.setNegativeButton(TranslationManager.getString(R.string.No).toUpperCase())
                    .setOnClickListener { v: View? -> yesNoDialog.dismiss() }

            yesNoDialog.show()
        }

        /**
         * Builds a placeholder site marked "noSite" around this module's data and stores it as the
         * runtime site before opening InstallerMainActivity with the module_update_no_site flag.
         */
        private fun goToUpdateModule() {
            val site = SitesFromDbModel()
            val ipModule = IPModuleModel()
            val intent = Intent(v.context, InstallerMainActivity::class.java)
            intent.putExtra("module_update_no_site", 1)
            site.siteUserId = "noSite"
            site.siteLabel = mModule?.name
            site.cameraFromSwanModelArrayList = ArrayList()
            ipModule.xoradrr = mModule?.xoraddr
            ipModule.serial = mModule?.serial
            ipModule.moduleMac = mModule?.mac
            ipModule.moduleType = mModule?.type
            ipModule.version = mModule?.version
            // Requires a non-null type. A type containing "PCS" sets the PCS flag, picks which
            // default module password string is set, and also stores the module as the site's pcs.
            ipModule.setPcs(mModule!!.type!!.contains("PCS"))
            ipModule.setModulePassword(if (ipModule.isPcs) "admin" else "paradox")
            site.ipModule = ipModule
            if (ipModule.isPcs) {
                site.pcs = ipModule
            }
            site.panelSerialNo = mModule?.panelSerial
            RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = site
            v.context.startActivity(intent)
        }

        /**
         * The pending wait uses the opposite boundary to createRetryMessageWithTiming. For
         * example, 61 seconds shows as 1 minute, while exactly 60 still shows as seconds.
         */
        fun showResetSentDialog(msgPending: Int) {
            val title = TranslationManager.getString(R.string.installer_access_reset_success_title)

            // Pending seconds from the server answer; above 60 they show as floored minutes, so
            // exactly 60 still reads as seconds.
            val msg = TranslationManager.getString(R.string.installer_access_reset_success_message) + " " + (if (msgPending > 60) "${TimeUnit.SECONDS.toMinutes(msgPending.toLong())} " + TranslationManager.getString(R.string.minutes) else "$msgPending " + TranslationManager.getString(R.string.seconds))

            val infoDialog = InfoDialog(v.context,
                    title,
                    msg,
                    R.color.installer_access_dialog_title_color,
                    R.drawable.ic_installer_access_dialog_checkmark_icon
            )
            infoDialog.setButton(TranslationManager.getString(R.string.OK))
                    .setOnClickListener { v: View? ->
                        infoDialog.dismiss()
                    }
            infoDialog.show()
        }

        //MARK: fail dialog
        fun showFailDialog(title: String? = null,
                           message: String? = null) {
            // A null title falls back to the generic failure title.
            val infoDialog = InfoDialog(v.context,
                    title ?: TranslationManager.getString(R.string.installer_access_fail_message_title),
                    getNotNull(message)
            )
            infoDialog.setButton(TranslationManager.getString(R.string.OK))
                    .setOnClickListener { v: View? ->
                        infoDialog.dismiss()
                    }
            infoDialog.show()
        }

    }

    /**
     * An entry that is pending in both the old and the new response keeps its old time and
     * timestamp, so a running countdown keeps its original basis. The passed response's map is
     * changed in place before it replaces the stored one, and a null response clears all pending
     * state. Every row is then rebound.
     */
    fun updateResetStatuses(response: ModuleResetStatusResponse?) {
        // Keep the locally known pending status while the new response still reports the module as pending
        for (one in response?.moduleList?.entries?:setOf()) {
            if (mResetStatusResponse?.getStatus(one.key)?.pending==true && one.value?.pending==true) {
                response?.moduleList?.put(one.key, mResetStatusResponse?.getStatus(one.key)!!)
            }
        }
        mResetStatusResponse = response
        notifyDataSetChanged()
    }

    /**
     * Adds each non-null serial to the shared status manager, then asks it for one refresh over
     * the manager's whole module list. The answer goes to updateResetStatuses.
     */
    fun refreshResetStatus() {
        dataList?.let {
            for (eachModule in it){
                eachModule.serial?.let {
                    ModuleResetStatusManager.getInstance().addSerial(it)
                }
            }
        }

        ModuleResetStatusManager.getInstance().refreshOnce(ModuleResetStatusManager.getInstance().moduleList, object : ModuleResetStatusManager.ModuleResetStatusUpdateListener {
            override fun onResetStatusUpdate(resetStatusResponse: ModuleResetStatusResponse?) = this@InstallerAccessConnectedModulesAdapter.updateResetStatuses(resetStatusResponse)
        })
    }

    /**
     * Returns the adapter itself so the setter can be chained at construction.
     */
    fun setHideUpdateBtn(hide: Boolean): InstallerAccessConnectedModulesAdapter {
        mHideUpdateBtn = hide
        return this
    }

    /**
     * Both values are in milliseconds and are used by the countdown in each row.
     */
    companion object {
        const val PROCESSING_TIME = 20000L
        const val SECOND = 1000L
    }
}
