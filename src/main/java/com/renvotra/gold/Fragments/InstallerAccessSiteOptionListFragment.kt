/*
 * Builds one level of an installer services menu as a vertical list. The level is picked by an
 * integer category passed in the fragment arguments. Category 0 is the root list, and the other
 * values build panel, module, area, zone, PGM or door sub-lists. The site, the site's modules and
 * the live panel connection are read from RuntimeStatusManager when the view is created. onResume
 * then rebuilds the shared item list through loadData, and loadData runs again when a label
 * translation arrives or when the background module lookup for the doorbell row finishes. Row ids
 * such as 110 to 113 reuse the category values handled in loadData.
 */
package com.renvotra.gold.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.Adapters.BasicRecyclerViewCallback
import com.renvotra.gold.Adapters.InstallerAccessSiteOptionListAdapter
import com.renvotra.gold.InstallerListItem
import com.renvotra.gold.Managers.LabelTranslationManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AreaControlSummary
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.bearer
import com.renvotra.gold.getPanelType
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.ui.installer.doorbell.InstallerDoorbellActivity
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.V6ModuleResponse
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.ModuleType
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.VersionNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback

/**
 * Fragment whose rows come from loadData and whose row clicks reach onClick as the
 * BasicRecyclerViewCallback.
 */
class InstallerAccessSiteOptionListFragment : BasicFragment(), BasicRecyclerViewCallback {

    companion object {
        const val PARAM_CATEGORY = "category"
        /**
         * Stores the category in the arguments bundle, which Android keeps across fragment
         * re-creation; onViewCreated reads it back with 0 as the default, so newInstance(0) and a
         * fragment built without arguments both give the root list.
         */
        fun newInstance(category: Int): InstallerAccessSiteOptionListFragment {
            val fragment = InstallerAccessSiteOptionListFragment()
            val args = Bundle()
            args.putInt(PARAM_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scope for the doorbell module lookup; it is cancelled in onDestroy, and that cancellation
     * also cancels an HTTP call still in flight through invokeOnCancellation.
     */
    private val coroutineScope = MainScope()
    val apiV6Service: ApiV6Service by inject()
    val installerLoginSession: InstallerLoginSession by inject()
    /**
     * Site snapshots and settings filled in onViewCreated; loadData and the supports* checks read
     * them, so they must be set before the first onResume.
     */
    var mSite: SitesFromDbModel? = null
    var mV5Site: V5Site? = null
    /**
     * Passed to the adapter when the view is created; loadData clears and refills this same
     * instance in place and then notifies the adapter, instead of assigning a new list to the
     * field.
     */
    var mDataList = ArrayList<InstallerListItem>()
    var mPanelLanguage: PanelLanguage? = null
    var mCategory = 0
    /**
     * Result of checkDoorbellAddSupport; it stays null until that request finishes, or when the
     * request fails or times out, and while it is null supportsDoorbellAdd returns false.
     */
    private var v6ModuleResponse: V6ModuleResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_installer_access_site_option_list, container, false)
    }

    /**
     * Runs before onResume, so the fields set here are ready when loadData first reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both site forms are read. The older SitesFromDbModel drives supportsAccess and the panel
        // language, the V5Site drives reset, config, doorbell and the category 119 rows, and
        // supportsLogs checks both.
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        mV5Site = RuntimeStatusManager.getInstance().v5Site

        mCategory = arguments?.getInt(PARAM_CATEGORY, 0) ?: 0

        // Panel language used as the target for every LabelTranslationManager request in loadData.
        mPanelLanguage = GeneralSettingsManager.getInstance().getPanelLanguage(mSite)

        // The adapter gets the callback listener from fragmentCallbackListener, which may be null;
        // in that case a null listener is passed to the adapter.
        val listView = requireView().findViewById<RecyclerView>(R.id.mainList)
        if (listView != null) {
            listView.layoutManager = LinearLayoutManager(listView.context)

            listView.adapter = InstallerAccessSiteOptionListAdapter(
                viewLifecycleOwner,
                mDataList,
                fragmentCallbackListener?.getRecyclerViewCallbackListener(this)
            )
        }

        // The root list (category 0) shows the services section header. Sub-lists hide it and show
        // the subsection row instead, whose label is set from subsectionLabel here.
        requireView().findViewById<LinearLayout>(R.id.sectionContainer)
            .visibility = if (mCategory == 0) View.VISIBLE else View.GONE
        // The section label is set even when its container is hidden.
        requireView().findViewById<TextView>(R.id.sectionLabel)
            .text = TranslationManager.getString(R.string.installer_services)

        requireView().findViewById<LinearLayout>(R.id.subsectionContainer)
            .visibility = if (mCategory == 0) View.GONE else View.VISIBLE
        // For categories with no subsection label, such as 110 to 113 and 119, the text is set to
        // null and the row shows no text.
        requireView().findViewById<TextView>(R.id.subsectionLabel)
            .text = subsectionLabel

        // Only the root list can offer the doorbell row, so the module lookup is started only
        // there; its result triggers another loadData.
        if (mCategory == 0) {
            checkDoorbellAddSupport()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so the RecyclerView no longer holds the adapter, which was built with
        // viewLifecycleOwner and the callback listener.
        requireView().findViewById<RecyclerView>(R.id.mainList)?.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so rows follow changes to the connection state or
        // module data made while another screen was on top.
        loadData()
    }

    /**
     * Rebuilds mDataList for mCategory and then notifies the adapter. Each InstallerListItem gets
     * a row id, a title, an optional drawable and, for panel objects, the object as tag and its
     * translated label as details text. It is safe to call repeatedly because it starts by
     * clearing the list, and translation callbacks and the doorbell lookup call it again.
     */
    fun loadData() {

        // Clearing first means re-entrant calls from translation callbacks replace the rows
        // instead of adding duplicates.
        mDataList.clear()

        when (mCategory) {
            // Panel programming sub-list; the row ids 110 to 113 match the categories for areas,
            // zones, PGMs and doors handled further down.
            101 -> {
                mDataList.add(
                    InstallerListItem(
                        110,
                        TranslationManager.getString(R.string.areas),
                        null,
                        null,
                        true
                    )
                )
                mDataList.add(
                    InstallerListItem(
                        111,
                        TranslationManager.getString(R.string.zones),
                        null,
                        null,
                        true
                    )
                )
                mDataList.add(
                    InstallerListItem(
                        112,
                        TranslationManager.getString(R.string.pgm),
                        null,
                        null,
                        true
                    )
                )
                // The doors row is added only for panel types that supportsAccess accepts.
                if (supportsAccess()) {
                    mDataList.add(
                        InstallerListItem(
                            113,
                            TranslationManager.getString(R.string.access_item),
                            null,
                            null,
                            true
                        )
                    )
                }
            }
            // Module programming sub-list: reset if supportsReset, update always, logs if
            // supportsLogs, and configuration only when a module is present and the panel
            // connection is active.
            103 -> {
                if (supportsReset()) {
                    mDataList.add(
                        InstallerListItem(
                            107,
                            TranslationManager.getString(R.string.module_reset),
                            null,
                            R.drawable.ic_reload,
                            true
                        )
                    )
                }
                mDataList.add(
                    InstallerListItem(
                        108,
                        TranslationManager.getString(R.string.module_update),
                        null,
                        R.drawable.ic_module_update_icon,
                        true
                    )
                )
                if (supportsLogs()) {
                    mDataList.add(
                        InstallerListItem(
                            109,
                            TranslationManager.getString(R.string.module_logs),
                            null,
                            R.drawable.ic_logs,
                            true
                        )
                    )
                }
                if (supportsModuleConfig()) {
                    if (isLoggedIntoSite) {
                        mDataList.add(
                            InstallerListItem(
                                119,
                                TranslationManager.getString(R.string.modules_configuration),
                                null,
                                R.drawable.ic_module_programming,
                                true
                            )
                        )
                    }
                }
            }
            // One row for the V5 site's static IP or IP module, titled with its display type; the
            // list stays empty when there is no V5 site or no such module.
            119 -> {
                mV5Site?.let { site ->
                    site.staticIpOrIpModule?.let {
                        mDataList.add(
                            InstallerListItem(
                                120,
                                it.displayType,
                                null,
                                R.drawable.ic_module_programming,
                                true
                            )
                        )
                    }
                }
            }
            // Area rows come from the cached area control summary instead of the live connection,
            // so they can show even without an active connection.
            110 -> {
                val areaControlSummary: AreaControlSummary? =
                    RuntimeStatusManager.getInstance().areaControlSummary

                // Titles use 1-based positions: three areas give "Area 1", "Area 2" and "Area 3",
                // with the word "Area" coming from the translated resource.
                var index = 0

                areaControlSummary?.areasTheOriginal?.let { areas ->
                    areas.forEach { area ->
                        index++
                        mDataList.add(
                            InstallerListItem(
                                114,
                                "${TranslationManager.getString(R.string.area)} $index",
                                null,
                                null,
                                true
                            ).also {
                                it.tag = area
                            }.also {
                                // The details text is whatever label addTranslatable has at once,
                                // translated or original. When a translation arrives later, the
                                // listener reloads the list so the new text is shown.
                                it.detailsText =
                                    LabelTranslationManager.getInstance().addTranslatable(
                                        area,
                                        mPanelLanguage,
                                        object :
                                            LabelTranslationManager.OnTranslateFinishListener {
                                            override fun onTranslationFinish(
                                                manager: LabelTranslationManager?,
                                                translatable: LabelTranslationManager.Translatable?,
                                                newTranslation: Boolean
                                            ) {
                                                if (newTranslation) {
                                                    // The reload is posted through the RecyclerView, so
                                                    // it runs on the main thread after the current pass.
                                                    // If the fragment has no view any more, view is null
                                                    // and nothing is reloaded.
                                                    view?.findViewById<RecyclerView>(R.id.mainList)?.let { recyclerView ->
                                                        recyclerView.post {
                                                            loadData()
                                                        }
                                                    }
                                                }
                                            }
                                        }).translatedOrOriginal
                            }
                        )
                    }
                }
            }
            111 -> {
                // Zones come from the live managed connection's panel; without a connection,
                // module or panel the sub-list stays empty.
                run {
                    RuntimeStatusManager.getInstance().managedConnection?.let {
                        it.module?.let {
                            it._panel?.let {
                                var index = 0
                                it.zones()?.forEach { zone ->
                                    index++
                                    mDataList.add(
                                        InstallerListItem(
                                            115,
                                            "${TranslationManager.getString(R.string.locate_control_zone)} $index",
                                            null,
                                            null,
                                            true
                                        ).also {
                                            it.tag = zone
                                        }.also {
                                            it.detailsText =
                                                LabelTranslationManager.getInstance().addTranslatable(
                                                    zone,
                                                    mPanelLanguage,
                                                    object :
                                                        LabelTranslationManager.OnTranslateFinishListener {
                                                        override fun onTranslationFinish(
                                                            manager: LabelTranslationManager?,
                                                            translatable: LabelTranslationManager.Translatable?,
                                                            newTranslation: Boolean
                                                        ) {
                                                            if (newTranslation) {
                                                                view?.findViewById<RecyclerView?>(R.id.mainList)
                                                                    ?.let { recyclerView ->
                                                                        recyclerView.post {
                                                                            loadData()
                                                                        }
                                                                    }
                                                            }
                                                        }
                                                    }).translatedOrOriginal
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The PGM sub-list has two runs: first the I/O outputs on the IP module, then the
            // panel's own PGMs, each numbered from 1.
            112 -> {
                run {
                    RuntimeStatusManager.getInstance().managedConnection?.let {
                        it.module?.let { module ->
                            module.pgmFromIpModuleHandler?.let {
                                var index = 0
                                // The index only advances for entries on the IP module, so the
                                // labels stay consecutive. For example, four module PGMs where the
                                // second is not on the module give "IP150 I/O 1", "IP150 I/O 2"
                                // and "IP150 I/O 3".
                                it.arrayOfPgmsFromModule?.forEach { pgm ->
                                    if (pgm.isPgmOnIpModule) {
                                        index++
                                        mDataList.add(
                                            InstallerListItem(
                                                116,
                                                "IP150 I/O $index",
                                                null,
                                                null,
                                                true
                                            ).also {
                                                it.tag = pgm
                                            }.also {
                                                it.detailsText =
                                                    LabelTranslationManager.getInstance().addTranslatable(
                                                        pgm,
                                                        mPanelLanguage,
                                                        object :
                                                            LabelTranslationManager.OnTranslateFinishListener {
                                                            override fun onTranslationFinish(
                                                                manager: LabelTranslationManager?,
                                                                translatable: LabelTranslationManager.Translatable?,
                                                                newTranslation: Boolean
                                                            ) {
                                                                if (newTranslation) {
                                                                    view?.findViewById<RecyclerView?>(R.id.mainList)
                                                                        ?.let { recyclerView ->
                                                                            recyclerView.post {
                                                                                loadData()
                                                                            }
                                                                        }
                                                                }
                                                            }
                                                        }).translatedOrOriginal
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Panel PGMs are appended after the module outputs and numbered with their own
                // counter, so both runs start at 1.
                run {
                    RuntimeStatusManager.getInstance().managedConnection?.let {
                        it.module?.let { module ->
                            module._panel?.let {
                                var index = 0
                                var localPgmIndex = 0

                                it.getPGMs()?.forEach { pgm ->
                                    index++
                                    localPgmIndex++
                                    mDataList.add(
                                        InstallerListItem(
                                            117,
                                            TranslationManager.getString(R.string.PGM) + " " + localPgmIndex,
                                            null,
                                            null,
                                            true
                                        ).also {
                                            it.tag = pgm
                                        }.also {
                                            it.detailsText =
                                                LabelTranslationManager.getInstance().addTranslatable(
                                                    pgm,
                                                    mPanelLanguage,
                                                    object :
                                                        LabelTranslationManager.OnTranslateFinishListener {
                                                        override fun onTranslationFinish(
                                                            manager: LabelTranslationManager?,
                                                            translatable: LabelTranslationManager.Translatable?,
                                                            newTranslation: Boolean
                                                        ) {
                                                            if (newTranslation) {
                                                                view?.findViewById<RecyclerView?>(R.id.mainList)
                                                                    ?.let { recyclerView ->
                                                                        recyclerView.post {
                                                                            loadData()
                                                                        }
                                                                    }
                                                            }
                                                        }
                                                    }).translatedOrOriginal
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Door rows need a live connection like zones; the door may be null, in which case its
            // row has no details text.
            113 -> {
                run {
                    RuntimeStatusManager.getInstance().managedConnection?.let {
                        it.module?.let {
                            it._panel?.let {
                                var index = 0
                                it.doors()?.forEach { door ->
                                    index++
                                    mDataList.add(
                                        InstallerListItem(
                                            118,
                                            "${TranslationManager.getString(R.string.door)} $index",
                                            null,
                                            null,
                                            true
                                        ).also {
                                            // Door labels are shown as stored and are not passed
                                            // through LabelTranslationManager.
                                            it.detailsText = door?.label
                                        }.also {
                                            it.tag = door
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Root list of installer services
                if (isLoggedIntoSite) {
                    // With an active connection the root offers panel programming, module
                    // programming and site details, plus the doorbell row once the module lookup
                    // confirms support.
                    mDataList.add(
                        InstallerListItem(
                            101,
                            TranslationManager.getString(R.string.panel_programming),
                            null,
                            R.drawable.ic_panel_programming_icon,
                            true
                        )
                    )
                    mDataList.add(
                        InstallerListItem(
                            103,
                            TranslationManager.getString(R.string.module_programming),
                            null,
                            R.drawable.ic_module_programming,
                            true
                        )
                    )

                    mDataList.add(
                        InstallerListItem(
                            105,
                            TranslationManager.getString(R.string.site_details),
                            null,
                            R.drawable.ic_info_about,
                            true
                        )
                    )

                    // Always false on the first pass, because v6ModuleResponse is null until
                    // checkDoorbellAddSupport finishes and calls loadData again.
                    if (supportsDoorbellAdd()) {

                        mDataList.add(
                            InstallerListItem(
                                121,
                                TranslationManager.getString(R.string.doorbell),
                                null,
                                R.drawable.ic_doorbell,
                                true
                            )
                        )
                    }

                } else {
                    // Without an active connection only module programming and site details are
                    // listed.
                    mDataList.add(
                        InstallerListItem(
                            103,
                            TranslationManager.getString(R.string.module_programming),
                            null,
                            R.drawable.ic_module_programming,
                            true
                        )
                    )

                    mDataList.add(
                        InstallerListItem(
                            105,
                            TranslationManager.getString(R.string.site_details),
                            null,
                            R.drawable.ic_info_about,
                            true
                        )
                    )
                }
            }
        }
        // Looked up through the nullable view, because loadData can run from posted callbacks or
        // the doorbell coroutine after the view is gone.
        view?.findViewById<RecyclerView>(R.id.mainList)?.adapter?.notifyDataSetChanged()
    }

    /**
     * True only when a managed connection exists and reports isActive; a missing connection counts
     * as not logged in.
     */
    val isLoggedIntoSite: Boolean
        get() {
            return RuntimeStatusManager.getInstance()?.managedConnection?.isActive == true
        }

    /**
     * Logs are supported when either site form names an IP150plus or IP160 module, compared
     * without regard to case, or when either PCS module version compares at or above "5.0".
     */
    fun supportsLogs(): Boolean {
        val ip150 = ModuleType.IP150plus.getText().equals(mSite?.ipModule?.moduleType, true)
                || ModuleType.IP150plus.getText()
            .equals(mV5Site?.staticIpOrIpModule?.type, true)

        val ip160 = ModuleType.IP160.getText().equals(mSite?.ipModule?.moduleType, true)
                || ModuleType.IP160.getText().equals(mV5Site?.staticIpOrIpModule?.type, true)

        val pcs5 = VersionNumber.compare(mSite?.pcs?.version, "5.0") >= 0
                || VersionNumber.compare(mV5Site?.pcsModule?.version, "5.0") >= 0

        return ip150 || ip160 || pcs5
    }

    /**
     * The panel type comes from the older site's serial number; a null or empty type, or one
     * starting with "sp" or "mg" after lowercasing (so "SP…" and "Mg…" too), disables the doors
     * row.
     */
    fun supportsAccess(): Boolean {
        val lower = getPanelType(mSite?.panelSerialNo)?.lowercase()
        return !lower.isNullOrEmpty() &&
                lower != null &&
                !lower.startsWith("sp") &&
                !lower.startsWith("mg")
    }

    /**
     * True when either the static IP or IP module, or the PCS module, supports a command reset or
     * a SWAN reset; a missing module counts as false.
     */
    fun supportsReset(): Boolean {
        val module = mV5Site?.staticIpOrIpModule
        val pcs = mV5Site?.pcsModule
        // Elvis binds tighter than ||, so this reads as (module check ?: false) || (pcs check ?:
        // false).
        return module?.let { it.supportsCommandReset() || it.supportsSwanReset() }
            ?: false || pcs?.let { it.supportsCommandReset() || it.supportsSwanReset() }
            ?: false
    }

    /**
     * Any of the three V5 module fields being present enables the configuration row; loadData also
     * requires an active connection.
     */
    private fun supportsModuleConfig(): Boolean {
        return mV5Site?.ipModule != null || mV5Site?.pcsModule != null || mV5Site?.staticIpModule != null
    }

    /**
     * Label for the subsection row on sub-lists; 102 and 106 have labels here even though loadData
     * has no branch for them and builds the root list for them.
     */
    val subsectionLabel: String?
        get() = when (mCategory) {
            101 -> TranslationManager.getString(R.string.panel_programming)
            102 -> TranslationManager.getString(R.string.camera_programming)
            103 -> TranslationManager.getString(R.string.module_programming)
            106 -> TranslationManager.getString(R.string.installer_setup)
            else -> null
        }

    /**
     * Row clicks are passed straight to BasicFragment's handling, with the clicked item as data.
     */
    override fun onClick(
        adapter: RecyclerView.Adapter<*>?,
        holder: RecyclerView.ViewHolder?,
        view: View?,
        data: Any?
    ) {
        super.onClick(adapter, holder, view, data)
    }

    /**
     * Finds out whether the site's modules are registered in a site, which supportsDoorbellAdd
     * needs. The network wait runs on the IO dispatcher, the result is stored, and loadData then
     * runs on the main thread.
     */
    private fun checkDoorbellAddSupport() {
        coroutineScope.launch(Dispatchers.IO) {
            // A missing serial becomes an empty string, so the validity check decides whether any
            // request is made; when it fails, the response is null.
            val panelSerial = mV5Site?.readPanelSerial() ?: ""
            val response: Response<V6ModuleResponse>? = if (isValidPanelSerial(panelSerial)) {
                with(apiV6Service) {
                    val call =
                        getModulesByPanelSerial(bearer(installerLoginSession.bearerToken), panelSerial)
                    // Gives up after 30000 ms, which is 30 seconds. withTimeoutOrNull then yields
                    // null, and the cancellation it causes cancels the Retrofit call.
                    withTimeoutOrNull(30000L) {
                        // Turns the callback-based enqueue into a suspension, so the coroutine
                        // waits for onResponse or onFailure without blocking the IO thread.
                        suspendCancellableCoroutine<Response<V6ModuleResponse>> { continuation ->
                            continuation.invokeOnCancellation { call.cancel() }
                            call.enqueue(object : Callback<ResponseBody> {
                                override fun onResponse(
                                    call: Call<ResponseBody>,
                                    response: retrofit2.Response<ResponseBody>
                                ) {
                                    // Error bodies are parsed the same way as successful ones
                                    val body = if (response.isSuccessful) {
                                        response.body()?.string()
                                    } else {
                                        response.errorBody()?.string()
                                    }
                                    // Wraps the HTTP code, headers and parsed body in the app's
                                    // Response. Whether this resume takes effect once a timeout
                                    // has cancelled the wait depends on resumeIfActive.
                                    continuation.resumeIfActive(
                                        Response<V6ModuleResponse>(
                                            response.code(),
                                            response.headers(),
                                            BasicConvertibleObject.fromJSON(body, V6ModuleResponse::class.java),
                                            null
                                        )
                                    )
                                }

                                // Network failures become a Response with code 0, no headers and
                                // no data, so v6ModuleResponse ends up null and the doorbell row
                                // stays hidden.
                                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                    continuation.resumeIfActive(
                                        Response<V6ModuleResponse>(0, null, null, t.localizedMessage)
                                    )
                                }
                            })
                        }
                    }
                }
            } else {
                null
            }

            // Set before the main-thread reload is launched, so the loadData call below sees the
            // new value.
            v6ModuleResponse = response?.data

            // A child of the same scope, so onDestroy's cancel also stops this reload if it has
            // not run yet.
            launch(Dispatchers.Main) {
                loadData()
            }
        }
    }

    /**
     * The doorbell row needs the lookup's inSite flag to be true, and the V5 site must have both a
     * non-empty email and a non-empty name.
     */
    private fun supportsDoorbellAdd(): Boolean {
        return v6ModuleResponse?.inSite == true  && !mV5Site?.email.isNullOrEmpty() && !mV5Site?.name.isNullOrEmpty()
    }

    /**
     * Opens the installer doorbell screen and passes the V5 site's id under "site_id"; the value
     * is null when no V5 site was loaded.
     */
    fun startAddDoorbell() {
        startActivity(
            Intent(requireActivity(), InstallerDoorbellActivity::class.java)
                .apply {
                    putExtra("site_id", mV5Site?.id)
                }
        )
    }
}
