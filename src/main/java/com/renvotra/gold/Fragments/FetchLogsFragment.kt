/*
 * Reads logs from a site's IP or PCS module and emails them as a zip attachment. The buttons call
 * readLogs, which runs FetchLogsHelper and passes each progress status to updateWithStatus. That
 * method drives a non-cancellable progress dialog on the main looper and restarts a ten second
 * watchdog while reading continues. When a successful finished status arrives, it dismisses the
 * dialog after two seconds and calls shareLogs. shareLogs needs storage permission first and
 * otherwise parks the serial so onRequestPermissionResult can retry, while onResume hides each
 * module's buttons unless its version passes the 5.0.0 check.
 */
package com.renvotra.gold.Fragments

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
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
import com.renvotra.R
import com.renvotra.gold.Activities.SitesListActivity
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.FetchLogsHelper
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ZipManager
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.LogsReadingStatus
import com.renvotra.neware.model.ModuleType
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.VersionNumber

class FetchLogsFragment : BasicFragment() {

    /**
     * Cached site model, filled lazily by getV5Site; read through that method rather than
     * directly.
     */
    var mV5Site: V5Site? = null
    var mSite: SitesFromDbModel? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Latest status handed to updateWithStatus, including null; the watchdog timer reads it to
     * decide whether to report a timeout.
     */
    var mLastStatus: LogsReadingStatus? = null
    /**
     * Serial remembered when shareLogs stops for the permission flow, so the permission result can
     * resume sharing for the same module.
     */
    var mModuleSerialForSharing : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_read_logs, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancellable, so the user cannot close it mid-read; it is dismissed in
        // updateWithStatus, two seconds after a finished status.
        mProgressDialog = ProgressDialog(context).apply {
            setCancelable(false)
        }

        mProgressDialog?.setTitle("...")

        // Each label is the same translated format string filled with the module name, so IP and
        // PCS buttons share one resource.
        requireView().findViewById<Button>(R.id.ipLogsBtn).text = stringFormat(true, TranslationManager.getString(R.string.get_module_logs), "IP")
        requireView().findViewById<Button>(R.id.pcsLogsBtn).text = stringFormat(true, TranslationManager.getString(R.string.get_module_logs), "PCS")
        requireView().findViewById<Button>(R.id.ipShareBtn).text = stringFormat(true, TranslationManager.getString(R.string.share_existing_module_logs), "IP")
        requireView().findViewById<Button>(R.id.pcsShareBtn).text = stringFormat(true, TranslationManager.getString(R.string.share_existing_module_logs), "PCS")

        requireView().findViewById<Button>(R.id.ipLogsBtn).setOnClickListener {
            // When the site has no such module, readLogs receives null and does nothing.
            readLogs(getV5Site()?.getStaticIpOrIpModule())
        }

        requireView().findViewById<Button>(R.id.pcsLogsBtn).setOnClickListener {
            readLogs(getV5Site()?.pcsModule)
        }
        requireView().findViewById<Button>(R.id.ipShareBtn).setOnClickListener {
            shareLogs(getV5Site()?.getStaticIpOrIpModule()?.serial)
        }

        requireView().findViewById<Button>(R.id.pcsShareBtn).setOnClickListener {
            shareLogs(getV5Site()?.pcsModule?.serial)
        }
    }

    override fun onRequestPermissionResult(requestCode: Int) {
        super.onRequestPermissionResult(requestCode)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // REQUEST_CODE_SEND_LOGS_PERMISSION is the request code used by checkStoragePermission for both the permission
            // request and the settings screen.
            if(requestCode == SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION){
                // The user may still have refused; in that case nothing happens and the stored
                // serial stays for a later attempt.
                if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareLogs(mModuleSerialForSharing)
                }
            }
        }
    }

    /**
     * Caches only a non-null value, so while the runtime manager has no site the lookup is
     * repeated on every call.
     */
    fun getSite() : SitesFromDbModel? {
        if(mSite == null){
            mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        }
        return mSite
    }

    /**
     * Two fallbacks in order: the runtime manager's V5Site, then parsing the site's siteSwanData
     * JSON; the result is null only when both fail.
     */
    fun getV5Site(): V5Site? {
        if(mV5Site == null){
            mV5Site = RuntimeStatusManager.getInstance().v5Site
        }

        if(mV5Site == null){
            mV5Site = BasicConvertibleObject.fromJSON(getSite()?.siteSwanData, V5Site :: class.java)
        }

        return mV5Site
    }

    private fun readLogs(module: V5Site.Module?) {
        if(module != null){
            mProgressDialog?.show()
            // A null status sets the "wait" title and starts the watchdog before the helper
            // reports anything.
            updateWithStatus(null)
            // With no site, an empty SitesFromDbModel is passed rather than null.
            FetchLogsHelper().run(requireContext(), getSite() ?: SitesFromDbModel(), module, object : FetchLogsHelper.OnCompletionListener{
                override fun onUpdate(helper: FetchLogsHelper, logsReadingStatus: LogsReadingStatus) {
                    // Updates can arrive after the fragment is detached; they are dropped then,
                    // and updateWithStatus checks isAdded again.
                    if(isAdded) {
                        updateWithStatus(logsReadingStatus)
                    }
                }
            })
        }
    }

    // Reports a failure if no status arrives within the timeout
    var mStatusCDT: CountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // mLastStatus is overwritten by every update, so any status that has not finished
            // turns into this timeout failure.
            if(mLastStatus?.finished != true){
                // finished is true, so updateWithStatus dismisses the dialog after the delay.
                // status is false, so no share is attempted.
                val status = LogsReadingStatus()
                status.finished = true
                status.status = false
                status.message = TranslationManager.getString(R.string.logs_read_failed)
                updateWithStatus(status)
            }
        }
    }

    fun shareLogs(moduleSerial : String?) {
        // False while a permission request or rationale dialog is pending; sharing resumes from
        // onRequestPermissionResult.
        if(!checkStoragePermission()){
            mModuleSerialForSharing = moduleSerial
            return
        }

        val dialog = LoadingScreenDialog.show(context, TranslationManager.getString(R.string.loading))

        // The serial is matched case-insensitively against the IP module, then the PCS module.
        // When neither matches, the version part of the body is left out.
        var moduleForQR = if(getSite()?.ipModule?.serial
                ?.equals(moduleSerial, true) == true) getSite()?.ipModule else null
        if(moduleForQR == null){
            moduleForQR = if(getSite()?.pcs?.serial
                    ?.equals(moduleSerial, true) == true) getSite()?.pcs else null
        }

        // Example body: the panel serial section, then "IP150 v5.1.0" under the module version
        // heading when a module matched.
        val extras: String? = ( "\n\n" + TranslationManager.getString(R.string.panel_serial) + ": \n\n" + getSite()?.panelSerialNo +
                (if (moduleForQR == null) "" else "\n\n" + TranslationManager.getString(R.string.module_version) + "\n\n" + moduleForQR.moduleType + " v" + moduleForQR.version))

        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/email"
        send.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        send.putExtra(Intent.EXTRA_SUBJECT, "")
        send.putExtra(Intent.EXTRA_TEXT, extras)
        send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        send.addFlags(Intent.FLAG_FROM_BACKGROUND)

        // The zip is looked up by panel serial and module serial; a null result or an unreadable
        // file ends in a toast.
        val logs = ZipManager.getInstance().getModuleZipLogs(requireContext() , getSite()?.panelSerialNo, moduleSerial)

        // Dismissed before the check so the loading screen does not stay up on the failure path.
        dialog.dismiss()
        if (logs == null || !logs.file.exists() || !logs.file.canRead()) {
            Toast.makeText(requireContext(), TranslationManager.getString(R.string.logs_read_failed), Toast.LENGTH_LONG).show()
            return
        }

        // The file is passed as a content URI from the file provider so the receiving mail app can
        // read it.
        send.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.getUriForFile(context!!, "com.renvotra.insitegoldv2.provider", logs.file))
        startActivity(Intent.createChooser(send, TranslationManager.getString(R.string.send_email_chooser)))
    }

    override fun onResume() {
        super.onResume()
        checkAvailableModules()
    }

    /**
     * The IP buttons show only for IP150plus or IP160 types (case-insensitive) whose version
     * compares at least 5.0.0. For example, an IP150plus at "4.9.1" is hidden. The PCS buttons use
     * the version test alone.
     */
    fun checkAvailableModules() {
        val supportVersionIp150 = arrayOf(ModuleType.IP150plus.text.lowercase(), ModuleType.IP160.text.lowercase())
        val ipVisibility = (if(supportVersionIp150.contains(getV5Site()?.staticIpOrIpModule?.type?.lowercase())){
            val version = getV5Site()?.staticIpOrIpModule?.version
            VersionNumber.compare(version, "5.0.0") >= 0
        } else {
            false
        }).let { isSupported -> if(isSupported) View.VISIBLE else View.GONE }
        requireView().findViewById<Button>(R.id.ipLogsBtn)?.visibility = ipVisibility
        requireView().findViewById<Button>(R.id.ipShareBtn)?.visibility = ipVisibility

        val pcsVersion = getV5Site()?.pcsModule?.version
        val pcsVisibility = (VersionNumber.compare(pcsVersion, "5.0.0") >= 0).let { isSupported -> if(isSupported) View.VISIBLE else View.GONE }
        requireView().findViewById<Button>(R.id.pcsLogsBtn)?.visibility = pcsVisibility
        requireView().findViewById<Button>(R.id.pcsShareBtn)?.visibility = pcsVisibility
    }

    /**
     * Below Android M this always returns true, since runtime permission checks are skipped.
     */
    fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (activity == null || activity!!.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // After an earlier refusal, a dialog offers the app settings screen. Its result
                // comes back under the same request code as the direct request.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder(context)
                            .setTitle(TranslationManager.getString(R.string.permission_required))
                            .setMessage(R.string.send_logs_permission_rationale)
                            .setPositiveButton("OK") { _ : DialogInterface?, _: Int ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + activity?.packageName))
                                startActivityForResult(intent, SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION)
                            }
                            .setNegativeButton(TranslationManager.getString(R.string.cancel), null).show()
                } else {
                    requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            SitesListActivity.REQUEST_CODE_SEND_LOGS_PERMISSION
                    )
                }
                // Both the rationale path and the direct request report false, so the caller waits
                // for the result.
                false
            } else {
                true
            }
        }
        return true
    }

    /**
     * Everything runs inside a post to the main looper, so dialog and timer changes happen there
     * even when the helper calls from elsewhere.
     */
    fun updateWithStatus(readStatus: LogsReadingStatus?) {
        if(isAdded) {
            Handler(Looper.getMainLooper()).post {
                mLastStatus = readStatus
                // Cancelling here and restarting below means each unfinished status gives the read
                // another ten seconds.
                mStatusCDT.cancel()
                if(readStatus != null && readStatus.finished != true && mProgressDialog?.isShowing == false) {
                    mProgressDialog?.show()
                }
                // Title priority is the status message, then block progress, then success or
                // failure, then "wait" for a null status. Progress is one-based within the range:
                // start 10, current 12, end 19 gives "3" of "10".
                mProgressDialog?.setTitle(readStatus?.message ?: if(readStatus?.finished == false){
                    stringFormat(true, TranslationManager.getString(R.string.reading_logs_block), (readStatus.currentBlock - readStatus.startBlock + 1).toString(), (readStatus.endBlock - readStatus.startBlock + 1).toString())
                } else if(readStatus?.finished == true) {
                    if(readStatus.status) TranslationManager.getString(R.string.finished_successfully)
                    else TranslationManager.getString(R.string.block_data_reading_failed)
                } else TranslationManager.getString(R.string.wait)
                )

                // A message line appears only during unfinished progress without its own message,
                // and shows blockOffset.
                mProgressDialog?.setMessage(if(readStatus?.message == null && readStatus?.finished == false) (TranslationManager.getString(R.string.loading_with_progress).stringFormat(readStatus.blockOffset.toString())) else null)
                if (readStatus != null && readStatus.finished) {
                    // The no-argument Handler binds to the current looper, which is the main one
                    // inside this post. The two-second delay leaves the final title visible before
                    // the dialog closes.
                    Handler().postDelayed({
                        if (isAdded) {
                            mProgressDialog?.dismiss()
                            if (readStatus.status) {
                                shareLogs(readStatus.moduleSerial)
                            }
                        }
                    }, 2 * 1000L)
                } else {
                    // Reached for null and unfinished statuses, so the watchdog runs until a
                    // finished status arrives.
                    mStatusCDT.start()
                }
            }
        }
    }
}
