/*
 * Drives an IP module upgrade for the site held by RuntimeStatusManager and shows its progress on
 * screen. onCreate builds a ModuleUpgradeProcess, asks it for the current progress, and registers
 * a listener whose status codes append lines to a scrolling log. Code 4 carries a
 * ModuleUpdateStatusResponse and schedules another progress request two seconds later, so polling
 * continues while the process keeps reporting code 4. mUpgradeProcessStarted gates the progress
 * display: the first response with upgradeFlag true sets it, while starting or finishing clears
 * it.
 */
package com.renvotra.gold.Activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.ModuleUpdateStatusResponse
import com.renvotra.gold.volley.ModuleUpgradeProcess
import com.renvotra.neware.model.SitesFromDbModel
import timber.log.Timber

class ModuleUpgradeActivity : BlueActionbarBaseActivity() {

    var mSite: SitesFromDbModel? = null
    var mUpgradeProcess: ModuleUpgradeProcess? = null
    var mUpgradeProcessStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_upgrade)

        setTitle("IP MODULE UPGRADE")

        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        // With no stored site, mSite?.ipModule passes null into the process.
        mUpgradeProcess = ModuleUpgradeProcess(mSite, mSite?.ipModule, null)
        mUpgradeProcess!!.getProgress(this)
        mUpgradeProcess?.setOnCompletionListener(object: ModuleUpgradeProcess.OnCompletionListener{
            override fun onStatusChange(
                process: ModuleUpgradeProcess?,
                code: Int,
                data: Any?,
                message: String?
            ) {
                Timber.e("")
                // Status callbacks are dropped once the activity is finishing; onProcessFinish has
                // no such check.
                if(!this@ModuleUpgradeActivity.isFinishing) when (code) {
                    1 -> {
                        displayMessage(code, "Upgrade started successfully")
                    }
                    2 -> {
                        displayMessage(code, "Retrieving version list")
                    }
                    3 -> {
                        displayMessage(code, "Sending upgrade request")
                    }
                    4 -> {
                        (data as? ModuleUpdateStatusResponse)?.let{
                            // Only the first response with upgradeFlag true switches to started.
                            // Responses with the flag false show nothing, so an upgrade already
                            // running when the screen opens is picked up on the first poll.
                            if(!mUpgradeProcessStarted && it.upgradeFlag){
                                mUpgradeProcessStarted = true
                                findViewById<Button>(R.id.startBtn).isEnabled = false
                            }

                            if(mUpgradeProcessStarted) {
                                findViewById<ProgressBar>(R.id.progressBar).progress = it.progress
                                displayMessage(code, "Progress ${it.progress}%")
                            }
                        }

                        // Poll the progress again after a short delay
                        callRefreshProgress(process, 2)
                    }
                    5 -> {
                        if(mUpgradeProcessStarted) {
                            // The bar is forced to 100 only when this screen saw the upgrade
                            // start.
                            findViewById<ProgressBar>(R.id.progressBar).progress = 100
                            displayMessage(code, "Upgrade finished successfully")
                        }
                    }
                    6 -> {
                        // When data is null the template prints "null".
                        displayMessage(code, "Upgrade failed * $message * ${data?.toString()}")
                    }
                }
            }

            override fun onProcessFinish(process: ModuleUpgradeProcess?) {
                Timber.e("")
                findViewById<Button>(R.id.startBtn).isEnabled = true
                // The start button is re-enabled and the flag cleared whatever the outcome, ready
                // for another attempt.
                mUpgradeProcessStarted = false
            }

            fun callRefreshProgress(process: ModuleUpgradeProcess?, timeInSec: Int) {
                // timeInSec * 1000L gives milliseconds as a Long; 2 seconds gives 2000 ms.
                Handler().postDelayed({
                    process?.getProgress(this@ModuleUpgradeActivity)
                }, timeInSec * 1000L)
            }
        })
    }

    fun onStartBtnClick(v: View) {
        findViewById<TextView>(R.id.messageList).text = ""
        findViewById<ProgressBar>(R.id.progressBar).progress = 0
        // Clearing the flag means the progress bar stays at 0 until a response reports upgradeFlag
        // true.
        mUpgradeProcessStarted = false

        mUpgradeProcess?.startUpdate(this, true)
        findViewById<Button>(R.id.startBtn).isEnabled = false
    }

    fun displayMessage(status: Int?, text: String?) {
        // A status of 4 and text "Progress 50%" appends " - [4] Progress 50%"; a null status makes
        // the template print "null" in place of the bracketed code.
        findViewById<TextView>(R.id.messageList).append(" - ${status?.let { "[$it] " }}$text\n")
        // Scrolling after each append keeps the newest line in view.
        findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
    }
}
