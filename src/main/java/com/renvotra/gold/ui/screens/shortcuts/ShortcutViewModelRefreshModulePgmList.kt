/*
 * Rebuilds the shortcut screen for a site. It first collects enabled control items from the site
 * connection worker into viewModel.pgmList in this order: IP module PGMs, a utility key, PGMs,
 * then doors. Each stored shortcut then becomes a delegate in the slot given by its orderIndex.
 * Doorbell shortcuts carry over their previous offline state and thumbnail before being reloaded.
 * Other shortcuts are matched to a control item. The result is posted to itemAdded and kept as
 * currentList for the next refresh.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.databinding.delegates.ShortcutDelegate
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import java.util.Collections

internal suspend fun performRefreshModulePgmList(
    viewModel: ShortcutViewModel,
    site: SitesFromDbModel
) {
    // The number of stored shortcuts fixes the size of the delegate list built below.
    val shortcutList = GeneralSettingsManager.getInstance().getShortcutList(site)
    val dataItemList = ArrayList<DataItem>()

    val siteConnectionWorker = viewModel.siteConnectionWorker
    if (siteConnectionWorker != null) {
        val moduleList = siteConnectionWorker.modulePgmList
        if (moduleList != null) {
            for (m in moduleList) {
                if (m.isEnabled) {
                    dataItemList.add(DataItem.IpModulePgmItem(m))
                }
            }
        }
    }

    val utilityKeyWorker = viewModel.siteConnectionWorker
    if (utilityKeyWorker != null) {
        val pgmList = utilityKeyWorker.pgmList
        if (pgmList != null) {
            // Only the first PGM is checked for being a utility key. If it is also enabled, the
            // loop below adds it again as a plain PgmItem.
            val first = pgmList.getOrNull(0)
            if (first != null && viewModel.isUtilityKey(first) && first.isEnabled) {
                dataItemList.add(DataItem.UtilityKeyItem(first))
            }
        }
    }

    val pgmWorker = viewModel.siteConnectionWorker
    if (pgmWorker != null) {
        val pgmList = pgmWorker.pgmList
        if (pgmList != null) {
            for (p in pgmList) {
                if (p.isEnabled) {
                    dataItemList.add(DataItem.PgmItem(p))
                }
            }
        }
    }
    // The list is published here so the door loop below can append to it through
    // viewModel.pgmList.
    viewModel.pgmList = dataItemList

    // Doors are listed unless the site is known to be static-IP only
    var showDoors = true
    val workerSite = viewModel.siteConnectionWorker?.site
    // With no worker, showDoors stays true, but the null check below still adds nothing.
    if (workerSite != null && workerSite.isStaticIpOnlySite) {
        showDoors = false
    }
    if (showDoors) {
        val doorWorker = viewModel.siteConnectionWorker
        if (doorWorker != null) {
            val doorList = doorWorker.moduleDoorList
            if (doorList != null) {
                for (d in doorList) {
                    if (d.isEnabled) {
                        viewModel.pgmList?.add(DataItem.DoorItem(d))
                    }
                }
            }
        }
    }

    // Every slot starts out as the same shared ShortcutDelegate instance, and any slot no shortcut
    // fills keeps it.
    val siteDelegateList = ArrayList<ShortcutDelegate>(
        Collections.nCopies(shortcutList.size, ShortcutDelegate())
    )

    for (shortcut in shortcutList) {
        val shortcutSerial = shortcut.serial
        if (shortcutSerial != null) {
            // The previous delegate with the same serial supplies the offline flag and thumbnail,
            // so they show before the new ping finishes.
            val prevDoorDelegate = viewModel.currentList?.firstOrNull { it.doorbellSerial == shortcut.serial }
            val wasOffline = prevDoorDelegate?.isOffline ?: false
            val delegate = ShortcutDelegate()
            delegate.doorbellSerial = shortcut.serial
            delegate.doorbellName = shortcut.name.orEmpty()
            delegate.dataItem = null
            delegate.isOffline = wasOffline
            // orderIndex must lie between 0 and shortcutList.size minus 1, or the set throws. If
            // two shortcuts share an index, the later one wins.
            siteDelegateList[shortcut.orderIndex] = delegate
            delegate.thumbnail = prevDoorDelegate?.thumbnail ?: ""
            viewModel.loadDoorbell(delegate, site)
        } else {
            val pgmListSnapshot = viewModel.pgmList
            // A match needs an equal index and a shortcut type equal to the item's type ordinal.
            // With no match, dataItem stays null.
            val matchingDataItem = pgmListSnapshot?.firstOrNull { dataItem ->
                shortcut.index == dataItem.index &&
                    shortcut.serial == null &&
                    shortcut.type == viewModel.getShortcutType(dataItem).ordinal
            }
            val prevDelegate = viewModel.delegateLiveData.value?.firstOrNull { it.dataItem?.index == matchingDataItem?.index }
            val prevBlink = prevDelegate?.dataItem?.blink ?: false
            val delegate = ShortcutDelegate()
            delegate.dataItem = matchingDataItem
            delegate.doorbellSerial = null
            delegate.doorbellName = ""
            delegate.thumbnail = ""
            // Blinking is restarted only for door items whose previous delegate was blinking.
            if (prevBlink && matchingDataItem is DataItem.DoorItem) {
                matchingDataItem.startBlink()
            }
            siteDelegateList[shortcut.orderIndex] = delegate
        }
    }

    if (siteDelegateList.size != shortcutList.size && !viewModel.showShimmer) {
        viewModel.refreshList(viewModel.mSiteId)
        return
    }

    // One empty delegate is appended when there are fewer than 8. For example, 5 shortcuts give 6
    // entries, and 8 or more give none.
    if (siteDelegateList.size < 8) {
        siteDelegateList.add(ShortcutDelegate())
    }

    for (d in siteDelegateList) {
        d.showShimmer = viewModel.showShimmer
    }

    // postValue allows this suspend function to publish from a background thread.
    viewModel.itemAdded.postValue(siteDelegateList)
    viewModel.currentList = siteDelegateList
    viewModel.removeNotListedDoorbell()
}
