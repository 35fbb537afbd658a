/*
 * Shows firmware upgrade state for a site's IP module, PCS module, panel and cameras, and starts
 * upgrades for them. onViewCreated reads the site from RuntimeStatusManager, picks a category (an
 * overview, or one detail page per component), wires the list and the bottom button, then calls
 * reloadList, checkForUpdates and setUpgradeMonitoringData in that order. Version replies fill
 * mModuleVersions, mIpModuleVersions, mPcsModuleVersions and mPanelVersions, the status monitor
 * fills mModuleUpgradeStatusList and mUpdatingModulesList, and those callbacks call reloadList.
 * reloadList rebuilds the rows on a background thread while holding locks on both shared
 * collections. The per-category builders post button changes back to the main thread, and the
 * start methods mark a serial as upgrading before sending a request, so rows and button reflect it
 * on the next rebuild.
 */
package com.renvotra.gold.Fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvotra.R
import com.renvotra.gold.CustomViews.ModuleUpgradeListView
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Dialogs.YesNoInstallerDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.GetCameraUpgradeStatusResponse
import com.renvotra.gold.Models.ModuleUpdateStatusResponse
import com.renvotra.gold.Models.ModuleUpgradeListItem
import com.renvotra.gold.Models.ModuleUpgradeListItemHolder
import com.renvotra.gold.Models.ModuleVersion
import com.renvotra.gold.Models.ModuleVersionResponse
import com.renvotra.gold.Models.SoftwareUpdateInfo
import com.renvotra.gold.customs.UpdateSubmitButton
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getPanelType
import com.renvotra.gold.getScreenSize
import com.renvotra.gold.stringFormat
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.GetModulesUpgradeStatusProcess
import com.renvotra.gold.volley.GetModulesUpgradeStatusProcessNew
import com.renvotra.gold.volley.ModuleUpgradeProcess
import com.renvotra.gold.volley.SwanGetModuleVersions
import com.renvotra.gold.volley.SwanGetModuleVersions2
import com.renvotra.gold.volley.SwanGetModuleVersionsWolf
import com.renvotra.gold.volley.SwanGetPanelVersions
import com.renvotra.gold.volley.SwanInitPanelUpgrade
import com.renvotra.gold.volley.SwanUpgradeQueue
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.VersionNumber

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import timber.log.Timber

/**
 * Category values 401 to 404 select the IP, PCS, panel and camera pages, as getTitle shows. Any
 * other value, 0 included, shows the overview that lists every component together. The same
 * numbers double as itemType values on overview rows that link to those pages.
 */
class ModuleUpgradeFragment : BasicFragment(), BasicFragmentCallback {

    companion object {
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_BETA_KEY = "beta_key"
        const val NO_SITE = "no_site"

        /**
         * The category is stored in the arguments bundle so it survives fragment re-creation.
         * initCurrentCategory reads it back, unless the fragment was added with the NO_SITE tag,
         * in which case the site's IP module decides the page.
         */
        fun newInstance(category: Int): ModuleUpgradeFragment {
            val fragment = ModuleUpgradeFragment()
            val args = Bundle()
            args.putInt(EXTRA_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Live site data from RuntimeStatusManager, set in onViewCreated. The PCS and panel builders,
     * the upgrade starters, checkStaticSite and setUpgradeMonitoringData all read from it.
     */
    var mSite: SitesFromDbModel? = null
        set(value) {
            field = value
        }
    /**
     * Site model from RuntimeStatusManager.v5Site. The overview and IP builders, the IP version
     * check, setupVersionPicker and checkStaticSite take module data from here rather than from
     * mSite.
     */
    var mV5Site: V5Site? = null
        set(value) {
            field = value
        }
    /**
     * Resolved once in onViewCreated by initCurrentCategory. Every builder, button handler and
     * title lookup branches on it.
     */
    var mCurrentCategory: Int = 0
    /**
     * Keyed by camera type text. When the map is null, or a camera's type has no entry, that
     * camera counts as up to date and gets no details row.
     */
    var mCameraVersions: HashMap<String, SoftwareUpdateInfo>? = null
    /**
     * Filled by checkForUpdates from the request sent without a serial. getModuleVersionList uses
     * it for every module type whenever a beta key is set.
     */
    var mModuleVersions: ModuleVersionResponse? = null
    /**
     * Filled by the serial-scoped requests in checkForUpdates. Without a beta key,
     * getModuleVersionList reads the PCS list for types starting with "pcs" and the IP list for
     * every other type.
     */
    var mIpModuleVersions: ModuleVersionResponse? = null
    var mPcsModuleVersions: ModuleVersionResponse? = null
    var mPanelVersions: ModuleVersionResponse? = null
    /**
     * Serials treated as upgrading. Code that changes or bulk-reads it synchronizes on the list
     * itself, because reloadList builds rows on a background thread. getUpgradeStatus returns 0
     * for any serial missing from here, whatever the monitor has stored for it.
     */
    var mUpdatingModulesList = ArrayList<String>()
    /**
     * Polls upgrade status for the components that setUpgradeMonitoringData registers. Started in
     * onViewCreated with a delay of 2000 and stopped in onDetach.
     */
    var mGetModuleUpgradeStatusProcess = GetModulesUpgradeStatusProcessNew()
    /**
     * Latest status per serial from the monitor. It is written under its own lock and read under
     * that same lock while reloadList builds rows.
     */
    var mModuleUpgradeStatusList = HashMap<String, ModuleUpdateStatusResponse>()
    /**
     * Backs the picker adapter directly, so setupVersionPicker must clear and refill this same
     * instance and then notify the adapter. Replacing the list would leave the spinner showing
     * stale entries.
     */
    var mVersionPickerDataList = ArrayList<ModuleVersion>()
    var mVersionPickerAdapter: ArrayAdapter<ModuleVersion>? = null
    /**
     * A non-empty value switches version lookups to mModuleVersions. The value is passed into
     * every version request built by getBasicRequest.
     */
    var mBetaKey: String? = null
    /**
     * Cached PCS preview image. The Glide target in getPcsDataList builds it once, and later
     * rebuilds reuse it.
     */
    var mBitmap: Bitmap? = null
    /**
     * Each flag is set while its version request is out. While any of the four is true, row 0
     * shows a progress bar and the checking label.
     */
    var mCheckForModuleUpdatesRunning = false
    var mCheckForIpModuleUpdatesRunning = false
    var mCheckForPcsModuleUpdatesRunning = false
    var mCheckForPanelUpdatesRunning = false
    /**
     * Together these allow one rebuild at a time. A reload requested while one is running only
     * sets mShouldReloadList, and onPostExecute then starts one more pass, so any number of
     * requests collapse into a single extra rebuild.
     */
    var mReloadListRunning = false
    var mShouldReloadList = false
    var mDisarmDialog: Dialog? = null
    /**
     * Kept so checkStaticSite does not stack a second public-address dialog while one is still
     * showing.
     */
    var mStaticSiteDialog: Dialog? = null
    /**
     * Last status passed to showStatusOnSubmitBtn. isModuleUpdating treats 1 and 4 as in progress.
     * That decides the back-press alert and whether a later 2 or 3 may reach the button.
     */
    var mLastShownStatus: Int? = 0

    /**
     * Selects which version request getBasicRequest builds. getSwanVersionType picks the value
     * from a module's firmware version.
     */
    enum class SwanVersionType {
        V, V2, WOLF
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_module_upgrade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Site data is read before the category because initCurrentCategory, on the NO_SITE path,
        // reads mSite.
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        mV5Site = RuntimeStatusManager.getInstance().v5Site
        mCurrentCategory = initCurrentCategory()

        // Picks up a key that setBetaKey stored in the arguments earlier, including after
        // re-creation.
        arguments?.let { arg ->
            mBetaKey = arg.getString(EXTRA_BETA_KEY)
        }

        // The bottom bar starts hidden. reloadList, the per-category builders and
        // showStatusOnSubmitBtn make it visible when there are versions to pick or a status to
        // show.
        requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
            visibility = View.GONE
        }

        // If the live site has no IP module, build it from the V5 site's static IP module
        if (this.checkStaticSite()) {
            // Runs only when checkStaticSite passes, and that check can itself open the
            // public-address dialog here. The rebuilt module's moduleType is the V5 display type
            // with every "+" removed.
            if (mSite?.ipModule == null) {
                mSite?.ipModule = IPModuleModel.fromV5Module(mV5Site?.staticIpModule)
                mSite?.ipModule?.moduleType = mV5Site?.staticIpModule?.displayType?.replace("+", "")
            }
        }

        (requireView().findViewById<ModuleUpgradeListView>(R.id.mainList))?.apply {
            setOnActionListener(object : ModuleUpgradeListView.OnActionListener {
                override fun onItemDisplay(
                    list: ModuleUpgradeListView,
                    position: Int,
                    holder: ModuleUpgradeListItemHolder?
                ) {
                    // Row 0 doubles as the progress row. While any version check is running it
                    // shows the spinner and the checking text; otherwise both views are hidden.
                    when (position) {
                        0 -> {
                            if ((mCheckForModuleUpdatesRunning) || (mCheckForPanelUpdatesRunning) || (mCheckForIpModuleUpdatesRunning) || (mCheckForPcsModuleUpdatesRunning)) {
                                holder?.itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)?.apply {
                                    visibility = View.VISIBLE
                                }
                                holder?.itemView?.findViewById<TextView>(R.id.itemLabel)?.apply {
                                    visibility = View.VISIBLE
                                }
                                holder?.itemView?.findViewById<TextView>(R.id.itemLabel)?.apply {
                                    text =
                                        TranslationManager.getString(R.string.checking_for_updates)
                                }
                            } else {
                                holder?.itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)
                                    ?.apply {
                                        visibility = View.GONE
                                    }
                                holder?.itemView?.findViewById<TextView>(R.id.itemLabel)?.apply {
                                    visibility = View.GONE
                                }
                            }
                        }
                    }

                    // On the IP, PCS and panel pages, type 7 rows always hide mdBtn. On the camera
                    // page it shows only when the row's isLatestVersion is false, meaning a
                    // different version is known for that camera's type.
                    when (mCurrentCategory) {
                        401, 402, 403 -> {
                            val item: ModuleUpgradeListItem? =
                                requireView().findViewById<ModuleUpgradeListView>(R.id.mainList).dataList[position] as ModuleUpgradeListItem?
                            when (item?.itemType) {
                                7 -> {
                                    holder?.itemView?.findViewById<Button>(R.id.mdBtn)
                                        ?.apply {
                                            visibility = View.GONE
                                        }
                                }
                            }
                        }
                        404 -> {
                            val item: ModuleUpgradeListItem? =
                                requireView().findViewById<ModuleUpgradeListView>(R.id.mainList).dataList[position] as ModuleUpgradeListItem?
                            when (item?.itemType) {
                                7 -> {
                                    holder?.itemView?.findViewById<Button>(R.id.mdBtn)
                                        ?.apply {
                                            visibility =
                                                if (item.isLatestVersion == false) View.VISIBLE else View.GONE
                                        }
                                }
                            }
                        }
                    }

                }

                override fun onViewClick(
                    list: ModuleUpgradeListView,
                    position: Int,
                    holder: ModuleUpgradeListItemHolder?,
                    view: View?
                ) {
                    // uaBtn disables itself first and then starts the upgrade for the current
                    // page. On the overview, and on any other category, it queues the IP and PCS
                    // upgrades together through startUpgradeQueue. The reload afterwards lets rows
                    // pick up the serials just marked as upgrading.
                    when (view?.id) {
                        com.renvotra.insitegoldv2.R.id.uaBtn -> {
                            view?.isEnabled = false
                            when (mCurrentCategory) {
                                401 -> {
                                    startIpModuleUpdate()
                                }
                                402 -> {
                                    startPcsUpdate()
                                }
                                403 -> {
                                    startPanelUpdate()
                                }
                                else -> {
                                    startUpgradeQueue()
                                }
                            }
                            reloadList()
                        }
                        // These two buttons start nothing. They only disable themselves and ask
                        // for a rebuild.
                        com.renvotra.insitegoldv2.R.id.uiBtn, com.renvotra.insitegoldv2.R.id.mdBtn -> {
                            view?.isEnabled = false
                            reloadList()
                        }
                    }
                }
            })
        }

        requireView().findViewById<ModuleUpgradeListView>(R.id.mainList)?.apply {
            setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Rows whose itemType is a category number act as links. On the overview that
                    // is the IP and PCS rows and the camera 404 row, unless an in-progress or
                    // failed status has turned them into type 3.
                    val item: ModuleUpgradeListItem =
                        requireView().findViewById<ModuleUpgradeListView>(R.id.mainList).dataList[position] as ModuleUpgradeListItem
                    when (item.itemType) {
                        401, 402, 403, 404 -> {
                            showCategory((requireView().findViewById<ModuleUpgradeListView>(R.id.mainList).dataList[position] as ModuleUpgradeListItem).itemType)
                        }
                    }
                }

            })
        }

        mGetModuleUpgradeStatusProcess.setDelay(2000)
            .startMonitoring(requireContext(), object : BasicRequestSet.OnCompletionListener {
                override fun onRequestCompleted(
                    requestSet: BasicRequestSet?,
                    key: Int,
                    response: BasicRequest.Response?
                ) {
                    val tag: Any? = requestSet?.requestList?.get(key)?.tag
                    val status: ModuleUpdateStatusResponse? =
                        when (GetModulesUpgradeStatusProcessNew.getModuleType(tag)) {
                            3 -> {
                                GetCameraUpgradeStatusResponse.fromJSON(
                                    response?.data,
                                    GetCameraUpgradeStatusResponse::class.java
                                )?.let {
                                    // we convert this type to fit with the module status
                                    ModuleUpdateStatusResponse.fromCameraUpgradeStatusResponse(it)
                                }
                            }
                            else -> {
                                ModuleUpdateStatusResponse.fromJSON(
                                    response?.data,
                                    ModuleUpdateStatusResponse::class.java
                                )
                            }
                        }
                    status?.apply {
                        val serial = GetModulesUpgradeStatusProcessNew.getSerial(tag)
                        serial?.apply {
                            // An upgrade flag without completion marks the serial as upgrading. A
                            // completed status at progress 100 schedules removal after 3000 ms,
                            // but only when the previously stored progress was not 100. For
                            // example, old 60 and new 100 removes the serial 3 s later. With no
                            // earlier status the default of 100 makes the check fail, so no
                            // removal is scheduled.
                            if ((status.upgradeFlag) && !status.upgradeComplete) {
                                addModuleInUpgrade(serial)
                            } else if ((status.upgradeComplete) && (status.progress == 100)) {
                                val oldStatus = mModuleUpgradeStatusList[serial]
                                if ((oldStatus?.progress ?: 100) != 100) {
                                    Handler().postDelayed({
                                        if (isAdded) {
                                            removeModuleInUpgrade(serial)
                                        }
                                    }, 3000)
                                }
                            }
                            // Stored only after the checks above, so oldStatus is the previous
                            // poll's value. The lock matches the one reloadList holds while
                            // reading the map.
                            synchronized(mModuleUpgradeStatusList) {
                                mModuleUpgradeStatusList[serial] = status
                            }
                            reloadList()
                        }
                    }
                }

                override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                    Timber.e("CHECKING PROCESS COMPLETED")
                }
            })

        // Only the IP, PCS and panel pages start an update from the bottom button. On other
        // categories the click does nothing.
        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn)
            .setOnClickListener {
                when (mCurrentCategory) {
                    401 -> {
                        startIpModuleUpdate()
                    }
                    402 -> {
                        startPcsUpdate()
                    }
                    403 -> {
                        startPanelUpdate()
                    }
                }
            }
        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn)
            .findViewById<TextView>(R.id.usbLabel).isAllCaps = true

        // reloadList first shows the current state, checkForUpdates then sets the check flags and
        // fires the version requests, and setUpgradeMonitoringData registers the components for
        // the monitor that was started above.
        reloadList()
        checkForUpdates()
        setUpgradeMonitoringData()
    }

    private fun initCurrentCategory(): Int {
        // With the NO_SITE tag the page is 402 when the site's IP module is a PCS, and 401
        // otherwise. Without that tag the value comes from the arguments, and it is 0 when the key
        // or the bundle is missing, which selects the overview.
        val currentCategory = if (tag == NO_SITE) {
            if (mSite?.ipModule?.isPcs!!)
                402
            else
                401
        } else {
            arguments?.getInt(EXTRA_CATEGORY) ?: 0
        }
        return currentCategory
    }

    override fun onDetach() {
        // We stop monitoring the upgrade status when we are out of view.
        mGetModuleUpgradeStatusProcess.stopMonitoring()
        super.onDetach()
    }

    override fun getTitle(): String {
        return when (mCurrentCategory) {
            401 -> TranslationManager.getString(R.string.ip)
            402 -> TranslationManager.getString(R.string.pcs)
            403 -> TranslationManager.getString(R.string.panel)
            404 -> TranslationManager.getString(R.string.camera)
            else -> TranslationManager.getString(R.string.modules_updates)
        }
    }

    fun showCategory(category: Int) {
        // Navigation is left to the callback listener, which receives the category as its last
        // argument. Nothing happens when no listener is set.
        fragmentCallbackListener?.onCompletion(this, 0, 0, category)
    }

    fun reloadList() {
        // Callbacks from requests and the monitor can arrive after the fragment has left. Without
        // this guard, requireView below would throw.
        if (!isAdded) {
            return
        }
        if (mReloadListRunning) {
            mShouldReloadList = true
            return
        }
        mReloadListRunning = true
        object : AsyncTask<Unit, Unit, Unit>() {
            var tmpList = ArrayList<ModuleUpgradeListItem>()
            /**
             * setupVersionPicker runs on the main thread before the build because getIpDataList
             * and getPcsDataList read the spinner's selected position and index
             * mVersionPickerDataList with it.
             */
            override fun onPreExecute() {
                super.onPreExecute()
                setupVersionPicker()
            }

            override fun doInBackground(vararg p0: Unit?): Unit? {
                // Both shared collections stay locked for the whole build. Monitor writes and
                // addModuleInUpgrade or removeModuleInUpgrade calls therefore wait until the rows
                // are finished.
                synchronized(mModuleUpgradeStatusList) {
                    synchronized(mUpdatingModulesList) {
                        tmpList = when (mCurrentCategory) {
                            401 -> getIpDataList()
                            402 -> getPcsDataList()
                            403 -> getPanelDataList()
                            404 -> getCamerasDataList()
                            else -> getSiteDataList()
                        }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                // The new rows are applied only while the fragment is still added.
                if (isAdded) {
                    requireView().findViewById<ModuleUpgradeListView>(R.id.mainList).apply {
                        dataList = tmpList
                    }

                    // Cleared before the pending check so the follow-up reloadList is not itself
                    // coalesced.
                    mReloadListRunning = false
                    // This spot only ever shows the bar when the picker has entries. Hiding it is
                    // done by the builders' posted tasks.
                    if (mVersionPickerDataList.size > 0) {
                        requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                            visibility = View.VISIBLE
                        }
                    }
                    if (mShouldReloadList) {
                        mShouldReloadList = false
                        reloadList()
                    }
                }
            }
        }.execute()
    }

    /**
     * Builds the overview rows. It adds an unlabelled type 1 row first, then the IP and PCS rows,
     * the camera rows with their header, and finally, when nothing is upgrading, an updates-found
     * banner at the top. It returns an empty list when mSite is null.
     */
    fun getSiteDataList(): ArrayList<ModuleUpgradeListItem> {
        val tmpList = ArrayList<ModuleUpgradeListItem>()
        mSite?.let { site ->
            tmpList.add(ModuleUpgradeListItem(1, null, null))

            //IP SECTION
            mV5Site?.staticIpOrIpModule?.let { module ->
                val item = ModuleUpgradeListItem(
                    401,
                    module,
                    TranslationManager.getString(R.string.ip)
                )
                // A row counts as current unless a latest version is known and
                // VersionNumber.compare finds it different from the installed one. With no version
                // data, no update is offered.
                item.isLatestVersion = true
                getModuleLatestVersion(module.type)?.let { latest ->
                    item.isLatestVersion = (VersionNumber.compare(
                        module.version,
                        latest.version
                    ) == 0)
                }
                // Status fields are filled only when the monitor has stored a status for this
                // serial. Even then getUpgradeStatus yields 0 unless the serial is in
                // mUpdatingModulesList.
                GetModulesUpgradeStatusProcessNew.getSerial(module)?.let { serial ->
                    mModuleUpgradeStatusList[serial]?.let { status ->
                        item.updateStatus = getUpgradeStatus(serial)
                        item.updateProgress = status.progress
                    }
                }

                // in progress or failed
                if (item.updateStatus in arrayOf(1, 3)) {
                    // Changing itemType from 401 to 3 stops this row from acting as a category
                    // link, and a labelled type 1 header row is inserted above it.
                    item.itemType = 3
                    tmpList.add(
                        ModuleUpgradeListItem(
                            1, null, TranslationManager.getString(
                                R.string.ip
                            )
                        )
                    )
                }
                tmpList.add(item)
            }
            //PCS SECTION
            mV5Site?.pcsModule?.let { module ->
                val item = ModuleUpgradeListItem(
                    402,
                    module,
                    TranslationManager.getString(R.string.pcs)
                )
                item.isLatestVersion = true
                getModuleLatestVersion(module.type)?.let { latest ->
                    item.isLatestVersion = (VersionNumber.compare(
                        module.version,
                        latest.version
                    ) == 0)
                }

                GetModulesUpgradeStatusProcessNew.getSerial(module)?.let { serial ->
                    mModuleUpgradeStatusList[serial]?.let { status ->
                        item.updateStatus = getUpgradeStatus(serial)
                        item.updateProgress = status.progress
                    }
                }
                if (item.updateStatus in arrayOf(1, 3)) {
                    // Same rule as the IP row: an in-progress or failed PCS becomes type 3 under a
                    // labelled header and is no longer a link to the 402 page.
                    item.itemType = 3
                    tmpList.add(
                        ModuleUpgradeListItem(
                            1, null, TranslationManager.getString(
                                R.string.pcs
                            )
                        )
                    )
                }
                tmpList.add(item)
            }
            //CAMERA SECTION
            var inUpgradeCount = 0
            // Only cameras that pass the session key and id check are listed. The same filter is
            // used by the camera page and by setUpgradeMonitoringData.
            val cameraList = ArrayList<CameraFromSwanModel>()

            for (camera in (site.cameraFromSwanModelArrayList
                ?: ArrayList<CameraFromSwanModel>())) {
                if (InsightBaseActivity.checkIfSessionKeyAndSessionIdAreValid(camera)) {
                    cameraList.add(camera)
                }
            }

            if (cameraList.size > 0) {
                for (cam in cameraList) {
                    val item = ModuleUpgradeListItem(2, cam, null)
                    item.isLatestVersion = true

                    mCameraVersions?.let { versions ->
                        versions[cam.type?.text ?: ""]?.let { info ->
                            item.isLatestVersion = (VersionNumber.compare(
                                info.version,
                                cam.cameraVersion
                            ) == 0)
                        }
                    }
                    GetModulesUpgradeStatusProcessNew.getSerial(cam)?.let { serial ->
                        mModuleUpgradeStatusList[serial]?.let { status ->
                            item.updateStatus = getUpgradeStatus(serial)
                            item.updateProgress = status.progress
                        }
                    }
                    // Upgrading or failed cameras become type 3 and are counted, so that the
                    // header style can be chosen below.
                    if (item.updateStatus in arrayOf(1, 3)) {
                        item.itemType = 3
                        inUpgradeCount++
                    }
                    tmpList.add(item)
                }
                // The index tmpList.size minus cameraList.size places inserts just before the
                // first camera row. For example, with 5 rows before 3 cameras the size is 8, so
                // the labelled header goes to index 5. With no camera upgrading, an unlabelled row
                // goes to 8 − 3 = 5, then the 404 link row goes to 9 − 3 = 6, just after it.
                if (inUpgradeCount > 0) {
                    tmpList.add(
                        tmpList.size - cameraList.size,
                        ModuleUpgradeListItem(
                            1, null,
                            TranslationManager.getString(R.string.camera)
                        )
                    )
                } else {
                    tmpList.add(
                        tmpList.size - cameraList.size,
                        ModuleUpgradeListItem(1, null, null)
                    )
                    tmpList.add(
                        tmpList.size - cameraList.size,
                        ModuleUpgradeListItem(
                            404, null,
                            TranslationManager.getString(R.string.camera)
                        )
                    )
                }
            }

            // add new updates available
            if (mUpdatingModulesList.size == 0) {
                // Counts rows that are not upgrading and whose isLatestVersion is false. With two
                // such rows the banner text is formatted with "2". The unlabelled row is then
                // inserted at index 0 above it, so the banner ends up as the second row.
                var newUpdatesAvailable = 0
                for (item in tmpList) {
                    if ((!isModuleInUpgrade(item)) && (item.isLatestVersion == false)) {
                        newUpdatesAvailable++
                    }
                }
                if (newUpdatesAvailable > 0) {
                    tmpList.add(
                        0,
                        ModuleUpgradeListItem(
                            5,
                            null,
                            stringFormat(
                                TranslationManager.getString(R.string.updates_were_found),
                                newUpdatesAvailable.toString()
                            )
                        )
                    )
                    tmpList.add(0, ModuleUpgradeListItem(1, null, null))
                }
            }
        }
        return tmpList
    }

    fun getIpDataList(): ArrayList<ModuleUpgradeListItem> {
        // Builds the IP page rows: an unlabelled row, the preview image, the type and version row,
        // an optional last-update row, and a details row for the picked version. Button state is
        // posted to the main thread because this runs inside reloadList's background task.
        val tmpList = ArrayList<ModuleUpgradeListItem>()
        mV5Site?.staticIpOrIpModule?.let { ipModule ->
            tmpList.add(ModuleUpgradeListItem(1, null, null))
            tmpList.add(ModuleUpgradeListItem(6, null, null).apply {
                resourceId = R.drawable.preview_ip150
            })
            tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                label = ipModule.displayType?.trim()
                version = "v" + ipModule.version?.trim()
            })

            // The last-update row appears only once the monitor reports a finish time. A missing
            // timestamp is passed to the formatter as 0.
            GetModulesUpgradeStatusProcess.getSerialForModule(ipModule)?.let { serial ->
                if (mModuleUpgradeStatusList[serial]?.timeFinished != null) {
                    tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                        label = TranslationManager.getString(R.string.last_update)
                        version = getFormattedDate(
                            mModuleUpgradeStatusList[serial]?.timeFinishedTimestamp ?: 0L,
                            "MMM d, yyyy"
                        )
                    })
                }
            }

            // When the picked version differs from the installed one, the row shows that version's
            // type, number and notes. When they match, it shows the progress text for the module
            // type followed by the version's notes. With an empty picker, no row is added.
            mVersionPickerDataList.getOrNull(requireView().findViewById<Spinner>(R.id.module_version_picker).selectedItemPosition)
                ?.let { picked ->
                    if (VersionNumber.compare(
                            picked.version,
                            ipModule.version
                        ) != 0
                    ) {
                        tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                            label = stringFormat(
                                TranslationManager.getString(R.string.update_details),
                                picked.type + " " + picked.version + "\n",
                                picked.whatsNew ?: "-"
                            )
                        })
                    } else {
                        tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                            label =
                                stringFormat(
                                    TranslationManager.getString(R.string.update_progress),
                                    ipModule.type ?: ""
                                ) + "\n" + (picked.whatsNew ?: "-")
                        })
                    }
                }
            // Statuses 1 and 4 always drive the button. Statuses 2 and 3 reach it only while the
            // serial is upgrading and the last shown status was 1 or 4, so a finish is shown once
            // per exit from an in-progress state, and the success dialog does not repeat on later
            // rebuilds.
            Handler(Looper.getMainLooper()).post {
                if (isAdded) {
                    GetModulesUpgradeStatusProcess.getSerialForModule(ipModule)?.let { serial ->
                        mModuleUpgradeStatusList[serial]?.let { status ->
                            val upgradeStatus = getUpgradeStatus(serial)
                            when (upgradeStatus) {
                                1, 4 -> {
                                    showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    addModuleInUpgrade(serial)
                                }
                                2, 3 -> {
                                    if (isModuleInUpgrade(serial) && isModuleUpdating()) {
                                        showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return tmpList
    }

    fun getPcsDataList(): ArrayList<ModuleUpgradeListItem> {
        // Same layout as the IP page, but the module comes from mSite.pcs and the preview is a
        // bitmap rather than a drawable resource. The list is empty when mSite is null.
        val tmpList = ArrayList<ModuleUpgradeListItem>()
        mSite?.let { site ->
            tmpList.add(ModuleUpgradeListItem(1, null, null))
            tmpList.add(ModuleUpgradeListItem(6, null, null).apply {
                // The cached bitmap is reused when present. On the first build, Glide loads the
                // PCS preview at screen width by one third of screen height.
                if (mBitmap != null) {
                    bitmap = mBitmap
                } else {
                    val metrics = getScreenSize(requireContext())
                    val reqWidth = metrics.widthPixels
                    val reqHeight = metrics.heightPixels / 3
                    Glide.with(this@ModuleUpgradeFragment)
                        .load(R.drawable.preview_pcs)
                        .fitCenter()
                        .override(reqWidth, reqHeight)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Only BitmapDrawable results are used. For example, on a 1080 by
                                // 2340 screen the target is 1080 by 780, and a 900 px wide result
                                // is drawn at x = (1080 − 900) / 2 = 90.
                                if (resource is BitmapDrawable) {
                                    val bmp = resource.bitmap
                                    if (bmp != null) {
                                        mBitmap = Bitmap.createBitmap(
                                            reqWidth,
                                            reqHeight,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        bitmap = mBitmap
                                        // draw the image horizontally centered on the full-width bitmap
                                        val canvas = Canvas(bitmap!!)
                                        canvas.drawBitmap(
                                            bmp,
                                            (canvas.width - bmp.width) / 2.0f,
                                            0f,
                                            null
                                        )
                                    }
                                }
                            }

                            // Nothing is released here. mBitmap is a separate bitmap that the
                            // loaded image was drawn onto.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            })
            tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                label = site.pcs?.moduleType?.trim()
                version = "v" + site.pcs?.version?.trim()
            })

            GetModulesUpgradeStatusProcess.getSerialForModule(site.pcs)?.let { serial ->
                if (mModuleUpgradeStatusList[serial]?.timeFinished != null) {
                    tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                        label = TranslationManager.getString(R.string.last_update)
                        version = getFormattedDate(
                            mModuleUpgradeStatusList[serial]?.timeFinishedTimestamp ?: 0L,
                            "MMM d, yyyy"
                        )
                    })
                }
            }

            mVersionPickerDataList.getOrNull(requireView().findViewById<Spinner>(R.id.module_version_picker).selectedItemPosition)
                ?.let { picked ->
                    if (VersionNumber.compare(
                            picked.version,
                            site.pcs?.version
                        ) != 0
                    ) {
                        tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                            label = stringFormat(
                                TranslationManager.getString(R.string.update_details),
                                picked.type + " " + picked.version + "\n",
                                picked.whatsNew ?: "-"
                            )
                        })
                    } else {
                        // When the picked version equals the installed one, this page shows only
                        // the progress text, without the version's notes, unlike the IP page.
                        tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                            label = site.pcs?.let {
                                stringFormat(
                                    TranslationManager.getString(R.string.update_progress),
                                    it.moduleType
                                )
                            }
                        })
                    }
                }
            // Same button rules as the IP page, applied to the PCS serial.
            Handler(Looper.getMainLooper()).post {
                if (isAdded) {
                    GetModulesUpgradeStatusProcess.getSerialForModule(site.pcs)?.let { serial ->
                        mModuleUpgradeStatusList[serial]?.let { status ->
                            val upgradeStatus = getUpgradeStatus(serial)
                            when (upgradeStatus) {
                                1, 4 -> {
                                    showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    addModuleInUpgrade(serial)
                                }
                                2, 3 -> {
                                    if (isModuleInUpgrade(serial) && isModuleUpdating()) {
                                        showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return tmpList
    }

    fun getPanelDataList(): ArrayList<ModuleUpgradeListItem> {
        // The panel page compares against the latest version for the panel type in mPanelVersions,
        // not against the picker selection. It is empty when mSite is null.
        val tmpList = ArrayList<ModuleUpgradeListItem>()
        //PANEL SECTION
        mSite?.let { site ->
            tmpList.add(ModuleUpgradeListItem(1, null, null))

            tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                label = getPanelType(site.panelSerialNo)
                version = "v" + site.panelVersion?.trim()
            })
            // The panel serial number is the key into the status map and into
            // mUpdatingModulesList.
            site.panelSerialNo?.let { serial ->
                if (mModuleUpgradeStatusList[serial]?.timeFinished != null) {
                    tmpList.add(ModuleUpgradeListItem(7, null, null).apply {
                        label = TranslationManager.getString(R.string.last_update)
                        version = getFormattedDate(
                            mModuleUpgradeStatusList[serial]?.timeFinishedTimestamp ?: 0L,
                            "MMM d, yyyy"
                        )
                    })
                }
            }

            // Nothing is added when mPanelVersions has no entry for this panel type.
            mPanelVersions?.getVersion(getPanelType(site.panelSerialNo))?.let { latest ->
                if (VersionNumber.compare(
                        latest.version,
                        site.panelVersion
                    ) != 0
                ) {
                    tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                        label = stringFormat(
                            TranslationManager.getString(R.string.update_details),
                            latest.type + " " + latest.version + "\n",
                            latest.whatsNew ?: "-"
                        )
                    })
                } else {
                    tmpList.add(ModuleUpgradeListItem(1, null, null).apply {
                        label = stringFormat(
                            TranslationManager.getString(R.string.update_progress),
                            TranslationManager.getString(R.string.panel)
                        )
                    })
                }
            }

            Handler(Looper.getMainLooper()).post {
                if (isAdded) {
                    site.panelSerialNo?.let { serial ->
                        mModuleUpgradeStatusList[serial]?.let { status ->
                            val upgradeStatus = getUpgradeStatus(serial)
                            when (upgradeStatus) {
                                1, 4 -> {
                                    showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    addModuleInUpgrade(serial)
                                }
                                2, 3 -> {
                                    if (isModuleInUpgrade(serial) && isModuleUpdating()) {
                                        showStatusOnSubmitBtn(upgradeStatus, status.progress)
                                    }
                                }
                            }
                        }
                        // While the panel is not upgrading, the bar shows with the plain update
                        // label if the latest version differs from the installed one, and is
                        // hidden otherwise. Without a known latest version, the bar is left as it
                        // was.
                        if (!isModuleInUpgrade(serial)) {
                            mPanelVersions?.getVersion(getPanelType(site.panelSerialNo))
                                ?.let { latest ->
                                    if (VersionNumber.compare(
                                            latest.version,
                                            site.panelVersion
                                        ) != 0
                                    ) {
                                        requireView().findViewById<RelativeLayout>(R.id.bottomContainer)
                                            .apply {
                                                visibility = View.VISIBLE
                                            }
                                        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn)
                                            .apply {
                                                text =
                                                    TranslationManager.getString(R.string.update)
                                            }
                                    } else {
                                        requireView().findViewById<RelativeLayout>(R.id.bottomContainer)
                                            .apply {
                                                visibility = View.GONE
                                            }
                                    }
                                }
                        }
                    }
                }
            }
        }
        return tmpList
    }

    fun getCamerasDataList(): ArrayList<ModuleUpgradeListItem> {
        // Builds the camera page: one type 7 row per camera with a valid session, then one details
        // row per camera type that needs an update. It is empty when mSite is null.
        val tmpList = ArrayList<ModuleUpgradeListItem>()
        mSite?.let { site ->
            tmpList.add(ModuleUpgradeListItem(1, null, null))

            for (cam in (site.cameraFromSwanModelArrayList ?: ArrayList<CameraFromSwanModel>())) {
                if (InsightBaseActivity.checkIfSessionKeyAndSessionIdAreValid(cam)) {
                    val item = ModuleUpgradeListItem(7, null, null)
                    item.label = cam.displayZoneName
                    item.version = "v" + cam.cameraVersion
                    item.isLatestVersion = true
                    mCameraVersions?.let { versions ->
                        versions[cam.type?.text ?: ""]?.let { info ->
                            item.isLatestVersion = (VersionNumber.compare(
                                info.version,
                                cam.cameraVersion
                            ) == 0)
                        }
                    }
                    tmpList.add(item)
                }
            }

            // Tracks which camera types already have a details row. For three cameras of one type,
            // two of them outdated, updatesFound becomes 2 but only one details row is added.
            val mCameraAddedToList = ArrayList<String?>()
            var updatesFound = 0

            for (cam in (site.cameraFromSwanModelArrayList ?: ArrayList<CameraFromSwanModel>())) {
                if (InsightBaseActivity.checkIfSessionKeyAndSessionIdAreValid(cam)) {
                    mCameraVersions?.let { versions ->
                        val info = versions[cam.type?.text ?: ""]
                        // A camera counts as needing an update when the known version for its type
                        // differs from its own. Cameras whose type has no known version are
                        // skipped.
                        if (info != null && VersionNumber.compare(
                                info.version,
                                cam.cameraVersion
                            ) != 0
                        ) {
                            updatesFound++
                            // one details entry per camera type
                            if (!mCameraAddedToList.contains(cam.type?.text)) {
                                mCameraAddedToList.add(cam.type.text)
                                tmpList.add(
                                    ModuleUpgradeListItem(1, null, null).apply {
                                        label =
                                            stringFormat(
                                                TranslationManager.getString(R.string.update_details),
                                                cam.type.text + " " + info.version + "\n",
                                                info.whatsNew ?: "-"
                                            )
                                    })
                            }
                        }
                    }
                }
            }

            Handler(Looper.getMainLooper()).post {
                if (isAdded) {
                    // The bar shows with the update-all label when any camera needs an update, and
                    // is hidden otherwise.
                    if (updatesFound > 0) {
                        requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                            visibility = View.VISIBLE
                        }
                        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                            text = TranslationManager.getString(R.string.update_all)
                        }
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
        return tmpList
    }

    /**
     * Sends up to four version requests at once: one without a serial, one for the IP module from
     * mV5Site, one for the PCS from mSite, and one for the panel. Each request sets its running
     * flag first, and on reply, while the fragment is added, stores the parsed response, clears
     * the flag and reloads.
     */
    fun checkForUpdates() {
        if (!isAdded) {
            return
        }

        mCheckForModuleUpdatesRunning = true
        // getSwanVersionType(null) returns V, so this request always uses SwanGetModuleVersions,
        // which takes no serial.
        getBasicRequest(
            null,
            BasicRequest.ResponseListener {
                if (isAdded) {
                    mModuleVersions = ModuleVersionResponse.fromJSON(
                        it.data,
                        ModuleVersionResponse::class.java
                    )
                    mCheckForModuleUpdatesRunning = false
                    reloadList()
                }
            },
            getSwanVersionType(null)
        )
            .execute(context)

        //Check IP
        mV5Site?.staticIpOrIpModule?.let { ipModule ->
            mCheckForIpModuleUpdatesRunning = true
            getBasicRequest(
                ipModule.serial,
                BasicRequest.ResponseListener {
                    if (isAdded) {
                        mIpModuleVersions =
                            ModuleVersionResponse.fromJSON(
                                it.data,
                                ModuleVersionResponse::class.java
                            )
                        mCheckForIpModuleUpdatesRunning = false
                        reloadList()
                    }
                },
                getSwanVersionType(ipModule.version)
            )
                .execute(context)
        }
        //Check PCS
        mSite?.pcs?.let { pcs ->
            mCheckForPcsModuleUpdatesRunning = true
            getBasicRequest(
                pcs.serial,
                BasicRequest.ResponseListener {
                    if (isAdded) {
                        mPcsModuleVersions =
                            ModuleVersionResponse.fromJSON(
                                it.data,
                                ModuleVersionResponse::class.java
                            )
                        // Every returned version has its type overwritten with this PCS's
                        // moduleType. That is the type text the details rows print.
                        mPcsModuleVersions?.versionList?.let { versionList ->
                            for (v in versionList) {
                                v.type = pcs.moduleType
                            }
                        }
                        mCheckForPcsModuleUpdatesRunning = false
                        reloadList()
                    }
                },
                getSwanVersionType(pcs.version)
            )
                .execute(context)
        }

        //Check PANEL
        mCheckForPanelUpdatesRunning = true
        // The panel flag is set and the request sent even when mSite is null. The panel type comes
        // from the site's panel serial.
        SwanGetPanelVersions(
            getPanelType((mSite)?.panelSerialNo),
            BasicRequest.ResponseListener {
                if (isAdded) {
                    mPanelVersions =
                        ModuleVersionResponse.fromJSON(it.data, ModuleVersionResponse::class.java)
                    mCheckForPanelUpdatesRunning = false
                    reloadList()
                }
            }).execute(context)

        (requireView().findViewById<ModuleUpgradeListView>(R.id.mainList))?.refresh()
    }


    private fun getBasicRequest(
        serial: String?,
        responseListener: BasicRequest.ResponseListener,
        swanVersionType: SwanVersionType
    ): BasicRequest {
        // Only the V2 and WOLF requests are scoped to one module's serial. The V request ignores
        // the serial. All three carry the beta key.
        return when (swanVersionType) {
            SwanVersionType.WOLF -> {
                SwanGetModuleVersionsWolf(serial, mBetaKey, responseListener)
            }
            SwanVersionType.V2 -> {
                SwanGetModuleVersions2(serial, mBetaKey, responseListener)
            }
            else -> {
                SwanGetModuleVersions(responseListener, mBetaKey)
            }
        }
    }

    private fun getSwanVersionType(version: String?): SwanVersionType {
        // Any version that VersionNumber.compare ranks at or above 5.03.20 gives WOLF, and a lower
        // one gives V2. A null version gives V.
        return if (version != null) {
            return if (VersionNumber.compare(version, "5.03.20") >= 0) {
                SwanVersionType.WOLF
            } else {
                SwanVersionType.V2
            }
        } else {
            return SwanVersionType.V
        }
    }

    fun getModuleVersionList(type: String?): ModuleVersionResponse? {
        // With a beta key every type reads mModuleVersions. Otherwise a type starting with "pcs"
        // in any letter case, such as "Pcs-1", reads the PCS list, and anything else, including
        // null, reads the IP list.
        val isPcsModule = (type?.toLowerCase()?.startsWith("pcs") ?: false)
        return if (isBetaKeyEnabled()) {
            mModuleVersions
        } else {
            (if (isPcsModule) mPcsModuleVersions else mIpModuleVersions)
        }
    }

    fun getModuleLatestVersion(type: String?): ModuleVersion? {
        // Returns null until the matching version request has answered, or when the list has no
        // entry for the type.
        return getModuleVersionList(type)?.getVersion(type)
    }

    fun isBetaKeyEnabled(): Boolean {
        return !TextUtils.isEmpty(mBetaKey)
    }

    fun setUpgradeMonitoringData() {
        // Replaces the monitor's component list. It clears the list, then adds the IP module, the
        // PCS, the panel serial and each camera with a valid session, all taken from mSite and
        // skipping any that are missing. The IP module may be the one rebuilt from the V5 static
        // module in onViewCreated.
        mGetModuleUpgradeStatusProcess.clear()

        mSite?.also { site ->
            site.ipModule?.apply {
                mGetModuleUpgradeStatusProcess.add(this)
            }
            site.pcs?.apply {
                mGetModuleUpgradeStatusProcess.add(this)
            }
            site.panelSerialNo?.apply {
                mGetModuleUpgradeStatusProcess.add(this)
            }
            for (cam in (site.cameraFromSwanModelArrayList ?: ArrayList<CameraFromSwanModel>())) {
                if (InsightBaseActivity.checkIfSessionKeyAndSessionIdAreValid(cam)) {
                    mGetModuleUpgradeStatusProcess.add(cam)
                }
            }
        }
    }

    fun disableUpdateBtnOnTrigger() {
        // The button and picker are locked at once. After 10000 ms they are unlocked on the IP,
        // PCS and panel pages if that component's serial is not in mUpdatingModulesList by then.
        // On other pages the delayed block changes nothing.
        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).isEnabled = false
        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).backgroundTintList =
            resources.getColorStateList(R.color.purple_btn_updating)
        requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).text =
            TranslationManager.getString(R.string.updating_status)
        requireView().findViewById<Spinner>(R.id.module_version_picker).isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                mSite?.also { site ->
                    when (mCurrentCategory) {
                        401, 402 -> {
                            // The PCS serial is checked on page 402 and the IP module serial on
                            // page 401.
                            if (!isModuleInUpgrade((when (mCurrentCategory) {
                                    402 -> {
                                        site.pcs
                                    }
                                    else -> {
                                        site.ipModule
                                    }
                                })?.serial)
                            ) {
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).isEnabled =
                                    true
                                // Clears the tint so the default background shows. In the 403
                                // branch the version picker is not re-enabled.
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn)
                                    .backgroundTintList = null
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).text =
                                    TranslationManager.getString(R.string.update)
                                requireView().findViewById<Spinner>(R.id.module_version_picker).isEnabled =
                                    true
                            }
                        }
                        403 -> {
                            if (!isModuleInUpgrade(site.panelSerialNo)) {
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).isEnabled =
                                    true
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn)
                                    .backgroundTintList = null
                                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).text =
                                    TranslationManager.getString(R.string.update)
                            }
                        }
                    }
                }
            }
        }, 10000)
    }


    fun addModuleInUpgrade(serial: String?) {
        synchronized(mUpdatingModulesList) {
            // Null or empty serials are ignored and duplicates are never added, so the list
            // behaves as a set.
            if ((!TextUtils.isEmpty(serial)) && (!mUpdatingModulesList.contains(serial!!))) {
                mUpdatingModulesList.add(serial)
            }
        }
    }

    fun removeModuleInUpgrade(serial: String?) {
        synchronized(mUpdatingModulesList) {
            if (!TextUtils.isEmpty(serial)) {
                // Removes one occurrence. Because adds skip duplicates, that clears the serial
                // entirely.
                mUpdatingModulesList.remove(serial!!)
            }
        }
    }

    fun isModuleInUpgrade(component: Any?): Boolean {
        (GetModulesUpgradeStatusProcessNew.getSerial(component))?.apply {
            return mUpdatingModulesList.contains(this)
        }
        return false
    }

    fun getUpgradeStatus(component: Any?): Int {
        val serial = GetModulesUpgradeStatusProcessNew.getSerial(component)
        // Returns 0 when the serial is not marked as upgrading. Otherwise the monitor class maps
        // the component and its stored status to a code, which showStatusOnSubmitBtn reads as 1
        // updating, 4 validating, 2 finished or 3 failed.
        return if (isModuleInUpgrade(serial)) {
            GetModulesUpgradeStatusProcessNew.getUpgradeStatus(
                component,
                serial?.let { mModuleUpgradeStatusList[it] }
            )
        } else {
            0
        }
    }


    fun startIpModuleUpdate() {
        // Stops when checkStaticSite fails, which also shows the public-address dialog.
        if (!checkStaticSite()) {
            return
        }
        mSite?.apply {
            this.ipModule?.apply {
                // The serial is marked as upgrading before the request, so the next rebuild
                // already treats it as upgrading. The IP page sends the picked version, and any
                // other page sends the latest known version for the module type.
                this@ModuleUpgradeFragment.addModuleInUpgrade(this.serial)
                disableUpdateBtnOnTrigger()
                ModuleUpgradeProcess(
                    mSite,
                    this,
                    if (mCurrentCategory == 401) {
                        mVersionPickerDataList.getOrNull(requireView().findViewById<Spinner>(
                            R.id.module_version_picker
                        ).selectedItemPosition)
                    } else {
                        getModuleLatestVersion(
                            mSite?.ipModule?.moduleType
                        )
                    }
                )
                    .setOnCompletionListener(object : ModuleUpgradeProcess.OnCompletionListener {
                        // Neither callback does any work. The page learns of progress only through
                        // the status monitor.
                        override fun onProcessFinish(process: ModuleUpgradeProcess?) {
                        }

                        override fun onStatusChange(
                            process: ModuleUpgradeProcess?,
                            type: Int,
                            data: Any?,
                            message: String?
                        ) {

                            if (!isAdded) {
                                return
                            }
                        }

                    }).startUpdate(context, true)

            }
        }
    }

    fun startPcsUpdate() {
        if (!checkStaticSite()) {
            return
        }
        mSite?.apply {
            this.pcs?.apply {
                // Same flow as the IP update. The PCS page sends the picked version, and other
                // pages send the latest known version for the PCS type.
                this@ModuleUpgradeFragment.addModuleInUpgrade(this.serial)
                disableUpdateBtnOnTrigger()
                ModuleUpgradeProcess(
                    mSite,
                    this,
                    if (mCurrentCategory == 402) {
                        mVersionPickerDataList.getOrNull(requireView().findViewById<Spinner>(
                            R.id.module_version_picker
                        ).selectedItemPosition)
                    } else {
                        getModuleLatestVersion(
                            mSite?.pcs?.moduleType
                        )
                    }
                )
                    .setOnCompletionListener(object : ModuleUpgradeProcess.OnCompletionListener {
                        override fun onProcessFinish(process: ModuleUpgradeProcess?) {
                        }

                        override fun onStatusChange(
                            process: ModuleUpgradeProcess?,
                            type: Int,
                            data: Any?,
                            message: String?
                        ) {

                            if (!isAdded) {
                                return
                            }
                        }

                    }).startUpdate(context, true)

            }
        }
    }

    fun startPanelUpdate() {
        // The panel upgrade is routed through the IP module, or through the PCS when there is no
        // IP module. With neither, nothing happens. Unlike the module starters it does not call
        // checkStaticSite, and it shows status 1 without a percentage at once. The version sent is
        // the latest for the panel type, or null when unknown.
        mSite?.apply {
            val module = this.ipModule ?: this.pcs
            if (module != null) {
                addModuleInUpgrade(this.panelSerialNo)
                showStatusOnSubmitBtn(1, null)
                disableUpdateBtnOnTrigger()
                SwanInitPanelUpgrade(
                    module.xoradrr,
                    module.serial,
                    module.modulePassword,
                    this.panelSerialNo,
                    mPanelVersions?.getVersion(getPanelType(this.panelSerialNo)),
                    BasicRequest.ResponseListener { }
                ).execute(context)
            }
        }
    }

    fun startUpgradeQueue() {
        // Queues the IP and PCS upgrades in one request. Each is added only when a latest version
        // is known and differs from the installed one, and each added serial is marked as
        // upgrading first.
        if (!checkStaticSite()) {
            return
        }
        mSite?.let { site ->
            val q = SwanUpgradeQueue(BasicRequest.ResponseListener { })
            site.ipModule?.let { ipModule ->
                val latest = getModuleLatestVersion(ipModule.moduleType)
                if (latest != null && VersionNumber.compare(latest.version, ipModule.version) != 0) {
                    addModuleInUpgrade(ipModule.serial)
                    // The module password falls back to the site server password. A public IP and
                    // port are passed only for static-IP-only sites; otherwise an empty string and
                    // 0 are sent.
                    q.add(
                        site,
                        ipModule.moduleType,
                        ipModule.serial,
                        ipModule.modulePassword ?: site.siteServerPassword,
                        ipModule.moduleMac,
                        ipModule.serial,
                        if (mSite!!.isStaticIpOnlySite) mSite!!.staticIpData.publicIp else "",
                        if (mSite!!.isStaticIpOnlySite) mSite!!.staticIpData.publicPort else 0,
                        latest
                    )
                }
            }
            site.pcs?.let { pcs ->
                val latest = getModuleLatestVersion(pcs.moduleType)
                if (latest != null && VersionNumber.compare(latest.version, pcs.version) != 0) {
                    addModuleInUpgrade(pcs.serial)
                    // PCS entries never carry a public IP or port.
                    q.add(
                        site,
                        pcs.moduleType,
                        pcs.serial,
                        pcs.modulePassword ?: site.siteServerPassword,
                        pcs.moduleMac,
                        pcs.serial,
                        "",
                        0,
                        latest
                    )
                }
            }
            q.execute(context)
        }
    }

    private fun showStatusOnSubmitBtn(upgradeStatus: Int?, progress: Int?) {
        // The status is recorded first so isModuleUpdating matches what the button shows. Codes
        // other than 1 to 4 change nothing else.
        mLastShownStatus = upgradeStatus
        when (upgradeStatus) {
            // updating
            1 -> {
                requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    isEnabled = false
                    backgroundTintList =
                        resources.getColorStateList(R.color.purple_btn_updating)
                    requireView().findViewById<Spinner>(R.id.module_version_picker).isEnabled =
                        false
                    showProgress()
                    // A progress of 37 appends "37%" to the updating text. A null progress, as
                    // sent by startPanelUpdate, appends nothing.
                    text =
                        TranslationManager.getString(R.string.updating_status) + (progress?.let { "$it%" } ?: "")
                }
            }
            // validating
            4 -> {
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    text =
                        TranslationManager.getString(R.string.validating_status)
                }
            }
            // finished successfully
            2 -> {
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    hideProgress()
                }
                requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    isEnabled = false
                    backgroundTintList =
                        resources.getColorStateList(R.color.purple_btn_update_finished)
                    text = TranslationManager.getString(R.string.update_successful)?.toUpperCase()
                }
                requireView().findViewById<Spinner>(R.id.module_version_picker).isEnabled = false
                // Success also opens the completion dialog, which only offers the way back to the
                // site list.
                showCompleteDialog()
            }
            // failed
            3 -> {
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    hideProgress()
                }
                requireView().findViewById<RelativeLayout>(R.id.bottomContainer).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<UpdateSubmitButton>(R.id.updateBtn).apply {
                    isEnabled = false
                    backgroundTintList =
                        resources.getColorStateList(R.color.purple_btn_update_finished)
                    text = TranslationManager.getString(R.string.update_failed)?.toUpperCase()
                }
                requireView().findViewById<Spinner>(R.id.module_version_picker).isEnabled = false
            }
        }
    }


    fun checkStaticSite(): Boolean {
        // Static-IP-only sites pass only when their static data has public details. Other sites
        // pass when the V5 static data is missing or invalid, or when it is valid and has public
        // details.
        val condition: Boolean = if (mSite?.isStaticIpOnlySite == true) {
            mSite?.staticIpData?.hasPublic() == true
        } else {
            if (mV5Site?.staticIpData?.isValid() != true) {
                true
            } else {
                mV5Site?.staticIpData?.hasPublic() == true
            }
        }

        if (!condition) {
            if (mStaticSiteDialog?.isShowing != true) {
                // On failure a single dialog asking for the public IP and port is shown. Both of
                // its listeners do nothing.
                mStaticSiteDialog =
                    SimpleInstallerDialog(requireContext()).setDialogTitle(TranslationManager.getString(R.string.provide_public_ip_port))
                        .setOnActionListener(object : SimpleDialog.OnActionListener {
                            override fun onShow(dialog: SimpleDialog) {
                            }

                            override fun onViewClick(dialog: SimpleDialog, view: View) {
                            }
                        })
                mStaticSiteDialog?.show()
            }
        }
        return condition
    }

    fun setupVersionPicker() {
        // If is null we init the list and set the version picker
        if (mVersionPickerAdapter == null) {
            // The adapter and spinner hookup are created once. Later calls only refill the shared
            // list.
            mVersionPickerAdapter = object : ArrayAdapter<ModuleVersion>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                mVersionPickerDataList
            ) {
                // Both the closed spinner and its drop-down show only the version text of each
                // entry.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getView(position, convertView, parent)
                    (itemView as? TextView)?.text = getItem(position)?.version
                    return itemView
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getDropDownView(position, convertView, parent)
                    (itemView as? TextView)?.text = getItem(position)?.version
                    return itemView
                }
            }
            requireView().findViewById<Spinner>(R.id.module_version_picker).apply {
                adapter = mVersionPickerAdapter
                setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }

                    // Picking a version rebuilds the page, so the details row follows the
                    // selection. The rebuild also calls this method again, which refills the list.
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        reloadList()
                    }

                })
            }
        }

        // get the module type
        val moduleType: String? = when (mCurrentCategory) {
            // Module types come from mV5Site. The panel type is derived from the serial that
            // mV5Site reads.
            401 -> mV5Site?.staticIpOrIpModule?.displayType
            402 -> mV5Site?.pcsModule?.displayType
            403 -> getPanelType(mV5Site?.readPanelSerial())
            else -> null
        }


        // clear the previous versions before loading the new ones
        mVersionPickerDataList.clear()
        val versionList = when (mCurrentCategory) {
            // The overview and camera pages get no versions, so the bar stays hidden there unless
            // a status shows it.
            0, 404 -> null
            403 -> mPanelVersions
            else -> getModuleVersionList(moduleType)
        }
        // if we have the versionList, we feed the adapter

        versionList?.apply {
            for (v in (this.versionList ?: ArrayList())) {
                // Only versions with a non-empty filename are offered.
                if (!TextUtils.isEmpty(v?.filename)) {
                    mVersionPickerDataList.add(v)
                }
            }
        }

        // newest version first
        Collections.sort(mVersionPickerDataList, Comparator { first, second ->
            VersionNumber.compare(first?.version, second?.version)
        })
        // The sort is ascending by VersionNumber.compare, so reversing puts the highest version
        // first.
        mVersionPickerDataList.reverse()

        // The adapter shares the refilled list, so notifying is enough to update the spinner.
        mVersionPickerAdapter?.notifyDataSetChanged()

    }

    public fun setBetaKey(key: String?): ModuleUpgradeFragment {
        // Chainable. The key is also written to the arguments so onViewCreated reads it back after
        // re-creation, and a null key is stored as an empty string.
        mBetaKey = key
        val args: Bundle = arguments ?: Bundle()
        args.putString(EXTRA_BETA_KEY, mBetaKey ?: "")
        arguments = args
        return this
    }

    public fun getBetaKey(): String? {
        return mBetaKey
    }

    public fun isModuleUpdating(): Boolean {
        // True only while the last shown status is updating (1) or validating (4).
        return when (mLastShownStatus) {
            1, 4 -> {
                true
            }
            else -> {
                false
            }
        }
    }


    fun getModuleName(): String {
        // Name used in both dialog texts. It is empty on the overview and camera pages.
        return when (mCurrentCategory) {
            401 -> {
                mSite?.ipModule?.moduleType ?: ""
            }
            402 -> {
                mSite?.pcs?.moduleType ?: ""
            }
            403 -> {
                getPanelType(mSite?.panelSerialNo)
            }
            else -> {
                ""
            }
        }
    }

    fun onBackPressed() {
        // Only shows the alert while an update is in progress, and does nothing otherwise.
        if (isModuleUpdating()) {
            showUpdateProcessAlert()
        }
    }


    private fun showUpdateProcessAlert() {
        // The dialog cannot be cancelled. Stay only closes it, and go back finishes the whole
        // activity.
        val dialog = YesNoInstallerDialog(
            requireContext(),
            stringFormat(
                TranslationManager.getString(R.string.module_upgrade_started),
                getModuleName()
            ),
            TranslationManager.getString(R.string.module_will_reboot)
        ).apply {
            setCancelable(false)
            setNegativeButton(TranslationManager.getString(R.string.stay).toUpperCase())
                .setOnClickListener {
                    dismiss()
                }
            setPositiveButton(
                TranslationManager.getString(R.string.go_back).toUpperCase()
            )
                .setOnClickListener {
                    goToSiteList()
                    dismiss()
                }
        }
        dialog.show()
    }

    private fun showCompleteDialog() {
        val dialog = SimpleInstallerDialog(requireContext()).apply {
            setCancelable(false)
            setDialogTitle(
                stringFormat(
                    TranslationManager.getString(R.string.module_upgrade_completed),
                    getModuleName()
                )
            )
            setDialogMessage(
                TranslationManager.getString(R.string.log_in_again)
            )
            // The buttons are set in onShow: only the positive one stays visible, relabelled, and
            // pressing it finishes the activity.
            setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.go_back_installer_site_list)
                    dialog.negativeButton.visibility = View.GONE
                    dialog.neutralButton.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) {
                        goToSiteList()
                    }
                }

            })
        }
        dialog.show()
    }

    private fun goToSiteList() {
        // Ends the hosting activity itself rather than leaving this fragment alone.
        requireActivity().finish()
    }

}
