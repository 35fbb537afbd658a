/*
 * Holds the assign-shortcut screen state for one site and writes every change straight into
 * GeneralSettingsManager. setData must run first: it records the siteId that later calls use to
 * look up the site, and it publishes the hide-shortcut flag and which lists to show. onItemClick
 * enforces the selection cap and then calls saveData, which adds or removes the matching stored
 * shortcut. Results reach the UI only through the LiveData fields, all set with postValue.
 */
package com.renvotra.gold.ui.screens.assignShortcut

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.ShortcutItemSettings

class AssignShortcutViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository
) : ViewModel() {
    /**
     * This stays 0 until setData runs, so any earlier call looks up site id 0.
     */
    private var siteId = 0L
    private lateinit var shortcutDoorbell:ArrayList<AssignShortcutItemModel>
    private lateinit var shortcutOutput:ArrayList<AssignShortcutItemModel>
    private var isHideShortcutEnable = false
    val showOutputListLiveData = MutableLiveData<Boolean>()
    val showDoorbellListLiveData = MutableLiveData<Boolean>()
    val isShortcutEnableLiveData = MutableLiveData<Boolean>()
    val updateItemLiveData = MutableLiveData<AssignShortcutItemModel>()
    val toggleSaveBtnLiveData = MutableLiveData<Boolean>()
    val showMaxSelectedLiveData = MutableLiveData<Unit>()
    val isRecordingBlockLiveData = MutableLiveData<Boolean>()

    fun setData(data:AssignShortcutModel) {
        // The lists are rebuilt from copy() of each item, so later changes to these copies leave
        // the items in data untouched.
        shortcutDoorbell = ArrayList(data.doorbellList.map { it.copy() })
        shortcutOutput = ArrayList(data.outputList.map { it.copy() })
        isHideShortcutEnable = GeneralSettingsManager.getInstance()
            .getIsHideShortcutEnable(sitesRepository.getSiteBySiteId(data.siteId))
        siteId = data.siteId

        isShortcutEnableLiveData.postValue(isHideShortcutEnable)
        // Visibility comes from the incoming lists, so an empty list hides its section.
        showOutputListLiveData.postValue(data.outputList.isNotEmpty())
        showDoorbellListLiveData.postValue(data.doorbellList.isNotEmpty())
    }

    fun onItemClick(
        itemModel: AssignShortcutItemModel,
        selectedOutput: List<AssignShortcutItemModel>,
        selectedDoorbell: List<AssignShortcutItemModel>
    ) {
        // Deselecting is always allowed. Selecting is refused when the caller's selected outputs
        // and doorbells already total 8 (for example 5 + 3); in that case only
        // showMaxSelectedLiveData fires and the item is left unchanged.
        if(itemModel.selected){
            itemModel.selected = !itemModel.selected
            updateItemLiveData.postValue(itemModel)
            saveData(itemModel)
        } else {
            val totalSelected = selectedOutput.size + selectedDoorbell.size
            if (totalSelected == 8) {
                showMaxSelectedLiveData.postValue(Unit)
            } else {
                // The item is flipped in place, so the caller's own object changes before it is
                // posted and saved.
                itemModel.selected = !itemModel.selected
                updateItemLiveData.postValue(itemModel)
                saveData(itemModel)
            }
        }
    }

    fun onHideShortcutClick(){
        isHideShortcutEnable = !isHideShortcutEnable
        isShortcutEnableLiveData.postValue(isHideShortcutEnable)
        GeneralSettingsManager.getInstance()
            .setIsHideShortcutEnable(sitesRepository.getSiteBySiteId(siteId), isHideShortcutEnable)

    }

    fun saveData(itemModel: AssignShortcutItemModel){
        val shortcutList = GeneralSettingsManager.getInstance()
            .getShortcutList(sitesRepository.getSiteBySiteId(siteId))
        val shortcutListWithTheLatestList = arrayListOf<ShortcutItemSettings>()
        shortcutList.forEach {
            shortcutListWithTheLatestList.add(it)
        }
        // A stored entry matches only when serial, index and type are all equal; if none matches,
        // a fresh ShortcutItemSettings is used.
        val itemWithTheLatestData = shortcutListWithTheLatestList.firstOrNull { item ->
            item.serial == itemModel.serial && item.index == itemModel.index && item.type == itemModel.type
        } ?: ShortcutItemSettings()
        // An entry is appended only for a selected item whose match has neither serial nor index.
        // Every other case removes the match, which does nothing when the match is the fresh
        // object that is not in the list.
        if (itemWithTheLatestData.index == null && itemWithTheLatestData.serial == null && itemModel.selected) {
            itemWithTheLatestData.serial = itemModel.serial
            itemWithTheLatestData.name = itemModel.name
            itemWithTheLatestData.index = itemModel.index
            itemWithTheLatestData.type = itemModel.type
            shortcutListWithTheLatestList.add(itemWithTheLatestData)
        } else {
            shortcutListWithTheLatestList.remove(itemWithTheLatestData)
        }
        // Each entry's orderIndex is renumbered from its list position after the add or remove.
        shortcutListWithTheLatestList.forEach {
            it.orderIndex = shortcutListWithTheLatestList.indexOf(it)
        }
        GeneralSettingsManager.getInstance()
            .setShortcutList(sitesRepository.getSiteBySiteId(siteId), shortcutListWithTheLatestList)
        GeneralSettingsManager.getInstance()
            .setIsHideShortcutEnable(
                sitesRepository.getSiteBySiteId(siteId),
                isHideShortcutEnable
            )

    }

    fun setIsRecordingBlock(type: RecordingBlockType) {
        // Any block type other than NOT_BLOCK counts as blocked.
        isRecordingBlockLiveData.postValue(type != RecordingBlockType.NOT_BLOCK)
    }
}
