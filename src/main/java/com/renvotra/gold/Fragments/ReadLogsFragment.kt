/*
 * Reads diagnostic logs from a site's IP or PCS module and shares the resulting zip by email. A
 * read button calls readLogs, which starts a ReadLogsHelper and passes its progress to
 * updateWithStatus. Progress can also arrive as a local broadcast, which is listened for only
 * between onResume and onPause. updateWithStatus updates one progress dialog and restarts a
 * 10-second watchdog on each unfinished status. A successful finish opens shareLogs after two
 * seconds, and shareLogs may first stop for a storage permission request, then resume from
 * onRequestPermissionResult with the saved serial.
 */
package com.renvotra.gold.Fragments

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvotra.R
import com.renvotra.gold.Activities.SitesListActivity
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.ReadLogsHelper
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ZipManager
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.LogsReadingStatus
import com.renvotra.neware.model.ModuleType
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.VersionNumber

class ReadLogsFragment : BasicFragment() {
    /**
     * Created in onViewCreated and reused for every read; its title and message are rewritten by
     * each status update.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Holds the serial a share was requested for while the storage permission was missing, so
     * onRequestPermissionResult can retry that share.
     */
    var mModuleSerialForSharing: String? = null
    /**
     * Set to the latest status passed to updateWithStatus, including null; the watchdog reports
     * failure only while this is null.
     */
    var mLastStatus: LogsReadingStatus? = null

    companion object {
        @JvmField
        var ACTION_GET_LOGS_RESPONSE = "actionGetLogs"
        val ZIP_FILE_NAME = "pdx_module_logs.zip"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_read_logs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mProgressDialog = ProgressDialog(context)
        // Placeholder title, replaced once readLogs posts its first update.
        mProgressDialog?.setTitle("...")

        // The same two templates fill all four labels, with only the module kind inserted.
        requireView().findViewById<Button>(R.id.ipLogsBtn).text = stringFormat(true, TranslationManager.getString(R.string.get_module_logs), "IP")
        requireView().findViewById<Button>(R.id.pcsLogsBtn).text = stringFormat(true, TranslationManager.getString(R.string.get_module_logs), "PCS")
        requireView().findViewById<Button>(R.id.ipShareBtn).text = stringFormat(true, TranslationManager.getString(R.string.share_existing_module_logs), "IP")
        requireView().findViewById<Button>(R.id.pcsShareBtn).text = stringFormat(true, TranslationManager.getString(R.string.share_existing_module_logs), "PCS")

        requireView().findViewById<Button>(R.id.ipLogsBtn).setOnClickListener {
            readLogs(v5Site?.ipModule?.serial)
        }

        requireView().findViewById<Button>(R.id.pcsLogsBtn).setOnClickListener {
            readLogs(v5Site?.pcsModule?.serial)
        }

        requireView().findViewById<Button>(R.id.ipShareBtn).setOnClickListener {
            shareLogs(v5Site?.ipModule?.serial)
        }

        requireView().findViewById<Button>(R.id.pcsShareBtn).setOnClickListener {
            shareLogs(v5Site?.pcsModule?.serial)
        }
    }

    /**
     * Cache behind site, loaded from RuntimeStatusManager on first access; shareLogs reads it
     * directly, after a button click has already gone through site.
     */
    var mSite: SitesFromDbModel? = null
    val site: SitesFromDbModel?
        get() {
            if (mSite == null) {
                mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
            }
            return mSite
        }

    var mV5Site: V5Site? = null
    /**
     * Parsed from the site's JSON on first access; while the parse gives null it is retried on
     * every access.
     */
    val v5Site: V5Site?
        get() {
            if (mV5Site == null) {
                mV5Site = BasicConvertibleObject.fromJSON(site?.siteSwanData, V5Site::class.java)
            }
            return mV5Site
        }

    /**
     * Shows the dialog and resets it to the wait state before the helper runs, which also starts
     * the watchdog.
     */
    fun readLogs(moduleSerial: String?) {
        mProgressDialog?.show()
        updateWithStatus(null)

        ReadLogsHelper(site?.panelSerialNo)
                .setOnCompletionListener(object : ReadLogsHelper.OnCompletionListener {
                    override fun onUpdate(helper: ReadLogsHelper, logsReadingStatus: LogsReadingStatus) {
                        // Once the fragment is detached, the next update stops the helper rather
                        // than touching the UI.
                        if(this@ReadLogsFragment.isAdded)
                            updateWithStatus(logsReadingStatus)
                        else
                            helper.stop()
                    }
                })
                .run(moduleSerial)
    }

    /**
     * One-shot 10-second watchdog with no-op ticks; each updateWithStatus cancels it and restarts
     * it unless the status is finished.
     */
    var mStatusCDT: CountDownTimer = object: CountDownTimer(10000, 1000) {
        override fun onFinish() {
            // mLastStatus is null only after the reset from readLogs, so this failure fires only
            // when no status at all arrives within 10 seconds of starting.
            if(mLastStatus == null)
                updateWithStatus(LogsReadingStatus().apply {
                    finished = true
                    status = false
                    message = TranslationManager.getString(R.string.logs_read_failed)
                })
        }
        override fun onTick(p0: Long) {  }
    }

    fun updateWithStatus(readStatus: LogsReadingStatus?) {
        // The attachment check runs before posting, not inside the posted block.
        if (!isAdded) return
        // Helper and broadcast updates may come from other threads, so all dialog and timer work
        // runs on the main looper.
        Handler(Looper.getMainLooper()).post {
            mLastStatus = readStatus
            mStatusCDT.cancel()

            if(readStatus != null && !readStatus.finished)
                // A running status reopens the dialog if it was dismissed, for example by an
                // earlier finished read.
                mProgressDialog?.let { if(!it.isShowing) it.show() }

            // A status message always wins as the title. Otherwise a running read shows its block
            // position counted from 1: with startBlock 10, currentBlock 12 and endBlock 19 it
            // shows 3 of 10. A finished read shows success or failure, and a null status shows the
            // wait text.
            mProgressDialog?.setTitle(readStatus?.message ?: if(readStatus != null) {
                if (!readStatus.finished)
                    stringFormat(
                        true,
                        TranslationManager.getString(R.string.reading_logs_block),
                        (readStatus.currentBlock - readStatus.startBlock + 1).toString(),
                        (readStatus.endBlock - readStatus.startBlock + 1).toString()
                    )
                else {
                    if (readStatus.status)
                        TranslationManager.getString(R.string.finished_successfully)
                    else
                        TranslationManager.getString(R.string.block_data_reading_failed)
                }
            } else
                TranslationManager.getString(R.string.wait)
            )

            // The progress line is only shown while reading without a status message
            mProgressDialog?.setMessage(if(readStatus?.message == null && readStatus != null && !readStatus.finished)
                TranslationManager.getString(R.string.loading_with_progress).stringFormat(readStatus.blockOffset.toString())
            else
                null
            )


            // Waits two seconds so the final title stays visible, then checks again that the
            // fragment is attached before dismissing.
            if(readStatus?.finished == true) {
                Handler().postDelayed({
                    if(this@ReadLogsFragment.isAdded) {
                        mProgressDialog?.dismiss()
                        // Only a successful read opens sharing, for the serial the status reports.
                        if (readStatus?.status == true)
                            shareLogs(readStatus?.moduleSerial)
                    }
                }, 2000)
            }
            else
                mStatusCDT.start()
        }
    }

    fun shareLogs(moduleSerial: String?) {
        // Without permission the request is started and the serial is saved; the share resumes
        // later from onRequestPermissionResult.
        if(!checkStoragePermission())
        {
            mModuleSerialForSharing = moduleSerial
            return
        }

        val loadingScrDelegate = LoadingScreenDialog.show(context, TranslationManager.getString(R.string.loading))

        // Matches the serial case-insensitively against the site's IP module, then its pcs module;
        // with no match the module version line is left out of the mail body.
        val ipModule: IPModuleModel? = if(mSite?.ipModule?.serial?.equals(moduleSerial, true) == true) mSite?.ipModule
            else if(mSite?.pcs?.serial?.equals(moduleSerial, true) == true) mSite?.pcs
            else null

        //create intent
        val intent = Intent(Intent.ACTION_SEND)
        // The recipient list holds one fixed support address, and the subject is left empty.
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        // The body carries the panel serial and, when a module matched, its type and version.
        intent.putExtra(Intent.EXTRA_TEXT, "" +
                "\n\n${TranslationManager.getString(R.string.panel_serial)}: \n\n${site?.panelSerialNo}" +
                if(ipModule != null) "\n\n${TranslationManager.getString(R.string.module_version)}\n\n${ipModule.moduleType} v${ipModule.version}" else ""
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the app chosen from the chooser read the attached content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        //get zip
        val zipFile = ZipManager.getInstance().getModuleZipLogs(requireContext(), site?.panelSerialNo, moduleSerial)

        loadingScrDelegate.dismiss()

        // The attachment is sent only if the file exists and is readable; otherwise the
        // read-failed toast is shown.
        if(zipFile != null && zipFile.file.exists() && zipFile.file.canRead()) {
            // The file is shared through the file provider as a content URI rather than as a raw
            // file path.
            intent.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.getUriForFile(context!!, "com.renvotra.insitegoldv2.provider", zipFile.file))
            startActivity(Intent.createChooser(intent, TranslationManager.getString(R.string.send_email_chooser)))
        }
        else
            Toast.makeText(requireContext(), TranslationManager.getString(R.string.logs_read_failed), Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        //add response callback
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReadLogsResultReceiver, IntentFilter(
            ACTION_GET_LOGS_RESPONSE
        ))

        // Button visibility is recomputed on every resume from the cached site data.
        checkAvailableModules()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts are handled only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReadLogsResultReceiver)
    }

    //*******
    //Result Receiver
    //*******
    var mReadLogsResultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Decodes a LogsReadingStatus from the JSON in EXTRA_RETURN_RESULT; an intent whose result
        // cannot be decoded is ignored.
        override fun onReceive(context: Context, intent: Intent?) {
            if(this@ReadLogsFragment.isAdded) {
                BasicConvertibleObject.fromJSON(
                    intent?.getStringExtra(Intent.EXTRA_RETURN_RESULT),
                    LogsReadingStatus::class.java
                )?.let {
                    this@ReadLogsFragment.updateWithStatus(it)
                }
            }
        }
    }

    private fun checkStoragePermission(): Boolean {
        // Below API 23 permissions are granted at install, so this check is skipped and the method
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (this.activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // After an earlier refusal, a dialog sends the user to the app's settings page
                // instead of asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder(context)
                        .setTitle(TranslationManager.getString(R.string.permission_required))
                        .setMessage(R.string.send_logs_permission_rationale)
                        .setPositiveButton("OK") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:" + activity?.packageName)
                            startActivityForResult(intent, SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION)
                        }
                        .setNegativeButton(TranslationManager.getString(R.string.cancel), null)
                        .show()
                } else {
                    //And finally ask for the permission
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION)
                }
                // Returns false on both branches, because the result arrives later through a
                // callback.
                return false
            }
        return true
    }

    override fun onRequestPermissionResult(requestCode: Int) {
        super.onRequestPermissionResult(requestCode)
        // REQUEST_CODE_SEND_LOGS_PERMISSION is the request code used by checkStoragePermission, and the permission is re-checked
        // rather than assumed from the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION && this.activity?.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            shareLogs(mModuleSerialForSharing)
        }
    }

    /**
     * IP buttons need an IP150plus module type, matched case-insensitively, and
     * VersionNumber.compare ranking the version at or above 5.0.0. PCS buttons need only the
     * version check, so "5.1.0" shows them and "4.9.9" hides them.
     */
    fun checkAvailableModules() {
        (v5Site?.ipModule?.type?.equals(ModuleType.IP150plus.text, true) == true && VersionNumber.compare(v5Site?.ipModule?.version, "5.0.0") >= 0).let {
            if(it) {
                requireView().findViewById<Button>(R.id.ipLogsBtn)?.visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.ipShareBtn)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.ipLogsBtn)?.visibility = View.GONE
                requireView().findViewById<Button>(R.id.ipShareBtn)?.visibility = View.GONE
            }

        }

        VersionNumber.compare(v5Site?.pcsModule?.version, "5.0.0").let {
            if(it >= 0) {
                requireView().findViewById<Button>(R.id.pcsLogsBtn)?.visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.pcsShareBtn)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.pcsLogsBtn)?.visibility = View.GONE
                requireView().findViewById<Button>(R.id.pcsShareBtn)?.visibility = View.GONE
            }
        }
    }
}
