/*
 * Runs a one-shot sequence that connects to a site's IP module, sends it a reset command and
 * reports the outcome through OnCompletionListener. A caller configures the helper with the
 * chained setters and then calls run. run waits mDelay milliseconds, asks
 * ConnectOrDisconnectToIp150OrPcs to connect, and listens for its local broadcast. The
 * connectToModule receiver either starts the reset or reports failure, and moduleResetResponse
 * then reports the reset result. mIsRunning blocks a second run until one of these two reports
 * clears it.
 */
package com.renvotra.gold.Managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

class NewInstallationResetHelper {

    val context: Context
        get() = ApplicationController.instance

    var mSite: SitesFromDbModel? = null
    /**
     * Passed unchanged to startActionResetModule.
     */
    var mResetType = 0
    var mDelay: Long = 5000

    var mCompletionListener: OnCompletionListener? = null
    /**
     * Set by run and cleared only in the two receivers, when a result is reported.
     */
    var mIsRunning = false
    /**
     * Null until the first connection broadcast arrives.
     */
    var mModuleConnected: Boolean? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    interface OnCompletionListener {
        fun onResult(helper: NewInstallationResetHelper, status: Boolean, message: String)
    }

    fun setSite(site: SitesFromDbModel?): NewInstallationResetHelper {
        mSite = site
        return this
    }

    fun setOnCompletionListener(listener: OnCompletionListener): NewInstallationResetHelper {
        mCompletionListener = listener
        return this
    }

    fun setResetType(resetType: Int): NewInstallationResetHelper {
        mResetType = resetType
        return this
    }

    fun setDelay(millis: Long): NewInstallationResetHelper {
        mDelay = millis
        return this
    }

    fun run() {
        if (!mIsRunning) {
            mIsRunning = true
            RuntimeStatusManager.getInstance().setSiteLoginOneSiteSwanData(mSite)
            // The launched job finishes only after its async child has slept mDelay ms on the IO
            // dispatcher (5000 ms by default), so the completion handler starts the connection
            // after that pause.
            coroutineScope.safeLaunch {
                async(Dispatchers.IO) { Thread.sleep(mDelay) }
            }.invokeOnCompletion {
                Timber.e("PROCESS STARTED")
                // Registered before the connect action starts so the finishing broadcast cannot
                // arrive unheard.
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    connectToModule,
                    IntentFilter("ConnectionProcessFinished")
                )
                ConnectOrDisconnectToIp150OrPcs.startActionConnect(context, mSite, true)
            }
        }
    }

    val connectToModule: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregisters first so each run handles only one connection broadcast.
            LocalBroadcastManager.getInstance(this@NewInstallationResetHelper.context).unregisterReceiver(this)
            // Counts as connected only when the "site Id" extra equals the site user id, then
            // "#!#", then the site user id again, and the "success" extra is true.
            mModuleConnected = if ((mSite?.siteUserId.toString() + "#!#" + mSite?.siteUserId) != intent.getStringExtra("site Id")) false
            else if (intent.getBooleanExtra("success", false)) {
                true
            } else {
                false
            }
            if (mModuleConnected == true) {
                // The module password is read from the socket the connect step left active; if
                // there is none, the reset is sent with a null password.
                val ip150 = ConnectOrDisconnectToIp150OrPcs.activeSocket?.ipModuleModel
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    moduleResetResponse,
                    IntentFilter("actionResetModuleResponse")
                )
                ConnectOrDisconnectToIp150OrPcs.startActionResetModule(
                    this@NewInstallationResetHelper.context,
                    ip150?.modulePassword,
                    mResetType
                )
            } else {
                mIsRunning = false
                mCompletionListener?.onResult(
                    this@NewInstallationResetHelper,
                    false,
                    TranslationManager.getString(R.string.cannot_connect_to_ip_module)
                )
            }
        }
    }


    val moduleResetResponse: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            LocalBroadcastManager.getInstance(this@NewInstallationResetHelper.context).unregisterReceiver(this)
            mIsRunning = false
            // A missing intent or extra gives -1. Only a code of 1 counts as success, and the same
            // code is turned into the message text.
            val resultCode = intent?.getIntExtra(Intent.EXTRA_RETURN_RESULT, -1) ?: -1
            val isSuccess = resultCode == 1
            Timber.e(
                "RESET COMMAND %s",
                if (isSuccess) "SUCCESS" else "FAILED * ${TranslationManager.getString(resultCode)}"
            )
            mCompletionListener?.onResult(
                this@NewInstallationResetHelper,
                isSuccess,
                TranslationManager.getString(resultCode)
            )
        }
    }
}
