/*
 * Lists the stored sites from SitesRepository in a ListView through SystemSettingsLVAdapter and
 * lets the user delete one after a yes/no confirmation. onCreate inflates the layout, binds the
 * views and then loads the adapter. An "installation" intent extra switches the screen to a
 * history variant with a create button in place of the add-site and A-Z buttons. Delete requests
 * arrive as local "deleteSiteEvent" broadcasts, which are listened for only between onResume and
 * onPause. A confirmed delete removes the site row, its push rows and its list entry, and for
 * push-enabled sites with non-empty siteSwanData it also executes a SwanV1PushUnregister request.
 */
package com.renvotra.gold.Activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvotra.R
import com.renvotra.gold.Adapters.SystemSettingsLVAdapter
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.YesNoDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.volley.SwanV1PushUnregister
import com.renvotra.neware.model.SitesFromDbModel

import java.util.ArrayList

class SystemSettingsActivity : InsightBaseActivity(), View.OnClickListener {

    internal lateinit var adapter: SystemSettingsLVAdapter
    /**
     * Set at the start of onCreate to the application context, not to the activity itself.
     */
    internal lateinit var context: Context
    internal var regid: String? = null
    private var datasource: SitesRepository? = null
    private var pushDataSource: PushRepository? = null
    internal lateinit var values: ArrayList<SitesFromDbModel>

    internal lateinit var abs_add_site_button: Button
    internal lateinit var system_settings_next_btn: Button
    internal lateinit var system_settings_lv: ListView
    internal lateinit var lin_lay_next_btn: LinearLayout

    internal var dialog: Dialog? = null
    /**
     * Holds the push state from the most recent getBoolean call and is overwritten on every call.
     */
    internal var tempPushState: Boolean = false

    /**
     * Builds the unregister request from the site user id and email, gives it an empty response
     * callback and executes it with this activity.
     */
    fun sendUnPushDetails(siteID: String, emailId: String) {
        val swanV1PushUnregister = SwanV1PushUnregister(
            siteID,
            emailId, { response -> })
        swanV1PushUnregister.execute(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.system_settings)
        context = applicationContext
        actionBarInit()
        // generalInit must run first, because dataBaseInit attaches the adapter to
        // system_settings_lv, which is a lateinit property that generalInit assigns.
        generalInit()
        dataBaseInit()

        // In installation mode the title shows the history text at 22sp and the add-site button is
        // hidden. The create button is shown, and the A-Z button is hidden but still gets this
        // click listener.
        if (this.intent.hasExtra("installation")) {
            val textview: TextView = findViewById(R.id.mytext) as TextView
            textview.setTextSize(22.0f)
            textview.text = TranslationManager.getString(R.string.system_settings_activity_history)
            val img_add_sites = findViewById<View>(R.id.abs_add_site_button)
            img_add_sites.visibility = View.GONE
            val btn_create = findViewById(R.id.btn_create) as Button
            val btn_a_z = findViewById(R.id.A_Z) as Button
            btn_create.visibility = View.VISIBLE
            btn_create.text = TranslationManager.getString(R.string.create)
            btn_create.setOnClickListener(this)
            btn_a_z.visibility = View.GONE
            btn_a_z.setOnClickListener(this)
        }
    }

    private fun actionBarInit() {
        setActionBar(R.layout.abs_system_settings_layout)
    }

    private fun generalInit() {
        abs_add_site_button = findViewById(R.id.abs_add_site_button) as Button
        system_settings_next_btn = findViewById(R.id.system_settings_next_btn) as Button
        system_settings_lv = findViewById(R.id.system_settings_lv) as ListView
        lin_lay_next_btn = findViewById(R.id.lin_lay_next_btn) as LinearLayout

        abs_add_site_button.setOnClickListener(this)
        system_settings_next_btn.setOnClickListener(this)
    }

    private fun dataBaseInit() {
        datasource = SitesRepository.getInstance(this)
        pushDataSource = PushRepository.getInstance(this)
        // The sites are loaded once here and are not reloaded in onResume.
        values = datasource!!.allSites
        adapter = SystemSettingsLVAdapter(
            this,
            R.layout.system_settings_list_view_item,
            values,
            this.intent.hasExtra("installation")
        )
        system_settings_lv.setAdapter(adapter)
    }

    override fun onClick(v: View) {

    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume and is undone in onPause, so a delete broadcast
        // sent while the screen is paused is not handled.
        registerBroadcastReceivers()
    }

    private fun registerBroadcastReceivers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            deleteSiteReceiver, IntentFilter("deleteSiteEvent")
        )
    }

    private val deleteSiteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every broadcast deletes with the list reload enabled.
            deleteSite(intent, true)
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deleteSiteReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(AllSessionsAreOver)
        super.onPause()
    }

    private fun deleteSite(intent: Intent, reloadSitesListView: Boolean) {
        // Missing extras fall back to id 0 and position 0, so a broadcast without siteItemPosition
        // targets the first list item.
        val id = intent.getLongExtra("siteId", 0)
        val position = intent.getIntExtra("siteItemPosition", 0)
        val siteFromDb = adapter.getItem(position)

        val dialog = YesNoDialog(
            this, TranslationManager.getString(R.string.delete_site_title),
            (TranslationManager.getString(R.string.system_settings_activity_are_you_sure_you_want_to_delete)) + " \"" + siteFromDb!!.siteLabel + "\"?"
        )
        dialog.setPositiveButton(TranslationManager.getString(R.string.YES)).setOnClickListener {
            // The click checks again that the adapter has items. If it is empty nothing is
            // deleted, but the list is still refreshed and the dialog is closed.
            if (adapter.count > 0) {
                datasource!!.deleteSiteById(id)
                val siteId = siteFromDb.siteUserId
                // Push rows are keyed by the site's user id, not by the database id passed to
                // deleteSiteById.
                pushDataSource!!.deletePushBySiteId(siteId)
                if (reloadSitesListView) {
                    adapter.remove(siteFromDb)
                }

                val swanData = siteFromDb.siteSwanData
                // Unregistration needs all three conditions: non-empty swanData, a nonzero
                // pushEnabled and a site that is not static-IP-only. For example, a site with
                // pushEnabled 0 is skipped even when it has swanData.
                if (swanData.isNotEmpty() && getBoolean(siteFromDb) && !siteFromDb.isStaticIpOnlySite) {

                    val emailId = siteFromDb.siteEmailId
                    sendUnPushDetails(siteId, emailId)
                }
            }
            adapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.setNegativeButton(TranslationManager.getString(R.string.No))
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.left_to_righ_anim_back, R.anim.right_to_left_anim_back)
    }

    // Stores the site's push state in tempPushState and returns it.
    fun getBoolean(site: SitesFromDbModel?): Boolean {
        // Any nonzero value counts as enabled, so pushEnabled 2 returns true just as 1 does; a
        // null site throws at the !!.
        if (site!!.pushEnabled == 0) {
            tempPushState = false
            return false
        } else {
            tempPushState = true
            return true
        }
    }
}
