/*
 * Fills one doorbell shortcut delegate. It looks up the doorbell through the view model's factory,
 * sets its display label, and attaches the cached thumbnail path when one exists. It then pings
 * the doorbell and marks the delegate offline unless the ping returns HTTP 200. It returns early,
 * leaving the delegate untouched, when the delegate has no serial or the site has no token.
 */
package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.databinding.delegates.ShortcutDelegate
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import java.net.HttpURLConnection

internal suspend fun performLoadDoorbell(
    viewModel: ShortcutViewModel,
    shortcutDelegate: ShortcutDelegate,
    site: SitesFromDbModel
) {
    val doorbellSerial = shortcutDelegate.doorbellSerial ?: return
    val siteToken = site.siteToken ?: return
    val doorbell = viewModel.doorBellFactory.getDoorbell(siteToken, doorbellSerial, 1)
    val status = GeneralSettingsManager.getInstance().getDoorbellStatus(doorbell)
    val displayName = getDisplayDoorbellLabel(status, doorbell.doorbellSerial)
    shortcutDelegate.doorbellName = displayName
    val downloadHelper = viewModel.doorbellRecordDownloadHelper
    val thumbnailFile = downloadHelper.getDoorbellThumbnail(siteToken, doorbellSerial)
    // The thumbnail is only overwritten when a file is found, so the path carried over by the list
    // refresh stays otherwise.
    if (thumbnailFile != null) {
        shortcutDelegate.thumbnail = thumbnailFile.absolutePath
    }
    val response = doorbell.sendPing()
    // Any code other than 200, for example 204 or 500, counts as offline.
    val isOffline = response.code != HttpURLConnection.HTTP_OK
    shortcutDelegate.isOffline = isOffline
}
