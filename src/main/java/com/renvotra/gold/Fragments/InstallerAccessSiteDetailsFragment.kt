/*
 * Shows an installer a list of one site's details, in four titled sections (site info, app
 * subscription, panel info, modules), and keeps a plain-text copy of the same details for sharing.
 * onViewCreated caches the site record, its V5Site and the managed connection from
 * RuntimeStatusManager. onResume then calls loadData, which resolves panel fields through several
 * fallbacks, builds and sorts the module rows, fills the RecyclerView and rebuilds
 * siteDataToShare. shareSiteDetails wraps siteDataToShare into HTML paragraphs and offers it
 * through a chooser, so it sends nothing until loadData has run at least once.
 */
package com.renvotra.gold.Fragments

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.Adapters.GenericRecyclerViewAdapter
import com.renvotra.gold.InstallerListItem
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.ManagedConnection
import com.renvotra.gold.getPanelType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class InstallerAccessSiteDetailsFragment : Fragment() {
    /**
     * Site record taken from the runtime state in onViewCreated. It supplies the label, user id,
     * email and the swan and paid flags, and its siteSwanData JSON is the fallback source for
     * mV5Site.
     */
    var mSite: SitesFromDbModel? = null
    var mV5Site: V5Site? = null
    var managedConnection: ManagedConnection? = null
    /**
     * Text lines for sharing, in the same order as the on-screen sections. loadData clears and
     * refills it on every call, and getShareData reads it.
     */
    var siteDataToShare: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_installer_access_site_details,
            container,
            false
        )
    }

    /**
     * These fields are read once per view, and onResume runs afterwards, so loadData sees them
     * already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        var v5Site = RuntimeStatusManager.getInstance().v5Site
        // When the runtime state holds no parsed V5Site, one is built from the site's stored JSON
        // instead.
        if (v5Site == null) {
            v5Site = BasicConvertibleObject.fromJSON(mSite?.siteSwanData, V5Site::class.java)
        }
        mV5Site = v5Site
        managedConnection = RuntimeStatusManager.getInstance().managedConnection
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Builds two outputs side by side from the same values: infoList for the screen and
     * siteDataToShare for sharing.
     */
    fun loadData() {
        val infoList = ArrayList<InstallerListItem>()
        val modulesList = ArrayList<Array<String?>>()

        val siteSettings = GeneralSettingsManager.getInstance().getSiteSettings(mSite)
        // Spaces are stripped, so a stored serial "12 34" is shown, shared and passed to
        // getPanelType as "1234".
        var panelSerial = siteSettings.panelSerial?.replace(" ", "")
        var panelVersion = siteSettings.panelVersion
        var panelType = siteSettings.panelType

        siteDataToShare.clear()

        // If either the serial or the version is missing from the settings, all three values are
        // replaced from the V5Site. That includes panelType, which is recomputed from the new
        // serial even when the settings had one.
        if (panelSerial == null || panelVersion == null) {
            panelVersion = mV5Site?.panelVersion
            panelSerial = mV5Site?.readPanelSerial()
            panelType = getPanelType(panelSerial)
        }

        //if above not ok...
        if (TextUtils.isEmpty(panelSerial)) {
            // The live connection's panel is a last source, used only if a value is still null or
            // "" after the steps above; TextUtils.isEmpty treats both the same.
            panelSerial =
                    managedConnection?.module?._panel?._serialNo?.replace(" ", "")
        }

        if (TextUtils.isEmpty(panelVersion)) {
            panelVersion = managedConnection?.module?._panel?.panelVersion
        }

        // The type is derived from whichever serial survived the fallbacks above.
        if (TextUtils.isEmpty(panelType)) {
            panelType = getPanelType(panelSerial)
        }

        //add data from mV5Site
        mV5Site?.moduleList?.let { list ->
            list.forEach { module ->
                var moduleData: Array<String?>
                // Each module becomes a pair of [type label, version text] that later becomes one
                // row.
                when {
                    module.isIpModule -> {
                        // An IP row takes its label and version from the site's
                        // staticIpOrIpModule, not from the list entry itself.
                        val ipModule = mV5Site?.staticIpOrIpModule!!
                        moduleData = arrayOf(
                            ipModule.displayType,
                            "v${(ipModule.version)}"
                        )
                    }
                    module.isDoorbellModule -> {
                        //get the doorbell status
                        val doorbellStatus = GeneralSettingsManager.getInstance().getDoorbellStatus(
                            mV5Site?.siteToken, module.serial
                        )

                        val systemInfo = doorbellStatus?.data?.status?.system

                        val model = systemInfo?.doorbellModel
                        val version = systemInfo?.version
                        // For example, a version of 3 yields "v3".
                        val versionString = version?.let { "v${it}" } ?: "N/A"

                        moduleData = arrayOf(
                            model,
                            versionString
                        )
                    }
                    else -> {
                        moduleData = arrayOf(
                            module.displayType,
                            "v${(module.version)}"
                        )
                    }
                }
                modulesList.add(moduleData)
            }
        }

        // Used only when the module list is absent or produced no rows; then the site's static or
        // IP module alone is listed.
        if (modulesList.size == 0) {
            //means it was not found in the moduleList
            val module = mV5Site?.staticIpOrIpModule
            if (module != null) {
                val moduleData = arrayOf<String?>(
                    module.displayType,
                    "v${(module.version)}"
                )
                modulesList.add(moduleData)
            }
        }
        //sort the modules list
        compareModules.let { modulesList.sortWith(it) }

        //add to list
        val siteInfoTitle = TranslationManager.getString(R.string.site_info)
        // Section titles use the two-argument InstallerListItem with the numbers 0 to 3 in display
        // order; data rows use the three-argument form with false.
        val siteInfoTitleListItem = InstallerListItem(siteInfoTitle, 0)
        infoList.add(siteInfoTitleListItem)

        // The label is shown if present, otherwise the user id.
        val pairwiseData = InstallerListItem(
            TranslationManager.getString(R.string.site_name),
            mSite?.siteLabel ?: mSite?.siteUserId,
            false
        )
        infoList.add(pairwiseData)

        val emailData = InstallerListItem(
            TranslationManager.getString(R.string.email_item),
            mSite?.siteEmailId,
            false
        )
        infoList.add(
            emailData
        )

        siteDataToShare.add("${TranslationManager.getString(R.string.site_info)}:")
        // The shared line uses the site_id string while the screen uses site_name. Both use the
        // same label-or-user-id value, with "" as the final fallback here.
        siteDataToShare.add("${TranslationManager.getString(R.string.site_id)}: ${mSite?.siteLabel ?: mSite?.siteUserId ?: ""}")
        siteDataToShare.add("${TranslationManager.getString(R.string.email_item)}: ${mSite?.siteEmailId}")

        val subscriptionTitle = TranslationManager.getString(R.string.user_app_subscription)
        val subscriptionTitleListItem = InstallerListItem(subscriptionTitle, 1)
        infoList.add(subscriptionTitleListItem)

        // The paid or trial status row appears only for swan sites; the other subscription rows
        // always appear.
        if (mSite?.isSwanSite == true) {
            infoList.add(
                InstallerListItem(
                    TranslationManager.getString(R.string.status),
                    TranslationManager.getString(if (mSite?.isPaid == true) R.string.paid else R.string.trial),
                    false
                )
            )
        }
        // A null daysLeft leaves the value of this row null.
        infoList.add(
            InstallerListItem(
                TranslationManager.getString(R.string.remaining_days),
                mV5Site?.daysLeft?.toString(),
                false
            )
        )

        infoList.add(
            InstallerListItem(
                TranslationManager.getString(R.string.renewal_date_item),
                getRenewalDate(mV5Site),
                false
            )
        )

        // The shared subscription block repeats the screen rows above in the same order and under
        // the same swan-site condition.
        siteDataToShare.add("${TranslationManager.getString(R.string.user_app_subscription)}:")
        if (mSite?.isSwanSite == true) {
            siteDataToShare.add(
                "${TranslationManager.getString(R.string.status)}: ${
                    TranslationManager.getString(
                        if (mSite?.isPaid == true) {
                            R.string.paid
                        } else {
                            R.string.trial
                        }
                    )
                }"
            )
        }
        siteDataToShare.add("${TranslationManager.getString(R.string.remaining_days)}: ${mV5Site?.daysLeft}")
        siteDataToShare.add("${TranslationManager.getString(R.string.renewal_date_item)}: ${getRenewalDate(mV5Site)}")

        val panelInfoTitle = TranslationManager.getString(R.string.panel_info)
        val panelInfoTitleListItem = InstallerListItem(panelInfoTitle, 2)
        infoList.add(panelInfoTitleListItem)

        infoList.add(
            InstallerListItem(
                TranslationManager.getString(R.string.panel_fw_version),
                panelVersion,
                false
            )
        )

        infoList.add(
            InstallerListItem(
                TranslationManager.getString(R.string.panel_serial),
                panelSerial,
                false
            )
        )

        infoList.add(
            InstallerListItem(
                TranslationManager.getString(R.string.panel_type),
                panelType,
                false
            )
        )

        // Each panel line is built already translated and then passed once more through the String
        // overload of TranslationManager.getString.
        siteDataToShare.add("${TranslationManager.getString(R.string.panel_info)}:")
        siteDataToShare.add(
            TranslationManager.getString(
                "${TranslationManager.getString(R.string.panel_fw_version)}: $panelVersion"
            )
        )
        siteDataToShare.add(
            TranslationManager.getString(
                "${TranslationManager.getString(R.string.panel_serial)}: $panelSerial"
            )
        )
        siteDataToShare.add(
            TranslationManager.getString(
                "${TranslationManager.getString(R.string.panel_type)}: $panelType"
            )
        )

        //add modules list
        val modulesTitle = TranslationManager.getString(R.string.modules_list_item)
        val modulesListItem =
            InstallerListItem(
                modulesTitle,
                3
            )
        infoList.add(modulesListItem)

        siteDataToShare.add(TranslationManager.getString(R.string.modules_list_item) + ":")

        // Each sorted pair becomes a row, and a share line in the form "type, version".
        if (modulesList.size > 0) {
            modulesList.forEach {
                infoList.add(
                    InstallerListItem(
                        it[0],
                        it[1],
                        false
                    )
                )
                siteDataToShare.add("${it[0]}, ${it[1]}")

            }
        } else {
            // With no modules from the V5Site, the connection's module is shown instead; the flag
            // records whether that happened.
            var isModuleIncluded = false
            managedConnection?.let {
                it.module?.let { module ->
                    isModuleIncluded = true
                    // The connection module's display version gets the same "v" prefix as the
                    // other rows.
                    val version = "v" + module.displayVersion
                    val type = module.moduleType
                    infoList.add(
                        InstallerListItem(
                            type,
                            version,
                            false
                        )
                    )
                    siteDataToShare.add("${module.moduleType}, $version")
                }
            }
            // When no source gave a module, a single placeholder row with an empty value is shown,
            // and a sentence ending in a period is shared.
            if (!isModuleIncluded) {
                infoList.add(
                    InstallerListItem(
                        TranslationManager.getString(R.string.no_modules_to_present),
                        "",
                        false
                    )
                )
                siteDataToShare.add("${TranslationManager.getString(R.string.no_modules_to_present)}.")
            }
        }

        //update the list UI
        val moduleInfoRecycler = requireView().findViewById<RecyclerView>(R.id.mainList)
        moduleInfoRecycler.layoutManager = LinearLayoutManager(activity)
        moduleInfoRecycler.adapter = GenericRecyclerViewAdapter(infoList)

        moduleInfoRecycler.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )

    }

    // IP modules first, then PC modules, then the rest in descending order
    private val compareModules =
        Comparator<Array<String?>> { a, b ->
                    when {
                        // Only the first entry, the module's display type, is compared, without
                        // regard to case; an IP or PC prefix wins before the other side is looked
                        // at, and any other pair sorts in descending order, a missing type last.
                        a.getOrNull(0)?.startsWith("IP", true) == true -> -1
                        b.getOrNull(0)?.startsWith("IP", true) == true -> 1
                        // For example, "PC50" against "Keypad" returns -1, so PC50 comes first;
                        // "Siren" against "Keypad" falls through to compareValues("Keypad",
                        // "Siren"), which is negative, so Siren comes first. That comparison is
                        // case-sensitive.
                        a.getOrNull(0)?.startsWith("PC", true) == true -> -1
                        b.getOrNull(0)?.startsWith("PC", true) == true -> 1
                        else -> compareValues(b[0], a[0])
                    }
            }

    /**
     * Adds daysLeft to the current date and formats it as day/abbreviated month/year in the
     * default locale. For example, 30 days left gives the date 30 days from today. A null, zero or
     * negative daysLeft gives "-".
     */
    fun getRenewalDate(site: V5Site?): String {
        val remaining = site?.daysLeft ?: 0
        if (remaining > 0) {
            val simpleDateFormat = SimpleDateFormat("dd/MMM/yyyy")
            val cal: Calendar = Calendar.getInstance()
            cal.setTime(cal.getTime())
            cal.add(Calendar.DAY_OF_YEAR, remaining)
            return simpleDateFormat.format(cal.getTime())
        }
        return "-"
    }

    /**
     * Reads the site again from the runtime state rather than from mSite, to build a subject of
     * "label or user id - site details".
     */
    fun shareSiteDetails() {
        val site = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        val subject =
            "${site?.siteLabel ?: site?.siteUserId} - ${TranslationManager.getString(R.string.site_details)}"

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // The shared lines are joined as HTML paragraphs and converted back to plain text, so
            // the paragraph breaks become blank-line spacing in the body.
            putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getShareData()).toString())
            type = "text/html"
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                TranslationManager.getString(R.string.send_site_details_using)
            )
        )
    }

    /**
     * Each entry is placed inside its own <p> element as it is, followed by a newline. An empty
     * list gives "".
     */
    private fun getShareData(): String {
        val sb = StringBuilder()
        siteDataToShare.forEach {
            val htmlLine = "<p>$it</p>\n"
            sb.append(htmlLine)
        }
        return sb.toString()
    }

}
