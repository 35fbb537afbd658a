/*
 * Shows one stored site's details in a list, looked up by an id taken from the launching intent,
 * and lets the user share them as text. onCreate loads the site row, parses its JSON payload into
 * a V5Site, attaches an adapter with two view types to mListData, works out the panel fields and
 * then calls loadData. loadData adds the fixed rows at once, then builds the module rows on an IO
 * coroutine and appends them on the main thread before closing the loading dialog. Sharing joins
 * every row's display text and strips the HTML.
 */
package com.renvotra.gold.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.getPanelType
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class SiteInfoActivity : BlueActionbarBaseActivity() {
    private val sitesRepository: SitesRepository by inject()
    private val doorBellFactory: DoorBellFactory by inject()
    var mSite: SitesFromDbModel? = null
    private val MODULE_LIST_FIRST_INDEX  = 9
    private val MODULE_LIST_SECOND_INDEX  = 10

    companion object {
        const val SITE_ID = "siteId"
    }

    /**
     * Parsed from the site's JSON payload and possibly null; each later read goes through a safe
     * call or a null check.
     */
    private var sitePmhData: V5Site? = null
    /**
     * The adapter is built on this same list, so adding to it and calling notifyDataSetChanged is
     * what refreshes the screen.
     */
    lateinit var mListData: ArrayList<KeyValueType>
    lateinit var mAdapter: ArrayAdapter<KeyValueType>
    private var panelVersion: String? = null
    private var panelType: String? = null
    private var panelSerial: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_info)
        toggleBackButton(false)
        title = TranslationManager.getString(R.string.site_details)
        // A missing extra falls back to id 0.
        val siteId = intent.getLongExtra(SITE_ID, 0)
        mSite = sitesRepository.getSiteBySiteId(siteId)
        sitePmhData = BasicConvertibleObject.fromJSON(mSite?.getSiteSwanData(), V5Site::class.java)

        mListData = ArrayList<KeyValueType>()
        mAdapter = object : ArrayAdapter<KeyValueType>(
                this,
                R.layout.view_site_info_list_item,
                mListData) {
            // Because getViewTypeCount and getItemViewType split rows by type, the ListView only
            // hands back a convertView of the same type, so a separator is never reused for a
            // key/value row. Text is set only when the inflated view is a TextView, and separators
            // are returned untouched.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var view = convertView
                val item = mListData[position]
                if (view == null) {
                    view = getView(item.type)
                }
                if (item.type == KeyValueType.TYPE_KEY_VALUE && view is TextView) {
                    (view as TextView?)!!.text = Html.fromHtml(item.getHtmlDisplay())
                }
                return view!!
            }

            override fun getViewTypeCount(): Int {
                return 2
            }

            override fun getItemViewType(position: Int): Int {
                return mListData[position].type
            }

            // Inflates the item layout with no parent, then swaps it for a thin coloured
            // RelativeLayout when the row is a separator. Its height comes from a dimension
            // resource.
            fun getView(type: Int): View {
                var view: View
                view = LayoutInflater.from(this@SiteInfoActivity).inflate(R.layout.view_site_info_list_item, null)
                if (type == KeyValueType.TYPE_SEPARATOR) {
                    view = RelativeLayout(this@SiteInfoActivity)
                    view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen.media_files_line_separator_size).toInt())
                    view.setBackgroundColor(resources.getColor(R.color.media_files_group_action_btn_disabled))
                }
                return view
            }
        }
        (findViewById<View>(R.id.mainList) as ListView).adapter = mAdapter
        (findViewById<View>(R.id.mainList) as ListView).dividerHeight = 0

        panelSerial = mSite?.panelSerialNo
        panelVersion = mSite?.panelVersion
        // The database columns come first. If either serial or version is null, both are taken
        // from the parsed payload and the type is recomputed. For example, serial "A" with a null
        // version means serial "A" is replaced too.
        panelType = getPanelType(panelSerial)
        if (panelSerial == null || panelVersion == null ) {
            panelVersion = sitePmhData?.panelVersion
            panelSerial = sitePmhData?.panelSerial
            panelType = getPanelType(panelSerial)
        }

        (findViewById<View>(R.id.closeBtn) as Button).text = TranslationManager.getString(R.string.CLOSE)
        loadData()
    }

    fun loadData() {
        // Stays visible until the coroutine below has appended the module rows.
        val loadingScreen = LoadingScreenDialog(this@SiteInfoActivity)
        loadingScreen.show()
        // Clearing first stops the fixed rows from doubling when loadData runs again.
        mListData.clear()
        mListData.add(KeyValueType(
                TranslationManager.getString(R.string.site_id).trimEnd() + ":",
                mSite?.getSiteUserId(),
                KeyValueType.TYPE_KEY_VALUE))
        mListData.add(KeyValueType(
                TranslationManager.getString(R.string.email_no_space).trimEnd() + ":",
                mSite?.getSiteEmailId(),
                KeyValueType.TYPE_KEY_VALUE))
        // A null daysLeft becomes the text "null", because toString on a null Int? returns "null".
        mListData.add(KeyValueType(
                TranslationManager.getString(R.string.remaining_days_expire).trimEnd() + ":",
                stringFormat(
                        TranslationManager.getString(R.string.days),
                        (sitePmhData?.daysLeft).toString()),
                KeyValueType.TYPE_KEY_VALUE))
        mListData.add(KeyValueType(
                TranslationManager.getString(R.string.renewal_date).trimEnd() + ":",
                getRenewalDate(),
                KeyValueType.TYPE_KEY_VALUE))
        // Has no key or value. getHtmlDisplay gives "" for it, so it adds nothing to the shared
        // text.
        mListData.add(KeyValueType(
                null,
                null,
                KeyValueType.TYPE_SEPARATOR))
        mListData.add(KeyValueType(
                "Panel FW version".trimEnd() + ":",
                panelVersion,
                KeyValueType.TYPE_KEY_VALUE))
        mListData.add(KeyValueType(
                "Panel serial".trimEnd() + ":",
                panelSerial,
                KeyValueType.TYPE_KEY_VALUE))
        mListData.add(KeyValueType(
                "Panel type".trimEnd() + ":",
                panelType,
                KeyValueType.TYPE_KEY_VALUE))
        // A header with an empty value. The module rows added later by the coroutine follow it.
        mListData.add(KeyValueType(
                TranslationManager.getString(R.string.modules_list).trimEnd() + ":",
                "",
                KeyValueType.TYPE_KEY_VALUE))
        // These filters run before the coroutine starts. Each is null when the payload or its
        // module list is null, and the forEach calls below then do nothing.
        val pcsModule = sitePmhData?.moduleList?.filter {
            it.isPcs()
        }
        val doorbellList = sitePmhData?.moduleList?.filter {
            it.isDoorbellModule()
        }

        val cameraList = sitePmhData?.moduleList?.filter {
            it.isCameraModule()
        }

        // Module rows are added in this order: the IP module, PCS modules, doorbells, then
        // cameras.
        CoroutineScope(Dispatchers.IO).launch {
            // The module rows are gathered here and handed to the list on the main thread.
            val moduleRows = ArrayList<KeyValueType>()
            // Adds at most one row. A null version shows as "null" through the string template.
            sitePmhData?.ipModule?.apply {
                moduleRows.add(KeyValueType(
                        type,
                        "$version",
                        KeyValueType.TYPE_KEY_VALUE))
            }
            pcsModule?.forEach {
                moduleRows.add(KeyValueType(
                        it.type,
                        "${it.version}",
                        KeyValueType.TYPE_KEY_VALUE))
            }

                // Doorbell firmware version is read from the device status
                doorbellList?.forEach { module ->
                    val bell = doorBellFactory.getDoorbell(sitePmhData?.siteToken!!, module.serial!!, 1) as DoorBellV1
                    val response = bell.getStatus()
                    // If any part of the status path is missing, the row shows "-".
                    val version = response.data?.status?.system?.version ?: "-"
                    moduleRows.add(KeyValueType(
                        module.type,
                        "" + version,
                        KeyValueType.TYPE_KEY_VALUE))
                }

            cameraList?.forEach {
                moduleRows.add(KeyValueType(
                        it.type,
                        "${it.version}",
                        KeyValueType.TYPE_KEY_VALUE))
            }

            // The list and adapter are changed on the main thread, where the ListView reads them.
            CoroutineScope(Dispatchers.Main).launch {
                mListData.addAll(moduleRows)
                mAdapter.notifyDataSetChanged()
                loadingScreen.dismiss()
            }
        }
    }

    /**
     * Adds daysLeft to today's date and formats it as day/short month/year in the default locale.
     * For example, daysLeft 30 gives the date 30 days from now. A missing payload, a null
     * daysLeft, zero or a negative value all give "-".
     */
    fun getRenewalDate(): String {
        return if (sitePmhData != null && (sitePmhData!!.daysLeft ?: 0) > 0) {
            val fmt = SimpleDateFormat("dd/MMM/yyyy")
            val now = Calendar.getInstance()
            now.time = now.getTime()
            now.add(Calendar.DAY_OF_YEAR, sitePmhData!!.daysLeft!! ?: 0)
            fmt.format(now.time)
        } else {
            "-"
        }
    }

    fun onCloseBtnClick(v: View) {
        onBackPressed()
    }

    /**
     * One list row. Type 0 is a key/value line and type 1 is a separator. The no-arg constructor
     * makes a key/value row with both texts null.
     */
    class KeyValueType(var key: String?, var value: String?, var type: Int) {
        constructor() : this(null, null, 0)

        /**
         * Joins key and value with nothing between them, so "Site ID:" and "123" become "Site
         * ID:123". A null part shows as "null", and any markup in the value is interpreted when
         * rendered.
         */
        fun getHtmlDisplay(): String {
            if (type == TYPE_SEPARATOR)
                return ""
            return "$key$value"
        }

        companion object {
            val TYPE_KEY_VALUE = 0
            val TYPE_SEPARATOR = 1
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_site_info, menu)
        val shareAction = menu.findItem(R.id.share)
        if (shareAction != null) {
            shareAction.title = TranslationManager.getString(R.string.share)
        }
        return true
    }

    /**
     * Returns false for every item, including share, after the share chooser has been started.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                shareSiteDetails()
            }
        }
        return false
    }

    /**
     * The subject is the site user id plus the translated title. The body has its HTML stripped by
     * Html.fromHtml, although the MIME type is set to text/html.
     */
    fun shareSiteDetails() {
        val subject = "${mSite?.getSiteUserId()} - ${TranslationManager.getString(R.string.site_details)}"
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_SUBJECT, subject)
        share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getShareData()).toString())
        share.type = "text/html"
        startActivity(Intent.createChooser(share, TranslationManager.getString(R.string.send_site_details_using)))
    }

    /**
     * Goes through the rows in display order and adds no delimiter between them. Module rows
     * appear only if the coroutine has already appended them.
     */
    fun getShareData(): String {
        val builder = StringBuilder()
        for (item in mListData) {
            builder.append(item.getHtmlDisplay())
        }
        return builder.toString()
    }

}
