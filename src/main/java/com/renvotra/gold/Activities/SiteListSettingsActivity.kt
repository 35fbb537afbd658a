/*
 * Shows a settings screen as a ListView of RingtoneSetting rows. The rows are rebuilt by loadData
 * on every resume and after each toggle, then drawn by an inline ArrayAdapter. getView picks a
 * category or item layout from the row type and shows either a disclosure arrow or a switch. Taps
 * on the row content, and switch changes made by the user's own press, go to onItemClick, which
 * branches on the row type. Depending on the type it opens another activity, flips a value in
 * GeneralSettingsManager, starts or stops KeepAliveService, or exports the stored sites.
 */
package com.renvotra.gold.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ListView

import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.YesNoDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.RingtoneSetting
import com.renvotra.gold.Models.RingtonesListItemViewHolder
import com.renvotra.gold.Services.KeepAliveService
import com.renvotra.gold.getNotNull
import com.renvotra.gold.isFingerprintConfigured
import com.renvotra.gold.isFingerprintScannerReady
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.neware.model.SitesFromDbModel

import timber.log.Timber

class SiteListSettingsActivity : BlueActionbarBaseActivity() {

    /**
     * Backing list shared with mAdapter. loadData clears and refills this same instance rather
     * than replacing it, so the adapter keeps seeing the current rows.
     */
    var mData: ArrayList<RingtoneSetting> = arrayListOf()
    var mAdapter: ArrayAdapter<RingtoneSetting>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_list_settings)

        setTitle(TranslationManager.getString(R.string.menu_settings))


        // Category rows are view type 1 and every other row is type 0. ListView recycles a
        // convertView only into a row of the same type, so a holder always matches its layout.
        mAdapter = object : ArrayAdapter<RingtoneSetting>(this, R.layout.view_media_files_filter_picker_list_item, mData)
        {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View
                val holder: RingtonesListItemViewHolder

                // The holder is stored in the view's tag on first inflation, so a recycled view
                // reuses it without searching the view tree again.
                if (convertView == null) {
                    view = LayoutInflater.from(context).inflate(getLayout(position), null)

                    // configure view holder
                    holder = RingtonesListItemViewHolder(view)
                    view.tag = holder
                } else {
                    view = convertView
                    holder = convertView.tag as RingtonesListItemViewHolder
                }

                // setup our data object
                val data = mData.getOrNull(position)
                holder.name?.text = data?.label

                // Every accessory is hidden first because a recycled view may still show the
                // previous row's switch or arrow. The type check below turns on only what this row
                // needs.
                holder.switchBtn?.visibility = View.GONE
                holder.switchBtn2?.visibility = View.GONE
                holder.checkmark?.visibility = View.GONE
                holder.disclosure?.visibility = View.GONE
                holder.alwaysOnLabel?.visibility = View.GONE
                holder.details?.visibility = View.GONE
                holder.playBtn?.visibility = View.GONE

                // The previous row's listener may still be attached here. The isPressed check in
                // changeListener keeps this programmatic change from reaching onItemClick.
                holder.switchBtn?.isChecked = data?.boolValue ?: false

                // With a description, the label becomes two lines via HTML. For example, label "A"
                // and description "B" give "A<br><small>B</small>".
                if (!TextUtils.isEmpty(data?.description)) {
                    holder.name?.text = Html.fromHtml(stringFormat(true, "%s<br><small>%s</small>", getNotNull(data?.label), getNotNull(data?.description)))
                }

                when (data?.type) {
                    OPTION_LANGUAGES,
                    OPTION_SOUNDS -> {
                        holder.disclosure?.visibility = View.VISIBLE
                    }
                    OPTION_BIOMETRIC_LOGIN,
                    OPTION_NOTIFICATION_GROUPING,
                    OPTION_BACKGROUND_NOTIFICATIONS -> {
                        holder.switchBtn?.visibility = View.VISIBLE
                    }
                }

                if (holder.separatorShort != null) {
                    // The last row, or a row followed by a category header, gets the long
                    // separator, and other rows get the short one. Because of the short-circuit,
                    // mData[position + 1] is never read at the last position.
                    if (position == mData.size - 1 || mData[position + 1].type == OPTION_CATEGORY) {
                        holder.separatorShort?.visibility = View.INVISIBLE
                        holder.separatorLong?.visibility = View.VISIBLE
                    } else {
                        holder.separatorShort?.visibility = View.VISIBLE
                        holder.separatorLong?.visibility = View.INVISIBLE
                    }
                }

                // The listener captures this row's position. The same listener is set on both
                // switches.
                val changeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        onItemClick(position, buttonView)
                    }
                }
                holder.switchBtn?.setOnCheckedChangeListener(changeListener)
                holder.switchBtn2?.setOnCheckedChangeListener(changeListener)

                // Content taps pass a null view; onItemClick does not use the view in any branch.
                holder.contentContainer?.setOnClickListener {
                    onItemClick(position, null)
                }
                return view
            }

            override fun getViewTypeCount(): Int {
                // getItemViewType returns only 0 or 1, both below this count.
                return 3
            }

            fun getLayout(position: Int): Int {
                // Type 1 (category header) uses the category layout, and all other rows use the
                // item layout.
                return if (getItemViewType(position) == 1) R.layout.view_ringtones_list_category else R.layout.view_ringtones_list_item
            }

            override fun getItemViewType(position: Int): Int {
                val data = getItem(position)
                if (data?.type == OPTION_CATEGORY) return 1
                return 0
            }
        }
        findViewById<ListView>(R.id.mainList).adapter = mAdapter

        // Row separators are drawn by each row's separatorShort/separatorLong, so the list's own
        // divider is removed.
        findViewById<ListView>(R.id.mainList).divider = null
        findViewById<ListView>(R.id.mainList).dividerHeight = 0
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume refreshes the labels and switch states after returning from the
        // language or sounds screens.
        loadData()
    }

    /**
     * Dispatches on the type of the tapped row; types with no branch, such as category headers, do
     * nothing.
     */
    fun onItemClick(position: Int, view: View?) {
        val data = mData.getOrNull(position)

        when (data?.type) {
            OPTION_LANGUAGES -> {
                startActivity(Intent(this, AppLanguageActivity::class.java))
            }

            OPTION_SOUNDS -> {
                startActivity(Intent(this, RingtonesSettingsActivity::class.java))
            }

            OPTION_BIOMETRIC_LOGIN -> {
                // A null stored value counts as off, so the first toggle turns it on. Otherwise
                // the value is negated.
                GeneralSettingsManager.getInstance().biometricLoginEnabled = GeneralSettingsManager.getInstance().biometricLoginEnabled?.not() ?: true

                if (GeneralSettingsManager.getInstance().biometricLoginEnabled == true) {
                    // When biometric login becomes enabled, the user code of every stored site is
                    // overwritten with an empty string.
                    for (site in InsightBaseActivity.dataSource?.allSites ?: listOf()) {
                        InsightBaseActivity.dataSource?.updateUserCode("", site.id)
                    }
                }

                // Rebuilding the rows makes the switch reflect the value just stored.
                loadData()
            }

            OPTION_NOTIFICATION_GROUPING -> {
                GeneralSettingsManager.getInstance().pushNotificationsGroupEnabled = !GeneralSettingsManager.getInstance().pushNotificationsGroupingEnabled
                loadData()
            }

            OPTION_BACKGROUND_NOTIFICATIONS -> {
                toggleBackgroundNotifications()
            }

            OPTION_EXPORT_SITES -> {
                exportSites()
            }

            else -> {}
        }
    }

    fun loadData() {
        // generate data

        mData.clear()

        // The order of adds is the order on screen: the header first, then languages and sounds,
        // then the optional and fixed toggle rows.
        var settingsTemp = RingtoneSetting(OPTION_CATEGORY, TranslationManager.getString(R.string.general), null, false, false)
        mData.add(settingsTemp)

        settingsTemp = RingtoneSetting(OPTION_LANGUAGES, TranslationManager.getString(R.string.menu_language_settings), null, false, false)
        mData.add(settingsTemp)

        settingsTemp = RingtoneSetting(OPTION_SOUNDS, TranslationManager.getString(R.string.menu_sounds), null, false, false)
        mData.add(settingsTemp)

        // The biometric row appears only when the fingerprint scanner is ready and a fingerprint
        // is configured.
        if (isFingerprintScannerReady(this) && isFingerprintConfigured(this)) {
            settingsTemp = RingtoneSetting(OPTION_BIOMETRIC_LOGIN, TranslationManager.getString(R.string.biometric_login), null, GeneralSettingsManager.getInstance().biometricLoginEnabled ?: false, false)
            mData.add(settingsTemp)
        }

        settingsTemp = RingtoneSetting(OPTION_BACKGROUND_NOTIFICATIONS, TranslationManager.getString(R.string.background_notification_settings_title), null,GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled, false)
        // This description is set, so the row is drawn with the two-line HTML label.
        settingsTemp.description = getString(R.string.background_notification_settings_description)
        mData.add(settingsTemp)

        // The export row is offered only when the com.renvotra.gold.beta package is installed and
        // this app is not that package.
        if (isPackageExist("com.renvotra.gold.beta") && packageName != "com.renvotra.gold.beta") {
            settingsTemp = RingtoneSetting(OPTION_EXPORT_SITES, TranslationManager.getString(R.string.menu_export_sites), null, false, false)
            mData.add(settingsTemp)
        }

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Walks the full installed-applications list, fetched with flag 0, and returns true on the
     * first exact package-name match.
     */
    fun isPackageExist(targetPackage: String): Boolean {
        val pm = packageManager
        val apps = pm.getInstalledApplications(0)
        for (ri in apps) {
            if (ri.packageName.equals(targetPackage)) return true
        }
        return false
    }

    /**
     * Collects all stored sites, shows a loading dialog, and sends them through SwanV5Site. The
     * callback then offers to hand the response data to the beta package.
     */
    private fun exportSites() {
        Timber.i("Export sites clicked")
        // This local list shadows the mData field, so the settings rows are left untouched.
        val mData = ArrayList<SitesFromDbModel>()

        mData.addAll(InsightBaseActivity.dataSource?.getAllSites() ?: arrayListOf())

        val loadingDialog = LoadingScreenDialog.show(this, null)

        val sitesResponse = SwanV5Site { response ->
            if (isFinishing) {
                return@SwanV5Site
            }

            loadingDialog?.dismiss()

            try {

                val activity = this@SiteListSettingsActivity

                // The confirmation dialog is built and shown on the UI thread.
                runOnUiThread {
                    val dialog = YesNoDialog(activity, TranslationManager.getString(R.string.export_dialog_title), TranslationManager.getString(R.string.export_dialog_message))
                    dialog.setPositiveButton(TranslationManager.getString(R.string.OK)).setOnClickListener {
                        // The beta app's launch intent is turned into an ACTION_SEND carrying
                        // response.data under "site_list", then wrapped in a chooser.
                        val i: Intent? = packageManager.getLaunchIntentForPackage("com.renvotra.gold.beta")
                        i?.setAction(Intent.ACTION_SEND)
                        i?.putExtra("site_list", response.data)
                        startActivity(Intent.createChooser(i, "Select"))
                    }
                    dialog.setNegativeButton(TranslationManager.getString(R.string.Cancel)).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            } catch (e: Exception) {
                Timber.i("Problem exporting sites")
                e.printStackTrace()
            }
        }.requestForSites(mData)

        sitesResponse.execute(this)
    }

    fun toggleBackgroundNotifications() {
        // Reads the stored flag, negates it and writes it back. Then it starts or stops
        // KeepAliveService to match the new value.
        val newEnabled = !GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled
        GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled = newEnabled

        if (newEnabled) {
            KeepAliveService.startService(this)
        } else {
            KeepAliveService.stopService(this)
        }

        // Rebuilding the rows redraws the switch with the new value.
        loadData()
    }

    /**
     * Row type codes stored in RingtoneSetting.type. OPTION_CATEGORY marks header rows, which
     * getItemViewType maps to view type 1.
     */
    companion object {
        // constants
        const val OPTION_CATEGORY = 0

        // options
        const val OPTION_LANGUAGES = 1
        const val OPTION_SOUNDS = 2
        const val OPTION_BIOMETRIC_LOGIN = 3
        const val OPTION_NOTIFICATION_GROUPING = 4
        const val OPTION_EXPORT_SITES = 5
        const val OPTION_BACKGROUND_NOTIFICATIONS = 6
    }
}
