/*
 * Backs a settings screen for one site. It holds the site and its connection worker, builds the
 * lists for panel users, panel languages and output shortcuts, and hands them to the UI through
 * LiveData. setWorker must run first, because it sets the site and worker that the builders read;
 * it then refreshes the user flags and starts the shortcut build. setPanelUsers fills the user
 * list on the IO dispatcher and refreshes the same flags when it finishes, so onPanelUsersClick
 * shows nothing until that has run with at least one enabled user.
 */
package com.renvotra.gold.ui.screens.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutItemModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.ui.screens.shortcuts.ShortcutType
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNMGSP

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
    private val userRepo: UsersRepo
) : ViewModel() {

    /**
     * Null until setWorker runs; until then, builders fall back to site id 0L and a null site
     * token.
     */
    private var site: SitesFromDbModel? = null
    private var siteWorker: SiteConnectionWorker? = null
    val showPanelUsersLiveData = MutableLiveData<Array<PanelItemUserDelegate>>()
    val showPushNotificationsLiveData = MutableLiveData<Unit>()
    val showSoundsLiveData = MutableLiveData<Unit>()
    val showShortcutLiveData = MutableLiveData<AssignShortcutModel>()
    val isMasterUserLiveData = MutableLiveData<Boolean>()
    val enablePanelUserLiveData = MutableLiveData<Boolean>()
    val isShortcutEnableLiveData = MutableLiveData<Boolean>()
    /**
     * setPanelUsers replaces this list as a whole rather than changing it in place; the click
     * handler and updatePanelUsersUi read it.
     */
    private var usersList: ArrayList<PanelItemUserDelegate> = arrayListOf()
    val showPanelLanguagesLiveData = MutableLiveData<PanelLanguageDelegate>()
    val isRecordingBlockLiveData = MutableLiveData<Boolean>()
    private var assignShortcutModel: AssignShortcutModel? = null
    /**
     * Reads the repository directly by id, so it does not depend on setWorker having run.
     */
    fun getSiteName(siteId: Long): String {
        return sitesRepository.getSiteBySiteId(siteId).siteLabel
    }

    fun onPanelUsersClick() {
        // With no enabled users the click does nothing, so no empty list is ever posted.
        if (usersList.size > 0)
            showPanelUsersLiveData.postValue(usersList.toTypedArray())
    }

    fun onSoundsClick() {
        showSoundsLiveData.postValue(Unit)
    }


    fun onPanelLanguageClick() {
        val panelDelegate = PanelLanguageDelegate()
        val languageSaved: PanelLanguage =
            GeneralSettingsManager.getInstance().getActualPanelLanguage(site)
        panelDelegate.languageList.clear()
        PNLanguageUtilNew.getPanelLanguageList().forEach {
            panelDelegate.languageList.add(PanelLanguageItemDelegate().apply {
                language =
                    "${it.locale.getDisplayName(Locale.ENGLISH)}${if (Locale.ENGLISH.language.equals(it.locale.language, true)) "" else " - ${it.locale.getDisplayLanguage(it.locale)}"}"
                languageId = it.panelLanguageId
                // Items are matched by panel language id; if no id matches the saved language,
                // currentSelectedLanguage is never set here.
                isSelected = languageSaved.panelLanguageId == it.panelLanguageId
                if (isSelected)
                    panelDelegate.currentSelectedLanguage = this
            })
        }
        panelDelegate.showApplyAllSites = true
        panelDelegate.siteId = site?.id ?: 0L
        panelDelegate.showApplyAppLanguage =
            PNLanguageUtilNew.getPanelLanguageByCode(LocaleUtils.getCurrentLanguage(context)) != null
        // Only the last row hides its divider; an empty list is left as it is.
        panelDelegate.languageList.lastOrNull()?.showDivider = false
        showPanelLanguagesLiveData.postValue(panelDelegate)
    }

    fun onPushNotificationsClick() {
        showPushNotificationsLiveData.postValue(Unit)
    }

    fun setWorker(worker: SiteConnectionWorker) {
        siteWorker = worker
        // The site is taken from the worker, so the site and the worker always refer to the same
        // connection.
        site = worker.site
        updatePanelUsersUi()
        setShortcutModel()
    }

    // The master user id is 1 on EVO panels and 2 on MG/SP panels
    fun isMasterUserInPanel(worker: SiteConnectionWorker): Boolean? {
        // Only the first module area is checked. An empty or null list gives null, which
        // updatePanelUsersUi treats as master for the flag but not for enabling users.
        return worker.moduleAreaList?.getOrNull(0)?.let {
            (it.panel is PNEVO && it.panel?.userId == 1) ||
                    (it.panel is PNMGSP && it.panel?.userId == 2)
        }
    }

    fun onShortcutClick() {
        assignShortcutModel?.let {
            if (it.outputList.size > 0)
                showShortcutLiveData.postValue(it)
        }
    }

    fun setShortcutModel() {
        // Runs on the default viewModelScope dispatcher. Items are added in this order: IP module
        // PGMs, the utility key, panel PGMs, then doors.
        viewModelScope.launch {
            val dataList = arrayListOf<DataItem>()
            siteWorker?.modulePgmList?.forEach {
                if (it.isEnabled) {
                    dataList.add(DataItem.IpModulePgmItem(it))
                }
            }
            siteWorker?.pgmList?.getOrNull(0)?.let {
                // The first PGM is a utility key only when its panel has no PGM timers. If it is
                // enabled, it is also added again below as a PgmItem.
                if (isUtilityKey(it))
                    dataList.add(DataItem.UtilityKeyItem(it))
            }

            siteWorker?.pgmList?.forEach {
                if (it.isEnabled) {
                    dataList.add(DataItem.PgmItem(it))
                }
            }
            // Doors are left out only for static-IP-only sites; a null site counts as not
            // static-only, so its doors are kept.
            if (siteWorker?.site?.isStaticIpOnlySite != true) {
                siteWorker?.moduleDoorList?.forEach {
                    if (it.isEnabled) {
                        dataList.add(DataItem.DoorItem(it))
                    }
                }
            }

            assignShortcutModel = AssignShortcutModel(
                site?.id ?: 0L,
                getOutputShortcutModel(dataList),
                getDoorbell()
            )
            // The entry is enabled by outputs alone, so doorbells by themselves do not enable
            // shortcuts; onShortcutClick applies the same test.
            isShortcutEnableLiveData.postValue((assignShortcutModel?.outputList?.size ?: 0) > 0)
        }

    }

    /**
     * Door items get the DOOR type and every other item gets PGM. An item shows as selected when a
     * saved shortcut has the same index and type ordinal: a door with index 3 saved as (3, DOOR)
     * is selected, but a PGM with index 3 is not.
     */
    private fun getOutputShortcutModel(items: ArrayList<DataItem>): ArrayList<AssignShortcutItemModel> {
        val outputShortcuts = arrayListOf<AssignShortcutItemModel>()
        items.forEach { dataItem ->
            val itemType =
                if (dataItem is DataItem.DoorItem) ShortcutType.DOOR else ShortcutType.PGM
            val resId = getOutputIcon(dataItem) ?: R.drawable.ic_bulb_purple
            // The saved list is read again for each item.
            val savedItems = GeneralSettingsManager.getInstance().getShortcutList(site)

            val selected = savedItems?.find {
                it.index == dataItem.index && it.type == itemType.ordinal
            } != null

            outputShortcuts.add(
                AssignShortcutItemModel(
                    dataItem.labelText, null, dataItem.index,
                    resId, selected, itemType.ordinal
                )
            )
        }
        return outputShortcuts
    }

    /**
     * Returns null only for a null item or an unlisted subtype, and the caller then uses the bulb
     * icon.
     */
    private fun getOutputIcon(dataItem: DataItem?): Int? {
        val resId = if (dataItem is DataItem.DoorItem) {
            R.drawable.ic_door_closed
        } else if (dataItem is DataItem.UtilityKeyItem) {
            R.drawable.ic_bulb_purple
        } else if (dataItem is DataItem.IpModulePgmItem) {
            R.drawable.ic_bulb_purple
        } else if (dataItem is DataItem.PgmItem) {
            if (dataItem.pgm.isPgmZoneStatus) {
                R.drawable.ic_garage_closed
            } else {
                R.drawable.ic_bulb_purple
            }
        } else {
            null
        }
        return resId
    }

    private fun getDoorbell(): ArrayList<AssignShortcutItemModel> {
        val doorbells = arrayListOf<AssignShortcutItemModel>()
        getSiteSwanData()?.moduleList?.forEach { module ->
            if (module.isDoorbellModule && !site?.siteToken.isNullOrEmpty() && !module.serial.isNullOrEmpty())
                getDoorbellShortcutModel(site?.siteToken!!, module.serial!!)?.let { shortcutItem ->
                    doorbells.add(shortcutItem)
                }
        }
        return doorbells
    }

    private fun getDoorbellShortcutModel(
        siteToken: String,
        serial: String
    ): AssignShortcutItemModel? {
        // A doorbell is matched by serial alone, with no check of its type.
        val savedDoorbell = GeneralSettingsManager.getInstance().getShortcutList(site).find {
            it.serial == serial
        }
        val selected = savedDoorbell != null
        // Returns null, so the doorbell is left out, when there is no status or the status has no
        // system name.
        return GeneralSettingsManager.getInstance().getDoorbellStatus(siteToken, serial)?.let { doorbellStatus ->
            val name = doorbellStatus.data?.status?.system?.name
            if (name != null) {
                AssignShortcutItemModel(
                    name,
                    serial,
                    null,
                    R.drawable.ic_doorbell_tab_off,
                    selected,
                    ShortcutType.DOORBELL.ordinal
                )
            } else {
                null
            }
        }
    }

    fun getSiteSwanData(): V5Site? {
        // Parses the site's stored JSON again on every call; with no site, null is passed to the
        // parser.
        return BasicConvertibleObject.fromJSON(
            site?.siteSwanData,
            V5Site::class.java
        )
    }

    private fun isUtilityKey(pgm: Pgm): Boolean {
        val pgmPanel = pgm.panel() as? IPanel
        // A panel that is not an IPanel never counts as a utility key.
        return pgmPanel != null && !pgmPanel.supportsPgmTimers()
    }

    fun setPanelUsers(panelUsers: CopyOnWriteArrayList<PanelUsersModel>?) {
        // Runs on IO for the repository and status calls; postValue is what lets the later
        // LiveData updates be made from this background thread.
        viewModelScope.launch(Dispatchers.IO) {
            val users = arrayListOf<PanelItemUserDelegate>()
            // Only the first matching doorbell module is used, and its status applies to every
            // user.
            val doorbellModule = getSiteSwanData()?.moduleList?.find {
                it.isDoorbellModule && !site?.siteToken.isNullOrEmpty() && !it.serial.isNullOrEmpty()
            }
            val doorbellStatus = GeneralSettingsManager.getInstance()
                .getDoorbellStatus(site?.siteToken, doorbellModule?.serial)
            // Fall back to the default doorbell model when no status is available
            val doorbellType = doorbellStatus?.data?.status?.system?.doorbellModel
                ?: "DB7"
            // The cloud's users of the site: a user listed there (with what the master set) is logged in to the app
            val cloudUsers = userRepo.getUsersList(site?.siteUserId, site?.siteEmailId)?.users
            // Disabled users are skipped. A null argument leaves the list empty, and that empty
            // list still replaces the old one.
            panelUsers?.filter { it.get_cfgUser().isEnabled }?.forEach {
                users.add(PanelItemUserDelegate().apply {
                    isMaster = it.isMasterUser
                    userCode =
                        getDisplayCode(it.panel()._module, it) ?: ""
                    userName = it.userLabel
                    this.doorbellType = doorbellType
                    haveDoorbells = doorbellModule != null
                    userIndex = it.userId.toString()
                    // Gets the cloud user with the same id, or null when that user is not in the
                    // cloud list.
                    setMasterSettings(cloudUsers?.find { user -> user.userId == it.userId })
                })
            }
            usersList = users
            updatePanelUsersUi()
        }
    }

    fun updatePanelUsersUi() {
        siteWorker?.let {
            val masterUser = isMasterUserInPanel(it)
            // Users are enabled only when the worker confirms master and at least one user exists:
            // an unknown (null) master result sets the master flag true but keeps users disabled.
            enablePanelUserLiveData.postValue(masterUser == true && usersList.size > 0)
            isMasterUserLiveData.postValue(masterUser == null || masterUser)
        }
    }

    fun setIsRecordingBlock(recordingBlockType: RecordingBlockType) {
        // Every type other than NOT_BLOCK counts as blocked.
        isRecordingBlockLiveData.postValue(recordingBlockType != RecordingBlockType.NOT_BLOCK)
    }
}
